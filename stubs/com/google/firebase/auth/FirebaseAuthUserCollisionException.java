// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry here serves.
// Written from this app's callers (LoginActivity, OrderJourneyFragment); not the library's code.
package com.google.firebase.auth;

/** createUserWithEmailAndPassword fails with this when the e-mail is already registered. */
public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
