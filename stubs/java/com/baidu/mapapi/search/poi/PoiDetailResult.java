// Stand-in for the Baidu Map SDK search result type (com.baidu.mapapi.search.poi), written from the app's calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Only named in the listener; the stand-in search never produces one.
 */
public class PoiDetailResult extends SearchResult {
}
