package app.core.handler;

import android.view.View;

/**
 * The row holder a WelvoRia binding hands its button click to (the binding takes the row's holder
 * as this handler).
 */
public interface ItemHandler {
    void onWelvoRiaClick(View view);
}
