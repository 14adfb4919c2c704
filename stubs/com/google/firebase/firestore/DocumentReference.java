// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// Written from this app's callers (set/update/collection in LoginActivity, CartAddressActivity,
// ChatItemsViewModel, AddPeopleToChatToBottomSheet, NotificationRepo, ...); not the library's code.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.checkPath(path + "/" + collectionPath, true));
    }

    void writeNow(Object data) {
        if (data == null) {
            throw new IllegalArgumentException("Provided data must not be null.");
        }
        java.util.Date now = new java.util.Date();
        MemoryStore.INSTANCE.put(path, DataMapper.toDocumentData(data, now), now);
    }

    /** Replaces the document with data (a Map or an object whose fields become the document's fields). */
    public Task<Void> set(Object data) {
        try {
            writeNow(data);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /** Changes the named fields ("a.b" reaches into maps); fails with NOT_FOUND when the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        try {
            java.util.Date now = new java.util.Date();
            Map<String, Object> fields = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                fields.put(entry.getKey(), DataMapper.toStored(entry.getValue(), now, 0));
            }
            FirebaseFirestoreException error = MemoryStore.INSTANCE.update(path, fields, now);
            return error == null ? Tasks.<Void>forResult(null) : Tasks.<Void>forException(error);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            return Tasks.forException(new IllegalArgumentException(
                    "Missing value in call to update(). There must be an even number of arguments that alternate between field names and values"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put(String.valueOf(moreFieldsAndValues[i]), moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore, path, MemoryStore.INSTANCE.get(path)));
    }

    public Task<Void> delete() {
        MemoryStore.INSTANCE.put(path, null, null);
        return Tasks.forResult(null);
    }

    /** Fires on the main thread now and again after every write that changes this document. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return MemoryStore.INSTANCE.watchDocument(firestore, path, listener);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
