/*
 * Posts a local tank-level alert through the system notification manager, using the context from
 * Utils. On Android 8.0 and later it first registers a default-importance channel and binds the
 * builder to it. It then sets the title, text, big-text style, sound and auto-cancel, and posts
 * the alert. Every alert uses id 0, so a new alert replaces the one already showing instead of
 * stacking.
 */
package com.dorbero.gastank.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.dorbero.gastank.R;
import com.lorririx.library.utils.Utils;

public class NotificationUtils {

    /**
     * 发送本地推送通知
     *
     * @param isAbove 液位是否过高
     * @param devName 设备名称
     * @param msg     推送内容
     */
    public static void sendLocalNotification(boolean isAbove, String devName, String msg) {
        NotificationManager manager = (NotificationManager) Utils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification.Builder builder = new android.app.Notification.Builder(Utils.getContext());
        //高于8.0的处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "notification";
            // 用户可以看到的通知渠道的名字.
            String name = "notification";
            // 重要性
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel whose id already exists does not add a second channel, so this
            // can run on every alert.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            builder.setChannelId(id);
            manager.createNotificationChannel(mChannel);
        }
        builder.setContentTitle(isAbove ? "Tank level is high!" : "Tank level is low!");

        builder.setSmallIcon(R.mipmap.ic_launcher); // 设置小图标
        // 点击通知后，自动删除
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);

        // For example, isAbove false and devName "A1" give "'New LPG Device A1' is at Empty- Tap
        // for more info."
        String newContent = "'New LPG Device " + devName + "' is at " + (isAbove ? "High" : "Empty") + "- Tap for more info.";
        builder.setStyle(new Notification.BigTextStyle().bigText(newContent));

        builder.setContentText(newContent);
        // On 8.0 and later, the channel importance decides how the alert is shown. This priority
        // applies on older versions.
        builder.setPriority(Notification.PRIORITY_MAX);
        Notification notification = builder.build();
        manager.notify(0, notification);
    }


}
