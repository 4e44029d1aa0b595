package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for Unity's player (the engine is not rebuilt here): a message to a game object is
 * logged so that a run can read it.
 */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        // Unity delivers this to the game object; this stub only logs it.
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + arg + ")");
    }
}
