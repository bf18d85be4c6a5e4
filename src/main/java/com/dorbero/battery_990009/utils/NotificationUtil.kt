/*
 * Posts battery notifications on one fixed channel. The two overloads are the same except that one
 * gets a Float and the other an Int. Each builds the notification, creates the channel on Android
 * O and later, then posts with a random id.
 */
package com.dorbero.battery_990009.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dorbero.battery_990009.R
import com.lorririx.library.utils.Utils

class NotificationUtil {
    companion object {
        /**
         * The format must have a conversion that matches a Float, such as %f. A null format fails
         * at the !! below.
         */
        fun sendSimpleNotification(context: Context, format:String?, electricity:Float, deviceName:String, title:Int) {
            Log.e("sendSimpleNotification", "  发送电量推送")
            val builder = NotificationCompat.Builder(context, "channel_id_1").apply {
                setSmallIcon(R.drawable.ic_launcher_notiy)
                setAutoCancel(true)
                setDefaults(Notification.DEFAULT_ALL)

            }


            val conText= String.format(format!!, electricity)
            // The device name is prefixed directly to the formatted text with no separator: the
            // texts (notification_hint*) begin with what joins them to the name. The title is
            // resolved through Utils.getActivity(), not context.
            builder.setContentText(deviceName+conText).setContentTitle(
                Utils.getActivity().getString(title)).setGroupSummary(false).setGroup("group")
            val notificationManager = NotificationManagerCompat.from(context)
            // The channel must exist before notify on Android O and later, or the notification is
            // not shown. Creating it again with the same id on later calls does not change its
            // importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    "channel_id_1",
                    "channel_name_1",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.enableVibration(true)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            // The id is random in 0..99, so two notifications can share an id, and the later one
            // then replaces the earlier one.
            notificationManager.notify((Math.random() * 100).toInt(), builder.build())
        }

        /**
         * This overload needs an integer conversion, such as %d, in the format. Otherwise it is
         * the same as the Float version.
         */
        fun sendSimpleNotification(context: Context, format:String?, electricity:Int, deviceName:String, title:Int) {
            Log.e("sendSimpleNotification", "  发送异常推送")
            val builder = NotificationCompat.Builder(context, "channel_id_1").apply {
                setSmallIcon(R.drawable.ic_launcher_notiy)
                setAutoCancel(true)
                setDefaults(Notification.DEFAULT_ALL)
            }
            val conText= String.format(format!!, electricity)
            builder.setContentText(deviceName+conText).setContentTitle(
                Utils.getActivity().getString(title)).setGroupSummary(false).setGroup("group")
            val notificationManager = NotificationManagerCompat.from(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    "channel_id_1",
                    "channel_name_1",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.enableVibration(true)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            notificationManager.notify((Math.random() * 100).toInt(), builder.build())

        }
    }
}
