/*
 * Enum giving each domain, and its paired _DEV variant, a fixed API key string read through
 * apiKey.
 */
package com.ebay.kr.ralmelix.impressionV2

enum class UtsgwApiKeyDomain(val apiKey: String) {
    HOME("YOUR_HOME_API_KEY"),
    HOME_DEV("YOUR_HOME_DEV_API_KEY"),
    SRP("YOUR_SRP_API_KEY"),
    SRP_DEV("YOUR_SRP_DEV_API_KEY"),
    VIP("YOUR_VIP_API_KEY"),
    VIP_DEV("YOUR_VIP_DEV_API_KEY"),
    COMMON("YOUR_COMMON_API_KEY"),
    COMMON_DEV("YOUR_COMMON_DEV_API_KEY")
}
