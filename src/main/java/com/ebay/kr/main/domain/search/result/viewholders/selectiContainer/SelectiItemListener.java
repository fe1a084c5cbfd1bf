package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

/**
 * Declares no members of its own; it only names j8.d_2 for this container.
 */
public interface SelectiItemListener extends j8.d_2 {
}
