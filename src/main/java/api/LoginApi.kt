package api

/**
 * The IM kit's login service as its other services are handed it (LoginService): a marker of the
 * component that owns the signed-in session; its calls are the service's own.
 */
interface LoginApi
