package tracking

import app.tracking4.TrackService

/**
 * The default track service the IM suite builds (ServiceGraphFactory: `new TrackService()`), under
 * the name the in-app banner's tracking casts its service holder to.
 */
typealias DefaultTrackService = TrackService
