package o;

import android.view.View;

import com.ebay.kr.gmarketapi.data.main.tour.TourHomeResult;

/** A tap on a category of the tour home's category row: opens the category's landing page. */
public final class GroupClickListener implements View.OnClickListener {
    private final View cell;
    private final TourHomeResult.Group group;

    public GroupClickListener(View cell, TourHomeResult.Group group) {
        this.cell = cell;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        if (group == null) return;
        LinkNavigator.navigate(cell != null ? cell.getContext() : v.getContext(), group.LandingUrl, "ANIM_TYPE_PUSH");
    }
}
