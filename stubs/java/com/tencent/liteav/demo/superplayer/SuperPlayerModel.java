// Stand-in for the Tencent LiteAV super player model (com.tencent.liteav.demo.superplayer), written from the app's calls.
package com.tencent.liteav.demo.superplayer;

/**
 * What to play: a video-on-demand file of an app id.
 */
public class SuperPlayerModel {
    public int appId;
    public SuperPlayerVideoId videoId;
}
