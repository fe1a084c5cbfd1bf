package o;

import com.ebay.kr.gmarketapi.data.search.search.SearchRecommendKeywordResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type the search input screen reads its recommended keywords reply into: a list of keywords
 * (the same reply as the result screen's, {@link RecommendKeywordType}; a TypeToken must name its
 * type directly, so it is its own subclass).
 */
public class RecommendKeywordTypeToken extends TypeToken<ArrayList<SearchRecommendKeywordResult.ItemResult>> {
    /** The screen asking (the reply type is the same for every screen). */
    public RecommendKeywordTypeToken(Object owner) {
        super();
    }
}
