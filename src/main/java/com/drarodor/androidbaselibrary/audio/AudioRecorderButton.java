/*
 * Implements hold-to-talk recording on a button. ACTION_DOWN checks the microphone permission,
 * starts a MediaRecorder writing an AMR file and arms a 60-second timer. ACTION_MOVE switches
 * between recording and want-to-cancel by finger height. ACTION_UP then cancels, rejects a
 * recording under one second, or stops it and reports the seconds and path to the callback.
 * isRecording, mediaRecorder, currentFile, startTime and the timer are shared by these steps, and
 * reset returns the button to its normal label. Detaching from the window runs the same cleanup as
 * finshRecorder.
 */
package com.drarodor.androidbaselibrary.audio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.untils.WebSocketHelp;

import java.io.File;

/**
 * 按住说话的录音按钮：按下开始录音，松开结束并回调时长和文件；
 * 按住时手指上滑超过一定距离松开则取消；最长录 60 秒，到时自动结束。
 * 文件保存为 jjw_voice/对方名称/消息ID.amr（与 IMChatAdapter 播放时查找的路径一致），
 * 外部存储不可写时存到应用的缓存目录。
 */
public class AudioRecorderButton extends AppCompatButton {

    /**
     * Button states: changeState maps each one to its label, and ACTION_UP reads mCurState to
     * decide whether to cancel.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;

    /**
     * 最短时长（秒），短于它不发送
     */
    private static final float MIN_SECONDS = 1f;
    /**
     * 最长时长（秒）
     */
    private static final int MAX_SECONDS = 60;
    /**
     * 上滑取消的距离（dp）
     */
    private static final int DISTANCE_Y_CANCEL = 50;

    private static final int REQUEST_RECORD_AUDIO = 1208;

    private int mCurState = STATE_NORMAL;
    /**
     * True only between a successful startRecord and the next stopRecorder or reset; each touch
     * branch checks it before touching the recorder.
     */
    private boolean isRecording;
    /**
     * Wall-clock milliseconds at recording start, read by getRecordSeconds.
     */
    private long startTime;

    private MediaRecorder mediaRecorder;
    private File currentFile;
    private String voiceDir = "voice";

    /**
     * Main-looper handler, so the timeout runs on the UI thread alongside the touch events.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted on ACTION_DOWN and removed by stopRecorder and reset, so it fires only if the finger
     * is still down after 60 s. After it fires, the later ACTION_UP finds isRecording false and
     * only resets the button.
     */
    private final Runnable maxTimeRunnable = () -> {
        //到达最长时间，按松开处理
        if (isRecording) {
            finishAndCallBack();
        }
    };

