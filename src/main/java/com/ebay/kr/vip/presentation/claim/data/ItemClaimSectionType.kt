/*
 * Lists the claim section kinds, each tied to the string code held in value.
 */
package com.ebay.kr.vip.presentation.claim.data

enum class ItemClaimSectionType(val value: String) {
    Header("TITLE"),
    PrecautionInfo("PRECAUTION_INFO"),
    CustomerServiceInfo("CUSTOMER_SERVICE_INFO"),
    BulletListInfo("BULLET_LIST_INFO"),
    NumberListInfo("NUMBER_LIST_INFO"),
    MembershipInfo("MEMBERSHIP_INFO")
}
