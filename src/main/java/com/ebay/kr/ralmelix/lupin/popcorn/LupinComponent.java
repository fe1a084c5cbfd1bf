package com.ebay.kr.ralmelix.lupin.popcorn;

/**
 * Hilt's injector for LupinFragment, which the fragment component implements. LupinFragment has no
 * injected fields, so it has no methods; Hilt_LupinFragment casts its generated component to it.
 */
public interface LupinComponent {
}
