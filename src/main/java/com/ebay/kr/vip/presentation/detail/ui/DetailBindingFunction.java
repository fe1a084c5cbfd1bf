/*
 * A callback with three roles chosen by mode. Modes 0 and 1 take a failed API result and pass the
 * option view model's favoriteState with OFF or ON_WITHOUT_ANIMATION to b_2.h. Any other mode
 * binds an item wrapper layout for the description accessibility fragment: it fills the header
 * title and content description from one string resource and wires the header image's click. It
 * then loads the fragment's URL through its WebViewManager and attaches the matching wrapper to
 * the inner container. Each call returns Unit.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import app.ui.binding.ItemWrapperBinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.auth.api.ApiResultException;
import com.ebay.kr.vip.data.FavoriteState;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.utils.WebViewManager;
import com.ebay.kr.vip.utils.WebViewWrapper;

import com.ebay.kr.picturepicker.common.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import vip.web.VipWebViewClient;

import androidx.media3.common.audio.AppUiUtils;

public final class DetailBindingFunction implements Function1 {
    public final int mode;
    /**
     * An ItemOptionViewModel in modes 0 and 1 and an ItemDescriptionAccessibilityFragment in any
     * other mode; a mismatch fails with a ClassCastException inside invoke.
     */
    public final Object target;

    public DetailBindingFunction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                {
                    // The exception is only cast; nothing in it affects which state is passed.
                    ApiResultException e = (ApiResultException) p0;
                    com.taobao.analysis.v3.b_2.h(((ItemOptionViewModel) this.target).favoriteState,
                            FavoriteState.OFF);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ApiResultException e = (ApiResultException) p0;
                    com.taobao.analysis.v3.b_2.h(((ItemOptionViewModel) this.target).favoriteState,
                            FavoriteState.ON_WITHOUT_ANIMATION);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ItemWrapperBinding wrapper = (ItemWrapperBinding) p0;
                    com.google.common.reflect.w_2 header = wrapper.containerOuter;
                    TextView title = (TextView) header.tertiary;
                    ItemDescriptionAccessibilityFragment fragment = (ItemDescriptionAccessibilityFragment) this.target;
                    // One string resource serves as the visible title and as the header root's
                    // content description, so screen readers announce the same text that is shown.
                    title.setText(fragment.getResources().getString(2131887567));
                    String string = fragment.getResources().getString(2131887567);
                    View headerRoot = (ConstraintLayout) header.primary;
                    headerRoot.setContentDescription(string);
                    AppUiUtils.releaseViewImage(headerRoot);
                    FragmentClickListener listener = new FragmentClickListener(fragment, 1);
                    ((ImageView) header.secondary).setOnClickListener(listener);
                    // Web content is loaded only when the fragment has an activity, that activity
                    // reports a lifecycle, and a context is available. Otherwise the header is
                    // still set up but nothing is attached to the inner container.
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        androidx.lifecycle.Lifecycle lifecycle = activity.getLifecycle();
                        if (lifecycle != null) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                Lazy urlLazy = fragment.url;
                                String url = (String) urlLazy.getValue();
                                VipWebViewClient client = new VipWebViewClient(fragment.getViewModelLazy());
                                // The context is cast to BaseActivity, so this path needs the
                                // fragment to be hosted by a BaseActivity; any other host throws
                                // ClassCastException here.
                                BaseActivity baseActivity = (BaseActivity) context;
                                WebViewManager holder = fragment.getStateHolder();
                                holder.loadUrl(baseActivity, lifecycle, url, client);
                                // The wrapper is looked up by the same url value that was loaded;
                                // if the holder has no wrapper for it, the inner container is left
                                // untouched.
                                String currentUrl = (String) urlLazy.getValue();
                                WebViewWrapper state = holder.getWrapper(currentUrl);
                                if (state != null) {
                                    state.attachTo(wrapper.containerInner);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
