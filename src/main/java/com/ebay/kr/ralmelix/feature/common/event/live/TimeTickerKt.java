package com.ebay.kr.ralmelix.feature.common.event.live;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.F_2;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.t0_2;
import androidx.compose.runtime.x0_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.compose.d_2;

public abstract class TimeTickerKt {
   /**
    * Returns a remembered value that is rebuilt only when the validated interval or the state
    * changes. For example, intervals of 0 or -5 are remembered as null, the same as passing no
    * interval.
    */
   public static final Y0_2 rememberTickerInterval(Long interval, Y0_2 state, j_2 composer) {
      // Non-positive intervals are treated as absent.
      Long validInterval = interval;
      if (interval != null) {
         validInterval = interval;
         if (interval <= 0L) {
            validInterval = null;
         }
      }

      F_2 composerImpl = (F_2)composer;
      boolean changed = composerImpl.f(validInterval) | composerImpl.f(state);
      Object remembered = composerImpl.Q();
      if (changed || remembered == i_2.a) {
         remembered = g_2.x(new x0_2(validInterval, 6, state));
         composerImpl.n0(remembered);
      }

      return (Y0_2)remembered;
   }

   public static final Y0_2 rememberTimeTickerState(j_2 composer) {
      t0_2 localLifecycleOwner = d_2.a;
      F_2 composerImpl = (F_2)composer;
      J_2 lifecycleOwner = (J_2)composerImpl.j(localLifecycleOwner);
      boolean changed = composerImpl.h(lifecycleOwner);
      Object effect = composerImpl.Q();
      // The effect is rebuilt only when the lifecycle owner changes, so it is keyed to that owner.
      if (changed || effect == i_2.a) {
         effect = new TimeTickerStateKt$rememberTimeTickerState$1$1(lifecycleOwner, null);
         composerImpl.n0(effect);
      }

      g_2.j((Function2)effect, composer, lifecycleOwner);
      // Every caller gets the same shared TimeTickerStateHolder.secondState, whatever its
      // lifecycle owner.
      return TimeTickerStateHolder.secondState;
   }
}
