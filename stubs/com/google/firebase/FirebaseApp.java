// Stand-in for Firebase core (com.google.firebase:firebase-common), which no registry here serves.
// Written from this app's callers (MyApplication.onCreate); not the library's code.
package com.google.firebase;

import android.content.Context;

/** Holds the application context for the other Firebase stand-ins (Storage keeps its files in its cache dir). */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Creates the default app, or points the existing one at this context (a new Application per test run). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context);
        } else {
            defaultApp.applicationContext =
                    context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
