/*
 * Runs APIService under Robolectric against a JDK HttpServer on the loopback address, with the
 * base URL and API key supplied through system properties. Each test sets the status and body the
 * server returns, calls the service, and then checks one of three things: the return value, the
 * line logged under the APIService tag, or the request paths the server recorded. The server and
 * the properties belong to a single test: the server is built with the test instance, @Before
 * points the properties at it, and @After stops it and restores them.
 */
package org.ixvilio.psciconnect

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The failures APIService promises to turn into a false/empty answer with a message, never a throw. */
@RunWith(RobolectricTestRunner::class)
class APIServiceTest {
    /**
     * The handler reads these on the server's thread for every request, so answer() changes the
     * reply for all later calls within a test.
     */
    private var status = 200
    private var body = ""
    /**
     * Each entry is the raw path, a space, then the X-API-KEY header. A request without that
     * header records the text "null".
     */
    private val paths = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            paths += exchange.requestURI.rawPath + " " + exchange.requestHeaders.getFirst("X-API-KEY")
            // Like most servers, it compresses the body when the request accepts gzip.
            val gzip = exchange.requestHeaders.getFirst("Accept-Encoding").orEmpty().contains("gzip")
            if (gzip) exchange.responseHeaders.set("Content-Encoding", "gzip")
            // use closes the GZIPOutputStream, which writes its trailer, before toByteArray runs.
            // Without that, the client would receive a truncated stream.
            val bytes = if (!gzip) body.toByteArray()
                else ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(body.toByteArray()) } }.toByteArray()
            // The length sent is the size of the bytes actually written, compressed or not, not
            // the length of the body text.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val settings = listOf("psci.apiBaseURL", "psci.xAPIKey").associateWith { System.getProperty(it) }
    private val api = APIService()
    private val registration = UserRegistrationRequest("+919800000001", "+919800000001", "City College", 2, "Ravi Kumar", "Civil")

    @Before
    fun pointAtTestServer() {
        System.setProperty("psci.apiBaseURL", "http://127.0.0.1:${server.address.port}")
        System.setProperty("psci.xAPIKey", "test-key")
    }

    @After
    fun restoreSettings() {
        server.stop(0)
        // Properties that were absent are cleared rather than set, so no test value leaks into
        // later tests in the same JVM.
        settings.forEach { (name, value) -> if (value == null) System.clearProperty(name) else System.setProperty(name, value) }
    }

    private fun answer(code: Int, text: String) {
        status = code
        body = text
    }

    /**
     * The trailing comma ends the match at the end of the error value, so "Bad input" does not
     * match a logged "Bad input data".
     */
    private fun errorLogged(message: String) =
        ShadowLog.getLogsForTag("APIService").any { it.msg.contains("Final error response") && it.msg.contains("error=$message,") }

    @Test
    fun missingConfigSendsNothing() = runBlocking {
        answer(200, """{"success":true,"data":true}""")
        System.setProperty("psci.apiBaseURL", "")
        assertEquals("API Base URL not configured", api.registerUser(registration).message)
        assertNull(api.checkWhatsAppExists("+919800000001"))
        System.setProperty("psci.apiBaseURL", "http://127.0.0.1:${server.address.port}")
        System.setProperty("psci.xAPIKey", "")
        assertEquals("X-API-KEY not configured", api.registerUser(registration).message)
        assertFalse(api.markAllNotificationsAsRead())
        // No request reached the server: a missing setting stops each call before it connects.
        assertEquals(emptyList<String>(), paths)
        // Configured again, the same call goes out with the key.
        System.setProperty("psci.xAPIKey", "test-key")
        assertTrue(api.markAllNotificationsAsRead())
        assertEquals(listOf("/api/users/notifications/mark-all-read test-key"), paths)
    }

    @Test
    fun errorStatusTakesTheErrorOrMessageField() = runBlocking {
        answer(400, """{"success":false,"error":"Bad input"}""")
        assertFalse(api.markNotificationAsRead("n-1"))
        assertTrue(errorLogged("Bad input"))
        answer(404, """{"message":"No such user"}""")
        assertFalse(api.deleteUserAccount("u-1"))
        assertNull(api.getUserProfile("u-1"))
        assertTrue(errorLogged("No such user"))
        answer(409, """{"success":false,"message":"exists"}""")
        val refused = api.registerUser(registration)
        assertFalse(refused.success)
        // For registration, the message carries the HTTP status rather than the body's message
        // field.
        assertEquals("Registration failed: HTTP 409", refused.message)
    }

    @Test
    fun errorStatusWithNonJsonBodyKeepsTheText() = runBlocking {
        answer(502, "Bad Gateway")
        assertEquals(emptyList<Speaker>(), api.fetchSpeakers())
        assertTrue(errorLogged("Bad Gateway"))
        assertFalse(api.updateUserProfile(UserProfileUpdate(name = "Ravi")))
    }

    @Test
    fun okWithBadJsonIsAFailure() = runBlocking {
        answer(200, "<html>maintenance</html>")
        assertEquals(emptyList<NotificationItem>(), api.fetchNotifications())
        assertNull(api.checkWhatsAppExists("+919800000001"))
        answer(200, """{"success":true,"data":{"phone":"+919800000001"}}""")
        // A well-formed body whose data is an object, not a plain answer, still yields null.
        assertNull(api.checkWhatsAppExists("+919800000001"))
        answer(201, "{")
        val response = api.registerUser(registration)
        assertFalse(response.success)
        assertEquals("Failed to parse server response", response.message)
    }

    @Test
    fun refusedConnectionIsAFailure() = runBlocking {
        // Binding port 0 and closing the socket at once leaves a free port with nothing listening,
        // so the connection is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty("psci.apiBaseURL", "http://127.0.0.1:$closedPort")
        assertFalse(api.markNotificationAsRead("n-1"))
        assertTrue(ShadowLog.getLogsForTag("APIService").any { it.msg.endsWith(": Unable to connect to server. Please check your internet connection.") })
        assertNull(api.checkWhatsAppExists("+919800000001"))
        val response = api.registerUser(registration)
        assertFalse(response.success)
        assertTrue(response.message.isNotEmpty())
    }
}
