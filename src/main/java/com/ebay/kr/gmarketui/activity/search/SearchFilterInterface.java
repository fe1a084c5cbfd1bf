package com.ebay.kr.gmarketui.activity.search;

import android.view.View;

import com.ebay.kr.gmarketapi.data.search.search.SearchParams;

/**
 * Declares the filter operations for the search screen without any behaviour, so every rule about
 * tags, sort codes and params lives in the implementer.
 */
public abstract interface SearchFilterInterface {

	public abstract void applySearchParams(SearchParams params);

	public abstract boolean isOptionChecked(int resId);

	public abstract void setBrandFilter(String tagInfo);

	public abstract void removeFilterTag(String tagInfo);

	public abstract void addFilterValue(String type, String value, String tagInfo);

	public abstract void setSearchKeyword(String value);

	public abstract void setFilterPanelVisible(boolean arg);

	public abstract void clearFilters();

	public abstract String getSelectedCategory();

	public abstract String getSortCode();

	public abstract void setSortCode(String value);

	public abstract void setFilterVisible(boolean visible);

	public abstract SearchParams getSearchParams();

	public abstract void refreshSearch();

	public abstract void onFilterItemClick(int resId, View view);

	/** The list's view style ("List" or "Gallery"), as the smart box row asks it. */
	default String getViewType() {
		return getSelectedCategory();
	}

	/** Opens the filter of the action (sort, sellers, brands, finder) at the tapped view. */
	default void openFilter(int actionId, View view) {
		onFilterItemClick(actionId, view);
	}

	/** Whether the filter of the action is on. */
	default boolean isFilterActive(int actionId) {
		return isOptionChecked(actionId);
	}

	/** Switches the list between its view styles (the screens' clearFilters does it). */
	default void toggleViewType() {
		clearFilters();
	}
}
