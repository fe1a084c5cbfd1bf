/*
 * Holds one PushRegistrationState, marked volatile so each write is visible to other threads.
 */
package app.util.holder;

import app.im.model.PushRegistrationState;

public final class DelegateHolder {
   public volatile PushRegistrationState delegate;
}
