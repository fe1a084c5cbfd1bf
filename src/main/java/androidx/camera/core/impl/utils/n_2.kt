package androidx.camera.core.impl.utils

/**
 * The project's base of the home banner sections (bannersections.*), written out under its shrunk
 * name: AppUtils.createSectionForType hands one out for each banner content type it knows.
 * The static helpers merged into this name elsewhere are library functions, mended at their uses
 * (docs/library-names.tsv).
 */
abstract class n_2
