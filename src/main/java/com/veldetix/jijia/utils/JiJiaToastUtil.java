/*
 * Static toast helpers that need init() to run first, which stores the application context and a
 * main-thread Handler. S and L reuse one shared MyRunnable and post it after 300 ms. A new call
 * made before that delay ends replaces the pending message, so only the latest text is shown.
 * Warming, Complete and NoIcon show a CustomToast at once on the calling thread, using a custom
 * layout placed from the top of the screen.
 */
package com.veldetix.jijia.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldetix.jijia.R;

public class JiJiaToastUtil {

    private static Handler mHandler;
    private static Context mContext;

    public static void init(Context context) {//存放了mContext和mHandler
        // Keeps the application context rather than the caller's, so the static field does not
        // hold on to an Activity.
        mContext = context.getApplicationContext();/*获取当前应用的上下文*/
        mHandler = new Handler(Looper.getMainLooper());/*主线程的Handler*/
    }

    public static void S(String msg) {
        // create returns the same singleton each time, so removeCallbacks below can find and
        // cancel a pending earlier message.
        final MyRunnable myRunnable = MyRunnable.create(msg);
        //防止多次消息加入到消息队列中, 避免循环等待显示
        mHandler.removeCallbacks(myRunnable);
        //消息队列加入操作
        mHandler.postDelayed(myRunnable, 300L);
    }

    public static void L(String msg) {
        final MyRunnable myRunnable = MyRunnable.create(msg, Toast.LENGTH_LONG);
        //防止多次消息加入到消息队列中, 避免循环等待显示
        mHandler.removeCallbacks(myRunnable);
        //消息队列加入操作
        mHandler.postDelayed(myRunnable, 300L);
    }

    public static void Warming(String msg) {
        // Uses the stored mContext, so init() must already have run.
        new CustomToast(mContext, R.mipmap.ic_warming).show(msg);
    }

    public static void Complete(String msg) {
        new CustomToast(mContext, R.mipmap.ic_complete).show(msg);
    }

    public static void NoIcon(String a, String b) {
        new CustomToast(mContext).showNoIcon(a, b);
    }


    static class MyRunnable implements Runnable {

        /**
         * Shared single instance: create() overwrites its fields, so a message still pending shows
         * the newest text.
         */
        private static MyRunnable myRunnable = new MyRunnable();

        private String mMsg;
        private int mShowLength;//Toast显示时长

        private MyRunnable() {
        }

        public static MyRunnable create(String msg) {
            // 0 is the value of Toast.LENGTH_SHORT.
            return create(msg, 0);
        }

        public static MyRunnable create(String msg, int showLength) {
            myRunnable.mMsg = msg;
            myRunnable.mShowLength = showLength;
            return myRunnable;
        }

        @Override
        public void run() {
            Toast.makeText(mContext, mMsg, mShowLength).show();
        }
    }



    static class CustomToast{
        Context applicationContext;

        TextView mTextView, mTextView1, mTextView2;
        ImageView mImageView;

        Toast toastStart;

        /**
         * The icon layout sets only mTextView, so a toast built here must be shown with show(),
         * not showNoIcon().
         */
        public CustomToast(Context context, int imageResId) {
            applicationContext = context.getApplicationContext();
            View view = LayoutInflater.from(applicationContext).inflate(R.layout.widget_toast, null);
            mTextView = view.findViewById(R.id.tvTextTitle);
            mImageView = view.findViewById(R.id.ivWarming);
            mImageView.setImageResource(imageResId);
            toastStart = new Toast(applicationContext);
            toastStart.setView(view);
        }

        /**
         * The no-icon layout sets only mTextView1 and mTextView2, so a toast built here must be
         * shown with showNoIcon().
         */
        public CustomToast(Context context) {
            applicationContext = context.getApplicationContext();
            View view = LayoutInflater.from(applicationContext).inflate(R.layout.widget_toast_no_icon, null);
            mTextView1 = view.findViewById(R.id.tv_title1);
            mTextView2 = view.findViewById(R.id.tv_title2);

            toastStart = new Toast(applicationContext);
            toastStart.setView(view);
        }

        public void show(String msg){
            mTextView.setText(msg);
            WindowManager wm = (WindowManager)
                    applicationContext.getSystemService(Context.WINDOW_SERVICE);
            int height = wm.getDefaultDisplay().getHeight();

            // Places the toast a third of the way down the screen; on a 1920-pixel-high display
            // the offset is 640.
            toastStart.setGravity(Gravity.TOP, 0, height / 3);
            toastStart.setDuration(Toast.LENGTH_SHORT);
            toastStart.show();
        }

        public void showNoIcon(String a, String b){
            mTextView1.setText(a);
            mTextView2.setText(b);
            WindowManager wm = (WindowManager)
                    applicationContext.getSystemService(Context.WINDOW_SERVICE);
            int height = wm.getDefaultDisplay().getHeight();

            // Two fifths of the screen height, so 768 on a 1920-pixel-high display.
            toastStart.setGravity(Gravity.TOP, 0, height * 2 / 5);
            toastStart.setDuration(Toast.LENGTH_SHORT);
            toastStart.show();
        }

    }




}
