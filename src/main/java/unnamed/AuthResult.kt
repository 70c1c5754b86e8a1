package unnamed

/** The browser sign-in redirect (net.ralrivan://auth?code=...&error=...); missing parameters are "". */
data class AuthResult(val code: String, val error: String)
