/*
 * Header for the timetable screen: a reversed horizontal strip of dates and a company selector
 * that opens and closes. setTimetableDateList and setTimetableCompanyList copy incoming items into
 * lists that the adapters share by reference. The company list always begins with an "all" entry
 * of view type 0, followed by companies of view type 1, and the selected company's image and name
 * fill the closed selector. Tapping the selector toggles the company layer; opening it records the
 * selected company's index, posts a CompanyScrollRunnable and sends a tracking area code from
 * entry 2 of the pds default data. The click delegates DateClickListener and CompanyClickListener
 * are built with this header, and the static getters expose its private state.
 */
package com.ebay.kr.syrotro.corner.widget;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.syrotro.common.CenterLayoutManager;
import com.ebay.kr.syrotro.corner.ui.SyroTroCornerHomeActivity;

import java.util.ArrayList;
import java.util.List;

import common.CompanySpacingDecoration;
import common.DateClickListener;
import common.CompanyClickListener;
import common.CompanyScrollRunnable;
import com.ebay.kr.syrotro.home.data.CompanyModel;
import alarm.model.DateModel;
import com.ebay.kr.base.model.ListItem;
import o.ViewInjector;
import o.ImageLoaderFactory;
import common.BaseRecyclerAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import logging.AppLogger;
import o.ViewId;
import o.ib;

public class SyroTroCornerTimetableHeader extends LinearLayout implements View.OnClickListener {

    /**
     * Layer holding the company list; it is visible only while mCompanyExpanded is true.
     */
    @ViewId(id = R.id.syrotro_corner_company_selector_layer)
    private RelativeLayout mCompanyLayer;

    @ViewId(id = R.id.syrotro_corner_timetable_header_date_recyclerview)
    private RecyclerView mDateRecyclerview;

    @ViewId(id = R.id.syrotro_corner_timetable_header_company_select_image)
    public ImageView mIvSelectCompany;

    @ViewId(id = R.id.syrotro_corner_timetable_header_company_select_company_name)
    public TextView mSelectCompanyName;

    @ViewId(id = R.id.syrotro_corner_timetable_header_company_recyclerview)
    private RecyclerView mRvCompany;

    @ViewId(id = R.id.syrotro_corner_timetable_header_company_select_layer, invocationMethodName = "this")
    private RelativeLayout mCompanySelectLayout;

    @ViewId(id = R.id.syrotro_corner_timetable_header_company_select, invocationMethodName = "this")
    FrameLayout mSelectCompanyLayout;

    private DateAdapter mDateAdapter;

    private ArrayList<ListItem> mDateList;
    private ArrayList<ListItem> mCompanyList;

    /**
     * Set when onClick opens the layer and cleared by hideCompanyLayer, so each tap on the
     * selector toggles it.
     */
    private boolean mCompanyExpanded = false;
    /**
     * Index into mCompanyList, and it counts the "all" entry at 0, so the first real company is at
     * 1.
     */
    private int mSelectedCompanyPosition = 0;

    private SyroTroCornerTimetableHeader.DateListener mDateListener;
    private List<String> mPdsDefaultData;
    private CompanyAdapter mCompanyAdapter;

    public SyroTroCornerTimetableHeader(Context context) {
        super(context);
        this.initView(context);
    }

    public SyroTroCornerTimetableHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView(context);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both selector views toggle the same layer.
            case R.id.syrotro_corner_timetable_header_company_select:
            case R.id.syrotro_corner_timetable_header_company_select_layer:
                if (!mCompanyExpanded) {
                    mCompanyLayer.setVisibility(View.VISIBLE);
                    mSelectCompanyName.setSelected(true);
                    mIvSelectCompany.setSelected(true);
                    mCompanyExpanded = true;

                    // Finds the first selected entry. For companies A and B with B selected, the
                    // list is [all, A, B] and the position is 2.
                    for (int i = 0; i < mCompanyList.size(); i++) {
                        CompanyModel mM = (CompanyModel) mCompanyList.get(i);
                        if (mM.selected) {
                            AppLogger.d("position", "pos : " + i);
                            mSelectedCompanyPosition = i;
                            // post queues the runnable on the UI thread, so it runs after this
                            // click returns and the now-visible list can be laid out.
                            mRvCompany.post(new CompanyScrollRunnable(this));
                            break;
                        }
                    }

                    // Tracking runs only when pds data is present and the context is a
                    // GMKTBaseActivity; opening the selector reports entry 2.
                    if (mPdsDefaultData != null && mPdsDefaultData.size() > 0) {
                        if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                            String template = mPdsDefaultData.get(2);
                            GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
                            if (!TextUtils.isEmpty(template))
                                GMKTBaseActivity.sendAreaCode(activity.getTrackingContext(), template);
                        }
                    }
                } else {
                    // A second tap closes the layer.
                    hideCompanyLayer();
                }
                break;
        }
    }

    public void setOnDateHeaderListener(DateListener dateListener) {
        this.mDateListener = dateListener;
    }

    public void setPdsDefaultData(List<String> pdsDefaultData) {
        this.mPdsDefaultData = pdsDefaultData;
    }

    final class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view,
                       RecyclerView parent, RecyclerView.State state) {
            int itemPosition = RecyclerView.ˏ(view);
            int itemCount = parent.getAdapter().getItemCount();

            // Extra left margin only for the last item
            if (itemPosition == itemCount - 1) {
                Context context = getContext();
                // The date strip uses reverseLayout, so the last adapter item is drawn at the far
                // left end in a left-to-right layout; this 12dp inset pads that end, which is 24
                // px at density 2.0.
                outRect.left = (int) (context == null ? -1.0f : 12f * context.getResources().getDisplayMetrics().density);
            }
            // Every date gets the right gap given in initView, which is 20dp.
            outRect.right = spacing;
        }
    }

    public final class DateAdapter extends BaseRecyclerAdapter<ListItem> {
        public DateAdapter(final Context context) {
            super(context);
        }

        @Override
        protected final void registerCellTypes() {
            // Items of class DateModel are drawn with DateItemCell.
            addCellType(DateModel.class, DateItemCell.class);
        }

        @Override
        public final int getItemCount() {
            return super.getItemCount();
        }
    }

    public final class CompanyAdapter extends BaseRecyclerAdapter<ListItem> {
        public CompanyAdapter(final Context context) {
            super(context);
        }

        @Override
        protected final void registerCellTypes() {
            /**
             * 사용하고자 하는 아이템뷰 타입별 레이아웃을 정의
             */
            mCellTypes.put(0, CompanyTabHeaderCell.class);
            // Key 0 matches the "all" entry and key 1 every company, as set by setViewTypeId in
            // setTimetableCompanyList.
            mCellTypes.put(1, CompanyItemCell.class);
        }

        @Override
        public final int getItemCount() {
            return super.getItemCount();
        }
    }


    //--------------- Company Adapter - Cell --------------//

    public static class CompanyItemCell extends BaseListCell<CompanyModel> {

        @ViewId(id = R.id.syrotro_corner_company_selector_image)
        private ImageView companyImg;

        @ViewId(id = R.id.syrotro_corner_company_selector_text)
        private TextView companyName;

        @ViewId(id = R.id.syrotro_corner_company_selector_bg)
        private ImageView mCompanyBg;

        @ViewId(id = R.id.syrotro_corner_company_selector_layer)
        private RelativeLayout mCompanyLayer;

        public CompanyItemCell(final Context context) {
            super(context);
        }

        @Override
        public final View createView(Context context, LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.syrotro_corner_company_selector, null);
            ViewInjector.inject(this, view);

            ViewInjector.injectListeners(this);

            // Clicks can only be forwarded once a click delegate is set on the adapter or the cell
            if (getOnListCellClickDelegate() == null) {
                throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
            }
            // The whole cell layer forwards taps to the adapter's click delegate.
            this.mCompanyLayer.setOnClickListener(mOnClickListener);

            return view;
        }

        @Override
        public void setData(CompanyModel data) {
            super.setData(data);
            if (data != null) {

                //image, set
                ImageLoaderFactory.getImageLoader().ˊ(data.imageUrl, new ib(companyImg), null, null);
                companyName.setText(data.name);

                // The selected flag drives the selected state of both the background and the name.
                if (data.selected) {
                    mCompanyBg.setSelected(true);
                    companyName.setSelected(true);
                } else {
                    mCompanyBg.setSelected(false);
                    companyName.setSelected(false);
                }
            }
        }
    }

    public static class CompanyTabHeaderCell extends BaseListCell<CompanyModel> {

        @ViewId(id = R.id.syrotro_corner_company_selector_all_layer)
        private LinearLayout mCompanyAll;

        @ViewId(id = 2131427801)
        private ImageView mAllBg;

        @ViewId(id = R.id.syrotro_corner_company_all_text)
        private TextView mAllText;

        public CompanyTabHeaderCell(final Context context) {
            super(context);
        }

        @Override
        public final View createView(Context context, LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.syrotro_corner_company_header_item, null);
            ViewInjector.inject(this, view);
            ViewInjector.injectListeners(this);

            // Clicks can only be forwarded once a click delegate is set on the adapter or the cell
            if (getOnListCellClickDelegate() == null) {
                throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
            }
            // Taps on the "all" layer go to the same click delegate as the company cells.
            this.mCompanyAll.setOnClickListener(mOnClickListener);

            return view;
        }


        @Override
        public void setData(CompanyModel data) {
            super.setData(data);
            // This cell shows the "all" entry, which is marked selected when no company in the
            // list is selected.
            if (data.selected) {
                mAllBg.setSelected(true);
                mAllText.setSelected(true);
            } else {
                mAllBg.setSelected(false);
                mAllText.setSelected(false);
            }
        }
    }


    //--------------- Date Adapter - Cell --------------//
    public static class DateItemCell extends BaseListCell<DateModel> {

        @ViewId(id = R.id.syrotro_corner_timetable_date_layer)
        private RelativeLayout mDateCell;

        @ViewId(id = R.id.syrotro_corner_timetable_date_day)
        private TextView mDateDay;

        @ViewId(id = R.id.syrotro_corner_timetable_date_weekday)
        private TextView mWeekday;

        public DateItemCell(final Context context) {
            super(context);
        }

        @Override
        public final View createView(Context context, LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.syrotro_corner_timetable_date, null);
            ViewInjector.inject(this, view);

            ViewInjector.injectListeners(this);

            // Clicks can only be forwarded once a click delegate is set on the adapter or the cell
            if (getOnListCellClickDelegate() == null) {
                throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
            }
            // Day and weekday both forward to the same listener, so tapping either one counts as
            // tapping the date.
            this.mDateDay.setOnClickListener(mOnClickListener);
            if (getOnListCellClickDelegate() == null) {
                throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
            }
            this.mWeekday.setOnClickListener(mOnClickListener);

            return view;
        }

        @Override
        public void setData(DateModel data) {
            super.setData(data);
            // Binding is skipped for null data and until createView has run and injected the
            // views.
            if (data == null || !mViewCreated) {
                return;
            }

            this.mDateDay.setText(data.day);
            this.mWeekday.setText(data.weekday);
            // The selected day is drawn at 21dip and others at 16dip; the weekday stays at 12dip
            // either way.
            if (data.selected) {
                mDateDay.setSelected(true);
                mDateDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
                mWeekday.setSelected(true);
                mWeekday.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            } else {

                mDateDay.setSelected(false);
                mDateDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                mWeekday.setSelected(false);
                mWeekday.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);

            }
        }
    }

    private void initView(Context context) {
        ViewInjector.inject(this, LayoutInflater.from(context).inflate(R.layout.syrotro_corner_timetable_header, this, true));
        ViewInjector.injectListeners(this);

        // The lists are created once and given to the adapters; the setters change them in place,
        // so the adapters never need a new list.
        mDateList = new ArrayList<ListItem>();
        mCompanyList = new ArrayList<ListItem>();

        // reverseLayout true puts adapter item 0 at the end side of the strip, the right end in a
        // left-to-right layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        mDateAdapter = new DateAdapter(context);
        mDateRecyclerview.setLayoutManager(layoutManager);
        Context dateContext = getContext();
        mDateRecyclerview.addItemDecoration(new SpacingDecoration((int)(dateContext == null ? -1.0f
                : 20.0f * dateContext.getResources().getDisplayMetrics().density)));
        // The delegate is set before setAdapter because DateItemCell.createView throws without
        // one; the same order holds for the company adapter below.
        mDateAdapter.mCellClickDelegate = new DateClickListener(this);
        mDateAdapter.mList = mDateList;
        mDateRecyclerview.setAdapter(mDateAdapter);

        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        mRvCompany.setLayoutManager(centerLayoutManager);
        Context companyContext = getContext();
        // Company items are spaced 10dp apart, for example 30 px at density 3.0, through
        // CompanySpacingDecoration.
        mRvCompany.addItemDecoration(new CompanySpacingDecoration((int)(companyContext == null ? -1.0f
                : 10.0f * companyContext.getResources().getDisplayMetrics().density)));


        mCompanyAdapter = new CompanyAdapter(getContext());
        mCompanyAdapter.mList = mCompanyList;
        mCompanyAdapter.mCellClickDelegate = new CompanyClickListener(this);
        mRvCompany.setAdapter(mCompanyAdapter);
    }

    /**
     * A null list is ignored and keeps the current dates; otherwise the contents are replaced in
     * place, copying element references, and every date is rebound.
     */
    public void setTimetableDateList (ArrayList<ListItem> dateList) {
        if (dateList == null)
            return;

        if (mDateList != null)
            mDateList.clear();

        mDateList.addAll(dateList);
        if (mDateAdapter != null)
            mDateAdapter.notifyDataSetChanged();
    }

    /**
     * A null list is ignored. Otherwise the list is rebuilt as the "all" entry followed by each
     * given item, cast to CompanyModel and given view type 1; those are the caller's own objects,
     * changed in place.
     */
    public void setTimetableCompanyList (ArrayList<ListItem> companyList) {
        if (companyList == null)
            return;

        if (mCompanyList != null)
            mCompanyList.clear();

        // A new "all" entry is made on each call, so its selection is decided again below.
        CompanyModel  allCompanyModel = new CompanyModel();
        allCompanyModel.setViewTypeId(0);
        mCompanyList.add(allCompanyModel);

        for (ListItem baseModel : companyList) {
            CompanyModel companyModel = (CompanyModel) baseModel;
            companyModel.setViewTypeId(1);
            mCompanyList.add(companyModel);
        }

        if (mCompanyAdapter != null) {
            mCompanyAdapter.notifyDataSetChanged();
        }

        // The first selected entry fills the closed selector with its image and name, and the
        // return skips the fallback below.
        for (int i = 0; i < mCompanyList.size(); i++) {
            CompanyModel companyModel = (CompanyModel) mCompanyList.get(i);
            if (companyModel.selected) {
                ImageLoaderFactory.getImageLoader().ˊ(companyModel.imageUrl, new ib(mIvSelectCompany), null, null);

                if (!TextUtils.isEmpty(companyModel.name)) {
                    mSelectCompanyName.setText(companyModel.name);
                } else {
                    // Fallback label used when the selected company has no name.
                    mSelectCompanyName.setText("채널선택");
                }
                return;
            }
        }

        // Reached only when no entry in the rebuilt list is selected, so "all" becomes the
        // selection.
        allCompanyModel.selected = true;

    }

    /**
     * Undoes exactly what opening the layer set; the null checks let it run before the views are
     * bound, and calling it again changes nothing.
     */
    public final void hideCompanyLayer() {
        if (mCompanyLayer != null)
            mCompanyLayer.setVisibility(View.GONE);
        if (mSelectCompanyName != null)
            mSelectCompanyName.setSelected(false);
        if (mIvSelectCompany != null)
            mIvSelectCompany.setSelected(false);
        mCompanyExpanded = false;
    }

    /**
     * Static accessors expose private state to code outside this class.
     */
    public static CompanyAdapter getCompanyAdapter (SyroTroCornerTimetableHeader header) {
        return header.mCompanyAdapter;
    }

    public static ImageView getIvSelectCompany (SyroTroCornerTimetableHeader header) {
        return header.mIvSelectCompany;
    }

    public static TextView getSelectCompanyName (SyroTroCornerTimetableHeader header) {
        return header.mSelectCompanyName;
    }

    public static ArrayList getDateList (SyroTroCornerTimetableHeader header) {
        return header.mDateList;
    }

    public static SyroTroCornerTimetableHeader.DateAdapter getDateAdapter (SyroTroCornerTimetableHeader header) {
        return header.mDateAdapter;
    }

    public static SyroTroCornerTimetableHeader.DateListener getDateListener (SyroTroCornerTimetableHeader header) {
        return header.mDateListener;
    }

    public static RecyclerView getDateRecyclerView (SyroTroCornerTimetableHeader header) {
        return header.mDateRecyclerview;
    }

    public static int getSelectedCompanyPosition (SyroTroCornerTimetableHeader header) {
        return header.mSelectedCompanyPosition;
    }

    public static ArrayList getCompanyList (SyroTroCornerTimetableHeader header) {
        return header.mCompanyList;
    }

    public static RecyclerView getCompanyRecyclerView (SyroTroCornerTimetableHeader header) {
        return header.mRvCompany;
    }

    /**
     * Carries only the home activity reference, set once through the constructor.
     */
    public final static class DateListener {

        public SyroTroCornerHomeActivity activity;

        public DateListener(SyroTroCornerHomeActivity activity) {
            this.activity = activity;
        }
    }
}
