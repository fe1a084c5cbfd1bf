/*
 * Opens a title component's shortcut landing URL when the shortcut row is clicked, resolving an
 * executor from the URL string through UrlExecutorFactory and running it with the layout's
 * context. Both type values run the same steps; TextBindingFunction creates type 0 and type 1
 * instances for its two variants.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import app.home.model2.TitleComponentModel;
import app.navigation.UrlExecutorFactory;

public final class LinkClickListener3 implements View.OnClickListener {
    public final int type;
    public final LinearLayout layout;
    public final TitleComponentModel item;

    public LinkClickListener3(LinearLayout linearLayout, TitleComponentModel titleComponentModel, int i10) {
        this.type = i10;
        this.layout = linearLayout;
        this.item = titleComponentModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LinearLayout linearLayout = this.layout;
                // The clicked view argument is not used; the context comes from the stored layout.
                UrlExecutorFactory.instance.resolveExecutorFromString(linearLayout.getContext(), this.item.getShortcutLandingUrl(), false, true).execute(linearLayout.getContext());
                return;
            default:
                LinearLayout linearLayout2 = this.layout;
                UrlExecutorFactory.instance.resolveExecutorFromString(linearLayout2.getContext(), this.item.getShortcutLandingUrl(), false, true).execute(linearLayout2.getContext());
                return;
        }
    }
}
