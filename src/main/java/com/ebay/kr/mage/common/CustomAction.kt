/*
 * Pairs an action id and name with a handler that takes no arguments.
 */
package com.ebay.kr.mage.common


data class CustomAction(val actionId: Int, val actionName: String, val actionHandler: Function0<Any?>)
