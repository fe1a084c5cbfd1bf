package androidx.camera.camera2.internal

import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import config.ConfigProvider
import androidx.compose.ui.unit.Dp
import java.util.Objects
import kotlin.jvm.internal.Ref
import logging.LogWriter
import resolution.SizeSelection

/** Shared helpers for string building, config option lookups and config merging. */
abstract class C_2 {
    companion object {
        /**
         * Kotlin's nullable plus writes a null operand as "null": A(null, "a", "b") gives
         * "nullab".
         */
        @JvmStatic
        fun A(first: String?, second: String?, third: String?): String = first + second + third

        /**
         * This appends to the caller's builder and returns its whole content, not just the new
         * part. A builder holding "w=" with 1.5f and ')' yields "w=1.5)".
         */
        @JvmStatic
        fun B(builder: StringBuilder, value: Float, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun C(builder: StringBuilder, value: Long, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * A null value or suffix is appended as "null".
         */
        @JvmStatic
        fun D(builder: StringBuilder, value: Any?, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun E(builder: StringBuilder, first: String?, second: String?, third: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        @JvmStatic
        fun F(builder: StringBuilder, map: Map<*, *>?, suffix: Char): String {
            builder.append(map)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun G(builder: StringBuilder, value: Boolean, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * The builder is returned so more can be appended; x builds the same text as a String.
         * H(3, 4, "size ", "x", null) holds "size 3x4null".
         */
        @JvmStatic
        fun H(first: Int, second: Int, prefix: String, middle: String?, suffix: String?): StringBuilder {
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
        }

        /**
         * This always returns a new ObjectRef whose element is null; result is passed on and not
         * stored.
         */
        @JvmStatic
        fun I(result: Any?): Ref.ObjectRef<Any?> {
            kotlin.i_2.b(result)
            return Ref.ObjectRef()
        }

        @JvmStatic
        fun J(value: Float, suffix: String?, builder: StringBuilder) {
            builder.append(Dp.format(value))
            builder.append(suffix)
        }

        @JvmStatic
        fun K(value: Long, suffix: String?, builder: StringBuilder) {
            builder.append(app.compose.jvm.toString(value))
            builder.append(suffix)
        }

        @JvmStatic
        fun L(
            type: SurfaceConfig.ConfigType,
            size: SurfaceConfig.ConfigSize,
            streamUseCase: Long,
            combination: androidx.camera.core.impl.n0_2
        ) {
            combination.a(androidx.camera.core.impl.h_2(type, size, streamUseCase))
        }

        @JvmStatic
        fun M(holder: androidx.databinding.ViewDataBinding.IncludedLayouts, value: Long) {
            holder.B().p()
            holder.X(value)
        }

        @JvmStatic
        fun N(value: Any?): Boolean = value != null

        /** Copies [base] and lays every option of [extended] over it. */
        @JvmStatic
        fun O(
            extended: androidx.camera.core.impl.C_2?,
            base: androidx.camera.core.impl.C_2?
        ): androidx.camera.core.impl.Y_2 {
            // With neither config there is nothing to merge, so a fixed instance is returned
            // without copying.
            if (extended == null && base == null) {
                return androidx.camera.core.impl.Y_2.c
            }
            // Starting from a copy of base keeps options only base sets, while every option of
            // extended overwrites.
            val merged = if (base != null) {
                androidx.camera.core.impl.T_2.d(base)
            } else {
                androidx.camera.core.impl.T_2.c()
            }
            if (extended != null) {
                for (option in extended.r() as Set<androidx.camera.core.impl.c_2<*>>) {
                    P(merged, base, extended, option)
                }
            }
            return androidx.camera.core.impl.Y_2.b(merged)
        }

        /**
         * Writes [option] of [extended] into [merged]; for the size selection option the parts
         * that [extended] leaves unset are taken from [base].
         */
        @JvmStatic
        fun P(
            merged: androidx.camera.core.impl.T_2,
            base: androidx.camera.core.impl.C_2?,
            extended: androidx.camera.core.impl.C_2,
            option: androidx.camera.core.impl.c_2<*>
        ) {
            // The size selection is merged part by part instead of replaced whole, so an extended
            // config setting one part keeps the rest from base.
            if (Objects.equals(option, androidx.camera.core.impl.L_2.z0)) {
                var selection = extended.c0(option, null) as SizeSelection?
                val baseSelection = base!!.c0(option, null) as SizeSelection?
                val priority = extended.b0(option)
                if (selection != null) {
                    if (baseSelection != null) {
                        // Null strategies and a mode of 0 count as unset. Extended (null, S1, 0)
                        // over base (R2, S2, 3) gives (R2, S1, 3).
                        val ratioStrategy = selection.ratioStrategy ?: baseSelection.ratioStrategy
                        val sizeStrategy = selection.sizeStrategy ?: baseSelection.sizeStrategy
                        val mode = if (selection.mode == 0) baseSelection.mode else selection.mode
                        selection = SizeSelection(ratioStrategy, sizeStrategy, mode)
                    }
                } else {
                    // With no selection of its own, extended takes base's selection unchanged.
                    selection = baseSelection
                }
                merged.e(option, priority, selection)
                return
            }
            // Every other option is copied from extended with its own priority.
            merged.e(option, extended.b0(option), extended.p(option))
        }

        @JvmStatic
        fun Q(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
            // The checked weight is the constant 1.0, so this check always passes.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            return modifier.o(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true))
        }

        @JvmStatic
        fun a(
            config: androidx.camera.core.impl.d0_2,
            option: androidx.camera.core.impl.c_2<*>
        ): Boolean {
            return config.k().a(option)
        }

        @JvmStatic
        fun b(config: androidx.camera.core.impl.d0_2, provider: ConfigProvider) {
            config.k().R(provider)
        }

        @JvmStatic
        fun c(config: androidx.camera.core.impl.t0_2): UseCaseConfigFactory.CaptureType {
            return config.p(androidx.camera.core.impl.t0_2.J0) as UseCaseConfigFactory.CaptureType
        }

        @JvmStatic
        fun d(config: androidx.camera.core.impl.t0_2): androidx.camera.core.u_2 {
            return config.c0(
                androidx.camera.core.impl.J_2.q0,
                androidx.camera.core.u_2.c
            ) as androidx.camera.core.u_2
        }

        @JvmStatic
        fun e(
            config: androidx.camera.core.impl.d0_2,
            option: androidx.camera.core.impl.c_2<*>
        ): Config.OptionPriority {
            return config.k().b0(option)
        }

        @JvmStatic
        fun f(config: androidx.camera.core.impl.t0_2): Int {
            return config.c0(androidx.camera.core.impl.t0_2.K0, 0) as Int
        }

        @JvmStatic
        fun g(
            config: androidx.camera.core.impl.d0_2,
            option: androidx.camera.core.impl.c_2<*>
        ): Set<*> {
            return config.k().A(option)
        }

        @JvmStatic
        fun h(config: androidx.camera.core.impl.t0_2): Int {
            return config.c0(androidx.camera.core.impl.t0_2.F0, 0) as Int
        }

        @JvmStatic
        fun i(config: androidx.camera.core.impl.t0_2): Int {
            return config.c0(androidx.camera.core.impl.t0_2.L0, 0) as Int
        }

        @JvmStatic
        fun j(animation: androidx.compose.animation.core.f_2, timeNanos: Long): Boolean {
            return timeNanos >= animation.c()
        }

        @JvmStatic
        fun k(config: androidx.camera.core.impl.t0_2): Boolean {
            return config.c0(androidx.camera.core.impl.t0_2.I0, false) as Boolean
        }

        @JvmStatic
        fun l(config: androidx.camera.core.impl.t0_2): Boolean {
            return config.c0(androidx.camera.core.impl.t0_2.H0, false) as Boolean
        }

        @JvmStatic
        fun m(config: androidx.camera.core.impl.d0_2): Set<*> {
            return config.k().r()
        }

        /** Writes the flash state of [result] as EXIF "Flash" (and "LightSource" when it fired). */
        @JvmStatic
        fun n(
            result: androidx.camera.core.impl.n_2,
            exif: androidx.camera.core.impl.utils.j_2
        ) {
            val state: CameraCaptureMetaData.FlashState = result.g()
            // An unknown flash state writes no tags.
            if (state == CameraCaptureMetaData.FlashState.UNKNOWN) {
                return
            }
            // The EXIF Flash values are 0 for did not fire, 1 for fired and 32 for no flash
            // function.
            val flashValue = when (state) {
                CameraCaptureMetaData.FlashState.READY -> 0
                CameraCaptureMetaData.FlashState.NONE -> 32
                CameraCaptureMetaData.FlashState.FIRED -> 1
                else -> {
                    LogWriter.warn("ExifData", "Unknown flash state: $state")
                    return
                }
            }
            val attributes: ArrayList<*> = exif.a
            // Bit 0 is set only for FIRED, so LightSource 4 (flash) is written only then, before
            // Flash.
            if ((flashValue and 1) == 1) {
                exif.c("LightSource", 4.toString(), attributes)
            }
            exif.c("Flash", flashValue.toString(), attributes)
        }

        @JvmStatic
        fun o(
            config: androidx.camera.core.impl.d0_2,
            option: androidx.camera.core.impl.c_2<*>
        ): Any? {
            return config.k().p(option)
        }

        @JvmStatic
        fun p(
            config: androidx.camera.core.impl.d0_2,
            option: androidx.camera.core.impl.c_2<*>,
            defaultValue: Any?
        ): Any? {
            return config.k().c0(option, defaultValue)
        }

        @JvmStatic
        fun q(
            config: androidx.camera.core.impl.d0_2,
            option: androidx.camera.core.impl.c_2<*>,
            priority: Config.OptionPriority
        ): Any? {
            return config.k().h(option, priority)
        }

        @JvmStatic
        fun r(value: Float, offset: Float, scale: Float, shift: Float): Float {
            // This shifts by offset, scales, then adds shift: r(5, 1, 2, 3) = (5 - 1) * 2 + 3 =
            // 11.
            return (value - offset) * scale + shift
        }

        @JvmStatic
        fun s(seed: Int, value: Float, multiplier: Int): Int {
            // toBits folds every NaN to one pattern and keeps 0.0 and -0.0 apart. Int overflow
            // wraps: s(0, 1.0f, 31) = -1333788672.
            return (value.toBits() + seed) * multiplier
        }

        @JvmStatic
        fun t(seed: Int, value: Long, multiplier: Int): Int {
            return (kotlin.o_2.a(value) + seed) * multiplier
        }

        @JvmStatic
        fun u(
            list: ArrayList<androidx.camera.core.impl.n0_2>,
            combination: androidx.camera.core.impl.n0_2
        ): androidx.camera.core.impl.n0_2 {
            // The filled combination stays in list; callers continue with the returned new one.
            list.add(combination)
            return androidx.camera.core.impl.n0_2()
        }

        @JvmStatic
        fun v(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.n_2 {
            val source = androidx.compose.foundation.interaction.n_2()
            composer.updateRememberedValue(source)
            return source
        }

        @JvmStatic
        fun w(value: Any): ClassCastException {
            // The exception is returned without being thrown and carries no message.
            return ClassCastException()
        }

        @JvmStatic
        fun x(first: Int, second: Int, prefix: String, middle: String?, suffix: String?): String {
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
                .toString()
        }

        @JvmStatic
        fun y(value: Int, prefix: String, suffix: String?): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun z(first: String?, second: String?): String = first + second
    }
}
