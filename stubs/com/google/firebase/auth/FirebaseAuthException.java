// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry here serves.
// Written from this app's callers; not the library's code. Sign-in failures (unknown user, wrong password) use this class.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
