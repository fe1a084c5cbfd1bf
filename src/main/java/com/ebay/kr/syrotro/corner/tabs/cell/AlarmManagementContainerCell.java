/*
 * Renders the management tab of the alarm list: a wrapping grid of registered keywords, a vertical
 * list of registered products, an empty-state text for each, and a delete-all button. createView
 * inflates and binds the views, then setupRecyclerViews wires two adapters to list instances that
 * setData later clears and refills through refreshKeywords and refreshItems. Clicks on a keyword
 * chip, a product delete icon or the delete-all button first ask for confirmation in a dialog,
 * then post a delete request. On a successful response the cell reports an event to the owning
 * adapter's cell event listener, tagged with the view type ordinal of what was deleted, so the
 * listener can reload; product image and info clicks open the product detail page instead.
 */
package com.ebay.kr.syrotro.corner.tabs.cell;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.api.ApiCallback;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;
import com.ebay.kr.syrotro.corner.tabs.adapter.ManagementItemAdapter;
import com.ebay.kr.montelena.MontelenaTracker;
import com.ebay.kr.widget.RecyclerViewCompat;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.core.base.dialog.AlertDialogBuilder;
import app.core.base.network.ApiRequest;
import app.core.base.homeshopping.alarm.myvod.model.AlarmCellTypes;
import app.core.base.homeshopping.alarm.myvod.model.AlarmManagementData;
import app.core.base.homeshopping.alarm.myvod.model.ItemDeleteBody;
import app.core.base.homeshopping.alarm.myvod.model.KeywordDeleteBody;
import app.core.base.homeshopping.alarm.myvod.model.RegisteredKeyword;

import java.util.ArrayList;

/**
 * // 찜목록 > 관리 탭 영역
 */
public class AlarmManagementContainerCell extends BaseCell<AlarmManagementData> implements View.OnClickListener {

    //찜목록 > 관리탭 > 삭제 레이아웃
    @ViewId(click = "this", id = R.id.ll_management_delete_all)
    LinearLayout llManagementDeleteAll;

    //찜목록 > 관리탭 > 빈상품 레이아웃
    @ViewId(id = R.id.tv_management_no_list)
    TextView llNoItem;

    //찜목록 > 핑크하트>관리탭> 빈키워드 레이아웃
    @ViewId(id = R.id.tv_management_no_keyword_list)
    TextView llNoKeyword;

    //찜목록 > 관리 탭 > 등록된 키워드 리스트
    @ViewId(id = R.id.rv_keywords)
    RecyclerViewCompat rvKeywords;

    //찜목록 > 관리 탭 > 등록된 상품 리스트
    @ViewId(id = R.id.rv_items)
    RecyclerViewCompat rvItems;

    /**
     * Last non-null data passed to setData; refreshKeywords and refreshItems read it, so they must
     * not run before setData has stored a value.
     */
    private AlarmManagementData alarmData;

    private KeywordListAdapter keywordAdapter;
    /**
     * Backing list handed to keywordAdapter in setupRecyclerViews; refreshKeywords clears and
     * refills this same instance instead of replacing it, so the adapter keeps pointing at current
     * contents.
     */
    private ArrayList<ListItem> keywordItems;

    private ManagementItemAdapter itemAdapter;
    /**
     * Backing list handed to itemAdapter; like keywordItems it is refilled in place by
     * refreshItems, never reassigned after setup.
     */
    private ArrayList<ListItem> itemItems;

