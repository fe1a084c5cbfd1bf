package app.shop.viewdata

/**
 * A flash sale's start and end and the server's clock, in milliseconds, with the device's
 * elapsedRealtime at the moment that server time was read ([localTimeOnServerTime]). The server's
 * time now is [currentServerTime] plus the elapsedRealtime passed since then.
 */
data class FlashSaleTimer(
    val startTime: Long,
    val endTime: Long,
    val currentServerTime: Long,
    val localTimeOnServerTime: Long,
)
