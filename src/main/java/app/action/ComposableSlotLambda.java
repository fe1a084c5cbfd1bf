/*
 * Packs the arguments of one composable call into five Object slots and an int, so that
 * invoke(composer, flags) can run that call again later. The branch number picks one of fourteen
 * switch cases, each calling a different composable: action buttons, a transition update, a Card,
 * a theme, a nested lambda, detail sections, a notice, a lazy grid or a popover. Each case casts
 * its slots back to the types its target needs, so a slot of the wrong type fails only at invoke
 * time, with a ClassCastException. Most cases ignore the incoming flags and pass on the stored
 * ones with bit 0 set. Case 12 instead reads the incoming flags, remembers a fling behavior and
 * grid content, and lays out a LazyVerticalGrid or skips.
 */
package app.action;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;

import app.binding.GroupDetailListBinding;
import action.data.ActionExpandData;
import action.data.ActionRefreshData;
import action.data.BottomActionHost;
import app.image.ImageUtils;
import app.ui.theme2.ItemState;
import app.daldaria.DaldaRiaDataImpl;
import app.model.ImageInfo;

import com.ebay.kr.ralmelix.feature.common.bottomAction.ActionButtonSize;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponComposableKt;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponUiState;
import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;
import com.ebay.kr.mage.compose.arch.compose.DefaultLazyVerticalGridConfig;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;
import com.ralmelix.gds.compose.component.popover.PopoverKt;
import app.im.util.ImUtils;

import kotlin.Unit;

import app.entity.DetailContent;

/**
 * One Function2 class shared by many composable call sites. The five object slots plus
 * `changed` carry each call's arguments, and what each slot holds differs from branch to branch.
 */
