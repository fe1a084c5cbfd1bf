/*
 * Empty interface; Hilt_VipActivity casts its generated component to this type.
 */
package com.ebay.kr.vip.presentation;

public interface VipComponent {
}
