package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A remembered click wrapper. Kind 22 is the chat plus button's tap (ImagePickerUtils.PlusButton):
 * it runs the button's onClick. No other kind is built in the tree.
 */
public final class ClickAction implements Function0 {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 22) {
            ((Function0) this.target).invoke();
        }
        return Unit.INSTANCE;
    }
}
