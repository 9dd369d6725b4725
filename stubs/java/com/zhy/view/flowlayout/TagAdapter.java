package com.zhy.view.flowlayout;

import android.view.View;

/**
 * Stand-in for FlowLayout's tag adapter (not served): one view a tag.
 */
public abstract class TagAdapter<T> {
    final T[] tags;

    public TagAdapter(T[] tags) {
        this.tags = tags;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
