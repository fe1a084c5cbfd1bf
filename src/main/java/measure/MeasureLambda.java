package measure;

import app.ui2.AttachImageAdapter;

import kotlin.jvm.functions.Function3;

/**
 * The merged three-argument lambda under the name the im snackbar host builds its layout modifier
 * by: kind k runs AttachImageAdapter kind k. Kind 19 is the floating snackbar host's measure: a
 * layout of the content's width and zero height, the content placed with a 12 spacing, so the
 * host floats over the screen.
 */
public final class MeasureLambda implements Function3 {
    public final AttachImageAdapter body;

    public MeasureLambda(int kind) {
        this.body = new AttachImageAdapter(kind);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return this.body.invoke(first, second, third);
    }
}
