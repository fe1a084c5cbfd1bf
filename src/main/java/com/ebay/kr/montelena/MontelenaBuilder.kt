package com.ebay.kr.montelena

/** Builds a value of a tracking event (a page name, its parameters) when the event is sent. */
interface MontelenaBuilder<T> {
    fun build(): T
}
