package androidx.compose.ui.text.input;

/**
 * A shrunk class of the project (its lambdas merged under a library package), written out with the
 * members its callers use: the kind ({@link #a}) and the object it was made for ({@link #b}). Kind 16
 * is the category screen's input listener (CPPCategoryFragment makes it over the fragment and hands
 * it to view.holder.ActionItemHolder; app.player.ui.ViewClickDispatcher reads the fragment back),
 * kind 13 the delivery location origin of SummaryComposeViewHolder, kind 17 a live timer's status
 * callback (app.dispatch.DetailBindingFunction; as an {@link alarm.AlarmListener}, below).
 */
public final class A_2 implements alarm.AlarmListener {
    public final int a;
    public final Object b;

    public A_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    /*
     * As an alarm status listener (kind 17, handed to the alarm status check with the broadcast
     * row's live timer as b): a failed check, or one that needs a login, stops the timer. A status
     * check never reports a dialog's answer, so the other calls change nothing.
     */

    @Override
    public void onFailure() {
        if (a == 17) {
            ((app.vip.ui.LiveTimer) b).stop();
        }
    }

    @Override
    public void onLoginRequired() {
        if (a == 17) {
            ((app.vip.ui.LiveTimer) b).stop();
        }
    }

    @Override
    public void onRejected() {
    }

    @Override
    public void onAccepted() {
    }

    @Override
    public void onCompleted() {
    }
}
