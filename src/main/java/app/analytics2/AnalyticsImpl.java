/*
 * Implements L0_2 by calling into the host passed to the constructor and into the component read
 * from its p field. The write-style methods pass their arguments straight on, together with a
 * clock reading: elapsed real time for c and e, wall-clock milliseconds for d and h. The two query
 * methods f and g refuse to run on two kinds of thread and only log when they do. Otherwise they
 * post a task to the host's j worker and then read its answer from an AtomicReference, with a 5000
 * ms limit. Screen getters read the host's o component, and p and s both read the helper's h
 * reference.
 */
package app.analytics2;

import O2.d_2;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.collection.ArrayMap;

import app.analytics.tasks.DispatchTask;

import com.google.android.gms.cloudmessaging.h_2;
import com.google.android.gms.common.internal.m_2;
import com.google.android.gms.measurement.internal.L_2;
import com.google.android.gms.measurement.internal.O0_2;
import com.google.android.gms.measurement.internal.P0_2;
import com.google.android.gms.measurement.internal.e0_2;
import com.google.android.gms.measurement.internal.h0_2;
import com.google.android.gms.measurement.internal.x1_2;
import com.google.android.gms.measurement.internal.z0_2;
import com.google.android.gms.measurement.internal.zzon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsImpl extends AbstractAnalytics {
	/**
	 * Kept so that later calls can reach the host's other members (i, n, l) after construction.
	 */
	public final h0_2 service;
	/**
	 * Read once from host.p, after h0_2.c has been called on it. Most methods use this cached
	 * value, but b reads service.p again.
	 */
	public final z0_2 helper;

	public AnalyticsImpl(h0_2 host) {
		m_2.j(host);
		this.service = host;
		z0_2 component = host.p;
		h0_2.c(component);
		this.helper = component;
	}

	@Override
	public final int a(String str) {
		m_2.f(str);
		return 25;
	}

	@Override
	public final void b(Bundle bundle, String str, String str2) {
		z0_2 component = this.service.p;
		h0_2.c(component);
		component.q0(bundle, str, str2);
	}

	@Override
	public final void c(String str) {
		h0_2 host = this.service;
		com.google.android.gms.measurement.internal.m_2 recorder = host.i();
		// The result is unused, but getClass on a null n throws NullPointerException before any
		// time is read.
		host.n.getClass();
		long elapsedRealtime = SystemClock.elapsedRealtime();
		recorder.p0(elapsedRealtime, str);
	}

	@Override
	public final void d(Bundle bundle) {
		z0_2 component = this.helper;
		((h0_2) component.b).n.getClass();
		component.J0(bundle, System.currentTimeMillis());
	}

	@Override
	public final void e(String str) {
		h0_2 host = this.service;
		com.google.android.gms.measurement.internal.m_2 recorder = host.i();
		host.n.getClass();
		long elapsedRealtime = SystemClock.elapsedRealtime();
		recorder.m0(elapsedRealtime, str);
	}

	@Override
	public final Map f(String str, String str2, boolean z) {
		d_2 component = this.helper;
		// Both guards return the shared immutable empty map. A caller cannot tell a refused call
		// from one that found no properties.
		if (component.t().r0()) {
			component.p().g.c("Cannot get user properties from analytics worker thread");
			return Collections.EMPTY_MAP;
		} else if (s.a_2.l()) {
			component.p().g.c("Cannot get user properties from main thread");
			return Collections.EMPTY_MAP;
		} else {
			AtomicReference atomicReference = new AtomicReference();
			e0_2 worker = ((h0_2) component.b).j;
			h0_2.d(worker);
			// k0 gets the reference, a 5000 ms limit and a label. The list is read from the
			// reference right after k0 returns, and null there is treated as a timeout.
			worker.k0(atomicReference, 5000L, "get user properties", new h_2(component, atomicReference, str, str2, z, 2));
			List<zzon> list = (List) atomicReference.get();
			if (list == null) {
				L_2 logger = component.p();
				logger.g.a(Boolean.valueOf(z), "Timed out waiting for handle get user properties, includeInternal");
				return Collections.EMPTY_MAP;
			} else {
				// Entries whose zza() value is null are skipped, so the map can be smaller than
				// the list. For example, three properties with one null value give a two-entry
				// map.
				ArrayMap properties = new ArrayMap(list.size());
				for (zzon property : list) {
					Object value = property.zza();
					if (value != null) {
						// The key comes from the zza field and the value from the zza() method of
						// the same object.
						properties.put(property.zza, value);
					}
				}
				return properties;
			}
		}
	}

	@Override
	public final List g(String str, String str2) {
		d_2 component = this.helper;
		if (component.t().r0()) {
			L_2 logger = component.p();
			logger.g.c("Cannot get conditional user properties from analytics worker thread");
			// Unlike f, the refusal paths here return a new mutable empty list rather than a
			// shared one.
			return new ArrayList(0);
		} else if (s.a_2.l()) {
			L_2 logger = component.p();
			logger.g.c("Cannot get conditional user properties from main thread");
			return new ArrayList(0);
		} else {
			AtomicReference atomicReference = new AtomicReference();
			e0_2 worker = ((h0_2) component.b).j;
			h0_2.d(worker);
			worker.k0(atomicReference, 5000L, "get conditional user properties", new DispatchTask(component, atomicReference, str, str2, 6));
			List list = (List) atomicReference.get();
			if (list == null) {
				L_2 logger = component.p();
				logger.g.a(null, "Timed out waiting for get conditional user properties");
				return new ArrayList();
			}
			// The raw list from the worker is not returned as is; it goes through x1_2.c1 first.
			return x1_2.c1(list);
		}
	}

	@Override
	public final void h(Bundle bundle, String str, String str2) {
		z0_2 component = this.helper;
		((h0_2) component.b).n.getClass();
		// Unlike b, this goes through the cached helper and passes two true flags plus the current
		// wall-clock time.
		component.z0(str, str2, bundle, true, true, System.currentTimeMillis());
	}

	@Override
	public final String l() {
		O0_2 screens = ((h0_2) this.helper.b).o;
		h0_2.c(screens);
		P0_2 current = screens.d;
		// Returns null when screens.d holds no current entry; otherwise it returns that entry's b
		// field.
		return current != null ? current.b : null;
	}

	@Override
	public final String m() {
		O0_2 screens = ((h0_2) this.helper.b).o;
		h0_2.c(screens);
		P0_2 current = screens.d;
		return current != null ? current.a : null;
	}

	@Override
	public final long n() {
		// Reads from the host's l member, after h0_2.b has been called on it, rather than from the
		// helper.
		x1_2 utils = this.service.l;
		h0_2.b(utils);
		return utils.s1();
	}

	@Override
	public final String p() {
		// p and s read the same reference and cast its current value, so they always agree; both
		// give null while it holds nothing.
		return (String) this.helper.h.get();
	}

	@Override
	public final String s() {
		return (String) this.helper.h.get();
	}
}
