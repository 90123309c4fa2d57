// Stand-in for the Tencent LiteAV super player constants (com.tencent.liteav.demo.superplayer), written from the app's calls.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {
    private SuperPlayerDef() {
    }

    public enum PlayerMode {
        WINDOW,
        FULLSCREEN,
        FLOAT
    }
}
