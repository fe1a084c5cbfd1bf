package vipdata

/**
 * One row of the item page's detail tooltip: a label and its value (ItemDetail's
 * Section.Tooltip.TooltipContents.DetailRow is one).
 */
interface DetailRowData