    private AudioFinishRecorderCallBack finishRecorderCallBack;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        changeState(STATE_NORMAL);
    }

    /**
     * 录音完成回调
     */
    public interface AudioFinishRecorderCallBack {
        /**
         * @param seconds  录音时长（秒）
         * @param filePath 录音文件
         */
        void onFinish(float seconds, String filePath);

        /**
         * 开始录音
         */
        void onStartRecord();
    }

    public void setFinishRecorderCallBack(AudioFinishRecorderCallBack finishRecorderCallBack) {
        this.finishRecorderCallBack = finishRecorderCallBack;
    }

    /**
     * 录音文件所在的文件夹名（聊天对方名称）
     */
    public void setVoiceDir(String voiceDir) {
        // Null or empty names are ignored and the previous folder is kept; the folder starts as
        // voice.
        if (!TextUtils.isEmpty(voiceDir)) {
            this.voiceDir = voiceDir;
        }
    }

    /**
     * 页面离开时调用：正在录的音不发送，删除文件，按钮恢复
     */
    public void finshRecorder() {
        if (isRecording) {
            cancelRecord();
        }
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture, so a vertical slide
                    // to cancel is not treated as a scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Without permission the gesture is still consumed but nothing records.
                // isRecording stays false, so the matching ACTION_UP only resets.
                if (!hasRecordPermission()) {
                    return true;
                }
                if (startRecord()) {
                    changeState(STATE_RECORDING);
                    if (finishRecorderCallBack != null) {
                        finishRecorderCallBack.onStartRecord();
                    }
                    // MAX_SECONDS * 1000L is 60000 ms; the long literal keeps the multiplication
                    // in long arithmetic.
                    handler.postDelayed(maxTimeRunnable, MAX_SECONDS * 1000L);
                } else {
                    ToastUtils.showShort("录音失败，请检查录音权限");
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    // Re-evaluated on every move, so sliding back below the threshold returns to
                    // STATE_RECORDING.
                    changeState(wantToCancel(x, y) ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                if (!isRecording) {
                    reset();
                    return true;
                }
                // A cancel gesture is checked before the length check, and only a kept recording
                // of at least MIN_SECONDS reaches the callback. Releasing after 0.8 s deletes the
                // file and shows the too-short toast.
                if (mCurState == STATE_WANT_TO_CANCEL) {
                    cancelRecord();
                } else if (getRecordSeconds() < MIN_SECONDS) {
                    cancelRecord();
                    ToastUtils.showShort("录音时间过短");
                } else {
                    finishAndCallBack();
                }
                reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isRecording) {
                    cancelRecord();
                }
                reset();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // Overridden only to call super, matching the performClick() call in ACTION_UP, so click
        // listeners still see a click.
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        finshRecorder();
    }

    private boolean hasRecordPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The permission dialog is requested only from an Activity context; otherwise the user
        // sees just the toast. Either way false is returned, so this press records nothing even if
        // the permission is granted right away.
        if (getContext() instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) getContext(),
                    new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
        ToastUtils.showShort("请允许使用录音权限");
        return false;
    }

    private boolean wantToCancel(int x, int y) {
        // The threshold is converted from dp to px: at density 3.0 it is 150 px. y is relative to
        // the button's top edge, so the finger must be more than 150 px above the button, not
        // merely above where it started.
        int distance = (int) (DISTANCE_Y_CANCEL * getResources().getDisplayMetrics().density);
        return y < -distance;
    }

    /**
     * 开始录音，成功返回 true
     */
    private boolean startRecord() {
        //录音时停止正在播放的语音
        MediaPlayerManager.release();
        File dir = getVoiceDirFile();
        // Each recording is named by WebSocketHelp.getMsgId() plus an .amr extension, inside the
        // folder from getVoiceDirFile.
        currentFile = new File(dir, WebSocketHelp.getMsgId() + ".amr");
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(currentFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            LogUtils.d("AudioRecorderButton", "record fail " + e);
            // On any setup failure the half-built recorder is released and the file removed,
            // leaving currentFile null and isRecording false.
            releaseRecorder();
            deleteFile();
            return false;
        }
        startTime = System.currentTimeMillis();
        isRecording = true;
        return true;
    }

    private File getVoiceDirFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), "jjw_voice/" + voiceDir);
        // External storage is used only when the folder exists or can be created and is writable.
        // Otherwise the same relative path under the app cache directory is used, and the result
        // of that mkdirs is not checked.
        if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
            return dir;
        }
        dir = new File(getContext().getCacheDir(), "jjw_voice/" + voiceDir);
        dir.mkdirs();
        return dir;
    }

    private float getRecordSeconds() {
        return (System.currentTimeMillis() - startTime) / 1000f;
    }

    /**
     * 结束录音并回调时长和文件
     */
    private void finishAndCallBack() {
        // Capped at MAX_SECONDS because the timeout can run slightly after 60 s; for example,
        // 60.02 s is reported as 60.
        float seconds = Math.min(getRecordSeconds(), MAX_SECONDS);
        boolean stopped = stopRecorder();
        // The path is taken before deleteFile, which sets currentFile to null.
        String path = currentFile == null ? null : currentFile.getAbsolutePath();
        if (!stopped) {
            deleteFile();
            ToastUtils.showShort("录音失败");
        } else if (finishRecorderCallBack != null) {
            finishRecorderCallBack.onFinish(seconds, path);
        }
        reset();
    }

    /**
     * 取消录音，删除文件
     */
    private void cancelRecord() {
        stopRecorder();
        deleteFile();
    }

    /**
     * 停止录音，文件完整时返回 true
     */
    private boolean stopRecorder() {
        // The timer is removed first, so it cannot finish a recording that is already stopping.
        handler.removeCallbacks(maxTimeRunnable);
        isRecording = false;
        boolean ok = true;
        if (mediaRecorder != null) {
            try {
                // If stop() throws, there is no usable file, and the recorder is still released
                // below.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                //录音时间太短等情况 stop 会抛异常，文件不可用
                ok = false;
            }
        }
        releaseRecorder();
        return ok;
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void deleteFile() {
        if (currentFile != null && currentFile.exists()) {
            currentFile.delete();
        }
        // currentFile is cleared even when the file did not exist, so a later delete cannot reach
        // an old file.
        currentFile = null;
    }

    private void reset() {
        // Does not touch the recorder; callers stop or cancel it first when isRecording is true.
        handler.removeCallbacks(maxTimeRunnable);
        isRecording = false;
        changeState(STATE_NORMAL);
    }

    private void changeState(int state) {
        // Skips repeated setText calls during ACTION_MOVE. Because mCurState starts as
        // STATE_NORMAL, the constructor's call sets the label only while the text is empty, so
        // text given in XML stays until the first state change.
        if (mCurState == state && getText().length() > 0) {
            return;
        }
        mCurState = state;
        switch (state) {
            case STATE_RECORDING:
                setText("松开 结束");
                break;
            case STATE_WANT_TO_CANCEL:
                setText("松开手指，取消发送");
                break;
            default:
                setText("按住 说话");
                break;
        }
    }
}
