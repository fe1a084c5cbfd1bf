package com.ebay.kr.main.domain.search.result.ui;

import android.view.View;

import com.ebay.kr.gmarket.benchmarkable.ad.info.UtsInfo;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The UTS click callback the result list hands to its expandable ad image banner holder (compiled lambda name):
 * SrpViewModel.sendUTSClickPelvaTor of the clicked view and the banner's UTS info, through
 * SearchResultFragmentCreateAdapter46, the function reference written out under the other name.
 */
public final class SearchResultFragment$createAdapter$adapter$1$46$2 implements Function2<View, UtsInfo, Unit> {
    public final SearchResultFragmentCreateAdapter46 reference;

    public SearchResultFragment$createAdapter$adapter$1$46$2(SrpViewModel viewModel) {
        this.reference = new SearchResultFragmentCreateAdapter46(viewModel);
    }

    @Override
    public final Unit invoke(View view, UtsInfo utsInfo) {
        this.reference.invoke(view, utsInfo);
        return Unit.INSTANCE;
    }
}
