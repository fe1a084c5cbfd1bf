package androidx.compose.ui.text.input;

/**
 * A shrunk class of the project (its lambdas merged under a library package), written out with the
 * members its callers use: the kind ({@link #a}) and the object it was made for ({@link #b}). Kind 16
 * is the category screen's input listener (CPPCategoryFragment makes it over the fragment and hands
 * it to view.holder.ActionItemHolder; app.player.ui.ViewClickDispatcher reads the fragment back),
 * kind 13 the delivery location origin of SummaryComposeViewHolder, kind 17 a live timer's status
 * callback (app.dispatch.DetailBindingFunction).
 */
public final class A_2 {
    public final int a;
    public final Object b;

    public A_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }
}
