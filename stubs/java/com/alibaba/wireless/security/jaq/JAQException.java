// Stand-in for the Alibaba SecurityGuard JAQ exception (com.alibaba.wireless.security.jaq), written from the app's calls.
package com.alibaba.wireless.security.jaq;

public class JAQException extends Exception {
    private final int errorCode;

    public JAQException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
