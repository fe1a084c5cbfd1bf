/*
 * Empty type that Hilt_QnaFragment casts its component to during onAttach; it declares no members.
 */
package com.ebay.kr.vip.presentation.qna.ui;

public interface QnaFragment_GeneratedInjector {}
