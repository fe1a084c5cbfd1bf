package o;

import com.ebay.kr.gmarketapi.data.search.search.SearchRecommendKeywordResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** The type the search screen reads its recommended keywords reply into: a list of keywords. */
public class RecommendKeywordType extends TypeToken<ArrayList<SearchRecommendKeywordResult.ItemResult>> {
    /** The screen asking (the reply type is the same for every screen). */
    public RecommendKeywordType(Object owner) {
        super();
    }
}
