/*
 * Shows a goods item's detail rows in a RecyclerView, taking them from the shared MiniItemLoader
 * for the GOODS_CODE argument. onCreateView gets the loader and registers dataListener, and
 * onDestroyView removes it again. Each load result goes through showItems, which replaces the
 * items list the adapter shares. The scroll position is saved in onStop and onSaveInstanceState,
 * and restoreListState puts it back after a delay when the adapter reports event 8768. A bound top
 * button is shown only while the list is scrolled away from the top, and a click on it jumps back
 * to the first row.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.miniitem.data.MiniItemData;
import com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.adapter.DetailAdapter;
import com.ebay.kr.gmarketui.activity.miniitem.loader.LoadListener;
import com.ebay.kr.gmarketui.activity.miniitem.loader.MiniItemLoader;
import com.ebay.kr.gmarketui.activity.miniitem.loader.MiniItemLoaderManager;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;
import com.ebay.kr.gmarketui.widget.VisibilityButton;

import java.util.ArrayList;

/**
 * Miniapp 아이템 상세화면
 *
 */
public class DetailFragment extends GMKTFragment implements VisibilityButton.TopButtonHost {
    @ViewId(id = R.id.rv_recyclerview)
    private RecyclerView mRvRecyclerview;
    /**
     * Saved LayoutManager state. It is written only when the loader holds data, and it stays on
     * this instance so it can be restored after the view is rebuilt.
     */
    public Parcelable listState;
    private LinearLayoutManager layoutManager;
    private DetailAdapter adapter;
    private MiniItemLoader dataSource;
    /**
     * The same list object is handed to the adapter. It is set to null in onDestroyView and
     * rebuilt lazily in showItems and onCreateView.
     */
    private ArrayList<ListItem> items = new ArrayList<>();
    private Handler handler;
    private VisibilityButton topButton;

    /**
     * Loader callbacks can arrive while the fragment is detached, so each one checks isAdded
     * before it touches views.
     */
    private LoadListener dataListener = new LoadListener() {
        @Override
        public void onLoadStart() {
            if (!isAdded()) return; // 붙어있지 않은 상태면 리턴...

        }

        @Override
        public void onLoadComplete(MiniItemData data) {
            if (!isAdded()) return; // 붙어있지 않은 상태면 리턴...
            showItems(data);
        }
    };

    /**
     * A null result means no data came back and shows the error view. A non-null result with an
     * empty list keeps the current rows but still hides the loading view.
     */
    private synchronized void showItems(MiniItemData data) {
        if (data != null) {
            ArrayList<ListItem> newItems = data.getListItems();
            // 상세 정보가 교체되었을 경우에만 처리한다.
            if (newItems != null && newItems.size() != 0) {
                // items is null between onDestroyView and the next onCreateView, so it is
                // recreated here before it is refilled.
                if (items == null) { items = new ArrayList<>(); }
                items.clear();
                items.addAll(newItems);
                adapter.notifyDataSetChanged();
            }
            showLoading(false);
        } else {
            // 데이터가 없는 경우(서버오류 혹은 응답이 없는 경우)
            showErrorView();
        }
    }

    @Override
    public void onEmptyState() {
    }

    private String getGoodsCode() {
        // Returns null when no arguments were set. The loader is then requested with a null goods
        // code.
        return getArguments() != null
                ? getArguments().getString("GOODS_CODE")
                : null;
    }

    private void saveListState() {
        if (dataSource != null && dataSource.getData() != null) {
            // This reads the RecyclerView's LayoutManager, so it assumes onCreateView has already
            // run.
            listState = mRvRecyclerview.getLayoutManager().onSaveInstanceState();
        }
    }

    // 리스트 상태 복구.
    public void restoreListState() {
        if (listState != null) {
            mRvRecyclerview.getLayoutManager().onRestoreInstanceState(listState);
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (topButton != null) {
                // canScrollVertically(-1) is true while rows are hidden above the viewport, so the
                // top button appears only once the user has scrolled down.
                topButton.updateVisibility(mRvRecyclerview.canScrollVertically(-1));
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    BaseListAdapter2.BaseListEventListener adapterListener = new BaseListAdapter2.BaseListEventListener() {

        @Override
        public void onEvent(int type, Object EventData, BaseCell target) {
            switch (type) {
                // 리스트 내용 갱신 후 잠시 뒤 스크롤 위치를 복구한다.
                case 8768:
                    // Removing the pending task first debounces repeated events. If three 8768
                    // events arrive within 100 ms, only one restore runs, 100 ms after the last
                    // event.
                    handler.removeCallbacks(restoreTask);
                    handler.postDelayed(restoreTask, 100);
                    break;
                default:
                    break;
            }
        }
    };

    private Runnable restoreTask = new Runnable() {
        @Override
        public void run() {
            restoreListState();
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the scroll position only on recreation from saved state, and only when the
        // loader already holds data to lay out.
        if (savedInstanceState != null){
            if (dataSource != null && dataSource.getData() != null) {
                restoreListState();
            }
        }

        // dataSource is assigned in onCreateView, which runs before this. If the loader finished
        // before dataListener was registered, its data is shown here directly.
        if (dataSource.isLoaded()) {
            showItems(dataSource.getData());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Handler is created in onCreate, so it posts restoreTask on the thread that creates
        // the fragment.
        handler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.mini_vip_inner_detail_fragment, null);
        ViewInjector.bind(this, view);
        // The loader comes from a shared manager keyed by the goods code, so its data can outlive
        // this view. That is why its listener is removed in onDestroyView.
        dataSource = MiniItemLoaderManager.getInstance().getLoader(getContext(), getGoodsCode());
        dataSource.addLoadListener(dataListener);

        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new DetailAdapter(getActivity());
        // Covers a view rebuilt after onDestroyView set items to null.
        if (items == null) { items = new ArrayList<>(); }
        adapter.setItems(items);
        adapter.setLifecycleManager(getLifeCycleManager());
        adapter.setListEventListener(adapterListener);
        mRvRecyclerview.setAdapter(adapter);
        mRvRecyclerview.setLayoutManager(layoutManager);
        mRvRecyclerview.addOnScrollListener(this.scrollListener);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending restore is cancelled before the handler reference is dropped, so a delayed
        // run cannot reach a destroyed fragment.
        handler.removeCallbacks(restoreTask);
        handler = null;
    }

    @Override
    public void onDestroyView() {
        // Unregistering stops the shared loader from calling back into this fragment after its
        // view is gone.
        dataSource.removeLoadListener(dataListener);
        items.clear();
        items = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@Nullable Bundle outState) {
        // State is captured before super so the current scroll position goes into listState.
        saveListState(); // 스크롤 뷰 상태 저장
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Saving on stop as well keeps a position for a fragment that is stopped and restarted
        // without a saved-instance-state pass.
        saveListState(); // 스크롤 뷰 상태 저장
        super.onStop();
    }

    public View.OnClickListener topClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.item_detail_top_btn:
                    layoutManager.scrollToPosition(0);
                    break;
            }
        }
    };

    @Override
    public View.OnClickListener bindTopButton(VisibilityButton button) {
        topButton = button;
        // Sets the initial visibility right away, because no scroll event may follow. This needs
        // the RecyclerView to be injected already.
        topButton.updateVisibility(mRvRecyclerview.canScrollVertically(-1));
        return topClickListener;
    }
}
