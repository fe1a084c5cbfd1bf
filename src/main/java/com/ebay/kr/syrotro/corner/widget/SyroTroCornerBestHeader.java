/*
 * Shows a horizontal strip of category tabs for a "best" section, with an underline under the
 * selected tab. setCategoryList hands the caller's list to a CategoryAdapter, which renders each
 * CategoryData.Category through a CategoryCell. Taps on a tab go to the adapter's click delegate,
 * a CategoryClickListener built around this header. The static getters give code outside the class
 * access to the private listener, list, adapter and tab RecyclerView.
 * setOnBestCategoryHeaderListener supplies the listener, which only carries the home activity.
 */
package com.ebay.kr.syrotro.corner.widget;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.syrotro.common.CenterLayoutManager;
import com.ebay.kr.syrotro.corner.ui.SyroTroCornerHomeActivity;

import java.util.ArrayList;

import common.CategoryClickListener;
import common.CategoryData;
import com.ebay.kr.base.model.ListItem;
import o.ViewInjector;
import common.BaseRecyclerAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.ViewId;

public class SyroTroCornerBestHeader extends LinearLayout {
    @ViewId(id = R.id.syrotro_best_up_line)
    public View mUpLine;

    @ViewId(id = R.id.syrotro_best_header_category_tab)
    private RecyclerView mBestCategoryTab;

    private CategoryAdapter mAdapter;

    private ArrayList<ListItem> mCategoryList;

    private CategoryListener mListener;

    public SyroTroCornerBestHeader(Context context) {
        super(context);
        this.initView(context);
    }

    public SyroTroCornerBestHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true adds the layout as a child of this LinearLayout, and
        // the injection then binds the @ViewId fields, so mBestCategoryTab is non-null before the
        // lines below use it.
        ViewInjector.inject(this, LayoutInflater.from(context).inflate(R.layout.syrotro_corner_best_header, this, true));
        ViewInjector.injectListeners(this);

        final CenterLayoutManager linearLayoutManager = new CenterLayoutManager(this.getContext());
        linearLayoutManager.ˊ(0);
        this.mBestCategoryTab.setLayoutManager(linearLayoutManager);
        Context viewContext = getContext();
        // 26dp becomes the right gap after each tab in pixels; at density 2.0 that is 52 px, and
        // without a context the gap is -1.
        this.mBestCategoryTab.addItemDecoration(new SpacingDecoration((int) (viewContext == null ? -1.0f
                : 26.0f * viewContext.getResources().getDisplayMetrics().density)));

        this.mAdapter = new CategoryAdapter(context);
        // The delegate is set before setAdapter so that it is in place when the RecyclerView first
        // creates cells; CategoryCell.createView throws IllegalStateException without it.
        this.mAdapter.mCellClickDelegate = new CategoryClickListener(this);
        this.mBestCategoryTab.setAdapter(this.mAdapter);
    }

    /**
     * The list is stored by reference and shared with the adapter, not copied, so later edits to
     * the caller's list show up after the next notify; notifyDataSetChanged rebinds every tab.
     */
    public void setCategoryList(ArrayList<ListItem> list) {
        this.mCategoryList = list;
        if (this.mAdapter != null) {
            this.mAdapter.mList = this.mCategoryList;
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setOnBestCategoryHeaderListener(CategoryListener categoryListener) {
        this.mListener = categoryListener;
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

            // Extra left margin only for the first item

            if(itemPosition == 0){
                Context context = getContext();
                // Only position 0 gets a left inset of 15dp, which is 45 px at density 3.0; other
                // items keep the left offset of 0 that RecyclerView passes in.
                outRect.left = (int) (context == null ? -1.0f : 15.0f * context.getResources().getDisplayMetrics().density);
            }

            // Every tab, the last one included, gets the same right gap.
            outRect.right = spacing;
        }
    }

    //------------------ Category Adapter ----------------------------//

    public final class CategoryAdapter extends BaseRecyclerAdapter<ListItem> {

        public CategoryAdapter(final Context context) {
            super(context);
        }

        @Override
        protected final void registerCellTypes() {
            // Items of class CategoryData.Category are drawn with CategoryCell, so the list set
            // through setCategoryList should hold that type.
            addCellType(CategoryData.Category.class, CategoryCell.class);
        }

        @Override
        public final int getItemCount() {
            return super.getItemCount();
        }
    }

    //------------------ Category Adapter - Cell ----------------------------//

    public static class CategoryCell extends BaseListCell<CategoryData.Category> {

        @ViewId(id = R.id.best_category_tab_text)
        private TextView mCategory;

        @ViewId(id = R.id.best_header_category_indicator)
        private View mIndicator;

        public CategoryCell(final Context context) {
            super(context);
        }

        @Override
        public final View createView(Context context, LayoutInflater inflater) {
            final View view = inflater.inflate(R.layout.syrotro_corner_best_header_category, null);
            ViewInjector.inject(this, view);

            ViewInjector.injectListeners(this);

            // Clicks can only be forwarded once a click delegate is set on the adapter or the cell
            if (getOnListCellClickDelegate() == null) {
                throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
            }
            // Only the text view forwards taps, not the indicator.
            this.mCategory.setOnClickListener(mOnClickListener);

            return view;
        }

        @Override
        public void setData(CategoryData.Category data) {
            super.setData(data);
            if (data == null)
                return;

            this.mCategory.setText(data.name);
            // A measure spec of 0 is UNSPECIFIED, so the text measures at its natural width; that
            // width then sizes the indicator so the underline matches the label, for example 80 px
            // wide and 4 px tall at density 2.0.
            this.mCategory.measure(0, 0);

            int width = mCategory.getMeasuredWidth();
            Context context = getContext();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) (context == null ? -1.0f
                    : 2.0f * context.getResources().getDisplayMetrics().density));

            this.mIndicator.setLayoutParams(params);

            // The selected flag drives both the indicator and the text's selected state; GONE
            // rather than INVISIBLE means unselected tabs reserve no space for the underline.
            if (data.selected) {
                this.mIndicator.setVisibility(View.VISIBLE);
                this.mCategory.setSelected(true);
            } else {
                this.mIndicator.setVisibility(View.GONE);
                this.mCategory.setSelected(false);
            }
        }
    }

    /**
     * Carries only the home activity reference, set once through the constructor.
     */
    public final static class CategoryListener {

        public SyroTroCornerHomeActivity activity;

        public CategoryListener(SyroTroCornerHomeActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Static accessors expose private state to code outside this class.
     */
    public static CategoryListener getListener (SyroTroCornerBestHeader header) {
        return header.mListener;
    }

    public static ArrayList getCategoryList (SyroTroCornerBestHeader header) {
        return header.mCategoryList;
    }

    public static SyroTroCornerBestHeader.CategoryAdapter getAdapter (SyroTroCornerBestHeader header) {
        return header.mAdapter;
    }

    public static RecyclerView getCategoryTab (SyroTroCornerBestHeader header) {
        return header.mBestCategoryTab;
    }
}
