package com.sollaza.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The SDK's settings: the application's manifest meta-data.
 */
public class SDKParams {

    private Bundle values;

    public SDKParams(Context context) {
        try {
            values = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // metaData is null when none is declared or the lookup fails; an empty Bundle keeps
        // getString working.
        if (values == null) {
            values = new Bundle();
        }
    }

    /**
     * The value as text, or null when it is absent.
     */
    public String getString(String key) {
        Object value = values.get(key);
        // Non-text values become text: an integer 5 gives "5".
        return value == null ? null : String.valueOf(value);
    }
}
