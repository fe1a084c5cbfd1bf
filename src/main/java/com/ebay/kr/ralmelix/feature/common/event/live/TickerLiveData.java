/*
 * LiveData with one shared static instance that launches a coroutine on a scope built from
 * AppCoroutines.ioDispatcher in g and passes the resulting job to C_2.j in h; the job sits in a
 * static field shared by every instance.
 */
package com.ebay.kr.ralmelix.feature.common.event.live;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import coroutine.config.AppCoroutines;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.Job;

public final class TickerLiveData extends LiveData {
   public static final TickerLiveData instance = new TickerLiveData();
   public static Job tickerJob;

   /**
    * Calls j with the observer first, then the superclass e with the same owner and observer;
    * before g has run, tickerJob is null and h does nothing.
    */
   @Override
   public final void e(LifecycleOwner owner, Observer observer) {
      this.j(observer);
      super.e(owner, observer);
   }

   // Launches the ticker coroutine; h() cancels it again.
   @Override
   public final void g() {
      tickerJob = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.ioDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BenchMarkableTimeTickerLiveData$onActive$1(null));
   }

   @Override
   public final void h() {
      Job job = tickerJob;
      if (job != null) {
         C_2.j(job);
      }

   }
}
