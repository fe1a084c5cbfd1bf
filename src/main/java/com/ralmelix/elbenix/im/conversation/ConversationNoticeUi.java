/*
 * Builds the notice UI for a conversation screen as Jetpack Compose functions written directly
 * against the Composer. AnimatedNoticeBanners animates between two states keyed on `expanded`,
 * passing the notice list and both callbacks to its content lambda. NoticeHeaderSection shows one
 * clickable summary row built by buildNoticeSummary. NoticeSheetContainer shows NoticeSheet, a
 * card with a clickable header and a lazy list capped to the screen height, and NoticeDetails lays
 * out one item's title, content and publish time. Every function follows the same protocol: open a
 * restart group, fold argument changes into dirty bits, run or skip, close the group, and register
 * a restart lambda, with every startReusableNode matched by an endNode.
 */
package com.ralmelix.elbenix.im.conversation;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;
import com.ebay.kr.main.domain.search.search.ui.SearchImageComposeLambda;

import kotlin.Unit;

import lambdas.AttachImageAdapter;

import java.util.List;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

/**
 * Holds only static members: ARGB color constants and composable functions that read them. No
 * instance state exists, so callers use the class only through its static methods.
 */
public abstract class ConversationNoticeUi {

   public static final long titleColor;
   public static final long bodyColor;
   public static final long dateColor;
   public static final long borderColor;
   public static final long dividerColor;
   public static final long iconTint;
   public static final long overlayColor;

   static {
      androidx.compose.ui.graphics.ColorKt.Color(4292927712L);
      // The static initializer runs once, at class load, so every composable below reads the same
      // packed Color values.
      titleColor = androidx.compose.ui.graphics.ColorKt.Color(4280427042L); // #222222
      bodyColor = androidx.compose.ui.graphics.ColorKt.Color(4285887861L); // #757575
      dateColor = androidx.compose.ui.graphics.ColorKt.Color(4288585374L); // #9E9E9E
      borderColor = androidx.compose.ui.graphics.ColorKt.Color(4294309365L); // #F5F5F5
      dividerColor = androidx.compose.ui.graphics.ColorKt.Color(4292927712L); // #E0E0E0
      androidx.compose.ui.graphics.ColorKt.Color(4293848814L);
      iconTint = androidx.compose.ui.graphics.ColorKt.Color(4282532418L); // #424242
      overlayColor = androidx.compose.ui.graphics.ColorKt.Color(218103808);
   }

   /**
    * Empty list: emits nothing and registers a restart lambda for itself. Otherwise it wraps an
    * AnimatedContent in a padded Box. Slot 2 of the dirty bits (128/256) is not filled from any
    * argument here, so it comes only from the caller's changedFlags.
    */
   public static final void AnimatedNoticeBanners(final List<NotificationItem> notices, final boolean expanded,
                                                  final kotlin.jvm.functions.Function0 onAction, final kotlin.jvm.functions.Function0 onSecondaryAction,
                                                  final Modifier modifier, Composer composer, final int changedFlags) {
      // The Composer is cast to ComposerImpl so the group, node and slot-table calls below can be
      // made directly.
      ComposerImpl i = (ComposerImpl) composer;
      // The group key identifies this call site in the slot table and must be balanced by the
      // endRestartGroup call on every exit path.
      i.startRestartGroup(1859492169);
      // Each parameter owns a 3-bit slot: bit value 2 shifted by 3×slot means unchanged and 4
      // shifted means changed. notices uses slot 0, expanded slot 1, onAction slot 3,
      // onSecondaryAction slot 4 and modifier slot 5.
      int dirty = changedFlags | (i.changedInstance(notices) ? 4 : 2) | (i.changed(expanded) ? 32 : 16)
              | (i.changedInstance(onAction) ? 2048 : 1024) | (i.changedInstance(onSecondaryAction) ? 16384 : 8192) | (i.changed(modifier) ? 131072 : 65536);

      // The mask 74899 keeps the unchanged bit of slots 0 to 5 plus bit 0. The body runs unless
      // the masked value is exactly 74898, the pattern in which every one of those slots reports
      // unchanged and bit 0 is clear.
      if (i.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
         // An empty list must close the restart group itself before returning, because the
         // endRestartGroup at the end of the method is not reached on this path.
         if (notices.isEmpty()) {
            ScopeUpdateScope scope = i.endRestartGroup();
            if (scope != null) {
               // Registers restart lambda variant 0 built from the same arguments, so
               // recomposition can call this function again once the list is no longer empty.
               scope.updateScope(new ConversationNoticeUiLambda(notices, expanded, onAction, onSecondaryAction, modifier, changedFlags, 0));
               return;
            }
            return;
         }

         // Uses the caller's modifier and adds 8 of vertical padding on top and bottom; the final
         // int is the default-argument mask of the padding helper.
         Modifier padded = PaddingJvm.padding(modifier, 0.0F, 8, 0.0F, 8, 5);

         // The Box policy aligns children to the top start and does not propagate the minimum
         // constraints.
         MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);

         long h = i.getCompositeKeyHashCode();
         // Folds the 64-bit composite key hash into an int by XOR of its two halves; for example
         // 0x0000000100000002 gives 1 ^ 2 = 3.
         int key1 = (int) (h ^ h >>> 32);

         // The composition locals and the materialized modifier are captured before the node is
         // opened, because the setters below write them into that node.
         androidx.compose.runtime.CompositionLocalMap ctx = i.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, padded);

         kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         // Opens the layout node; the matching endNode call comes after AnimatedContent, so all
         // content it emits becomes a child of this Box.
         i.startReusableNode();

         // On first composition the node is created from the constructor. On later passes the
         // existing node is reused, and the setters update it only where the value differs.
         if (i.getInserting()) {
            i.createNode(ctor);
         } else {
            i.useNode();
         }

