package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

/**
 * Declares no members of its own; it only names plugin.ComponentAction for this
 * container.
 */
public interface SelectiItemListener extends plugin.ComponentAction {
}
