package tag

/** A tag's image, its URL and alt text: [app.display.image.ImageComponentData]. */
typealias TagImage = app.display.image.ImageComponentData
