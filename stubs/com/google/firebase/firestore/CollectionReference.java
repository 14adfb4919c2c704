// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// Written from this app's callers (LoginActivity and the other Firestore writers); not the library's code.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<Query.Filter>(), new ArrayList<Query.Order>(), 0, null);
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return collectionPath;
    }

    /** A new document with a random 20-character id. */
    public DocumentReference document() {
        return new DocumentReference(firestore, collectionPath + "/" + MemoryStore.autoId());
    }

    /** The document at a path relative to this collection ("id" or "id/sub/id2"). */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, FirebaseFirestore.checkPath(collectionPath + "/" + documentPath, false));
    }

    /** Writes data as a new document with an auto id. */
    public Task<DocumentReference> add(Object data) {
        final DocumentReference reference = document();
        final TaskCompletionSource<DocumentReference> source = new TaskCompletionSource<>();
        try {
            reference.writeNow(data);
            source.setResult(reference);
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
