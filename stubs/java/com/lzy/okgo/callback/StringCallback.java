package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for OkGo's callback (not served): the answer's body as a string, on the main thread.
 */
public abstract class StringCallback {
    public abstract void onSuccess(String s, Call call, Response response);

    /** A failed call or a non-2xx answer; response is null when none came. */
    public void onError(Call call, Response response, Exception e) {
    }
}
