package app.player.view;

import app.interaction.AttachImageClickListener;
import binding.LayoutBinding;

import android.content.Context;

public abstract class BindingBaseView extends AttachImageClickListener {
    /**
     * Stays null until setBinding is called.
     */
    public LayoutBinding binding;

    public BindingBaseView(Context context) {
        super(context, null);
        // Runs after the superclass constructor, so every subclass starts with index -1.
        this.index = -1;
    }

    public LayoutBinding getBinding() {
        return this.binding;
    }

    public void setBinding(LayoutBinding viewBinding) {
        this.binding = viewBinding;
    }
}
