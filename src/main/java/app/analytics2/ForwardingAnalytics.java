/*
 * Implements L0_2 by passing every call, with its arguments unchanged, to the delegate given at
 * construction and returning the delegate's result as is. It adds no checks or state of its own,
 * so its behaviour is exactly the delegate's.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.L0_2;

import java.util.List;
import java.util.Map;

public final class ForwardingAnalytics extends AbstractAnalytics {
    public final L0_2 delegate;

    /**
     * No null check is made here. A null delegate only fails, with NullPointerException, at the
     * first method call.
     */
    public ForwardingAnalytics(final L0_2 delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final int a(final String s) {
        return this.delegate.a(s);
    }
    
    @Override
    public final void b(final Bundle bundle, final String s, final String s2) {
        this.delegate.b(bundle, s, s2);
    }
    
    @Override
    public final void c(final String s) {
        this.delegate.c(s);
    }
    
    @Override
    public final void d(final Bundle bundle) {
        this.delegate.d(bundle);
    }
    
    @Override
    public final void e(final String s) {
        this.delegate.e(s);
    }
    
    @Override
    public final Map f(final String s, final String s2, final boolean b) {
        // The map comes back from the delegate without copying, so any mutability or sharing it
        // has passes through to the caller.
        return this.delegate.f(s, s2, b);
    }
    
    @Override
    public final List g(final String s, final String s2) {
        return this.delegate.g(s, s2);
    }
    
    @Override
    public final void h(final Bundle bundle, final String s, final String s2) {
        this.delegate.h(bundle, s, s2);
    }
    
    @Override
    public final String l() {
        return this.delegate.l();
    }
    
    @Override
    public final String m() {
        return this.delegate.m();
    }
    
    @Override
    public final long n() {
        return this.delegate.n();
    }
    
    @Override
    public final String p() {
        return this.delegate.p();
    }
    
    @Override
    public final String s() {
        return this.delegate.s();
    }
}
