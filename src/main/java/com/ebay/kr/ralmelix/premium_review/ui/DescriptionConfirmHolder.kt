package com.ebay.kr.ralmelix.premium_review.ui

/**
 * Holds what the image description dialog hands the typed text to when its confirm button is
 * clicked ([b], the dialog's onConfirm); the dialog keeps it as its textValue.
 */
class DescriptionConfirmHolder(@JvmField val b: ((String) -> Unit)?)
