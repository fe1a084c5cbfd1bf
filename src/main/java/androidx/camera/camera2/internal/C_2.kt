/*
 * Static helpers, exposed to Java through @JvmStatic, that do four kinds of work: they append text
 * to a caller's StringBuilder, read camera use-case config options with fixed defaults, merge two
 * camera configs, and write EXIF flash tags, plus some hash mixing and a few Compose steps. The
 * companion has no fields, so the helpers keep no state of their own and act only on their
 * arguments. A merge goes through O, which copies the base config and then calls P once for each
 * option of the extended config, so P's size-selection rule applies on every merge. The file-level
 * suppression lets the code use declarations the compiler would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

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
import androidx.camera.core.resolutionselector.ResolutionSelector as SizeSelection

/** Shared helpers for string building, config option lookups and config merging. */
abstract class C_2 {
    companion object {
        /**
         * Uses Kotlin's nullable string plus, so a null part becomes the text "null"; A("a", null,
         * "c") gives "anullc".
         */
        @JvmStatic
        fun A(first: String?, second: String?, third: String?): String = first + second + third

        /**
         * Appends to the caller's builder, which keeps the text, and returns the whole builder
         * content, not only the new part; a builder holding "w=" with 1.5f and ')' gives "w=1.5)".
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
         * A null value or a null suffix is appended as "null".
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

        /**
         * The map is appended in its toString form, for example "{a=1}".
         */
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
         * Returns the builder unfinished so the caller can keep appending; H(3, 4, "(", ",", ")")
         * holds "(3,4)".
         */
        @JvmStatic
        fun H(first: Int, second: Int, prefix: String, middle: String?, suffix: String?): StringBuilder {
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
        }

        /**
         * Rethrows the exception held by a failed kotlin.Result; otherwise returns a new ObjectRef
         * whose element starts as null.
         */
        @JvmStatic
        fun I(result: Any?): Ref.ObjectRef<Any?> {
            (result as? kotlin.Result.Failure)?.let { throw it.exception }
            return Ref.ObjectRef()
        }

        /**
         * Unlike B this returns nothing, so the caller reads the result from the builder; the
         * value is appended in its Dp text form.
         */
        @JvmStatic
        fun J(value: Float, suffix: String?, builder: StringBuilder) {
            builder.append(Dp(value).toString())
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
            combination: androidx.camera.core.impl.SurfaceCombination
        ) {
            // first throws NoSuchElementException when no StreamUseCase has this value, and it
            // does so before anything is added to the combination.
            combination.addSurfaceConfig(SurfaceConfig.create(type, size, androidx.camera.core.impl.StreamUseCase.entries.first { it.value == streamUseCase }))
        }

        @JvmStatic
        fun M(holder: androidx.compose.ui.graphics.drawscope.DrawContext, value: Long) {
            // restore must pair with an earlier save on this same canvas, and it runs before the
            // size is replaced.
            holder.canvas.restore()
            holder.size = androidx.compose.ui.geometry.Size(value)
        }

        @JvmStatic
        fun N(value: Any?): Boolean = value != null

        /** Copies [base] and lays every option of [extended] over it. */
        @JvmStatic
        fun O(
            extended: androidx.camera.core.impl.Config?,
            base: androidx.camera.core.impl.Config?
        ): androidx.camera.core.impl.OptionsBundle {
            // When both configs are absent, an empty bundle is returned without building a copy.
            if (extended == null && base == null) {
                return androidx.camera.core.impl.OptionsBundle.emptyBundle()
            }
            // The base is copied into a mutable bundle, so the caller's base config is left
            // unchanged.
            val merged = if (base != null) {
                androidx.camera.core.impl.MutableOptionsBundle.from(base)
            } else {
                androidx.camera.core.impl.MutableOptionsBundle.create()
            }
            // Extended options are written after the copy, so they replace the base's; a base with
            // A and B plus an extended with B gives A from the base and B from the extended.
            if (extended != null) {
                for (option in extended.listOptions() as Set<androidx.camera.core.impl.Config.Option<*>>) {
                    P(merged, base, extended, option)
                }
            }
            // The mutable result is wrapped back into an immutable OptionsBundle.
            return androidx.camera.core.impl.OptionsBundle.from(merged)
        }

        /**
         * Writes [option] of [extended] into [merged]; for the size selection option the parts
         * that [extended] leaves unset are taken from [base].
         */
        @JvmStatic
        fun P(
            merged: androidx.camera.core.impl.MutableOptionsBundle,
            base: androidx.camera.core.impl.Config?,
            extended: androidx.camera.core.impl.Config,
            option: androidx.camera.core.impl.Config.Option<*>
        ) {
            // Only the resolution selector option gets a field-by-field merge; every other option
            // is copied as it stands with the extended config's priority.
            if (Objects.equals(option, androidx.camera.core.impl.ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
                var selection = extended.retrieveOption(option as androidx.camera.core.impl.Config.Option<Any?>, null) as SizeSelection?
                val baseSelection = base?.retrieveOption(option, null) as SizeSelection?
                val priority = extended.getOptionPriority(option)
                if (selection != null) {
                    // When both selections exist, each strategy or filter left null in the
                    // extended one is taken from the base; an extended ratio strategy with no
                    // resolution strategy keeps its ratio and borrows the base's resolution
                    // strategy.
                    if (baseSelection != null) {
                        val ratioStrategy = selection.aspectRatioStrategy ?: baseSelection.aspectRatioStrategy
                        val sizeStrategy = selection.resolutionStrategy ?: baseSelection.resolutionStrategy
                        // An allowed mode of 0 in the extended selection counts as unset and takes
                        // the base's mode.
                        val mode = if (selection.allowedResolutionMode == 0) baseSelection.allowedResolutionMode else selection.allowedResolutionMode
                        selection = app.internals.LibraryMembers.create<SizeSelection>("androidx.camera.core.resolutionselector.ResolutionSelector", ratioStrategy, sizeStrategy, selection.resolutionFilter ?: baseSelection.resolutionFilter, mode)
                    }
                } else {
                    // With no extended selection the base selection is used, which may itself be
                    // null.
                    selection = baseSelection
                }
                // A null selection can be inserted here when neither config has one.
                merged.insertOption(option as androidx.camera.core.impl.Config.Option<Any?>, priority, selection)
                return
            }
            merged.insertOption(option as androidx.camera.core.impl.Config.Option<Any?>, extended.getOptionPriority(option), extended.retrieveOption(option))
        }

        @JvmStatic
        fun Q(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Adds a layout weight of 1 with fill set to true on top of the given modifier.
            return modifier.then(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true))
        }

        @JvmStatic
        fun a(
            config: androidx.camera.core.impl.ReadableConfig,
            option: androidx.camera.core.impl.Config.Option<*>
        ): Boolean {
            // Checks only the underlying config's own options; a default value does not count as
            // present.
            return config.getConfig().containsOption(option)
        }

        @JvmStatic
        fun b(config: androidx.camera.core.impl.ReadableConfig, provider: Config.OptionMatcher) {
            // Searches only options whose id matches the camera2 capture request stem and hands
            // each match to provider.
            config.getConfig().findOptions(androidx.camera.camera2.impl.Camera2ImplConfig.CAPTURE_REQUEST_ID_STEM, provider)
        }

        @JvmStatic
        fun c(config: androidx.camera.core.impl.UseCaseConfig<*>): UseCaseConfigFactory.CaptureType {
            // No default is given, so the option must be set in config.
            return config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_CAPTURE_TYPE) as UseCaseConfigFactory.CaptureType
        }

