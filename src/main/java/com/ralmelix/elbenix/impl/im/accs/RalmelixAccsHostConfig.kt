/*
 * Groups ACCS connection settings; serviceMap is a LinkedHashMap, so its entries keep insertion
 * order.
 */
package com.ralmelix.elbenix.impl.im.accs

internal data class RalmelixAccsHostConfig(
    val appKey: String,
    val ttid: String?,
    val inAppHost: String,
    val channelHost: String,
    val buyerAccountType: Int,
    val serviceMap: LinkedHashMap<String, String>,
    val configEnv: Int,
) {
}
