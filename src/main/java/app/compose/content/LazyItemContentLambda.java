/*
 * Renders one element of a lazy list or grid when the lazy layout asks for it: invoke receives the
 * item scope, the element index, the composer and the changed flags, and classId decides how
 * items.get(index) is drawn and what key is cast to. Every branch first records in the flags
 * whether the scope and the index changed, then either composes the element inside a replace group
 * or skips to the end of that group. classId 0 wraps a Function2 element in a tagged box node, 1
 * draws a small card in a grid, 2 draws a notice followed by a divider, and any other value draws
 * a general item card.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationCardKt;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ralmelix.elbenix.im.conversation.ConversationNoticeUi;
import com.ralmelix.elbenix.im.conversation.NotificationItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.homerecommend.ItemCardForSmall3XViewData;
import app.log.ListReleaser;

import java.util.List;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.DividerJvm;

// Item content lambda for lazy lists and grids; classId selects which item layout is rendered.
public final class LazyItemContentLambda implements Function4 {
   /**
    * key changes meaning with classId. It is a String tag prefix for 0, an Function4 for 1, a
    * List for 2, and a Function1 for any other value.
    */
   public final int classId;
   /**
    * Elements are read by position. The index comes straight from the lazy layout, so it must lie
    * between 0 and size minus one, or get throws IndexOutOfBoundsException. The element type each
    * branch casts to is fixed by classId.
    */
   public final List items;
   public final Object key;

   /**
    * Parameters arrive in the order list, key, classId, which differs from the field order. The
    * caller must pass key in the type that the chosen classId casts it to, or invoke throws
    * ClassCastException.
    */
   public LazyItemContentLambda(List l, Object t, int i) {
      this.classId = i;
      this.items = l;
      this.key = t;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      int type = classId;
      switch(type) {
         case 0: {
            androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int i = ((Number) changedArg).intValue();
            // Mask 6 holds bits 2 and 4, which describe the scope. When neither is set the caller
            // gave no answer, so the composer is asked and 4 (changed) or 2 (same) is recorded.
            // Mask 48 does the same for the index below, using 32 or 16.
            if ((i & 6) == 0) {
               i |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
            }

            if ((i & 48) == 0) {
               i |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
            }

            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Mask 147 keeps bits 1, 2, 16 and 128. The first argument is false only when scope
            // and index are both marked same (2 and 16), bit 128 is set and bit 1 is clear. For
            // example, flags 146 give false, while flags 18 or 147 give true.
            if (composerImpl.shouldExecute((i & 147) != 146, i & 1)) {
               // Each element must be a Function2; it is invoked below with changed 0.
               Function2 item = (Function2) items.get(index);
               composerImpl.startReplaceGroup(-115750752);
               // Each item is wrapped in a box tagged "<key>-<index>".
               Modifier tagged = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, (String) key + "-" + index);
               MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
               long keyHash = composerImpl.getCompositeKeyHashCode();
               // Folds the 64-bit key hash into an int by xoring its high half into its low half.
               // For example, 0x100000002 becomes 0x100000003, and the cast to int leaves 3.
               int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
               CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tagged);
               Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
               // A new layout node is created only while the composer is inserting. On
               // recomposition the existing node is reused, and the setters below apply the
               // measure policy, composition locals, key hash and modifier to whichever node is
               // current.
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(factory);
               } else {
                  composerImpl.useNode();
               }
               UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
               UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
               Integer compoundKey = compoundKeyHash;
               UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compoundKey);
               UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
               UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               // The element's content runs after the node is configured and before endNode, so
               // anything it emits is placed inside this box. It is always passed changed 0.
               item.invoke(composer, 0);
               composerImpl.endNode();
               composerImpl.endReplaceGroup();
            } else {
               // When skipping, nothing is emitted and the group keeps what it held from the
               // previous composition.
               composerImpl.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
         }

         case 1: {
            androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int i = ((Number) changedArg).intValue();
            if ((i & 6) == 0) {
               i |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
            }

            if ((i & 48) == 0) {
               i |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
            }

            if (!((ComposerImpl) composer).shouldExecute((i & 147) != 146, i & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return kotlin.Unit.INSTANCE;
            } else {
               // Elements must be ItemCardForSmall3XViewData, and key must be the Function4
               // handed to each card.
               ItemCardForSmall3XViewData item = (ItemCardForSmall3XViewData) items.get(index);
               ((ComposerImpl) composer).startReplaceGroup(1395587164);
               // The cast to Function4 fails if this instance was built with a different key type.
               // The same key is handed unchanged to every card in the grid.
               RecommendationCardKt.SmallItemCard(item, (Function4) key, composer, 0);
               ((ComposerImpl) composer).endReplaceGroup();
               return kotlin.Unit.INSTANCE;
            }
         }

         case 2: {
            androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int i = ((Number) changedArg).intValue();
            if ((i & 6) == 0) {
               i |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
            }

            if ((i & 48) == 0) {
               i |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
            }

            if (!((ComposerImpl) composer).shouldExecute((i & 147) != 146, i & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return kotlin.Unit.INSTANCE;
            } else {
               NotificationItem item = (NotificationItem) items.get(index);
               ((ComposerImpl) composer).startReplaceGroup(330289225);
               ConversationNoticeUi.NoticeDetails(item, composer, 0);
               // A divider follows every item except the last one.
               if (index < kotlin.collections.CollectionsKt.getLastIndex((List) key)) {
                  ((ComposerImpl) composer).startReplaceGroup(330362260);
                  // The index is compared against the last index of key, not of items. For a key
                  // list of size 3, getLastIndex gives 2, so indices 0 and 1 draw a divider and
                  // index 2 does not.
                  long dividerColor = ConversationNoticeUi.dividerColor;
                  DividerJvm.horizontalDivider(PaddingJvm.padding(androidx.compose.ui.Modifier.Companion, 14, 0.0F, 2), 1,
                        dividerColor, composer, 438, 0);
               } else {
                  ((ComposerImpl) composer).startReplaceGroup(323234182);
               }

               ((ComposerImpl) composer).endReplaceGroup();
               ((ComposerImpl) composer).endReplaceGroup();
               // Both divider branches open exactly one inner group, including the empty group for
               // the last item. This lets the two endReplaceGroup calls above close the inner
               // group and then the outer one in the right order.
               return kotlin.Unit.INSTANCE;
            }
         }

         default: {
            androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int i = ((Number) changedArg).intValue();
            if ((i & 6) == 0) {
               i |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
            }

            if ((i & 48) == 0) {
               i |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
            }

            if (!((ComposerImpl) composer).shouldExecute((i & 147) != 146, i & 1)) {
               ((ComposerImpl) composer).skipToGroupEnd();
               return kotlin.Unit.INSTANCE;
            } else {
               // Reached for every classId other than 0 to 2. Elements must be
               // ItemCardGeneralViewModelData, and key must be a Function1.
               ItemCardGeneralViewModelData base = (ItemCardGeneralViewModelData) items.get(index);
               ((ComposerImpl) composer).startReplaceGroup(-1107411091);
               // The Function1 held in key is passed unchanged to every general card.
               ListReleaser.GeneralItemCard(base, (Function1) key, composer, 0);
               ((ComposerImpl) composer).endReplaceGroup();
               return kotlin.Unit.INSTANCE;
            }
         }
      }
   }
}
