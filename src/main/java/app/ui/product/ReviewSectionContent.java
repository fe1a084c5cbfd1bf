/*
 * A three-argument Compose lambda taking a scope, a Composer and changed flags, whose body is
 * chosen by caseIndex. The firstArg and secondArg fields are cast to different types in each
 * branch. Case 0 renders one caption per image and text entry, then a badge popover if the summary
 * has a badge. Case 1 renders an optional image and a joined text, and with showSeparator a
 * divider and a second joined text. Case 2 shows one or two sheets from suppliers, and the default
 * lays out the parts of a ReviewItem next to each other.
 */
package app.ui.product;

import factory.ServiceFactory;
import functions.ComposableFunction3;
import functions.Supplier;

import remoteimage.RemoteImages;
import app.device.CommonUtils;
import app.display.image.ImageComponentData;
import app.display.image.ImageDisplayText;
import app.view.CaptionText;
import app.customs.list.CustomsInfoListItem;
import tracking.Tracker;
import app.review.model.ReviewItem;

import androidx.camera.core.impl.utils.n_2;
import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.F0;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.U0_2;
import androidx.compose.foundation.layout.W_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.v_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.f_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.node.ComposeUiNode;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.im.message.detail.MessageDetailComposables;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;

import java.util.List;

import banner.BannerItemList;

import kotlin.Unit;

/**
 * The switch in invoke has cases for 0, 1 and 2 only, so every other caseIndex, including the 3
 * set by the ReviewItem constructor, runs the default branch.
 */
public final class ReviewSectionContent implements ComposableFunction3 {

  public final int caseIndex;
  /**
   * The meaning changes by branch: in case 0 it applies to the last caption, in case 1 it adds a
   * second text, in case 2 it adds the first sheet, and in the default it adds a separator.
   */
  public final boolean showSeparator;
  public final Object firstArg;
  public final Object secondArg;

    /**
     * The first supplier is shown only when showSeparator is true, while the second is always
     * shown.
     */
    public ReviewSectionContent(Supplier supplier, Supplier supplier2, boolean showSeparator) {
        this.caseIndex = 2;
        this.showSeparator = showSeparator;
        this.firstArg = supplier;
        this.secondArg = supplier2;
    }

