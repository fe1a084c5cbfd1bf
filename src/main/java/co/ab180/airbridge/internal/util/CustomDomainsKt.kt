/*
 * Removes exact duplicates from the custom domains, matching case-sensitively, then lowercases
 * them, keeping first-seen order.
 */
package co.ab180.airbridge.internal.util

import co.ab180.airbridge.AirbridgeOption

internal fun AirbridgeOption.getLowercaseCustomDomains(): List<String> {
    return this.customDomains.distinct().map { it.lowercase() }
}
