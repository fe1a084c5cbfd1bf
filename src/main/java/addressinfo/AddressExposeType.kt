package addressinfo

import com.ebay.kr.mage.welmetec.data.AddressExposeCommonType

/** How an address row is shown; the listings share mage's kinds (user address, login required, ...). */
typealias AddressExposeType = AddressExposeCommonType
