/*
 * Lazily produces one of three values derived from an option calculation, chosen by a selector
 * fixed at construction.
 */
package app.option.ui;

import kotlin.jvm.functions.Function0;

import com.ebay.kr.vip.presentation.option.data.OptionResponse;

public final class CalculationOptionSupplier implements Function0 {

        /**
         * 0 calls firstOf, 1 calls secondOf, and any other value, including negatives, calls
         * thirdOf.
         */
        public final int selector;
        public final OptionResponse.Option.OptionCalculation calculation;

        public CalculationOptionSupplier(OptionResponse.Option.OptionCalculation optionCalculation, int i) {
            this.selector = i;
            this.calculation = optionCalculation;
        }

        /**
         * Each call recomputes the value through the static accessor; nothing is cached here.
         */
        @Override
        public final Object invoke() {
            switch (this.selector) {
                case 0:
                    return OptionResponse.Option.OptionCalculation.firstOf(this.calculation);
                case 1:
                    return OptionResponse.Option.OptionCalculation.secondOf(this.calculation);
                default:
                    return OptionResponse.Option.OptionCalculation.thirdOf(this.calculation);
            }
        }
    }
