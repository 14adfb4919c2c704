// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry here serves.
// Written from this app's callers (LoginActivity); not the library's code.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
