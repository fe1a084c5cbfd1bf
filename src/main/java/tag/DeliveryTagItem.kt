package tag

/** One delivery tag of a tag row, its first text and icon: [app.display.image.ImageDisplayText]. */
typealias DeliveryTagItem = app.display.image.ImageDisplayText
