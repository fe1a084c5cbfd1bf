package com.ebay.kr.base.ui.list;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.core.lib.util.ImageLoader;
import app.core.lib.util.ImageLoader.ImageOptions;

import java.lang.ref.WeakReference;

/**
 * FrameLayout that wraps the view returned by createContentView and binds one item of type T at a
 * given position.
 */
public abstract class BaseListCell<T> extends FrameLayout {

    public T data;
    public int position;
    /** The cell's data ({@link #data}) under the name the item page's option cells read it by. */
    protected T model;
    /** The cell's data again, under the name the search, home banner and Q&A cells read it by. */
    protected T cellData;
    /**
     * True once the cell's content view has been created ({@link #initContentView}); the cells
     * skip binding until then. viewInitialized is the same flag under the search cells' name.
     */
    protected boolean isViewCreated = false;
    protected boolean viewInitialized = false;
    /** The same flag again, under the name the mart cells read it by. */
    protected boolean bound = false;
    /** The same flag under the name the tour banner group cell reads it by. */
    protected boolean attached = false;
    /** The same flag under the name the mart pager cells read it by. */
    protected boolean isActive = false;
    /**
     * Held weakly so the cell does not keep its adapter alive.
     */
    protected WeakReference<BaseListAdapter<T>> adapter;
    /** The same reference ({@link #adapter}) under the names the item, search and tour cells read it by. */
    protected WeakReference<BaseListAdapter<T>> adapterReference;
    protected WeakReference<BaseListAdapter<T>> adapterRef;
    protected boolean dataChanged = false;
    /** Set with dataChanged: the cells that hold an inner list build its adapter anew when true. */
    protected boolean adapterNeeded = false;
    /** Whether the cell is shown (its content view made); the search strips bind only then. */
    protected boolean visible = false;
    public View contentView;
    private boolean fixedSize = false;
    private boolean fadeOnScroll = false;
    private boolean dismissible = false;

    private BaseListAdapter.OnCellClickListener clickDelegate = null;
    private BaseListAdapter.OnCellMessageListener messageListener = null;

    public BaseListCell(Context context) {
        super(context);
    }

    public BaseListCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ContentView 를 생성한다.
     *
     * @param context  context
     * @param inflater inflater
     * @return View
     */
    public View createContentView(Context context, LayoutInflater inflater) {
        return createView(context, inflater);
    }

    /** The content view under the name the search screens use when they show a cell outside a list. */
    public View inflateContentView(Context context, LayoutInflater inflater) {
        return createContentView(context, inflater);
    }

    /** The cell's content view under the name most cells give it; {@link #createContentView} returns it. */
    public View createView(Context context, LayoutInflater inflater) {
        return inflateView(context, inflater);
    }

    /** The content view under the name the older home, mart and e-coupon cells give it ({@link #createView}). */
    public View inflateView(Context context, LayoutInflater inflater) {
        return onCreateView(context, inflater);
    }

    /** The content view under the name the older shortcut cells give it ({@link #inflateView}). */
    public View onCreateView(Context context, LayoutInflater inflater) {
        return null;
    }

    /**
     * Whether the row is a selectable list entry, and whether the cell keeps its content across
     * rebinds; the older shortcut and store-link rows answer true. Plain cells answer false.
     */
    public boolean isSelectable() {
        return false;
    }

    public boolean isPersistent() {
        return false;
    }

    /**
     * Meant for use outside an adapter. position is not set and keeps its previous value, 0 for a
     * new cell.
     */
    public View inflateWithData(Context context, T data) {
        initContentView(context);
        setData(data);
        return this;
    }

    /** The click listener cells set on their own views: a click goes to the cell's click delegate. */
    protected final View.OnClickListener cellClickListener = view -> this.itemClickListener.onClick(view);
    /** The same listener under the name the search goods rows give it. */
    protected final View.OnClickListener clickListener = view -> this.itemClickListener.onClick(view);

    /** The same listener, under the name some cells use. */
    protected final View.OnClickListener onCellClickListener = cellClickListener;

    /** The same listener, under the name the search multi-item rows set on their buttons. */
    protected final View.OnClickListener onClickListener = cellClickListener;

