/*
 * One Compose lambda of two arguments, a Composer and the changed flags, whose body is chosen by
 * caseIndex. The same owner and textStyle fields are cast to different types in each case. Cases 0
 * to 2 and the default call another composable with owner, textStyle as a Modifier, flags derived
 * from index, and total. Case 3 builds a row in place: an icon, the owner string as weighted text,
 * then " " + index and "/" + total. Case 4 calls AppUtils.DisplayText and derives its flags from
 * total instead.
 */
package app.ui.product;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.device.CommonUtils;
import app.item.display.ItemInfo;
import app.item.display.ItemTextKt;
import app.item.display.PriceWithCouponComposeData;
import com.ralmelix.gds.compose.component.label.Label;
import util.AppUtils;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import kotlin.Unit;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public final class ContentSlot implements Function2 {

  /**
   * Chosen at construction and never changed, so each instance always takes the same branch of
   * invoke. The owner and textStyle values must match the casts in that branch, or invoke throws
   * ClassCastException.
   */
  public final int caseIndex;
  public final Object owner;
  public final Object textStyle;
  /**
   * In cases 0 to 2 and the default this holds the flags passed on to the callee. In case 3 it is
   * printed as a number, and in case 4 it is passed as a plain argument.
   */
  public final int index;
  /**
   * In cases 0 to 2 and the default this is passed as the callee's last argument. In case 3 it is
   * printed after a slash, and in case 4 it supplies the flags.
   */
  public final int total;

  /**
   * The parameter order differs from the field order, so callers must pass index first and
   * caseIndex last.
   */
  public ContentSlot(int index, Object owner, Object textStyle, int total, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = owner;
    this.textStyle = textStyle;
    this.index = index;
    this.total = total;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.caseIndex) {
      case 0:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).getClass();
          // Bit 0 is set before conversion, so a stored index of 6 becomes 7 and an index of 7
          // stays 7.
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
          Modifier modifier = (Modifier) this.textStyle;
          ProductSummaryKt.DeliveryTags(
              (ProductSummary) this.owner, modifier, composer, changed, this.total);
          return Unit.INSTANCE;
        }
      case 1:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).getClass();
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
          ItemTextKt.ItemTextSection(
              (PriceWithCouponComposeData) this.owner,
              (Modifier) this.textStyle,
              composer,
              changed,
              this.total);
          return Unit.INSTANCE;
        }
      case 2:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).getClass();
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
          ItemTextKt.ItemDataSection(
              (ItemInfo) this.owner,
              (Modifier) this.textStyle,
              composer,
              changed,
              this.total);
          return Unit.INSTANCE;
        }
      case 3:
        {
          Composer composer = (Composer) obj;
          int changedValue = ((Integer) obj2).intValue();
          // The body runs unless the low two bits equal 2. For example, flags 2 and 6 skip, while
          // flags 0, 1 and 3 run.
          boolean shouldExecute = (changedValue & 3) != 2;
          int flag = changedValue & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldExecute, flag)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            Modifier padded =
                PaddingJvm.padding(modifier, 35, 12);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy =
                androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            // Folds the 64-bit hash into an int by XORing its two halves; for example,
            // 0x0000000100000002 becomes 3.
            long compositeKeyHash = composerImpl.getCompositeKeyHashCode();
            int hash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed =
                androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused. Either way it must be closed by the endNode call after the three
            // texts.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // written onto the node each time the body runs.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(),
                composer,
                measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                composer,
                localMap);
            Integer integer = hash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(),
                composer,
                integer);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(),
                composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(),
                composer,
                composed);
            // Draws the icon at size 16 with a color resolved from a resource before any text, so
            // it sits at the row's start.
            IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231355, composer, 6),
                null,
                SizeJvm.size(modifier, 16),
                CommonUtils.resolveColor(composer, 2131099862),
                composer,
                440,
                0);
            // Adds 4 of leading space between the icon and the label.
            Modifier spaced =
                PaddingJvm.padding(modifier, 4, 0.0F, 0.0F, 0.0F, 14);
            if (!(1.0F > 0.0)) {
              androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The label takes the width left in the row without being forced to fill it, so the
            // counters follow it.
            Modifier weighted =
                RowScopeInstance.INSTANCE.weight(spaced, 1.0F, false);
            // In case 3, owner must be a String and textStyle a TextStyle, and the same style is
            // used for all three texts.
            String text = (String) this.owner;
            TextStyle style = (TextStyle) this.textStyle;
            TextJvm.text(text,
                weighted,
                0L,
                0L, null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0, null,
                style,
                composer,
                0,
                24960,
                110588);
            // With index 3 and total 10, the row reads as the label followed by " 3" and then
            // "/10".
            TextJvm.text(" " + this.index,
                null,
                0L,
                0L, null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0, null,
                style,
                composer,
                0,
                0,
                131070);
            // Only this counter gets its own resolved color; the other two texts take their color
            // from the shared style.
            TextJvm.text("/" + this.total,
                null,
                CommonUtils.resolveColor(composer, 2131099852),
                0L, null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0, null,
                style,
                composer,
                0,
                24576,
                114682);
            composerImpl.endNode();
          } else {
            // Taken when the flags check above says nothing changed, so no node is created or
            // updated in this pass.
            composerImpl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 4:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).getClass();
          // Unlike the other delegating cases, the flags come from total; for example, total 0
          // becomes 1, and index is passed as a plain value.
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.total | 1);
          AnnotatedString style = (AnnotatedString) this.owner;
          int indexValue = this.index;
          AppUtils.DisplayText(
              (Modifier) this.textStyle, style, indexValue, composer, changed);
          return Unit.INSTANCE;
        }
      default:
        {
          // Any caseIndex other than 0 to 4 lands here, so owner must then be a GDS Label.
          Composer composer = (Composer) obj;
          ((Integer) obj2).getClass();
          int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
          ImReadinessChecker.DisplayItem(
              (Label) this.owner,
              (Modifier) this.textStyle,
              composer,
              changed,
              this.total);
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Used only for case 4: the Modifier goes into textStyle and the AnnotatedString into owner,
   * matching the casts in that branch.
   */
  public ContentSlot(Modifier modifier, AnnotatedString style, int index, int total) {
    caseIndex = 4;
    this.textStyle = modifier;
    this.owner = style;
    this.index = index;
    this.total = total;
  }
}