    // 키워드 삭제
    private BaseListAdapter2.ListItemListener keywordClickListener = new BaseListAdapter2.ListItemListener() {
        @Override
        public void onCellClick(View v, BaseCell cell) {
            // Only the keyword wrapper is handled; the keyword cell registers just that view for
            // clicks, and its tag holds the keyword text set in
            // AlarmManagementKeywordItemCell.setData.
            if (v.getId() == R.id.ll_management_keyword_wrapper) {
                new MontelenaTracker(v).areaCode(() -> "200003104").send();
                new AlertDialogBuilder(AlarmManagementContainerCell.this.getContext())
                    .setMessage(R.string.home_shopping_alarm_keyword_delete)
                    .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The tag is read when the user confirms, not when the dialog opens,
                            // and is passed on as the keyword to delete.
                            String keyword = v.getTag().toString();
                            deleteKeyword(keyword);
                        }
                    })
                    .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                        // The negative button does nothing beyond the dialog closing, so no
                        // request is sent.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
            }
        }
    };

    // 상품 이미지/정보영역 클릭, 상품 삭제
    private BaseListAdapter2.ListItemListener itemClickListener =  new BaseListAdapter2.ListItemListener() {
        @Override
        public void onCellClick(View v, BaseCell cell) {
            // Cells without bound data are ignored, so the cast below only runs on product cells
            // that have been given data.
            if(cell.getData() == null){
                return;
            }

            // The cast matches what refreshItems puts into itemItems, which is only AlarmItemData
            // instances.
            AlarmManagementData.AlarmItemData data = (AlarmManagementData.AlarmItemData)cell.getData();
            switch(v.getId()) {
                // Image and info areas open the same detail URL built from the product code; the
                // two cases differ only in the tracking area code they send.
                case R.id.rl_product_img:
                    new MontelenaTracker(v).areaCode(() -> "200003105").send();
                    String url =  AppUtils.getItemDetailUrl(data.getProductCode());
                    Navigator.open(getContext(), url, null);
                    break;
                case R.id.rl_product_info:
                    new MontelenaTracker(v).areaCode(() -> "200003107").send();
                    url =  AppUtils.getItemDetailUrl(data.getProductCode());
                    Navigator.open(getContext(), url, null);
                    break;
                case R.id.iv_alarm_delete:
                    new MontelenaTracker(v).areaCode(() -> "200003109").send();
                    // Captured before the dialog is shown so the confirm handler deletes the
                    // product that was clicked, even if the cell gets bound to other data while
                    // the dialog is open.
                    final String productCode = data.getProductCode();

                    new AlertDialogBuilder(AlarmManagementContainerCell.this.getContext())
                        .setMessage(R.string.home_shopping_alarm_item_delete)
                        .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteItem(productCode);
                            }
                        })
                        .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();

                    break;
            }
        }
    };

    public AlarmManagementContainerCell(Context context) {
        super(context);
    }

    //찜목록 > 관리 탭 > 등록된 키워드 리스트 어댑터
    public class KeywordListAdapter extends BaseListAdapter2<ListItem> {
        public KeywordListAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerViewTypes() {
            addViewType(AlarmCellTypes.ViewType.ManagementRegisteredKeywordItem.ordinal(), AlarmManagementKeywordItemCell.class);
        }
    }

    //찜목록 > 관리 탭 > 찜목록 상품 리스트 아이템 간격 설정.
    public class AlarmItemDividerDecoration extends RecyclerView.ItemDecoration {

        /**
         * Drawn between adjacent rows; when null, onDrawOver falls back to the base implementation
         * and draws no line of its own.
         */
        private Drawable divider;
        private int verticalMargin;

        public AlarmItemDividerDecoration(Drawable divider) {
            this.divider = divider;
            // 14dp converted to pixels once using the outer cell's context; the same value serves
            // as each row's top and bottom offset and as the divider's distance below a row.
            verticalMargin = (int) DisplayUtils.dpToPx(AlarmManagementContainerCell.this.getContext(), 14);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Each row gets the same top and bottom gap, so neighbours are two margins apart: at
            // 3x density 14dp is 42 px, giving 42 + 42 = 84 px between rows.
            outRect.top = verticalMargin;
            outRect.bottom = verticalMargin;

            if(divider == null){
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (divider == null) {
                super.onDrawOver(c, parent, state);
                return;
            }

            if(parent.getChildCount() == 0){
                return;
            }

            final int childCount = parent.getChildCount();
            // The loop stops at childCount - 1, so no line is drawn under the last visible child;
            // with 3 children on screen, lines go under children 0 and 1 only.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int left = child.getLeft() - params.leftMargin;
                final int right = child.getRight() + params.rightMargin;
                // The line starts one margin below the child's bottom, in the middle of the
                // two-margin gap: a child ending at y=300 with no bottom margin and a 42 px margin
                // gets a line from y=342 down by the drawable's intrinsic height.
                final int top = child.getBottom() + params.bottomMargin + verticalMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    //찜목록 > 관리 탭 > 등록된 키워드 줄바꿈 사이 간격 지정
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel gap added on all four sides of every keyword chip, so adjacent chips end up two
         * spacings apart both across and between wrapped lines.
         */
        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(
                Rect outRect, View view,
                RecyclerView parent, RecyclerView.State state) {
            // With the 4dp passed in setupRecyclerViews at 2x density, each side gets 8 px and
            // neighbouring chips are 16 px apart.
            outRect.top = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
        }
    }

    /**
     * Posts an empty body to the delete-all URL; a non-null parsed response counts as success and
     * is reported under the ManagementContainer ordinal. onError does nothing, so on failure no
     * event is sent and the lists stay as they are.
     */
    private void deleteAll (){
        //등록된 모든 상품 삭제
        ApiRequest request = new ApiRequest();
        request.setCallback(ListItem.class, new ApiCallback<ListItem>() {
            @Override
            public void onComplete(final ListItem data) {
                // A null result is treated as failure, so no event is reported.
                if(data == null){
                    return;
                }

                // The listener is optional; without one the server-side deletion still happens but
                // nothing on screen changes here.
                if (getAdapter().getCellEventListener() != null) {
                    getAdapter().getCellEventListener().onCellEvent(AlarmCellTypes.ViewType.ManagementContainer.ordinal(), null, AlarmManagementContainerCell.this);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        }).post(AppUtils.getAlarmDeleteAllUrl(), "");
    }

    /**
     * Sends the product code as a JSON body built by ItemDeleteBody; on a non-null response it
     * reports the ManagementItem ordinal, which lets the listener tell a single-item deletion from
     * delete-all or a keyword deletion.
     */
    private void deleteItem(final String code){
        ItemDeleteBody deleteBody = new ItemDeleteBody(code);

        ApiRequest request = new ApiRequest();
        request.setCallback(ListItem.class, new ApiCallback<ListItem>() {
            @Override
            public void onComplete(final ListItem data) {
                if(data == null){
                    return;
                }

                if (getAdapter().getCellEventListener() != null) {
                    getAdapter().getCellEventListener().onCellEvent(AlarmCellTypes.ViewType.ManagementItem.ordinal(), null, AlarmManagementContainerCell.this);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        }).post(AppUtils.getAlarmItemDeleteUrl(), deleteBody.getJSON());
    }

    /**
     * Unlike the other two deletes, it passes null as the response class and receives a String,
     * and onComplete does not check that result, so any completed call reports the
     * ManagementRegisteredKeywordItem ordinal.
     */
    private void deleteKeyword(String keyword){
        KeywordDeleteBody deleteBody = new KeywordDeleteBody(keyword);

        ApiRequest request = new ApiRequest();
        request.setCallback(null, new ApiCallback<String>() {
            @Override
            public void onComplete(final String data) {
                if (getAdapter().getCellEventListener() != null) {
                    getAdapter().getCellEventListener().onCellEvent(AlarmCellTypes.ViewType.ManagementRegisteredKeywordItem.ordinal(), null, AlarmManagementContainerCell.this);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        }).post(AppUtils.getAlarmKeywordDeleteUrl(), deleteBody.getJSON());
    }

    /**
     * Uses the bound views, so it must run after ViewInjector.bind. The adapters keep the list
     * instances created here for the cell's lifetime.
     */
    private void setupRecyclerViews(){
        keywordItems = new ArrayList<>();
        keywordAdapter =  new KeywordListAdapter(getContext());
        keywordAdapter.setItems(keywordItems);
        keywordAdapter.setListItemListener(keywordClickListener);

        itemItems = new ArrayList<>();
        itemAdapter = new ManagementItemAdapter(getContext());
        itemAdapter.setItems(itemItems);
        itemAdapter.setListItemListener(itemClickListener);

        // Row direction with wrapping lays keyword chips left to right and moves them to a new
        // line when a row is full, each line aligned to its top; the chips supply their own
        // flexbox layout params through a view tag set in AlarmManagementKeywordItemCell.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        rvKeywords.setLayoutManager(flexboxLayoutManager);
        // 4dp is converted to pixels once here; SpacingItemDecoration then applies that fixed
        // pixel value to every side of each chip.
        rvKeywords.addItemDecoration(new SpacingItemDecoration((int) DisplayUtils.dpToPx(getContext(), 4)));
        rvKeywords.setAdapter(keywordAdapter);

        rvItems.setLayoutManager(new LinearLayoutManager(this.getContext().getApplicationContext()));
        rvItems.setAdapter(itemAdapter);
        rvItems.addItemDecoration(new AlarmItemDividerDecoration(ContextCompat.getDrawable(getContext(), R.drawable.home_shopping_alarm_items_line_divider)));
    }

    /**
     * Rebuilds itemItems from alarmData, setting each AlarmItemData's view type id to the
     * ManagementItem ordinal before adding it, then toggles the empty state and notifies the
     * adapter.
     */
    private void refreshItems(){
        itemItems.clear();
        // Null and empty lists are handled alike: the empty text shows while the list and
        // delete-all button hide; with one or more items it is the reverse.
        if(alarmData.getItems() != null && alarmData.getItems().size() != 0){
            for(AlarmManagementData.AlarmItemData item : alarmData.getItems()){
                item.setViewTypeId(AlarmCellTypes.ViewType.ManagementItem.ordinal());
                itemItems.add(item);
            }

            llNoItem.setVisibility(View.GONE);
            rvItems.setVisibility(View.VISIBLE);
            llManagementDeleteAll.setVisibility(View.VISIBLE);
        }else{
            llNoItem.setVisibility(View.VISIBLE);
            rvItems.setVisibility(View.GONE);
            llManagementDeleteAll.setVisibility(View.GONE);
        }

        if(itemAdapter != null){
            // Notifying after the clear means old rows are dropped even when the new data has no
            // items.
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds keywordItems from alarmData and toggles the keyword empty state the same way
     * refreshItems does for products, but without a delete-all button.
     */
    private void refreshKeywords(){
        keywordItems.clear();
        if(alarmData.getKeywords() != null && alarmData.getKeywords().size() != 0){
            for(RegisteredKeyword item : alarmData.getKeywords()){
                // Each keyword becomes a plain ListItem whose tag carries the keyword text and
                // whose view type id matches the one KeywordListAdapter registers for
                // AlarmManagementKeywordItemCell.
                ListItem keywordData = new ListItem();
                keywordData.setViewTypeId(AlarmCellTypes.ViewType.ManagementRegisteredKeywordItem.ordinal());
                keywordData.setTag(item.getKeyword());
                keywordItems.add(keywordData);
            }

            llNoKeyword.setVisibility(View.GONE);
            rvKeywords.setVisibility(View.VISIBLE);
        }else{
            llNoKeyword.setVisibility(View.VISIBLE);
            rvKeywords.setVisibility(View.GONE);
        }

        if(keywordAdapter != null){
            keywordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_alarm_myvod_management_container, null);
        ViewInjector.bind(this, view);

        setupRecyclerViews();

        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the delete-all layout is checked here, the one field whose @ViewId names this cell
        // as its click handler.
        if(v.getId() == R.id.ll_management_delete_all){
            new MontelenaTracker(v).areaCode(() -> "200003110").send();
            new AlertDialogBuilder(AlarmManagementContainerCell.this.getContext())
                    .setMessage(R.string.home_shopping_alarm_item_all_delete)
                    .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteAll();
                        }
                    })
                    .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
    }

    @Override
    public void setData(AlarmManagementData data) {
        // The base class receives the value even when it is null, but the refresh steps are
        // skipped, so the lists keep what they last showed.
        super.setData(data);

        if (data == null) {
            return;
        }

        this.alarmData = data;
        // Keywords and items refresh independently; each clears its own list and sets its own
        // empty state.
        refreshKeywords();
        refreshItems();
    }
}
