package com.ebay.kr.main.domain.search.result.ui

import android.view.View
import com.ebay.kr.gmarket.benchmarkable.ad.info.UtsInfo
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Exposes SrpViewModel.sendUTSClickPelvaTor as a (View, UtsInfo) function. The receiver must be an
 * SrpViewModel or invoke throws ClassCastException.
 */
internal class SearchResultFragmentCreateAdapter46(
    receiver: Any,
) : AdaptedFunctionReference(2, receiver, SrpViewModel::class.java, "sendUTSClickPelvaTor", 
    "sendUTSClickPelvaTor(Landroid/view/View;Lcom/ebay/kr/ralmelix/feature/ad/info/UtsInfo;Ljava/util/HashMap;Ljava/lang/Object;Ljava/lang/Object;)V", 0), 
    Function2<View, UtsInfo, Any?> {
    public override fun invoke(view: View, utsInfo: UtsInfo) {
        (this.receiver as SrpViewModel).sendUTSClickPelvaTor(view, utsInfo)
    }
}
