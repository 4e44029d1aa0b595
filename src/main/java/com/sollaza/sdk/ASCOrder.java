/*
 * An empty order type that ASCInitListener.onSinglePayResult hands to the game.
 */
package com.sollaza.sdk;

public class ASCOrder {
}
