/*
 * Checks the sign-in and logout round trip through the repositories that the application's
 * component builds, against a StubServer. The browser start URL answers with a redirect carrying a
 * one-time code, and loginWithBrowser exchanges it for a session. That session's token must
 * authorize api/me and the profile fetch. Logout must then clear the stored token and make the
 * server refuse that same token.
 */
package net.ralrivan

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.ralrivan.stubs.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AppComponent
import unnamed.RequestResult

/** The browser sign-in and the logout, through the app's own graph, against the server stand-in. */
@RunWith(AndroidJUnit4::class)
class AuthRepositoryTest {
    private val server = StubServer.start(0)
    private val graph = ApplicationProvider.getApplicationContext<RalrivanApplication>().generatedComponent() as AppComponent
    /**
     * Redirects are not followed, so the start URL's Location header, which holds the app deep
     * link, can be read.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("ralrivan.baseUrl")
    }

    /**
     * Returns the status code of an authenticated GET; use closes the response body.
     */
    private fun status(path: String, token: String) =
        http.newCall(Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token").build()).execute().use { it.code }

    @Test
    fun browserSignInStoresTheSessionAndLogoutRevokesTheDevice() = runBlocking {
        System.setProperty("ralrivan.baseUrl", server.baseUrl())
        val auth = graph.authRepository.get()
        val session = graph.sessionStore.get()

        // The browser opens the start URL; the server sends it back to the app with a one-time code.
        val redirect = http.newCall(Request.Builder().url(auth.buildStartUrl("")).build()).execute().use { it.header("Location")!! }
        // The code is whatever follows the app-scheme prefix; without that prefix, substringAfter
        // would return the whole URL.
        val code = redirect.substringAfter("net.ralrivan://auth?code=")
        assertEquals(RequestResult.Success(Unit), auth.loginWithBrowser(code))
        assertTrue(auth.sessionState.first().authenticated)
        val token = session.token()
        assertEquals(200, status("api/me", token))
        assertTrue(auth.fetchProfile() is RequestResult.Success)

        assertEquals(RequestResult.Success(Unit), auth.registerDevice("push-1", "fcm", "1.0", "phone"))
        auth.logout()
        assertFalse(auth.sessionState.first().authenticated)
        assertEquals("", session.token())
        // The old token now gets 401, so logout revoked it on the server and not only in local
        // storage.
        assertEquals(401, status("api/me", token))
    }
}
