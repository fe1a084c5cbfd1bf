package com.ebay.kr.gmarketui.activity.chatting.model;

/**
 * Response of the chat exit request. The screen closes whether the request succeeds or not, so
 * nothing of the body is read.
 */
public class ChatExitResult {
}
