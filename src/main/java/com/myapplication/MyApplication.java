package com.myapplication;

import android.app.Application;
import android.content.Context;

/**
 * The application class named in the manifest. It keeps itself in instance so that code without a
 * Context (adapters, static helpers) can reach one.
 */
public class MyApplication extends Application {
    /**
     * Set when the application is created, before any activity starts.
     */
    public static MyApplication instance;

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
