package com.ebay.kr.base.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ebay.kr.mage.common.ImageLoader;

import java.lang.ref.WeakReference;

/**
 * A cell of a {@link BaseListAdapter2}: a FrameLayout around the view returned by createView,
 * showing one item of type T at a position. Views passed to registerClickView report their
 * clicks to the adapter's ListItemListener.
 */
public abstract class BaseCell<T> extends FrameLayout {

    protected T data;
    protected int position = -1;
    private boolean dataChanged = false;
    private View contentView;
    private WeakReference<BaseListAdapter2<T>> adapter;

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BaseListAdapter2<T> owner = getAdapter();
            if (owner != null && owner.getListItemListener() != null) {
                owner.getListItemListener().onItemClick(view, BaseCell.this);
            }
        }
    };

    public BaseCell(Context context) {
        super(context);
    }

    public BaseCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates the content view of the cell: the one {@link #onCreateView} makes, unless the cell
     * overrides this.
     */
    public View createView(Context context, LayoutInflater inflater) {
        return onCreateView(context, inflater);
    }

    /**
     * The content view under the name the live-shopping home and express shop cells give it: by
     * default the one {@link #createCellView} makes.
     */
    public View onCreateView(Context context, LayoutInflater inflater) {
        return createCellView(context, inflater);
    }

    /**
     * The content view under the name the live-shopping TV home's program cells give it; a cell
     * that overrides none of these has none.
     */
    public View createCellView(Context context, LayoutInflater inflater) {
        return null;
    }

    /** Creates the content view and adds it to the cell; the adapter calls it once per cell. */
    public void initView(Context context) {
        contentView = createView(context, LayoutInflater.from(context));
        if (contentView != null) {
            addView(contentView);
        }
    }

    public View getContentView() {
        return contentView;
    }

    /** Whether the content view has been made ({@link #initView}), so the views bound from it can be set. */
    public boolean isViewCreated() {
        return contentView != null;
    }

    /** The same as {@link #isViewCreated()}, under the name the live-shopping TV home's cells use. */
    public boolean isReady() {
        return isViewCreated();
    }

    /**
     * A drag over the list this cell sits in, by {@code x} and {@code y} pixels, for the cells that
     * follow it (the special banner grows and shrinks with it); nothing by default.
     */
    public void onDrag(float x, float y) {
    }

    /** The same as {@link #isViewCreated()}, under the name the timetable and benefit cells use. */
    public boolean isViewBound() {
        return isViewCreated();
    }

    /** Hands a click on one of this cell's views (by its id) and its data to the adapter's click listener. */
    protected void notifyClick(int id, Object data) {
        BaseListAdapter2<T> owner = getAdapter();
        if (owner != null && owner.getClickListener() != null) {
            owner.getClickListener().onItemClick(id, data, this);
        }
    }

    /** A click on the view with this id in the cell at this position: reported with the cell's data. */
    protected void handleClick(int id, int position) {
        notifyClick(id, getData());
    }

    protected void registerClickView(View view) {
        if (view != null) {
            view.setOnClickListener(itemClickListener);
        }
    }

    /**
     * Hands taps on {@code view} (a row cell passes itself) to the adapter's item listener, as
     * {@link #registerClickView} does.
     */
    protected void bindItemClick(View view) {
        registerClickView(view);
    }

    /** The same as {@link #registerClickView}, under the name the TV home's company row calls. */
    protected void setClickTarget(View view) {
        registerClickView(view);
    }

    /** The same as {@link #registerClickView}, under the name the cells call. */
    protected void addClickableView(View view) {
        registerClickView(view);
    }

    protected void loadImage(String imageUrl, ImageView targetView) {
        ImageLoader.INSTANCE.displayImageUrl(getContext(), imageUrl, targetView);
    }

    /** Loads with the image loader's caches, or past them when useCache is false. */
    protected void loadImage(String imageUrl, ImageView targetView, boolean useCache) {
        if (useCache) {
            loadImage(imageUrl, targetView);
            return;
        }
        com.bumptech.glide.Glide.with(getContext()).load(imageUrl)
                .apply(new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                .into(targetView);
    }

    /** Whether the cell may load its pictures now: not while its list flings (the list rebinds it when it stops). */
    protected boolean canLoadImages() {
        BaseListAdapter2<T> owner = getAdapter();
        return owner == null || !owner.isScrolling();
    }

    /** {@link #loadImage} under the name the live-shopping TV home's program cells call. */
    protected void displayImage(String imageUrl, ImageView targetView) {
        loadImage(imageUrl, targetView);
    }

    public BaseListAdapter2<T> getAdapter() {
        return adapter != null ? adapter.get() : null;
    }

    public void setAdapter(BaseListAdapter2<T> adapter) {
        this.adapter = new WeakReference<>(adapter);
    }

    public T getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    /** Whether the cell may scroll away while it is the adapter's parallax cell. */
    public boolean isDismissible() {
        return false;
    }

    /**
     * Moves the content down by half of how far the list has scrolled, as a parallax cell does:
     * margin 0 with offset 40 gives 20, at most half the cell's height, and 0 when the list is at
     * its top (totalOffset 0).
     */
    public void applyScrollOffset(float totalOffset, float offset) {
        int contentHeight = getMeasuredHeight();
        if (contentView == null || contentHeight <= 0) {
            return;
        }
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        int topMargin = (int) (params.topMargin + offset / 2);
        if (topMargin > 0 && totalOffset != 0) {
            topMargin = Math.min(topMargin, contentHeight / 2);
        } else {
            topMargin = 0;
        }
        params.topMargin = topMargin;
        contentView.setLayoutParams(params);
    }

    public void setData(T data, int position) {
        setPosition(position);
        setData(data);
    }

    public void setData(T data) {
        // Compares references, so an equal but distinct object still counts as changed.
        dataChanged = (data != this.data);
        this.data = data;
    }
}
