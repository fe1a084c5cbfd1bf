/*
 * Shows keyword chips above a list of scheduled broadcast groups, and fetches the list again when
 * keywords are toggled. createView binds the views and builds two adapters over lists owned by
 * this cell. setData, when the data has changed, clears the selected keywords and rebuilds both
 * lists from the AlarmBroadcastData. Tapping a keyword toggles it in keywords and posts an
 * AlarmBroadcastRequest with the current selection, and a registration event coming up from a
 * group cell fetches again too. isRequesting and the loading fragment allow one request at a time,
 * and a response replaces broadcastData but rebuilds only the broadcast list, so the keyword chips
 * stay as they are.
 */
package com.ebay.kr.homeshopping.corner.tabs.cell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.callback.ResponseCallback;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.common.AppUtils;
import o.DisplayUtils;
import com.ebay.kr.homeshopping.corner.tabs.adapter.AlarmBroadcastGroupAdapter;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.montelena.MontelenaTracker;
import com.ebay.kr.welmetec.simpleoption.frament.LoadingProgressBarFragment;
import com.ebay.kr.widget.RecyclerViewCompat;

import app.common.base.homeshopping.corner.tabs.model.AlarmBroadcastData;
import app.common.base.homeshopping.corner.tabs.model.AlarmBroadcastRequest;
import app.common.base.homeshopping.corner.tabs.model.AlarmCellTypes;
import app.common.base.homeshopping.corner.tabs.model.BroadcastKeyword;
import app.common.base.network.ApiRequest;

import java.util.ArrayList;

public class AlarmBroadcastContainerCell extends BaseCell<AlarmBroadcastData> implements View.OnClickListener {

    @ViewId(id = R.id.rv_keywords)
    RecyclerViewCompat rvKeywords;

    @ViewId(id = R.id.rv_group_items)
    RecyclerViewCompat rvItems;

    @ViewId(id = R.id.vKeywordLine)
    View vKeywordLine;

    @ViewId(click = "this", id = R.id.ll_broadcast_more)
    LinearLayout llBroadcastMore;

    @ViewId(id = R.id.ll_no_broadcastList)
    LinearLayout llNoBroadcast;

    @ViewId(id = R.id.tv_no_broadcast_desc)
    TextView tvNoBroadcastDesc;


    /**
     * Selected keyword strings sent with each request. add appends even if the keyword is already
     * there, and remove drops only the first match.
     */
    private ArrayList<String> keywords;
    /**
     * keywordList and broadcastList are the adapters' own backing lists. The refresh methods clear
     * and refill them in place, so notifyDataSetChanged is enough.
     */
    private ArrayList<ListItem> keywordList;
    private ArrayList<ListItem> broadcastList;
    private KeywordAdapter keywordAdapter;
    private AlarmBroadcastGroupAdapter broadcastAdapter;

    /**
     * Set before a post and cleared on error, on completion and in refreshBroadcastItems; while it
     * is true, getBroadcastData does nothing.
     */
    private boolean isRequesting = false;

    /**
     * Holds the latest data, taken either from setData or from the last non-null response.
     */
    private AlarmBroadcastData broadcastData;

    public AlarmBroadcastContainerCell(Context context) {
        super(context);
    }

    /**
     * Only the keyword wrapper is handled, and its tag must hold the keyword, since toString is
     * called on it directly.
     */
    private BaseListAdapter2.ListItemListener itemClickListener = new BaseListAdapter2.ListItemListener() {

        @Override
        public void onItemClick(View v, BaseCell cell) {

            if(v.getId() == R.id.ll_broadcast_keyword_wrapper) {
                MontelenaTracker tracker = new MontelenaTracker(v).setTrackingCode(() -> "200003085");
                tracker.send();
                String keyword = v.getTag().toString();

                // The view's selected state decides add or remove. The keywords list changes even
                // when a fetch is skipped because one is already running.
                if(!v.isSelected()) {
                    v.setSelected(true);
                    keywords.add(keyword);
                } else {
                    v.setSelected(false);
                    keywords.remove(keyword);
                }
                getBroadcastData();
            }
        }
    };

