// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which no registry here serves.
// Written from this app's callers (FendevanFirebaseMessagingService); not the library's code.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started with an intent whose action is com.google.firebase.MESSAGING_EVENT, it builds a RemoteMessage
 * from the intent's extras and calls onMessageReceived; a test may also build a RemoteMessage
 * (RemoteMessage.Builder or new RemoteMessage(bundle)) and call onMessageReceived itself.
 */
public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction()) && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
