package com.myapplication;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

/**
 * The application class named in the manifest. It keeps itself in instance so that code without a
 * Context (adapters, static helpers) can reach one, and it gives WorkManager its configuration, so
 * that the cart reminder can be queued (WorkManager starts on first use).
 */
public class MyApplication extends Application implements Configuration.Provider {
    /**
     * Set when the application is created, before any activity starts.
     */
    public static MyApplication instance;

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
