package app.ui.product;

import factory.ServiceFactory;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import remoteimage.RemoteImages;
import app.device.CommonUtils;
import app.display.image.ImageComponentData;
import app.display.image.ImageDisplayText;
import app.view.CaptionText;
import app.customs.list.CustomsInfoListItem;
import tracking.Tracker;
import app.review.model.ReviewItem;

import androidx.camera.core.impl.utils.n_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.U0_2;
import androidx.compose.foundation.layout.W_2;
import androidx.compose.material3.v_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.im.message.detail.MessageDetailComposables;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;

import java.util.List;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * caseIndex picks the body and fixes the types: 0 needs an item List and a ProductSummary, 1 a
 * Tracker and a ImmutableList, 2 two Suppliers, and anything else a ReviewItem and a text style.
 * Every c0 call is matched by p(false) on the same path, so no branch may return early between
 * them.
 */
public final class ReviewSectionContent implements Function3 {

  public final int caseIndex;
  public final boolean showSeparator;
  public final Object firstArg;
  public final Object secondArg;

    /**
     * Sets caseIndex to 2; supplier is used only when showSeparator is true, and supplier2 always.
     */
    public ReviewSectionContent(Function0 supplier, Function0 supplier2, boolean showSeparator) {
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
          // When bits 1 and 2 are clear, they are filled from composerImpl.f on the scope: 4 if it
          // returns true, 2 if not.
          if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer2).f(scopeItem) ? 4 : 2;
          }
          // False only when bit 0 is clear and bits 1 and 4 are set, e.g. 18 and 22 give false
          // while 19 gives true.
          boolean needsExecution = (changedFlags & 0x13) != 18;
          int flag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer2;
          if (composerImpl.shouldExecute(needsExecution, flag)) {
            composerImpl.startReplaceGroup(-936663101);
            Object items = this.firstArg;
            int index = 0;
            // firstArg must be a List, not just an Iterable, because it is also cast to List for
            // n_2.u.
            for (Object item : (Iterable) items) {
              int nextIndex = index + 1;
              String url = null;
              // index turns negative only after int overflow, and that path never returns
              // normally.
              if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
              }
              ImageDisplayText entry = (ImageDisplayText) item;
              ImageComponentData image = entry.getImage();
              if (image != null) {
                url = image.getUrl();
              }
              DisplayText text = entry.getText();
              // The two flags are mutually exclusive; with showSeparator false, the item matching
              // n_2.u gets both false.
              boolean isNotLast = index != kotlin.collections.CollectionsKt.getLastIndex((List) items);
              boolean isLastWithSeparator =
                  this.showSeparator && index == kotlin.collections.CollectionsKt.getLastIndex((List) items);
              CaptionText.renderCaption(url, text, isNotLast, isLastWithSeparator, composer2, 0);
              index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            CustomsInfoListItem badge = ((ProductSummary) this.secondArg).getBadge();
            if (badge == null) {
              composerImpl.startReplaceGroup(1028623491);
            } else {
              composerImpl.startReplaceGroup(1028623492);
              Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
              U0_2 modifier = new U0_2(alignment);
              Object value = composerImpl.rememberedValue();
              // A new ServiceFactory(18) is built and stored only when Q returns androidx.compose.runtime.Composer.Companion.getEmpty(); otherwise
              // the stored value is reused.
              if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = new ServiceFactory(18);
                composerImpl.updateRememberedValue(value);
              }
              ImUtils.renderPopover(
                  modifier, badge, (Function0) value, composer2, 384);
            }
            composerImpl.endReplaceGroup();
          } else {
            composerImpl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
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
          if (composerImpl.shouldExecute(needsExecution, flag)) {
            Tracker tracker = (Tracker) this.firstArg;
            ImageComponentData imageData = tracker.getImageData();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            if (imageData == null) {
              composerImpl.startReplaceGroup(-1308178882);
              composerImpl.endReplaceGroup();
            } else {
              composerImpl.startReplaceGroup(-1308178881);
              Float ratio = imageData.getImageRatio();
              // A missing ratio counts as 0, which picks J0_2.t instead of scaling.
              float ratioValue = ratio != null ? ratio : 0.0F;
              float size = 14;
              Modifier padded = SizeJvm.height(modifier, size);
              // A non-zero ratio scales the base size 14, e.g. ratio 2.5 gives 14 × 2.5 = 35.
              Modifier sized =
                  (ratioValue == 0.0F)
                      ? SizeJvm.wrapContentSize(padded, 3)
                      : SizeJvm.width(padded, size * ratioValue);
              String url = imageData.getUrl();
              // With no URL, neither the image nor its 2-unit spacer is emitted, but both p(false)
              // calls still run.
              if (url == null) {
                composerImpl.startReplaceGroup(-558306258);
                composerImpl.endReplaceGroup();
              } else {
                composerImpl.startReplaceGroup(-558306257);
                RemoteImages.RemoteImage(
                    url, imageData.getAltText(), sized, null, null, 0.0F, null, composer2, 0, 504);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, 2), composer2, 0);
                composerImpl.endReplaceGroup();
              }
              composerImpl.endReplaceGroup();
            }
            TextJvm.text(TextSpanUtils.buildJoinedText(
                    TextSpanUtils.resizeListToTen((ImmutableList) this.secondArg), null, false, true, composer2, 11),
                null,
                0L,
                0L, null,
                null, null,
                0L, null,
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
            // The divider and the tracker's own items show only with showSeparator; firstArg is
            // cast to Tracker again there.
            if (this.showSeparator) {
              composerImpl.startReplaceGroup(-1307168343);
              float spacing = 4;
              androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, spacing), composer2, 0);
              androidx.compose.foundation.layout.SpacerKt.Spacer(BackgroundJvm.background(SizeJvm.height(SizeJvm.width(scopeItem.b(modifier, androidx.compose.ui.Alignment.Companion.getCenterVertically()),
                              1),
                          10),
                      CommonUtils.resolveColor(composer2, 2131099846),
                      androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                  composer2, 0);
              androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, spacing), composer2, 0);
              TextJvm.text(TextSpanUtils.buildJoinedText(
                      TextSpanUtils.resizeListToTen(((Tracker) this.firstArg).getItems()),
                      null,
                      false,
                      true,
                      composer2,
                      11),
                  null,
                  0L,
                  0L, null,
                  null, null,
                  0L, null,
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
              composerImpl.startReplaceGroup(-1310066192);
            }
            composerImpl.endReplaceGroup();
          } else {
            composerImpl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          ColumnScope columnScope = (ColumnScope) scope;
          Composer composer2 = (Composer) composer;
          int changedFlags = ((Integer) changedArg).intValue();
          // No scope bits are added here; the result is false only when bit 4 is set and bit 0
          // clear, e.g. 16 gives false and 17 true.
          boolean needsExecution = (changedFlags & 0x11) != 16;
          int flag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer2;
          if (composerImpl.shouldExecute(needsExecution, flag)) {
            // The first Function0's sheet is optional; the second is passed to v_2.e on every run.
            if (this.showSeparator) {
              composerImpl.startReplaceGroup(1100622474);
              androidx.compose.runtime.internal.ComposableLambda sheetContent =
                  MessageDetailComposables.sheetContentLambda;
              androidx.compose.material3.IconButtonKt.IconButton((Function0) this.firstArg,
                  null,
                  false,
                  null,
                  null, null,
                  sheetContent,
                  composer2,
                  1572864,
                  62);
            } else {
              composerImpl.startReplaceGroup(1073800747);
            }
            composerImpl.endReplaceGroup();
            androidx.compose.runtime.internal.ComposableLambda attachment =
                MessageDetailComposables.attachmentLambda;
            androidx.compose.material3.IconButtonKt.IconButton((Function0) this.secondArg,
                null,
                false,
                null,
                null, null,
                attachment,
                composer2,
                1572864,
                62);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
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
          if (composerImpl.shouldExecute(needsExecution, flag)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            Modifier contentModifier = scopeItem.b(modifier, alignment);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy =
                androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer2, 48);
            long compositeKeyHash = composerImpl.getCompositeKeyHashCode();
            // This is the same fold as in ContentSlot: the halves of the 64-bit key XORed into an
            // int, e.g. 0x1_00000002 gives 3.
            int hash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, contentModifier);
            ComposeUiNode.N0.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(),
                composer2,
                measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                composer2,
                localMap);
            Integer integer = hash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(),
                composer2,
                integer);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(),
                composer2);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(),
                composer2,
                composed);
            ReviewItem reviewItem = (ReviewItem) this.firstArg;
            DisplayText subLabel = reviewItem.getSubLabel();
            DisplayText noText = null;
            // Each part is resized to 10 only when present; a null part emits nothing but its c0
            // and p(false) pair.
            DisplayText subLabelSized =
                subLabel != null ? TextSpanUtils.withSize(subLabel, 10) : null;
            androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.secondArg;
            if (subLabelSized == null) {
              composerImpl.startReplaceGroup(-25140563);
              composerImpl.endReplaceGroup();
            } else {
              composerImpl.startReplaceGroup(-25140562);
              androidx.compose.ui.graphics.painter.Painter painter =
                  androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231377, composer2, 0);
              Modifier padded = SizeJvm.size(modifier, 14);
              long color = CommonUtils.resolveColor(composer2, 2131099706);
              androidx.compose.foundation.ImageKt.Image(painter,
                  "",
                  padded,
                  null,
                  null,
                  0.0F,
                  new androidx.compose.ui.graphics.n_2(color, 5),
                  composer2,
                  440,
                  56);
              TextJvm.text(TextSpanUtils.buildAnnotatedText(subLabelSized, false, null, true, false, 0, composer2, 3072, 27),
                  null,
                  0L,
                  0L, null,
                  null, null,
                  0L, null,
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
              composerImpl.endReplaceGroup();
            }
            DisplayText reviewCount = reviewItem.getReviewCount();
            DisplayText reviewCountSized =
                reviewCount != null ? TextSpanUtils.withSize(reviewCount, 10) : null;
            if (reviewCountSized == null) {
              composerImpl.startReplaceGroup(-24567125);
              composerImpl.endReplaceGroup();
            } else {
              composerImpl.startReplaceGroup(-24567124);
              TextJvm.text(TextSpanUtils.buildAnnotatedText(reviewCountSized, false, null, true, false, 0, composer2, 3072, 27),
                  PaddingJvm.padding(modifier, 1, 0.0F, 0.0F, 0.0F, 14),
                  0L,
                  0L, null,
                  null, null,
                  0L, null,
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
              composerImpl.endReplaceGroup();
            }
            // The divider with its two 3-unit spacers appears only when showSeparator is true.
            if (this.showSeparator) {
              composerImpl.startReplaceGroup(-24275414);
              float spacing = 3;
              androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.size(modifier, spacing), composer2, 0);
              androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.height(SizeJvm.width(modifier, 1),
                          10),
                      CommonUtils.resolveColor(composer2, 2131099846),
                      androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                  composer2,
                  0);
              androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.size(modifier, spacing), composer2, 0);
            } else {
              composerImpl.startReplaceGroup(-27690901);
            }
            composerImpl.endReplaceGroup();
            // p(true) follows the g0 opened above; the label below is composed after it, apart
            // from the sub-label, count and divider.
            composerImpl.endNode();
            DisplayText label = reviewItem.getLabel();
            DisplayText labelSized =
                label != null ? TextSpanUtils.withSize(label, 10) : noText;
            if (labelSized == null) {
              composerImpl.startReplaceGroup(-954139519);
            } else {
              composerImpl.startReplaceGroup(-954139518);
              TextJvm.text(TextSpanUtils.buildAnnotatedText(labelSized, false, null, true, false, 0, composer2, 3072, 27),
                  scopeItem.b(modifier, alignment),
                  0L,
                  0L, null,
                  null, null,
                  0L, null,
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
            composerImpl.endReplaceGroup();
          } else {
            composerImpl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
    }
  }

    /**
     * Sets caseIndex to 3, which reaches the default branch.
     */
    public ReviewSectionContent(ReviewItem reviewItem, boolean showSeparator, androidx.compose.ui.text.TextStyle textStyle) {
        this.caseIndex = 3;
        this.firstArg = reviewItem;
        this.showSeparator = showSeparator;
        this.secondArg = textStyle;
    }

  /**
   * caseIndex is taken as given; values other than 0 to 2 also reach the default branch and need a
   * ReviewItem.
   */
  public ReviewSectionContent(
      Object obj, int caseIndex, Object obj2, boolean showSeparator) {
    this.caseIndex = caseIndex;
    this.firstArg = obj;
    this.secondArg = obj2;
    this.showSeparator = showSeparator;
  }
}
