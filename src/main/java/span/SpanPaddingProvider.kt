package span

import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.SpanSize
import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.SpannedGridLayoutManager

/**
 * The span lookup the curation grid holder gives its grid: [lookup] maps an adapter position to
 * its [SpanSize] (the first banner 3 x 4, the others one cell).
 */
class SpanPaddingProvider(lookup: (Any?) -> Any?) :
    SpannedGridLayoutManager.SpanSizeLookup({ position -> lookup(position) as SpanSize })
