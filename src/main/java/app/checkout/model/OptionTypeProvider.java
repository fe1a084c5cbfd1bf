/*
 * Packs seven deferred computations over one OptionResponse2 into a single Function0, chosen by
 * kind. Kinds 1 to 5 hand the work to OptionResponse2's static collectors. Kind 0 and the default
 * build their lists inline from the response's values. The default lists which option kinds are
 * present, and kind 0 uses additionNames to choose which groups' items to flatten.
 */
package app.checkout.model;

import kotlin.jvm.functions.Function0;

import com.ebay.kr.gmarketui.activity.option.data.OptionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OptionTypeProvider implements Function0 {
    public final int kind;
    public final OptionResponse2 viewModel;

    public OptionTypeProvider(OptionResponse2 optionResponse2, int i) {
        this.kind = i;
        this.viewModel = optionResponse2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ArrayList arrayList = new ArrayList();
                OptionResponse2 optionResponse = viewModel;
                // Combination is checked before Selection, so when both are listed texts wins and
                // combinations are ignored; with neither, iterable stays null and an empty list
                // comes back. additionNames must hold a non-null List here, since its value is
                // cast and queried without a check.
                Iterable<OptionGroup> iterable = ((List) optionResponse.additionNames.getValue()).contains(OptionType.Combination)
                        ? (ArrayList) optionResponse.texts.getValue()
                        : ((List) optionResponse.additionNames.getValue()).contains(OptionType.Selection)
                                ? (ArrayList) optionResponse.combinations.getValue()
                                : null;
                // A chosen list whose value is null is treated like an absent type and also gives
                // an empty result.
                if (iterable != null) {
                    Iterator<OptionGroup> it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.addAll(it.next().items());
                    }
                }
                return arrayList;
            }
            case 1: {
                return OptionResponse2.collectAdditionNames(viewModel);
            }
            case 2: {
                return OptionResponse2.collectCombinations(viewModel);
            }
            case 3: {
                return OptionResponse2.collectSelections(viewModel);
            }
            case 4: {
                return OptionResponse2.collectTexts(viewModel);
            }
            case 5: {
                return OptionResponse2.collectCalculation(viewModel);
            }
            default: {
                // Adds one OptionType per non-empty list in a fixed order, then Calculation if
                // calculation is set; e.g. empty texts, two combinations and a calculation give
                // [Selection, Calculation].
                ArrayList result = new ArrayList();
                OptionResponse2 optionResponse = viewModel;
                List list = (ArrayList) optionResponse.texts.getValue();
                if (list != null && !list.isEmpty()) {
                    result.add(OptionType.Combination);
                }
                List list2 = (ArrayList) optionResponse.combinations.getValue();
                if (list2 != null && !list2.isEmpty()) {
                    result.add(OptionType.Selection);
                }
                List list3 = (ArrayList) optionResponse.selections.getValue();
                if (list3 != null && !list3.isEmpty()) {
                    result.add(OptionType.Text);
                }
                if ((OptionCalculation) optionResponse.calculation.getValue() != null) {
                    result.add(OptionType.Calculation);
                }
                return result;
            }
        }
    }
}
