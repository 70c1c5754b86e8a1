package unnamed

import kotlinx.serialization.json.Json

/** The app's data: ApiService reads through the response cache (see RequestBlock for the calls). */
class Repository(val service: ApiService, val json: Json, val cache: RequestRunner) {
    /** The same runner; its request() has no offline fallback. */
    val api: RequestRunner get() = cache
}
