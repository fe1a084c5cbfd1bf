package lib.common.core.resource.anim;

import com.ebay.kr.ralmelix.R;

/**
 * The screen transitions of the common resource module, as animation resource ids: a pushed screen
 * slides in from the right and out to the right, a popped-up screen slides up from the bottom and
 * back down, and the screen underneath stays put (start_exit, finish_enter).
 */
public final class AnimationResources {
    public static final int push_enter = R.anim.push_enter;
    public static final int push_exit = R.anim.push_exit;
    public static final int pop_enter = R.anim.pop_enter;
    public static final int pop_exit = R.anim.pop_exit;
    public static final int start_exit = R.anim.start_exit;
    public static final int finish_enter = R.anim.finish_enter;

    private AnimationResources() {
    }
}
