package com.ebay.kr.main.domain.home.content.section.data.v2module

/**
 * Every sendTracking call in ProcessIntentBlock passes Click.
 */
enum class ModuleDataTrackingType { Click, ExposureOnce, ExposureAlways }
