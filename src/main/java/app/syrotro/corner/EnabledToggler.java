/*
 * Enables or disables one fixed view, with the index set at construction choosing which. For
 * indices 0 through 23 parity decides: even disables and odd enables, so index 6 turns the view
 * off and 7 turns it on. Past that the pattern shifts: 24 returns the view itself without touching
 * it, 25 and 27 disable, and 26, 28 and every other index, negatives included, enable.
 */
package app.syrotro.corner;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnabledToggler implements Function0 {
    public final int index;
    /**
     * The single view every case acts on, held for the toggler's whole life.
     */
    public final View target;

    public EnabledToggler(View target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Every case except 24 returns Unit.INSTANCE, the Kotlin no-value result, so callers
            // get nothing back from them.
            case 0: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 1: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 2: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 3: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 4: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 5: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 6: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 7: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 8: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 9: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 10: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 11: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 12: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 13: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 14: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 15: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 16: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 17: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 18: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 19: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 20: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 21: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 22: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            case 23: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            // The only case that returns something other than Unit, and the only one that leaves
            // the enabled state unchanged; the caller gets the view back.
            case 24: return this.target;

            // From here the parity rule no longer holds: 25 is odd but disables.
            case 25: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            // 26 is even but enables.
            case 26: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }

            case 27: {
                this.target.setEnabled(false);
                return Unit.INSTANCE;
            }

            // Covers 28 and above and all negatives, so an index outside the listed range enables
            // the view rather than failing.
            default: {
                this.target.setEnabled(true);
                return Unit.INSTANCE;
            }
        }
    }
}
