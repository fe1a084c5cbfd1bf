/*
 * Generic view base that sets the inherited index to -1 and keeps a ViewBinding. The binding is
 * null until setBinding stores one, and getBinding returns it as set.
 */
package app.player.view;

import widget.AttachImageClickListener;
import androidx.viewbinding.ViewBinding;

import android.content.Context;

public abstract class BindingBaseView<T> extends AttachImageClickListener<T> {
    public ViewBinding binding;

    public BindingBaseView(Context context) {
        super(context, null);
        this.index = -1;
    }

    public ViewBinding getBinding() {
        return this.binding;
    }

    public void setBinding(ViewBinding viewBinding) {
        this.binding = viewBinding;
    }
}
