/*
 * Implemented by the parts of the SDK that need the host activity's events. ASCSDK calls every
 * registered instance, in registration order, from its method of the same name.
 */
package com.sollaza.sdk;

import android.content.Intent;

/**
 * Receives the game activity's events from ASCSDK.
 */
public interface IActivityCallback {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
