package unnamed

/** The outcome of a server call: the envelope's data, or the API error (see fetchApiEnvelope). */
sealed class RequestResult<out T> {
    data class Success<out T>(val value: T) : RequestResult<T>()

    data class Failure(val error: ApiErrorValue) : RequestResult<Nothing>()

    fun getOrNull(): T? = (this as? Success)?.value
}

/** An API error: the HTTP status (0 without a response), the error code and the message to show. */
data class ApiErrorValue(val status: Int, val code: String, val message: String)

/** A response read through the cache; fromCache is true when the network failed and the stored copy was used. */
data class CachedValue<out T>(val data: T, val fromCache: Boolean = false)

/** A value that RequestRunner.send caches under its key. */
class ProfileWrapper<out T>(val profile: T)
