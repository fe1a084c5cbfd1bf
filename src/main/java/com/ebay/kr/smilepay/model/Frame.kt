package com.ebay.kr.smilepay.model

/** One camera preview frame of the card scan: its NV21 bytes, its size, and the display rotation it was taken at. */
class Frame(val data: ByteArray, val width: Int, val height: Int, val rotation: Int)
