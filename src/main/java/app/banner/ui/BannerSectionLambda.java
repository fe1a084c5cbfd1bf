/*
 * Draws a campaign banner module as a Compose lambda whose caseIndex picks one of two bodies. Case
 * 0 fills the width with a BoxWithConstraints and hands it a remembered copy of this lambda with
 * caseIndex 1, carrying every other field along. The default body reads the box's max width and
 * emits a column: a top spacer, an optional image heading, the coupon list sized from half the
 * leftover width, an optional banner pager and an optional action button. Each optional part sits
 * in a replace group so composition keeps its slots aligned whether or not the data is present.
 */
package app.banner.ui;

import app.action.DaldaRiaData;
import app.action.CouponState;
import app.compose.support.AppUtils2;
import app.home.model2.ItemV2CampaignViewData;
import app.image.ImageUtils;
import ui.heading.FullImageTitleHeaderData;
import ui.heading.ModuleTitleHeaderData;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.compose.jvm.DpJvm;
import app.compose.jvm.LayoutJvm;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;

import com.ebay.kr.ralmelix.feature.common.banner.BannerComposables;
import com.ebay.kr.ralmelix.feature.common.banner.BannerPagerData;
import com.ebay.kr.ralmelix.feature.common.bottomAction.ActionButtonSize;

