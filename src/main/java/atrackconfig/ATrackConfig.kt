package atrackconfig

/**
 * The tracking configuration SectionClickListener's claim branches touch before sending (its
 * lazyInstance starts the tracker): mage's PDSTracker, whose companion holds that lazy instance.
 */
typealias ATrackConfig = com.ebay.kr.mage.core.tracker.PDSTracker
