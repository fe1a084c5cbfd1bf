/*
 * Maps a lazy list index to the value the lazy layout asks for, with the mapping chosen by
 * classId. Only classId 6 and 16 return a real value, read from the element at that index: the
 * LazyKeyProvider key or the DetectedObject id. Every other classId still reads the element and
 * then returns null.
 */
package app.compose.content;

import kotlin.jvm.functions.Function1;
import app.search.DetectedObject;
import com.ebay.kr.mage.ui.widget.compose.lazy.LazyKeyProvider;

import java.util.List;

// Key or content-type lambda for lazy lists; classId selects which list it serves.
public final class LazyItemKeyLambda implements Function1 {
   /**
    * Selects the branch in invoke. Values 0 to 17 have their own cases, and any other value takes
    * the default path, which returns null.
    */
   public final int classId;
   public final List items;

   public LazyItemKeyLambda(int classId, Function1 source, List items) {
      this.classId = classId;
      this.items = items;
   }

   public LazyItemKeyLambda(int classId, List items) {
      this.classId = classId;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      int type = classId;
      switch(type) {
         case 0: {
            int index = ((Number) value).intValue();
            // The element is fetched and discarded, so an out-of-range index still throws here
            // even though the result is null.
            items.get(index);
            return null;
         }
         case 1: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 2: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 3: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 4: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 5: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 6: {
            int index = ((Number) value).intValue();
            // Elements must implement LazyKeyProvider. Their getKey result is returned as it is,
            // so each index gets whatever key its element supplies.
            return ((LazyKeyProvider) items.get(index)).getKey();
         }
         case 7: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 8: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 9: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 10: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 11: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 12: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 13: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 14: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 15: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         case 16: {
            int index = ((Number) value).intValue();
            // Elements must be DetectedObject instances, and the id from getId is returned for
            // that index.
            return ((DetectedObject) items.get(index)).getId();
         }
         case 17: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
         default: {
            int index = ((Number) value).intValue();
            items.get(index);
            return null;
         }
      }
   }
}
