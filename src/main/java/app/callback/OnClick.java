package app.callback;

import android.view.View;

import app.core.listener.ClickDispatcher;

/**
 * A generated binding's click listener under the name the title and more-link rows (app/ui
 * TitleItemBinding, SyroTroItemBinding) build it by: the same (target, position, kind) form as
 * {@link ClickDispatcher}, whose dispatch it runs (kind 0 hands the click to the target's
 * OnItemClickHandler.onItemClick with the position).
 */
public final class OnClick implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;
    private final ClickDispatcher dispatcher;

    public OnClick(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
        this.dispatcher = new ClickDispatcher(target, position, kind);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
