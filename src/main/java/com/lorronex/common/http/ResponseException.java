package com.lorronex.common.http;

/**
 * A failed request as ExceptionHandle maps it: one of the ExceptionHandle.ERROR codes and a
 * message for the user.
 */
public class ResponseException extends Exception {
    public int code;
    public String message;

    public ResponseException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
