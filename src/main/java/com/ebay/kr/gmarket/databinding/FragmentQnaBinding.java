/*
 * Binds layout/fragment_qna: a content list, a goods selector with title, image, list and to-top
 * button, header title and back button, and a loading overlay with its animation. Besides the
 * plain fields it builds a nested Header object and two alias fields, all pointing at views
 * already looked up, so one view can be reached under several names. Two variables, area code and
 * image options, are stored by setters that notify observers and schedule a rebind, but the empty
 * executeBindings writes neither to the views.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * Binding of layout/fragment_qna: its views with ids and its variables.
 */
public class FragmentQnaBinding extends ViewDataBinding {

    /** The screen's header: its title and back button. */
    public static final class Header {
        public final TextView headerTitle;
        public final Button headerBackButton;

        /**
         * Package-private, so a Header is built only from this package; it stores the two
         * references passed in and looks nothing up itself.
         */
        Header(TextView headerTitle, Button headerBackButton) {
            this.headerTitle = headerTitle;
            this.headerBackButton = headerBackButton;
        }
    }

    public final RecyclerViewCompat contentList;
    public final Header header;
    /** The loading overlay and its animation. */
    public final View contentLayout;
    public final LottieAnimationViewEx loadingLottie;
    /** The goods selector (shown for two or more goods) and the selected goods' image. */
    public final View selectedGoodsLayout;
    public final ImageView goodsImage;
    public final View goodsList;
    public final Button goodsScrollTopButton;
    public final TextView goodsTitle;
    public final Button headerBackButton;
    public final TextView headerTitle;
    /** The to-top button and the list under the names the shared scroll listener reads them by. */
    public final Button topButton;
    public final RecyclerViewCompat recyclerView;
    protected Object mAreaCode;
    protected Object mImageOptions;

    public FragmentQnaBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.contentList = root.findViewById(R.id.rv_corner_home);
        this.goodsList = root.findViewById(R.id.goods_list);
        this.goodsScrollTopButton = root.findViewById(R.id.goods_scroll_top_button);
        this.goodsTitle = root.findViewById(R.id.goods_title);
        this.headerBackButton = root.findViewById(R.id.header_back_button);
        this.headerTitle = root.findViewById(R.id.header_title);
        // Built after the two header lookups it reads, so Header.headerTitle and
        // Header.headerBackButton are the same objects as the outer fields of those names.
        this.header = new Header(this.headerTitle, this.headerBackButton);
        // Aliases, not new lookups: topButton is goodsScrollTopButton and recyclerView is
        // contentList, so each pair always refers to one view and both names are null together if
        // the id is missing.
        this.topButton = this.goodsScrollTopButton;
        this.recyclerView = this.contentList;
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.loadingLottie = root.findViewById(R.id.loading_lottie);
        this.selectedGoodsLayout = root.findViewById(R.id.selected_goods_layout);
        this.goodsImage = root.findViewById(R.id.goods_image);
        setRootTag(root);
    }

    public static FragmentQnaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FragmentQnaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentQnaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.fragment_qna, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentQnaBinding(bindingComponent, root);
    }

    public static FragmentQnaBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentQnaBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Reuse applies only to a FragmentQnaBinding already tagged on the view; otherwise every
        // lookup, the Header and both aliases are rebuilt on that view.
        if (bound instanceof FragmentQnaBinding) {
            return (FragmentQnaBinding) bound;
        }
        return new FragmentQnaBinding(bindingComponent, view);
    }

    public Object getAreaCode() {
        return mAreaCode;
    }

    public void setAreaCode(Object areaCode) {
        // Stored before notifyChange so observers reading getAreaCode on notification see the new
        // value; requestRebind then schedules a rebind.
        this.mAreaCode = areaCode;
        notifyChange();
        requestRebind();
    }

    public Object getImageOptions() {
        return mImageOptions;
    }

    public void setImageOptions(Object imageOptions) {
        this.mImageOptions = imageOptions;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
