package com.sollaza.sdk.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void setMetaData(String key, String value) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString(key, value);
    }

    private static MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void initToastsSuccess() {
        start();
        assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initToastsFailureWhenTheAdPluginCannotBeCreated() {
        setMetaData("ASC_AD_NATIVE", "com.sollaza.sdk.NoSuchPlugin");
        start();
        assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
    }
}
