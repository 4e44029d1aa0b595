/*
 * An empty token type given to the game on login and on account switch.
 */
package com.sollaza.sdk.verify;

public class UToken {
}
