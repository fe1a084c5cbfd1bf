/*
 * Empty marker type that Hilt_OptionValueFragment casts its component to on first attach.
 */
package com.ebay.kr.vip.presentation.option;

public interface OptionValueFragmentEntryPoint {
}
