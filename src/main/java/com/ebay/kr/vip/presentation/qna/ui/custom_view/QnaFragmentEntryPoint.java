/*
 * Empty marker type that the Q&A sheet's Hilt component is cast to when the sheet attaches.
 */
package com.ebay.kr.vip.presentation.qna.ui.custom_view;

public interface QnaFragmentEntryPoint {
}
