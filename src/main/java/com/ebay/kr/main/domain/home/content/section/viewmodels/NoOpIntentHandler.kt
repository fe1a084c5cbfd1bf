package com.ebay.kr.main.domain.home.content.section.viewmodels

import intent.ActionTracker

/**
 * It overrides nothing, so every callback keeps the ActionTracker defaults.
 */
internal class NoOpIntentHandler : ActionTracker
