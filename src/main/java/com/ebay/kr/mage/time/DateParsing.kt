package com.ebay.kr.mage.time

import java.util.Date

/** The date the API writes as text (see TimeUtils.parseDate); null when missing or in no known form. */
fun parseDate(text: String?): Date? = TimeUtils.parseDate(text)
