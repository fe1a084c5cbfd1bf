/*
 * Carries the key of one clicked card button, typed as DetailListener.
 */
package com.ralmelix.elbenix.im.message.detail

data class MarkCardButtonClicked(val buttonKey: String) : DetailListener
