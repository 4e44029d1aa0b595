/*
 * An empty result type; onProductQueryResult receives a list of these.
 */
package com.sollaza.sdk;

public class ProductQueryResult {
}
