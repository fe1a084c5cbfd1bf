package com.ebay.kr.gmarketui.activity.cart

/**
 * Whether a simple-cart result belongs to a module that asked for it: Connected when the add
 * carried the module's connection key, Disconnected otherwise.
 */
enum class ConnectionStatus {
    Connected,
    Disconnected,
}
