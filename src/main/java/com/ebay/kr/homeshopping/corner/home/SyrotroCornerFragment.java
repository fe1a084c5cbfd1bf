/*
 * Abstract list screen that renders a cached HomeDisplayContents result in a RecyclerView, while
 * subclasses supply loadData. Data flows from resultCache into the shared items list through
 * refreshItems, which also pushes header data to headerListener and notifies the adapter. Loading
 * starts from onViewCreated, onResume, or a swipe-to-refresh. Scroll offset and header height are
 * written into resultCache when state is saved and read back on resume. Login and user-change
 * events rebind the adapter for as long as the view lifecycle lasts.
 */
package com.ebay.kr.homeshopping.corner.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.main.fragment.TopBtnShareFragment;
import com.ebay.kr.homeshopping.common.ImpressionTracker;
import com.ebay.kr.homeshopping.home.adapter.HomeShoppingAdapter;
import com.ebay.kr.homeshopping.home.cell.SyroTroItemView;
import com.ebay.kr.mage.arch.event.EventHelpers;
import com.ebay.kr.mage.arch.event.EventObserver;
import com.ebay.kr.mage.base.annotation.CacheKey;
import com.ebay.kr.mage.common.ImageLoaderHolder;
import com.ebay.kr.mage.common.extension.DimensionExtensions;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.mage.ui.widget.SwipeRefreshLayoutEx;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import appevents.GlobalEvents;
import homeshoppingdata.HeaderListItem;
import homeshoppingdata.HomeDisplayContents;

public abstract class SyrotroCornerFragment extends TopBtnShareFragment {
    @viewinject.ViewId(id = R.id.srle_swipe_refresh_layout)
    SwipeRefreshLayoutEx swipeRefreshLayout;

    @viewinject.ViewId(id = R.id.rv_listview_compat)
    RecyclerViewCompat recyclerView;

    @viewinject.ViewId(id = R.id.gif_progress_bar)
    ImageView progressBar;

    /**
     * Cleared by onLoadError; the shown code never sets it to true.
     */
    boolean isLoading = false;

    private LinearLayoutManager layoutManager;
    private HomeShoppingAdapter adapter;

    /**
     * The adapter must already exist here. Observers are registered in onViewCreated, which runs
     * after onCreateView builds the adapter. The null return satisfies the Unit return type.
     */
    private Unit onUserChanged(GlobalEvents.EventType eventType, String s) {
        adapter.notifyDataSetChanged();
        return null;
    }

    /**
     * Besides rebinding, it jumps back to the top of the list. It does nothing once the view
     * fields are gone.
     */
    private Unit onLoginChanged(GlobalEvents.EventType eventType, String s) {
        if (recyclerView != null) {
            adapter.notifyDataSetChanged();
            recyclerView.setSelection(0);
        }
        return null;
    }

    /**
     * The same list instance is handed to the adapter in onCreateView, so it is only cleared and
     * refilled, never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<listitem.AlarmAgreementResponse> items = new ArrayList<>();

    @CacheKey(type = "memory", name = "SyroTroResult")
    protected HomeDisplayContents resultCache;

    /**
     * Chooses the placeholder when there are no result items: -2 gives NetworkError, and every
     * other value gives Error.
     */
    protected int errorCode = 0;
    /**
     * Reset to false by refreshItems and by a swipe refresh.
     */
    protected boolean needsRefresh = false;
    /**
     * A 230dp value converted once, when the class loads. It is saved as the header height when no
     * SyroTroItemView is on screen.
     */
    private static int defaultHeaderHeight = (int) DimensionExtensions.dpToPx(230);

    /**
     * Adds two observers tied to the view lifecycle: one for auto-login and user changes, and one
     * for login and logout.
     */
    private Unit registerEventObservers(EventHelpers.EventRegistrar registrar) {
        registrar.observe(getViewLifecycleOwner(), new EventObserver<>(this, this::onUserChanged),
                new GlobalEvents.EventType[]{GlobalEvents.EventType.GM_AUTOLOGIN_SUCCESS,
                        GlobalEvents.EventType.GM_USER_CHANGED});
        registrar.observe(getViewLifecycleOwner(), new EventObserver<>(this, this::onLoginChanged),
                new GlobalEvents.EventType[]{GlobalEvents.EventType.GM_LOGIN_SUCCESS,
                        GlobalEvents.EventType.GM_LOGOUT_SUCCESS});

        return null;
    }

    /**
     * Builds a two-row list, a header with the given view type followed by a footer. For example,
     * NetworkError gives [header(NetworkError.ordinal()), footer(Footer.ordinal())].
     */
    private List<listitem.AlarmAgreementResponse> createPlaceholderItems(HomeDisplayContents.ResultViewType type) {
        ArrayList<listitem.AlarmAgreementResponse> items = new ArrayList<>();

        HeaderListItem headerItem = new HeaderListItem();
        headerItem.setViewTypeId(type.ordinal());
        items.add(headerItem);

        listitem.AlarmAgreementResponse footerItem = new listitem.AlarmAgreementResponse();
        footerItem.setViewTypeId(HomeDisplayContents.ResultViewType.Footer.ordinal());
        items.add(footerItem);

        return items;
    }

    private SyroTroCornerActivity.HeaderListener headerListener;

    /**
     * Returns the screen to an idle state: no loading flag, no progress image, no refresh spinner,
     * and the load marked as finished.
     */
    private void onLoadError(String error) {
        isLoading = false;
        hideLoadingIndicator();
        finishRefreshing();
        setLoadFinished(true);
    }

