/*
 * ASCPlatform.exitSDK calls onGameExit on this listener straight away.
 */
package com.sollaza.sdk.platform;

public interface ASCExitListener {

    void onGameExit();
}
