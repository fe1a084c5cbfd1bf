package app.ui.binding;

import android.view.View;

/**
 * The binding of the calculated-option input row (layout option_item_4), as
 * {@link OptionItemBinding#bind(View)} gives it to OptionInputHolder: the title (id 0x7f0a0115, the
 * view whose taps add the option), the two amount fields, the result field and the hint. The
 * option rows' views of {@link OptionItemBinding} are not in this layout and stay null. The row has
 * no variables, so there is nothing to bind.
 */
final class OptionInputBinding extends OptionItemBinding {

   OptionInputBinding(View root) {
      super(null, root, null, null, null, null, null, null);
      tvOptionTitle = root.findViewById(R.id.id_7f0a0115);
      firstInput = root.findViewById(R.id.first_input);
      secondInput = root.findViewById(R.id.second_input);
      firstResult = root.findViewById(R.id.first_result);
      optionHint = root.findViewById(R.id.option_hint);
   }

   @Override
   public void executeBindings() {
   }

   @Override
   public boolean hasPendingBindings() {
      return false;
   }

   @Override
   public void invalidateAll() {
   }

   @Override
   public boolean onFieldChange(int level, int field, Object value) {
      return false;
   }
}
