// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which no registry here serves.
// Written from this app's callers (CustomBinder via StorageUtil.pathToReference, StorageUtil's uploads); not the library's code.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

/** Keeps the stored files under <the app's cache dir>/firebase-storage/. Needs FirebaseApp.initializeApp first. */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The reference at a path such as "chat/thread1/image.jpg" (a leading "/" is allowed). */
    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    File rootDirectory() {
        return new File(FirebaseApp.getInstance().getApplicationContext().getCacheDir(), "firebase-storage");
    }
}
