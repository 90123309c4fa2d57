// Stand-in replacement for RxWebSocket (com.dhh.websocket), written from the app's calls.
package com.dhh.websocket;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.WebSocket;

/**
 * Observer of RxWebSocket.get(url) that splits the events into onOpen / onMessage /
 * onReconnect. dispose() closes the connection and calls onClose(). The same subscriber may
 * subscribe again after dispose() to open a new connection.
 */
public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {

    private Disposable disposable;

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public final void onNext(WebSocketInfo info) {
        if (info.isOnOpen()) {
            onOpen(info.getWebSocket());
        } else if (info.isOnReconnect()) {
            onReconnect();
        } else if (info.getStringMsg() != null) {
            onMessage(info.getStringMsg());
        }
    }

    @Override
    public void onError(Throwable cause) {
    }

    @Override
    public final void onComplete() {
        onClose();
    }

    protected void onOpen(WebSocket webSocket) {
    }

    protected void onMessage(String text) {
    }

    protected void onReconnect() {
    }

    protected void onClose() {
    }

    public final void dispose() {
        Disposable d = disposable;
        if (d != null && !d.isDisposed()) {
            d.dispose();
            onClose();
        }
    }
}
