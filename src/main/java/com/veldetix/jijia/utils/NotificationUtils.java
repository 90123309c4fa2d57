/*
 * Posts chat notifications that open MainActivity with a "notification" extra set to true. It
 * wraps a Context, so the intent, resources and NotificationManager all come from the wrapped one.
 * On API 26 and up, sendNotification first creates the high-importance channel_1 channel and
 * builds the notification for it. Below that, a NotificationCompat builder without a channel is
 * used.
 */
package com.veldetix.jijia.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.drarodor.androidbaselibrary.db.FriendDBUntils;
import com.veldetix.jijia.MainActivity;
import com.veldetix.jijia.R;

public class NotificationUtils extends ContextWrapper {
   
    public static final String id = "channel_1";
    public static final String name = "聊天通知";
    private NotificationManager manager;

     public  NotificationUtils(Context context) {
        super(context);
    }

    public  void sendNotification(String title, String content) {

        // 点击通知栏后默认跳转界面
        /*
        * 对于 FLAG_ONE_SHOT, 表示调用一次就结束了,下一次调用就无效了, 对于 FLAG_NO_CREATE
        * ,表示若当前版本不存在,则不创建并返回 null, 对于 FLAG_CANCEL_CURRENT,表示取消当前版本，如果没有就忽略,
        * 一般使用的都是 FLAG_UPDATE_CURRENT 表示更新当前版本
        * */
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("notification",true);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent,
        // replacing its extras with those of the latest intent.
        PendingIntent pi = PendingIntent.getActivity(this,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        FriendDBUntils.getInstance().UnAllReadNum();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel must exist before posting to it on API 26 and up; creating a channel
            // whose id already exists does not add a second one.
            createNotificationChannel();
            /* 第一个参数组件上下文 */
            /* 第二个参数渠道,也就是在手机通知设置中的的一个通道入口 */
            Notification noti = new Notification.Builder(getApplicationContext(), id)
                    /* 通知标题 */
                    .setContentTitle(title)
                    /* 通知内容 */
                    .setContentText(content)
                    /* 小图标 (状态小图标) */
                    .setSmallIcon(R.drawable.app_icon_small)
                    /* 大一点的图标通知 (左边大图标) */
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon))
                    .setColor(getResources().getColor(R.color.maincolor))
                    .setContentIntent(pi)
                    /* 设置点击后是否自动销毁掉通知 */
                    .setAutoCancel(true)
                    .build();
            // The notification id is the value UnAllReadNum returns at this moment, so a later
            // call that gets the same id replaces this notification, while a different id adds
            // another.
            getManager().notify(FriendDBUntils.getInstance().UnAllReadNum(), noti);
        } else {
            Notification notification = new NotificationCompat.Builder(getApplicationContext())
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.drawable.app_icon_small)
                    .setColor(getResources().getColor(R.color.maincolor))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon))
                    .setContentIntent(pi)
                    .setAutoCancel(true)
                    .build();
            getManager().notify(FriendDBUntils.getInstance().UnAllReadNum(), notification);
        }
    }

    /**
     * API 26(8.0) 及以上时创建聊天通知渠道
     */
    public void createNotificationChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name,
                    NotificationManager.IMPORTANCE_HIGH);
            getManager().createNotificationChannel(mChannel);
        }
    }

    /**
     * Fetches the NotificationManager on first use and keeps it for later calls.
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return manager;
    }

}
