package app.web

/**
 * Body of a page fetched by its URL through SrpApi.fetchByUrl; the callers read no field of it.
 */
class WebPageResponse
