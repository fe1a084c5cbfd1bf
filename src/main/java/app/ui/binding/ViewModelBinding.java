/*
 * Abstract binding whose only added state is a writable viewModel; its constructor forwards all
 * three arguments to ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;

import rentevan.PelvaTorSimpleViewHolder;

public abstract class ViewModelBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public PelvaTorSimpleViewHolder viewModel;

   public ViewModelBinding(int localFieldCount, View view, Object component) {
      super(localFieldCount, view, component);
   }
}
