/*
 * Gets the two tokens a Google sign-in sends: the account's ID token from the Credential Manager,
 * and a Play Integrity token tied to a fresh random nonce. Constructor factories build both
 * services from a Context; they default to the platform ones and can be replaced. tokens runs the
 * steps in order and returns (idToken, integrityToken).
 */
package unnamed

import android.content.Context
import android.util.Base64
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import java.security.SecureRandom
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Google sign-in: the account's ID token (Credential Manager + googleid) and a Play Integrity token.
 * The two services come from the platform; a host without Google hands in stand-ins (stubs/GoogleServices).
 */
class GoogleSignIn @JvmOverloads constructor(
    private val serverClientId: String,
    private val credentials: (Context) -> CredentialManager = { CredentialManager.create(it) },
    private val integrity: (Context) -> IntegrityManager = { IntegrityManagerFactory.create(it) },
) {
    suspend fun tokens(context: Context): Pair<String, String> {
        // With the account filter off, any Google account on the device may be chosen, not only
        // accounts that have already authorized this client.
        val option = GetGoogleIdOption.Builder().setServerClientId(serverClientId).setFilterByAuthorizedAccounts(false).build()
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        val credential = credentials(context).getCredential(context, request).credential
        val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
        // The 24 random bytes become a 32-character URL-safe Base64 string with no line breaks.
        val nonce = Base64.encodeToString(ByteArray(24).also { SecureRandom().nextBytes(it) }, Base64.URL_SAFE or Base64.NO_WRAP)
        val task = integrity(context).requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(nonce).build())
        // Bridges the Play task to the coroutine: success resumes with the token, and failure
        // rethrows the task's exception out of tokens.
        val integrityToken = suspendCancellableCoroutine { cont ->
            task.addOnSuccessListener { cont.resume(it.token()) }.addOnFailureListener { cont.resumeWithException(it) }
        }
        return idToken to integrityToken
    }
}
