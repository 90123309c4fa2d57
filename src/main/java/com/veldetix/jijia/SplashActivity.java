package com.veldetix.jijia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity;
import com.veldetix.jijia.utils.ShuntIndexUntils;

import java.io.File;

/**
 * 启动页: shows the opening advert that IndexFragment saved last time (SP "OpeningAdvert", the path
 * of Advert.jpg) for a few seconds, then opens MainActivity; a tap on it opens its page first.
 * Without a saved advert MainActivity opens at once.
 */
public class SplashActivity extends Activity {

    private static final int ADVERT_SECONDS = 3;

    private final Handler handler = new Handler();
    private TextView skipTv;
    private int secondsLeft = ADVERT_SECONDS;
    private boolean mainOpened;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                openMain();
            } else {
                skipTv.setText("跳过 " + secondsLeft);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher icon tapped while the app is already running: go back to it.
        if (!isTaskRoot() && Intent.ACTION_MAIN.equals(getIntent().getAction())
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
            finish();
            return;
        }
        Bitmap advert = loadAdvert();
        if (advert == null) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_splash);
        ImageView advertIv = findViewById(R.id.iv_splash_advert);
        skipTv = findViewById(R.id.tv_splash_skip);
        advertIv.setImageBitmap(advert);
        advertIv.setVisibility(View.VISIBLE);
        skipTv.setText("跳过 " + secondsLeft);
        skipTv.setVisibility(View.VISIBLE);
        skipTv.setOnClickListener(v -> openMain());
        advertIv.setOnClickListener(v -> openAdvert());
        handler.postDelayed(countDown, 1000);
    }

    /**
     * The advert image saved by CommonUtil.saveImage, or null when there is none.
     */
    private Bitmap loadAdvert() {
        String path = SPUtils.getInstance().getString("OpeningAdvert");
        if (StringUtils.isTrimEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    private void openMain() {
        if (mainOpened) {
            return;
        }
        mainOpened = true;
        handler.removeCallbacks(countDown);
        Intent intent = new Intent(this, MainActivity.class);
        // Push and link data given to the launcher go on to MainActivity.jumpPage.
        intent.setData(getIntent().getData());
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    /**
     * A tap on the advert opens its page (AppActivityUrl) as the home's adverts do; leaving the
     * page opens the home.
     */
    private void openAdvert() {
        handler.removeCallbacks(countDown);
        Intent intent = new Intent(this, ShareWebDetailsActivity.class);
        intent.putExtra("url", SPUtils.getInstance().getString("AppActivityUrl"));
        intent.putExtra("name", SPUtils.getInstance().getString("AppActivityName"));
        intent.putExtra("content", SPUtils.getInstance().getString("AppActivityContents"));
        intent.putExtra("image", SPUtils.getInstance().getString("AppActivityImge"));
        startActivityForResult(intent, 0);
        ShuntIndexUntils.acticitiesClick(SPUtils.getInstance().getInt("AppActivityID"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        openMain();
    }

    @Override
    public void onBackPressed() {
        // Back during the advert leaves the app instead of opening the home page afterwards.
        mainOpened = true;
        handler.removeCallbacks(countDown);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(countDown);
        super.onDestroy();
    }
}
