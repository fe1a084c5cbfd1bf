package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Data binding of the home footer (layout new_main_footer), as MemberBenefitViewHolder and
 * SectionClickListener kinds 1 and 2 use it: the login button, the five footer links, the more
 * button that opens the company info, the company info's layout, the two tag rows, the link grid
 * and the expanded flag of the company info, bound by the generated subclass.
 */
public abstract class HomeFooterBinding extends ViewDataBinding {
    public final AppCompatButton loginButton;
    public final View customerCenterButton;
    public final View settingsButton;
    public final View businessInfoButton;
    public final View privacyPolicyButton;
    public final View buyerTermsButton;
    public final View moreButton;
    public final View companyInfoLayout;
    public final FlexboxLayout tagLayout;
    public final FlexboxLayout extraTagLayout;
    public final RecyclerView recyclerView;

    /** Whether the company info is open; null reads as closed. */
    public Boolean expanded;

    protected HomeFooterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatButton loginButton, View customerCenterButton, View settingsButton,
            View businessInfoButton, View privacyPolicyButton, View buyerTermsButton, View moreButton,
            View companyInfoLayout, FlexboxLayout tagLayout, FlexboxLayout extraTagLayout,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.customerCenterButton = customerCenterButton;
        this.settingsButton = settingsButton;
        this.businessInfoButton = businessInfoButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.buyerTermsButton = buyerTermsButton;
        this.moreButton = moreButton;
        this.companyInfoLayout = companyInfoLayout;
        this.tagLayout = tagLayout;
        this.extraTagLayout = extraTagLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setExpanded(Boolean expanded);
}
