/*
 * An empty final class with no fields or methods.
 */
package com.ebay.kr.vip.presentation.detail.repository;

public final class RepositoryStub {
}
