/*
 * Chooses the section mapper for a JSON section by deserializing it with Gson into the requested
 * class and wrapping the model in the matching mapper. It also returns a fixed code string for an
 * integer type.
 */
package display;


import com.ebay.kr.main.domain.home.content.section.data.BroadcastTemplateModel;
import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel;
import com.ebay.kr.main.domain.home.content.section.data.RelatedItemTemplateModel;
import com.ebay.kr.montelena.TitleBuilder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class SectionMapperFactory implements TitleBuilder {
    /**
     * Selects which code build returns.
     */
    public final int type;

    public SectionMapperFactory(int part) {
        this.type = part;
    }

    /**
     * Types 1 to 6 each return their own code; every other value, including 0 or negative numbers,
     * returns the default code.
     */
    @Override
    public String build() {
        return switch(type) {
            case 1 -> "200004348";
            case 2 -> "200004355";
            case 3 -> "200004347";
            case 4 -> "200004345";
            case 5 -> "200004346";
            case 6 -> "200004354";
            default -> "200004353";
        };
    }

    /**
     * Returns a mapper whose type follows the parsed model, so a BroadcastTemplateModel gets a
     * SectionMapper. A model of any other class gives null, and any exception during parsing or
     * mapper construction is caught and also gives null.
     */
    public static SectionItemMapper parseSection(Gson gson, Class<?> type, JsonElement element) {
        Object mapper;
        try {
            final Object model = gson.fromJson(element, type);
            mapper = ResultJvm.constructor_impl(model instanceof ItemV2TemplateModel ?
                    (SectionItemMapper) new ItemV2CarouselItemMapper((ItemV2TemplateModel)model) :
                    model instanceof RelatedItemTemplateModel ?
                     (SectionItemMapper) new TabSectionItemMapper((RelatedItemTemplateModel)model) :
                    model instanceof BroadcastTemplateModel ?
                     (SectionItemMapper) new SectionMapper((BroadcastTemplateModel)model) : null);
        } catch (Throwable e) {
            mapper = kotlin.ResultKt.createFailure(e);
        }
        return (SectionItemMapper) (!ResultJvm.isFailure_impl(mapper) ? mapper : null);
    }
}
