package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a thumbnail's corner button (itemcard.thumbnail.ThumbnailContent remembers one per
 * onClick): runs the captured onClick. kind is the merged-lambda kind its caller passes (23).
 */
public final class ClickLambda implements Function0 {
    public final Function0 onClick;
    public final int kind;

    public ClickLambda(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
