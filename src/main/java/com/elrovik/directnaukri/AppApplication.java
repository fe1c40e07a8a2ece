/*
 * Application subclass that initializes Firebase with the application context when the process
 * starts; attachBaseContext only defers to the superclass.
 */
package com.elrovik.directnaukri;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(getApplicationContext());

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
