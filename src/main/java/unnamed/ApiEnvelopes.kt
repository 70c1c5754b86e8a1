/*
 * Turns one Retrofit call into a RequestResult. fetch runs an ApiService method through
 * fetchApiEnvelope, which reads the response body as an ApiEnvelope; when that body is null, it
 * decodes the error body as one instead. A 2xx response whose envelope reports success becomes
 * Success with the envelope's data, or Unit when data is null. Anything else becomes
 * Failure(ApiErrorValue(status, code, text)). Thrown exceptions map to status 0, except
 * cancellation, which propagates.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okhttp3.ResponseBody
import retrofit2.Response
import unnamed.RequestResult.Failure
import unnamed.RequestResult.Success

// The names and Kotlin-style members that fetchApiEnvelope reads, over Json, Retrofit and OkHttp.
private typealias ServiceHandle = Json
private typealias HttpResult = Response<*>
private typealias ApiEnvelope = net.ralrivan.core.network.ApiEnvelope<*>

/**
 * Wraps a decode exception so it can be told apart from a decoded envelope; the box is then
 * dropped and the envelope stays null.
 */
private class FailureBox(val exception: Throwable)

private fun Json.decode(text: String, serializer: KSerializer<*>): Any? = decodeFromString(serializer, text)

private val Response<*>.body: Any? get() = body()
private val Response<*>.errorBody: ResponseBody? get() = errorBody()
private val Response<*>.raw: okhttp3.Response get() = raw()

private fun ResponseBody.readText(): String? = string()

/** Calls one of ApiService's (suspend) methods and maps its response to a RequestResult. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ApiService.fetch(json: Json, method: suspend ApiService.() -> Any?): RequestResult<T> =
    fetchApiEnvelope(json) { method() } as RequestResult<T>

// Runs the request and maps the response, the error body or the thrown exception to Success/Failure
suspend fun fetchApiEnvelope(json: ServiceHandle, call: suspend () -> Any?): Any {
    var message: String? = null
    try {
        // A call that returns anything but a Response fails this cast; the ClassCastException
        // lands in the last catch as UNEXPECTED with status 0.
        val response = call() as HttpResult
        var envelope = response.body as ApiEnvelope?
        if (envelope == null) {
            val errorBody = response.errorBody
            envelope = if (errorBody != null) {
                val text = errorBody.readText()
                if (text != null) {
                    // The data type is a nullable JsonElement, so an error envelope decodes
                    // whatever its data holds; a body that isn't such JSON counts as no envelope,
                    // not as a thrown error.
                    val parsed: Any? = try {
                        json.decode(
                            text,
                            net.ralrivan.core.network.ApiEnvelope.serializer(JsonElement.serializer().nullable) as KSerializer<*>,
                        ) as ApiEnvelope
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    (if (parsed is FailureBox) null else parsed) as ApiEnvelope?
                } else {
                    null
                }
            } else {
                null
            }
        }

        val data = if (envelope != null) envelope.data else null

        val successful = response.raw.isSuccessful
        if (successful && envelope != null && envelope.success && data != null) {
            return Success(data)
        }

        // Example: a 200 with success true and data null returns Success(Unit). A 204 with no body
        // has no envelope, so it ends as Failure with code UNEXPECTED.
        if (successful && envelope != null && envelope.success) {
            return Success(Unit)
        }

        val error = envelope?.error
        var code = if (envelope != null && error != null) error.code else null
        var text = ""
        // A missing or empty error code both become UNEXPECTED, so the Failure's code is never
        // empty.
        if (code == null) {
            code = ""
        }
        if (code.length == 0) {
            code = "UNEXPECTED"
        }
        if (envelope != null) {
            val envelopeError = envelope.error
            if (envelopeError != null) {
                message = envelopeError.message
            }
        }
        if (message != null) {
            text = message
        }
        // Only when the envelope gives no message does the HTTP status pick a fixed text: one each
        // for 401, 403, 404, 429 and 500 to 599, and a general one otherwise; e.g. 502 takes the
        // 5xx text.
        if (text.length == 0) {
            val status = response.raw.code
            text = when {
                status == 401 -> "نشست شما تمام شده است. دوباره وارد شو."
                status == 403 -> "دسترسی به این بخش برای شما باز نیست."
                status == 404 -> "این مورد پیدا نشد."
                status == 429 -> "\u062a\u0639\u062f\u0627\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627 \u0632\u06cc\u0627\u062f \u0628\u0648\u062f. \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646."
                status in 500..599 -> "سرور جواب نداد. کمی بعد دوباره امتحان کن."
                else -> "مشکلی پیش آمد. دوباره امتحان کن."
            }
        }

        val status = response.raw.code
        return Failure(ApiErrorValue(status, code, text))
    } catch (e: IOException) {
        // Status 0 marks a failure with no HTTP response; I/O errors take the OFFLINE code.
        return Failure(
            ApiErrorValue(
                0,
                "OFFLINE",
                "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a. \u0648\u0635\u0644 \u0634\u0648 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646.",
            ),
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // An exception without a message gets a fixed fallback text.
        return Failure(ApiErrorValue(0, "UNEXPECTED", e.message ?: "پاسخ سرور قابل خواندن نبود."))
    }
}
