package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * View binding of the LorriZa home's address bar (layout lorriza_address_info_view), which merges
 * into its parent: the address row, the store name in it and the settings button.
 */
public final class AddressInfoViewBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final LinearLayout addressContainer;
    public final TextView storeName;
    public final ImageView settingsButton;

    private AddressInfoViewBinding(ViewGroup rootView, LinearLayout addressContainer, TextView storeName, ImageView settingsButton) {
        this.rootView = rootView;
        this.addressContainer = addressContainer;
        this.storeName = storeName;
        this.settingsButton = settingsButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the bar into [parent], as view binding writes it for a merge layout. */
    public static AddressInfoViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.lorriza_address_info_view, parent);
        return bind(parent);
    }

    public static AddressInfoViewBinding bind(ViewGroup root) {
        return new AddressInfoViewBinding(root,
                (LinearLayout) root.findViewById(R.id.addressContainer),
                (TextView) root.findViewById(R.id.storeName),
                (ImageView) root.findViewById(R.id.settingsButton));
    }
}
