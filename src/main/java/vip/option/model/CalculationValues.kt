package vip.option.model

/**
 * The calculation option's entry of an order item: the values entered for its inputs ([a], in
 * input order), the price they add to the item ([b]) and whether the entry is complete ([c]; an
 * item without a calculation option starts complete).
 */
class CalculationValues(@JvmField var c: Boolean) {
    @JvmField
    val a = ArrayList<Int>()

    @JvmField
    var b: Long = 0L
}
