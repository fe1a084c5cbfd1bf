package com.ebay.kr.main.domain.search.category.ui;

// Injector interface of CPPCategoryFragment's generated component.
public interface CPPCategoryComponent {
}
