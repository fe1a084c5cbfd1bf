package app.option.decoration;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import animation.drawable.ApngDrawable;

import app.binding.CarouselViewHolder;

import java.util.ArrayList;

/**
 * A main-looper handler that works for one owner; kind says which:
 * 1 ApngDrawable: message 1 tells its animation listeners the animation started, message 2 that
 * it ended (the listeners are Animatable2Compat callbacks, told with the drawable);
 * 5 CarouselViewHolder: message 0 turns its banner pager to the next page (after the last, back to
 * the first) and queues the next turn after the holder's interval, until stopAutoScroll removes it.
 * Kind 0 (SlidingLayoutV2's panel animation) is not handled here yet: its step has to clear the
 * layout's private animating flag.
 */
public final class FrameHandler extends Handler {
    public final Object owner;
    public final int kind;

    public FrameHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (this.kind) {
            case 1: {
                ApngDrawable drawable = (ApngDrawable) this.owner;
                // A copy, so a listener may unregister itself while being told.
                for (Object listener : new ArrayList<Object>(drawable.listeners)) {
                    if (!(listener instanceof Animatable2Compat.AnimationCallback)) {
                        continue;
                    }
                    if (msg.what == 1) {
                        ((Animatable2Compat.AnimationCallback) listener).onAnimationStart(drawable);
                    } else if (msg.what == 2) {
                        ((Animatable2Compat.AnimationCallback) listener).onAnimationEnd(drawable);
                    }
                }
                return;
            }
            case 5: {
                if (msg.what != 0) {
                    return;
                }
                CarouselViewHolder holder = (CarouselViewHolder) this.owner;
                if (holder.adapter != null) {
                    int next = holder.getBinding().viewPager.getCurrentItem() + 1;
                    holder.getBinding().viewPager.setCurrentItem(next < holder.adapter.getCount() ? next : 0);
                }
                sendEmptyMessageDelayed(0, holder.intervalMs);
                return;
            }
            default:
                super.handleMessage(msg);
        }
    }
}
