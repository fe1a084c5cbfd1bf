package com.ralmelix.elbenix.im.message.detail.bubble;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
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
import services.MessageService;

public abstract class MessageBubbleKt {
  /**
   * Box background while isLoadFailed is false; MessageColors.accentColor is used otherwise.
   */
  public static final long bubbleColor = androidx.compose.ui.graphics.C_2.e(4293257969L);

  public static final float iconSize = (float) 32;

  /**
   * Gap between icon and text, added only when showText is true.
   */
  public static final float iconSpacing = (float) 8;

  /**
   * Draws an image message as a box 200 wide. It shows the image, or a warning icon when there is
   * no URL or loading failed, plus a dim overlay on the user's own failed or sending messages.
   */
  public static final void ImageBubble(final ImageMessageItem message, Composer composer, final int i) {

    ComposerImpl composerImpl = (ComposerImpl) composer;

    composerImpl.e0(1214659265);

    int constructorMarker = i | (composerImpl.f(message) ? 4 : 2);
    if (composerImpl.T(
        constructorMarker & 1, (constructorMarker & 3) != 2)) {
      final Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);

      StartupCoordinator instance = ElbeNixInstanceHolder.instance;
      // Throws during composition when no suite instance is installed, so nothing is drawn.
      if (instance == null) {
        throw new IllegalArgumentException(
            "ElbeNixServices not installed — call ElbeNixServiceManager.assemble() first");
      }
      MessageService configService = instance.messageService;

      // A new state starting at false replaces the stored one when f(message.imageUrl) is true or
      // the slot holds i_2.a; otherwise the stored state is kept.
      boolean constructorMarker2 = composerImpl.f(message.imageUrl);
      Object properties = composerImpl.Q();
      androidx.compose.runtime.d_2 constructorMarker3 = androidx.compose.runtime.i_2.a;
      if (constructorMarker2 || properties == constructorMarker3) {
        properties = androidx.compose.runtime.g_2.N(false);
        composerImpl.n0(properties);
      }
      Y0_2 rememberedBoolean = (androidx.compose.runtime.b0_2) properties;

      // no image url, or loading the image has failed
      boolean isLoadFailed = message.imageUrl == null || (Boolean) rememberedBoolean.getValue();

      // A second state is kept under the same rule and read below to choose the overlay.
      boolean constructorMarker4 = composerImpl.f(message.imageUrl);
      Object properties2 = composerImpl.Q();
      if (constructorMarker4 || properties2 == constructorMarker3) {
        properties2 = androidx.compose.runtime.g_2.N(false);
        composerImpl.n0(properties2);
      }
      androidx.compose.runtime.b0_2 currentState = (androidx.compose.runtime.b0_2) properties2;

      int intWidth = message.imageWidth;
      int intHeight = message.imageHeight;
      composerImpl.c0(717754524);
      long compositeBounds;
      // If either dimension is zero or negative, the box falls back to 200 by 200.
      if (intWidth <= 0 || intHeight <= 0) {
        composerImpl.c0(-2016969783);
        z0.e_2 bubbleShape = MessageBubbleKt2.HorizontalPadding;
        compositeBounds = f.a_2.c((float) 200, (float) 200);
        composerImpl.p(false);
      } else {
        composerImpl.c0(-2024055546);
        composerImpl.p(false);
        z0.e_2 bubbleShape2 = MessageBubbleKt2.HorizontalPadding;
        // Height keeps the image ratio at width 200, clamped to 80..267. 400x300 gives 150;
        // 100x1000 gives 2000, cut to 267; 1000x100 gives 20, raised to 80.
        float computedHeight =
            Dp.coerceIn(
                (((float) intHeight) * ((float) 200)) / ((float) intWidth),
                (float) 80,
                (float) 267);
        compositeBounds = f.a_2.c((float) 200, computedHeight);
      }
      // Closes the c0(717754524) group, after each branch has closed its own inner group.
      composerImpl.p(false);
      // Becomes showText for the warning and failure icons.
      boolean isDisplayable =
          q1.f_2.a(q1.h_2.b(compositeBounds), (float) 120) >= 0;

      androidx.compose.ui.m_2 userContent =
          androidx.compose.ui.m_2.a;
      androidx.compose.foundation.layout.J_2 modifier =
          SizeKt.a;

      Modifier constructorMarker5 =
          SizeKt.k(
              userContent,
              q1.h_2.b(compositeBounds),
              q1.h_2.a(compositeBounds));

      Modifier composeNode =
          androidx.compose.ui.draw.c_2.c(constructorMarker5, z0.f_2.b(16));

      Modifier composeNode2 =
          androidx.compose.foundation.i_2.g(
              composeNode,
              isLoadFailed ? MessageColors.accentColor : bubbleColor,
              androidx.compose.ui.graphics.C_2.b);

      MeasurePolicy measurePolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a, false);
      long hashLong = composerImpl.T;
      int compositeKeyHash = (int) (hashLong ^ hashLong >>> 32);
      p0_2 compositionCtx = composerImpl.l();
      Modifier composedModifier = androidx.compose.ui.a_2.c(composerImpl, composeNode2);
      androidx.compose.ui.node.g_2.N0.getClass();
      kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.f_2.b;
      composerImpl.g0();
      if (composerImpl.S) {
        composerImpl.k(factory);
      } else {
        composerImpl.q0();
      }
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, measurePolicy);
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, compositionCtx);
      Integer hashBoxed = compositeKeyHash;
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, hashBoxed);
      androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, composedModifier);
      // Each c0 below is matched by one p(false); the p(true) after them closes this box node.
      if (isLoadFailed) {
        composerImpl.c0(1769184573);
        // Default flags are 0, so the SizeKt.c modifier is used as given.
        IconWithText(
            2131231723,
            "이미지를 불러올 수 없습니다.",
            MessageColors.warningColor,
            iconSize,
            isDisplayable,
            SizeKt.c,
            composerImpl,
            200112,
            0);
        composerImpl.p(false);
      } else {
        composerImpl.c0(1769593091);
        String imageUrl = message.imageUrl;
        androidx.compose.foundation.layout.J_2 fillModifier = SizeKt.c;

        // Taps are enabled unless message.clickDisabled is set.
        boolean constructorMarker8 = !message.clickDisabled;

        // The tap handler is rebuilt when the message slot reads exactly 4, or when h reports
        // configService or context.
        boolean constructorMarker9 = (constructorMarker & 0xe) == 4 | composerImpl.h(configService)
            | composerImpl.h(context);
        Object constructorMarker10 = composerImpl.Q();
        if (constructorMarker9 || constructorMarker10 == constructorMarker3) {

          kotlin.jvm.functions.Function0 tapHandler = new DetailDispatchAction(message, 3, configService, context);
          composerImpl.n0(tapHandler);
          constructorMarker10 = tapHandler;
        }
        Modifier tapModifier =
            androidx.compose.foundation.i_2.l(
                fillModifier, constructorMarker8, null, null, (kotlin.jvm.functions.Function0) constructorMarker10, 14);

        androidx.compose.ui.layout.k_2 constructorMarker11 =
            androidx.compose.ui.layout.l.b;

        // Rebuilt when f reports either state, so the callback always holds the current pair.
        boolean constructorMarker12 = composerImpl.f(rememberedBoolean) | composerImpl.f(currentState);
        Object constructorMarker13 = composerImpl.Q();
        if (constructorMarker12 || constructorMarker13 == constructorMarker3) {

          kotlin.jvm.functions.Function0 loadBitmap =
              new ActionInvoker(
                  rememberedBoolean, 25, currentState);

          composerImpl.n0(loadBitmap);
          constructorMarker13 = loadBitmap;
        }
        kotlin.jvm.functions.Function0 onImageLoaded = (kotlin.jvm.functions.Function0) constructorMarker13;

        boolean constructorMarker14 = composerImpl.f(currentState);
        Object constructorMarker15 = composerImpl.Q();
        if (constructorMarker14 || constructorMarker15 == constructorMarker3) {

          Object handleClick =
              new androidx.compose.foundation.lazy.o_2(currentState, 6);

          composerImpl.n0(handleClick);
          constructorMarker15 = handleClick;
        }
        kotlin.jvm.functions.Function0 onImageClick = (kotlin.jvm.functions.Function0) constructorMarker15;

        boolean constructorMarker16 = composerImpl.f(currentState);
        Object constructorMarker17 = composerImpl.Q();
        if (constructorMarker16 || constructorMarker17 == constructorMarker3) {

          Object handleLongPress =
              new androidx.compose.foundation.lazy.o_2(currentState, 7);

          composerImpl.n0(handleLongPress);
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

        composerImpl.p(false);
      }

      // Only the user's own messages can get an overlay.
      boolean isFailed = message.isMine && message.renderStatus == MessageRenderStatus.FAILED;
      boolean isPending = message.isMine && message.renderStatus == MessageRenderStatus.SENDING;

      // Failed takes precedence with a 0.6 dim. With no overlay the result is not pending and
      // either currentState is false or the load failed. So 0.5 shows while sending, or on a
      // loaded image with currentState true.
      if (isFailed) {
        composerImpl.c0(-1051247346);
        DimOverlay(
            0.6f,
            androidx.compose.runtime.internal.h_2.c(
                -123861907, new StatusIconContent(isDisplayable), composerImpl),
            composerImpl,
            438);
        composerImpl.p(false);
      } else if (!isPending && ((!((Boolean) currentState.getValue()).booleanValue() || isLoadFailed))) {
        // An empty group keeps every branch at exactly one c0/p(false) pair.
        composerImpl.c0(1765090651);
        composerImpl.p(false);
      } else {
        composerImpl.c0(-1051231715);
        DimOverlay(
            0.5f,
            BubbleComponents.cachedContent,
            composerImpl,
            438);
        composerImpl.p(false);
      }
      composerImpl.p(true);

    } else {
      composerImpl.W();
    }

    // The replay goes through MessageBubbleLambda variant 0, which ignores i and passes Z(1).
    u0_2 endRestartGroup = composerImpl.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new MessageBubbleLambda(message, i);
    }
  }

  /**
   * Covers the scope's area with v_2.b at the given alpha, then draws content inside that node.
   */
  public static final void DimOverlay(
      final float alpha, final androidx.compose.runtime.internal.c_2 content, Composer composer, final int changed) {
    androidx.compose.foundation.layout.v_2 scope = androidx.compose.foundation.layout.v_2.a;

    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.e0(1416628087);
    // 146 is 2+16+128, and 0x93 adds bit 0. The second test is false only when bits 1, 4 and 7 are
    // set and bit 0 is clear.
    if (composerImpl.T(changed & 1, (changed & 0x93) != 146)) {
      Modifier alphaModifier =
          androidx.compose.foundation.i_2.g(
              scope.b(),
              androidx.compose.ui.graphics.v_2.b(alpha, androidx.compose.ui.graphics.v_2.b),
              androidx.compose.ui.graphics.C_2.b);

      MeasurePolicy measurePolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.e, false);
      long hashLong = composerImpl.T;
      int compositeKeyHash = (int) (hashLong ^ hashLong >>> 32);
      p0_2 compositionCtx = composerImpl.l();
      Modifier composedModifier = androidx.compose.ui.a_2.c(composerImpl, alphaModifier);
      androidx.compose.ui.node.g_2.N0.getClass();
      kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.f_2.b;
      composerImpl.g0();
      if (composerImpl.S) {
        composerImpl.k(factory);
      } else {
        composerImpl.q0();
      }
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, measurePolicy);
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, compositionCtx);
      Integer hashBoxed = compositeKeyHash;
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, hashBoxed);
      androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, composedModifier);
      // content always receives 6 as its flags.
      content.invoke(composerImpl, 6);
      composerImpl.p(true);
    } else {
      composerImpl.W();
    }
    u0_2 endRestartGroup = composerImpl.t();
    if (endRestartGroup != null) {
      // The replay receives the same three arguments.
      endRestartGroup.d = new GroupingItemLayout(alpha, content, changed);
    }
  }

  /**
   * A column with an icon of iconSize and, when showText is true, the text below it; bit 0x20 of i
   * means the modifier was not given.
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
    composerImpl.e0(-1130364048);

    // iconRes adds 4 or 2, and showText adds 0x4000 or 8192.
    int constructorMarker = changed | (composerImpl.d(iconRes) ? 4 : 2) | (composerImpl.g(showText) ? 0x4000 : 8192);
    // When the default bit is set, the modifier slot is marked 0x30000; otherwise f(modifier) adds
    // 131072 or 65536, unless changed already fills that slot.
    if ((i & 0x20) != 0) {
      constructorMarker |= 0x30000;
    } else if ((changed & 0x30000) == 0) {
      constructorMarker |= ((composerImpl.f(modifier)) ? 131072 : 65536);
    }
    // 0x12493 is 74899. The second test is false only when the masked value is 74898, meaning
    // every masked bit except bit 0 is set.
    if (composerImpl.T(
        constructorMarker & 1, (constructorMarker & 0x12493) != 74898)) {

      androidx.compose.ui.m_2 userContent =
          androidx.compose.ui.m_2.a;
      // The substituted value is also what the restart callback captures.
      if ((i & 0x20) != 0) {
        modifier = userContent;
      }

      Modifier content =
          androidx.compose.foundation.layout.e_2.F(modifier, 8, 0.0f, 2);

      androidx.compose.ui.e_2 alignment =
          androidx.compose.ui.b_2.n;

      androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
          androidx.compose.foundation.layout.j_2.e, alignment, composerImpl, 54);
      long hashLong = composerImpl.T;
      int compositeKeyHash = (int) (hashLong ^ hashLong >>> 32);
      p0_2 compositionCtx = composerImpl.l();
      Modifier composedModifier = androidx.compose.ui.a_2.c(composerImpl, content);
      androidx.compose.ui.node.g_2.N0.getClass();
      kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.f_2.b;
      composerImpl.g0();
      if (composerImpl.S) {
        composerImpl.k(factory);
      } else {
        composerImpl.q0();
      }
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, columnPolicy);
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, compositionCtx);
      Integer hashBoxed = compositeKeyHash;
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, hashBoxed);
      androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
      androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, composedModifier);

      Modifier iconModifier =
          SizeKt.j(userContent, iconSize);

      // Only iconRes's bits (mask 0xe) go to C.
      androidx.compose.foundation.i_2.c(
          androidx.camera.core.c_2.C(iconRes, composerImpl, constructorMarker & 0xe),
          null, iconModifier, null, null, 0.0f, null, composerImpl, 56, 120);
      // Both the spacer and the text appear only when showText is true.
      if (showText) {
        composerImpl.c0(262772855);
        androidx.compose.foundation.layout.e_2.g(composerImpl, SizeKt.e(userContent, iconSpacing));
        p1.j_2 center = new p1.j_2(3);
        long fontSize = m.b_2.x(12);
        long lineHeight = m.b_2.x(16);

        TextKt.b(
            text,
            null,
            textColor,
            fontSize,
            null, null, 0L, null,
            center,
            lineHeight,
            0, false, 0, 0, null, composerImpl, 24966, 48, 259050);
      } else {
        composerImpl.c0(254326812);
      }
      // Closes whichever group was opened above; p(true) then closes the column node.
      composerImpl.p(false);
      composerImpl.p(true);
    } else {
      composerImpl.W();
    }

    u0_2 endRestartGroup = composerImpl.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new IconWithTextLambda(iconRes, text, textColor, iconSize, showText, modifier, changed, i);
    }
  }
}