    /**
     * Each group is tagged with the BroadcastGroupItem view type so the adapter creates a group
     * cell for it.
     */
    private void refreshBroadcastItems() {
        broadcastList.clear();

        if(broadcastData.getGroups() != null && broadcastData.getGroups().size() != 0 ) {
            for(AlarmBroadcastData.Group vo : broadcastData.getGroups()) {
                vo.setViewTypeId(AlarmCellTypes.ViewType.BroadcastGroupItem.ordinal());
                broadcastList.add(vo);
            }
            llNoBroadcast.setVisibility(View.GONE);
        } else {
            // The empty message depends on whether any keyword is selected: with none it says no
            // broadcasts are scheduled, otherwise it says none match the keywords.
            if (keywords == null || keywords.size() == 0) {
                tvNoBroadcastDesc.setText("방송 예정인 알림이 없습니다.\n다음 방송 확인 후 알람을 신청해보세요.");
            } else {
                tvNoBroadcastDesc.setText("해당 키워드를 포함한 방송이 편성표에 없습니다.\n다른 키워드를 입력하거나,\n다음 방송 확인 후 알림을 신청해 보세요.");
            }
            llNoBroadcast.setVisibility(View.VISIBLE);
        }

        // Also reached from setData, so the flag is reset and the loader is hidden even when no
        // request ran. The context must be a FragmentActivity for this cast.
        isRequesting = false;
        LoadingProgressBarFragment.hide(((FragmentActivity) getContext()).getSupportFragmentManager());
        if(broadcastAdapter != null) {
            broadcastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every chip is reset to unselected, which matches the keywords list that setData clears just
     * before this call.
     */
    private void refreshKeywordItems() {
        keywordList.clear();

        if(broadcastData.getKeywords() != null && broadcastData.getKeywords().size() != 0 ) {
            for(BroadcastKeyword vo : broadcastData.getKeywords()) {
                vo.setViewTypeId(AlarmCellTypes.ViewType.BroadcastRegisteredKeywordItem.ordinal());
                vo.setSelected(false);
                keywordList.add(vo);
            }
            rvKeywords.setVisibility(View.VISIBLE);
            vKeywordLine.setVisibility(View.VISIBLE);
        } else {
            rvKeywords.setVisibility(View.GONE);
            vKeywordLine.setVisibility(View.GONE);
        }

        if(keywordAdapter != null) {
            keywordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run in createView before any setData, because these fields start out null.
     */
    private void initRecyclerViews() {
        keywords = new ArrayList<>();

        keywordList = new ArrayList<>();
        keywordAdapter = new KeywordAdapter(getContext());
        keywordAdapter.setItems(keywordList);
        keywordAdapter.setItemListener(itemClickListener);

        broadcastList = new ArrayList<>();
        broadcastAdapter = new AlarmBroadcastGroupAdapter(getContext());
        broadcastAdapter.setItems(broadcastList);

        // The chip row scrolls horizontally; the group list below uses the default vertical
        // layout.
        rvKeywords.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        // 4dp on every side of each chip, so neighbouring chips sit 8dp apart.
        rvKeywords.addItemDecoration(new SpacingDecoration((int) DisplayUtils.dpToPx(getContext(), 4F)));
        rvKeywords.setAdapter(keywordAdapter);

        rvItems.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        rvItems.setAdapter(broadcastAdapter);
        rvItems.addItemDecoration(new DividerDecoration(ContextCompat.getDrawable(getContext(), R.drawable.home_shopping_alarm_items_line_divider)));

        // Group cells relay alarm registrations as BroadcastGroupItem events; fetching again makes
        // the list reflect the new registration.
        broadcastAdapter.setCellEventListener(new BaseListAdapter2.CellEventListener() {
            @Override
            public void onCellEvent(int viewId, Object data, BaseCell cell) {
                if(cell == null) {
                    return;
                }

                if(viewId == AlarmCellTypes.ViewType.BroadcastGroupItem.ordinal()) {
                    getBroadcastData();
                }
            }
        });
    }

    private void getBroadcastData(){
        if(isRequesting == false) {
            isRequesting = true;
            LoadingProgressBarFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager());

            // Built from the current keywords, so a fetch started from setData or from a cell
            // event sends the current selection.
            final AlarmBroadcastRequest request = new AlarmBroadcastRequest(keywords);
            new ApiRequest().setCallback(AlarmBroadcastData.class,new ResponseCallback<AlarmBroadcastData>() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // On error the flag is cleared and the loader hidden, and the current lists
                    // stay as they are.
                    isRequesting = false;
                    LoadingProgressBarFragment.hide(((FragmentActivity) getContext()).getSupportFragmentManager());

                }

                @Override
                public void onComplete(AlarmBroadcastData res) {
                    isRequesting = false;
                    LoadingProgressBarFragment.hide(((FragmentActivity) getContext()).getSupportFragmentManager());

                    // A null response keeps the previous data and lists.
                    if (res == null) {
                        return;
                    }

                    // Only the broadcast list is rebuilt here, which keeps the user's chip
                    // selection.
                    broadcastData = res;
                    refreshBroadcastItems();
                }
            }).post(AppUtils.getAlarmBroadcastUrl(), request.getJSON());
        }
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.home_shopping_alarm_myvod_broadcast_container, null);
        ViewInjector.bind(this, view);
        initRecyclerViews();
        return view;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_broadcast_more) {
            MontelenaTracker tracker = new MontelenaTracker(v).setTrackingCode(() -> "200003100");
            tracker.send();
            // Switches to the first tab only when hosted in SyroTroCornerTabActivity.
            if (getContext() instanceof SyroTroCornerTabActivity) {
                ((SyroTroCornerTabActivity) getContext()).selectTab(0);
            }
        }
    }

    @Override
    public void setData(final AlarmBroadcastData data) {
        super.setData(data);

        // Null or unchanged data returns early and leaves the current keywords and lists as they
        // are.
        if (data == null) {
            return;
        }

        if (!isDataChanged()) {
            return;
        }

        // New data drops the old keyword selection before both lists are rebuilt.
        keywords.clear();
        broadcastData = data;

        refreshKeywordItems();
        refreshBroadcastItems();
    }

    /**
     * Maps only the registered-keyword view type; refreshKeywordItems tags every chip with it.
     */
    public class KeywordAdapter extends BaseListAdapter2<ListItem> {
        public KeywordAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerCellTypes() {
            addCellType(AlarmCellTypes.ViewType.BroadcastRegisteredKeywordItem.ordinal(), AlarmBroadcastKeywordItemCell.class);
        }
    }


    /**
     * Decoration for normal item drawing.
     */
    public class DividerDecoration extends RecyclerView.ItemDecoration {
        /**
         * Draws a divider under each child except the last. It spans the child's width plus its
         * horizontal margins and starts at the bottom margin edge. Example: a child with bottom
         * 200, no margin and a 2px drawable gets bounds 200 to 202. getItemOffsets adds no space
         * for it.
         */
        private Drawable mDivider;

        public DividerDecoration(Drawable divider) {
            mDivider = divider;
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Drawable 이 null 이면 기본동작 수행
            if (mDivider == null) {
                super.onDrawOver(c, parent, state);
                return;
            }

            final int childCount = parent.getChildCount();
            if (childCount == 0) {
                return;
            }

            // 마지막 child 는 처리 안한다.
            for (int i = 0; i < childCount - 1; ++i) {
                final View child = parent.getChildAt(i);

                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int l = child.getLeft() - params.leftMargin;
                final int r = child.getRight() + params.rightMargin;

                final int t = child.getBottom() + params.bottomMargin;
                final int b = t + mDivider.getIntrinsicHeight();

                // divider 영역설정
                mDivider.setBounds(l, t, r, b);
                // draw
                mDivider.draw(c);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (mDivider == null) {
                return;
            }

        }
    }

    /**
     * Applies the same inset to all four sides of every item.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
        }
    }
}