        @JvmStatic
        fun d(config: androidx.camera.core.impl.UseCaseConfig<*>): androidx.camera.core.DynamicRange {
            // Returns DynamicRange.UNSPECIFIED when no input dynamic range is set.
            return config.retrieveOption(
                androidx.camera.core.impl.ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE,
                androidx.camera.core.DynamicRange.UNSPECIFIED
            ) as androidx.camera.core.DynamicRange
        }

        @JvmStatic
        fun e(
            config: androidx.camera.core.impl.ReadableConfig,
            option: androidx.camera.core.impl.Config.Option<*>
        ): Config.OptionPriority {
            return config.getConfig().getOptionPriority(option)
        }

        @JvmStatic
        fun f(config: androidx.camera.core.impl.UseCaseConfig<*>): Int {
            // An unset preview stabilization mode reads as 0.
            return config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_PREVIEW_STABILIZATION_MODE, 0) as Int
        }

        @JvmStatic
        fun g(
            config: androidx.camera.core.impl.ReadableConfig,
            option: androidx.camera.core.impl.Config.Option<*>
        ): Set<*> {
            return config.getConfig().getPriorities(option)
        }

        @JvmStatic
        fun h(config: androidx.camera.core.impl.UseCaseConfig<*>): Int {
            // An unset session type reads as 0.
            return config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_SESSION_TYPE, 0) as Int
        }

        @JvmStatic
        fun i(config: androidx.camera.core.impl.UseCaseConfig<*>): Int {
            // An unset video stabilization mode reads as 0.
            return config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_VIDEO_STABILIZATION_MODE, 0) as Int
        }

        @JvmStatic
        fun j(animation: androidx.compose.animation.core.Animation<*, *>, timeNanos: Long): Boolean {
            // The animation counts as finished from its exact duration on; with a duration of 300
            // ns, a time of 300 gives true.
            return timeNanos >= animation.durationNanos
        }

        @JvmStatic
        fun k(config: androidx.camera.core.impl.UseCaseConfig<*>): Boolean {
            // An unset option reads as false, so high resolution stays allowed.
            return config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, false) as Boolean
        }

        @JvmStatic
        fun l(config: androidx.camera.core.impl.UseCaseConfig<*>): Boolean {
            // An unset option reads as false.
            return config.retrieveOption(androidx.camera.core.impl.UseCaseConfig.OPTION_ZSL_DISABLED, false) as Boolean
        }

        @JvmStatic
        fun m(config: androidx.camera.core.impl.ReadableConfig): Set<*> {
            return config.getConfig().listOptions()
        }

        /** Writes the flash state of [result] as EXIF "Flash" (and "LightSource" when it fired). */
        @JvmStatic
        fun n(
            result: androidx.camera.core.impl.CameraCaptureResult,
            exif: androidx.camera.core.impl.utils.ExifData.Builder
        ) {
            val state: CameraCaptureMetaData.FlashState = result.flashState
            // An UNKNOWN flash state leaves both tags unwritten.
            if (state == CameraCaptureMetaData.FlashState.UNKNOWN) {
                return
            }
            // Each known state maps to a fixed Flash value; any other state is logged and skipped
            // without writing.
            val flashValue = when (state) {
                CameraCaptureMetaData.FlashState.READY -> 0
                CameraCaptureMetaData.FlashState.NONE -> 32
                CameraCaptureMetaData.FlashState.FIRED -> 1
                else -> {
                    LogWriter.warn("ExifData", "Unknown flash state: $state")
                    return
                }
            }
            // The builder's attribute list is read through LibraryMembers and passed to each
            // setAttributeInternal call.
            val attributes: List<*> = app.internals.LibraryMembers.get(exif, "mAttributes")
            // Only a value with its low bit set writes LightSource: FIRED's 1 does, while 0 and 32
            // do not; LightSource is written before Flash.
            if ((flashValue and 1) == 1) {
                app.internals.LibraryMembers.call<Any?>(exif, "setAttributeInternal", "LightSource", 4.toString(), attributes)
            }
            app.internals.LibraryMembers.call<Any?>(exif, "setAttributeInternal", "Flash", flashValue.toString(), attributes)
        }

        @JvmStatic
        fun o(
            config: androidx.camera.core.impl.ReadableConfig,
            option: androidx.camera.core.impl.Config.Option<*>
        ): Any? {
            // No default is given, so the option must be present.
            return config.getConfig().retrieveOption(option)
        }

        @JvmStatic
        fun p(
            config: androidx.camera.core.impl.ReadableConfig,
            option: androidx.camera.core.impl.Config.Option<*>,
            defaultValue: Any?
        ): Any? {
            return config.getConfig().retrieveOption(option as androidx.camera.core.impl.Config.Option<Any?>, defaultValue)
        }

        @JvmStatic
        fun q(
            config: androidx.camera.core.impl.ReadableConfig,
            option: androidx.camera.core.impl.Config.Option<*>,
            priority: Config.OptionPriority
        ): Any? {
            // Reads the value stored at exactly this priority.
            return config.getConfig().retrieveOptionWithPriority(option, priority)
        }

        @JvmStatic
        fun r(value: Float, offset: Float, scale: Float, shift: Float): Float {
            // Shifts, scales and offsets value; r(5, 1, 2, 3) is (5 - 1) * 2 + 3 = 11.
            return (value - offset) * scale + shift
        }

        @JvmStatic
        fun s(seed: Int, value: Float, multiplier: Int): Int {
            // Uses the raw float bits, so 0.0f and -0.0f mix differently; s(1, 0f, 31) gives 31,
            // and Int overflow wraps.
            return (value.toBits() + seed) * multiplier
        }

        @JvmStatic
        fun t(seed: Int, value: Long, multiplier: Int): Int {
            // Same mixing as s, using the Long hash from app.compose.jvm.hashCode.
            return (app.compose.jvm.hashCode(value) + seed) * multiplier
        }

        @JvmStatic
        fun u(
            list: ArrayList<androidx.camera.core.impl.SurfaceCombination>,
            combination: androidx.camera.core.impl.SurfaceCombination
        ): androidx.camera.core.impl.SurfaceCombination {
            // Stores the passed combination itself and returns a fresh empty one, so the caller
            // can begin filling the next.
            list.add(combination)
            return androidx.camera.core.impl.SurfaceCombination()
        }

        @JvmStatic
        fun v(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource {
            val source = androidx.compose.foundation.interaction.MutableInteractionSource()
            // The new source is stored as the composer's remembered value at its current slot and
            // then returned.
            composer.updateRememberedValue(source)
            return source
        }

        @JvmStatic
        fun w(value: Any): ClassCastException {
            // The exception is returned, not thrown, so the caller has to throw it.
            return ClassCastException()
        }

        @JvmStatic
        fun x(first: Int, second: Int, prefix: String, middle: String?, suffix: String?): String {
            // Same layout as H but finished as a String; x(3, 4, "(", ",", ")") gives "(3,4)".
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
                .toString()
        }

        @JvmStatic
        fun y(value: Int, prefix: String, suffix: String?): String {
            // y(5, "n=", "!") gives "n=5!".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        /**
         * A null part becomes "null", so z(null, "x") gives "nullx".
         */
        @JvmStatic
        fun z(first: String?, second: String?): String = first + second
    }
}
