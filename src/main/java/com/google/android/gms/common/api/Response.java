/*
 * Wraps one Result value, supplied by the protected constructor or setResult and read back by
 * subclasses through getResult.
 */
package com.google.android.gms.common.api;

import android.support.annotation.NonNull;

public class Response<T extends Result> {

    /**
     * Null after the no-argument constructor until setResult runs.
     */
    private T result;

    public Response() {

    }

    protected Response(@NonNull T result) {
        this.result = result;
    }

    @NonNull
    protected T getResult() {
        return result;
    }

    public void setResult(@NonNull T result) {
        this.result = result;
    }
}
