/*
 * Empty type that Hilt_QnaRelatedItemListDialog casts its component to during onAttach; it has no
 * members.
 */
package com.ebay.kr.vip.presentation.qna.ui;

public interface QnaRelatedItemListDialog_GeneratedInjector {}
