package unnamed

import kotlinx.serialization.json.Json
import net.ralrivan.core.model.Profile
import net.ralrivan.core.network.BrowserExchangeRequest
import net.ralrivan.core.network.DeleteAccountRequest
import net.ralrivan.core.network.InviteCodeRequest
import net.ralrivan.core.network.NativeLoginRequest
import net.ralrivan.core.network.NativeLoginResponse
import net.ralrivan.core.network.RegisterDeviceRequest
import net.ralrivan.core.network.RevokeDeviceRequest

/** The sign-in, profile and device calls of ApiService that AuthRepository makes. */
class AuthApi(private val service: ApiService, private val json: Json) {
    suspend fun exchangeBrowserLogin(request: BrowserExchangeRequest): RequestResult<NativeLoginResponse> =
        service.fetch(json) { exchangeBrowserLogin(request) }

    suspend fun loginWithGoogle(request: NativeLoginRequest): RequestResult<NativeLoginResponse> =
        service.fetch(json) { loginWithGoogle(request) }

    /** The profile of the session whose token is given (the client sends it as the bearer token). */
    suspend fun freshProfile(token: String): RequestResult<Profile> = service.fetch(json) { getProfile() }

    /** Registers this device's push token with the server. */
    suspend fun registerDevice(token: String, provider: String, appVersion: String, deviceModel: String): RequestResult<Unit> =
        service.fetch(json) { registerDevice(RegisterDeviceRequest(token, provider, appVersion, deviceModel)) }

    suspend fun revokeDevice(request: RevokeDeviceRequest): RequestResult<Unit> = service.fetch(json) { revokeDevice(request) }

    /** Ends every session of the member, on every device. */
    suspend fun revokeAllSessions(): RequestResult<Unit> = service.fetch(json) { revokeAllSessions() }

    /** Deletes the member's account; the server asks for a confirmation. */
    suspend fun deleteAccount(confirm: String): RequestResult<Unit> = service.fetch(json) { deleteAccount(DeleteAccountRequest(confirm, 1)) }

    /** Redeems an invite code (RedeemViewModel). */
    suspend fun redeemCode(code: String): RequestResult<Unit> = service.fetch(json) { submitInviteCode(InviteCodeRequest(code, 1)) }
}
