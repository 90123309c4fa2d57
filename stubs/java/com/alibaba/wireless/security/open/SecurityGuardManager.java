// Stand-in for the Alibaba SecurityGuard manager (com.alibaba.wireless.security.open), written from the app's calls.
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.jaq.JAQException;

/**
 * SecurityGuard needs Alibaba's native security library and keys, which are not here: getting the
 * manager always fails with a JAQException, so callers take their "not available" path (the app
 * then sends an empty signature header).
 */
public class SecurityGuardManager {
    public static final int ERROR_UNAVAILABLE = 123;

    private SecurityGuardManager() {
    }

    public static SecurityGuardManager getInstance(Context context) throws JAQException {
        throw new JAQException("SecurityGuard is not available", ERROR_UNAVAILABLE);
    }

    public <T> T getInterface(Class<T> type) {
        return null;
    }
}
