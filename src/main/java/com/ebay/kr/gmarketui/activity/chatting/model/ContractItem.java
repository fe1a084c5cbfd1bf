package com.ebay.kr.gmarketui.activity.chatting.model;

/**
 * An order the user picked from the order list to send into the chat; it is sent and shown as an
 * {@link OrderItem} of an item list message.
 */
public class ContractItem extends OrderItem {
}
