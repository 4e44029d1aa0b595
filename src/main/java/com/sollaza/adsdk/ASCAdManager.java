package com.sollaza.adsdk;

import android.app.Activity;

import com.sollaza.sdk.ASCSDK;
import com.sollaza.sdk.SDKParams;

/**
 * Creates and holds the ad plugin named by the meta-data ASC_AD_NATIVE.
 */
public class ASCAdManager {

    private static ASCAdManager instance;

    private IAdNative adNative;

    public static ASCAdManager getInstance() {
        if (instance == null) {
            instance = new ASCAdManager();
        }
        return instance;
    }

    public Activity getContext() {
        return ASCSDK.getInstance().getContext();
    }

    public SDKParams getSDKParams() {
        return ASCSDK.getInstance().getSDKParams();
    }

    /**
     * Creates the plugin; on failure none is held and the cause is thrown.
     */
    public void init(Activity context) throws Exception {
        // Cleared first, so a failed init leaves getAdNative null rather than an earlier plugin.
        adNative = null;
        String name = getSDKParams().getString("ASC_AD_NATIVE");
        // The class needs a public (Activity) constructor and must implement IAdNative. An absent
        // key gives a null name, which throws too.
        adNative = (IAdNative) Class.forName(name).getConstructor(Activity.class).newInstance(context);
    }

    public IAdNative getAdNative() {
        return adNative;
    }
}
