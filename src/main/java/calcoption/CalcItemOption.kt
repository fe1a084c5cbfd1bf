package calcoption

/**
 * An option whose price is calculated from the quantity entered: its number and name, the sell
 * unit (type, value, price) and the lowest price, and for each input clause its name and the
 * range of values that may be entered.
 */
interface CalcItemOption {
    val optionNo: Long
    val optionName: String?
    val sellUnitType: String
    val unitPrice: Double
    val sellUnitValue: Int
    val minSellPrice: Long
    val clauses: List<String>
    val sellRangeMinValues: List<Int>
    val sellRangeMaxValues: List<Int>
}
