/*
 * Appends a keyword to the f parameter of a query string, and passes a JSON object string through
 * a map the caller can edit.
 */
package com.ebay.kr.common.extension

import com.google.gson.Gson

/**
 * "title=블루투스+이어폰&f=3091263" 형태를 ','를 붙여 "title=블루투스+이어폰&f=3091263,1234" 형태로 바꿔줌
 */
fun String.appendKeyword(keyword: String) = indexOf("&f=").let { firstIndex ->
    if (firstIndex > -1) {
        // The search for the next & starts after "&f=", so the keyword goes at the end of the f
        // value. For example, "a=1&f=3&b=2" with "9" becomes "a=1&f=3,9&b=2".
        indexOf("&", firstIndex + 3).let { lastIndex ->
            if (lastIndex > -1) {
                substring(0, lastIndex) + "," + keyword + substring(lastIndex)
            } else {
                this + "," + keyword
            }
        }
    } else {
        this + "&f=" + keyword
    }
}

fun Gson.toJsonFromStringMap(strMap: String?, block: HashMap<String, String>.() -> Unit = {}): String {
    // A null or empty input starts from an empty map, so the block can build the object from
    // nothing.
    return (this.fromJson(strMap, HashMap::class.java) ?: HashMap<String, String>()).apply {
        @Suppress("UNCHECKED_CAST")
        (this as HashMap<String, String>).run(block)
    }.let(this::toJson)
}
