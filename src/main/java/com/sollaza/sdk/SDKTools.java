package com.sollaza.sdk;

import android.content.Context;

public class SDKTools {

    /**
     * A manifest meta-data value as text, or null when it is absent.
     */
    public static String getMetaData(Context context, String key) {
        // Reads the manifest on every call, unlike ASCSDK, which reads it once at init.
        return new SDKParams(context).getString(key);
    }
}
