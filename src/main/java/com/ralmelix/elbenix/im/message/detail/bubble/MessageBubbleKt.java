/*
 * Composables for the image message bubble and its parts. ImageBubble sizes a rounded Box from the
 * image's dimensions and fills it with IconWithText when the URL is null or the first remembered
 * flag is set, or with ComposeItemKt.ItemCard loading the URL otherwise. It then lays DimOverlay
 * on top for the user's own failed or sending messages. Two remembered boolean states, both reset
 * when the image URL changes, carry state across recompositions and are captured by the callbacks
 * given to ItemCard. Each composable registers a restart callback that calls it again with its
 * original arguments. The other methods forward to InfoLabelBubbleKt and BubbleComponentsKt or
 * record a FAQ click.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemLayout;
import com.ebay.kr.vip.presentation.detail.ui.DetailDispatchAction;
import com.ralmelix.elbenix.im.message.detail.MessageColors;
import com.ralmelix.elbenix.im.render.MessageRenderStatus;
import com.ralmelix.elbenix.impl.StartupCoordinator;
import androidx.compose.ui.unit.Dp;

import app.im.host.ElbeNixInstanceHolder;
import app.compose.item.ComposeItemKt;
import model.ImageMessageItem;
import id.ConfigService;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;
import app.compose.jvm.DpJvm;

public abstract class MessageBubbleKt {
  /**
   * Background of the image Box while an image is shown; a missing or failed image uses
   * MessageColors.accentColor instead.
   */
  public static final long bubbleColor = androidx.compose.ui.graphics.ColorKt.Color(4293257969L);

  /**
   * Dp size of the status icons; IconWithText draws its icon as a square of this size.
   */
  public static final float iconSize = (float) 32;

  /**
   * Dp gap between the icon and its label in IconWithText.
   */
  public static final float iconSpacing = (float) 8;

  /** An info label's row in a bubble (InfoLabelBubbleKt.InfoLabelBubbleContent); a null modifier is the plain one. */
  public static final void MessageBubbleContent(info.label.InfoLabelData info, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
    InfoLabelBubbleKt.InfoLabelBubbleContent(info, modifier, composer, changed);
  }

  public static final void ImageBubble(final ImageMessageItem message, Composer composer, final int i) {

    ComposerImpl composerImpl = (ComposerImpl) composer;

    composerImpl.startRestartGroup(1214659265);

    // Changed bits for the only parameter: 4 when message differs from the last composition and 2
    // when it is equal, OR'd with the caller's flags. The same bits later decide, through
    // (constructorMarker & 0xe) == 4, whether the tap handler is rebuilt.
    int constructorMarker = i | (composerImpl.changed(message) ? 4 : 2);
    if (composerImpl.shouldExecute((constructorMarker & 3) != 2, constructorMarker & 1)) {
      final Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());

      // The holder is read during composition, so composing an image bubble before it is filled
      // throws the exception below instead of drawing anything.
      StartupCoordinator instance = ElbeNixInstanceHolder.instance;
      if (instance == null) {
        throw new IllegalArgumentException(
            "ElbeNixServices not installed — call ElbeNixServiceManager.assemble() first");
      }
      ConfigService configService = instance.secondaryProvider;

      // A new URL makes changed() true and starts the flag again at false; the Empty check covers
      // the first composition, when nothing has been remembered yet.
      boolean constructorMarker2 = composerImpl.changed(message.imageUrl);
      Object properties = composerImpl.rememberedValue();
      Object constructorMarker3 = androidx.compose.runtime.Composer.Companion.getEmpty();
      if (constructorMarker2 || properties == constructorMarker3) {
        properties = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        composerImpl.updateRememberedValue(properties);
      }
      State rememberedBoolean = (androidx.compose.runtime.MutableState) properties;

      // no image url, or loading the image has failed
      boolean isLoadFailed = message.imageUrl == null || (Boolean) rememberedBoolean.getValue();

      // A second, independent flag with the same lifetime; it is not part of isLoadFailed but
      // helps decide whether the 0.5 dim overlay is shown.
      boolean constructorMarker4 = composerImpl.changed(message.imageUrl);
      Object properties2 = composerImpl.rememberedValue();
      if (constructorMarker4 || properties2 == constructorMarker3) {
        properties2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        composerImpl.updateRememberedValue(properties2);
      }
      androidx.compose.runtime.MutableState currentState = (androidx.compose.runtime.MutableState) properties2;

      int intWidth = message.imageWidth;
      int intHeight = message.imageHeight;
      composerImpl.startReplaceGroup(717754524);
      long compositeBounds;
      // Width is fixed at 200 dp; a missing or non-positive dimension falls back to a 200 by 200
      // box.
      if (intWidth <= 0 || intHeight <= 0) {
        composerImpl.startReplaceGroup(-2016969783);
        androidx.compose.foundation.shape.RoundedCornerShape bubbleShape = MessageBubbleKt2.HorizontalPadding;
        compositeBounds = DpJvm.dpSize((float) 200, (float) 200);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-2024055546);
        composerImpl.endReplaceGroup();
        androidx.compose.foundation.shape.RoundedCornerShape bubbleShape2 = MessageBubbleKt2.HorizontalPadding;
        // Height keeps the aspect ratio at 200 dp width, clamped to 80..267 dp: 1000x500 gives
        // 100, 100x1000 gives 2000 and is lowered to 267, and 1000x100 gives 20 and is raised to
        // 80.
        float computedHeight =
            DpJvm.coerceIn(
                (((float) intHeight) * ((float) 200)) / ((float) intWidth),
                (float) 80,
                (float) 267);
        compositeBounds = DpJvm.dpSize((float) 200, computedHeight);
      }
      composerImpl.endReplaceGroup();
      // Decides whether IconWithText shows its label: a width of at least 120 dp shows it.
      boolean isDisplayable =
          DpJvm.compareTo(DpJvm.dpSizeWidth(compositeBounds), (float) 120) >= 0;

      androidx.compose.ui.Modifier.Companion userContent =
          androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier modifier =
          androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);

      // Size and clip come before background in the chain, so the color is painted only inside the
      // rounded shape from ShapeJvm.roundedCornerShape(16).
      Modifier constructorMarker5 =
          app.compose.jvm.SizeJvm.size(
              userContent,
              DpJvm.dpSizeWidth(compositeBounds),
              DpJvm.dpSizeHeight(compositeBounds));

      Modifier composeNode =
          androidx.compose.ui.draw.ClipKt.clip(constructorMarker5, ShapeJvm.roundedCornerShape(16));

      Modifier composeNode2 =
          BackgroundJvm.background(composeNode,
              isLoadFailed ? MessageColors.accentColor : bubbleColor,
              androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

      // A Box with top-start alignment holds either the fallback icon or the image card, then any
      // overlay, which draws on top because it is emitted last.
      MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
      long hashLong = composerImpl.getCompositeKeyHashCode();
      int compositeKeyHash = (int) (hashLong ^ hashLong >>> 32);
      CompositionLocalMap compositionCtx = composerImpl.getCurrentCompositionLocalMap();
      Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, composeNode2);
      androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
      kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, compositionCtx);
      Integer hashBoxed = compositeKeyHash;
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashBoxed);
      UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, composedModifier);
      // The failure content fills the whole Box, so its centered column places the icon and label
      // in the middle of the bubble.
      if (isLoadFailed) {
        composerImpl.startReplaceGroup(1769184573);
        // Default flags are 0, so the androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F) modifier is used as given.
        IconWithText(
            2131231723,
            "이미지를 불러올 수 없습니다.",
            MessageColors.warningColor,
            iconSize,
            isDisplayable,
            androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F),
            composerImpl,
            200112,
            0);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(1769593091);
        String imageUrl = message.imageUrl;
        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);

        // Taps are enabled only when the message does not set clickDisabled.
        boolean constructorMarker8 = !message.clickDisabled;

        // The handler is rebuilt when message changed or when configService or context is another
        // instance; otherwise the remembered one is reused. The non-short-circuit | makes every
        // changed() call run, so the number of slots read stays the same each composition.
        boolean constructorMarker9 = (constructorMarker & 0xe) == 4 | composerImpl.changedInstance(configService)
            | composerImpl.changedInstance(context);
        Object constructorMarker10 = composerImpl.rememberedValue();
        if (constructorMarker9 || constructorMarker10 == constructorMarker3) {

          kotlin.jvm.functions.Function0 tapHandler = new DetailDispatchAction(message, 3, configService, context);
          composerImpl.updateRememberedValue(tapHandler);
          constructorMarker10 = tapHandler;
        }
        Modifier tapModifier =
            ClickableJvm.clickable(fillModifier, constructorMarker8, null, null, (kotlin.jvm.functions.Function0) constructorMarker10, 14);

        androidx.compose.ui.layout.ContentScale constructorMarker11 =
            androidx.compose.ui.layout.ContentScale.Companion.getCrop();

        // This callback captures both state objects and is rebuilt when either changes; the next
        // two capture only currentState.
        boolean constructorMarker12 = composerImpl.changed(rememberedBoolean) | composerImpl.changed(currentState);
        Object constructorMarker13 = composerImpl.rememberedValue();
        if (constructorMarker12 || constructorMarker13 == constructorMarker3) {

          kotlin.jvm.functions.Function0 loadBitmap =
              new ActionInvoker(
                  rememberedBoolean, 25, currentState);

          composerImpl.updateRememberedValue(loadBitmap);
          constructorMarker13 = loadBitmap;
        }
        kotlin.jvm.functions.Function0 onImageLoaded = (kotlin.jvm.functions.Function0) constructorMarker13;

        boolean constructorMarker14 = composerImpl.changed(currentState);
        Object constructorMarker15 = composerImpl.rememberedValue();
        if (constructorMarker14 || constructorMarker15 == constructorMarker3) {

          Object handleClick =
              new androidx.compose.foundation.lazy.o_2(currentState, 6);

          composerImpl.updateRememberedValue(handleClick);
          constructorMarker15 = handleClick;
        }
        kotlin.jvm.functions.Function0 onImageClick = (kotlin.jvm.functions.Function0) constructorMarker15;

        boolean constructorMarker16 = composerImpl.changed(currentState);
        Object constructorMarker17 = composerImpl.rememberedValue();
        if (constructorMarker16 || constructorMarker17 == constructorMarker3) {

          Object handleLongPress =
              new androidx.compose.foundation.lazy.o_2(currentState, 7);

          composerImpl.updateRememberedValue(handleLongPress);
          constructorMarker17 = handleLongPress;
        }
        kotlin.jvm.functions.Function0 onImageLongPress = (kotlin.jvm.functions.Function0) constructorMarker17;

        ComposeItemKt.ItemCard(
            imageUrl,
            tapModifier,
            null,
            null,
            constructorMarker11,
            onImageLoaded,
            onImageClick,
            onImageLongPress,
            composerImpl,
            196656,
            24);

        composerImpl.endReplaceGroup();
      }

      boolean isFailed = message.isMine && message.renderStatus == MessageRenderStatus.FAILED;
      boolean isPending = message.isMine && message.renderStatus == MessageRenderStatus.SENDING;

      if (isFailed) {
        composerImpl.startReplaceGroup(-1051247346);
        DimOverlay(
            0.6f,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-123861907, true, new StatusIconContent(isDisplayable), composerImpl, 54),
            composerImpl,
            438);
        composerImpl.endReplaceGroup();
      } else if (!isPending && ((!((Boolean) currentState.getValue()).booleanValue() || isLoadFailed))) {
        composerImpl.startReplaceGroup(1765090651);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-1051231715);
        DimOverlay(
            0.5f,
            BubbleComponents.cachedContent,
            composerImpl,
            438);
        composerImpl.endReplaceGroup();
      }
      composerImpl.endNode();

    } else {
      composerImpl.skipToGroupEnd();
    }

    ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // Re-runs ImageBubble with the same message when only this scope is invalidated, for example
      // after a remembered state read in it changes.
      endRestartGroup.updateScope(new MessageBubbleLambda(message, i));
    }
  }

  /**
   * Draws a black layer at the given alpha over the whole parent and centers content on it.
   * Because it sizes itself with BoxScopeInstance.matchParentSize, it sizes correctly only as a
   * child of a Box, as in ImageBubble. The body is skipped when the bits under 0x93 read 146, the
   * pattern where all parameters are reported unchanged.
   */
  public static final void DimOverlay(
      final float alpha, final androidx.compose.runtime.internal.ComposableLambda content, Composer composer, final int changed) {
    androidx.compose.foundation.layout.BoxScopeInstance scope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1416628087);
    if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
      Modifier alphaModifier =
          BackgroundJvm.background(scope.matchParentSize(androidx.compose.ui.Modifier.Companion),
              ColorJvm.copy(alpha, app.compose.jvm.ColorJvm.BLACK),
              androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

      MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
      long hashLong = composerImpl.getCompositeKeyHashCode();
      int compositeKeyHash = (int) (hashLong ^ hashLong >>> 32);
      CompositionLocalMap compositionCtx = composerImpl.getCurrentCompositionLocalMap();
      Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, alphaModifier);
      androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
      kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, compositionCtx);
      Integer hashBoxed = compositeKeyHash;
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashBoxed);
      UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, composedModifier);
      // content runs inside the node, after the setters and before endNode, with changed value 6.
      content.invoke(composerImpl, 6);
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart callback is built from the same alpha, content and changed value.
      endRestartGroup.updateScope(new GroupingItemLayout(alpha, content, changed));
    }
  }

  /**
   * Lays out a column, centered on both axes, with the icon and, when showText is set, an 8 dp
   * spacer and a 12 sp label, inside the given modifier plus PaddingJvm padding. Bit 0x20 of the
   * default flags i marks the modifier as defaulted, and Modifier.Companion then replaces it,
   * which is how a null modifier is tolerated.
   */
  public static final void IconWithText(
      final int iconRes,
      final String text,
      final long textColor,
      final float iconSize,
      final boolean showText,
      Modifier modifier,
      Composer composer,
      final int changed,
      final int i) {

    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1130364048);

    // Only iconRes, showText and modifier get changed bits computed here; text, textColor and
    // iconSize keep whatever bits the caller passed.
    int constructorMarker = changed | (composerImpl.changed(iconRes) ? 4 : 2) | (composerImpl.changed(showText) ? 0x4000 : 8192);
    // A defaulted modifier is marked with 0x30000; otherwise it is compared only when the caller
    // has not already supplied its bits.
    if ((i & 0x20) != 0) {
      constructorMarker |= 0x30000;
    } else if ((changed & 0x30000) == 0) {
      constructorMarker |= ((composerImpl.changed(modifier)) ? 131072 : 65536);
    }
    // The body is skipped only when the masked bits equal 74898, the pattern where every checked
    // parameter reports unchanged.
    if (composerImpl.shouldExecute((constructorMarker & 0x12493) != 74898, constructorMarker & 1)) {

      androidx.compose.ui.Modifier.Companion userContent =
          androidx.compose.ui.Modifier.Companion;
      if ((i & 0x20) != 0) {
        modifier = userContent;
      }

      Modifier content =
          PaddingJvm.padding(modifier, 8, 0.0f, 2);

      androidx.compose.ui.Alignment.Horizontal alignment =
          androidx.compose.ui.Alignment.Companion.getCenterHorizontally();

      androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), alignment, composerImpl, 54);
      long hashLong = composerImpl.getCompositeKeyHashCode();
      int compositeKeyHash = (int) (hashLong ^ hashLong >>> 32);
      CompositionLocalMap compositionCtx = composerImpl.getCurrentCompositionLocalMap();
      Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, content);
      androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
      kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, compositionCtx);
      Integer hashBoxed = compositeKeyHash;
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashBoxed);
      UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
      UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, composedModifier);

      Modifier iconModifier =
          app.compose.jvm.SizeJvm.size(userContent, iconSize);

      // painterResource gets the iconRes bits of constructorMarker (mask 0xe) as its changed
      // value; the image has no content description.
      androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composerImpl, constructorMarker & 0xe),
          null, iconModifier, null, null, 0.0f, null, composerImpl, 56, 120);
      if (showText) {
        composerImpl.startReplaceGroup(262772855);
        androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.jvm.SizeJvm.height(userContent, iconSpacing), composerImpl, 0);
        Object center = app.compose.jvm.TextJvm.textAlign(3);
        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
        long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16);

        // Label in textColor at 12 sp with a 16 sp line height.
        app.compose.jvm.TextJvm.text(
            text,
            null,
            textColor,
            fontSize,
            null, null, null, 0L, null,
            center,
            lineHeight,
            0, false, 0, 0, null, null, composerImpl, 24966, 48, 259050);
      } else {
        // Each branch opens a replace group with its own key, and the shared endReplaceGroup after
        // the if closes whichever one was opened.
        composerImpl.startReplaceGroup(254326812);
      }
      composerImpl.endReplaceGroup();
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }

    ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // Passes the modifier after any substitution together with the original flags, so a
      // defaulted modifier is defaulted again on restart.
      endRestartGroup.updateScope(new IconWithTextLambda(iconRes, text, textColor, iconSize, showText, modifier, changed, i));
    }
  }

    /** The interaction card bubble (BubbleComponentsKt.ChatCard) under the name its Java callers use. */
    public static final void ChatCard(app.chat.render.InteractionRenderModel item, String selectedCardKey, java.util.Set selectedKeys,
            kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onSelect, Composer composer, int changed, int defaults) {
        BubbleComponentsKt.ChatCard(item, selectedCardKey, selectedKeys, onAction, onSelect, composer, changed, defaults);
    }

    /**
     * A chat card button's click for the bubbles whose buttons carry an interaction action
     * (app.interaction.AttachImageClickListener) rather than a card.CardAction: the FAQ click is
     * tracked as BubbleComponentsKt.onFaqButtonClick tracks it (a blank action code is reported as
     * null, a negative index as 0), then the action goes to onAction.
     */
    public static final void handleFaqClick(app.chat.render.InteractionRenderModel item, kotlin.jvm.functions.Function1 onAction,
            app.interaction.AttachImageClickListener action, app.interaction.InteractionItem button, int index) {
        // Tracking runs before onAction, so the click is already recorded if onAction throws; the
        // extra map holds only the action code, which may be null.
        com.ralmelix.elbenix.im.message.detail.ChatCardTracker.CardKind kind = com.ralmelix.elbenix.im.message.detail.ChatCardTracker.CardKind.FAQ;
        String actionCode = button.actionCode;
        if (kotlin.text.StringsKt.isBlank(actionCode)) {
            actionCode = null;
        }
        com.ralmelix.elbenix.im.message.detail.ChatCardTracker.trackClick(kind, kind.getClickArg1(), false, item,
                java.util.Collections.singletonMap("clickedActionCode", actionCode), Math.max(index, 0));
        onAction.invoke(action);
    }
}
