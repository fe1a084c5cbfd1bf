package app.coachmark;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// resolves one child view of the update popup, or runs its navigator for the last kind
public final class CtaViewLookup implements Function0 {
    /**
     * Kinds 0-4 return views of the popup; any other kind calls the owner's navigator and returns
     * Unit.INSTANCE.
     */
    public final int kind;
    public final UpdatePopupView owner;

    public CtaViewLookup(UpdatePopupView updatePopupView, int kind) {
        this.kind = kind;
        this.owner = updatePopupView;
    }

    @Override
    public final Object invoke() {
        // Only the default branch has a side effect, and it runs on every invoke, so new view
        // kinds must not reuse 5 or above.
        switch (this.kind) {
            case 0:
                return (ImageView) this.owner.root.findViewById(2131363188);
            case 1:
                return (ImageView) this.owner.root.findViewById(2131363189);
            case 2:
                return (TextView) this.owner.root.findViewById(2131364528);
            case 3:
                return (ViewPager) this.owner.root.findViewById(2131364679);
            case 4:
                return (TabLayout) this.owner.root.findViewById(2131363964);
            default:
                this.owner.navigator.invoke();
                return Unit.INSTANCE;
        }
    }
}
