/*
 * Application subclass that stores itself in the static instance field when created and holds the
 * request queue that FirstActivity creates on first use.
 */
package com.dortanor.thealbum_blackpinkoffline;

import android.app.Application;

import com.android.volley.RequestQueue;

public class AppController extends Application {
    public static final String TAG = AppController.class.getSimpleName();


    public static AppController instance = null;
    public RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

    }
}
