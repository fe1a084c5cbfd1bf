/*
 * Builds an OptionAgent from a hand-made option result in which each option holds one value with
 * two names and display type R. The tests then play a user typing two values per option. A parcel
 * is added only when isChoosingDone reports true, so the tests read the parcel title or the parcel
 * count to see what the agent accepted.
 */
package com.ebay.kr.gmarketui.activity.item.agent;

import static org.junit.Assert.assertEquals;

import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemOptionResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.ImageUrlCollection;

/** The option sheet's agent for goods priced by calculated options (two sizes typed per option). */
@RunWith(RobolectricTestRunner.class)
public class OptionAgentTest {

    private static GoodsGroupData.OptionData calculateOption(String first, String second) {
        GoodsGroupData.OptionValueData value = new GoodsGroupData.OptionValueData();
        value.OptionValue = first;
        value.OptionValue2 = second;
        GoodsGroupData.OptionData option = new GoodsGroupData.OptionData();
        option.DisplayType = "R";
        option.OptionValueListFromApi.add(value);
        return option;
    }

    /**
     * Order and options are left empty apart from the given options. These are added in argument
     * order, so index 0 is the first option passed.
     */
    private static OptionAgent agentFor(GoodsGroupData.OptionData... options) {
        GoodsGroupItemOptionResult result = new GoodsGroupItemOptionResult();
        result.Order = new GoodsGroupData.GoodsOrder();
        result.Options = new GoodsGroupData.Options();
        result.Options.OptionTs = new ImageUrlCollection<>();
        for (GoodsGroupData.OptionData option : options) {
            result.Options.OptionTs.add(option);
        }
        return new OptionAgent(result, false);
    }

    @Test
    public void aParcelOfTwoCalculatedOptionsIsTitledWithEachOptionsNames() {
        OptionAgent agent = agentFor(calculateOption("가로", "세로"), calculateOption("폭", "길이"));
        agent.chooseCalculateOptions(0, "30", "20");
        agent.chooseCalculateOptions(1, "5", "7");
        if (agent.isChoosingDone()) {
            agent.addParcel();
        }

        // Each option gives one line of the form name(value) X name2(value2). The lines are joined
        // by a newline in option order.
        assertEquals("가로(30) X 세로(20)\n폭(5) X 길이(7)", agent.buildParcelModel(0).optionTitle);
    }

    @Test
    public void aWidthOfOnlySpacesAddsNoParcel() {
        OptionAgent agent = agentFor(calculateOption("가로", "세로"));
        // A width of a single space must lead to no parcel, whether isChoosingDone refuses it or
        // addParcel does.
        agent.chooseCalculateOptions(0, " ", "20");
        if (agent.isChoosingDone()) {
            agent.addParcel();
        }

        assertEquals(0, agent.getParcels().size());
    }
}
