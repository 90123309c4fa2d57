/*
 * Keeps one static MediaPlayer for voice messages. Each playSound resets and reuses it, so
 * starting a new message stops the previous one. isPause records a pause made by pause(), so that
 * resume() restarts only a player this class paused, not one that finished or failed. release()
 * drops the player and the flag, and the next playSound creates a fresh player.
 */
package com.drarodor.androidbaselibrary.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;

/**
 * 语音消息播放，同一时间只播放一条
 */
public class MediaPlayerManager {

    private static MediaPlayer mMediaPlayer;

    /**
     * 被 pause() 暂停，resume() 时继续
     */
    private static boolean isPause;

    /**
     * 播放本地语音文件；播放完成或播放出错都会回调 onCompletionListener
     *
     * @param filePath             语音文件路径
     * @param onCompletionListener 播放结束回调
     */
    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            //出错时重置，返回 false 让 MediaPlayer 接着回调 OnCompletion
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                LogUtils.d("MediaPlayerManager", "play error " + what + "," + extra);
                mp.reset();
                return false;
            });
        } else {
            // Reset returns the reused player to its idle state, so setDataSource can be called
            // again.
            mMediaPlayer.reset();
        }
        isPause = false;
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            LogUtils.d("MediaPlayerManager", "play fail " + filePath + " " + e);
            // When the path is bad or prepare fails, the listener is called directly, so the
            // caller's completion handling still runs. The player is left reset for the next
            // message.
            mMediaPlayer.reset();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mMediaPlayer);
            }
        }
    }

    /**
     * 暂停正在播放的语音（页面 onPause）
     */
    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * 继续播放被暂停的语音（页面 onResume）
     */
    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    /**
     * 停止并释放播放器
     */
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPause = false;
    }
}
