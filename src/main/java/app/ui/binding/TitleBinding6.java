package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.f_2;
import androidx.databinding.s_2;

/**
 * Abstract binding with one text view and no variables of its own.
 */
public abstract class TitleBinding6 extends s_2 {
    public static final int DEFAULT_FLAG = 0;

    public final TextView textView;

    public TitleBinding6(f_2 dataBindingComponent, View view, TextView textView) {
        super(0, view, dataBindingComponent);
        this.textView = textView;
    }
}
