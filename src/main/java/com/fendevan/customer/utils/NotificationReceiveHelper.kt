/*
 * Turns an incoming push payload into a system notification whose tap opens a screen chosen by the
 * message category, and for logout messages also signs the user out. displayNotification picks a
 * target activity and extras, wraps the intent in a parent back stack, builds a PendingIntent,
 * makes sure a channel exists on Android O and later, posts the notification and plays the default
 * sound. The shared counter is both the notification id and the PendingIntent request code, so
 * notifications posted during one process run get distinct ids and do not replace one another.
 * getValueByKey pulls single values out of the JSON filter string that some payloads carry.
 */
package com.fendevan.customer.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.firebaseModel.NotificationObjectModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelActivity
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.utility.Constants
import com.ixsaria.utility.FirebaseDefines.FirebaseConstants
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.Utility

class NotificationReceiveHelper
{
    companion object
    {
        // Starts at zero for each process and is incremented only after a notification is actually
        // posted, so a call that returns early leaves it unchanged.
        private var count = 0

        fun displayNotification(applicationContext: Context, notificationObject: NotificationObjectModel) {
            // Stays null for any category not matched below, and then nothing is shown.
            var intent: Intent? = null

            // For logout the tap opens the login screen, but the sign-out itself runs only after
            // the notification has been posted.
            if (notificationObject.messageCategory == FirebaseConstants.NotificatioinCategory.NOTIFICATION_LOGOUT)
            {
                intent = Intent(applicationContext, LoginActivity::class.java)

            } else if (notificationObject.messageCategory == FirebaseConstants.NotificatioinCategory.NOTIFICATION_ORDER_STATUS_UPDATE) {

                intent = Intent(applicationContext, ChatChannelActivity::class.java)
                intent.putExtra(Constants.INTENT_KEY_IS_FROM_NOTIFICATION, "yes")

                // Read from the payload's JSON filter string, not from a direct field; this is an
                // empty string when the key is absent.
                val orderGuid = getValueByKey("OrderGuid", notificationObject)
                intent.putExtra(Constants.INTENT_KEY_CHAT_THREAD_ID, orderGuid)

            } else if (notificationObject.messageCategory == FirebaseConstants.NotificatioinCategory.NOTIFICATION_PAYMENT_STATUS_UPDATE) {

                intent = Intent(applicationContext, HomeBottomMenuActivity::class.java)
                val invoiceGuid = getValueByKey("InvoiceGuid", notificationObject)
                intent.putExtra(Constants.INTENT_KEY_IS_FROM_NOTIFICATION, "yes")
                intent.putExtra(Constants.INTENT_KEY_NOTIFICATION_STACK_VALUE, Constants.IntentStackValue.PAYMENT_STATUS_UPDATE_STACK_VALUE)
                intent.putExtra(Constants.INTENT_KEY_INVOICE_GUID, invoiceGuid)

            } else if(notificationObject.messageCategory == FirebaseConstants.NotificatioinCategory.NOTIFICATION_INVOICE_DUE_AMOUNT) {
                intent = Intent(applicationContext, HomeBottomMenuActivity::class.java)

                // Only this branch sets these flags: if the home activity is already in the task,
                // the activities above it are cleared and the existing instance receives the
                // intent instead of a new instance being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                intent.putExtra(Constants.INTENT_KEY_NOTIFICATION_STACK_VALUE, Constants.IntentStackValue.INVOICE_MESSAGE_STACK_VALUE)
                intent.putExtra(Constants.INTENT_KEY_NOTIFICATION_CUSTOMER_NAME, notificationObject.customerName)
                intent.putExtra(Constants.INTENT_KEY_NOTIFICATION_INVOICE_DUE_DATE, notificationObject.dateForFilter)
                intent.putExtra(Constants.INTENT_KEY_NOTIFICATION_INVOICE_COMPANY_GUID, notificationObject.companyGuid)

            } else if (notificationObject.messageCategory == FirebaseConstants.NotificatioinCategory.NOTIFICATION_NEW_ACCOUNT_CREATED)
            {
                intent = Intent(applicationContext, HomeBottomMenuActivity::class.java)

                intent.putExtra(Constants.INTENT_KEY_NOTIFICATION_STACK_VALUE, Constants.IntentStackValue.ACCOUNT_CREATION_STACK_VALUE)
                intent.putExtra(Constants.INTENT_KEY_ACCOUNT_GUID, notificationObject.accountGuid)
                intent.putExtra(Constants.INTENT_KEY_ACCOUNT_NAME, notificationObject.accountName)
                intent.putExtra(Constants.INTENT_KEY_NOTIFICATION_SENDER_COMPANY_GUID, notificationObject.companyGuid)
                intent.putExtra(Constants.INTENT_KEY_NOTIFICATION_SENDER_COMPANY_NAME, notificationObject.senderCompanyName)


            } else if(notificationObject.messageCategory == FirebaseConstants.NotificatioinCategory.NOTIFICATION_CHAT_MESSAGE) {

                intent = Intent(applicationContext, ChatChannelActivity::class.java)

                intent.putExtra(Constants.INTENT_KEY_IS_FROM_NOTIFICATION, "yes")
                intent.putExtra(Constants.INTENT_KEY_CHAT_THREAD_ID, notificationObject.chatChannelId)

            }

            // An unknown category produces no notification, does not advance the counter and does
            // not trigger logout.
            if(intent == null)
                return

            val stackBuilder = TaskStackBuilder.create(applicationContext)
            // Places the parent activities declared for the target ahead of it, so Back from the
            // opened screen goes to a parent instead of leaving the app.
            stackBuilder.addNextIntentWithParentStack(intent)

            // Index 0 is the root of the built stack: the first parent if one was added, otherwise
            // the target intent itself. The chat stack value below is therefore set on that root.
            val mainIntent = stackBuilder.editIntentAt(0)

            if (notificationObject.messageCategory == FirebaseConstants.NotificatioinCategory.NOTIFICATION_ORDER_STATUS_UPDATE ||
                notificationObject.messageCategory == FirebaseConstants.NotificatioinCategory.NOTIFICATION_CHAT_MESSAGE)
            {
                mainIntent.putExtra(Constants.INTENT_KEY_NOTIFICATION_STACK_VALUE, Constants.IntentStackValue.CHAT_MESSAGE_STACK_VALUE)
            }

            // A distinct request code for each notification keeps FLAG_UPDATE_CURRENT from
            // overwriting the extras of an earlier notification that is still showing.
            val pendingIntent = stackBuilder.getPendingIntent(count, PendingIntent.FLAG_UPDATE_CURRENT)

            val notificationChannelId = applicationContext.getString(R.string.default_notification_channel_id)
            val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is rebuilt on every call. For an existing id the system keeps the
                // user's settings, so importance, lights and vibration take effect only when the
                // channel is first created.
                val importance = NotificationManager.IMPORTANCE_LOW

                val notificationChannel= NotificationChannel(notificationChannelId, notificationChannelId, importance)

                // The channel's description is set to the text of the message being shown.
                notificationChannel.description = notificationObject.messageText
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED

                notificationChannel.enableVibration(true)
                // Values are in milliseconds and alternate between pause and vibration, starting
                // with a 100 ms pause.
                notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

                notificationManager.createNotificationChannel(notificationChannel)
            }

            // Before Android O the channel id is ignored, and the priority set below controls how
            // intrusive the notification is.
            val notificationBuilder = NotificationCompat.Builder(applicationContext, notificationChannelId)

            val notificationBody = notificationObject.messageText

            notificationBuilder.setContentTitle(notificationObject.messageHeading)
                .setContentText(notificationBody)
                .setSmallIcon(R.drawable.icon_notification)
                .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.drawable.icon_notification))
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationObject.messageText))
                .setColor(Color.parseColor("#FFD600"))
                .setContentIntent(pendingIntent)
                .setChannelId(notificationChannelId)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            // Uses the same counter value as the PendingIntent request code, so the two stay
            // paired.
            notificationManager.notify(count/* ID of notification */, notificationBuilder.build())

            // Plays the default ringtone directly, separate from whatever sound the channel or the
            // builder applies.
            playSound(applicationContext)

            count++

            if (notificationObject.messageCategory == FirebaseConstants.NotificatioinCategory.NOTIFICATION_LOGOUT) {
                userLogout(applicationContext)
            }
        }

        // Any failure is printed and swallowed. That includes getRingtone giving no ringtone,
        // which makes the play call throw.
        fun playSound(applicationContext: Context) {
            try {
                val notif = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val r = RingtoneManager.getRingtone(applicationContext, notif)
                r.play()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Blanks four stored preferences, opens the login screen in a new task, finishes the
        // activity held by the singleton and clears its fragment manager reference. NEW_TASK is
        // needed because ctx may be an application context. If any step throws, the steps after it
        // are skipped and the exception is swallowed.
        fun userLogout(ctx: Context)
        {
            try {

                Utility.saveDataTosharedPrefences(ctx, ctx.getString(R.string.pref_key_password), "")
                Utility.saveDataTosharedPrefences(ctx, ctx.getString(R.string.pref_key_user_code), "")
                Utility.saveDataTosharedPrefences(ctx, ctx.getString(R.string.pref_user_profile), "")
                Utility.saveDataTosharedPrefences(ctx, ctx.getString(R.string.pref_key_user_contact_guid), "")

                val i = Intent(ctx, LoginActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ctx.startActivity(i)

                // Finishing this activity removes it from the current task, which leaves the login
                // screen started above as what the user sees.
                if (SalesSapSingleton.mContext != null)
                    SalesSapSingleton.mContext?.finish()

                SalesSapSingleton.setFragmentManagerNull()
            }
            catch (ex: Exception)
            {
                ex.localizedMessage
            }
        }

        // Parses filterString as a JSON array of key/value entries and returns the value of the
        // first entry whose key equals keyValue, or an empty string if none matches. For example,
        // [{"key":"OrderGuid","value":"a1"}] with "OrderGuid" gives "a1". A matching entry with a
        // null value throws at the !! operator, and malformed JSON throws a Gson parse exception
        // to the caller.
        fun getValueByKey(keyValue: String, notificationObject: NotificationObjectModel): String
        {
            val gson = Gson()

            // Gson returns null for null or empty input, which the check below treats the same as
            // an empty array.
            val filterSortArray: Array<CommonSortFilterModel>? = gson.fromJson(notificationObject.filterString, Array<CommonSortFilterModel>::class.java)
            if(filterSortArray != null && filterSortArray.isNotEmpty())
            {
                for(filterSort in filterSortArray)
                {
                    if(filterSort.key == keyValue)
                        return filterSort.value!!
                }
            }
            return ""
        }
    }
}
