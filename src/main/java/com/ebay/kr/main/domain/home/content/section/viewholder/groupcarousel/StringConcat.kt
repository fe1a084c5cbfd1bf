package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

/** The string followed by [other] (java.lang.String.concat, which the holders' binding checks call). */
internal fun String.concat(other: String): String = this + other
