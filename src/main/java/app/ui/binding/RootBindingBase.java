/*
 * Passes the local field count, root view and component straight to ViewDataBinding and adds
 * nothing else.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBindingBase extends ViewDataBinding
{
	public RootBindingBase(int localFieldCount, View root, Object component) {
		super(localFieldCount, root, component);
	}

}
