/*
 * Runs one of two composable bodies, chosen by which constructor built the instance. classId 0
 * draws a horizontal lazy row of categories. It keeps the row's content lambda in composition
 * memory and rebuilds it only when the categories or the title change. classId 1 forwards its
 * stored strings, enabled flag, click lambda and modifier to a message detail content sheet.
 * invoke takes the composer and the changed flags.
 */
package app.compose.content;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.ralmelix.elbenix.im.message.detail.MessageDetailStyles;

import kotlinx.collections.immutable.ImmutableList;
import app.dispatch.DetailBindingFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

// classId 0 renders a lazy list section, classId 1 renders a message detail item.
public final class LazySectionContent implements Function2 {
   /**
    * Set to 0 by the row constructor and to 1 by the message constructor. invoke treats any value
    * other than 0 like 1.
    */
   public final int classId;
   /**
    * Serves as the row's test tag and as the first argument of the content sheet. In the row case
    * it may be null.
    */
   public final String title;
   /**
    * These fields are shared by both layouts, so their runtime types depend on classId. For
    * example, listState holds a LazyListState for classId 0 but a subtitle String for classId 1, and the
    * casts in invoke depend on which constructor was used.
    */
   public final Object listState;
   public final Object contentPadding;
   public final Object arrangement;
   public final Object alignment;
   public final Object flingBehavior;
   public final boolean enabled;
   /**
    * Holds an ImmutableList of categories for classId 0 and a Modifier for classId 1.
    */
   public final Object categories;

   /**
    * The row constructor stores each argument in its like-named field.
    */
   public LazySectionContent(String title, LazyListState listState, PaddingValuesImpl contentPadding,
         androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, FlingBehavior flingBehavior,
         boolean enabled, ImmutableList categories) {
      this.classId = 0;
      this.title = title;
      this.listState = listState;
      this.contentPadding = contentPadding;
      this.arrangement = arrangement;
      this.alignment = alignment;
      this.flingBehavior = flingBehavior;
      this.enabled = enabled;
      this.categories = categories;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int type = this.classId;
      Composer composer = (Composer) composerArg;
      Integer changedFlags = (Integer) changedArg;
      switch (type) {
         case 0: {
            int changed = changedFlags;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Only flags whose low two bits are exactly 2 (unchanged, not forced) make the first
            // argument false. Low bits of 0, 1 and 3 all give true.
            if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier modifier = androidx.compose.ui.Modifier.Companion;
               String s = this.title;
               // A null title leaves the base modifier unchanged; only a non-null title is passed
               // to testTag.
               if (s != null) {
                  modifier = androidx.compose.ui.platform.TestTagKt.testTag(modifier, s);
               }

               ImmutableList categories = (ImmutableList) this.categories;
               // The non-short-circuit | makes both changed calls run every time. Each input
               // therefore keeps its own slot in the composer, even when a change in categories
               // alone would already decide the result.
               boolean inputsChanged = composerImpl.changed(categories) | composerImpl.changed(s);
               Object content = composerImpl.rememberedValue();
               // Empty marks a slot that has never been written, so the first composition always
               // builds the content. After that, the stored DetailBindingFunction is reused until
               // an input changes.
               if (inputsChanged || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  content = new DetailBindingFunction(categories, 3, s);
                  composerImpl.updateRememberedValue(content);
               }

               // State, padding, arrangement, alignment and fling behavior are cast back from
               // Object fields. An instance built by the other constructor would throw
               // ClassCastException here.
               androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, (LazyListState) this.listState, (PaddingValuesImpl) this.contentPadding, false,
                     (androidx.compose.foundation.layout.Arrangement.Horizontal) this.arrangement,
                     (androidx.compose.ui.Alignment.Vertical) this.alignment, (FlingBehavior) this.flingBehavior, this.enabled, null,
                     (Function1) content, composer, 0, 256);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            // changedArg is not read in this branch. The flags passed on are computed from
            // updateChangedFlags(1) instead.
            int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            MessageDetailStyles.ContentSheet(this.title, (String) this.listState, (String) this.contentPadding,
                  (String) this.arrangement, (String) this.alignment, this.enabled, (Function0) this.flingBehavior,
                  (Modifier) this.categories, composer, updatedChanged);
            return kotlin.Unit.INSTANCE;
         }
      }
   }

   /**
    * Sets classId 1 and stores the strings, click Function0 and Modifier in the list-named fields;
    * the default branch casts them back in this order.
    */
   public LazySectionContent(String title, String subtitle, String description, String label, String caption,
         boolean enabled, Function0 onClick, Modifier modifier, int changed) {
      this.classId = 1;
      this.title = title;
      this.listState = subtitle;
      this.contentPadding = description;
      this.arrangement = label;
      this.alignment = caption;
      this.enabled = enabled;
      this.flingBehavior = onClick;
      this.categories = modifier;
   }
}
