/*
 * Abstract binding base holding one title text view and a viewModel field; the field is public
 * with no setter here, so assigning it does not schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fenroria.ReviewRewardTextGuideContent;

public abstract class TitleBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    public ReviewRewardTextGuideContent viewModel;

    public TitleBinding4(DataBindingComponent DataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(0, view, DataBindingComponent);
        titleView = appCompatTextView;
    }
}
