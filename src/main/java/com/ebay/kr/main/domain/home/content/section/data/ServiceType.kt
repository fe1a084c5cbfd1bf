/*
 * Two service kinds; with no @SerializedName, Gson matches them by exact constant name.
 */
package com.ebay.kr.main.domain.home.content.section.data

enum class ServiceType {
    Reserve,
    Dawn,
}
