/*
 * Empty abstract base type that declares no members of its own.
 */
package com.ebay.kr.mage.arch.data;

public abstract class CacheBase {
}
