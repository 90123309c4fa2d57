// Stand-in replacement for RxWebSocket (com.dhh.websocket), written from the app's calls.
package com.dhh.websocket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * RxWebSocket settings: the OkHttpClient the sockets use (its pingInterval is the heartbeat),
 * the delay before a dropped connection is opened again, and debug logging.
 */
public final class Config {

    final OkHttpClient client;
    final long reconnectInterval;
    final TimeUnit reconnectIntervalTimeUnit;
    final boolean showLog;
    final String logTag;

    private Config(Builder builder) {
        this.client = builder.client != null ? builder.client : new OkHttpClient();
        this.reconnectInterval = builder.reconnectInterval;
        this.reconnectIntervalTimeUnit = builder.reconnectIntervalTimeUnit;
        this.showLog = builder.showLog;
        this.logTag = builder.logTag;
    }

    public static final class Builder {
        private OkHttpClient client;
        private long reconnectInterval = 1;
        private TimeUnit reconnectIntervalTimeUnit = TimeUnit.SECONDS;
        private boolean showLog;
        private String logTag = "RxWebSocket";

        public Builder() {
        }

        public Builder setShowLog(boolean showLog, String logTag) {
            this.showLog = showLog;
            if (logTag != null) {
                this.logTag = logTag;
            }
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setReconnectInterval(long reconnectInterval, TimeUnit unit) {
            this.reconnectInterval = reconnectInterval;
            this.reconnectIntervalTimeUnit = unit;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
