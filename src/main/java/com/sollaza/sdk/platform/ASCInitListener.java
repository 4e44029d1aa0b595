/*
 * Callbacks the game implements and passes to ASCPlatform.init. Of these, ASCPlatform calls only
 * onInitResult, exactly once per init call.
 */
package com.sollaza.sdk.platform;

import com.sollaza.sdk.ASCOrder;
import com.sollaza.sdk.ProductQueryResult;
import com.sollaza.sdk.verify.UToken;

import java.util.List;

/**
 * The game's answers to the platform: init result 1 is success and 2 failure.
 */
public interface ASCInitListener {

    /**
     * On success msg is "init success". On failure it is "ad plugin init failed: " followed by the
     * exception's text.
     */
    void onInitResult(int result, String msg);

    void onLoginResult(int result, UToken token);

    void onSwitchAccount(UToken token);

    void onLogout();

    void onSinglePayResult(int result, ASCOrder order);

    void onPayResult(int result, String message);

    void onProductQueryResult(List<ProductQueryResult> list);

    void onGiftResult(String message);

    void onAdsResult(String message);

    void onObbInfoResult(String obbInfo);

    void onProductResult(String productInfo);

    void onDestroy();

    void onVideoResult(int state, String result);
}
