package com.ebay.kr.vip.presentation.option.viewmodels

/**
 * The extra-option state the option sheet publishes. ItemOptionUiObserver only tells whether one is
 * present (a non-null value marks an extra option), so the class carries no members of its own yet.
 */
class ExtraOptionData
