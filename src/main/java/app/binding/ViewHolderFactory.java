/*
 * Creates view holders for LorriZaPagedHolder by type, with the argument cast to the parent
 * ViewGroup. Type 0 gives a CornerItemHolder with the owner's lifecycle owner, 1 a
 * FooterViewHolder and 2 a ToggleViewHolder driven by a DispatchingAction on the owner. Any other
 * value gives a TabViewHolder.
 */
package app.binding;

import android.view.ViewGroup;

import app.core.listener.DispatchingAction;

import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory implements Function1 {
   public final int type;
   public final LorriZaPagedHolder owner;

   public ViewHolderFactory(LorriZaPagedHolder owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object parent) {
      switch(this.type) {
      case 0:
         return new CornerItemHolder((ViewGroup)parent, owner.lifecycleOwner);
      case 1:
         return new FooterViewHolder((ViewGroup)parent, owner);
      case 2:
         return new ToggleViewHolder((ViewGroup)parent, new DispatchingAction(owner, 6));
      default:
         return new TabViewHolder((ViewGroup)parent, owner);
      }
   }
}
