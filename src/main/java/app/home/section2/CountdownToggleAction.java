/*
 * Wraps a call to the target holder's setHighlighted as a no-argument Kotlin function whose value
 * is Unit, so it can be passed where a Function0 callback is expected.
 */
package app.home.section2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CountdownToggleAction implements Function0 {
  public final int arity;
  public final ItemCardHolder target;

  public CountdownToggleAction(ItemCardHolder target, int arity) {
    this.arity = arity;
    this.target = target;
  }

  // 0 clears the state, any other value sets it
  @Override
  public final Object invoke() {
    switch (arity) {
      case 0:
        target.setHighlighted(false);
        return Unit.INSTANCE;
      default:
        target.setHighlighted(true);
        return Unit.INSTANCE;
    }
  }
}
