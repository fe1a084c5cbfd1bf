/*
 * Finds one view under TabBarController's root for each kind and serves as the lazy initializer of
 * the controller's view fields; the kind picks both the id and the cast applied to the result.
 */
package app.coachmark;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function0;

// resolves one child view of the tab bar root, selected by kind
public final class TabBarViewLookup implements Function0 {
    public final int kind;
    public final TabBarController owner;

    public TabBarViewLookup(TabBarController tabBarController, int kind) {
        this.kind = kind;
        this.owner = tabBarController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (RelativeLayout) this.owner.root.findViewById(2131363638);
            case 1:
                // Kind 1 returns a ViewPager2, unlike the ViewPager that CtaViewLookup returns for
                // the update popup.
                return (ViewPager2) this.owner.root.findViewById(2131364667);
            case 2:
                return (RelativeLayout) this.owner.root.findViewById(2131363632);
            case 3:
                return (RelativeLayout) this.owner.root.findViewById(2131363646);
            case 4:
                return (TextView) this.owner.root.findViewById(2131364460);
            case 5:
                return (TextView) this.owner.root.findViewById(2131364493);
            // Every kind above 5 lands here and returns the tab layout; TabBarController uses 6
            // for it.
            default:
                return (TabLayout) this.owner.root.findViewById(2131363964);
        }
    }
}
