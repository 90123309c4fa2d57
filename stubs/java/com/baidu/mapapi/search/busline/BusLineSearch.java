// Stand-in for the Baidu Map SDK line search (com.baidu.mapapi.search.busline), written from the app's calls.
package com.baidu.mapapi.search.busline;

import android.os.Handler;
import android.os.Looper;

/**
 * Line search without the map service, like PoiSearch: answers come from the result source set
 * with {@link #setResultSource}; with none set nothing is found.
 */
public class BusLineSearch {
    /**
     * A hook of this stub only; the SDK class has none.
     */
    public interface ResultSource {
        BusLineResult searchBusLine(BusLineSearchOption option);
    }

    private static volatile ResultSource resultSource;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetBusLineSearchResultListener listener;
    private boolean destroyed;

    private BusLineSearch() {
    }

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public static void setResultSource(ResultSource source) {
        resultSource = source;
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchBusLine(final BusLineSearchOption option) {
        if (destroyed) {
            return false;
        }
        final ResultSource source = resultSource;
        if (source == null) {
            deliver(new BusLineResult());
            return true;
        }
        // Each call runs the source on a new thread; a throw or null becomes an empty
        // RESULT_NOT_FOUND result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BusLineResult result;
                try {
                    result = source.searchBusLine(option);
                } catch (RuntimeException e) {
                    result = null;
                }
                deliver(result != null ? result : new BusLineResult());
            }
        }, "BusLineSearch").start();
        return true;
    }

    private void deliver(final BusLineResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetBusLineResult(result);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
