/*
 * Empty interface that the dialog fragment's generated component is cast to during injection.
 */
package com.ebay.kr.main.domain.home.content.section.ui;

public interface ContentGroupItemDialogFragmentInjector {
}
