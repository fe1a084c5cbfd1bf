package app.core.listener;

import android.view.View;

/**
 * Receives the click along with the position stored in the dispatcher.
 */
public interface OnItemClickHandler {
    void onItemClick(View view, int position) ;

    /**
     * The same click under the name some bindings implement it by (ButtonBarBinding,
     * ItemCardBinding21); they hand {@link #onItemClick} on to it.
     */
    default void onClick(View view, int position) {
        onItemClick(view, position);
    }

    /**
     * The same click under the name ItemRowBinding handles it by; that binding's
     * {@link #onItemClick} hands on to it.
     */
    default void handleClick(View view, int position) {
        onItemClick(view, position);
    }

    /** The handler under the name SyroTroItemBinding2 implements it by. */
    interface Listener extends OnItemClickHandler {
    }
}
