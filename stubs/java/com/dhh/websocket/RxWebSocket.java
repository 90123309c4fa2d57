// Stand-in replacement for RxWebSocket (com.dhh.websocket), written from the app's calls.
package com.dhh.websocket;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * WebSockets over OkHttp as Observables. get(url) connects on the first subscription and
 * shares the connection between subscribers; when it drops (failure or a close from the
 * server) subscribers get a reconnect event and it is opened again after the configured
 * interval. The connection closes when the last subscriber disposes. Events arrive on the
 * Android main thread.
 */
public final class RxWebSocket {

    private static volatile Config config = new Config.Builder().build();
    private static final Map<String, Observable<WebSocketInfo>> observables = new ConcurrentHashMap<>();
    private static final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();

    private RxWebSocket() {
    }

    public static void setConfig(Config newConfig) {
        config = newConfig;
    }

    public static Observable<WebSocketInfo> get(String url) {
        Observable<WebSocketInfo> observable = observables.get(url);
        if (observable == null) {
            observable = Observable.create(new Connection(url))
                    .observeOn(AndroidSchedulers.mainThread())
                    .share();
            Observable<WebSocketInfo> previous = observables.putIfAbsent(url, observable);
            if (previous != null) {
                observable = previous;
            }
        }
        return observable;
    }

    /** Sends over the open connection of url; without one the message is dropped and logged. */
    public static void send(String url, String msg) {
        WebSocket webSocket = sockets.get(url);
        if (webSocket != null) {
            webSocket.send(msg);
        } else {
            // RxWebSocket itself throws IllegalStateException when no socket is open for the url,
            // instead of logging.
            Log.w(config.logTag, "send without an open websocket for " + url + ": " + msg);
        }
    }

    static void log(String message) {
        Config c = config;
        if (c.showLog) {
            Log.d(c.logTag, message);
        }
    }

    /** One subscription to the shared Observable: connects, and reconnects until disposed. */
    private static final class Connection implements ObservableOnSubscribe<WebSocketInfo> {
        private final String url;

        Connection(String url) {
            this.url = url;
        }

        @Override
        public void subscribe(final ObservableEmitter<WebSocketInfo> emitter) {
            final Session session = new Session(url, emitter.serialize());
            emitter.setCancellable(session::cancel);
            session.connect();
        }
    }

    private static final class Session {
        private final String url;
        private final ObservableEmitter<WebSocketInfo> emitter;
        private final Config sessionConfig = config;
        private WebSocket current;
        private Disposable pendingReconnect;
        private boolean cancelled;

        Session(String url, ObservableEmitter<WebSocketInfo> emitter) {
            this.url = url;
            this.emitter = emitter;
        }

        synchronized void connect() {
            if (cancelled) {
                return;
            }
            log("connecting " + url);
            Request request = new Request.Builder().url(url).build();
            current = sessionConfig.client.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    if (!isCurrent(webSocket)) {
                        return;
                    }
                    log("open " + url);
                    sockets.put(url, webSocket);
                    emitter.onNext(WebSocketInfo.open(webSocket));
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    if (isCurrent(webSocket)) {
                        emitter.onNext(WebSocketInfo.message(webSocket, text));
                    }
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(code, reason);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    log("closed " + url + " " + code + " " + reason);
                    dropped(webSocket);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    log("failure " + url + " " + t);
                    dropped(webSocket);
                }
            });
        }

        private synchronized boolean isCurrent(WebSocket webSocket) {
            return !cancelled && webSocket == current;
        }

        private synchronized void dropped(WebSocket webSocket) {
            sockets.remove(url, webSocket);
            if (cancelled || webSocket != current) {
                return;
            }
            current = null;
            emitter.onNext(WebSocketInfo.reconnect());
            pendingReconnect = Schedulers.io().scheduleDirect(this::connect,
                    sessionConfig.reconnectInterval, sessionConfig.reconnectIntervalTimeUnit);
        }

        synchronized void cancel() {
            cancelled = true;
            if (pendingReconnect != null) {
                pendingReconnect.dispose();
            }
            if (current != null) {
                sockets.remove(url, current);
                current.close(1000, "normal close");
                current = null;
            }
            log("disposed " + url);
        }
    }
}
