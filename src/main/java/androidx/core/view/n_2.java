package androidx.core.view;

/**
 * A shrunk class of the project (its lambdas merged under a library package), written out with the
 * members its callers use: the kind ({@link #a}) and the object it was made for ({@link #b}). Kind 14
 * is the category screen's view listener (CPPCategoryFragment makes it over the fragment and hands
 * it to each view.holder.CategoryViewHolder). Kind 8 is the Glide module's default request options
 * (b: the RequestOptions). The live-shopping player's kind (b: its player fragment) is the
 * video view's live-finish listener, whose callback (player.VideoViewListener.onLiveFinished)
 * is {@link #o}.
 */
public final class n_2 {
    public final int a;
    public final Object b;

    public n_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    /**
     * The live-finish callback (player.VideoViewListener.onLiveFinished under its shrunk name; a
     * merged runnable's default branch posts it): for the live-shopping player's kind it dispatches
     * to the listener the player fragment installed on its video view (the fragment's own
     * live-finish handler: it schedules the end of the live at the broadcast's end time, or
     * switches to the image layout). The other kinds have no such callback.
     */
    public void o() {
        if (b instanceof com.ebay.kr.syrotro.player.fragment.SyroTroPlayerFragment) {
            player.VideoViewListener listener = ((com.ebay.kr.syrotro.player.fragment.SyroTroPlayerFragment) b)
                    .getVideoView().getMVideoViewListener();
            if (listener != null) {
                listener.onLiveFinished();
            }
            return;
        }
        throw new IllegalStateException("n_2 kind " + a + " has no live-finish callback");
    }
}
