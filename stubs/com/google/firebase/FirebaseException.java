// Stand-in for Firebase core (com.google.firebase:firebase-common), which no registry here serves.
// Written from this app's callers; the base of the Auth and Firestore exceptions below. Not the library's code.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
