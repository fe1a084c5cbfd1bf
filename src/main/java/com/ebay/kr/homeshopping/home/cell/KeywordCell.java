/*
 * Renders a keyword block: two header text views, each with an optional color from the data, and a
 * RecyclerView of keyword chips that a FlexboxLayoutManager lays out in wrapping rows.
 * onCreateView must run first, because it binds the views, installs the layout manager and spacing
 * decoration, and creates the adapter that setData later fills. setData copies the model's keyword
 * items into a new list, hands them to the adapter and reattaches it. After the next layout pass
 * it caps the list height at maxListHeight. Each keyword is drawn by KeywordItemCell, which the
 * nested adapter registers against KeywordData.KeywordItem.
 */
package com.ebay.kr.homeshopping.home.cell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import o.DisplayUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import lib.core.app.shopping.home.model.KeywordData;

import java.util.ArrayList;

/**
 * 키워드 셀
 */
public class KeywordCell extends BaseCell<KeywordData> {

    @ViewId(id = R.id.rv_keyword)
    private RecyclerView mKeywordList;

    @ViewId(id = R.id.tv_text_1)
    private TextView mText1;

    @ViewId(id = R.id.tv_text_2)
    private TextView mText2;

    private KeywordCellAdapter adapter;

    private View rootView;

    /**
     * Height cap, computed once per cell from the first element of getDisplaySize(). The integer
     * math multiplies before dividing, so a value of 1080 gives 1080 * 114 / 320 = 384 (384.75
     * truncated).
     */
    private int maxListHeight = AppComponents.getInstance().getDeviceInfo().getDisplaySize()[0] * 114 / 320;

    public KeywordCell(@NonNull Context context) {
        super(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent. The returned view is kept as rootView so setData can hide the
        // whole cell.
        View contentView = layoutInflater.inflate(R.layout.home_shopping_tab_cell_keywords, null);
        // Fills the @ViewId fields from contentView. Every later use of mKeywordList, mText1 and
        // mText2 relies on this running first.
        ViewInjector.bind(this, contentView);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());

        //아이템 방향 정렬
        layoutManager.setFlexDirection(FlexDirection.ROW);

        //아이템 위치 정렬
        layoutManager.setAlignItems(AlignItems.FLEX_START);

        //아이템을 아래에서 위로 올리지 않음.
        layoutManager.setFlexWrap(FlexWrap.WRAP);

        // ROW plus WRAP places chips left to right and starts a new line when a row is full. The
        // list height therefore grows with the number and width of the keywords.
        mKeywordList.setLayoutManager(layoutManager);
        // Adds 4 dp on every side of each chip, so neighboring chips end up 8 dp apart while the
        // outer edges get 4 dp.
        mKeywordList.addItemDecoration(new KeywordCellItemDecoration((int) DisplayUtils.dpToPx(getContext(), 4)));
        // The adapter is created here but attached only in setData, once it has items.
        adapter = new KeywordCellAdapter(getContext());

        rootView = contentView;

        return contentView;
    }

    @Override
    public void setData(KeywordData keywordData) {
        super.setData(keywordData);
        // A null model hides the cell and skips binding.
        if (keywordData == null) {
            rootView.setVisibility(View.GONE);
            return;
        }
        // Before onCreateView the views are unbound, so only the model stored by super.setData is
        // kept.
        if (isViewCreated()) {
            // The adapter is given a new ArrayList<ListItem> holding the model's items, rather
            // than the model's own list.
            ArrayList<ListItem> itemList = new ArrayList<>();
            itemList.addAll(keywordData.getItems());
            adapter.setItems(itemList);
            // Setting the adapter again after setItems makes the RecyclerView bind all chips from
            // the new list.
            mKeywordList.setAdapter(adapter);
            mText1.setText(keywordData.getText1());
            mText2.setText(keywordData.getText2());
            // Color.parseColor throws on a string it does not recognise. The catch then keeps the
            // current color, and if the first color fails, the second one is not applied either.
            try {
                if (!TextUtils.isEmpty(keywordData.getText1Color())) {
                    mText1.setTextColor(Color.parseColor(keywordData.getText1Color()));
                }
                if (!TextUtils.isEmpty(keywordData.getText2Color())) {
                    mText2.setTextColor(Color.parseColor(keywordData.getText2Color()));
                }
            } catch (Exception e) {
            }
            // Posted so the check runs after the RecyclerView has been measured with the new
            // chips. Read directly in setData, the measured height would still be the previous
            // one.
            mKeywordList.post(new Runnable() {
                @Override
                public void run() {
                    // Only a list taller than the cap is shrunk to exactly maxListHeight. A
                    // shorter list keeps its layout height.
                    if (mKeywordList.getMeasuredHeight() > maxListHeight) {
                        mKeywordList.getLayoutParams().height = maxListHeight;
                        mKeywordList.requestLayout();
                    }
                }
            });
        }
    }

    /**
     * Adapter that maps each KeywordData.KeywordItem in the list to a KeywordItemCell.
     */
    public class KeywordCellAdapter extends BaseListAdapter2<ListItem> {

        public KeywordCellAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerViewTypes() {
            addCell(KeywordData.KeywordItem.class, KeywordItemCell.class);
        }
    }

    /**
     * Adds the same spacing on all four sides of every item, whatever its position.
     */
    public class KeywordCellItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public KeywordCellItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.top = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
        }
    }
}
