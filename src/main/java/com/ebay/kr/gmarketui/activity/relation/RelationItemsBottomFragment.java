/*
 * Shows a panel of related items that slides up from the bottom over a dimmed background.
 * showRelationItems adds a dim fragment and then this fragment to fragment_container, and hands
 * both the caller's callback. onCreateView wires a horizontal RecyclerView with spacing, a
 * scroll-position bar and the entry animation. onActivityCreated either rebinds a result already
 * held in mData or requests a RelationResult from mApiUrl. bindData then switches between the
 * empty view and the content view. When the fragment detaches, it either hands back to the
 * callback's activity and controller or removes itself and the dim layer.
 */
package com.ebay.kr.gmarketui.activity.relation;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.google.ads.conversiontracking.R;

import o.AppContextHolder;
import o.AppContextHolder2;
import o.ApiRequest;
import o.BackgroundDimFragment;
import o.BaseFragment;
import o.ClickListener;
import o.DataCallback;
import o.ExtraKey;
import o.PageListener;
import o.RelationController;
import o.RelationItemsAdapter;
import o.RelationResult;
import o.ScrollListener;
import o.ScrollRecyclerView;
import o.ViewId;
import o.ViewInjector;

public class RelationItemsBottomFragment extends BaseFragment {

    @ViewId(id = R.id.rl_bottom)
    RelativeLayout mRlBottomLayout;
    @ViewId(id = R.id.rl_content)
    RelativeLayout mRlContent;
    @ViewId(id = R.id.rl_empty)
    RelativeLayout mRlEmptyView;
    @ViewId(id = R.id.rl_loading)
    RelativeLayout mRlLoadingView;
    @ViewId(id = R.id.rl_title)
    RelativeLayout mRlTitleBar;
    @ViewId(id = R.id.btn_close_relation_item_fragment)
    ImageView mIvBtnClose;

    @ViewId(id = R.id.tv_title)
    TextView mTvTitle;
    @ViewId(id = R.id.tv_subtitle)
    TextView mTvSubTitle;

    @ViewId(id = R.id.recyclerView)
    public ScrollRecyclerView mRecyclerView;
    @ViewId(id = R.id.pb_scroll)
    public ProgressBar mPbScrollPosition;

    /**
     * Set through setData before the fragment is added. The memory-scope ExtraKey annotation is
     * for ViewInjector.bindExtras, which runs in onCreateView.
     */
    @ExtraKey(key = "RelationProductApiUrl", scope = "memory")
    private String mApiUrl;

    public void setData(String apiUrl) {
        mApiUrl = apiUrl;
    }

    /**
     * Stays null until a result is stored through setResultData, and bindData treats null as "show
     * the empty view".
     */
    @ExtraKey(key = "RelationResultItem", scope = "memory")
    private RelationResult mData;

    private RelationItemsAdapter adapter;
    private PageListener pageListener = new PageListener(this);
    private ClickListener clickListener = new ClickListener(this);
    private ScrollListener scrollListener = new ScrollListener(this);

    /**
     * Only showRelationItems sets this. When it is null, onDetach takes the branch that dismisses
     * the panel itself.
     */
    private RelationController.Callback callback;

    // Accessors used by the listener and callback classes
    public static RelationResult setResultData(RelationItemsBottomFragment fragment, RelationResult data) {
        fragment.mData = data;
        return data;
    }

    public static void showResult(RelationItemsBottomFragment fragment) {
        fragment.bindData();
    }

    /**
     * Clicks do nothing unless the host is a GMKTBaseActivity and the item has a non-empty
     * linkUrl.
     */
    public static void onItemClick(RelationItemsBottomFragment fragment, RelationResult.Item item) {
        if (fragment.getContext() instanceof GMKTBaseActivity) {
            GMKTBaseActivity activity = (GMKTBaseActivity) fragment.getContext();
            String url = item.linkUrl;
            if (!TextUtils.isEmpty(url)) {
                GMKTBaseActivity.handleUrl(activity.getUrlHandler(), url);
            }
        }
    }

