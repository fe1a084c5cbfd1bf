package androidx.core.view;

/**
 * A shrunk class of the project (its lambdas merged under a library package), written out with the
 * members its callers use: the kind ({@link #a}) and the object it was made for ({@link #b}). Kind 14
 * is the category screen's view listener (CPPCategoryFragment makes it over the fragment and hands
 * it to each view.holder.CategoryViewHolder).
 */
public final class n_2 {
    public final int a;
    public final Object b;

    public n_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }
}