import kotlin.Unit;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public final class BannerSectionLambda implements Function3 {
    /**
     * Selects the body of invoke: 0 for the outer box, any other value for the column drawn inside
     * it.
     */
    public final int caseIndex;

    public final ItemV2CampaignViewData bannerData;
    public final boolean showHeading;
    /**
     * onFirstClick and onSecondClick go only to the coupon list.
     */
    public final Function1 onFirstClick;
    public final Function1 onSecondClick;
    /**
     * onActionStart and onActionEnd go only to the image heading.
     */
    public final Function0 onActionStart;
    public final Function0 onActionEnd;
    /**
     * onLeftClick and onRightClick each become a remembered callback handed to the banner pager.
     */
    public final Function1 onLeftClick;
    public final Function1 onRightClick;
    /**
     * actionData and onActionClick go only to the action button.
     */
    public final CouponState actionData;
    public final Function2 onActionClick;

    /**
     * Takes caseIndex last so case 0 can rebuild this lambda with 1 while passing every other
     * field unchanged.
     */
    public BannerSectionLambda(ItemV2CampaignViewData bannerData, boolean showHeading, Function1 onFirstClick, Function1 onSecondClick, Function0 onActionStart, Function0 onActionEnd, Function1 onLeftClick, Function1 onRightClick, CouponState actionData, Function2 onActionClick,
                               int caseIndex) {
        this.caseIndex = caseIndex;
        this.bannerData = bannerData;
        this.showHeading = showHeading;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onActionStart = onActionStart;
        this.onActionEnd = onActionEnd;
        this.onLeftClick = onLeftClick;
        this.onRightClick = onRightClick;
        this.actionData = actionData;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // The changed mask and its force bit decide whether the body runs; when it does
                // not, skipToGroupEnd keeps what the last composition emitted.
                boolean shouldCompose = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                    // The inner lambda is remembered under a fixed key so one instance survives
                    // recompositions, and the box passes its constraints to it as the scope
                    // argument.
                    androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(fillModifier, null, false,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1424461817, true,
                                    new BannerSectionLambda(this.bannerData, this.showHeading, this.onFirstClick, this.onSecondClick, this.onActionStart, this.onActionEnd, this.onLeftClick, this.onRightClick, this.actionData, this.onActionClick, 1), composer, 54),
                            composer, 3078, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller's mask says nothing about the scope, the composer is asked
                // whether the constraints changed and the answer is folded into the mask before
                // the skip test.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(constraints) ? 4 : 2;
                }
                boolean shouldCompose = (changed & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // The coupon list gets half of the width left after CouponSection.totalWidth,
                    // never less than zero: with a max width of 400 and a total of 360, 40 remains
                    // and the half is 20; with 300, the -60 is clamped to 0 and the half is 0.
                    float maxWidth = LayoutJvm.maxWidth(constraints);
                    float totalWidth = CouponSection.totalWidth;
                    float availableWidth = maxWidth - totalWidth;
                    float zero = 0;
                    float clampedWidth = DpJvm.compareTo(availableWidth, zero) < 0 ? zero : availableWidth;
                    float halfWidth = clampedWidth / 2;
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    // This and the node steps below lay out a column that is top-aligned,
                    // start-aligned and full width, built as a reusable layout node.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long compositeKey = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XORing its high and low
                    // halves.
                    int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    // The measure policy, composition locals, key hash and modifier are written to
                    // the node before any child is emitted; endNode at the end closes it.
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnMeasurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer boxedKeyHash = compositeKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    // Top gap of columnSpacing plus contentPadding, drawn whether or not a heading
                    // follows.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, CouponSection.columnSpacing + CouponSection.contentPadding), composer, 0);
                    ItemV2CampaignViewData bannerData = this.bannerData;
                    ModuleTitleHeaderData headerData = bannerData.moduleTitleHeaderData;
                    // Both branches open a replace group with distinct keys, so the slot table
                    // stays in step when the heading appears or disappears.
                    if (headerData == null) {
                        composerImpl.startReplaceGroup(457836210);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(457836211);
                        FullImageTitleHeaderData imageHeader = headerData.fullImageTitleHeaderData;
                        FullImageTitleHeaderData paddedImageHeader;
                        // Copies the full-image header with cardPadding padding values; a missing
                        // image header stays null rather than being replaced.
                        if (imageHeader != null) {
                            paddedImageHeader = new FullImageTitleHeaderData(
                                imageHeader.imageUrl, imageHeader.contentDescription, imageHeader.imageSize,
                                PaddingJvm.paddingValues(CouponSection.cardPadding, 0.0F, CouponSection.cardPadding, 0.0F, 10)
                            );
                        } else {
                            paddedImageHeader = null;
                        }

                        // The heading is rebuilt from the module's own parts, using the padded
                        // image header and the same padding values; only the action start and end
                        // callbacks are wired in.
                        AppUtils2.ImageHeading(
                            ModuleTitleHeaderData.create(
                                headerData.headingSectionData, paddedImageHeader,
                                headerData.headingThumbnailData, headerData.thumbnailSize,
                                headerData.headingSize, headerData.headingAlignment,
                                PaddingJvm.paddingValues(CouponSection.cardPadding, 0.0F, CouponSection.cardPadding, 0.0F, 10)
                            ),
                            null, this.onActionStart, this.onActionEnd, null, null, composer, 0, 50
                        );
                        // Gap between heading and coupons, present only when a heading is drawn.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, CouponSection.sidePadding), composer, 0);
                        composerImpl.endReplaceGroup();
                    }

                    // The coupon list is drawn even when the heading and pager are absent, and it
                    // receives the clamped half width.
                    CouponSection.CouponList(bannerData.contentGroups, this.showHeading, this.onFirstClick, this.onSecondClick, halfWidth, composer, 0);
                    androidx.compose.ui.Alignment.Horizontal centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    BannerPagerData bannerPagerData = bannerData.bannerPagerData;
                    if (bannerPagerData == null) {
                        composerImpl.startReplaceGroup(459063221);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(459063222);
                        // Falls back to a fixed default ratio when the pager data carries none; a
                        // ratio in the data always wins.
                        float imageRatio = 0.29605263F;
                        Float ratio = bannerPagerData.imageRatio;
                        if (ratio != null) {
                            imageRatio = ratio.floatValue();
                        }

                        // A copy of the pager data that differs only in its resolved ratio.
                        BannerPagerData pagerData = new BannerPagerData(
                            bannerPagerData.banners, bannerPagerData.useAutoScroll, bannerPagerData.autoScrollMillis,
                            bannerPagerData.bannerHeightSize, bannerPagerData.useInfiniteScroll, imageRatio
                        );
                        // Centers the pager, caps its width at totalWidth and pads it using
                        // cardPadding and 12; the action button below uses the same modifier
                        // shape.
                        androidx.compose.ui.Modifier bannerModifier = PaddingJvm.padding(SizeJvm.widthIn(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, centerAlignment),
                                0.0F,
                                totalWidth,
                                1),
                            CouponSection.cardPadding,
                            12,
                            CouponSection.cardPadding,
                            0.0F, 8);
                        boolean dataChanged = composerImpl.changed(bannerData);
                        Function1 onLeftClick = this.onLeftClick;
                        // Uses | rather than || so both changed calls run every time; each call
                        // reads a slot, and skipping one would shift the slots read after it.
                        boolean leftInvalid = dataChanged | composerImpl.changed(onLeftClick);
                        Object leftCallback = composerImpl.rememberedValue();
                        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The left callback is rebuilt when the banner data or the handler
                        // changed, or when nothing was remembered yet, so a kept instance never
                        // holds an old handler.
                        if (leftInvalid || leftCallback == emptySlot) {
                            leftCallback = new IndexedCallback(bannerData, onLeftClick, 0);
                            composerImpl.updateRememberedValue(leftCallback);
                        }

                        Function1 leftClick = (Function1) leftCallback;
                        // changed(bannerData) is asked again because each remembered value needs
                        // its own comparison slots.
                        boolean dataChangedAgain = composerImpl.changed(bannerData);
                        Function1 onRightClick = this.onRightClick;
                        boolean rightInvalid = dataChangedAgain | composerImpl.changed(onRightClick);
                        Object rightCallback = composerImpl.rememberedValue();
                        if (rightInvalid || rightCallback == emptySlot) {
                            rightCallback = new IndexedCallback(bannerData, onRightClick, 1);
                            composerImpl.updateRememberedValue(rightCallback);
                        }

                        BannerComposables.BannerPager(
                            pagerData,
                            bannerModifier, null, leftClick, (Function1) rightCallback, composer, 0, 4
                        );
                        composerImpl.endReplaceGroup();
                    }

                    DaldaRiaData actionButtonData = bannerData.moduleActionButtonData;
                    // The null branch opens its group and, unlike the branches above, leaves it
                    // open; the endReplaceGroup after the if closes whichever group was opened.
                    if (actionButtonData == null) {
                        composerImpl.startReplaceGroup(460659876);
                    } else {
                        composerImpl.startReplaceGroup(460659877);
                        androidx.compose.ui.Modifier actionModifier = PaddingJvm.padding(SizeJvm.widthIn(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, centerAlignment),
                                0.0F,
                                totalWidth,
                                1),
                            CouponSection.cardPadding,
                            12,
                            CouponSection.cardPadding,
                            0.0F, 8);
                        // Drawn at ActionButtonSize.SMALL with the module's button data and the
                        // coupon state held in actionData.
                        ImageUtils.renderActionButton(actionButtonData, this.actionData, actionModifier, ActionButtonSize.SMALL, this.onActionClick, composer, 3072);
                    }

                    composerImpl.endReplaceGroup();
                    // Closes the column node opened by startReusableNode.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
