package api

import app.tracking4.TrackService

/**
 * The IM suite's track service as its callers hold it (ElbeNixServices.trackService): the chat
 * list's tracking helpers take it under this name and use it as a [TrackService].
 */
typealias ImServiceHolder = TrackService
