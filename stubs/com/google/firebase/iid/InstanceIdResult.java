// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which no registry here serves.
// Written from this app's callers (FirebaseInstanceId.getInstanceId()); not the library's code.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
