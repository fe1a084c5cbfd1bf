/*
 * Compose helpers that hand out ticker State. One keeps a derived State over a caller's interval
 * and source State, rebuilt only when either input changes. The other launches an effect keyed on
 * the lifecycle owner and returns one shared static State.
 */
package com.ebay.kr.ralmelix.feature.common.event.live;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.x0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public abstract class TimeTickerKt {
   public static final State rememberTickerInterval(Long interval, State state, Composer composer) {
      // Non-positive intervals are treated as absent.
      Long validInterval = interval;
      if (interval != null) {
         validInterval = interval;
         if (interval <= 0L) {
            validInterval = null;
         }
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      // Change is judged on the normalized value, so going from 0 to -5 keeps the old derived
      // State, since both become null, while going from 0 to 1000 rebuilds it.
      boolean changed = composerImpl.changed(validInterval) | composerImpl.changed(state);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         remembered = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new x0_2(validInterval, 6, state));
         composerImpl.updateRememberedValue(remembered);
      }

      return (State)remembered;
   }

   /**
    * Whether the deal ending at {@code deadline} has ended by the shared ticker's time
    * ({@link #rememberTickerInterval}, as the list item card reads its expiry); a null or
    * non-positive deadline never ends.
    */
   public static final State rememberIsExpired(Long deadline, State ticker, Composer composer) {
      // Passes deadline through as the interval, so it gets the same normalization, caching and
      // derived State as rememberTickerInterval.
      return rememberTickerInterval(deadline, ticker, composer);
   }

   /** {@link #rememberTimeTickerState} under the name the home modules' Java content calls it by. */
   public static final State rememberTicker(Composer composer) {
      return rememberTimeTickerState(composer);
   }

   public static final State rememberTimeTickerState(Composer composer) {
      ProvidableCompositionLocal localLifecycleOwner = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      LifecycleOwner lifecycleOwner = (LifecycleOwner)composerImpl.consume(localLifecycleOwner);
      // changedInstance compares by identity, so a new lifecycle owner object gets a fresh effect
      // lambda.
      boolean changed = composerImpl.changedInstance(lifecycleOwner);
      Object effect = composerImpl.rememberedValue();
      if (changed || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         effect = new TimeTickerStateKt$rememberTimeTickerState$1$1(lifecycleOwner, null);
         composerImpl.updateRememberedValue(effect);
      }

      // Keyed on the owner, so the effect is cancelled and relaunched when the owner changes;
      // every caller gets back the same TimeTickerStateHolder.secondState.
      androidx.compose.runtime.EffectsKt.LaunchedEffect(lifecycleOwner, (Function2)effect, composer, 0);
      return TimeTickerStateHolder.secondState;
   }
}