         // Order matters: measure policy, locals, key hash, the deactivated-node check, then the
         // modifier, which is the last setter to run.
         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), i, measurePolicy);
         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), i, ctx);
         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), i, key1);
         UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), i);
         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), i, materialized);

         // animation content:
         Boolean targetState = expanded;
         // The transition-spec function is cached in the slot table on first composition and
         // reused afterwards; no argument feeds this check, so it is never rebuilt.
         Object tmp = i.rememberedValue();
         if (tmp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            tmp = new CartRecommenderItemPredicate(20);
            i.updateRememberedValue(tmp);
         }

         // AnimatedContent switches content when targetState flips and uses the fixed label for
         // tooling.
         androidx.compose.animation.AnimatedContentKt.AnimatedContent(
                 targetState,
                 null,
                 (kotlin.jvm.functions.Function1) tmp,
                 null,
                 "BannerAnimation",
                 null,
                 (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-678114478, true,
                         new SearchImageComposeLambda(notices, 1, onSecondaryAction, onAction), i, 54),
                 i,
                 0x186180 | dirty >> 3 & 0xe,
                 42
         );

         // Closes the Box opened above; removing it would unbalance the node stack.
         i.endNode();

      } else {
         // Skipped groups keep their previous output; nothing in the body is evaluated.
         i.skipToGroupEnd();
      }

      // Normal exit: the restart scope is null when nothing read during this pass can invalidate
      // it.
      ScopeUpdateScope scope = i.endRestartGroup();

      if (scope != null) {
         // Variant 1 of the same lambda class is used on this path; the empty-list path uses
         // variant 0.
         scope.updateScope(new ConversationNoticeUiLambda(notices, expanded, onAction, onSecondaryAction, modifier, changedFlags, 1));
         return;
      }
   }

   /**
    * Draws one full-width, 44-high rounded row with a tinted leading icon, a weighted summary text
    * and a trailing image; tapping the row calls onClick. Parameter slots are 0 for summary, 1 for
    * the constant true and 2 for onClick.
    */
   public static final void NoticeItemRow(final AnnotatedString summary, final kotlin.jvm.functions.Function0 onClick,
                                          Composer composer, final int changedFlags) {
      ComposerImpl i = (ComposerImpl) composer;
      i.startRestartGroup(-48448736);

      // A slot is recomputed only when the caller left it empty, that is when its bits are 0
      // (uncertain). Bits the caller already set are passed through unchanged.
      int flags = changedFlags;
      if ((changedFlags & 6) == 0) {
         flags |= i.changed(summary) ? 4 : 2;
      }
      if ((changedFlags & 48) == 0) {
         // Slot 1 tracks the constant true, so it reports changed only on the first composition.
         flags |= i.changed(true) ? 32 : 16;
      }
      int flags2 = flags;
      if ((changedFlags & 384) == 0) {
         flags2 |= i.changedInstance(onClick) ? 256 : 128;
      }

      // Mask 147 keeps bits 0, 1, 4 and 7. Example: summary, true and onClick all unchanged gives
      // 2 + 16 + 128 = 146, and the body can be skipped.
      if (i.shouldExecute((flags2 & 147) != 146, (flags2 & 1))) {

         Modifier.Companion companion1 = Modifier.Companion;

         // Outer container: full width, horizontal padding 16, height 44, rounded background, clickable.
         Modifier boxModifier = SizeJvm.height(PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1, 1.0F), 16, 0.0F, 2), 44);
         // The same 8 is reused below as the text's horizontal padding.
         float corner = 8;
         androidx.compose.foundation.shape.RoundedCornerShape shape = ShapeJvm.roundedCornerShape(corner);
         // The row is filled with borderColor through a rounded shape of radius 8.
         boxModifier = BackgroundJvm.background(boxModifier, borderColor, shape).then(companion1);

         // The interaction source is cached in the slot table so that press state survives
         // recomposition.
         Object tmp = i.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         androidx.compose.foundation.interaction.MutableInteractionSource interaction;
         if (tmp == empty) {
            interaction = (androidx.compose.foundation.interaction.MutableInteractionSource) androidx.camera.camera2.internal.C_2.v(i);
         } else {
            interaction = (androidx.compose.foundation.interaction.MutableInteractionSource) tmp;
         }

         // 896 masks slot 2 (onClick). A value of exactly 256 means the caller's onClick changed,
         // so the cached click wrapper is rebuilt around the new lambda.
         boolean invalidate = (flags2 & 896) == 256;
         tmp = i.rememberedValue();
         if (invalidate || tmp == empty) {
            // The wrapper is created once and kept, so the clickable modifier gets the same
            // Function0 instance until onClick changes.
            tmp = new ActionWrapper(onClick, 0);
            i.updateRememberedValue(tmp);
         }

         // Clickable is applied after background, so the ripple and the hit area cover the rounded
         // filled box.
         Modifier clickable = ClickableJvm.clickable(boxModifier, interaction, null, false, null, (kotlin.jvm.functions.Function0) tmp, 28);

         // This outer Box only hosts the Row; matchParentSize below makes the Row take the Box's
         // size.
         MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);

         long h = i.getCompositeKeyHashCode();
         int key2 = (int) (h ^ h >>> 32);

         androidx.compose.runtime.CompositionLocalMap ctx2 = i.getCurrentCompositionLocalMap();
         Modifier mat2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, clickable);

         kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         i.startReusableNode();

         if (i.getInserting()) {
            i.createNode(ctor);
         } else {
            i.useNode();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         UpdaterJvm.set(setMeasurePolicy, i, policy);
         kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         UpdaterJvm.set(setLocals, i, ctx2);
         kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         UpdaterJvm.set(setKeyHash, i, key2);
         kotlin.jvm.functions.Function1 updateNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         UpdaterJvm.reconcile(updateNode, i);
         kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         UpdaterJvm.set(setModifier, i, mat2);

         // inner row filling the box
         androidx.compose.foundation.layout.BoxScopeInstance scope1 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();

         // matchParentSize sizes the Row to the Box after the Box is measured, so the Row fills
         // the 44-high box.
         Modifier innerMat = scope1.matchParentSize(androidx.compose.ui.Modifier.Companion);
         // The Row places children from the start and centers them vertically in the 44 height.
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, i, 48);

         long h2 = i.getCompositeKeyHashCode();
         int key3 = (int) (h2 ^ h2 >>> 32);

         androidx.compose.runtime.CompositionLocalMap ctx3 = i.getCurrentCompositionLocalMap();
         Modifier mat3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, innerMat);

         // Opens the Row node inside the Box; the two endNode calls at the end close the Row
         // first, then the Box.
         i.startReusableNode();
         if (i.getInserting()) {
            i.createNode(ctor);
         } else {
            i.useNode();
         }

         UpdaterJvm.set(setMeasurePolicy, i, rowPolicy);
         UpdaterJvm.set(setLocals, i, ctx3);
         q.l.y(key3, i, setKeyHash, i, updateNode);
         UpdaterJvm.set(setModifier, i, mat3);

         // Row children
         // (A) leading icon Image
         Painter icon1 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232192, i, 0);
         // 14 is the start inset of the leading icon; the trailing image reuses it as its end
         // inset.
         float edgePadding = 14;

         // The leading icon is 24 square after its 14 start padding, tinted with iconTint, and has
         // no content description.
         androidx.compose.foundation.ImageKt.Image(icon1,
                 null,
                 SizeJvm.size(PaddingJvm.padding(companion1, edgePadding, 0.0F, 0.0F, 0.0F, 14), 24),
                 null,
                 null,
                 0.0F,
                 app.compose.jvm.ColorFilterJvm.tint(iconTint, 5),
                 i,
                 1573304,
                 56);

         // (B) weighted text
         long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
         // The summary uses 13sp text on a 20sp line height.
         long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
         long textColor = app.compose.jvm.ColorJvm.BLACK;
         FontWeight semiBold = FontWeight.Companion.getSemiBold();
         // The weight is the constant 1, so this check passes. It enforces the rule that a layout
         // weight must be greater than zero.
         if (!(1.0F > 0.0)) {
            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }
         // Weight 1 with fill=true makes the text take all Row width left over after both icons,
         // with 8 of padding on each side.
         Modifier textModifier = PaddingJvm.padding(new LayoutWeightElement(1.0F, true), corner, 0.0F, 2);
         // The same 20 is used for the text height and the trailing image size.
         float iconSize = 20;

         // The summary slot bits are passed on through `0xe & flags2`, so the text can skip when
         // the AnnotatedString is unchanged.
         TextJvm.text(summary, SizeJvm.height(textModifier, iconSize), textColor, textSize, null,
                 semiBold, null,
                 0L, null, null, lineHeight, 2,
                 false, 1, 0, null, null, null, i,
                 0xe & flags2 | 0x186180, 25008, 501672);

         // (C) trailing chevron Icon
         androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230892, i, 0), null,
                 SizeJvm.size(PaddingJvm.padding(companion1, 0.0F, 0.0F, edgePadding, 0.0F, 11), iconSize),
                 null, null, 0.0F, null, i, 440, 120);

         // Closes the Row.
         i.endNode();
         // Closes the outer Box.
         i.endNode();

      } else {
         i.skipToGroupEnd();
      }

      // Registers a restart lambda with the summary and onClick, so an invalidated scope
      // recomposes only this row.
      ScopeUpdateScope scope = i.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableContentInvoker(summary, onClick, changedFlags, 0));
         return;
      }
   }

   /**
    * Empty list: emits nothing. Otherwise it puts a single NoticeItemRow, whose summary comes from
    * buildNoticeSummary, into a Box with 8 of vertical padding; tapping the row calls onExpand.
    */
   public static final void NoticeHeaderSection(final List<NotificationItem> notices,
                                                final kotlin.jvm.functions.Function0 onExpand,
                                                final Modifier modifier,
                                                Composer composer,
                                                final int changedFlags) {
      ComposerImpl i = (ComposerImpl) composer;
      i.startRestartGroup(239404358);

      // notices sits in slot 0 and onExpand in slot 2. 3072 forces the slot 3 bits on, so the
      // modifier argument does not take part in the change check.
      int initial = (i.changedInstance(notices) ? 4 : 2) | changedFlags | (i.changedInstance(onExpand) ? 256 : 128) | 3072;
      Modifier dirtyModifier;
      // Mask 1171 keeps bit 0 and the unchanged bit of slots 0 to 3.
      if (i.shouldExecute((initial & 1171) != 1170, initial & 1)) {
         Modifier.Companion companion2 = Modifier.Companion;

         // An empty list emits nothing. The method stores a ConversationVariantLambda over the
         // same arguments and returns before i.startReusableNode() and i.endNode() are reached.
         if (notices.isEmpty()) {
            ScopeUpdateScope scope0 = i.endRestartGroup();
            if (scope0 != null) {
               scope0.updateScope(new ConversationVariantLambda(notices, onExpand, changedFlags, 0));
               return;
            }
            return;
         }

         // The padding is applied to Modifier.Companion, so this Box does not receive the caller's
         // modifier.
         Modifier padded = PaddingJvm.padding(companion2, 0.0F, 8, 0.0F, 8, 5);

         MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);

         long h0 = i.getCompositeKeyHashCode();
         int key0 = (int) (h0 ^ h0 >>> 32);

         androidx.compose.runtime.CompositionLocalMap ctx0 = i.getCurrentCompositionLocalMap();
         Modifier mat0 = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, padded);

         kotlin.jvm.functions.Function0 ctor2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         i.startReusableNode();
         if (i.getInserting()) {
            i.createNode(ctor2);
         } else {
            i.useNode();
         }

         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), i, policy);
         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), i, ctx0);
         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), i, key0);
         UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), i);
         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), i, mat0);

         // `initial & 1008` forwards only slots 1 and 2. Slot 0 is dropped because NoticeItemRow's
         // first parameter is the summary string built here, not the list, and the row computes
         // its own bit for it.
         NoticeItemRow(buildNoticeSummary(notices), onExpand, i, initial & 1008);

         i.endNode();
         // When the body ran, Modifier.Companion is stored for the restart lambda; when it was
         // skipped, the caller's modifier is stored.
         dirtyModifier = companion2;

      } else {
         i.skipToGroupEnd();
         dirtyModifier = modifier;
      }

      ScopeUpdateScope scope = i.endRestartGroup();
      if (scope != null) {
         // Variant 0 of the shared restart lambda class; NoticeSheetContainer uses variant 1 of
         // the same class.
         scope.updateScope(new DealTextItemCompact(notices, onExpand, dirtyModifier, changedFlags, 0));
         return;
      }
   }

   /**
    * Draws a rounded card with a shadow and a border, holding a clickable header row and a
    * LazyColumn of notices. The card height is capped at 80% of the screen height. Tapping the
    * header calls onClose.
    */
   public static final void NoticeSheet(final List<NotificationItem> notices,
                                        final kotlin.jvm.functions.Function0 onClose,
                                        Composer composer,
                                        final int changedFlags) {
      ComposerImpl i = (ComposerImpl) composer;
      i.startRestartGroup(-1882670197);

      // Slots are 0 for notices, 1 for the constant true and 2 for onClose; each is filled only
      // when the caller left it at 0.
      int flags = changedFlags;
      if ((flags & 6) == 0) {
         flags |= i.changedInstance(notices) ? 4 : 2;
      }
      if ((flags & 48) == 0) {
         flags |= i.changed(true) ? 32 : 16;
      }
      if ((flags & 384) == 0) {
         flags |= i.changedInstance(onClose) ? 256 : 128;
      }

      // Mask 147 works as in NoticeItemRow: all three slots unchanged and bit 0 clear gives 146,
      // and the body can be skipped.
      if (i.shouldExecute((flags & 147) != 146, (flags & 1))) {

         // The sheet is at most 80% of the screen height.
         float sheetMaxHeight = ((Configuration) i.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.8F;

         Modifier.Companion mStart = Modifier.Companion;
         // Full width with 16 of horizontal padding, and height between 0 and sheetMaxHeight; for
         // example an 800dp-tall screen caps the sheet at 640dp.
         Modifier sheetMod = SizeJvm.heightIn(PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(mStart, 1.0F), 16, 0.0F, 2),
                 0.0F, sheetMaxHeight, 1);
         float corner = 8;
         // The shadow comes before the background and the border in the chain, so it is drawn
         // around the same rounded outline of radius 8.
         sheetMod = app.compose.jvm.ShadowJvm.shadow(
                 sheetMod,
                 corner,
                 ShapeJvm.roundedCornerShape(corner),
                 androidx.compose.ui.graphics.ColorKt.Color(520093696),
                 androidx.compose.ui.graphics.ColorKt.Color(520093696),
                 4
         );
         androidx.compose.foundation.shape.RoundedCornerShape backgroundShape = ShapeJvm.roundedCornerShape(corner);
         // borderColor is used here as the sheet's fill.
         sheetMod = BackgroundJvm.background(sheetMod, borderColor, backgroundShape);
         androidx.compose.foundation.shape.RoundedCornerShape borderShape = ShapeJvm.roundedCornerShape(corner);
         // A 0.5-wide outline in dividerColor, drawn on the same radius-8 shape.
         sheetMod = BackgroundJvm.border(sheetMod, (float) 0.5, dividerColor, borderShape);

         // The card is a Column, so the header and the list stack top to bottom, aligned to the
         // start.
         androidx.compose.ui.layout.MeasurePolicy colPolicyMain = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), i, 0);

         long hSheet = i.getCompositeKeyHashCode();
         int keySheet = (int) (hSheet ^ hSheet >>> 32);

         androidx.compose.runtime.CompositionLocalMap ctxSheet = i.getCurrentCompositionLocalMap();
         Modifier matSheet = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, sheetMod);

         // The same constructor is reused for the Column, the header Box and its Row.
         kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         i.startReusableNode();

         if (i.getInserting()) {
            i.createNode(ctor);
         } else {
            i.useNode();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         UpdaterJvm.set(setMeasurePolicy, i, colPolicyMain);
         kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         UpdaterJvm.set(setLocals, i, ctxSheet);
         kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         UpdaterJvm.set(setKeyHash, i, keySheet);
         kotlin.jvm.functions.Function1 updateNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         UpdaterJvm.reconcile(updateNode, i);
         kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         UpdaterJvm.set(setModifier, i, matSheet);

         // === header Row ===
         Modifier headerMod = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(mStart, 1.0F);
         // The header's fixed 34 height is subtracted from the list's cap below, so the header and
         // the list together stay within sheetMaxHeight.
         float headerHeight = 34;
         headerMod = SizeJvm.height(headerMod, headerHeight);

         // The interaction source for the header click is cached in the slot table, as in
         // NoticeItemRow.
         Object rem = i.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         androidx.compose.foundation.interaction.MutableInteractionSource mis;
         if (rem == empty) {
            mis = (androidx.compose.foundation.interaction.MutableInteractionSource) androidx.camera.camera2.internal.C_2.v(i);
         } else {
            mis = (androidx.compose.foundation.interaction.MutableInteractionSource) rem;
         }

         {
            // Slot 2 holds onClose. Exactly 256 means it changed, and the cached click wrapper is
            // rebuilt.
            int flags2 = flags & 896;
            boolean changedBits = flags2 == 256;
            rem = i.rememberedValue();
            if (changedBits || rem == empty) {
               // Variant 1 of ActionWrapper; NoticeItemRow uses variant 0 around its onClick.
               rem = new ActionWrapper(onClose, 1);
               i.updateRememberedValue(rem);
            }

            // Only the 34-high header is clickable; taps on the list below do not reach onClose.
            Modifier clickable = ClickableJvm.clickable(headerMod,
                    mis,
                    null,
                    false,
                    null,
                    (kotlin.jvm.functions.Function0) rem,
                    28);

            // Box container for title + icons
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);

            long hHeader = i.getCompositeKeyHashCode();
            int keyHeader = (int) (hHeader ^ hHeader >>> 32);

            androidx.compose.runtime.CompositionLocalMap ctxHeader = i.getCurrentCompositionLocalMap();
            Modifier matHeader = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, clickable);

            // Opens the header Box inside the Column; it is closed by the second of the two
            // endNode calls that end this block.
            i.startReusableNode();
            if (i.getInserting()) {
               i.createNode(ctor);
            } else {
               i.useNode();
            }

            UpdaterJvm.set(setMeasurePolicy, i, boxPolicy);
            UpdaterJvm.set(setLocals, i, ctxHeader);
            q.l.y(keyHeader, i, setKeyHash, i, updateNode);
            UpdaterJvm.set(setModifier, i, matHeader);

            // Inner: Row (leading icon, title, trailing icon)
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Unlike NoticeItemRow, the header Row aligns its children to the top and places them
            // with explicit top paddings.
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            Modifier innerRow = boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion);

            // The Row fills the header Box through matchParentSize and places its children from
            // the start.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, i, 48);

            long hRow = i.getCompositeKeyHashCode();
            int keyRow = (int) (hRow ^ hRow >>> 32);

            androidx.compose.runtime.CompositionLocalMap ctxRow = i.getCurrentCompositionLocalMap();
            Modifier matRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, innerRow);

            i.startReusableNode();
            if (i.getInserting()) {
               i.createNode(ctor);
            } else {
               i.useNode();
            }

            UpdaterJvm.set(setMeasurePolicy, i, rowPolicy);
            UpdaterJvm.set(setLocals, i, ctxRow);
            q.l.y(keyRow, i, setKeyHash, i, updateNode);
            UpdaterJvm.set(setModifier, i, matRow);

            // leading icon (14dp start, 10dp top)
            Painter headerIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232192, i, 0);
            // 14 is the leading icon's start inset and the trailing image's end inset.
            float edgePadding = 14;
            // The leading icon gets 14 start and 10 top padding and is 24 square.
            Modifier headerIconMod = SizeJvm.size(PaddingJvm.padding(mStart, edgePadding, 10, 0.0F, 0.0F, 12), 24);
            androidx.compose.foundation.ImageKt.Image(headerIcon, null, headerIconMod, null, null, 0.0F,
                    app.compose.jvm.ColorFilterJvm.tint(iconTint, 5), i, 1573304, 56);

            // center title (weight 1)
            long lh20 = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            long unspecified = app.compose.jvm.ColorJvm.BLACK;
            FontWeight weightH = FontWeight.Companion.getBold();
            // The weight is the constant 1, so this check passes.
            if (!(1.0F > 0.0)) {
               androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement headerWeight = new LayoutWeightElement(1.0F, true);
            float topPadding = 12;
            // The title takes the width left over after the two icons, with 8 on both sides and 12
            // on top; 12 is also the trailing image's top offset.
            Modifier tm = PaddingJvm.padding(headerWeight, corner, topPadding, corner, 0.0F, 8);
            // 20 is both the title height and the trailing image size.
            float iconSize = 20;
            // The header title is a fixed string in bold 13sp on a 20sp line height.
            TextJvm.text("\uacf5\uc9c0\uc0ac\ud56d",
                    SizeJvm.height(tm, iconSize),
                    unspecified,
                    androidx.compose.ui.unit.TextUnitKt.getSp(13), null,
                    weightH,
                    null,
                    0L,
                    null,
                    null,
                    lh20,
                    2,
                    false,
                    1,
                    0, null,
                    null,
                    i,
                    1597830,
                    25008,
                    239528);

            // trailing icon with a graphics layer
            Painter closeIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230892, i, 0);
            // The trailing image is 20 square, with 12 top and 14 end padding.
            Modifier closeMod = SizeJvm.size(PaddingJvm.padding(mStart, 0.0F, topPadding, edgePadding, 0.0F, 9),
                    iconSize);

            // The graphics-layer block is cached on first composition and reused, since no
            // argument feeds this check.
            rem = i.rememberedValue();
            if (rem == empty) {
               rem = new CartRecommenderItemPredicate(19);
               i.updateRememberedValue(rem);
            }

            // graphicsLayer applies the cached block to the trailing image only.
            androidx.compose.foundation.ImageKt.Image(closeIcon, null, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(closeMod, (kotlin.jvm.functions.Function1) rem),
                    null, null, 0.0F, null, i, 56, 120);

            // Closes the header Row.
            i.endNode();
            // Closes the header Box; the Column stays open for the list.
            i.endNode();
         }

         // === list region ===
         Modifier listMod = SizeJvm.heightIn(mStart,
                 0.0F,
                 sheetMaxHeight - headerHeight,
                 1);

         // The list content is rebuilt when i.changedInstance(notices) is true or nothing is cached yet.
         // Otherwise the cached NoticeListContent keeps the list it was built with.
         boolean listChanged = i.changedInstance(notices);
         Object remList = i.rememberedValue();
         if (listChanged || remList == empty) {
            // Variant 2 of NoticeListContent is the LazyColumn's content builder for this list.
            remList = new NoticeListContent(notices, 2);
            i.updateRememberedValue(remList);
         }

         // With the 34 header taken out, the list is capped at 606 on an 800dp-tall screen; more
         // rows than fit scroll inside it.
         androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(
                 listMod,
                 null,
                 null,
                 false,
                 null,
                 null,
                 null,
                 false,
                 null,
                 (kotlin.jvm.functions.Function1) remList,
                 i,
                 0,
                 510
         );

         // Opens and closes an empty replace group, so it emits nothing into the Column.
         i.startReplaceGroup(-286554035);
         i.endReplaceGroup();

         // Closes the card Column.
         i.endNode();

      } else {
         i.skipToGroupEnd();
      }

      ScopeUpdateScope scope = i.endRestartGroup();
      if (scope != null) {
         // Registers a restart lambda with notices and onClose; variant 29 selects which function
         // the shared adapter class recomposes.
         scope.updateScope(new AttachImageAdapter(notices, onClose, changedFlags, 29));
         return;
      }
   }

   /**
    * Empty list: emits nothing. Otherwise it wraps NoticeSheet in a Box with 8 of vertical
    * padding, the same padded Box that NoticeHeaderSection builds.
    */
   public static final void NoticeSheetContainer(final List<NotificationItem> notices,
                                                 final kotlin.jvm.functions.Function0 onClose,
                                                 final Modifier modifier,
                                                 Composer composer,
                                                 final int changedFlags) {
      ComposerImpl i = (ComposerImpl) composer;
      i.startRestartGroup(-35729774);

      // Same layout as NoticeHeaderSection: notices in slot 0, onClose in slot 2, and slot 3
      // forced on by 3072.
      int flags = (i.changedInstance(notices) ? 4 : 2) | changedFlags | (i.changedInstance(onClose) ? 256 : 128) | 3072;
      Modifier dirtyModifier;

      if (i.shouldExecute((flags & 1171) != 1170, (flags & 1))) {
         Modifier.Companion companion = Modifier.Companion;

         // An empty list closes the restart group here, before any node is opened, and returns.
         if (notices.isEmpty()) {
            ScopeUpdateScope scope = i.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new ConversationVariantLambda(notices, onClose, changedFlags, 1));
               return;
            }
            return;
         }

         // As in NoticeHeaderSection, the padding goes on Modifier.Companion and not on the
         // caller's modifier.
         Modifier padded = PaddingJvm.padding(companion, 0.0F, 8, 0.0F, 8, 5);
         MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);

         long h = i.getCompositeKeyHashCode();
         int key = (int) (h ^ h >>> 32);

         androidx.compose.runtime.CompositionLocalMap ctx = i.getCurrentCompositionLocalMap();
         Modifier mat = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, padded);

         kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         i.startReusableNode();

         if (i.getInserting()) {
            i.createNode(ctor);
         } else {
            i.useNode();
         }

         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), i, policy);
         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), i, ctx);
         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), i, key);
         UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), i);
         UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), i, mat);

         // `flags & 1022` forwards slots 0 to 2 with bit 0 cleared; the container's slots 0 and 2
         // are notices and onClose, the same slots NoticeSheet uses for them.
         NoticeSheet(notices, onClose, i, flags & 1022);

         i.endNode();
         // Set only after the body ran; the skip path stores the caller's modifier.
         dirtyModifier = companion;
      } else {
         i.skipToGroupEnd();
         dirtyModifier = modifier;
      }

      ScopeUpdateScope scope = i.endRestartGroup();
      if (scope != null) {
         // Variant 1 of the restart lambda class that NoticeHeaderSection uses with variant 0.
         scope.updateScope(new DealTextItemCompact(notices, onClose, dirtyModifier, changedFlags, 1));
         return;
      }
   }

   /**
    * Emits an empty Box on the caller's modifier that reports pointer input to a handler, which
    * calls onDismiss. changedFlags is the first parameter here, unlike the other functions.
    */
   public static final void TapDismissArea(final int changedFlags,
                                           final kotlin.jvm.functions.Function0 onDismiss,
                                           Composer composer,
                                           final Modifier modifier) {
      ComposerImpl i = (ComposerImpl) composer;
      i.startRestartGroup(-2059063927);

      // onDismiss uses slot 0 and modifier slot 1. Mask 19 keeps their unchanged bits plus bit 0,
      // so 18 means both are unchanged and the body can be skipped.
      int flags = (i.changedInstance(onDismiss) ? 4 : 2) | changedFlags | (i.changed(modifier) ? 32 : 16);

      if (i.shouldExecute((flags & 19) != 18, (flags & 1))) {
         // Unit is the pointerInput key. A key that never changes means the pointer-input block is
         // not restarted because of a key change.
         Unit dep = Unit.INSTANCE;

         int flags1 = flags & 14;
         // Exactly 4 in slot 0 means onDismiss changed, so the handler is rebuilt around the new
         // callback.
         boolean changedDep = flags1 == 4;

         Object rem = i.rememberedValue();
         if (changedDep || rem == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // The handler holds onDismiss and is stored in the slot table, so the same instance is
            // passed to pointerInput until the callback changes.
            rem = new ScrimTapHandler(onDismiss);
            i.updateRememberedValue(rem);
         }

         // The pointer input is added to the caller's modifier, so the Box's size and position
         // come entirely from that modifier.
         Modifier pIn = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(
                 modifier,
                 dep,
                 (PointerInputEventHandler) rem
         );

         // The Box has no children; it exists only to carry the pointer input.
         androidx.compose.foundation.layout.BoxKt.Box(pIn, i, 0);

      } else {
         i.skipToGroupEnd();
      }

      ScopeUpdateScope scope = i.endRestartGroup();
      if (scope != null) {
         // Restarting needs only onDismiss, the modifier and changedFlags, all captured here.
         scope.updateScope(new TapDismissAreaLambda(onDismiss, modifier, changedFlags));
         return;
      }
   }

   /**
    * Draws one notice as a padded Row: a weighted Column with the title, a 4-high spacer and the
    * content, then a 10-wide spacer and the publish time on the right.
    */
   public static final void NoticeDetails(final NotificationItem notice, Composer composer, final int changedFlags) {
      ComposerImpl i = (ComposerImpl) composer;
      i.startRestartGroup(-1977497648);

      // The only tracked parameter is the notice in slot 0; it is compared with changed, not
      // changedInstance as the list parameters above are.
      int flags = changedFlags | (i.changed(notice) ? 4 : 2);

      // Mask 3 keeps bits 0 and 1. A value of 2 means the notice is unchanged and not forced, so
      // the body can be skipped.
      if (i.shouldExecute((flags & 3) != 2, (flags & 1))) {
         Modifier.Companion mOuter = Modifier.Companion;
         // full width, horizontal padding 14, vertical padding 12
         Modifier outer = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(mOuter, 1.0F), 14, 12);

         MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);

         long h = i.getCompositeKeyHashCode();
         int key = (int) (h ^ h >>> 32);

         androidx.compose.runtime.CompositionLocalMap ctx = i.getCurrentCompositionLocalMap();
         // The outer Box is full width with 14 horizontal and 12 vertical padding.
         Modifier mat = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, outer);

         kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         i.startReusableNode();
         if (i.getInserting()) {
            i.createNode(ctor);
         } else {
            i.useNode();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         UpdaterJvm.set(setMeasurePolicy, i, policy);
         kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         UpdaterJvm.set(setLocals, i, ctx);
         kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         UpdaterJvm.set(setKeyHash, i, key);
         kotlin.jvm.functions.Function1 updateNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         UpdaterJvm.reconcile(updateNode, i);
         kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         UpdaterJvm.set(setModifier, i, mat);

         // inner row
         Modifier rowMod = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(mOuter, 1.0F);
         androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();

         // The Row aligns children to the top, so a multi-line content column and the single date
         // line share the same top edge.
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, i, 48);
         long h2 = i.getCompositeKeyHashCode();
         int key2 = (int) (h2 ^ h2 >>> 32);

         androidx.compose.runtime.CompositionLocalMap ctx2 = i.getCurrentCompositionLocalMap();
         Modifier mat2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, rowMod);

         i.startReusableNode();
         if (i.getInserting()) {
            i.createNode(ctor);
         } else {
            i.useNode();
         }

         UpdaterJvm.set(setMeasurePolicy, i, rowPolicy);
         UpdaterJvm.set(setLocals, i, ctx2);
         q.l.y(key2, i, setKeyHash, i, updateNode);
         UpdaterJvm.set(setModifier, i, mat2);

         // weighted column
         if (!(1.0F > 0.0)) {
            // The weight is the constant 1, so this throw is not reached.
            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }
         // Weight 1 lets the Column take the Row width left after the spacer and the date, so a
         // long title or content wraps or is cut off before it reaches the date.
         LayoutWeightElement weightEl = new LayoutWeightElement(1.0F, true);

         // The Column stacks the title, the spacer and the content top to bottom from the start.
         androidx.compose.ui.layout.MeasurePolicy colPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), i, 0);
         long h3 = i.getCompositeKeyHashCode();
         int key3 = (int) (h3 ^ h3 >>> 32);

         androidx.compose.runtime.CompositionLocalMap ctx3 = i.getCurrentCompositionLocalMap();

         // The Column carries only the weight modifier; its padding comes from the outer Box.
         Modifier weightedMat = androidx.compose.ui.ComposedModifierKt.materializeModifier(i, weightEl);

         i.startReusableNode();
         if (i.getInserting()) {
            i.createNode(ctor);
         } else {
            i.useNode();
         }

         UpdaterJvm.set(setMeasurePolicy, i, colPolicy);
         UpdaterJvm.set(setLocals, i, ctx3);
         q.l.y(key3, i, setKeyHash, i, updateNode);
         UpdaterJvm.set(setModifier, i, weightedMat);

         // title text
         String title = notice.title;
         long lh20 = androidx.compose.ui.unit.TextUnitKt.getSp(20);
         // The title is 14sp in titleColor on a 20sp line height.
         TextJvm.text(title,
                 null,
                 titleColor,
                 androidx.compose.ui.unit.TextUnitKt.getSp(14), null,
                 null, null, 0L, null, null,
                 lh20,
                 2,
                 false,
                 1,
                 0, null,
                 null,
                 i,
                 24960, 25008, 239594);

         // spacer 4dp
         androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(mOuter, 4), i, 0);

         // content text
         String content = notice.content;
         long lh20b = androidx.compose.ui.unit.TextUnitKt.getSp(20);
         // The content is 13sp in bodyColor. It passes different trailing arguments from the
         // title, so its line settings are not the title's.
         TextJvm.text(content,
                 null,
                 bodyColor,
                 androidx.compose.ui.unit.TextUnitKt.getSp(13), null,
                 null, null, 0L, null, null,
                 lh20b,
                 0,
                 false,
                 0,
                 0, null,
                 null,
                 i,
                 24960, 48, 260074);

         // Closes the Column; the spacer and the date that follow become children of the Row.
         i.endNode();

         // spacer 10dp
         androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(mOuter, 10), i, 0);

         // date text
         String date = notice.publishTime;
         long lh14 = androidx.compose.ui.unit.TextUnitKt.getSp(14);
         // 3 of top padding lowers the 11sp date.
         Modifier mDate = PaddingJvm.padding(mOuter, 0.0F, 3, 0.0F, 0.0F, 13);

         // The date is 11sp in dateColor on a 14sp line height.
         TextJvm.text(date,
                 mDate,
                 dateColor,
                 androidx.compose.ui.unit.TextUnitKt.getSp(11), null,
                 null, null, 0L, null, null,
                 lh14,
                 0,
                 false,
                 0,
                 0, null,
                 null,
                 i,
                 25008, 48, 260072);

         // Closes the Row.
         i.endNode();
         // Closes the outer Box.
         i.endNode();

      } else {
         i.skipToGroupEnd();
      }

      ScopeUpdateScope scope = i.endRestartGroup();
      if (scope != null) {
         // Registers variant 1 of the restart lambda, built from the notice and changedFlags.
         scope.updateScope(new DeferredComposable(notice, changedFlags, 1));
         return;
      }
   }

   /**
    * Builds the text for the summary row. With two or more notices it joins three styled pieces: a
    * fixed lead-in phrase in semi-bold, the count with a counter suffix in bold, and a fixed
    * closing phrase in semi-bold. With one notice it returns that notice's title without styles.
    */
   public static final AnnotatedString buildNoticeSummary(final List<NotificationItem> notices) {
      // Example: three notices give the lead-in, then the count 3 with its suffix in bold, then
      // the closing phrase; a single notice takes the else branch.
      if (notices.size() >= 2) {
         AnnotatedString.Builder builder = new AnnotatedString.Builder();

         // pushStyle returns an index that pop must receive, so that each span covers exactly the
         // text appended between the two calls.
         int start1 = builder.pushStyle(app.compose.jvm.SpanStyleJvm.spanStyle(
                 0L,
                 0L,
                 FontWeight.Companion.getSemiBold(),
                 null,
                 null, null, null,
                 0L, null, null, null,
                 0L, null,
                 null,
                 65531
         ));
         // The pop runs in a finally block, so a failing append cannot leave the style open on the
         // builder.
         try {
            builder.append("새 공지사항이 ");
         } finally {
            builder.pop(start1);
         }

         // the count is set in a different weight
         int start2 = builder.pushStyle(app.compose.jvm.SpanStyleJvm.spanStyle(
                 0L,
                 0L,
                 FontWeight.Companion.getBold(),
                 null,
                 null, null, null,
                 0L, null, null, null,
                 0L, null,
                 null,
                 65531
         ));
         try {
            // The count is the list size at the time of the call, converted by string
            // concatenation.
            builder.append(notices.size() + "개");
         } finally {
            builder.pop(start2);
         }

         // The closing phrase gets a separate semi-bold span instead of reusing the first one,
         // since pop ended it.
         int start3 = builder.pushStyle(app.compose.jvm.SpanStyleJvm.spanStyle(
                 0L,
                 0L,
                 FontWeight.Companion.getSemiBold(),
                 null,
                 null, null, null,
                 0L, null, null, null,
                 0L, null,
                 null,
                 65531
         ));
         try {
            builder.append(" 있습니다.");
         } finally {
            builder.pop(start3);
         }

         // The spans cover the text from start to end with no gaps or overlaps, in the order they
         // were pushed.
         return builder.toAnnotatedString();

      } else {
         // This branch also takes an empty list, and Kotlin's first throws NoSuchElementException
         // for it; both shown callers return early on an empty list before calling this method.
         String title = ((NotificationItem) kotlin.collections.CollectionsKt.first(notices)).title;
         // The single title is wrapped with an empty span list, so it carries no styles of its own
         // and takes the text style of the row that shows it.
         return new AnnotatedString(title, java.util.Collections.emptyList());
      }
   }
   /** AnimatedNoticeBanners under the name its restart lambda ConversationExpandLambda calls. */
   public static final void ExpandableNoticeSection(final List<NotificationItem> notices, final boolean expanded,
                                                    final kotlin.jvm.functions.Function0 onAction, final kotlin.jvm.functions.Function0 onSecondaryAction,
                                                    final Modifier modifier, Composer composer, final int changedFlags) {
      // All arguments are passed unchanged, including changedFlags. AnimatedNoticeBanners
      // registers its own restart lambda, so recomposition restarts that function directly, not
      // this wrapper.
      AnimatedNoticeBanners(notices, expanded, onAction, onSecondaryAction, modifier, composer, changedFlags);
   }

   /** NoticeHeaderSection under the name ConversationModifierLambda's variant 0 calls. */
   public static final void NoticeSection(final List<NotificationItem> notices, final kotlin.jvm.functions.Function0 onExpand,
                                          final Modifier modifier, Composer composer, final int changedFlags) {
      // The caller's modifier and flags go through unchanged; NoticeHeaderSection decides for
      // itself what happens to the modifier.
      NoticeHeaderSection(notices, onExpand, modifier, composer, changedFlags);
   }

   /** NoticeSheetContainer under the name ConversationModifierLambda's other variant calls. */
   public static final void CompactNoticeSection(final List<NotificationItem> notices, final kotlin.jvm.functions.Function0 onClose,
                                                 final Modifier modifier, Composer composer, final int changedFlags) {
      // All arguments are passed unchanged; empty-list handling and dirty-bit tracking happen
      // inside NoticeSheetContainer.
      NoticeSheetContainer(notices, onClose, modifier, composer, changedFlags);
   }
}
