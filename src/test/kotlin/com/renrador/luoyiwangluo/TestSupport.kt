package com.renrador.luoyiwangluo

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renrador.luoyiwangluo.activities.login.LoginViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.network.httpConfig.HttpConfig
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandinBackend
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/**
 * Shared by the tests: the backend stand-in, started once per JVM on a free loopback port that
 * HttpConfig reads from lywl.backend.port, and a wait that runs the main looper while the app's
 * network calls finish on their own threads, the login of a seeded user, and backend calls made
 * as another user.
 */
object TestSupport {

    fun startBackend() {
        synchronized(System::class.java) {
            if (System.getProperty("lywl.backend.started") == null) {
                val port = System.getProperty("lywl.backend.port")?.toInt() ?: ServerSocket(0).use { it.localPort }
                System.setProperty("lywl.backend.port", port.toString())
                StandinBackend.start(port)
                System.setProperty("lywl.backend.started", "true")
                // Kept where the class loader of every Robolectric sandbox sees it, for stopBackend.
                System.getProperties()["lywl.backend.stop"] = Runnable { StandinBackend.stop() }
            }
        }
    }

    /** For a class that leaves lasting state (a ban, say): the next class starts the stand-in afresh on the same port. */
    fun stopBackend() {
        synchronized(System::class.java) {
            (System.getProperties().remove("lywl.backend.stop") as? Runnable)?.run()
            System.clearProperty("lywl.backend.started")
            // Its tokens went with it.
            com.renrador.luoyiwangluo.application.AppHolder.currentUser = null
        }
    }

    /** Runs the main looper until [done] holds, or fails after [timeoutMs]. */
    fun waitFor(timeoutMs: Long = 30_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Logs in through the login screen's view model, which keeps the user for every call; a user already in stays. */
    fun login(mobile: String, password: String = "123456") {
        if (AppHolder.currentUser?.mobile == mobile) return
        val vm = LoginViewModel()
        var done: Boolean? = null
        vm.loginSuc.observeForever { done = it }
        vm.login(mobile, password)
        waitFor(what = "login $mobile") { done != null }
        assertEquals("login of $mobile", true, done)
        assertEquals(mobile, AppHolder.currentUser?.mobile)
    }

    /** The host runs no bound services by itself: the app's upload service is created and handed to the screens that bind it. */
    fun serveUploads() {
        val app = RuntimeEnvironment.getApplication()
        val uploads = Robolectric.setupService(UploadService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, UploadService::class.java), uploads.onBind(Intent(app, UploadService::class.java)))
    }

    /** A backend call made as [mobile] would make it from their own phone (logged in by 1203 first); it must succeed. */
    fun trade(mobile: String, code: String, data: JsonObject): JsonObject {
        val token = call(null, "1203", JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("password", "123456")
        }).getAsJsonObject("data").get("token").asString
        return call(token, code, data)
    }

    private fun call(token: String?, code: String, data: JsonObject): JsonObject {
        val body = JsonObject().apply {
            addProperty("tradeCode", code)
            addProperty("schoolCode", "10000208")
            if (token != null) addProperty("token", token)
            add("data", data)
        }
        val conn = URL(HttpConfig.baseUrl + "app/trade").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        val r = JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject
        assertEquals(r.toString(), 0, r.get("code").asInt)
        return r
    }
}
