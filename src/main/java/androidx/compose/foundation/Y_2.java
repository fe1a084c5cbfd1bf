/*
 * Implements a three-argument callback whose behavior is picked by the kind in a, with b and c as
 * the two values captured at construction. Kinds 0, 1, 2, 6 and the default are composable bodies
 * driven by a Composer. Kinds 3 and 4 are item click handlers that send click tracking and then
 * forward a click item to an action handler. Kind 5 releases a mutex, and kind 7 puts a typeface
 * span on a Spannable. Each kind casts its arguments and b and c to the types it expects, so a
 * capture of the wrong type for its kind fails with ClassCastException when invoked.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.ebay.kr.ralmelix.feature.common.banner.BannerPageCallback;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.home.content.section.composable.v2module.ActionDispatcher;
import com.ebay.kr.mage.common.extension.KindedMetricSpan;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.utils.StockOptionBinding;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.listing.CartRecommenderSubItem;
import app.listing.SrpGroupingItem;
import app.listing.TrackedLinkData;
import app.home.model2.CarouselMoreButtonComponentViewModel;
import app.compose.RelatedItemKeyItem;
import compose.ui.ExtendToolItemKt;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public final class Y_2 implements Function3 {
    /**
     * Selects the branch of invoke: values 0 to 7 have their own case, and any other value runs
     * the context menu body.
     */
    public final int a;
    /**
     * First captured value, typed by a: the Indication for kind 0, the list for kind 1, the view
     * holder for kinds 3 and 4, the mutex for kind 5, the Spannable for kind 7.
     */
    public final Object b;
    /**
     * Second captured value, also typed by a: the interaction source for kind 0, the click
     * function for kinds 2 and 6, the colors for the default kind.
     */
    public final Object c;

    /**
     * Stores the arguments in a different order than they are passed: captured goes to b, kind to
     * a and argument to c, so Z_2 passing (indication, 0, source) yields b = indication, a = 0 and
     * c = source.
     */
    public Y_2(Object captured, int kind, Object argument) {
        a = kind;
        b = captured;
        c = argument;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        // Each case returns kotlin.Unit.INSTANCE except kind 0, which returns the remembered
        // modifier element.
        switch (a) {
            case 0:
                {
                    // Body of a composed modifier; the modifier it applies to is not read, and the
                    // Integer is only checked through getClass, which throws NullPointerException
                    // when it is null.
                    Modifier conditional = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-353972293);
                    // Gets an indication instance from the Indication in b for the interaction
                    // source in c, inside this replace group.
                    IndicationInstance indicationInstance = ((Indication) b).rememberUpdatedInstance((androidx.compose.foundation.interaction.MutableInteractionSource) this.c, composerImpl, 0);
                    boolean changed = composerImpl.changed(indicationInstance);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new a0_2 is built only on first composition, while the slot is still
                    // empty, or when the instance differs from the last one; otherwise the same
                    // element object is returned again.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new a0_2(indicationInstance);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    a0_2 indicationStateElement = (a0_2) rememberedValue;
                    composerImpl.endReplaceGroup();
                    return indicationStateElement;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) first;
                    Composer composer2 = (Composer) second;
                    int intValue = (Integer) third;
                    // changed is false only when the masked bits equal 16, meaning bit 4 is set
                    // and bit 0 is clear: 16 gives false, while 17 or 0 give true; shouldExecute
                    // takes it with bit 0 to decide between running the body and skipping.
                    boolean changed = (intValue & 0x11) != 16;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(changed, flags)) {
                        List list = (List) b;
                        // Both branches open a replace group, with different keys, so the composer
                        // can tell the null and non-null layouts apart when the list switches
                        // between them.
                        if (list == null) {
                            composerImpl.startReplaceGroup(-163086276);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-163086275);
                            float verticalPadding = 2;
                            // Only the optional first text gets this padding; the text built from
                            // c below is placed with no modifier.
                            Modifier padding = PaddingJvm.padding(Modifier.Companion, 0.0F,
                                    verticalPadding, verticalPadding, 0.0F, 9);
                            TextJvm.text(TextSpanUtils.buildJoinedText(list, null, false, false, composer2, 15), padding, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer2, 48, 0, 524284);
                            composerImpl.endReplaceGroup();
                        }
                        // The text from c is drawn whether or not b is null, so with a null b only
                        // this one text appears.
                        TextJvm.text(TextSpanUtils.buildJoinedText((List) this.c, null, false, false, composer2, 15), null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer2, 0, 0, 524286);
                    } else {
                        // Skipping leaves the earlier output in place when the composer reports
                        // nothing to redo.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridItemScope items = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) first;
                    Composer composer3 = (Composer) second;
                    int intValue = (Integer) third;
                    boolean changed = (intValue & 0x11) != 16;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    if (composerImpl.shouldExecute(changed, flags)) {
                        // The grid item emits its layout node by hand: it fills the cell's height
                        // and centers its content.
                        androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XORing its high and low halves;
                        // for 0x0000000100000002 that gives 1 ^ 2 = 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, fillElement);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 supplier = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // A new node is built while inserting, on first composition; otherwise the
                        // node already in the slot table is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(supplier);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are set here, after the
                        // node is created or reused and before its content is composed.
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, measurePolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, localMap);
                        Integer hashValue = compositeKeyHash;
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, hashValue);
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer3);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer3, materialize);
                        String text = ((CarouselMoreButtonComponentViewModel) b).getText();
                        Function1 function1 = (Function1) this.c;
                        // Remembers the ActionDispatcher built from the function in c and rebuilds
                        // it only when that function changes, so the click handler given to
                        // ExtendToolItem keeps its identity across recompositions.
                        boolean changed2 = composerImpl.changed(function1);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue2 = new ActionDispatcher(function1, 0);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        ExtendToolItemKt.ExtendToolItem(null, text, (Function0) rememberedValue2, composer3, 0);
                        // Closes the node opened by startReusableNode, so ExtendToolItem above is
                        // composed inside it.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Click callback: the banner string, tracked link data and value are forwarded
                    // unchanged into the click item.
                    String banner = (String) first;
                    TrackedLinkData trackedLinkData = (TrackedLinkData) second;
                    String value = (String) third;
                    com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderComposeViewHolder cartRecommenderViewHolder = (com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderComposeViewHolder) b;
                    Context context = cartRecommenderViewHolder.itemView.getContext();
                    ATrackingData aTracking;
                    AUTData click;
                    // The click tracking data falls back to null when the link data or its
                    // tracking object is null; the tracking call below runs in either case.
                    if (trackedLinkData != null && (aTracking = trackedLinkData.getATracking()) != null) {
                        click = aTracking.getClick();
                    } else {
                        click = null;
                    }
                    cartRecommenderViewHolder.sendATrackClick(context, click);
                    com.ebay.kr.main.domain.search.result.viewmodel.CartRecommenderActionHandler cartRecommenderActionHandler = cartRecommenderViewHolder.actionHandler;
                    // With no action handler, the click is tracked but goes no further.
                    if (cartRecommenderActionHandler != null) {
                        CartRecommenderSubItem cartRecommenderSubItem = (CartRecommenderSubItem) this.c;
                        View itemView = cartRecommenderViewHolder.itemView;
                        cartRecommenderActionHandler.initialize(
                                new com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.ClickItem(
                                        cartRecommenderSubItem, itemView, banner, trackedLinkData, value), null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    String banner2 = (String) first;
                    TrackedLinkData trackedLinkData2 = (TrackedLinkData) second;
                    String value2 = (String) third;
                    // Same flow as kind 3, but for a grouping item view holder, whose handler is
                    // read from its viewModel field.
                    com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemViewHolder groupingItemViewHolder = (com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemViewHolder) b;
                    Context context2 = groupingItemViewHolder.itemView.getContext();
                    ATrackingData aTracking2;
                    AUTData click2;
                    if (trackedLinkData2 != null && (aTracking2 = trackedLinkData2.getATracking()) != null) {
                        click2 = aTracking2.getClick();
                    } else {
                        click2 = null;
                    }
                    groupingItemViewHolder.sendATrackClick(context2, click2);
                    com.ebay.kr.main.domain.search.result.viewmodel.GroupingItemActionHandler groupingItemActionHandler = groupingItemViewHolder.viewModel;
                    if (groupingItemActionHandler != null) {
                        SrpGroupingItem srpGroupingItem = (SrpGroupingItem) this.c;
                        View itemView2 = groupingItemViewHolder.itemView;
                        groupingItemActionHandler.initialize(
                                new com.ebay.kr.main.domain.search.result.viewholders.groupingItem.ClickItem(
                                        srpGroupingItem, itemView2, banner2, trackedLinkData2, value2), null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    // Takes a throwable, a value and a coroutine context, and releases the mutex
                    // in b whatever these arguments hold.
                    Throwable cause = (Throwable) first;
                    kotlin.Unit unit = (kotlin.Unit) second;
                    kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) third;
                    // Looks up the mutex's owner field updater through a library accessor, so the
                    // field can be written directly.
                    AtomicReferenceFieldUpdater ownerUpdater = app.internals.LibraryMembers.getStatic(kotlinx.coroutines.sync.MutexImpl.class, "owner$volatile$FU");
                    ((kotlinx.coroutines.CancellableContinuation) this.c).getClass();
                    kotlinx.coroutines.sync.MutexImpl mutex = (kotlinx.coroutines.sync.MutexImpl) b;
                    // The owner is cleared before unlock(null), so the mutex is released without
                    // naming an owner.
                    ownerUpdater.set(mutex, null);
                    mutex.unlock(null);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    // List item body: first carries the item and its index, b is the whole list
                    // and c the click function.
                    RelatedItemKeyItem relatedItemKeyItem = (RelatedItemKeyItem) first;
                    Composer composer4 = (Composer) second;
                    ((Integer) third).getClass();
                    Modifier.Companion companion = Modifier.Companion;
                    // Each item is a layout node of fixed width 191 with top-start alignment;
                    // unlike kinds 1, 2 and the default, this body never skips.
                    Modifier widthModifier = SizeJvm.width(companion, 191);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                            false);
                    ComposerImpl composerImpl = (ComposerImpl) composer4;
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer4, widthModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 supplier = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, localMap);
                    Integer hashValue = compositeKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, hashValue);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer4);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer4, materialize);
                    // For a list of three, index 0 gets start 16 and end 0, index 1 gets 8 and 0,
                    // and index 2 gets 8 and 16; in a one-item list, index 0 gets 16 on both
                    // sides.
                    int index = relatedItemKeyItem.index;
                    // wider outer padding on the first and last item
                    Modifier padding = PaddingJvm.padding(companion,
                            index == 0 ? (float) 16 : 8, 0.0F,
                            index == ((ImmutableList) b).size() - 1 ? (float) 16 : 0, 0.0F, 10);
                    Modifier sizeModifier = SizeJvm.width(companion, 48);
                    Function1 function1 = (Function1) this.c;
                    // Uses the non-short-circuit | so both changed calls run on every composition;
                    // each reads its own slot, and dropping one would shift the slots after it.
                    boolean changed3 = composerImpl.changed(function1) | composerImpl.changed(index);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The click callback is rebuilt when the function or the index changes, so
                        // a reused item does not fire with a stale index.
                        rememberedValue3 = new BannerPageCallback(index, 2, function1);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onClick = (Function0) rememberedValue3;
                    androidx.compose.foundation.draganddrop.a_2.ItemCardContent(relatedItemKeyItem.getItem(), padding, sizeModifier,
                            onClick, composer4, 384, 8);
                    composerImpl.endNode();
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    // Applies one span style: first is the style, and second and third are the
                    // start and end offsets in the Spannable in b.
                    androidx.compose.ui.text.SpanStyle textStyleSpec = (androidx.compose.ui.text.SpanStyle) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    // c is the paragraph's typeface resolver (ui-text's resolveTypeface); a missing
                    // weight, style or synthesis takes its default before it is called.
                    Typeface typeface = app.compose.jvm.SpanStyleJvm.resolveSpanTypeface(textStyleSpec, this.c);
                    KindedMetricSpan kindedMetricSpan = new KindedMetricSpan(typeface, 2);
                    ((Spannable) b).setSpan(kindedMetricSpan, start, end, 33);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Content of a context menu column: b is the caller's builder function and c
                    // the menu colors.
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) first;
                    Composer composer5 = (Composer) second;
                    int intValue = (Integer) third;
                    boolean changed = (intValue & 0x11) != 16;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer5;
                    if (composerImpl.shouldExecute(changed, flags)) {
                        // Remembered with no key, so a single scope object lasts as long as this
                        // group does.
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        if (rememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // foundation's ContextMenuColumnBuilder content: the menu scope with the
                            // library's default item row (its composable singleton).
                            rememberedValue4 = new ContextMenuScope((kotlin.jvm.functions.Function8) app.internals.LibraryMembers.call(
                                    androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt.INSTANCE, "getLambda$-1571120048$foundation"));
                            composerImpl.updateRememberedValue(rememberedValue4);
                        }
                        ContextMenuScope builder = (ContextMenuScope) rememberedValue4;
                        // Clearing before b runs again stops items from an earlier composition
                        // from piling up in the reused scope.
                        builder.clear$foundation();
                        ((Function1) b).invoke(builder);
                        // Draws the items that b has just added, using the colors in c.
                        builder.Content$foundation((ContextMenuColors) this.c, composer5, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
