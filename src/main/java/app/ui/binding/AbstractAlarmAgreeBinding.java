/*
 * Holds the views of an alarm-consent layout for data binding: one agree button, a container, four
 * icons, a button row, a message text and a divider. Each view comes in through the constructor
 * and is kept in a final field. The dialog fragment reference is the only field left writable, so
 * it has to be assigned after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmAgreeDialogFragment;

public abstract class AbstractAlarmAgreeBinding extends ViewDataBinding {
    /**
     * Always 0. It is assigned in the static initializer rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public SyroTroAlarmAgreeDialogFragment alarmDialogFragment;
    public final AppCompatButton agreeButton;
    public final ConstraintLayout container;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView topIcon;
    public final AppCompatImageView bottomIcon;
    public final LinearLayout buttonRow;
    public final TextView messageText;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores each view argument in its matching final field: the ConstraintLayout becomes
     * container, the LinearLayout becomes buttonRow and the second View becomes divider.
     */
    public AbstractAlarmAgreeBinding(DataBindingComponent dataBindingComponent, View view, AppCompatButton agreeButton, ConstraintLayout constraintLayout,
                                     AppCompatImageView leftIcon, AppCompatImageView rightIcon,
                                     AppCompatImageView topIcon, AppCompatImageView bottomIcon, LinearLayout linearLayout, TextView textView, View view2) {
        super(1, view, dataBindingComponent);
        this.agreeButton = agreeButton;
        this.container = constraintLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.buttonRow = linearLayout;
        this.messageText = textView;
        this.divider = view2;
    }
}
