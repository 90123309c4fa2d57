// Stand-in for the Baidu Map SDK overlay options base (com.baidu.mapapi.map), written from the app's calls.
package com.baidu.mapapi.map;

/**
 * Describes an overlay; the map turns it into the overlay when it is added.
 */
public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
