// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * The error handed to CallBack.onError. Codes: 1009 network (no connection, timeout, I/O),
 * 1010 server or parse (non-2xx status, body that does not parse), 1000 anything else;
 * an envelope that is not ok carries the envelope's own code and message.
 */
public class ApiException extends Exception {

    public static final int UNKNOWN = 1000;
    public static final int NETWORK_ERROR = 1009;
    public static final int SERVER_ERROR = 1010;

    private final int code;
    private final String message;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
        this.message = cause == null ? null : cause.getMessage();
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /** Turns whatever ended a request into an ApiException. */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(NETWORK_ERROR, "连接超时", e);
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败", e);
        }
        if (e instanceof JsonParseException || e instanceof ClassCastException) {
            return new ApiException(SERVER_ERROR, "解析错误", e);
        }
        String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        return new ApiException(UNKNOWN, msg, e);
    }
}
