/*
 * Routes a view's touch events to one of several screens chosen by kind, with target cast to the
 * type that kind expects. Returning true consumes the event. Kind 0 and the default consume only
 * touches outside the popup content, and kind 1 consumes all touches. Kind 5 returns whatever
 * TakePictureActivity decides, and the other kinds return false so normal handling continues.
 */
package view.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.ebay.kr.ralmelix.SplashView;
import com.ebay.kr.gmarketui.widget.CartSuccessToast;
import com.ebay.kr.main.domain.search.search.event.SearchEvent;
import com.ebay.kr.main.domain.search.search.ui.KeywordFragment;
import com.ebay.kr.main.domain.search.search.ui.SearchFragment;
import com.ebay.kr.main.domain.search.search.ui.SearchLauncher;
import com.ebay.kr.picturepicker.editor.TakePictureActivity;
import app.internals.LibraryMembers;

import lorriza.footer.TooltipPopUp;
import com.ebay.kr.main.domain.search.search.event.SearchEvents;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            // Coordinates are relative to the touched view. For example, with content 300 px wide,
            // x 320 or x -5 returns true, while x 150 within the height returns false.
            case 0:
                // Consume touches that land outside the popup's content.
                return motionEvent.getX() < 0.0f || motionEvent.getX() > ((AnchoredPopup) this.target).getContentView().getWidth() || motionEvent.getY() < 0.0f || motionEvent.getY() > ((AnchoredPopup) this.target).getContentView().getHeight();
            case 1:
                // ACTION_DOWN (0) or MOVE (2) marks the splash as touched. UP (1) or CANCEL (3)
                // clears the mark and restarts the dismiss timer, so the splash is not dismissed
                // while it is held.
                if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
                    ((SplashView) this.target).isTouching = true;
                } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
                    ((SplashView) this.target).isTouching = false;
                    ((SplashView) this.target).startDismissTimer();
                }
                return true;
            case 2:
                // Only ACTION_DOWN hides the toast, and the touch is still passed on.
                if (motionEvent.getAction() == 0) {
                    ((CartSuccessToast) this.target).hide();
                }
                return false;
            // Any touch action, not only DOWN, posts the hide-keyboard event.
            case 3:
                ((KeywordFragment) this.target).getSharedViewModel().postEvent(new SearchEvents(SearchEvent.HIDE_KEYBOARD, null, null, null, null));
                return false;
            case 4:
                SearchLauncher searchLauncher = SearchFragment.Companion;
                ((SearchFragment) this.target).hideKeyboard();
                return false;
            case 5:
                return TakePictureActivity.onSurfaceTouchStatic((TakePictureActivity) this.target, view, motionEvent);
            case 6:
                // material's DropdownMenuEndIconDelegate (package-private): its private members are
                // reached through LibraryMembers.
                Object delegate = this.target;
                delegate.getClass();
                // Acts only on ACTION_UP (1).
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - LibraryMembers.<Long>get(delegate, "dropdownPopupActivatedAt");
                    // More than 300 ms since the last activation, or a negative gap if the clock
                    // went back, clears the dirty flag before the toggle; within 300 ms the flag
                    // stays set.
                    if (elapsed < 0 || elapsed > 300) {
                        LibraryMembers.set(delegate, "dropdownPopupDirty", false);
                    }

                    LibraryMembers.call(delegate, "showHideDropdown");
                    // Marks the dropdown dirty and stamps the activation time, which the next UP
                    // compares against.
                    LibraryMembers.set(delegate, "dropdownPopupDirty", true);
                    LibraryMembers.set(delegate, "dropdownPopupActivatedAt", System.currentTimeMillis());
                }
                return false;
            default:
                // Applies the same out-of-bounds test as kind 0, against the tooltip's content.
                return motionEvent.getX() < 0.0f || motionEvent.getX() > ((TooltipPopUp) this.target).getContentView().getWidth() || motionEvent.getY() < 0.0f || motionEvent.getY() > ((TooltipPopUp) this.target).getContentView().getHeight();
        }
    }
}
