// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// Written from this app's callers (the return type of addSnapshotListener); not the library's code.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener; events already queued for it are dropped. */
    void remove();
}
