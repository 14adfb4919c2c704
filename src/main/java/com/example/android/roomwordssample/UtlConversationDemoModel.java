package com.example.android.roomwordssample;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * One message of the local conversation demo: its text, status (Constants.MSG_STATUS_*), type
 * (Constants.MSG_TYPE_*), sender (Constants.MSG_SENDER_TYPE_*) and time in milliseconds. Only the
 * status changes after creation. A message is known by its time, sender and text (Room's key), so its
 * status update finds its row.
 */
@Entity(primaryKeys = {"time", "senderType", "word"})
public class UtlConversationDemoModel {
    @NonNull
    private final String word;
    private int status;
    private final int messageType;
    private final int senderType;
    private final long time;

    public UtlConversationDemoModel(String word, int status, int messageType, int senderType, long time) {
        this.word = word;
        this.status = status;
        this.messageType = messageType;
        this.senderType = senderType;
        this.time = time;
    }

    public String getWord() {
        return word;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getSenderType() {
        return senderType;
    }

    public long getTime() {
        return time;
    }
}
