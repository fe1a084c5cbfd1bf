package app.home.holder

import java.text.NumberFormat

/**
 * The number grouped for the default locale (1234567 gives "1,234,567" in the US locale), as the
 * alarm best card shows a broadcast item's price; the same formatting as CommonUtils.formatNumber.
 */
fun Int.formatNumber(): String = NumberFormat.getInstance().format(this)
