package com.google.android.gms.measurement.internal;

/**
 * The public face of play-services-measurement's package-private {@code zzfx} (a flag's value
 * supplier, {@code V zza()}), so that the project's merged classes in other packages that stand for
 * such suppliers can implement it.
 */
public interface FlagValueSupplier<V> extends zzfx<V> {
}
