/*
 * Header holder that builds one of two layouts and binds accessibility labels and click listeners
 * onto its views. The constructor picks the layout and the binding factory selector by whether
 * type is 1. The binding is created lazily on first read of views and reused after that. bind
 * reads that binding as a SearchBarBinding when type is 0 and as a HeaderVipBinding otherwise. The
 * factory selector chosen in the constructor must build the class that bind expects, or the cast
 * throws ClassCastException.
 */
package app.header;

import android.view.View;

import app.arch.event.EventKeyOwner;
import app.binding.BindingFactory;
import app.ui.binding.HeaderVipBinding;
import app.ui.binding.SearchBarBinding;

import com.ebay.kr.gmarketui.common.header.HeaderItem;

import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HeaderMenuHolder extends AppHeaderController implements EventKeyOwner {
    /**
     * Kotlin lazy value: the binding is created on the first getValue and the same instance is
     * returned to every later bind.
     */
    public final Lazy views;
    /**
     * Compared with 1 in the constructor to choose the layout and with 0 in bind to choose the
     * binding class.
     */
    public final int type;

    public HeaderMenuHolder(GMKTAppHeaderBar bar, int i) {
        super(bar, i == 1 ? 2131559015 : 2131558433);
        this.type = i;
        // The selector passed to the factory follows the same type-1 test as the layout above, so
        // the binding matches the inflated layout.
        this.views = LazyKt.lazy(new BindingFactory(this, i == 1 ? 23 : 19));
    }

    @Override 
    public final String getEventHandleKey() {
        // Both branches return a new random UUID, so no two calls give the same key.
        switch (type) {
            case 0: 
                return UUID.randomUUID().toString();
            default: 
                return UUID.randomUUID().toString();
        }
    }

    @Override 
    public final void bind(HeaderItem headerItem) {
        switch (type) {
            case 0: {
                // Each view is given a resource string as its accessibility label before its
                // listener; both layouts use the same three labels.
                SearchBarBinding searchBarBinding = (SearchBarBinding) views.getValue();
                View view = searchBarBinding.iconView;
                view.setContentDescription(view.getContext().getResources().getString(2131887302));
                view.setOnClickListener(new HeaderButtonListener(this, 0));
                View view2 = searchBarBinding.clearView;
                view2.setContentDescription(view2.getContext().getResources().getString(2131887321));
                view2.setOnClickListener(new HeaderButtonListener(this, 1));
                View view3 = searchBarBinding.titleView;
                view3.setContentDescription(view3.getContext().getResources().getString(2131887320));
                view3.setOnClickListener(new HeaderButtonListener(this, 2));

                HeaderButtonListener headerButtonListener = new HeaderButtonListener(this, 3);
                // The input field gets a listener but no content description.
                searchBarBinding.inputField.setOnClickListener(headerButtonListener);
                return;
            }
            default: {
                // Same wiring as the search bar, but with EmptyActionClickListener instead of
                // HeaderButtonListener.
                HeaderVipBinding headerVipBinding = (HeaderVipBinding) views.getValue();
                View view5 = headerVipBinding.iconView;
                view5.setContentDescription(view5.getContext().getResources().getString(2131887302));
                view5.setOnClickListener(new EmptyActionClickListener(this, 0));
                View view6 = headerVipBinding.clearView;
                view6.setContentDescription(view6.getContext().getResources().getString(2131887321));
                view6.setOnClickListener(new EmptyActionClickListener(this, 1));
                View view7 = headerVipBinding.titleView;
                view7.setContentDescription(view7.getContext().getResources().getString(2131887320));
                view7.setOnClickListener(new EmptyActionClickListener(this, 2));

                EmptyActionClickListener emptyActionClickListener = new EmptyActionClickListener(this, 3);
                headerVipBinding.inputField.setOnClickListener(emptyActionClickListener);
                EmptyActionClickListener emptyActionClickListener2 = new EmptyActionClickListener(this, 4);
                // Only this layout wires a trailing view, which gets the fifth index, 4.
                headerVipBinding.trailingView.setOnClickListener(emptyActionClickListener2);
                return;
            }
        }
    }
}
