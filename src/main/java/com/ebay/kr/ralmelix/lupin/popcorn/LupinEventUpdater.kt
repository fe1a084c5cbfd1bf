/*
 * Callback run with a loaded action-button component, or with null. It ends the loading state of
 * the cash event (eventType 0) or the coupon event, and marks that event as errored when nothing
 * arrived. It then stores the component back in the shared reference and rebinds the snackbar view
 * with a freshly built menu item.
 */
package com.ebay.kr.ralmelix.lupin.popcorn

import menu.LupinActionMapper as MenuItemFactory
import app.ui.binding.SnackBarBinding
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import kotlin.jvm.internal.Ref
import util.ViewUtils

/**
 * 액션버튼 이벤트 업데이터
 */
internal class LupinEventUpdater(
    private val componentRef: Ref.ObjectRef<LupinActionButtonComponent>,
    private val viewModel: SnackBarBinding,
    // 0: 캐시 이벤트, 그 외: 쿠폰 이벤트
    private val eventType: Int
) : Function1<Any?, Any?> {

    override fun invoke(data: Any?): Any {
        // Null data falls back to the stored component, so loading still stops and the error flag
        // shows instead.
        val component = (data as LupinActionButtonComponent?) ?: componentRef.element.apply {
            // data가 없는 경우 에러 update
            when (eventType) {
                0 -> this.cashEventData?.error = true
                else -> this.couponEventData?.error = true
            }
        }

        when(eventType) {
            0 -> component.cashEventData?.loading = false
            else -> component.couponEventData?.loading = false
        }

        // Writing back keeps the shared reference holding the latest state for the next
        // invocation.
        componentRef.element = component
        viewModel.setUiState(MenuItemFactory.toMenuItem(component, false))
        ViewUtils.refreshView(viewModel.contentLayout, 0L, 2)
        viewModel.executePendingBindings()
        return Unit
    }

}