public final class ComposableSlotLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int branch;
    /**
     * Slot contents depend on branch: the first slot is usually the leading data argument, but in
     * case 8 it is the ComposableLambda that gets invoked, and in case 6 it is the Shape.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Compose changed flags for most branches; case 6 keeps the Card defaults mask here and case
     * 12 the column count, so its meaning is read together with branch.
     */
    public final int changed;

    /**
     * Branch 12 constructor. Here `changed` holds the column count rather than flags, and `fourth`
     * and `fifth` are the two content lambdas passed on to ListItem (kind 2).
     */
    public ComposableSlotLambda(int columnCount, DefaultLazyVerticalGridConfig defaultLazyVerticalGridConfig, LazyGridState lazyGridState, androidx.paging.compose.LazyPagingItems pagingItems, ComposableLambda content, ComposableLambda extraContent) {
        // Fixed at 12 so invoke takes the lazy grid case; no flags are stored, because that case
        // reads its flags from invoke's second argument.
        this.branch = 12;
        this.changed = columnCount;
        this.first = defaultLazyVerticalGridConfig;
        this.second = lazyGridState;
        this.third = pagingItems;
        this.fourth = content;
        this.fifth = extraContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Nothing ties slot contents to branch: each case casts its own slots, so a mismatch
        // surfaces here as a ClassCastException, not at construction.
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is cast only so that a non-Integer or null argument fails
                // at once; its value is ignored. Bit 0, the flag Compose uses to force the
                // restarted composable to run, is ORed into the stored flags before
                // updateChangedFlags reworks them; with changed = 4 the input becomes 5.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Slot layout for cases 0 and 4: first the data object, second the CouponState,
                // third the Modifier, fourth the ActionButtonSize and fifth the content Function2.
                ActionButtonSize actionButtonSize = (ActionButtonSize) this.fourth;
                Function2 composableFunction2 = (Function2) this.fifth;
                DaldaRiaData daldaRiaData = (DaldaRiaData) this.first;
                ImageUtils.renderActionButton(daldaRiaData, (CouponState) this.second, (androidx.compose.ui.Modifier) this.third, actionButtonSize, composableFunction2, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same layout as case 0, except that the first slot holds a BottomActionHost and
                // the second a GroupDetailListBinding.
                GroupDetailListBinding groupDetailListBinding = (GroupDetailListBinding) this.second;
                ActionButtonSize actionButtonSize2 = (ActionButtonSize) this.fourth;
                Function2 composableFunction22 = (Function2) this.fifth;
                BottomActionHost bottomActionHost = (BottomActionHost) this.first;
                BottomActionButtons.BottomActionButton(bottomActionHost, groupDetailListBinding, (androidx.compose.ui.Modifier) this.third, actionButtonSize2, composableFunction22, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 2 and 3 put an ItemState, not an ActionButtonSize, in the fourth slot, and
                // differ only in the first slot's data type and the BottomActionButtons member
                // called.
                ItemState itemState = (ItemState) this.fourth;
                Function2 composableFunction23 = (Function2) this.fifth;
                GroupDetailListBinding groupDetailListBinding2 = (GroupDetailListBinding) this.second;
                ActionExpandData actionExpandData = (ActionExpandData) this.first;
                BottomActionButtons.ExpandButton(actionExpandData, groupDetailListBinding2, (androidx.compose.ui.Modifier) this.third, itemState, composableFunction23, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ItemState itemState2 = (ItemState) this.fourth;
                Function2 composableFunction24 = (Function2) this.fifth;
                GroupDetailListBinding groupDetailListBinding3 = (GroupDetailListBinding) this.second;
                ActionRefreshData actionRefreshData = (ActionRefreshData) this.first;
                BottomActionButtons.RefreshButton(actionRefreshData, groupDetailListBinding3, (androidx.compose.ui.Modifier) this.third, itemState2, composableFunction24, composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionButtonSize actionButtonSize3 = (ActionButtonSize) this.fourth;
                Function2 composableFunction25 = (Function2) this.fifth;
                // Differs from case 0 only in taking a DaldaRiaDataImpl and calling ImUtils
                // instead of ImageUtils.
                DaldaRiaDataImpl daldaRiaDataImpl = (DaldaRiaDataImpl) this.first;
                ImUtils.renderActionButton(daldaRiaDataImpl, (CouponState) this.second, (androidx.compose.ui.Modifier) this.third, actionButtonSize3, composableFunction25, composer5, flags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The third and fourth slots hold boxed Floats, so this kind carries float start
                // and end values along with their animation spec.
                Float startValue = (Float) this.third;
                Float endValue = (Float) this.fourth;
                FiniteAnimationSpec spec = (FiniteAnimationSpec) this.fifth;
                // Transition's private UpdateInitialAndTargetValues, whose restart lambda this kind is.
                app.internals.LibraryMembers.callStatic(TransitionKt.class, "UpdateInitialAndTargetValues", (Transition) this.first, (Transition.TransitionAnimationState) this.second, startValue, endValue, spec, composer6, flags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses a fixed flag constant instead of the stored field, because in this case
                // changed holds the defaults mask passed as Card's last argument.
                int flags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
                ComposableLambda content = (ComposableLambda) this.fifth;
                int defaults = this.changed;
                // The null fills the parameter after elevation, and the content lambda goes in as
                // a Function3, the shape Card takes for its column-scoped content.
                androidx.compose.material3.CardKt.Card((androidx.compose.ui.Modifier) this.third, (Shape) this.first, (androidx.compose.material3.CardColors) this.second, (androidx.compose.material3.CardElevation) this.fourth, null, (kotlin.jvm.functions.Function3) content, composer7, flags7, defaults);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda content2 = (ComposableLambda) this.fifth;
                // The trailing 0 is the defaults mask, so all four theme arguments are taken from
                // the slots as given.
                MaterialThemeKt.MaterialTheme((ColorScheme) this.first, (MotionScheme) this.second, (Shapes) this.third, (Typography) this.fourth, (Function2) content2, composer8, flags8, 0);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other cases, the incoming Integer is read with intValue, and bit 0 is
                // set after updateChangedFlags runs rather than before; with changed = 4 the
                // result is updateChangedFlags(4) | 1.
                int flags9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                ((ComposableLambda) this.first).invoke(this.second, this.third, this.fourth, this.fifth, composer9, flags9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionButtonSize actionButtonSize4 = (ActionButtonSize) this.fourth;
                Function2 composableFunction26 = (Function2) this.fifth;
                // Coupon composable: the first slot is the ActionCouponUiState, and the rest
                // follow case 0's layout of CouponState, Modifier, size and content.
                ActionCouponComposableKt.ActionCouponComposable((ActionCouponUiState) this.first, (CouponState) this.second, (androidx.compose.ui.Modifier) this.third, actionButtonSize4, composableFunction26, composer10, flags10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags11 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The third and fifth slots are one-argument callbacks and the fourth a
                // no-argument callback, all passed straight through to GeneralSection.
                VipDetailComposableKt.GeneralSection((DetailContent) this.first, (DetailViewModel) this.second, (Function1) this.third, (Function0) this.fourth, (Function1) this.fifth, composer11, flags11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags12 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PriceAreaInfoItem.RewardItem.PopupItem popupItem = (PriceAreaInfoItem.RewardItem.PopupItem) this.fourth;
                Function0 supplier = (Function0) this.fifth;
                androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) this.first;
                // The Modifier sits in the third slot but is passed first, with the text from the
                // first slot second, matching the crossed order the branch 11 constructor stores.
                VipDetailComposableKt.VipDetailNotice((androidx.compose.ui.Modifier) this.third, text, (ImageInfo) this.second, popupItem, supplier, composer12, flags12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                // Unlike the other cases, this one reads the incoming flags and uses them to
                // decide whether to run at all.
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer13;
                // When the low two bits equal 2, shouldExecute receives false and may let the
                // composer skip. For example, 2 gives (2 & 3) != 2 as false with bit 0 clear,
                // while 3 or 0 gives true and the body runs.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The column count comes from changed; GridCells.Fixed rejects a count of zero
                    // or less.
                    androidx.compose.foundation.lazy.grid.GridCells columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(this.changed);
                    DefaultLazyVerticalGridConfig defaultLazyVerticalGridConfig = (DefaultLazyVerticalGridConfig) this.first;
                    // The sentinel that rememberedValue returns for a slot never written, used
                    // below to detect first composition.
                    Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Wraps the decay spec and fling remember in their own replaceable group, so
                    // their slots are kept apart from the content remember that follows.
                    composerImpl.startReplaceGroup(14252152);
                    androidx.compose.animation.core.DecayAnimationSpec decaySpec = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer13, 0);
                    boolean specChanged = composerImpl.changed(decaySpec);
                    Object rememberedFling = composerImpl.rememberedValue();
                    // Builds a new fling behavior only when the decay spec differs from last time
                    // or nothing is remembered yet; otherwise the stored instance is reused.
                    if (specChanged || rememberedFling == composerEmpty) {
                        rememberedFling = new androidx.compose.foundation.gestures.DefaultFlingBehavior(decaySpec, androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale());
                        composerImpl.updateRememberedValue(rememberedFling);
                    }
                    composerImpl.endReplaceGroup();
                    androidx.paging.compose.LazyPagingItems pagingItems = (androidx.paging.compose.LazyPagingItems) this.third;
                    // The non-short-circuit | makes all three checks run on every pass; each reads
                    // and updates its own slot, and skipping one would leave later slots
                    // misaligned. changedInstance compares the paging items by reference.
                    boolean inputsChanged = composerImpl.changedInstance(pagingItems) | composerImpl.changed((ComposableLambda) this.fourth) | composerImpl.changed((ComposableLambda) this.fifth);
                    Object rememberedContent = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedContent == composerEmpty) {
                        // Rebuilding only when an input changed keeps the same content lambda
                        // across recompositions, so the grid does not see new content when nothing
                        // changed.
                        rememberedContent = new ListItem(pagingItems, 2, (ComposableLambda) this.fourth, (ComposableLambda) this.fifth);
                        composerImpl.updateRememberedValue(rememberedContent);
                    }
                    // Layout fields come from the grid config; false is reverseLayout, the fling
                    // behavior is the remembered one, and the trailing 0, 512 and 0 are flag words
                    // passed as given.
                    androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, defaultLazyVerticalGridConfig.modifier, (LazyGridState) this.second, defaultLazyVerticalGridConfig.contentPadding, false, defaultLazyVerticalGridConfig.verticalArrangement, defaultLazyVerticalGridConfig.horizontalArrangement, (androidx.compose.foundation.gestures.FlingBehavior) rememberedFling, defaultLazyVerticalGridConfig.userScrollEnabled, null, (Function1) rememberedContent, composer13, 0, 512, 0);
                } else {
                    // Skipped pass: the whole group keeps what was composed last time.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any branch value outside 0 to 12 ends up here. Such an object needs a CharSequence,
            // two Strings, a Function0 and a ComposableLambda in its slots, in that order.
            default:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags13 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda content3 = (ComposableLambda) this.fifth;
                // Passes the slots in order to TitledPopoverContent, with the ComposableLambda in
                // the fifth slot as its body.
                PopoverKt.TitledPopoverContent((CharSequence) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, content3, composer14, flags13);
                return Unit.INSTANCE;
        }
    }

    /**
     * Branch 6 constructor for a Card call. It stores the Modifier in the third slot and the Shape
     * in the first, matching case 6's reads, and keeps the defaults in changed.
     */
    public ComposableSlotLambda(androidx.compose.ui.Modifier modifier, Shape shape, androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation, ComposableLambda content, int i, int defaults) {
        this.branch = 6;
        this.third = modifier;
        this.first = shape;
        this.second = colors;
        this.fourth = elevation;
        this.fifth = content;
        this.changed = defaults;
    }

    /**
     * Branch 11 constructor for VipDetailNotice; the int is the changed flags, and the Modifier
     * and text are stored crossed, in the third and first slots.
     */
    public ComposableSlotLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.AnnotatedString text, ImageInfo imageInfo, PriceAreaInfoItem.RewardItem.PopupItem popupItem, Function0 supplier, int i) {
        this.branch = 11;
        this.third = modifier;
        this.first = text;
        this.second = imageInfo;
        this.fourth = popupItem;
        this.fifth = supplier;
        this.changed = i;
    }

    /**
     * General constructor: the caller picks the branch and must fill the slots with the types that
     * branch's case casts to, since nothing is checked until invoke.
     */
    public ComposableSlotLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }
}
