/*
 * Abstract data-binding base keeping a container, two icon views and a title text view, plus three
 * bindable values: flag, text and styled text. The constructor stores only the views, so all three
 * values stay null until the abstract setters, implemented by subclasses, or direct assignment
 * fill them.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 데이터 바인딩용 클래스
 */
public abstract class AbstractTextBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public Boolean flag;
    public final AppCompatTextView titleText;
    public String text;

    /**
     * Unlike text and flag, styledText has no abstract setter here, so it is only ever filled by
     * direct assignment.
     */
    public SpannableStringBuilder styledText;

    public AbstractTextBinding(View view, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
            AppCompatTextView titleText, ConstraintLayout container, DataBindingComponent component) {
        super(0, view, component);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    /**
     * Left to subclasses; the base declares only the field such a setter would fill.
     */
    public abstract void setText(String text);

    public abstract void setFlag(Boolean flag);
}
