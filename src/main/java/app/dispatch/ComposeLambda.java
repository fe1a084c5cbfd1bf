/*
 * Packs many small Compose callbacks into one Function2 whose invoke switches on switchIndex and
 * reads two captured objects, target and payload, whose types change from branch to branch. Most
 * branches take a Composer and a changed-flags int. They either forward to one composable method
 * or build a layout node inline through ComposerImpl in a fixed order: check shouldExecute, start
 * a reusable node, set measure policy, locals, key hash and modifier, emit children, then end the
 * node. Branch 20 measures subcomposed content and creates a second ComposeLambda with index 21 to
 * run inside it, so those two branches work as a pair. Branches 22 and 23 compute lazy grid slots
 * from constraints, and branch 24 disposes of one slot-table entry; all fields are final, so an
 * instance always runs the same branch.
 */
package app.dispatch;

import app.compose.jvm.ShapeJvm;
import app.shop.viewdata.BuyerConversationListViewModel;

import app.home.model2.BannerA4ListItem;
import app.home.model2.BannerThumbnailEListItem;
import app.home.model2.ItemGalleryCombinationATopRankItem;
import app.home.model2.ItemGalleryX3KListItem;
import app.home.model2.ItemV2CampaignContentGroup;
import app.home.model2.ItemV2CampaignContentItem;
import app.home.model2.ThumbnailAListItem;

import app.home.ContentModuleData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ebay.kr.vip.presentation.detail.data.GuideData;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import com.ralmelix.gds.compose.common.ImagePosition;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import app.entity.DetailPayload;
import app.entity.VipRelatedItemComposeVHData;
import app.device.CommonUtils;
import util.AppUtils;
import app.im.util.ImUtils;
import app.image5.ImageData;
import app.compose.support.ComposeUtils;
import app.messaging.MessagingHelper;
import app.banner.ui.CouponSection;
import app.home.background.HomeModuleBackgroundUiData;
import app.home.tab.TabComponentHolder;
import app.home.welvoria.ThumbnailSectionComposable;
import app.itemcard.ItemCardViewHolder2;
import app.itemcard.TrackingComposeViewHolder;
import app.search.AutoCompleteKeywordItem;
import app.search.AutoCompleteMiniShopItem;
import app.search.RecentKeywordListItem;
import app.search.RecommendKeywordListItem;
import app.search.SAPDisplayAdBannerListItem;
import app.search.compose.KeywordListView;
import app.search.compose.RecentKeywordHolder;
import app.search.compose.RecentKeywordViewHolder;
import app.search.compose.SearchHeaderView;
import app.search.compose.SearchKeywordViewHolder;
import app.vip.ui.ComposeItemHolder;
import app.vip.ui.ComposeItemView;
import ui.heading.ModuleTitleHeaderData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import tracking.Tracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/* Shared two-argument lambda; the behaviour is selected by switchIndex. */
public final class ComposeLambda implements Function2 {

    /**
     * Chooses the branch in invoke; 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the default RewardDetailRow branch.
     */
    public final int switchIndex;

    /**
     * Per-branch first capture: the receiver holder in most delegating branches, but data in
     * others (a Locale, a list, a MeasurePolicy, GridCells, the content lambda in 9 and 21, or the
     * RememberManager in 24).
     */
    public final Object target;

    /**
     * Per-branch second capture: the item bound by the receiver, a callback, padding data, an
     * Arrangement, or the SlotWriter in 24; each branch casts it to the type it needs, so a
     * mismatched value fails with ClassCastException only when invoked.
     */
    public final Object payload;

