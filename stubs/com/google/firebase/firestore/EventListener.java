// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// Written from this app's callers (NotificationRepo, PurchaseOrderRepo); not the library's code.
package com.google.firebase.firestore;

public interface EventListener<T> {
    /** Called on the main thread; error is always null in this in-memory stand-in. */
    void onEvent(T value, FirebaseFirestoreException error);
}
