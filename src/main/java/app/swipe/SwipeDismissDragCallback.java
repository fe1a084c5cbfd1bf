/*
 * Drag callback for a SwipeDismissBehavior. It captures a child, keeps it on a horizontal line
 * within one child width of where the drag began, and fades it as it moves away. On release it
 * picks a settle position, either one width off to a side or back at the start. onViewCaptured
 * sets activePointerId and originalLeft, and the clamping, fading and release methods read them,
 * so a capture must come first; release resets the pointer to -1. Drag state changes pass the
 * adapter target's event data to n_2.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.camera.camera2.internal.z_2;
import androidx.core.view.ViewCompat;

import app.adapter.DispatchAdapter;
import app.bar.DismissEvent;
import app.messaging.MessagingHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.messaging.n_2;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends MessagingHelper {
    /**
     * -1 means no pointer holds the view; tryCaptureView then accepts any pointer, otherwise only
     * this same one.
     */
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    /**
     * Left edge of the child at capture time; it is the origin for clamping, for the fade distance
     * and for the release target.
     */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = ViewCompat.a;
        // Layout direction 1 is right-to-left; it mirrors which side is allowed when e is 0 or 1.
        boolean isRtl = child.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int swipeDirection = swipeDismissBehavior.e;
        // e == 0 allows movement toward the end side, e == 1 toward the start side, and any other
        // value allows either side. For example, originalLeft 0, width 300, e 0 and left-to-right
        // give the range [0, 300], so a left of -50 clamps to 0.
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = child.getWidth() + min;
            }
        } else if (swipeDirection == 1) {
            if (isRtl) {
                min = this.originalLeft;
                max = child.getWidth() + min;
            } else {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft;
            }
        } else {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // d is true only while requestDisallowInterceptTouchEvent runs, and is false again
            // once it returns.
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    // Fades the view out between the start and end alpha distances
    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float alphaStartDistance = child.getWidth() * swipeDismissBehavior.f;
        float alphaEndDistance = child.getWidth() * swipeDismissBehavior.g;
        // Example: width 400 with f 0.1 and g 0.6 gives start 40 and end 240. A distance of 140
        // then gives alpha 1 - 100/200 = 0.5.
        float distance = Math.abs(left - this.originalLeft);
        float alpha;
        if (distance <= alphaStartDistance) {
            alpha = 1.0f;
        } else if (distance >= alphaEndDistance) {
            alpha = 0.0f;
        } else {
            alpha = Math.min(Math.max(0.0f, 1.0f - (distance - alphaStartDistance) / (alphaEndDistance - alphaStartDistance)), 1.0f);
        }
        child.setAlpha(alpha);
    }

    // Pauses the timeout while dragging or settling and restores it when idle
    @Override
    public final void onDragStateChanged(int state) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        DispatchAdapter dispatchAdapter = swipeDismissBehavior.b;
        if (dispatchAdapter != null) {
            DismissEvent dismissEvent = (DismissEvent) dispatchAdapter.target;
            // State 0 calls n_2.q().y with the event data and returns, and states 1 and 2 call x.
            // Any other state does nothing, and so does a null b.
            if (state == 0) {
                n_2.q().y(dismissEvent.eventData);
                return;
            }
            if (state == 1 || state == 2) {
                n_2.q().x(dismissEvent.eventData);
            }
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        int left;
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean dismiss = false;
        // With a nonzero horizontal velocity, only its sign and e decide. An e other than 0 or 1
        // dismisses on any fling, e 0 needs a fling toward the end side, and e 1 needs one toward
        // the start side.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = ViewCompat.a;
            boolean isRtl = child.getLayoutDirection() == 1;
            int swipeDirection = this.behavior.e;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection != 0) {
                if (swipeDirection == 1) {
                    if (isRtl ? xvel > 0.0f : xvel < 0.0f) {
                        dismiss = true;
                    }
                }
            } else if (isRtl ? xvel < 0.0f : xvel > 0.0f) {
                dismiss = true;
            }
        } else {
            // With zero velocity the view must have moved at least half its width, rounded; for
            // example, width 301 needs 151 pixels in either direction.
            int offset = child.getLeft() - this.originalLeft;
            if (Math.abs(offset) >= Math.round(child.getWidth() * 0.5f)) {
                dismiss = true;
            }
        }
        if (dismiss) {
            // A dismissed view goes one full width to the right unless the fling went left or the
            // view sits left of its origin, in which case it goes one width to the left. A kept
            // view returns to originalLeft.
            if (!(xvel < 0.0f) && child.getLeft() >= this.originalLeft) {
                left = this.originalLeft + width;
            } else {
                left = this.originalLeft - width;
            }
        } else {
            left = this.originalLeft;
        }
        SwipeDismissBehavior swipeDismissBehavior2 = this.behavior;
        // When a.q returns true, a z_2 runnable carrying the dismiss flag is posted for the next
        // animation frame. Otherwise a dismissed view is reported to b.onDismiss at once.
        if (swipeDismissBehavior2.a.q(left, child.getTop())) {
            z_2 settleRunnable = new z_2(swipeDismissBehavior2, 3, child, dismiss);
            WeakHashMap weakHashMap2 = ViewCompat.a;
            child.postOnAnimation(settleRunnable);
            return;
        }
        if (dismiss) {
            DispatchAdapter dispatchAdapter = swipeDismissBehavior2.b;
            if (dispatchAdapter != null) {
                dispatchAdapter.onDismiss(child);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int capturedPointerId = this.activePointerId;
        // A second pointer cannot take a view already held by another pointer, and behavior.w has
        // the final say.
        if (capturedPointerId == -1 || capturedPointerId == pointerId) {
            return this.behavior.w(child);
        }
        return false;
    }
}
