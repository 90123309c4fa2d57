/*
 * Manages audio routing for voice playback. A lazily created singleton holds the system
 * AudioManager and a focus listener that pauses or resumes MediaPlayerManager. requestAudioFocus
 * before playing and abandonFocus afterwards pass that same listener instance, which is kept as a
 * final field. Each method first goes through getAudioManager, which falls back to the application
 * instance when init was not called, and the method does nothing when neither is available.
 */
package com.drarodor.androidbaselibrary.audio;

import android.content.Context;
import android.media.AudioManager;

import com.drarodor.androidbaselibrary.base.BaseApplication;

/**
 * 语音播放的声音通道管理：音频焦点、外放 / 听筒 / 耳机
 */
public class PlayerManager {

    private static PlayerManager playerManager;

    private AudioManager audioManager;

    private final AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
        //失去焦点（来电等）时暂停语音
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            MediaPlayerManager.pause();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            MediaPlayerManager.resume();
        }
    };

    private PlayerManager() {
    }

    /**
     * Synchronized, so concurrent first calls share a single instance.
     */
    public static synchronized PlayerManager getManager() {
        if (playerManager == null) {
            playerManager = new PlayerManager();
        }
        return playerManager;
    }

    /**
     * 聊天页面打开时调用
     */
    public void init(Context context) {
        // The application context is used, so the AudioManager is not obtained through the calling
        // Activity.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private AudioManager getAudioManager() {
        if (audioManager == null && BaseApplication.getInstance() != null) {
            init(BaseApplication.getInstance());
        }
        return audioManager;
    }

    /**
     * 播放语音前申请音频焦点，其它应用的声音暂停
     */
    public void requestAudioFocus() {
        AudioManager manager = getAudioManager();
        if (manager != null) {
            // Requests transient focus on the music stream, the stream MediaPlayerManager plays
            // on. A later AUDIOFOCUS_GAIN sent to the listener resumes a voice that a focus loss
            // paused.
            manager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /**
     * 播放结束后放弃音频焦点
     */
    public void abandonFocus() {
        AudioManager manager = getAudioManager();
        if (manager != null) {
            manager.abandonAudioFocus(focusChangeListener);
        }
    }

    /**
     * 外放模式
     */
    public void changeToSpeakerMode() {
        AudioManager manager = getAudioManager();
        if (manager != null) {
            manager.setMode(AudioManager.MODE_NORMAL);
            manager.setSpeakerphoneOn(true);
        }
    }

    /**
     * 听筒模式（贴近耳朵）
     */
    public void changeToEarpieceMode() {
        AudioManager manager = getAudioManager();
        if (manager != null) {
            manager.setSpeakerphoneOn(false);
            manager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    /**
     * 耳机模式
     */
    public void changeToHeadsetMode() {
        AudioManager manager = getAudioManager();
        if (manager != null) {
            manager.setMode(AudioManager.MODE_NORMAL);
            manager.setSpeakerphoneOn(false);
        }
    }
}
