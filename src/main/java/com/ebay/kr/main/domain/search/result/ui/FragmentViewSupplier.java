/*
 * Supplies one value from a search result fragment on each call, chosen by a fixed index. Index 0
 * refreshes the paging view model and returns Unit, and indexes 1 and 2 read the fragment's
 * argument bundle. Every other index walks from the fragment's context to the hosting activity's
 * navigation bar binding and returns one of its views. Nothing is cached, so each invoke sees the
 * fragment's state at that moment. A detached fragment, or one hosted by an activity of another
 * class, gets null rather than an exception.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import databinding.NavigationBarBinding;

// The index picks which fragment value or navigation bar view is supplied.
public final class FragmentViewSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Indexes 3, 4 and 5 each return a specific navigation bar view,
     * and 6 or any value outside 0 to 5, negatives included, falls to the default branch.
     */
    public final int index;
    /**
     * Read only inside invoke, never in the constructor, so results follow the fragment's
     * arguments and attachment when the supplier is called.
     */
    public final SearchResultFragment fragment;

    public FragmentViewSupplier(SearchResultFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Unit is the no-value result a Kotlin caller gets from a function run only for
                // its side effect.
                fragment.getPagingViewModel().refresh();
                return Unit.INSTANCE;
            case 1:
                Bundle arguments = fragment.getArguments();
                // A missing bundle gives false, and Bundle.getBoolean also gives false when the
                // IS_LP key is absent, so both cases return the same value.
                return Boolean.valueOf(arguments != null ? arguments.getBoolean("IS_LP") : false);
            case 2:
                Bundle arguments2 = fragment.getArguments();
                // Null either when the fragment has no arguments or when the bundle holds no
                // rawUrl entry.
                return arguments2 != null ? arguments2.getString("rawUrl") : null;
            case 3:
                Context context = fragment.getContext();
                // getContext is null while the fragment is not attached, so the lookup is skipped
                // and the branch ends in null.
                AppCompatActivity findAppCompatActivity = context != null ? ImUtilsKt.findAppCompatActivity(context) : null;
                // Null, or an activity of any other class, is dropped here because only
                // GMKTBaseActivity exposes getAppNavBar, so the cast below cannot throw.
                if (!(findAppCompatActivity instanceof GMKTBaseActivity)) {
                    findAppCompatActivity = null;
                }
                GMKTBaseActivity gMKTBaseActivity = (GMKTBaseActivity) findAppCompatActivity;
                // Activity, navigation bar and binding may each be null. The first null stops the
                // walk, and the branch returns null instead of a view.
                if (gMKTBaseActivity != null) {
                    GMKTNavigationBar appNavBar = gMKTBaseActivity.getAppNavBar();
                    if (appNavBar != null) {
                        NavigationBarBinding binding = appNavBar.getBinding();
                        if (binding != null) {
                            return binding.topButton;
                        }
                    }
                }
                return null;
            case 4:
                // Same null-tolerant walk as index 3. Only the returned view differs: here it is
                // the bar's navigation container.
                Context context2 = fragment.getContext();
                AppCompatActivity findAppCompatActivity2 = context2 != null ? ImUtilsKt.findAppCompatActivity(context2) : null;
                if (!(findAppCompatActivity2 instanceof GMKTBaseActivity)) {
                    findAppCompatActivity2 = null;
                }
                GMKTBaseActivity gMKTBaseActivity2 = (GMKTBaseActivity) findAppCompatActivity2;
                if (gMKTBaseActivity2 != null) {
                    GMKTNavigationBar appNavBar2 = gMKTBaseActivity2.getAppNavBar();
                    if (appNavBar2 != null) {
                        NavigationBarBinding binding2 = appNavBar2.getBinding();
                        if (binding2 != null) {
                            return binding2.navigationContainer;
                        }
                    }
                }
                return null;
            case 5:
                // Same walk again, ending at the binding's primary Lottie view.
                Context context3 = fragment.getContext();
                AppCompatActivity findAppCompatActivity3 = context3 != null ? ImUtilsKt.findAppCompatActivity(context3) : null;
                if (!(findAppCompatActivity3 instanceof GMKTBaseActivity)) {
                    findAppCompatActivity3 = null;
                }
                GMKTBaseActivity gMKTBaseActivity3 = (GMKTBaseActivity) findAppCompatActivity3;
                if (gMKTBaseActivity3 != null) {
                    GMKTNavigationBar appNavBar3 = gMKTBaseActivity3.getAppNavBar();
                    if (appNavBar3 != null) {
                        NavigationBarBinding binding3 = appNavBar3.getBinding();
                        if (binding3 != null) {
                            return binding3.primaryLottieView;
                        }
                    }
                }
                return null;
            default:
                // Reached by index 6 and by any index not matched above. It returns the secondary
                // Lottie view through the same walk.
                Context context4 = fragment.getContext();
                AppCompatActivity findAppCompatActivity4 = context4 != null ? ImUtilsKt.findAppCompatActivity(context4) : null;
                if (!(findAppCompatActivity4 instanceof GMKTBaseActivity)) {
                    findAppCompatActivity4 = null;
                }
                GMKTBaseActivity gMKTBaseActivity4 = (GMKTBaseActivity) findAppCompatActivity4;
                if (gMKTBaseActivity4 != null) {
                    GMKTNavigationBar appNavBar4 = gMKTBaseActivity4.getAppNavBar();
                    if (appNavBar4 != null) {
                        NavigationBarBinding binding4 = appNavBar4.getBinding();
                        if (binding4 != null) {
                            return binding4.secondaryLottieView;
                        }
                    }
                }
                return null;
        }
    }
}
