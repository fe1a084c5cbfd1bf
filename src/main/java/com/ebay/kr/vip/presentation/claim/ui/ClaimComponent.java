/*
 * Empty interface; Hilt_ClaimFragment casts its generated component to this type.
 */
package com.ebay.kr.vip.presentation.claim.ui;

public interface ClaimComponent {
}
