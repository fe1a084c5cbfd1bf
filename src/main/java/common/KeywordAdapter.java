package common;

import android.content.Context;

import com.ebay.kr.gmarketapi.data.common.SearchKeywordItem;

import java.util.ArrayList;

/**
 * The searched keywords as chips in the header of the no-result search screen: the result screen's
 * keyword chips ({@link o.KeywordAdapter} made with the context alone), filled and listened to through
 * setters.
 */
public class KeywordAdapter extends o.KeywordAdapter {
    public KeywordAdapter(Context context) {
        super(context);
    }

    /** The chips shown, one a keyword. */
    public void setItems(ArrayList<SearchKeywordItem> items) {
        this.items = items;
    }

    /** Hears taps on a chip. */
    public void setOnKeywordClickListener(OnKeywordClickListener listener) {
        this.itemClickListener = listener;
    }
}
