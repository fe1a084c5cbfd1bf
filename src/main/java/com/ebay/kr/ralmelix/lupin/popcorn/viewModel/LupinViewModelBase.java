/*
 * Empty abstract base class that declares no fields or methods.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.viewModel;

public abstract class LupinViewModelBase {
}
