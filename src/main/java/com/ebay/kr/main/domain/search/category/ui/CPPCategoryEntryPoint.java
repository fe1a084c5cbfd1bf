/*
 * Empty interface that declares no methods, constants or nested types.
 */
package com.ebay.kr.main.domain.search.category.ui;

public interface CPPCategoryEntryPoint {
}
