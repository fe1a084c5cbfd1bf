package imagesearch

/**
 * What the image search found in a picture, as the detected-object tap (ListItem kind 11) reads it:
 * the search session (its id, the picture's imageId) with its detected objects.
 */
typealias DetectionResult = app.search.ImageSearchSession
