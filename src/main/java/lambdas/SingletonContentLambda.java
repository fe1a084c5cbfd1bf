package lambdas;

import kotlin.jvm.functions.Function3;

/**
 * The merged three-argument composable lambda (app.ui2.AttachImageAdapter) under the name the im
 * dialog's singletons build it by: kind k runs that class's kind k. Kinds 16 and 17 are the im
 * dialog's two button labels, the semibold 16 texts of string resources 2131886817 and 2131886816,
 * next to the dialog message 2131886815.
 */
public final class SingletonContentLambda implements Function3 {
    public final app.ui2.AttachImageAdapter body;

    public SingletonContentLambda(int kind) {
        this.body = new app.ui2.AttachImageAdapter(kind);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return this.body.invoke(first, second, third);
    }
}
