/*
 * Declares a static composition local, built from a default-value factory, which
 * ChatCardTracker.ExposeEffect reads and casts to ChatDetailState.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.ebay.kr.picturepicker.editor.AppInitSupplier;

public abstract class ChatCardLocals {
   public static final ProvidableCompositionLocal LocalChatCardTracker;

   static {
      AppInitSupplier factory = new AppInitSupplier(10);
      LocalChatCardTracker = CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}
