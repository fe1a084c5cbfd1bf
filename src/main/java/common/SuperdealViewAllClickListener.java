package common;

import android.view.View;

import com.ebay.kr.gmarketapi.data.main.tour.TourHomeResult;

import o.LinkNavigator;

/** The "view all" button of the tour home's super deal header: opens the super deal list's landing page. */
public final class SuperdealViewAllClickListener implements View.OnClickListener {
    private final View cell;
    private final TourHomeResult.Superdeal superdeal;

    public SuperdealViewAllClickListener(View cell, TourHomeResult.Superdeal superdeal) {
        this.cell = cell;
        this.superdeal = superdeal;
    }

    @Override
    public void onClick(View v) {
        if (superdeal == null) return;
        LinkNavigator.navigate(cell != null ? cell.getContext() : v.getContext(), superdeal.LandingUrl, "ANIM_TYPE_PUSH");
    }
}
