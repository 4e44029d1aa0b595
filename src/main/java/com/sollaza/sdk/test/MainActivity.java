/*
 * Hosts the Unity player and links it to the ASC platform SDK. The static and instance show
 * methods only ask the platform to show an ad when its matching flag is set. onCreate stores the
 * instance and starts initSDK, whose listener turns SDK results into toasts, log lines or Unity
 * messages. Most lifecycle callbacks are passed to ASCSDK before the superclass call. A rewarded
 * video stores videoType, asks the platform to show the video, and onVideoResult then reports
 * success or failure to the Unity object "ReviveLevel".
 */
package com.sollaza.sdk.test;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.sollaza.sdk.ASCOrder;
import com.sollaza.sdk.ASCSDK;
import com.sollaza.sdk.ProductQueryResult;
import com.sollaza.sdk.SDKTools;
import com.sollaza.sdk.log.Log;
import com.sollaza.sdk.platform.ASCExitListener;
import com.sollaza.sdk.platform.ASCInitListener;
import com.sollaza.sdk.platform.ASCPlatform;
import com.sollaza.sdk.verify.UToken;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

public class MainActivity extends UnityPlayerActivity {

	static public Application application;
	/**
	 * Shared by gameVideo and showVideo and read in onVideoResult; a newer request overwrites the
	 * type of an earlier one that has not yet returned.
	 */
	public static String videoType;
	/**
	 * Set in onCreate; GetInstance returns null before the activity has been created.
	 */
	private static MainActivity instance;

	/**
	 * 获取当前类实例.
	 */
	public static MainActivity GetInstance() {
		return instance;
	}

	/**
	 * 游戏结束.
	 */
	public static void gameEnd() {
		// The 0 argument is passed through as is; nothing is shown when the flag is false.
		if (ASCPlatform.getInstance().getIntersFlag()) {
			ASCPlatform.getInstance().showInters(0);
		}
	}

