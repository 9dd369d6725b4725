package com.android.internal.util;

/**
 * Stand-in for the hidden platform interface that Fresco 1.3.0 links against and the Android 15
 * framework jar under Robolectric no longer has.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
