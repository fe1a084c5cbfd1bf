/*
 * Binds layout home_shopping_control, which has 27 views with ids and one Object variable,
 * isVisible. Many views come in landscape and portrait pairs, such as the seekers, pause buttons,
 * pause icons and play-time texts. The constructor looks every view up once, so handlers can use
 * the final fields instead of searching the tree. Views come from inflate or from bind on an
 * existing root; the root tag set in the constructor makes bind return the same binding for that
 * root. setIsVisible only stores the value, notifies callbacks and schedules an empty rebind, so
 * this class changes no view visibility.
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

/**
 * Binding of layout/home_shopping_control: its views with ids and its variables.
 */
public class HomeShoppingControlBinding extends ViewDataBinding {

    /**
     * Fields declared as View accept any view class at their ids. The Button, TextView and
     * ImageView fields need exactly those classes, or subclasses, there.
     */
    public final View chList;
    public final View controllerBottom;
    public final View controllerMiddle;
    public final TextView currentPlayTimeLandscape;
    public final TextView currentPlayTimePortrait;
    public final ImageView ivThumbnailPlayerPortrait;
    public final Button landControllerFullScreenButton;
    public final Button landControllerNextButton;
    public final Button landControllerPlayPauseButton;
    public final View miscVideoToggleLandscape;
    public final View miscVideoTogglePortrait;
    public final View nclickBtnLandscape;
    public final View nclickBtnPortrait;
    public final View noVoid;
    public final View pauseButtonLandScape;
    public final View pauseButtonPortrait;
    public final View pauseIconLandscape;
    public final View pauseIconPortrait;
    public final TextView pauseTextLandscape;
    public final TextView pauseTextPortrait;
    public final Button portraitControllerFullscreenButton;
    public final Button portraitControllerNextButton;
    public final View reloadButtonPortrait;
    public final View seekerLandscape;
    public final View seekerPortrait;
    public final View setBtnListener;
    public final TextView tvNocontent;
    protected Object mIsVisible;

    public HomeShoppingControlBinding(Object bindingComponent, View root) {
        // Every lookup searches the tree below root. A missing id leaves its field null rather
        // than failing. An id on a view of the wrong class for a Button, TextView or ImageView
        // field throws ClassCastException here.
        super(0, root, bindingComponent);
        this.chList = root.findViewById(R.id.ch_list);
        this.controllerBottom = root.findViewById(R.id.controller_bottom);
        this.controllerMiddle = root.findViewById(R.id.controller_middle);
        this.currentPlayTimeLandscape = root.findViewById(R.id.current_play_time_landscape);
        this.currentPlayTimePortrait = root.findViewById(R.id.current_play_time_portrait);
        this.ivThumbnailPlayerPortrait = root.findViewById(R.id.iv_thumbnail_player_portrait);
        this.landControllerFullScreenButton = root.findViewById(R.id.land_controller_full_screen_button);
        this.landControllerNextButton = root.findViewById(R.id.land_controller_next_button);
        this.landControllerPlayPauseButton = root.findViewById(R.id.land_controller_play_pause_button);
        this.miscVideoToggleLandscape = root.findViewById(R.id.misc_video_toggle_landscape);
        this.miscVideoTogglePortrait = root.findViewById(R.id.misc_video_toggle_portrait);
        this.nclickBtnLandscape = root.findViewById(R.id.nclick_btn_landscape);
        this.nclickBtnPortrait = root.findViewById(R.id.nclick_btn_portrait);
        this.noVoid = root.findViewById(R.id.no_void);
        this.pauseButtonLandScape = root.findViewById(R.id.pause_button_land_scape);
        this.pauseButtonPortrait = root.findViewById(R.id.pause_button_portrait);
        this.pauseIconLandscape = root.findViewById(R.id.pause_icon_landscape);
        this.pauseIconPortrait = root.findViewById(R.id.pause_icon_portrait);
        this.pauseTextLandscape = root.findViewById(R.id.pause_text_landscape);
        this.pauseTextPortrait = root.findViewById(R.id.pause_text_portrait);
        this.portraitControllerFullscreenButton = root.findViewById(R.id.portrait_controller_fullscreen_button);
        this.portraitControllerNextButton = root.findViewById(R.id.portrait_controller_next_button);
        this.reloadButtonPortrait = root.findViewById(R.id.reload_button_portrait);
        this.seekerLandscape = root.findViewById(R.id.seeker_landscape);
        this.seekerPortrait = root.findViewById(R.id.seeker_portrait);
        this.setBtnListener = root.findViewById(R.id.set_btn_listener);
        this.tvNocontent = root.findViewById(R.id.tv_nocontent);
        setRootTag(root);
    }

    public static HomeShoppingControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static HomeShoppingControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static HomeShoppingControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Root is created detached, with layout parameters from parent, then added to parent only
        // when attachToParent is true. parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.home_shopping_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeShoppingControlBinding(bindingComponent, root);
    }

    public static HomeShoppingControlBinding bind(View view) {
        return bind(view, null);
    }

    public static HomeShoppingControlBinding bind(View view, Object bindingComponent) {
        // Reuses the binding already tagged on view, so isVisible keeps its last value across
        // repeated bind calls on the same root.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof HomeShoppingControlBinding) {
            return (HomeShoppingControlBinding) bound;
        }
        return new HomeShoppingControlBinding(bindingComponent, view);
    }

    public Object getIsVisible() {
        return mIsVisible;
    }

    /**
     * Takes any Object, null included. Callbacks registered with addOnPropertyChangedCallback hear
     * of the change through notifyChange before the rebind is scheduled.
     */
    public void setIsVisible(Object isVisible) {
        this.mIsVisible = isVisible;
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

    /**
     * Reports that the change was not handled, so observed fields never trigger a rebind; only
     * setIsVisible and invalidateAll request one.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
