package com.ebay.kr.welmetec.simpleoption.repository

import app.option2.SimpleOptionResult
import endpoints.ItemOptionsApi

/**
 * An item's option information: its options and its order extension, the two option calls for
 * the same item number.
 */
suspend fun ItemOptionsApi.fetchOptionInfo(itemNo: String): SimpleOptionResult =
    SimpleOptionResult(getItemOptions(itemNo), getItemOrderExtension(itemNo))
