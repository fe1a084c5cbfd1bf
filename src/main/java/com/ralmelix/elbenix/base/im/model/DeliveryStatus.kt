/*
 * Two-valued delivery outcome, RECEIVED or DROPPED, with no other states.
 */
package com.ralmelix.elbenix.base.im.model

enum class DeliveryStatus { RECEIVED, DROPPED }
