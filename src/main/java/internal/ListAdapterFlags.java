package internal;

import android.content.Context;

/** The search and category screens' result list adapter (common.ListAdapterFlags) under the name the category screen gives it. */
public class ListAdapterFlags extends o.ListAdapterFlags {
    public ListAdapterFlags(Context context, boolean isSrp) {
        super(context, isSrp);
    }
}
