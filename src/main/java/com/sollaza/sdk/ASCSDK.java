/*
 * A process-wide singleton that keeps the Activity given to init, loads its manifest meta-data
 * into an SDKParams, and passes each activity event on to the registered IActivityCallback objects
 * in the order they were registered. Until init runs, context and params are null, so
 * getApplication throws and getSDKParams returns null. MainActivityTest shows MainActivity
 * forwarding its lifecycle and result events to the on* methods here.
 */
package com.sollaza.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the game activity and the SDK's settings, and hands the activity's events to the
 * callbacks registered with it.
 */
public class ASCSDK {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ASCSDK instance;

    private Activity context;
    private SDKParams params;
    /**
     * Registration order is dispatch order. Nothing in this class removes an entry, so a callback
     * stays registered once it is added.
     */
    private final List<IActivityCallback> callbacks = new ArrayList<>();

    public static ASCSDK getInstance() {
        if (instance == null) {
            instance = new ASCSDK();
        }
        return instance;
    }

    /**
     * Each call replaces the stored activity and reads the meta-data again. Callbacks that were
     * registered earlier stay registered.
     */
    public void init(Activity context) {
        this.context = context;
        this.params = new SDKParams(context);
    }

    public Activity getContext() {
        return context;
    }

    /**
     * Throws NullPointerException if init has not run, because context is still null.
     */
    public Application getApplication() {
        return context.getApplication();
    }

    public SDKParams getSDKParams() {
        return params;
    }

    /**
     * contains uses equals, so registering the same object twice keeps one entry and delivers each
     * event to it once. A callback must be registered before onStart to receive the first start
     * event.
     */
    public void setActivityCallback(IActivityCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Dispatch iterates the live list, so a callback that registers another callback during
     * dispatch makes the iterator throw ConcurrentModificationException.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (IActivityCallback callback : callbacks) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        for (IActivityCallback callback : callbacks) {
            callback.onNewIntent(intent);
        }
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        for (IActivityCallback callback : callbacks) {
            callback.onRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }

    public void onStart() {
        for (IActivityCallback callback : callbacks) {
            callback.onStart();
        }
    }

    public void onRestart() {
        for (IActivityCallback callback : callbacks) {
            callback.onRestart();
        }
    }

    public void onResume() {
        for (IActivityCallback callback : callbacks) {
            callback.onResume();
        }
    }

    public void onPause() {
        for (IActivityCallback callback : callbacks) {
            callback.onPause();
        }
    }

    public void onStop() {
        for (IActivityCallback callback : callbacks) {
            callback.onStop();
        }
    }

    public void onDestroy() {
        for (IActivityCallback callback : callbacks) {
            callback.onDestroy();
        }
    }
}
