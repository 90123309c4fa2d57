// Stand-in for the Baidu Map SDK place search (com.baidu.mapapi.search.poi), written from the app's calls.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

/**
 * Place search without the map service. Answers come from the result source set with
 * {@link #setResultSource}; with none set every search finds nothing (RESULT_NOT_FOUND). The
 * source runs on a worker thread and the answer reaches the listener on the main thread.
 */
public class PoiSearch {
    public interface ResultSource {
        PoiResult searchInCity(PoiCitySearchOption option);

        PoiResult searchNearby(PoiNearbySearchOption option);
    }

    private static volatile ResultSource resultSource;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public static void setResultSource(ResultSource source) {
        resultSource = source;
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(final PoiCitySearchOption option) {
        return search(option, null);
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        return search(null, option);
    }

    private boolean search(final PoiCitySearchOption cityOption, final PoiNearbySearchOption nearbyOption) {
        if (destroyed) {
            return false;
        }
        final ResultSource source = resultSource;
        if (source == null) {
            deliver(new PoiResult());
            return true;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                PoiResult result;
                try {
                    result = cityOption != null ? source.searchInCity(cityOption) : source.searchNearby(nearbyOption);
                } catch (RuntimeException e) {
                    result = null;
                }
                deliver(result != null ? result : new PoiResult());
            }
        }, "PoiSearch").start();
        return true;
    }

    private void deliver(final PoiResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
