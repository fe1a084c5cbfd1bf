/*
 * Wraps a call to the time deal card's setKeepScreenOn as a no-argument Kotlin function returning
 * Unit, so the favorite toggle can be passed where a Function0 is expected.
 */
package app.home.section2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class VisibilityToggleAction implements Function0 {
  public final int arity;
  public final TimeDealCardViewHolder target;

  public VisibilityToggleAction(TimeDealCardViewHolder target, int arity) {
    this.arity = arity;
    this.target = target;
  }

  // 0 clears the favorite state, any other value sets it
  @Override
  public final Object invoke() {
    switch (arity) {
      case 0:
        target.setKeepScreenOn(false);
        return Unit.INSTANCE;
      default:
        target.setKeepScreenOn(true);
        return Unit.INSTANCE;
    }
  }
}
