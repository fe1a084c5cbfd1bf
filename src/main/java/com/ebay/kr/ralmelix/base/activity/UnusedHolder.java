/*
 * Declares an empty final class with no fields or methods.
 */
package com.ebay.kr.ralmelix.base.activity;

public final class UnusedHolder {}