  @Override
  public final Object invoke(Object scope, Object composer, Object changedArg) {
    switch (this.caseIndex) {
      case 0:
        {
          W_2 scopeItem = (W_2) scope;
          Composer composer2 = (Composer) composer;
          int changedFlags = ((Integer) changedArg).intValue();
          // When bits 1 and 2 (mask 6) are both clear, the flags carry nothing about the scope, so
          // 4 or 2 is added depending on what composerImpl.f returns for it; for example, flags 0
          // become 4 or 2.
          if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer2).f(scopeItem) ? 4 : 2;
          }
          // The mask 0x13 keeps bits 0, 1 and 4, so the body is skipped only when exactly bits 1
          // and 4 remain. For example, 18 and 22 skip, while 19 and 20 run.
          boolean needsExecution = (changedFlags & 0x13) != 18;
          int flag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer2;
          if (composerImpl.T(flag, needsExecution)) {
            composerImpl.c0(-936663101);
            Object items = this.firstArg;
            // The index starts at 0 and is raised once per item, so the negative branch below can
            // be reached only after int overflow.
            int index = 0;
            // firstArg is cast both to Iterable and to List, so it must be a list of
            // ImageDisplayText.
            for (Object item : (Iterable) items) {
              int nextIndex = index + 1;
              // Reset for each entry, so an entry without an image gets a null URL instead of the
              // previous entry's URL.
              String url = null;
              if (index < 0) {
                n_2.Q();
                throw null;
              }
              ImageDisplayText entry = (ImageDisplayText) item;
              ImageComponentData image = entry.getImage();
              if (image != null) {
                url = image.getUrl();
              }
              DisplayText text = entry.getText();
              // Both flags compare the running index with n_2.u of the same list, so at most one
              // of them is true for a given entry.
              boolean isNotLast = index != n_2.u((List) items);
              boolean isLastWithSeparator =
                  this.showSeparator && index == n_2.u((List) items);
              CaptionText.renderCaption(url, text, isNotLast, isLastWithSeparator, composer2, 0);
              index = nextIndex;
            }
            composerImpl.p(false);
            // In case 0, secondArg must be a ProductSummary; a null badge skips the popover
            // entirely.
            CustomsInfoListItem badge = ((ProductSummary) this.secondArg).getBadge();
            if (badge == null) {
              composerImpl.c0(1028623491);
            } else {
              composerImpl.c0(1028623492);
              f_2 alignment = androidx.compose.ui.b_2.k;
              U0_2 modifier = new U0_2(alignment);
              Object value = composerImpl.Q();
              // A new ServiceFactory(18) is built and passed to n0 only when composerImpl.Q
              // returns i_2.a; otherwise the returned object goes to renderPopover as is.
              if (value == i_2.a) {
                value = new ServiceFactory(18);
                composerImpl.n0(value);
              }
              ImUtils.renderPopover(
                  modifier, badge, (Supplier) value, composer2, 384);
            }
            composerImpl.p(false);
          } else {
            composerImpl.W();
          }
          return Unit.a;
        }
      case 1:
        {
          W_2 scopeItem = (W_2) scope;
          Composer composer2 = (Composer) composer;
          int changedFlags = ((Integer) changedArg).intValue();
          if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer2).f(scopeItem) ? 4 : 2;
          }
          boolean needsExecution = (changedFlags & 0x13) != 18;
          int flag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer2;
          if (composerImpl.T(flag, needsExecution)) {
            // In case 1, firstArg is a Tracker and secondArg a BannerItemList.
            Tracker tracker = (Tracker) this.firstArg;
            ImageComponentData imageData = tracker.getImageData();
            m_2 modifier = m_2.a;
            if (imageData == null) {
              composerImpl.c0(-1308178882);
              composerImpl.p(false);
            } else {
              composerImpl.c0(-1308178881);
              Float ratio = imageData.getImageRatio();
              // A missing ratio is treated as 0, which selects the first arm below.
              float ratioValue = ratio != null ? ratio : 0.0F;
              float size = 14;
              p_2 padded = J0_2.e(modifier, size);
              // A ratio of 0 uses J0_2.t with 3; otherwise the value is 14 times the ratio, so a
              // ratio of 1.5 gives 21.
              p_2 sized =
                  (ratioValue == 0.0F)
                      ? J0_2.t(padded, 3)
                      : J0_2.n(padded, size * ratioValue);
              String url = imageData.getUrl();
              // Without a URL neither the image nor the spacer after it is emitted, even though
              // image data exists.
              if (url == null) {
                composerImpl.c0(-558306258);
                composerImpl.p(false);
              } else {
                composerImpl.c0(-558306257);
                RemoteImages.RemoteImage(
                    url, imageData.getAltText(), sized, null, null, 0.0F, null, composer2, 0, 504);
                e_2.g(composer2, J0_2.n(modifier, 2));
                composerImpl.p(false);
              }
              composerImpl.p(false);
            }
            // The banner list goes through resizeListToTen before it is joined into one text.
            e2_2.c(
                TextSpanUtils.buildJoinedText(
                    TextSpanUtils.resizeListToTen((BannerItemList) this.secondArg), null, false, true, composer2, 11),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                null,
                composer2,
                0,
                24960,
                503806);
            // Between two spacers of 4, it draws a block in a resolved color, then the tracker's
            // own items through the same resize and join steps.
            if (this.showSeparator) {
              composerImpl.c0(-1307168343);
              float spacing = 4;
              e_2.g(composer2, J0_2.n(modifier, spacing));
              e_2.g(
                  composer2,
                  androidx.compose.foundation.i_2.g(
                      J0_2.e(
                          J0_2.n(
                              scopeItem.b(modifier, androidx.compose.ui.b_2.k),
                              1),
                          10),
                      CommonUtils.resolveColor(composer2, 2131099846),
                      androidx.compose.ui.graphics.C_2.b));
              e_2.g(composer2, J0_2.n(modifier, spacing));
              e2_2.c(
                  TextSpanUtils.buildJoinedText(
                      TextSpanUtils.resizeListToTen(((Tracker) this.firstArg).getItems()),
                      null,
                      false,
                      true,
                      composer2,
                      11),
                  null,
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  2,
                  false,
                  1,
                  0,
                  null,
                  null,
                  null,
                  composer2,
                  0,
                  24960,
                  503806);
            } else {
              composerImpl.c0(-1310066192);
            }
            composerImpl.p(false);
          } else {
            composerImpl.W();
          }
          return Unit.a;
        }
      case 2:
        {
          F0 columnScope = (F0) scope;
          Composer composer2 = (Composer) composer;
          int changedFlags = ((Integer) changedArg).intValue();
          // Mask 0x11 keeps bits 0 and 4, and the scope is not checked here, so flags 16 skip
          // while 17 or 0 run.
          boolean needsExecution = (changedFlags & 0x11) != 16;
          int flag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer2;
          if (composerImpl.T(flag, needsExecution)) {
            // The first sheet appears only with showSeparator, and the second, from secondArg, is
            // always shown after it.
            if (this.showSeparator) {
              composerImpl.c0(1100622474);
              androidx.compose.runtime.internal.c_2 sheetContent =
                  MessageDetailComposables.sheetContentLambda;
              v_2.e(
                  (Supplier) this.firstArg,
                  null,
                  false,
                  null,
                  null,
                  sheetContent,
                  composer2,
                  1572864,
                  62);
            } else {
              composerImpl.c0(1073800747);
            }
            composerImpl.p(false);
            androidx.compose.runtime.internal.c_2 attachment =
                MessageDetailComposables.attachmentLambda;
            v_2.e(
                (Supplier) this.secondArg,
                null,
                false,
                null,
                null,
                attachment,
                composer2,
                1572864,
                62);
          } else {
            composerImpl.W();
          }
          return Unit.a;
        }
      default:
        {
          W_2 scopeItem = (W_2) scope;
          Composer composer2 = (Composer) composer;
          int changedFlags = ((Integer) changedArg).intValue();
          if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer2).f(scopeItem) ? 4 : 2;
          }
          boolean needsExecution = (changedFlags & 0x13) != 18;
          int flag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer2;
          if (composerImpl.T(flag, needsExecution)) {
            m_2 modifier = m_2.a;
            f_2 alignment = androidx.compose.ui.b_2.k;
            // The node's modifier is derived from the scope with the same alignment later used for
            // the label.
            p_2 contentModifier = scopeItem.b(modifier, alignment);
            D0_2 measurePolicy =
                C0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composer2, 48);
            long compositeKeyHash = composerImpl.T;
            // Folds the 64-bit hash into an int by XORing its two halves, the same way as the
            // other node-building branches.
            int hash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            p_2 composed = androidx.compose.ui.a_2.c(composer2, contentModifier);
            ComposeUiNode.N0.getClass();
            Supplier constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
              composerImpl.k(constructor);
            } else {
              composerImpl.q0();
            }
            g_2.W(
                androidx.compose.ui.node.f_2.f,
                composer2,
                measurePolicy);
            g_2.W(
                androidx.compose.ui.node.f_2.e,
                composer2,
                localMap);
            Integer integer = hash;
            g_2.W(
                androidx.compose.ui.node.f_2.g,
                composer2,
                integer);
            g_2.S(
                androidx.compose.ui.node.f_2.h,
                composer2);
            g_2.W(
                androidx.compose.ui.node.f_2.d,
                composer2,
                composed);
            // In the default branch, firstArg is a ReviewItem and secondArg the text style shared
            // by all three texts.
            ReviewItem reviewItem = (ReviewItem) this.firstArg;
            DisplayText subLabel = reviewItem.getSubLabel();
            DisplayText noText = null;
            // The sub-label, review count and label are each resized to 10 with withSize only when
            // present; a null part produces no text, and for the sub-label no icon either.
            DisplayText subLabelSized =
                subLabel != null ? TextSpanUtils.withSize(subLabel, 10) : null;
            androidx.compose.ui.text.W_2 textStyle = (androidx.compose.ui.text.W_2) this.secondArg;
            if (subLabelSized == null) {
              composerImpl.c0(-25140563);
              composerImpl.p(false);
            } else {
              composerImpl.c0(-25140562);
              // The sub-label is preceded by an icon from a painter resource, tinted with a
              // resolved color.
              androidx.compose.ui.graphics.painter.c_2 painter =
                  androidx.camera.core.c_2.C(2131231377, composer2, 0);
              p_2 padded = J0_2.j(modifier, 14);
              long color = CommonUtils.resolveColor(composer2, 2131099706);
              androidx.compose.foundation.i_2.c(
                  painter,
                  "",
                  padded,
                  null,
                  null,
                  0.0F,
                  new androidx.compose.ui.graphics.n_2(color, 5),
                  composer2,
                  440,
                  56);
              e2_2.c(
                  TextSpanUtils.buildAnnotatedText(subLabelSized, false, null, true, false, 0, composer2, 3072, 27),
                  null,
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  textStyle,
                  composer2,
                  0,
                  0,
                  262142);
              composerImpl.p(false);
            }
            DisplayText reviewCount = reviewItem.getReviewCount();
            DisplayText reviewCountSized =
                reviewCount != null ? TextSpanUtils.withSize(reviewCount, 10) : null;
            if (reviewCountSized == null) {
              composerImpl.c0(-24567125);
              composerImpl.p(false);
            } else {
              composerImpl.c0(-24567124);
              e2_2.c(
                  TextSpanUtils.buildAnnotatedText(reviewCountSized, false, null, true, false, 0, composer2, 3072, 27),
                  e_2.H(modifier, 1, 0.0F, 0.0F, 0.0F, 14),
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  textStyle,
                  composer2,
                  48,
                  0,
                  262140);
              composerImpl.p(false);
            }
            // With showSeparator, a colored block framed by two spacers of 3 sits between the
            // review count and the label.
            if (this.showSeparator) {
              composerImpl.c0(-24275414);
              float spacing = 3;
              e_2.g(composer2, J0_2.j(modifier, spacing));
              androidx.compose.foundation.layout.q_2.a(
                  androidx.compose.foundation.i_2.g(
                      J0_2.e(
                          J0_2.n(modifier, 1),
                          10),
                      CommonUtils.resolveColor(composer2, 2131099846),
                      androidx.compose.ui.graphics.C_2.b),
                  composer2,
                  0);
              e_2.g(composer2, J0_2.j(modifier, spacing));
            } else {
              composerImpl.c0(-27690901);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            DisplayText label = reviewItem.getLabel();
            DisplayText labelSized =
                label != null ? TextSpanUtils.withSize(label, 10) : noText;
            if (labelSized == null) {
              composerImpl.c0(-954139519);
            } else {
              composerImpl.c0(-954139518);
              e2_2.c(
                  TextSpanUtils.buildAnnotatedText(labelSized, false, null, true, false, 0, composer2, 3072, 27),
                  scopeItem.b(modifier, alignment),
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  textStyle,
                  composer2,
                  0,
                  0,
                  262140);
            }
            composerImpl.p(false);
          } else {
            composerImpl.W();
          }
          return Unit.a;
        }
    }
  }

    /**
     * The switch has no case 3, so this instance runs the default branch.
     */
    public ReviewSectionContent(ReviewItem reviewItem, boolean showSeparator, androidx.compose.ui.text.W_2 textStyle) {
        this.caseIndex = 3;
        this.firstArg = reviewItem;
        this.showSeparator = showSeparator;
        this.secondArg = textStyle;
    }

  /**
   * General constructor used for cases 0 and 1; any caseIndex outside 0 to 2 passed here also runs
   * the default branch.
   */
  public ReviewSectionContent(
      Object obj, int caseIndex, Object obj2, boolean showSeparator) {
    this.caseIndex = caseIndex;
    this.firstArg = obj;
    this.secondArg = obj2;
    this.showSeparator = showSeparator;
  }
}
