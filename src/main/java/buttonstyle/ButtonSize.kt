package buttonstyle

/**
 * The sizes of a GDS button. Large is the solid and outlined buttons' default; ButtonSizeDefaults
 * (alias Default), MediumSize and SmallSize are those text and action buttons support.
 */
sealed class ButtonSize {
    object Large : ButtonSize()

    object ButtonSizeDefaults : ButtonSize()

    object MediumSize : ButtonSize()

    object SmallSize : ButtonSize()

    companion object {
        /** The default size, as the dialog buttons name it. */
        val Default: ButtonSize get() = ButtonSizeDefaults
    }
}
