package com.ebay.kr.main.domain.search.result.ui;

import android.view.View;

import com.ebay.kr.gmarket.benchmarkable.ad.info.UtsInfo;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The UTS click callback the result list hands to its expandable ad video banner holder (compiled lambda name):
 * SrpViewModel.sendUTSClickPelvaTor of the clicked view and the banner's UTS info, through
 * SearchResultFragmentCreateAdapter45, the function reference written out under the other name.
 */
public final class SearchResultFragment$createAdapter$adapter$1$45$2 implements Function2<View, UtsInfo, Unit> {
    public final SearchResultFragmentCreateAdapter45 reference;

    public SearchResultFragment$createAdapter$adapter$1$45$2(SrpViewModel viewModel) {
        this.reference = new SearchResultFragmentCreateAdapter45(viewModel);
    }

    @Override
    public final Unit invoke(View view, UtsInfo utsInfo) {
        this.reference.invoke(view, utsInfo);
        return Unit.INSTANCE;
    }
}
