/*
 * Abstract data binding that holds a Button and two text views supplied by a concrete subclass,
 * with no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.component.Button;

public abstract class GdsButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /** [DEFAULT_VALUE], under the name the home's prompt holders read before binding. */
    public static final int stateFlags = 0;

    public final Button button;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    static {
        // DEFAULT_VALUE is assigned here at class load, while stateFlags is a compile-time
        // constant; both read as 0.
        DEFAULT_VALUE = 0;
    }

    public GdsButtonBinding(DataBindingComponent _bindingComponent, View _root, Button button, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
