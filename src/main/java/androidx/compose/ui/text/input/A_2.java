package androidx.compose.ui.text.input;

/**
 * A shrunk class of the project (its lambdas merged under a library package), written out with the
 * members its callers use: the kind ({@link #a}) and the object it was made for ({@link #b}). Kind 16
 * is the category screen's input listener (CPPCategoryFragment makes it over the fragment and hands
 * it to view.holder.ActionItemHolder; app.player.ui.ViewClickDispatcher reads the fragment back),
 * kind 13 the delivery location origin of SummaryComposeViewHolder, kind 17 a live timer's status
 * callback (app.dispatch.DetailBindingFunction).
 */
public final class A_2 implements com.ebay.kr.montelena.ObjectBuilder, alarm.AlarmListener {
    public final int a;
    public final Object b;

    public A_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    /**
     * Kind 13: the origin data of the delivery location it was made for, read when the area's
     * click goes out (SummaryComposeViewHolder.trackUtsInfo). The other kinds build nothing.
     */
    @Override
    public Object build() {
        if (this.a == 13) {
            return ((app.delivery.DeliveryLocation) this.b).getOrigin();
        }
        throw new UnsupportedOperationException("A_2 kind " + this.a + " builds no value");
    }

    /**
     * Kind 17: the alarm status request of a live broadcast row (the syrotro AlarmLayerManager's
     * status check) asks for a login; the row's live timer ({@link #b}) stops, as it does for a
     * signed-out user. Other kinds and events change nothing.
     */
    @Override
    public void onLoginRequired() {
        if (this.a == 17) {
            ((app.vip.ui.LiveTimer) this.b).stop();
        }
    }

    @Override
    public void onFailure() {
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
