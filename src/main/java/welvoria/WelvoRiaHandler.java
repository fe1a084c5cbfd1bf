package welvoria;

import android.view.View;

/** The WelvoRia row's click handler: the binding hands it the clicked button. */
public interface WelvoRiaHandler {
    void onWelvoRiaClick(View view);
}
