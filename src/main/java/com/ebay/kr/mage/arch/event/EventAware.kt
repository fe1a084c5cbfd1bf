package com.ebay.kr.mage.arch.event

/**
 * Something that observes [Event]s. Its [uniqueId] is the key under which an event counts as
 * handled, so owners with the same id share a single delivery.
 */
interface EventAware {
    val uniqueId: String
}
