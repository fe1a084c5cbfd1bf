package com.ebay.kr.ralmelix.welmetec.viewdata

/**
 * The base of an address row's view callbacks, which its layout holds as its view interface; the
 * callbacks themselves are declared by the row kinds that extend it.
 */
interface AddressViewBase
