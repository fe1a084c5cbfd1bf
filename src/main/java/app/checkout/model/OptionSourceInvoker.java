/*
 * Wraps one of three OptionCalculation collectors as a Kotlin Function0, so the call waits until
 * invoke; kind picks collectNames, collectMinValues or collectMaxValues, each given source.
 */
package app.checkout.model;

import kotlin.jvm.functions.Function0;

public final class OptionSourceInvoker implements Function0 {
    public final int kind;
    public final OptionCalculation source;

    public OptionSourceInvoker(OptionCalculation optionCalculation, int i) {
        this.kind = i;
        this.source = optionCalculation;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return OptionCalculation.collectNames(source);
            }
            case 1: {
                return OptionCalculation.collectMinValues(source);
            }
            // Every kind other than 0 and 1, negatives included, ends here.
            default: {
                return OptionCalculation.collectMaxValues(source);
            }
        }
    }
}