    public ComposeLambda(Object target, Object payload, int marker, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Used by branch 20 to build its slot lambda; the argument order is target, switchIndex,
     * payload, unlike the four-argument form, so swapping these two constructors silently changes
     * which field gets which object.
     */
    public ComposeLambda(Object target, int switchIndex, Object payload) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The meaning of first and second depends on the branch: Composer and changed flags, a map and
     * a key string, a measure scope or Density and boxed constraints, or a slot index and slot
     * entry. Every branch returns Unit except 20 (a measure result) and 22 and 23 (LazyGridSlots).
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.switchIndex) {
            // In the simple delegating branches (0 to 8, 11, 12, 14, 15, 18, 19, 25, 27, 28,
            // default), the second argument is only unboxed. A null or non-Number value still
            // throws, but its value is never forwarded; androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
            case 0: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((BannerListComposeViewHolder) this.target).Content((BannerA4ListItem) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((BannerComposeViewHolder) this.target).Content((BannerThumbnailEListItem) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            // Branches 2 and 3 both call RenderContent, but on different holder types with
            // different item types, so their target and payload must not be swapped.
            case 2: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((SearchKeywordViewHolder) this.target).RenderContent((AutoCompleteKeywordItem) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((RecentKeywordViewHolder) this.target).RenderContent((AutoCompleteMiniShopItem) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((RecentKeywordHolder) this.target).Content((RecentKeywordListItem) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((KeywordListView) this.target).Content((RecommendKeywordListItem) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((SearchHeaderView) this.target).Content((SAPDisplayAdBannerListItem) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // Used as a map-plus-key callback instead of a composable: the String cast and
                // getClass make a null or non-String key throw NullPointerException or
                // ClassCastException before anything is bound.
                Map map = (Map) first;
                ((String) second).getClass();
                Object rankItem = this.payload;
                ((ItemCardViewHolder2) this.target).bindItems(map != null ? (List) map.get(((ItemGalleryCombinationATopRankItem) rankItem).moduleKey) : null);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((TrackingComposeViewHolder) this.target).composeContent((ItemGalleryX3KListItem) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                // In changed, the low two bits drive skipping: for changed = 2, 2 & 3 == 2 gives
                // false, so the composer may skip the body and jump to the group end; for changed
                // = 3 it gives true and bit 1 is passed on.
                int changed = ((Number) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Function2 content = (Function2) this.target;
                    Object background = this.payload;
                    // A null content lambda still opens a replace group, so the composer sees one
                    // group either way and the shared endReplaceGroup below stays balanced.
                    if (content != null) {
                        // Present and absent content use different group keys, so switching
                        // between them replaces the group instead of reusing the old slots.
                        composerImpl.startReplaceGroup(1600680503);
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, ((HomeModuleBackgroundUiData) background).contentPadding);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        // fold the long key hash into an int
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // Worked example: keyHash 0x0000000100000002 XOR (keyHash >>> 32 = 1) is
                        // 0x0000000100000003, and the int cast keeps 3, so bits from both halves
                        // reach the node.
                        int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // While inserting, createNode builds a fresh node from the factory; on
                        // recomposition useNode reuses the node already in the slot table. Either
                        // way startReusableNode must be paired with the endNode below.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The node's properties are set before the children are emitted, so the
                        // children compose under a node that already has its box policy, locals,
                        // key hash and modifier.
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compoundKey));
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                        // Children are emitted between startReusableNode and endNode, so
                        // everything content emits becomes a child of this padded box.
                        content.invoke(composer, 0);
                        composerImpl.endNode();
                    } else {
                        composerImpl.startReplaceGroup(1597353986);
                    }
                    // Closes whichever of the two replace groups was opened, so both branches
                    // above must open exactly one.
                    composerImpl.endReplaceGroup();
                } else {
                    // Reached only when shouldExecute says nothing changed; the whole group's
                    // prior output is kept as is.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Mirrors branch 9 with the roles reversed: here target is the background data
                    // and its containerPadding is used, while branch 9 reads contentPadding from
                    // payload.
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, ((HomeModuleBackgroundUiData) this.target).containerPadding);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compoundKey));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    ((androidx.compose.runtime.internal.ComposableLambda) this.payload).invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ComposeItemView) this.target).renderCompose((BuyerConversationListViewModel) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ComposeItemHolder) this.target).renderCompose((VipRelatedItemComposeVHData) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ModuleTitleHeaderData header = (ModuleTitleHeaderData) this.target;
                    // The thumbnail is sized from the header data, then made clickable with the
                    // payload as the click action, so any tap on the sized area runs onClick.
                    androidx.compose.ui.Modifier sizedModifier = SizeJvm.size(androidx.compose.ui.Modifier.Companion, header.thumbnailSize);
                    Function0 onClick = (Function0) this.payload;
                    MessagingHelper.ThumbnailItem(ClickableJvm.clickable(sizedModifier, false, null, null, onClick, 15), header.thumbnail, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ThumbnailSectionComposable) this.target).Content((ThumbnailAListItem) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((TabComponentHolder) this.target).Content((ContentModuleData) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each content group in the immutable list gets its own titled section with
                    // the same callback and the same width modifier; an empty list emits nothing
                    // but still counts as executed.
                    for (ItemV2CampaignContentGroup contentGroup : (Iterable<ItemV2CampaignContentGroup>) (ImmutableList) this.target) {
                        androidx.compose.ui.Modifier sectionModifier = SizeJvm.width(androidx.compose.ui.Modifier.Companion, CouponSection.sectionHeight);
                        CouponSection.TitledItemsSection(contentGroup, (Function1) this.payload, sectionModifier, composer, 384);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each campaign item becomes a single item card sharing the payload callback;
                    // a non-ArrayList target fails at the cast before any card is emitted.
                    Iterator iterator = ((ArrayList) this.target).iterator();
                    while (iterator.hasNext()) {
                        CouponSection.SingleItemCard((ItemV2CampaignContentItem) iterator.next(), (Function1) this.payload, null, true, composer, 3072, 4);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // Unlike the other delegating branches, this one passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), not androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                AppUtils.LocalizedContent((Locale) this.target, (androidx.compose.runtime.internal.ComposableLambda) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // Argument order differs from the other delegating branches: the flags come first
                // and the modifier (from target) comes last.
                ComposeUtils.JoinedTextLine(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (ImmutableList) this.payload, composer, (androidx.compose.ui.Modifier) this.target);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) first;
                // The constraints arrive boxed in the second argument and are unpacked to their
                // long form before use.
                long constraints = app.compose.jvm.ConstraintsJvm.unbox(second);
                // The scope object is built for these exact constraints, so the content sees the
                // incoming maximum and minimum sizes.
                androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) app.internals.LibraryMembers.create("androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl", measureScope, constraints);
                // Branch 21 gets the content lambda as its target and the scope as its payload,
                // matching the casts it performs.
                ComposeLambda slotContent = new ComposeLambda((androidx.compose.runtime.internal.ComposableLambda) this.payload, 21, constraintsScope);
                // Subcomposition uses Unit as its slot id, so every measure pass recomposes into
                // the same slot, and it returns the measurables the content emitted.
                List measurables = measureScope.subcompose(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-431986394, true, slotContent));
                // The target MeasurePolicy measures those measurables with the same constraints,
                // and its result becomes this branch's return value.
                return app.compose.jvm.ConstraintsJvm.measure((MeasurePolicy) this.target, measureScope, measurables, constraints);
            }
            case 21: {
                // Runs inside the subcomposition opened by branch 20 and calls the content with
                // the constraint scope as its receiver.
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((androidx.compose.runtime.internal.ComposableLambda) this.target).invoke((androidx.compose.foundation.layout.BoxWithConstraintsScope) this.payload, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                Density densityScope = (Density) first;
                long constraints = app.compose.jvm.ConstraintsJvm.unbox(second);
                // An unbounded width (Integer.MAX_VALUE, for example inside a horizontal scroller)
                // cannot be split into columns, so the call throws IllegalStateException before
                // any cell is sized.
                if (app.compose.jvm.ConstraintsJvm.maxWidth(constraints) == Integer.MAX_VALUE) {
                    androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = app.compose.jvm.ConstraintsJvm.maxWidth(constraints);
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal) this.payload;
                // Spacing from the arrangement is converted to pixels and handed to GridCells; for
                // GridCells.Fixed(3) with maxWidth 320 and 10 px spacing, each cell gets (320 -
                // 20) / 3 = 100, giving [100, 100, 100].
                int[] cellSizes = kotlin.collections.CollectionsKt.toIntArray(((androidx.compose.foundation.lazy.grid.GridCells) this.target).calculateCrossAxisCellSizes(densityScope, maxWidth, app.compose.jvm.DpJvm.roundToPx(densityScope, app.compose.jvm.ArrangementJvm.spacing(arrangement))));
                // The positions array must match cellSizes in length because arrange writes one
                // offset per cell into it.
                int[] cellPositions = new int[cellSizes.length];
                // Positions are always computed left to right; with spacedBy(10) the sizes [100,
                // 100, 100] land at [0, 110, 220].
                arrangement.arrange(densityScope, maxWidth, cellSizes, LayoutDirection.Ltr, cellPositions);
                return new androidx.compose.foundation.lazy.grid.LazyGridSlots(cellSizes, cellPositions);
            }
            case 23: {
                Density densityScope = (Density) first;
                long constraints = app.compose.jvm.ConstraintsJvm.unbox(second);
                // Same check as branch 22 on the cross axis of a horizontal grid: an unbounded
                // height throws before sizing.
                if (app.compose.jvm.ConstraintsJvm.maxHeight(constraints) == Integer.MAX_VALUE) {
                    androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException("LazyHorizontalGrid's height should be bound by parent.");
                }
                int maxHeight = app.compose.jvm.ConstraintsJvm.maxHeight(constraints);
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) this.payload;
                int[] cellSizes = kotlin.collections.CollectionsKt.toIntArray(((androidx.compose.foundation.lazy.grid.GridCells) this.target).calculateCrossAxisCellSizes(densityScope, maxHeight, app.compose.jvm.DpJvm.roundToPx(densityScope, app.compose.jvm.ArrangementJvm.spacing(arrangement))));
                int[] cellPositions = new int[cellSizes.length];
                // Vertical arrangements take no layout direction, so offsets run top to bottom.
                arrangement.arrange(densityScope, maxHeight, cellSizes, cellPositions);
                return new androidx.compose.foundation.lazy.grid.LazyGridSlots(cellSizes, cellPositions);
            }
            // Sorts one slot entry by type. An h_2 is added to the owner's collection. An H0_2 is
            // skipped. An E0_2 or ScopeUpdateScope is first passed to V at slotIndex, then to f or c. Any
            // other type is ignored.
            case 24: {
                // Called once per slot-table entry, with the slot index as first and the stored
                // entry as second.
                int slotIndex = ((Number) first).intValue();
                // Lifecycle callbacks are handed to the RememberManager as releasing; their slot
                // is not cleared here.
                boolean isLifecycleEntry = second instanceof ComposeNodeLifecycleCallback;
                // For this branch target is the RememberManager and payload is the SlotWriter.
                Object owner = this.target;
                if (isLifecycleEntry) {
                    ComposeNodeLifecycleCallback lifecycleEntry = (ComposeNodeLifecycleCallback) second;
                    ((androidx.compose.runtime.RememberManager) owner).releasing(lifecycleEntry);
                } else if (!(second instanceof ReusableRememberObserverHolder)) {
                    // The ReusableRememberObserverHolder test comes first, so an entry that also
                    // matches RememberObserverHolder is left untouched.
                    boolean isObserverHolder = second instanceof RememberObserverHolder;
                    // For both observer holders and recompose scopes the slot is cleared before
                    // the owner forgets the entry or the scope is released; any entry of another
                    // type is ignored.
                    Object slotWriter = this.payload;
                    // V runs before the owner is notified or c is called, in both the E0_2 and the
                    // ScopeUpdateScope case.
                    if (isObserverHolder) {
                        ((androidx.compose.runtime.SlotWriter) slotWriter).clear(slotIndex);
                        ((androidx.compose.runtime.RememberManager) owner).forgetting((RememberObserverHolder) second);
                    } else if (second instanceof ScopeUpdateScope) {
                        ((androidx.compose.runtime.SlotWriter) slotWriter).clear(slotIndex);
                        ((androidx.compose.runtime.RecomposeScopeImpl) second).release();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // The trailing 0 is an extra int argument that none of the other delegating
                // branches pass.
                ImUtils.renderItemList((tracker.Tracker) this.target, (androidx.compose.ui.Modifier) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // The outer column stacks guide lines top to bottom at the start edge; its
                    // node is closed by the last endNode of this branch.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compoundKey));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    // This replace group holds only the per-line loop and is closed right after
                    // it, so the landing groups below sit beside it.
                    composerImpl.startReplaceGroup(-1635256255);
                    com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData guideInfo = (com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData) this.target;
                    // one bulleted row per guide line
                    for (String line : (List<String>) guideInfo.getDetailTexts()) {
                        // Each line is preceded by an 8-unit spacer, so an empty list of detail
                        // texts emits no rows and no spacers.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 8), composer, 0);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                        int rowCompoundKey = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(rowCompoundKey));
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                        // The bullet is a small box painted with a resolved color in a circle
                        // shape, placed before the text with an 8-unit gap.
                        androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(app.compose.jvm.PaddingJvm.padding(SizeJvm.size(modifier, 2), 0, 8), CommonUtils.resolveColor(composer, 2131099850), ShapeJvm.CIRCLE), composer, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, 8), composer, 0);
                        // Font size 14 and line height 20 pass through convertPxToSp before
                        // reaching the text call.
                        TextJvm.text(line, null, CommonUtils.resolveColor(composer, 2131099856), AppUtils.convertPxToSp(composer, 14), null, null, null, 0L, null, null, AppUtils.convertPxToSp(composer, 20), 0, false, 0, 0, null, null, composer, 0, 0, 260074);
                        // Closes the row node opened for this line; every iteration must open and
                        // close exactly one row.
                        composerImpl.endNode();
                    }
                    composerImpl.endReplaceGroup();
                    com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData.LandingData2 landing = guideInfo.getLanding();
                    // A missing landing still opens and closes an empty group with its own key, so
                    // adding or removing the landing swaps groups cleanly.
                    if (landing == null) {
                        composerImpl.startReplaceGroup(847604467);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(847604468);
                        Function1 onLandingClick = (Function1) this.payload;
                        // Both checks are combined with a non-short-circuit OR so each runs and
                        // records its value in the composer every time.
                        boolean needsNewHandler = composerImpl.changed(onLandingClick) | composerImpl.changedInstance(landing);
                        Object clickHandler = composerImpl.rememberedValue();
                        // A new handler is remembered only when the callback or the landing
                        // instance changed, or when no value has been stored yet; otherwise the
                        // stored one is reused.
                        if (needsNewHandler || clickHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            clickHandler = new x0_2(onLandingClick, 8, landing);
                            composerImpl.updateRememberedValue(clickHandler);
                        }
                        // The whole landing box is clickable through the remembered handler.
                        androidx.compose.ui.Modifier clickableModifier = ClickableJvm.clickable(modifier, false, null, null, (Function0) clickHandler, 15);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        long landingKeyHash = composerImpl.getCompositeKeyHashCode();
                        int landingCompoundKey = (int) (landingKeyHash ^ (landingKeyHash >>> 32));
                        CompositionLocalMap landingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier landingModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 landingNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(landingNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, landingLocalMap);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(landingCompoundKey));
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, landingModifier);
                        String text = landing.getText();
                        TextStyle textStyle = app.compose.jvm.TextStyleJvm.copy(TextStyle.Companion.getDefault(), CommonUtils.resolveColor(composer, 2131099856), ImUtils.intToPackedLong(14), null, null, 0L, null, 0L, null, null, 0, 16777212);
                        // Shows the landing text with an image placed to its right, styled with
                        // the same resolved color at size 14.
                        ImReadinessChecker.IconText(text, textStyle, new ImageData(2131231280, null, null, null, 16, app.compose.jvm.DpJvm.box(16), null, 206), 0, ImagePosition.RIGHT, composer, 27648, 0);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the outer column opened at the top of this branch; it must stay after
                    // the landing groups so they end up inside the column.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // target is the detail payload and payload is the callback passed to
                // DetailPayloadSection.
                VipDetailComposableKt.DetailPayloadSection((DetailPayload) this.target, (Function0) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // target must be a List of related items; payload is a no-argument callback.
                VipDetailComposableKt.RelatedItemsSection((List) this.target, (Function0) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // Catches every switchIndex not matched above and expects a reward detail item
                // with a one-argument callback.
                VipDetailComposableKt.RewardDetailRow((PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem) this.target, (Function1) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