	/**
	 * 给游戏评分.
	 */
	public static void gameRateFlag() {
		if (ASCPlatform.getInstance().getRateFlag()) {
			try {
				String url = "market://details?id="
						+ ASCSDK.getInstance().getApplication()
								.getPackageName();
				Log.d("ASCSDK", "OnRate\u00a0url:" + url);
				Intent rate = new Intent(Intent.ACTION_VIEW);
				rate.setData(Uri.parse(url));
				ASCSDK.getInstance().getContext().startActivity(rate);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(ASCSDK.getInstance().getContext().getApplicationContext(), "打开应用商店失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 游戏激励视频.
	 */
	public static void gameVideo(String videoType) {
        // videoType is stored before the flag check, so it changes even when no video is
        // available.
        MainActivity.videoType = videoType;
        if (ASCPlatform.getInstance().getVideoFlag()) {
            ASCPlatform.getInstance().showVideo();
        }
	}

	/**
	 * 游戏激励视频，只会返回有或者没有
	 */
	public static boolean hasVideo() {
		// Only reports the platform flag; it does not load or show anything.
		return ASCPlatform.getInstance().getVideoFlag();
	}

	/**
	 * SDK退出.
	 */
	public void exit() {
		// The confirmation dialog appears only if the platform calls onGameExit.
		ASCPlatform.getInstance().exitSDK(new ASCExitListener() {

			@Override
			public void onGameExit() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						MainActivity.this);
				builder.setTitle("退出确认");
				builder.setMessage("主公，现在还早，要不要再玩一会？");
				// Being cancelable, the dialog can also be dismissed with back or an outside
				// touch, which keeps the game running.
				builder.setCancelable(true);
				// An empty handler: the dialog just closes and play goes on.
				builder.setPositiveButton("好吧",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						});
				builder.setNeutralButton("一会再玩",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Ends the activity, then ends the whole process, Unity player
								// included.
								finish();
								System.exit(0);
							}

						});
				builder.show();

			}
		});
	}

	/**
	 * 隐藏Banner广告.
	 */
	public void hideBanner() {
		// Posted to the UI thread so this can be called from any thread; showBanner does the same.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ASCPlatform.getInstance().hideBanner();
			}

		});
	}

	/**
	 * SDK初始化.
	 */
	public void initSDK() {
		// This activity is passed as context, and the listener receives every SDK result below.
		ASCPlatform.getInstance().init(this, new ASCInitListener() {

			@Override
			public void onInitResult(int result, String msg) {
				Log.d("ASCSDK", "init result.code:" + result + ";msg:" + msg);
				// 根据SDK初始化状态返回值处理接下来的工作
				switch (result) {
					// Code 1 shows a success toast and code 2 a failure toast; any other code is
					// only logged.
					case 1:
						Toast.makeText(
								MainActivity.this,
								"初始化成功",
								Toast.LENGTH_LONG).show();
						break;
					case 2:
						Toast.makeText(
								MainActivity.this,
								"初始化失败",
								Toast.LENGTH_LONG).show();
						break;
					default:
						break;
				}
			}

			@Override
			public void onLoginResult(int result, UToken token) {
				// 根据SDK登录状态返回值处理接下来的工作
				switch (result) {
					// Code 4 only logs the ASC_LOGIN_GAME_URL meta-data value; code 5 shows a
					// login-failure toast.
					case 4:
						//输出渠道配置的游戏测试登录地址
						Log.d("ASCSDK", "the login test url is "+ SDKTools.getMetaData(MainActivity.this, "ASC_LOGIN_GAME_URL"));
						break;
					case 5:
						Toast.makeText(
								MainActivity.this,
								"登录失败",
								Toast.LENGTH_LONG).show();
						break;
					default:
						break;
				}
			}

			@Override
			public void onSwitchAccount(UToken token) {
				//切换账号时触发
			}

			@Override
			public void onLogout() {
				//退出登录时触发
			}

			@Override
			public void onSinglePayResult(int result, ASCOrder order) {
				Log.d("ASCSDK", "single pay callback. code:" + result);
				// No codes are handled yet; the result is only logged.
				switch (result) {
					default:
						break;
				}
			}

			@Override
			public void onPayResult(int result, String message) {
				// 根据SDK支付状态返回值处理接下来的工作
				Log.d("ASCSDK", "pay result. code:" + result + ";msg:" + message);
				switch (result) {
					// Code 33 means cancelled and 34 an unknown error; other codes are only
					// logged.
					case 33:
						Toast.makeText(
								MainActivity.this,
								"支付取消",
								Toast.LENGTH_LONG).show();
						break;
					case 34:
						Toast.makeText(
								MainActivity.this,
								"未知错误",
								Toast.LENGTH_LONG).show();
						break;
					default:
						break;
				}
			}

			@Override
			public void onProductQueryResult(List<ProductQueryResult> list) {
				// 商品查询状态返回值
				Log.d("ASCSDK", "product query result:" + list.size());
				Toast.makeText(
						MainActivity.this,
						"商品查询成功",
						Toast.LENGTH_LONG).show();
			}

			@Override
			public void	onGiftResult(String message) {
				//返回礼包码
			}

			@Override
			public void onAdsResult(String message) {
				Log.d("ASCSDK", "onAdsResult result:" + message);
			}

			@Override
			public void onObbInfoResult(String obbInfo) {
				//返回需要下载的额外资源信息
			}

			@Override
			public void onProductResult(String productInfo) {
				//返回渠道游戏内商品信息
			}

			@Override
			public void onDestroy() {
				//接收到退出游戏请求
				Log.d("ASCSDK", "game onDestroy callback called.");
			}

			@Override
			public void onVideoResult(int state, String result) {
				Log.d("ASCSDK", "onVideoResult result:" + result);
				Toast.makeText(MainActivity.this,
								"视频回调==" + videoType, Toast.LENGTH_LONG).show();

				//根据激励视频SDK返回的状态值通知游戏
				switch (result) {
					case "1":
						// Calls method watchVideoSuccess on the Unity GameObject "ReviveLevel"
						// with an empty argument.
						UnityPlayer.UnitySendMessage("ReviveLevel", "watchVideoSuccess", "");
						break;

					case "0":
						UnityPlayer.UnitySendMessage("ReviveLevel", "watchVideoFailed", "");
						Toast.makeText(MainActivity.this,
								"初始化失败", Toast.LENGTH_LONG).show();
						break;
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The SDK sees the activity result before the Unity player.
		ASCSDK.getInstance().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before initSDK so that GetInstance is already non-null while init callbacks run.
		MainActivity.instance = this;

		// 初始化SDK
		initSDK();
	}

	@Override
	public void onDestroy() {
		Log.d("ASCSDK", "onDestroy");
		ASCSDK.getInstance().onDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the exit flow instead of finishing, and every other key returns false
		// without reaching the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return true;
		}
		return false;
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.d("ASCSDK", "onNewIntent");
		ASCSDK.getInstance().onNewIntent(intent);
		super.onNewIntent(intent);
	}

	@Override
	public void onPause() {
		Log.d("ASCSDK", "onPause");
		ASCSDK.getInstance().onPause();
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Only the SDK gets the permission result; the superclass is not called.
		ASCSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onRestart() {
		Log.d("ASCSDK", "onReStart");
		ASCSDK.getInstance().onRestart();
		super.onRestart();
	}

	@Override
	public void onResume() {
		Log.d("ASCSDK", "onResume");
		ASCSDK.getInstance().onResume();
		super.onResume();
	}

	@Override
	public void onStart() {
		Log.d("ASCSDK", "onStart");
		ASCSDK.getInstance().onStart();
		super.onStart();
	}

	@Override
	public void onStop() {
		Log.d("ASCSDK", "onStop");
		ASCSDK.getInstance().onStop();
		super.onStop();
	}

	/**
	 * 显示Banner广告.
	 */
	public void showBanner() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ASCPlatform.getInstance().showBanner();
			}

		});
	}

	/**
	 * 显示插屏广告.
	 */
	public void showInters() {
		// The instance form of gameEnd, with the same flag check and argument.
		if (ASCPlatform.getInstance().getIntersFlag()) {
			ASCPlatform.getInstance().showInters(0);
		}
	}

	/**
	 * 显示开屏广告.
	 */
	public void showSplash() {
		// The splash is shown only when the platform's splash flag is set.
		if (ASCPlatform.getInstance().getSplashFlag()) {
			ASCPlatform.getInstance().showSplash();
		}
	}

	/**
	 * 游戏激励视频.
	 */
	public void showVideo(String videoType) {
		// The instance form of gameVideo; it also stores videoType before the flag check.
		MainActivity.videoType = videoType;
		if (ASCPlatform.getInstance().getVideoFlag()) {
			ASCPlatform.getInstance().showVideo();
		}
	}
}
