package com.ebay.kr.main.domain.home.content.section.viewmodels

import handlers.IntentCallbackHandler

/**
 * It overrides nothing, so every callback keeps the IntentCallbackHandler defaults.
 */
internal class NoOpIntentHandler : IntentCallbackHandler