    public static RelationController.Callback getCallback(RelationItemsBottomFragment fragment) {
        return fragment.callback;
    }

    /**
     * Uses two separate transactions into the same container, dim first, so the panel is added
     * after the dim layer and drawn above it. commitAllowingStateLoss lets this run even after the
     * activity has saved its state, at the cost of the additions not being restored.
     */
    public static void showRelationItems(GMKTBaseActivity baseActivity, String apiUrl, RelationController.Callback callback) {

        FragmentTransaction ftDim = ((FragmentActivity) baseActivity).getSupportFragmentManager().beginTransaction();
        ftDim.setCustomAnimations(android.R.anim.fade_in, 0);
        BackgroundDimFragment bdf = new BackgroundDimFragment();
        bdf.callback = callback;

        ftDim.add(R.id.fragment_container, bdf, "BACKGROUND_DIM_FRAGMENT_TAG");
        ftDim.commitAllowingStateLoss();

        FragmentTransaction ft = ((FragmentActivity) baseActivity).getSupportFragmentManager().beginTransaction();
        RelationItemsBottomFragment fragment = new RelationItemsBottomFragment();
        fragment.setData(apiUrl);
        fragment.callback = callback;

        ft.add(R.id.fragment_container, fragment, "RELATION_ITEMS_FRAGMENT_TAG");
        ft.commitAllowingStateLoss();
    }

    /**
     * Dismisses the dim layer first, then removes the panel found by the same tag that
     * showRelationItems used.
     */
    public static void dismissRelationItems(FragmentActivity activity) {
        BackgroundDimFragment.dismiss(activity);
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("RELATION_ITEMS_FRAGMENT_TAG");
        FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        ft.remove(fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903251, null);
        // The annotated view fields have no initializer, so binding must happen before the lines
        // below dereference them.
        ViewInjector.bindViews(this, (KeyEvent.Callback) view);
        ViewInjector.bindExtras(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new SpacingItemDecoration());
        // A large maximum lets the bar show the scroll position in fine steps. Whatever sets its
        // progress must scale to the range 0 to 100000.
        mPbScrollPosition.setMax(100000);
        mRecyclerView.setOnScrollListenerCompat(scrollListener);
        adapter = new RelationItemsAdapter(getActivity());

        // The page listener is attached before the adapter is given to the RecyclerView.
        adapter.listener = pageListener;

        mRecyclerView.setAdapter(adapter);

        // Cubic Bézier easing with control points (0.40, 0.30) and (-0.20, 1.00). onDestroyView
        // builds the same curve for the exit slide.
        final Interpolator INTERPOLATOR = PathInterpolatorCompat.create(0.40f, 0.30f, -0.20f, 1.00f);

        // Creates the shared AppContextHolder and its screen info lazily on first use. The same
        // check is repeated before every screen-size lookup in this file.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder holder = AppContextHolder.instance;
        if (holder.screenInfo == null) {
            holder.screenInfo = new AppContextHolder2(holder.context);
        }

        // Slide in from below the screen
        TranslateAnimation animationUp = new TranslateAnimation(0, 0, holder.screenInfo.getScreenSizes()[1], 0);
        animationUp.setDuration(500);
        animationUp.setInterpolator(INTERPOLATOR);
        view.startAnimation(animationUp);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Rebinds without a request only when there is saved state and mData still holds a result.
        // Otherwise, including a recreation where mData was lost, it loads again from mApiUrl.
        if (savedInstanceState != null && mData != null) {
            bindData();
        } else {
            ApiRequest request = new ApiRequest(getContext());
            getContext();

            request.parse(RelationResult.class, new DataCallback(this)).load(mApiUrl);
        }
    }

