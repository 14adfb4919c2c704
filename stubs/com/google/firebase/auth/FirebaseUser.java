// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry here serves.
// Written from this app's callers; not the library's code.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }
}
