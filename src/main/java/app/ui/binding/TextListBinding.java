package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syrotro.corner.TextListViewHolder;

/**
 * Binding base of the alarm guide: the alarm button and the six guide texts, in the order
 * LoginPromptBinding passes them, and the holder variable that the button's click reads.
 */
public abstract class TextListBinding extends ViewDataBinding {
    /** The binding's base flags, 0, under the name the alarm guide row reads before inflating (TextListViewHolder). */
    public static final int VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = 0;
    }

    public final TextView alarmButton;
    public final TextView guideText1;
    public final TextView guideText2;
    public final TextView guideText3;
    public final TextView guideText4;
    public final TextView guideText5;
    public final TextView guideText6;
    public TextListViewHolder holder;

    public TextListBinding(DataBindingComponent bindingComponent, View root, TextView alarmButton,
                           TextView guideText1, TextView guideText2, TextView guideText3,
                           TextView guideText4, TextView guideText5, TextView guideText6) {
        super(0, root, bindingComponent);
        this.alarmButton = alarmButton;
        this.guideText1 = guideText1;
        this.guideText2 = guideText2;
        this.guideText3 = guideText3;
        this.guideText4 = guideText4;
        this.guideText5 = guideText5;
        this.guideText6 = guideText6;
    }
}
