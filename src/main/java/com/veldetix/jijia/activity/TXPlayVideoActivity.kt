/*
 * Screen that plays one video in a SuperPlayerView using values taken from the launching intent.
 * onCreate takes audio focus, reads videoUrl and videoSign, registers itself as the view's
 * callback and starts playback. Resume, pause and destroy are forwarded to the player view, and
 * onDestroy releases audio focus. After playback starts, a JSON record of the video is sent
 * through AppRepository. Back first leaves fullscreen, and the small return button closes the
 * screen.
 */
package com.veldetix.jijia.activity

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import android.support.v7.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.veldetix.jijia.R
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.VideoDataInfo

/**
 * <功能描述>
 * 腾讯播放器
 */
class TXPlayVideoActivity : AppCompatActivity(), SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * Passed to the player as pSign along with the file id.
     */
    private var videoSign = ""
    var fileId = ""
    var videoUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_video)
        //控制外媒音乐播放
        val mAudioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Requests music-stream audio focus so other media apps pause while the video plays.
        mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

        // A missing videoUrl extra becomes the text "null"; a missing videoSign becomes an empty string.
        videoUrl = intent.getStringExtra("videoUrl").toString()
        videoSign = intent.getStringExtra("videoSign") ?: ""
        // Registered before playback starts so that player callbacks such as the small return
        // button reach this activity.
        findViewById<SuperPlayerView>(R.id.superPlayerView).setPlayerViewCallback(this)
        //播放视频
        playVideoUrl(videoUrl)
    }

    /**
     * 本地通知栏
     */
    lateinit var notificationManager: NotificationManager
    lateinit var builder: NotificationCompat.Builder
    lateinit var  notification: Notification
    //初始化通知
    private fun initNotification() {
    }

    private fun httpDownLoadVideo() {
    }

    //播放视频
    private fun playVideoUrl(url: String) {
        // The url argument is set as the player's fileId, and videoSign is set as its pSign.
        val playerModel = SuperPlayerModel()
        //腾讯云点播 appId
        playerModel.appId = "0".toInt()
        val videoModel = SuperPlayerVideoId()
        videoModel.fileId = url
        videoModel.pSign = videoSign
        playerModel.videoId = videoModel
        val superPlayerView = findViewById<SuperPlayerView>(R.id.superPlayerView)
        superPlayerView.playWithModel(playerModel)

        // After playback is requested, the video is reported as JSON with infoType 1 and infoID
        // set to videoUrl, then passed to ShuntIndex together with 18.
        val videoDataInfo = VideoDataInfo()
        videoDataInfo.infoType = 1
        videoDataInfo.infoID = videoUrl
        videoDataInfo.infoContent = "样例网Android"
        AppRepository.getInstance().ShuntIndex(GsonUtils.toJson(videoDataInfo),18);

    }

    private fun playVideo(fileId: String) {
        // Stops with a short toast when the id is empty, so the player is never given a blank file
        // id.
        if (fileId.isEmpty()) {
            ToastUtils.showShort("视频文件id空")
            return
        }
        val playerModel = SuperPlayerModel()
        //腾讯云点播 appId
        playerModel.appId = "0".toInt()
        playerModel.videoId = SuperPlayerVideoId()
        playerModel.videoId.fileId = fileId
        val superPlayerView = findViewById<SuperPlayerView>(R.id.superPlayerView)
        superPlayerView.playWithModel(playerModel)
    }

    override fun onStartFloatWindowPlay() {
    }

    override fun onResume() {
        super.onResume()
        val superPlayerView = findViewById<SuperPlayerView>(R.id.superPlayerView)
        // Lets the player resume its playback state with the activity.
        superPlayerView.onResume()
    }

    override fun onPause() {
        super.onPause()
        val superPlayerView = findViewById<SuperPlayerView>(R.id.superPlayerView)
        // Lets the player pause along with the activity.
        superPlayerView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        val superPlayerView = findViewById<SuperPlayerView>(R.id.superPlayerView)
        // Resets the player, then gives back the audio focus taken in onCreate.
        superPlayerView.resetPlayer();
        (this.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(null)
    }

    override fun onBackPressed() {
        val superPlayerView: SuperPlayerView = findViewById(R.id.superPlayerView)
        // In fullscreen, Back only switches to window mode, so a second Back is needed to leave
        // the screen.
        if (superPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            findViewById<SuperPlayerView>(R.id.superPlayerView).switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
        } else {
            super.onBackPressed();
        }
    }

    override fun onStartFullScreenPlay() {
    }

    override fun onStopFullScreenPlay() {
    }

    override fun onClickFloatCloseBtn() {
    }

    override fun onClickSmallReturnBtn() {
        // The player's small return button closes the activity.
        this.finish()
    }

    override fun onDownloadVideo() {
    }
}
