package com.dortanor.thealbum_blackpinkoffline;

import android.app.Application;

import d.a.b.p;

public class AppController extends Application {
    public static final String TAG = AppController.class.getSimpleName();


    public static AppController instance = null;
    public p requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is only set here, so code reading AppController.instance before the
        // application's onCreate sees null.
        instance = this;

    }
}
