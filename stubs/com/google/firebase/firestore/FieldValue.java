// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// Written from this app's callers (ChatChannelDataSource.sendMessage, AddPeopleToChatToBottomSheet); not the library's code.
package com.google.firebase.firestore;

/** Markers for set()/update() values that the store works out when it writes them. */
public abstract class FieldValue {
    FieldValue() {
    }

    /** The write time, as a Date. */
    public static FieldValue serverTimestamp() {
        return new ServerTimestampValue();
    }

    /** The field's current number plus l (just l when the field holds no number). */
    public static FieldValue increment(long l) {
        return new IncrementValue(l);
    }

    /** The field's current array with each of elements that it lacks appended. */
    public static FieldValue arrayUnion(Object... elements) {
        return new ArrayUnionValue(elements);
    }

    static final class ServerTimestampValue extends FieldValue {
    }

    static final class ArrayUnionValue extends FieldValue {
        final Object[] elements;

        ArrayUnionValue(Object[] elements) {
            this.elements = elements;
        }
    }

    static final class IncrementValue extends FieldValue {
        final long operand;

        IncrementValue(long operand) {
            this.operand = operand;
        }
    }
}
