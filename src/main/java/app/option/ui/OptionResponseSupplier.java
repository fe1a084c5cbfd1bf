/*
 * Lazily derives option data from one response. The selector chooses among static collectors, a
 * list of the option types present, or a flattened list of group items.
 */
package app.option.ui;

import kotlin.jvm.functions.Function0;

import com.ebay.kr.vip.presentation.option.data.OptionResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OptionResponseSupplier implements Function0 {
    public final int selector;
    public final com.ebay.kr.vip.presentation.option.data.OptionResponse response;

    public OptionResponseSupplier(com.ebay.kr.vip.presentation.option.data.OptionResponse optionResponse, int i) {
        this.selector = i;
        this.response = optionResponse;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3, and any value outside 0 to 5, delegate straight to static helpers on
        // OptionResponse.
        switch (this.selector) {
            case 0:
                return OptionResponse.collectOptionCombinations(this.response);
            case 1:
                return OptionResponse.collectOptionSelections(this.response);
            case 2:
                return OptionResponse.collectOptionTexts(this.response);
            case 3:
                return OptionResponse.firstOptionCalculation(this.response);
            case 4:
                // Types are added in a fixed order: COMBINATION, SELECTION, TEXT, CALCULATION.
                // Each is added only when its source is non-empty, or non-null for CALCULATION,
                // and reading the lazies forces their computation.
                ArrayList<OptionResponse.OptionType> new_list = new ArrayList<>();
                OptionResponse optionResponse = this.response;
                List list = optionResponse.getTextList();
                if (list != null && !list.isEmpty()) {
                    new_list.add(OptionResponse.OptionType.COMBINATION);
                }
                List list2 = (List) optionResponse.lazyAdditionGuides.getValue();
                if (list2 != null && !list2.isEmpty()) {
                    new_list.add(OptionResponse.OptionType.SELECTION);
                }
                List list3 = (List) optionResponse.lazyOptionNames.getValue();
                if (list3 != null && !list3.isEmpty()) {
                    new_list.add(OptionResponse.OptionType.TEXT);
                }
                // Here an empty value still counts, unlike in the three list checks above.
                if (optionResponse.lazyTextValues.getValue() != null) {
                    new_list.add(OptionResponse.OptionType.CALCULATION);
                }
                return new_list;
            case 5:
                ArrayList optionItems = new ArrayList<>();
                OptionResponse optionResponse2 = this.response;

                // The text list is used when non-empty, else the addition guides when non-empty,
                // else null, which yields an empty result.
                List optionGroups = optionResponse2.getTextList();
                kotlin.Lazy lazyAdditionGuides = optionResponse2.lazyAdditionGuides;
                if (optionGroups != null && !optionGroups.isEmpty()) {
                    optionGroups = optionResponse2.getTextList();
                } else {
                    List optionGroups2 = (List) lazyAdditionGuides.getValue();
                    if (optionGroups2 == null || optionGroups2.isEmpty()) {
                        optionGroups = null;
                    } else {
                        optionGroups = (List) lazyAdditionGuides.getValue();
                    }
                }
                if (optionGroups != null) {
                    // Each element must implement OptionGroup or the cast throws, and groups with
                    // null items are skipped. For example, an empty text list with guides [g1 with
                    // items a, b; g2 with null] gives [a, b].
                    for (final Object optionGroup :
                            optionGroups) {
                        final List items = ((OptionGroup) optionGroup).getItems();
                        if (items != null) {
                            optionItems.addAll((Collection) items);
                        }
                    }
                }
                return optionItems;
            default:
                // Reached for selector 6 and every other value outside 0 to 5.
                return OptionResponse.collectAdditionNames(this.response);
        }
    }
}
