package com.ebay.kr.syrotro.common

/**
 * 마커 인터페이스.
 */
interface Marker {
}
