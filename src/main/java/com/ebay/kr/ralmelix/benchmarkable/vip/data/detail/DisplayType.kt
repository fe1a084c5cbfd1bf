/*
 * Names five display layouts: three divided ones, a normal one and a long one.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

enum class DisplayType {DIVIDED_1, DIVIDED_2, DIVIDED_3, NORMAL, LONG}
