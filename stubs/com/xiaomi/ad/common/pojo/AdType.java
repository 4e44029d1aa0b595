package com.xiaomi.ad.common.pojo;

/**
 * Stand-in for the Mimo ad SDK's ad types (the ad service is not rebuilt here).
 */
public enum AdType {
    AD_SPLASH,
    AD_STANDARD_NEWSFEED
}