    /**
     * Only a negative offset is applied, meaning the first row was partly scrolled off the top.
     * For example, -120 scrolls position 0 to -120 pixels. The offset is then reset to 0, so a
     * later resume does not apply it again.
     */
    private void restoreScrollPosition() {
        if (resultCache != null && resultCache.hasSavedState()) {
            if (resultCache != null && resultCache.savedScrollOffset < 0) {
                layoutManager.scrollToPositionWithOffset(0, resultCache.savedScrollOffset);
                resultCache.savedScrollOffset = 0;
            }
        }
    }

    /**
     * Runs only when the cache already reports saved state. The header height is taken from the
     * first SyroTroItemView on screen, or the 230dp default if none is attached.
     */
    private void saveScrollPosition() {
        if (resultCache != null && resultCache.hasSavedState()) {
            if (findSyroTroItemView() != null) {
                resultCache.savedHeight = findSyroTroItemView().getLayoutParams().height;
            } else {
                resultCache.savedHeight = defaultHeaderHeight;
            }

            // The offset is captured only while row 0 is the first visible row. If the list has
            // scrolled further, the previous saved offset is kept.
            if (recyclerView != null && layoutManager.findFirstVisibleItemPosition() == 0 && recyclerView.getChildCount() > 0 && recyclerView.getChildAt(0) != null) {
                resultCache.savedScrollOffset = recyclerView.getChildAt(0).getTop();
            }
        }
    }

    /**
     * Subclasses fetch data here. It is called on first view creation, on a swipe refresh, and on
     * resume when a reload is needed.
     */
    abstract void loadData();

    /**
     * Scans the attached children in layout order and returns the first SyroTroItemView, or null
     * if none is attached.
     */
    private SyroTroItemView findSyroTroItemView() {
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                if (recyclerView.getChildAt(i) != null && recyclerView.getChildAt(i) instanceof SyroTroItemView) {
                    return (SyroTroItemView) recyclerView.getChildAt(i);
                }
            }
        }

        return null;
    }

    @Override
    public void showLoadingIndicator() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            // Loads the animated loader drawable into the progress view each time the view is
            // shown.
            ImageLoaderHolder.INSTANCE.load(getContext(), R.drawable.syrotro_loader, progressBar);
        }
    }

    @Override
    public void hideLoadingIndicator() {
        if (progressBar != null) {
            // Any failure while clearing the image is swallowed, so the view is still hidden.
            try { progressBar.setImageDrawable(null); } catch (Throwable t) { }
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * Rebuilds items in place. The header listener is told first, then the list is filled with
     * either the cached display items or a header and footer placeholder.
     */
    protected void refreshItems() {
        if (items != null) {
            items.clear();
            if (resultCache != null && headerListener != null) {
                headerListener.onHeaderChanged(resultCache.getHeaderData());
            }

            // Emptiness is judged from getItems(), but the rows added come from getDisplayItems().
            if (resultCache != null && resultCache.getItems() != null && resultCache.getItems().size() > 0) {
                items.addAll(resultCache.getDisplayItems());
            }
            else {
                // -1 and any other code both fall through to the Error placeholder; only -2
                // selects NetworkError.
                int errorCode = this.errorCode;
                if (errorCode == -2) {
                    items.addAll(createPlaceholderItems(HomeDisplayContents.ResultViewType.NetworkError));
                }
                else if (errorCode == -1) {
                    items.addAll(createPlaceholderItems(HomeDisplayContents.ResultViewType.Error));
                }
                else {
                    items.addAll(createPlaceholderItems(HomeDisplayContents.ResultViewType.Error));
                }
            }
            // The adapter is null until onCreateView runs, so this method can fill items before
            // any view exists.
            if (adapter != null) adapter.notifyDataSetChanged();
            needsRefresh = false;
        }
    }

    private ImpressionTracker impressionTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the container are not applied.
        View view = inflater.inflate(R.layout.home_shopping_tab_list_fragment, null);
        // Fills the @ViewId fields. It must run before any of those views is used below.
        o.ViewInjector.inject(this, view);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutEx.OnRefreshListener() {
            @Override
            public void onRefresh() {
                needsRefresh = false;
                loadData();
            }
        });

        adapter = new HomeShoppingAdapter(getActivity());
        // Animations start paused on a fresh create, and the scroll listener turns them on when
        // scrolling goes idle.
        adapter.setAnimationPaused(savedInstanceState == null);
        adapter.registerCellType(SyroTroItemView.class, false, true);
        adapter.setItems(items);
        adapter.setTrackingInfo(getTrackingInfo());

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListenerCompat(new RecyclerViewCompat.ScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerViewCompat recyclerView, int newState) {
                // Animations stay paused for as long as the list is dragging or settling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.setAnimationPaused(false);
                } else {
                    adapter.setAnimationPaused(true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerViewCompat recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                onListScrolled();
            }
        });

        impressionTracker = new ImpressionTracker();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A pending reload takes priority. Otherwise a cached result is redrawn and its saved
        // scroll offset reapplied.
        if (isReloadNeeded()) {
            loadData();
        }
        else if (resultCache != null) {
            refreshItems();
            restoreScrollPosition();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The scroll position is written into resultCache before the superclass saves state.
        saveScrollPosition();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (impressionTracker != null) {
            // Clears impressions each time the screen stops, so they are tracked again after it
            // returns.
            impressionTracker.clear();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads on a fresh create, when a reload is needed, or when there is no cached result.
        // Otherwise onResume redraws from the cache.
        if (savedInstanceState == null || isReloadNeeded() || resultCache == null) {
            setLoadFinished(false);
            loadData();
        }

        // Registered on every view creation; the observers are tied to that view's lifecycle
        // owner.
        GlobalEvents.instance.registerObserver(this::registerEventObservers);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The listener receives resultCache header data each time refreshItems runs.
     */
    public void setHeaderListener(SyroTroCornerActivity.HeaderListener headerListener) {
        this.headerListener = headerListener;
    }
}