    /**
     * Hides the loading view and shows the close button in both outcomes.
     */
    private void bindData() {
        mRlLoadingView.setVisibility(View.GONE);
        mIvBtnClose.setVisibility(View.VISIBLE);

        if (mData == null) {
            mRlEmptyView.setVisibility(View.VISIBLE);
            mRlContent.setVisibility(View.GONE);
        } else {
            mRlEmptyView.setVisibility(View.GONE);
            mRlContent.setVisibility(View.VISIBLE);

            mTvTitle.setVisibility(View.VISIBLE);
            mTvSubTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mData.title);
            mTvSubTitle.setText(mData.subtitle);

            // Only the adapter's item list is replaced here, taken from the result's children.
            adapter.items = mData.getChildren();
        }

        // Click listeners are attached only here, so the close button, bottom area and title bar
        // get no listener from this code until a result has been bound.
        mIvBtnClose.setOnClickListener(clickListener);
        mRlBottomLayout.setOnClickListener(clickListener);
        mRlTitleBar.setOnClickListener(clickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // Same easing curve as the entry animation.
        final Interpolator INTERPOLATOR = PathInterpolatorCompat.create(0.40f, 0.30f, -0.20f, 1.00f);

        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder holder = AppContextHolder.instance;
        if (holder.screenInfo == null) {
            Context context = holder.context;
            holder.screenInfo = new AppContextHolder2(context);
        }

        // Slide out below the screen
        TranslateAnimation animationDown = new TranslateAnimation(0, 0, 0, holder.screenInfo.getScreenSizes()[1]);
        animationDown.setDuration(300);
        animationDown.setInterpolator(INTERPOLATOR);
        view.startAnimation(animationDown);

        // The animation is started before the superclass tears down the view.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // With a callback, it opens the callback target's URL when it is non-empty and the
        // activity is a GMKTBaseActivity, then clears the controller's showing flags. Without one,
        // it removes the dim layer and itself, skipping this while the activity is finishing.
        if (callback != null) {
            GMKTBaseActivity activity = callback.activity;
            String url = callback.target.url;
            if (activity instanceof GMKTBaseActivity) {
                if (!TextUtils.isEmpty(url)) {
                    GMKTBaseActivity.handleUrl(activity.getUrlHandler(), url);
                }
            }
            callback.controller.isShowing = false;
            if (callback.controller instanceof internal.RelationController) ((internal.RelationController) callback.controller).shown = false;
        } else {
            if (getActivity() != null && !getActivity().isFinishing()) {
                RelationItemsBottomFragment.dismissRelationItems(getActivity());
            }
        }
        super.onDetach();
    }

    /**
     * Puts 3dp on each side of every item and 6dp on the outer edges of the list. At density 2.0
     * that gives 6 px and 12 px. The first item gets left 12 and right 6, middle items 6 and 6,
     * and the last item 6 and 12.
     */
    public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing = 0;

        public SpacingItemDecoration() {
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
            }
            AppContextHolder holder = AppContextHolder.instance;
            if (holder.screenInfo == null) {
                holder.screenInfo = new AppContextHolder2(holder.context);
            }
            // The 3dp gap is converted to pixels once, when the decoration is built, using the
            // display metrics at that moment.
            spacing = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, holder.screenInfo.context.getResources().getDisplayMetrics());
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);

            // The first-item check comes first, so a list with a single item gets left 6dp and
            // right 3dp rather than the last-item offsets.
            if(position == 0) {
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.screenInfo == null) {
                    holder.screenInfo = new AppContextHolder2(holder.context);
                }
                outRect.left = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, holder.screenInfo.context.getResources().getDisplayMetrics());
                outRect.right = spacing;
            }else if(position + 1 >= parent.getAdapter().getItemCount()){
                outRect.left = spacing;
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.screenInfo == null) {
                    holder.screenInfo = new AppContextHolder2(holder.context);
                }
                outRect.right = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, holder.screenInfo.context.getResources().getDisplayMetrics());
            }else{
                outRect.left = spacing;
                outRect.right = spacing;
            }
        }
    }
}
