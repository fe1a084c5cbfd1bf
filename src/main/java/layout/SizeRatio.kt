package layout

/** The span lookups' tile size (the holders' lambdas build it): the grid's [SpanSize]. */
typealias SizeRatio = com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.SpanSize
