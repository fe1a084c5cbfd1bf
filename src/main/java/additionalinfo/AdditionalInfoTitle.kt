package additionalinfo

import app.entity.ExposureSource

/** The title entry of an item's additional information (its data is an exposure source). */
typealias AdditionalInfoTitle = ExposureSource
