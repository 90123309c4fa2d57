// Stand-in for the Baidu Map SDK coordinate type (com.baidu.mapapi), written from the app's calls.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
