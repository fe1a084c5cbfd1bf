package image

/**
 * How an item card thumbnail's image is requested. The default spec, the only one the cards use,
 * asks for the image as the server serves it (no resizing or cropping).
 */
class ImageSpec
