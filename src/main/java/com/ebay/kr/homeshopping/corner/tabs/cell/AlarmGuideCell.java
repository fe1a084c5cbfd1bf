/*
 * Shows up to six guide lines and an agreement link. createView binds the views, registers the
 * agreement text as a click view and lists the guide text views in order. setData depends on
 * createView having run first, and copies each non-empty string in the model's guide list to the
 * text view at the same index.
 */
package com.ebay.kr.homeshopping.corner.tabs.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;

import lib.core.app.homeshopping.corner.tabs.data.AlarmGuideData;

import java.util.ArrayList;

public class AlarmGuideCell extends BaseCell<AlarmGuideData> {

    @ViewId(id = R.id.tv_guide1)
    TextView tvGuide1;

    @ViewId(id = R.id.tv_guide2)
    TextView tvGuide2;

    @ViewId(id = R.id.tv_guide3)
    TextView tvGuide3;

    @ViewId(id = R.id.tv_guide4)
    TextView tvGuide4;

    @ViewId(id = R.id.tv_guide5)
    TextView tvGuide5;

    @ViewId(id = R.id.tv_guide6)
    TextView tvGuide6;

    @ViewId(id = R.id.tv_alarm_agreement)
    TextView tvAlarmAgreement;

    /**
     * Guide views in layout order; index i receives the model's i-th guide text.
     */
    private ArrayList<TextView> guideTextViews;

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_alarm_guide, null);
        ViewInjector.bind(this, view);
        registerClickView(tvAlarmAgreement);

        guideTextViews = new ArrayList<>();

        guideTextViews.add(tvGuide1);
        guideTextViews.add(tvGuide2);
        guideTextViews.add(tvGuide3);
        guideTextViews.add(tvGuide4);
        guideTextViews.add(tvGuide5);
        guideTextViews.add(tvGuide6);

        return view;
    }

    public AlarmGuideCell(Context context) {
        super(context);
    }

    @Override
    public void setData(AlarmGuideData model) {
        super.setData(model);

        // A null model, null list or empty list changes nothing, so the views keep whatever text
        // they already show.
        if(model != null && model.getGuideTexts() != null && model.getGuideTexts().size() != 0) {
            ArrayList<String> textList = model.getGuideTexts();

            for(int i = 0; i<textList.size(); i++) {
                // Empty or null entries are skipped; for example, ["A", "", "C"] sets views 1 and
                // 3 and leaves view 2 as it was.
                if(!TextUtils.isEmpty(textList.get(i))) {
                    guideTextViews.get(i).setText(textList.get(i));
                }
            }
        }
    }
}
