// Stand-in for the Tencent LiteAV super player video id (com.tencent.liteav.demo.superplayer), written from the app's calls.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
