// Stand-in for Google Analytics' internal feature flags (com.google.android.gms.internal.measurement),
// which no served play-services-measurement version holds under these names: each accessor's `b`
// supplies its flags object, whose flags read at their off/zero defaults (false, 0L). Only the
// accessors and flags that TextUtilsCompat and PlatformBridge read are here.
package com.google.android.gms.internal.measurement

/** One flag: a() reads its value, which here is always the default it was built with. */
class MeasurementFlag<T>(private val defaultValue: T) {
    fun a(): T = defaultValue
}

interface E2_2
interface H3_2
interface L2_2
interface K2_2
interface R2_2
interface Z3_2

class D2_2 : E2_2 {
    companion object {
        @JvmField val a = MeasurementFlag(0L)
        @JvmField val p = MeasurementFlag(0L)
        @JvmField val q = MeasurementFlag(0L)
        @JvmField val w = MeasurementFlag(0L)
        @JvmField val B = MeasurementFlag(0L)
        @JvmField val N = MeasurementFlag(0L)
        @JvmField val X = MeasurementFlag(0L)
    }
}

class K3_2 : H3_2 {
    companion object {
        @JvmField val g = MeasurementFlag(false)
        @JvmField val j = MeasurementFlag(false)
    }
}

class O2_2 : L2_2 {
    companion object {
        @JvmField val a = MeasurementFlag(false)
        @JvmField val c = MeasurementFlag(false)
    }
}

class J2_2 : K2_2 {
    companion object {
        @JvmField val c = MeasurementFlag(false)
        @JvmField val d = MeasurementFlag(false)
    }
}

class U2_2 : R2_2 {
    companion object {
        @JvmField val a = MeasurementFlag(false)
    }
}

class b4_2 : Z3_2 {
    companion object {
        @JvmField val a = MeasurementFlag(false)
    }
}

class E3_2 {
    companion object {
        @JvmField val a = MeasurementFlag(false)
    }
}

class a3_2 {
    companion object {
        @JvmField val a = MeasurementFlag(false)
    }
}

class n3_2 {
    companion object {
        @JvmField val a = MeasurementFlag(false)
    }
}

class B2_2 {
    private val flags = D2_2()
    fun get(): E2_2 = flags
    companion object {
        @JvmField val b = B2_2()
    }
}

class I3_2 {
    private val flags = K3_2()
    fun get(): H3_2 = flags
    companion object {
        @JvmField val b = I3_2()
    }
}

class M2_2 {
    private val flags = O2_2()
    fun get(): L2_2 = flags
    companion object {
        @JvmField val b = M2_2()
    }
}

class H2_2 {
    private val flags = J2_2()
    fun get(): K2_2 = flags
    companion object {
        @JvmField val b = H2_2()
    }
}

class S2_2 {
    private val flags = U2_2()
    fun get(): R2_2 = flags
    companion object {
        @JvmField val b = S2_2()
    }
}

class a4_2 {
    private val flags = b4_2()
    fun get(): Z3_2 = flags
    companion object {
        @JvmField val b = a4_2()
    }
}

class C3_2 {
    private val flags = E3_2()
    fun get(): E3_2 = flags
    companion object {
        @JvmField val b = C3_2()
    }
}

class Y2_2 {
    private val flags = a3_2()
    fun get(): a3_2 = flags
    companion object {
        @JvmField val b = Y2_2()
    }
}

class l3_2 {
    private val flags = n3_2()
    fun get(): n3_2 = flags
    companion object {
        @JvmField val b = l3_2()
    }
}