    protected void bindClickListener(final View target) {
        // Throws IllegalStateException unless the cell or its adapter has a click delegate, so set
        // the delegate before binding.
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
        }
        target.setOnClickListener(itemClickListener);
    }

    protected void loadImage(String imageUrl, ImageView targetView) {
        loadImageCached(imageUrl, targetView, true);
    }

    /** Loads with or without the caches, as {@link #loadImageCached} decides. */
    protected void loadImage(String imageUrl, ImageView targetView, boolean useCache) {
        loadImageCached(imageUrl, targetView, useCache);
    }

    /** {@link #loadImage(String, ImageView, boolean)} under the names the older mart cells call. */
    protected void displayImage(String imageUrl, ImageView targetView, boolean useCache) {
        loadImageCached(imageUrl, targetView, useCache);
    }

    protected void setImageFromUrl(String imageUrl, ImageView targetView, boolean useCache) {
        loadImageCached(imageUrl, targetView, useCache);
    }

    protected void loadImageWithOptions(String imageUrl, ImageView targetView, ImageOptions imageOptions) {
        ImageLoader.getInstance().load(getContext(), imageUrl, targetView, imageOptions);
    }

    protected void loadImageCached(String imageUrl, ImageView targetView, boolean useCache) {
        // The cache is used only with a live adapter that is clickable. For example, useCache true
        // with no adapter becomes false.
        useCache &= (getAdapter() != null && getAdapter().isClickable());
        loadImageWithOptions(imageUrl, targetView, new ImageOptions().useCache(useCache));
    }

    protected void loadImagePlaceholder(String imageUrl, ImageView targetView, int placeholderMode) {
        ImageOptions options = new ImageOptions();
        options.setPlaceholder(placeholderMode);
        loadImageWithOptions(imageUrl, targetView, options);
    }

    public BaseListAdapter getAdapter() {
        return (adapter != null && adapter.get() != null) ? adapter.get() : null;
    }

    public T getData() {
        return data;
    }

    public BaseListAdapter.OnCellClickListener getOnListCellClickDelegate() {
        // A delegate set on the cell overrides the adapter's.
        if (clickDelegate != null) {
            return clickDelegate;
        } else {
            if (getAdapter() != null && getAdapter().getClickDelegate() != null) {
                return getAdapter().getClickDelegate();
            }

            return null;
        }
    }

    /** The click delegate ({@link #getOnListCellClickDelegate()}) under the name the item and search cells use. */
    public BaseListAdapter.OnCellClickListener getClickDelegate() {
        return getOnListCellClickDelegate();
    }

    public BaseListAdapter.OnCellMessageListener getOnListCellMessageListener() {
        // A listener on the cell wins; otherwise the adapter's is used.
        if (messageListener != null) {
            return messageListener;
        } else {
            if (getAdapter() != null && getAdapter().getMessageListener() != null) {
                return getAdapter().getMessageListener();
            }

            return null;
        }
    }

    public int getPosition() {
        return position;
    }

    public void initContentView(Context context) {
        contentView = createContentView(context, LayoutInflater.from(context));
        isViewCreated = true;
        viewInitialized = true;
        bound = true;
        attached = true;
        isActive = true;
        visible = true;
        // applyScrollOffset and a fixed-size configure both dereference contentView, so they need
        // a non-null view here.
        if (contentView != null) {
            addView(contentView);
        }
    }

    /**
     * Whether the cell takes the whole row of a staggered grid (the look tab's category, header and
     * banner rows say so); one column by default.
     */
    public boolean isFullSpan() {
        return false;
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    /** Whether the last setData brought other data ({@link #isDataChanged}), as the search strips ask it. */
    public boolean hasChanged() {
        return dataChanged;
    }

    /** Sends view's clicks to the cell's click delegate ({@link #clickListener}), as the search strips register their buttons. */
    protected void registerClickView(View view) {
        if (view != null) {
            view.setOnClickListener(clickListener);
        }
    }

    public boolean isDismissible() {
        return dismissible;
    }


    public void applyScrollOffset(float totalOffset, float offset) {
        int contentHeight = getMeasuredHeight();
        if (contentHeight > 0) {
            LayoutParams containerParams = (LayoutParams) contentView.getLayoutParams();
            // Adds half the scroll offset. For example, margin 0 with offset 40 gives 20. A
            // positive margin is capped at half the height (height 200 gives at most 100); zero
            // totalOffset or a non-positive margin resets it to 0.
            int topMargin = (int) (containerParams.topMargin + offset / 2);
            if (topMargin > 0 && totalOffset != 0) {
                int limit = contentHeight / 2;
                topMargin = (topMargin > limit ? limit : topMargin);
            } else {
                topMargin = 0;
            }

            if (fadeOnScroll) {
                // Fades in proportion to the margin. Margin 50 of height 200 gives alpha 0.75, and
                // the cap keeps alpha at 0.5 or above.
                float alpha = topMargin / (float) contentHeight;
                // View.setAlpha exists only from API 11.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    contentView.setAlpha(1f - alpha);
                }
            }

            containerParams.topMargin = topMargin;
            contentView.setLayoutParams(containerParams);
        }
    }

    protected View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getOnListCellClickDelegate() == null) {
                return;
            }

            getOnListCellClickDelegate().onCellClick(view, BaseListCell.this);
        }
    };

    protected void sendMessage(int message, Object param) {
        if (getOnListCellMessageListener() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
        }

        // Throws when no listener is found, whereas the fragments' sendMessage only logs.
        getOnListCellMessageListener().onCellMessage(message, param, BaseListCell.this);
    }

    public void setup(boolean isFixedSize, boolean shouldFade) {
        configure(isFixedSize, shouldFade, false);
    }

    /**
     * Call after initContentView, because applyFixedSize uses contentView.
     */
    public void configure(boolean fixedSize, boolean shouldFade, boolean dismissible) {
        this.fixedSize = fixedSize;
        this.fadeOnScroll = shouldFade;
        this.dismissible = dismissible;
        applyFixedSize();
    }

    private void applyFixedSize() {
        if (fixedSize) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                public void onGlobalLayout() {
                    // Waits for the first layout with a non-zero width, then removes itself so the
                    // size is copied only once.
                    if (contentView.getMeasuredWidth() != 0) {
                        // removeOnGlobalLayoutListener exists only from API 16; older versions
                        // need the deprecated name.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        // The cell must already have layout params when this runs.
                        getLayoutParams().width = contentView.getMeasuredWidth();
                        getLayoutParams().height = contentView.getMeasuredHeight();
                    }
                }
            });
        }
    }

    public void setAdapter(BaseListAdapter<T> adapter) {
        this.adapter = new WeakReference<>(adapter);
        this.adapterReference = this.adapter;
        this.adapterRef = this.adapter;
    }

    public void setData(T data, int position) {
        setPosition(position);
        setData(data);
    }

    public void setOnListCellClickDelegate(BaseListAdapter.OnCellClickListener listener) {
        clickDelegate = listener;
    }

    public void setOnListCellMessageListener(BaseListAdapter.OnCellMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setData(T data) {
        // Compares references, so an equal but distinct object still counts as changed.
        dataChanged = (data != getData());
        adapterNeeded = dataChanged;
        this.data = data;
        this.model = data;
        this.cellData = data;
    }
}
