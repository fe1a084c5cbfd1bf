package model

/**
 * One bar of a delivery-statistics section: its label (an arrival day), its share in percent
 * (0 to 100) and whether it is the highlighted one.
 */
interface StatisticInfo {
    val title: String
    val percent: Int
    val isHighlighted: Boolean
}
