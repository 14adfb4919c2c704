// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which no registry here serves.
// Written from this app's callers (FendevanFirebaseMessagingService: from, data, notification.body); not the library's code.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A push message. Its bundle holds the data entries as strings plus "from", "google.message_id" and,
 * for a notification block, "gcm.n.title" / "gcm.n.body"; those bookkeeping keys are not data.
 */
public class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getTo() {
        return bundle.getString("google.to");
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }

    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /** The notification block, or null when the message has none. */
    public Notification getNotification() {
        String title = firstOf("gcm.n.title", "gcm.notification.title");
        String body = firstOf("gcm.n.body", "gcm.notification.body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    private String firstOf(String key, String otherKey) {
        String value = bundle.getString(key);
        return value != null ? value : bundle.getString(otherKey);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    /** Builds a data message, e.g. new RemoteMessage.Builder("sender").addData("messageText", "hi").build(). */
    public static class Builder {
        private final Bundle bundle = new Bundle();
        private final Map<String, String> data = new LinkedHashMap<>();

        public Builder(String to) {
            bundle.putString("google.to", to);
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public Builder clearData() {
            data.clear();
            return this;
        }

        public Builder setMessageId(String messageId) {
            bundle.putString("google.message_id", messageId);
            return this;
        }

        public RemoteMessage build() {
            Bundle result = new Bundle(bundle);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                result.putString(entry.getKey(), entry.getValue());
            }
            return new RemoteMessage(result);
        }
    }
}
