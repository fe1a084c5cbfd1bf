/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.ebay.kr.ralmelix;

public final class RalmelixPlaceholder {
}
