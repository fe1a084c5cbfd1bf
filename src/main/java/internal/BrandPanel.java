package internal;

import android.content.Context;

/** The list page's brand panel (o.BrandPanel) under the name the category screen gives it. */
public class BrandPanel extends o.BrandPanel {
    public BrandPanel(Context context) {
        super(context);
    }
}
