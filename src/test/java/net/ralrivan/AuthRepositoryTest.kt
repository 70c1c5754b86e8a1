package net.ralrivan

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AppComponent
import unnamed.RequestResult

/** The browser sign-in and the logout, through the app's own graph, against a local server. */
@RunWith(AndroidJUnit4::class)
class AuthRepositoryTest {
    private val server = MockWebServer().apply { start() }
    private val graph = ApplicationProvider.getApplicationContext<RalrivanApplication>().b() as AppComponent

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("ralrivan.baseUrl")
    }

    private fun respond(data: String) =
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"success":true,"data":$data}"""))

    @Test
    fun browserSignInStoresTheSessionAndLogoutRevokesTheDevice() = runBlocking {
        System.setProperty("ralrivan.baseUrl", server.url("/").toString())
        val auth = graph.authRepository.get()
        val session = graph.sessionStore.get()

        respond("""{"token":"t1","expiresAt":99,"newAccount":false,"user":{"email":"a@example.org","name":"Ali"}}""")
        assertEquals(RequestResult.Success(Unit), auth.loginWithBrowser("c1"))
        val exchange = server.takeRequest()
        assertEquals("/auth/app/exchange", exchange.path)
        assertTrue(exchange.body.readUtf8().contains("\"code\":\"c1\",\"deviceId\":\"${session.deviceId()}\""))
        assertTrue(auth.sessionState.first().authenticated)

        respond("null")
        auth.ensureAccount("push-1", "fcm", "1.0", "phone")
        assertEquals("Bearer t1", server.takeRequest().getHeader("Authorization"))

        respond("null")
        auth.logout()
        val revoke = server.takeRequest()
        assertEquals("DELETE /api/devices", "${revoke.method} ${revoke.path}")
        assertEquals("""{"token":"push-1"}""", revoke.body.readUtf8())
        assertFalse(auth.sessionState.first().authenticated)
        assertEquals("", session.token())
    }
}
