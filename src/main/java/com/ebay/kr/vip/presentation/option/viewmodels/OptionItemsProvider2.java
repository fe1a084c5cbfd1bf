/*
 * Base for providers that build one option group's rows and its title.
 */
package com.ebay.kr.vip.presentation.option.viewmodels;

import java.util.ArrayList;

public abstract class OptionItemsProvider2 {
    public abstract ArrayList buildItems();

    public abstract String getTitle();
}
