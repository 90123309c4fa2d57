// Stand-in replacement for RxWebSocket (com.dhh.websocket), written from the app's calls.
package com.dhh.websocket;

import okhttp3.WebSocket;

/** One event of a socket: opened, a text message, or about to reconnect. */
public class WebSocketInfo {

    private final WebSocket webSocket;
    /**
     * Only text messages are carried here, while the RxWebSocket class also carries binary
     * ByteString messages; this stub has no field or getter for them.
     */
    private final String stringMsg;
    private final boolean onOpen;
    private final boolean onReconnect;

    private WebSocketInfo(WebSocket webSocket, String stringMsg, boolean onOpen, boolean onReconnect) {
        this.webSocket = webSocket;
        this.stringMsg = stringMsg;
        this.onOpen = onOpen;
        this.onReconnect = onReconnect;
    }

    static WebSocketInfo open(WebSocket webSocket) {
        return new WebSocketInfo(webSocket, null, true, false);
    }

    static WebSocketInfo message(WebSocket webSocket, String text) {
        return new WebSocketInfo(webSocket, text, false, false);
    }

    static WebSocketInfo reconnect() {
        return new WebSocketInfo(null, null, false, true);
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public String getStringMsg() {
        return stringMsg;
    }

    public boolean isOnOpen() {
        return onOpen;
    }

    public boolean isOnReconnect() {
        return onReconnect;
    }
}
