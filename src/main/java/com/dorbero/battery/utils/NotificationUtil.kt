/*
 * Posts a high-importance notification built from a device name and a formatted battery value. The
 * two overloads run the same steps and differ only in whether the value is a Float or an Int. The
 * format string must therefore use a matching specifier, such as %f or %d. Each call builds the
 * notification on "channel_id_1" and resolves the title resource through the current activity. It
 * creates the channel on API 26 and above, then posts the notification with a random id.
 */
package com.dorbero.battery.utils

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dorbero.battery.R
import com.lorririx.library.utils.Utils

class NotificationUtil {
    companion object {
        /**
         * 普通的推送
         *
         * @param context
         */
        fun sendSimpleNotification(
            context: Context,
            format: String?,
            electricity: Float,
            deviceName: String,
            title: Int
        ) {
            // The builder names the channel by id; on API 26+ that channel must exist before
            // notify, which the block below ensures.
            val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, "channel_id_1")
                .setSmallIcon(R.drawable.ic_launcher_notiy)
                .setAutoCancel(true) //点击后清除通知
                .setDefaults(Notification.DEFAULT_ALL)
            // format!! throws NullPointerException on a null format. A specifier that does not
            // match a Float throws IllegalFormatConversionException.
            val msg = String.format(
                format!!, electricity
            )
            // deviceName is joined directly to the message, with no separator: the texts
            // (notification_hint*) begin with what joins them to the name.
            mBuilder.setContentText(deviceName + msg)
            mBuilder.setContentTitle(Utils.getActivity().getString(title))
                .setGroupSummary(false)
                .setGroup("group")

            val mNotificationManager =
                NotificationManagerCompat.from(context)
            // 从Android 8.0开始需要设置NotificationChannel
            if (Build.VERSION.SDK_INT >= 26) {
                val channel =
                    NotificationChannel(
                        "channel_id_1",
                        "channel_name_1",
                        NotificationManagerCompat.IMPORTANCE_HIGH
                    )
                channel!!.enableVibration(true)
                mNotificationManager.createNotificationChannel(channel)
            }
            // The id is Math.random()*100 truncated, so it ranges over 0..99. Two posts can draw
            // the same id, and the later one then replaces the earlier one.
            mNotificationManager.notify((Math.random() * 100).toInt(), mBuilder.build())
        }



        /**
         * 普通的推送
         *
         * @param context
         */
        fun sendSimpleNotification(
            context: Context,
            format: String?,
            electricity: Int,
            deviceName: String,
            title: Int
        ) {
            // Same steps as the Float overload; here the format needs an integer specifier such as
            // %d.
            val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, "channel_id_1")
                .setSmallIcon(R.drawable.ic_launcher_notiy)
                .setAutoCancel(true) //点击后清除通知
                .setDefaults(Notification.DEFAULT_ALL)
            val msg = String.format(
                format!!, electricity
            )
            // The name and message are joined with no separator, as in the Float overload.
            mBuilder.setContentText(deviceName + msg)
            mBuilder.setContentTitle(Utils.getActivity().getString(title))
                .setGroupSummary(false)
                .setGroup("group")

            val mNotificationManager =
                NotificationManagerCompat.from(context)
            // 从Android 8.0开始需要设置NotificationChannel
            if (Build.VERSION.SDK_INT >= 26) {
                val channel =
                    NotificationChannel(
                        "channel_id_1",
                        "channel_name_1",
                        NotificationManagerCompat.IMPORTANCE_HIGH
                    )
                channel!!.enableVibration(true)
                mNotificationManager.createNotificationChannel(channel)
            }
            // The same random 0..99 id applies, so collisions replace earlier notifications.
            mNotificationManager.notify((Math.random() * 100).toInt(), mBuilder.build())
        }




    }
}
