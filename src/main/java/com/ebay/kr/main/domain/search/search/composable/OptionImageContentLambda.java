/*
 * Bundles the arguments for one of three composable calls into one Function2, with the constructor
 * used setting mode and deciding what the shared Object fields hold. Mode 0 forwards its list,
 * callbacks, flag and LifecycleOwner to SearchResultComposables.CarouselScrollView; mode 1 builds
 * a full-screen option image pager for an OptionImageFragment; mode 2 forwards its arguments to
 * ViewUtils.CustomItem. The casts in invoke match the types each constructor stores for its own
 * mode.
 */
package com.ebay.kr.main.domain.search.search.composable;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.collections.immutable.ImmutableList;

import com.ebay.kr.ralmelix.feature.vip.composable.OptionFullScreenPagerItem;
import com.ebay.kr.ralmelix.feature.vip.composable.VipComposableAction;
import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ebay.kr.vip.presentation.option.OptionImageFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.Unit;

import app.compose.component.Custom;

import app.ui.theme2.ItemState;

import app.compose.support.AppUtils2;

import util.ViewUtils;

public final class OptionImageContentLambda implements Function2 {

    public final int mode;

    /**
     * first, second, third and fourth change type with mode; for example second is a Function1 in
     * mode 0, a String in mode 1 and a Custom in mode 2.
     */
    public final Object first;

    public final Object second;

    public final boolean flag;

    public final Object third;

    public final Object fourth;

    /**
     * number carries changed flags in modes 0 and 2, but in mode 1 it is handed to the pager as an
     * ordinary argument.
     */
    public final int number;

    public OptionImageContentLambda(ImmutableList first, Function1 second, boolean flag, Function1 third, LifecycleOwner fourth, int number) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Modes 0 and 2 drop the incoming flags after the type check and rebuild them from
                // number with the low bit set, so number 6 becomes updateChangedFlags(7).
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                ImmutableList items = (ImmutableList) first;
                Function1 thirdCallback = (Function1) this.third;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.fourth;
                SearchResultComposables.CarouselScrollView(items, (Function1) this.second, this.flag, thirdCallback, lifecycleOwner, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits decide whether work is needed: changed 2 gives shouldRender
                // false, while 0 or 4 give true; when shouldExecute returns false, skipToGroupEnd
                // runs and nothing is emitted.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    View currentView = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
                    // The ArrayList in first is converted on every execution rather than
                    // remembered.
                    ImmutableList imageFiles = AppUtils2.toImmutableList((ArrayList) first);
                    // The four change checks are joined with | rather than ||, so changedInstance
                    // and changed run for every input on each pass and the composer sees the same
                    // sequence of checks each time.
                    boolean viewChanged = composerImpl.changedInstance(currentView);
                    String firstText = (String) this.second;
                    boolean firstChanged = viewChanged | composerImpl.changed(firstText);
                    String secondText = (String) this.third;
                    boolean secondChanged = firstChanged | composerImpl.changed(secondText);
                    OptionImageFragment fragment = (OptionImageFragment) this.fourth;
                    boolean anyChanged = secondChanged | composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    // A new VipComposableAction is built only when the view, either string or the
                    // fragment changed, or when nothing has been remembered yet; otherwise the
                    // stored action is reused.
                    if (anyChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new VipComposableAction(fragment, currentView, firstText, secondText);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    int stable = OptionFullScreenPagerItem.$stable;
                    // The pager receives null as its second argument and
                    // OptionFullScreenPagerItem.$stable as its flags, not a value derived from
                    // changed.
                    VipDetailComposableKt.optionFullScreenImagePager(imageFiles, null, number, this.flag, action, composer, stable);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                Custom custom = (Custom) this.second;
                ItemState itemState = (ItemState) this.third;
                boolean flag = this.flag;
                Function0 action = (Function0) this.fourth;
                ViewUtils.CustomItem((androidx.compose.ui.Modifier.Companion) first, custom, itemState, flag, action, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public OptionImageContentLambda(androidx.compose.ui.Modifier.Companion first, Custom second, ItemState third, boolean flag, Function0 fourth, int number) {
        this.mode = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.number = number;
    }

    public OptionImageContentLambda(ArrayList first, int number, boolean flag, String second, String third, OptionImageFragment fourth) {
        this.mode = 1;
        this.first = first;
        this.number = number;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
