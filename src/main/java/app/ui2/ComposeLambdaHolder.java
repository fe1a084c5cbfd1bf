/*
 * Builds one shared ComposableLambdaImpl when the class loads, wrapping an AttachImageAdapter slot
 * lambda under a fixed key number.
 */
package app.ui2;

public abstract class ComposeLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda;

    static {
        AttachImageAdapter slotLambda = new AttachImageAdapter(0);
        composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(24220130, false, slotLambda);
    }
}
