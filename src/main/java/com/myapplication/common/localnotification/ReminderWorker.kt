/*
 * Reminds the user of a kept cart with one notification some time after the cart is kept. schedule
 * queues a one-shot background job under a unique name with a delay, and any job still waiting is
 * replaced. When the job runs, doWork reads the cart from NavigationHelper again and posts the
 * notification only if items remain. showCartNotification builds that notification. A tap on it
 * opens ChooseLanguageActivity with a cart address in its extras, and its text names the first
 * cart item along with StockHelper's remaining count.
 */
package com.myapplication.common.localnotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.myapplication.module.languageselection.ChooseLanguageActivity
import com.mobile.cover.photo.phonecasemaker.printcover.R
import app.helper.NavigationHelper
import kotlinx.coroutines.coroutineScope
import stock.StockHelper
import java.util.concurrent.TimeUnit

/**
 * Both branches of doWork return success, so WorkManager never retries the job, whatever the cart
 * holds.
 */
class ReminderWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result = coroutineScope {
        // A cart paid for or emptied since it was kept has nothing left to remind of.
        if (NavigationHelper.getCartItems().isNullOrEmpty()) return@coroutineScope Result.success()
        // The cart was just found non-empty, but showCartNotification reads it again itself rather
        // than taking it from here.
        showCartNotification(applicationContext)
        Result.success()
    }

    companion object {
        /** Unique name of the reminder work; a newer cart replaces the waiting reminder. */
        const val WORK_NAME = "cart_reminder"

        /** Hours between the cart being kept and its reminder. */
        const val REMINDER_DELAY_HOURS = 1L

        /**
         * Queues the reminder for the cart just kept, REMINDER_DELAY_HOURS from now; a reminder
         * already waiting is replaced, so only the latest cart is reminded of.
         */
        @JvmStatic
        fun schedule(context: Context) {
            // The request has no constraints, so it runs once after the delay, whatever the
            // network or charging state.
            val request = OneTimeWorkRequest.Builder(ReminderWorker::class.java)
                .setInitialDelay(REMINDER_DELAY_HOURS, TimeUnit.HOURS)
                .build()
            // REPLACE cancels any pending or running request under this name before queuing the
            // new one, so each call restarts the wait. For example, carts kept at 10:00 and 10:40
            // give a single reminder near 11:40.
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        /**
         * Posts the reminder at once without checking the cart first. doWork's emptiness check is
         * what guarantees that a first item exists.
         */
        fun showCartNotification(context: Context) {
            // The channel id and its visible name are both the app name. Creating a channel again
            // with an existing id does not add a second channel, so every call shares one.
            val notificationChannelID = context.resources.getString(R.string.app_name)
            val notificationChannelNm = context.resources.getString(R.string.app_name)
            val intentCart = Intent(context, ChooseLanguageActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", "https://shop.example/Share/Cart")
            intentCart.apply { putExtras(bundle) }
            intentCart.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val pendingIntent = PendingIntent.getActivity(context, 0, intentCart, PendingIntent.FLAG_MUTABLE)
            val mNotificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val largeIcon = BitmapFactory.decodeResource(context.resources, com.mobile.cover.photo.phonecasemaker.printcover.R.mipmap.ic_launcher)

            // Android 8.0 (API 26) and later require a channel. There, the channel's high
            // importance stands in for the priority set in the older branch, which has no channel
            // and no large icon.
            var notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                mNotificationManager.createNotificationChannel(NotificationChannel(notificationChannelID, notificationChannelNm, importance))
                NotificationCompat.Builder(context)
                        .setSmallIcon(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.ic_notification)
                        .setLargeIcon(largeIcon)
                        .setChannelId(notificationChannelID)
                        .setContentTitle("Checkout Now !")
            } else {
                NotificationCompat.Builder(context)
                        .setSmallIcon(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.ic_notification)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setContentTitle("Checkout Now !")
            }
            notificationBuilder.setContentIntent(pendingIntent)
            val cartItems = NavigationHelper.getCartItems()

            // For a first item named A with model B and 3 left, the text reads "Hi A, Buy B before
            // it goes out of stock (3 left)".
            val r_str = "Hi ${cartItems?.get(0)?.name}, Buy ${cartItems?.get(0)?.model} before it goes out of stock (${StockHelper.getRemainingCount()} left)"
            // BigTextStyle shows the whole sentence when the notification is expanded.
            // setContentText gives the collapsed one-line view the same text.
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(r_str))
                    .setContentText(r_str)
                    .setAutoCancel(true)
            // The fixed id 1 makes a new reminder replace one still shown rather than stack beside
            // it. Auto-cancel removes the notification once it is tapped.
            mNotificationManager.notify(1, notificationBuilder.build())
        }
    }
}
