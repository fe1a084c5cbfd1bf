/*
 * Packs two deferred no-argument actions into one class chosen by kind. Kind 0 retries an alias
 * bind if its operation is still current, and any other kind records a failed register call on an
 * AccsInitializer. target and argument hold different types for each kind and are cast inside
 * invoke.
 */
package com.ralmelix.elbenix.impl.im.accs;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.dispatch3.LoggerService;

import app.util.holder.DelegateHolder;

import app.im.model.PushRegistrationState;

import logging.AppLogger;

import app.ui3.UiHelpers;

/** No-argument callbacks for the ACCS flow; {@code kind} selects the callback. */
public final class DeferredSyncAction implements Function0 {
   public final int kind;
   public final Object target;
   public final Object argument;

   public DeferredSyncAction(Object target, int kind, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         // Only an operation whose id matches the controller's currentOperation clears it and
         // calls attemptBind. A newer or cleared operation makes this a no-op, so a stale
         // scheduled retry cannot bind.
         case 0:
            {
               long operationId = ((AliasOperation) this.argument).id;
               AliasSyncController controller = (AliasSyncController) target;
               AliasOperation current = controller.currentOperation;
               if (current != null && current.id == operationId) {
                  controller.currentOperation = null;
                  controller.attemptBind();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               // Here target is the thrown error and argument the initializer. registering and
               // registerJob are reset so a later register can start. When stateReported is set,
               // the holder's state is replaced by a copy with its second flag false and the
               // register error as the reason.
               Throwable error = (Throwable) target;
               AccsInitializer initializer = (AccsInitializer) this.argument;
               String message = UiHelpers.concatStrings("TaobaoRegister.register threw: ", error.getMessage());
               LoggerService logger = AppLogger.logger;
               if (logger != null) {
                  logger.warn("ShopAccsInit", message, null);
               }
               initializer.registering = false;
               initializer.registerJob = null;
               if (initializer.stateReported) {
                  DelegateHolder holder = initializer.stateHolder;
                  holder.delegate = holder.delegate.copy(holder.delegate.getRegistrationId(), false,
                        holder.delegate.getNotificationsEnabled(), "TaobaoRegister.register threw");
               }
               return Unit.INSTANCE;
            }
      }
   }
}
