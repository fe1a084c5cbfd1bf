package app.analytics.events

import com.ebay.kr.mage.arch.data.ExposureKeyData

/**
 * Holds a mutable exposure key that callers can read back and replace.
 */
interface ExposureKeyHolder {
    var exposureKeyData: ExposureKeyData?
}
