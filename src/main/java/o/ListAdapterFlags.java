package o;

import android.content.Context;

/** The search and category screens' result list adapter (common.ListAdapterFlags) under the name the search screen and its goods cells give it. */
public class ListAdapterFlags extends common.ListAdapterFlags {
    public ListAdapterFlags(Context context, boolean isSrp) {
        super(context, isSrp);
    }
}
