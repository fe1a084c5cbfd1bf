package drawing

/**
 * What the one-dimensional barcode writer in `androidx.camera.core.AppUtils` draws its pattern on
 * (`drawPattern(target, xOffset, yOffset)`). The writer declares the method abstract and nothing in
 * the tree implements or calls it, so no member of the target is named anywhere.
 */
interface DrawTarget
