package syrotro.corner.timetable

import android.view.ViewGroup
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import alarm.model.DateModel
import com.ebay.kr.syrotro.corner.tabs.data.CornerCompanyModel
import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader

/**
 * 목록 항목과 업체 항목을 처리하는 어댑터 생성
 * @param headerView 홈쇼핑 코너탭 타임테이블의 헤더뷰
 */
internal fun openingInType1(headerView: SyroTroCornerTimetableHeader): GroupedAdapter {
    val registry = ItemRegistry()
    // Each pair matches items by type and builds a holder that shares the same headerView.
    registry.add(CallbackPair({ item: Any -> item is CornerCompanyModel && item.type == CornerCompanyModel.CompanyType.Header }, { parent: ViewGroup -> ListViewHolder(parent, headerView) }))
    registry.add(CallbackPair({ item: Any -> item is CornerCompanyModel && item.type != CornerCompanyModel.CompanyType.Header }, { parent: ViewGroup -> CompanyViewHolder(parent, headerView) }))
    // Only ListViewModel and CornerCompanyHolder items are registered in this adapter.
    return GroupedAdapter(registry)
}

/**
 * 빈 상태 항목 하나를 처리하는 어댑터 생성
 * @param headerView 홈쇼핑 코너탭 타임테이블의 헤더뷰
 */
internal fun empty(headerView: SyroTroCornerTimetableHeader): GroupedAdapter {
    val registry = ItemRegistry()
    // Registers only ProductViewModel items, each bound with the shared headerView.
    registry.add(CallbackPair({ item: Any -> item is DateModel }, { parent: ViewGroup -> ProductViewHolder(parent, headerView) }))
    return GroupedAdapter(registry)
}
