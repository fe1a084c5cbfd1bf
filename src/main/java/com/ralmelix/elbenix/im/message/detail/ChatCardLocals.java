package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.runtime.Z0_2;
import com.ebay.kr.picturepicker.editor.AppInitSupplier;

/**
 * Holds the composition local that ExposeEffect reads its ChatCardTrackingState from.
 */
public abstract class ChatCardLocals {
   public static final Z0_2 LocalChatCardTracker;

   static {
      AppInitSupplier factory = new AppInitSupplier(10);
      LocalChatCardTracker = new Z0_2(factory);
   }
}
