package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.RequestResult.Failure
import unnamed.RequestResult.Success

/**
 * Runs server calls on the dispatcher and keeps each endpoint's last good response in the
 * cached_payloads table, which load() shows when the network fails.
 */
class RequestRunner(private val dao: PayloadDao, private val json: Json, private val dispatcher: CoroutineDispatcher) {
    /** Drops every cached response (on sign-in and sign-out, so no member sees another's data). */
    suspend fun throttle() = withContext(dispatcher) { dao.clear() }

    /** The call's data, stored under path on success. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> request(
        path: String,
        serializer: KSerializer<T>,
        block: suspend CoroutineScope.() -> RequestResult<*>,
    ): RequestResult<CachedValue<T>> = withContext(dispatcher) {
        when (val result = block()) {
            is Success -> {
                val data = result.value as T
                dao.upsert(CachedPayload(System.currentTimeMillis(), path, json.encodeToString(serializer, data)))
                Success(CachedValue(data))
            }
            is Failure -> result
        }
    }

    /** As request(), but without a network the stored copy is returned, marked fromCache. */
    suspend fun <T> load(
        path: String,
        serializer: KSerializer<T>,
        block: suspend CoroutineScope.() -> RequestResult<*>,
    ): RequestResult<CachedValue<T>> {
        val result = request(path, serializer, block)
        if (result !is Failure || result.error.code != "OFFLINE") return result
        val cached = withContext(dispatcher) { dao.get(path) } ?: return result
        return runCatching { Success(CachedValue(json.decodeFromString(serializer, cached.json), true)) }.getOrDefault(result)
    }

    /** load() for a call whose result comes wrapped; the value is handed back wrapped the same way. */
    suspend fun <T> send(
        key: String,
        serializer: KSerializer<T>,
        block: suspend () -> ProfileWrapper<RequestResult<T>>,
    ): RequestResult<ProfileWrapper<T>> = when (val result = load(key, serializer) { block().profile }) {
        is Success -> Success(ProfileWrapper(result.value.data))
        is Failure -> result
    }
}
