/*
 * Declares no members; implementing it only adds this type to a class.
 */
package com.ebay.kr.vip.presentation.group.ui;

public interface GroupItemCallback {
}
