package unnamed

/** Where the server is: the base URL (ending in '/') that the API and the browser sign-in use. */
class AuthEnvironment(val baseUrl: String)
