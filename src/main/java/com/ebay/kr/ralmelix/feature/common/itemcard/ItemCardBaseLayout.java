/*
 * Abstract ConstraintLayout base that subclasses build from a Context alone, with DEFAULT_TYPE
 * fixed at 0.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemCardBaseLayout extends ConstraintLayout {
   public static final int DEFAULT_TYPE = 0;

   protected ItemCardBaseLayout(Context context) {
      super(context);
   }
}
