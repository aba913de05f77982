/*
 * Runs the sign-in flows against the stub backend: SMS login, password login through
 * RealAuthManager, registration, token refresh, logout, and a registration whose API points at an
 * address nothing answers. Before each test, Backend.start() returns the Application, and the
 * TokenManager and AuthRepository are built from NetworkModule around one shared token store, so
 * tokens.getAccessToken() sees what the repository saved. Repository calls return flows; each test
 * takes .single() and then unwraps the Result or checks isFailure. The SMS code is read back
 * through BackendStub.smsCode(phone), so sendSmsCode must run first for that phone.
 */
package com.melderen.app.ruanjian.network

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.melderen.app.ruanjian.auth.AuthState
import com.melderen.app.ruanjian.auth.AuthSubmitAction
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.repository.AuthRepository
import com.melderen.app.ruanjian.utils.TokenManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.BackendStub

@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    private lateinit var repository: AuthRepository
    /**
     * The same instance is handed to the repository, which is why the tests can check the stored
     * token here.
     */
    private lateinit var tokens: TokenManager

    @Before fun setUp() {
        val app = Backend.start()
        tokens = NetworkModule.provideTokenManager(app)
        repository = AuthRepository(NetworkModule.provideAuthApiService(NetworkModule.provideRetrofit(app)), tokens)
    }

    /**
     * Sends a code, then logs in as "parent" with the code the stub recorded for that phone; the
     * !! fails the test when no code was recorded. A fresh phone is the default so tests do not
     * share accounts, and the login data is returned.
     */
    private suspend fun smsLogin(phone: String = Backend.newPhone()) = run {
        repository.sendSmsCode(phone).single().getOrThrow()
        repository.loginWithSmsCode(phone, BackendStub.smsCode(phone)!!, "parent").single().getOrThrow()
    }

    @Test fun logsInWithPhoneAndSmsCode() = runBlocking {
        val phone = Backend.newPhone()
        val data = smsLogin(phone)
        assertEquals(phone, data.phone)
        assertEquals(data.accessToken, tokens.getAccessToken())
        // a code works once
        assertTrue(repository.loginWithSmsCode(phone, BackendStub.smsCode(phone) ?: "000000", "parent").single().isFailure)
    }

    @Test fun logsInWithUsernameAndPassword() = runBlocking {
        val user = Backend.signIn()
        // Clears any session first, so the Authenticated state checked at the end can only come
        // from the successful password login below.
        RealAuthManager.logout()
        assertTrue(RealAuthManager.login(user.name, "wrong1").isFailure)
        // The test expects the account made by Backend.signIn to accept "secret1".
        assertEquals(user.id, RealAuthManager.login(user.name, "secret1").getOrThrow().id)
        assertTrue(RealAuthManager.authState.value is AuthState.Authenticated)
    }

    @Test fun registersWithSmsCode() = runBlocking {
        val phone = Backend.newPhone()
        repository.sendSmsCode(phone).single().getOrThrow()
        // Registration uses the code sent just above; the nickname given here is the one checked
        // on the profile next.
        val data = repository.register(phone, BackendStub.smsCode(phone)!!, "secret1", "teacher", "王老师").single().getOrThrow()
        assertEquals("teacher", data.role)
        // No login call comes between, so registering is expected to leave a usable session.
        assertEquals("王老师", repository.getUserProfile().single().getOrThrow().nickname)
        assertTrue(repository.loginWithPassword(phone, "secret1", "teacher").single().isSuccess)
    }

    @Test fun aRegistrationThatNeverReachesTheServerIsReportedAsFailed() = runBlocking {
        // Port 1 on localhost is expected to have no listener, so every call fails before it
        // reaches a server.
        val offline = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create())
            .build().create(com.melderen.app.ruanjian.network.auth.AuthApiService::class.java)
        val loginMode = mutableStateOf(false)
        fun field(value: String) = mutableStateOf(value)
        // coroutineScope returns only after every coroutine launched in `this` has finished, so
        // the toast is already shown when the asserts run.
        coroutineScope {
            AuthSubmitAction(
                this, offline, ApplicationProvider.getApplicationContext(), tokens, mutableStateOf(false), loginMode, mutableStateOf(false),
                field(Backend.newPhone()), field("secret1"), field("123456"), {}, field("secret1"), field("offline"), field(""), field(""), field("teacher")
            ).invoke()
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("注册失败"))
        // A failed registration must leave the screen out of login mode.
        assertFalse(loginMode.value)
    }

    @Test fun refreshesTheToken() = runBlocking {
        val old = smsLogin().accessToken
        val new = repository.refreshToken().single().getOrThrow()
        // The refresh must return a new token, store it in place of the old one, and have the
        // server accept it.
        assertNotEquals(old, new)
        assertEquals(new, tokens.getAccessToken())
        assertTrue(repository.getUserProfile().single().isSuccess)
    }

    @Test fun logsOut() = runBlocking {
        val token = smsLogin().accessToken
        repository.logout().single().getOrThrow()
        assertNull(tokens.getAccessToken())
        // Uses a separate API service and sends the old token by hand, so the 401 shows the server
        // dropped the session as well as the local store.
        val api = NetworkModule.provideAuthApiService(NetworkModule.provideRetrofit(Backend.start()))
        assertEquals(401, api.getUserProfile("Bearer $token").code())
    }
}
