/*
 * Runs the account calls through the bridge against the host's game server, in name order from a
 * to n. Static fields carry accounts and transfer codes from one test to the next, so each test
 * depends on the ones before it. answer records the message count, makes the call, and polls for
 * the first success or fail message after that point; success and failCode then assert which one
 * arrived.
 */
package com.cyveria.ribanuserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adjust.sdk.Adjust;
import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.example.GameHost;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;
import com.cyveria.ribanuserpayment.bean.RoleInfo;
import com.cyveria.ribanunitybridge.QuavevelUnityBridge;
import com.cyveria.standin.AccountRoutes;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** The account jobs through the bridge against the stand-in game server, in the order a game uses them. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountJobsTest {
    static GameHost host;
    /**
     * Set in a (first account), f (its transfer code), i (second account) and j (second code),
     * then read by later tests.
     */
    static long firstAccount;
    static String firstCode;
    static long secondAccount;
    static String secondCode;

    @Before
    public void start() throws Exception {
        host = GameHost.shared();
        host.started();
    }

    /** Makes the bridge call and waits for its success or fail message; returns it. */
    static GameHost.Message answer(String success, String fail, Runnable call) throws Exception {
        // The index is taken before the call, so only answers to this call count, even one posted
        // synchronously.
        int before = host.messages.size();
        call.run();
        // A one-element array lets the lambda store the match, since captured locals must be
        // effectively final.
        GameHost.Message[] found = new GameHost.Message[1];
        host.waitFor(() -> {
            // Answers are appended from other threads, so the list is locked while its new tail is
            // scanned.
            synchronized (host.messages) {
                for (GameHost.Message m : host.messages.subList(before, host.messages.size())) {
                    if (m.method.equals(success) || m.method.equals(fail)) {
                        found[0] = m;
                        return true;
                    }
                }
            }
            return false;
        }, 10000);
        // If neither message arrives within 10 seconds, found[0] stays null and the failure names
        // both messages.
        assertNotNull(success + " / " + fail, found[0]);
        return found[0];
    }

    static JsonObject json(GameHost.Message m) {
        return JsonParser.parseString(m.json).getAsJsonObject();
    }

    static JsonObject success(String success, String fail, Runnable call) throws Exception {
        GameHost.Message m = answer(success, fail, call);
        assertEquals(m.toString(), success, m.method);
        return json(m);
    }

    static int failCode(String success, String fail, Runnable call) throws Exception {
        GameHost.Message m = answer(success, fail, call);
        assertEquals(m.toString(), fail, m.method);
        // Requires the fail message and returns its numeric "code" field.
        return json(m).get("code").getAsInt();
    }

    static JsonObject login() throws Exception {
        return success(QuavevelStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS, QuavevelStringsNext.LOGIN_WITH_TYPE_ASYNC_FAIL,
                () -> QuavevelUnityBridge.loginWithTypeAsync(QuavevelStrings.DEVICE));
    }

    @Test
    public void a_loginWithTypeMakesAnAccountForTheDevice() throws Exception {
        // A FACEBOOK login is refused with the not-supported code before any device login happens.
        assertEquals(QuavevelERROR_CODE.quavevelCLIENT_NOT_SUPPORT_THIS_LOGINTYPE.ribangetCode(), failCode(
                QuavevelStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS, QuavevelStringsNext.LOGIN_WITH_TYPE_ASYNC_FAIL,
                () -> QuavevelUnityBridge.loginWithTypeAsync(QuavevelStrings.FACEBOOK)));
        assertNotNull(QuavevelAndroidSDK.ribangetUserPaymentInterface());

        JsonObject result = login();
        // The first device login creates a new account, and registration is tracked in Adjust as
        // "evRegister".
        assertTrue(result.get("isNew").getAsBoolean());
        firstAccount = result.get("gameAccountId").getAsLong();
        assertTrue(QuavevelUnityBridge.isLogin());
        assertEquals(Long.toString(firstAccount), QuavevelUnityBridge.getGameAccountId());
        assertEquals(result.get("sessionToken").getAsString(), QuavevelUnityBridge.getSessionToken());
        synchronized (Adjust.EVENTS) {
            assertTrue(Adjust.EVENTS.stream().map(e -> e.eventToken).anyMatch("evRegister"::equals));
        }
    }

    @Test
    public void b_checkLoginFindsTheSession() throws Exception {
        JsonObject result = success(QuavevelStringsNext.CHECK_LOGIN_SUCCESS, QuavevelStringsNext.CHECK_LOGIN_FAIL,
                QuavevelUnityBridge::checkLoginAsync);
        assertEquals(firstAccount, result.get("gameAccountId").getAsLong());
    }

    @Test
    public void c_bindWithTypeBindsTheDevice() throws Exception {
        JsonObject result = success(QuavevelStringsNext.BIND_WITH_TYPE_ASYNC_SUCCESS, QuavevelStringsNext.BIND_WITH_TYPE_ASYNC_FAIL,
                () -> QuavevelUnityBridge.bindWithTypeAsync(QuavevelStrings.DEVICE));
        // After binding, the first loginInfo entry has platform DEVICE.
        assertEquals(QuavevelStrings.DEVICE, result.getAsJsonArray("loginInfo").get(0).getAsJsonObject().get("platform").getAsString());
    }

    @Test
    public void d_getUserInfoAnswersTheAccount() throws Exception {
        JsonObject result = success(QuavevelStringsNext.GET_USER_INFO_ASYNC_SUCCESS, QuavevelStringsNext.GET_USER_INFO_ASYNC_FAIL,
                QuavevelUnityBridge::getUserInfoAsync);
        assertEquals(Long.toString(firstAccount), result.get("gameAccountId").getAsString());
    }

    @Test
    public void e_uploadRoleLoginReachesTheServerWithTheAttribution() throws Exception {
        QuavevelUnityBridge.uploadRoleLogin("s1", "Server One", "r1", "Hero");
        // uploadRoleLogin sends no answer message, so the test waits for the request to reach the
        // server instead.
        assertTrue(host.waitFor(() -> !host.server.received(QuavevelStrings.roleLogin_path).isEmpty(), 10000));
        RoleInfo role = new Gson().fromJson(host.server.received(QuavevelStrings.roleLogin_path).get(0).body, RoleInfo.class);
        assertEquals("r1", role.roleId);
        // The role body carries the Adjust attribution, which holds the "Organic" network received
        // during init.
        assertTrue(role.adjustInfo.toString(), role.adjustInfo.containsValue("Organic"));
    }

    @Test
    public void f_generateTransferCode() throws Exception {
        firstCode = success(QuavevelStringsNext.GENERATE_TRANSFER_CODE_SUCCESS, QuavevelStringsNext.GENERATE_TRANSFER_CODE_FAIL,
                QuavevelUnityBridge::generateTransferCode).get("transferCode").getAsString();
        assertFalse(firstCode.isEmpty());
    }

    @Test
    public void g_getBindTransferCodeAnswersTheCodesAccount() throws Exception {
        JsonObject result = success(QuavevelStringsNext.GET_BIND_TRANSFER_CODE_SUCCESS, QuavevelStringsNext.GET_BIND_TRANSFER_CODE_FAIL,
                QuavevelUnityBridge::getBindTransferCode);
        assertEquals(firstAccount, result.get("gameAccountId").getAsLong());
    }

    @Test
    public void h_unbindWithTypeFreesTheDevice() throws Exception {
        JsonObject result = success(QuavevelStringsNext.UNBIND_WITH_TYPE_ASYNC_SUCCESS, QuavevelStringsNext.UNBIND_WITH_TYPE_ASYNC_FAIL,
                () -> QuavevelUnityBridge.unbindWithTypeAsync(QuavevelStrings.DEVICE));
        // Unbinding the only platform leaves loginInfo empty.
        assertEquals(0, result.getAsJsonArray("loginInfo").size());
    }

    @Test
    public void i_logoutThenAutoLoginLogsInWithTheDevice() throws Exception {
        QuavevelUnityBridge.logout();
        assertFalse(QuavevelUnityBridge.isLogin());
        assertNull(QuavevelUnityBridge.getSessionToken());
        // The device was unbound in h, so auto login with false creates a second, different
        // account.
        JsonObject result = success(QuavevelStringsNext.AUTO_LOGIN_SUCCESS, QuavevelStringsNext.AUTO_LOGIN_FAIL,
                () -> QuavevelUnityBridge.autoLoginAsync(false));
        assertTrue(result.get("isNew").getAsBoolean());
        secondAccount = result.get("gameAccountId").getAsLong();
        assertNotEquals(firstAccount, secondAccount);
    }

    @Test
    public void j_bindTransferCodeMovesTheDeviceToTheCodesAccount() throws Exception {
        // A code for the second account is made before switching away, for use in test k.
        secondCode = success(QuavevelStringsNext.GENERATE_TRANSFER_CODE_SUCCESS, QuavevelStringsNext.GENERATE_TRANSFER_CODE_FAIL,
                QuavevelUnityBridge::generateTransferCode).get("transferCode").getAsString();
        // Binding the first account's code moves the device there, so a fresh device login returns
        // firstAccount.
        JsonObject result = success(QuavevelStringsNext.BIND_TRANSFER_CODE_SUCCESS, QuavevelStringsNext.BIND_TRANSFER_CODE_FAIL,
                () -> QuavevelUnityBridge.bindTransferCode(firstCode));
        assertEquals(firstAccount, result.get("gameAccountId").getAsLong());
        QuavevelUnityBridge.logout();
        assertEquals(firstAccount, login().get("gameAccountId").getAsLong());
    }

    @Test
    public void k_bindTransferCodeAndReLoginSwitchesAccount() throws Exception {
        // Binds and logs in again in one call, so the bridge's current account becomes
        // secondAccount at once.
        JsonObject result = success(QuavevelStringsNext.BIND_TRANSFER_CODE_AND_RE_LOGIN_SUCCESS, QuavevelStringsNext.BIND_TRANSFER_CODE_AND_RE_LOGIN_FAIL,
                () -> QuavevelUnityBridge.bindTransferCodeAndReLogin(secondCode));
        assertEquals(secondAccount, result.get("gameAccountId").getAsLong());
        assertEquals(Long.toString(secondAccount), QuavevelUnityBridge.getGameAccountId());
    }

    @Test
    public void l_signOutDeletesTheAccountAndLogsOut() throws Exception {
        // signOut deletes the account and logs out, so the next device login creates a new
        // account.
        success(QuavevelStringsNext.ON_SIGN_OUT_SUCCESS, QuavevelStringsNext.ON_SIGN_OUT_FAILED, QuavevelUnityBridge::signOut);
        assertFalse(QuavevelUnityBridge.isLogin());
        JsonObject result = login();
        assertTrue(result.get("isNew").getAsBoolean());
    }

    @Test
    public void m_theTokenIsKeptAcrossARestart() throws Exception {
        String token = QuavevelUnityBridge.getSessionToken();
        // Reinitializing the payment module clears the token in memory; checkLogin then brings
        // back the same token, so it was kept beyond that field.
        QuavevelAndroidSDK.ribangetUserPaymentInterface().init(host.activity, QuavevelAndroidSDK.staticInfo,
                QuavevelAndroidSDK.database, (ok, msg) -> { });
        assertNull(QuavevelUnityBridge.getSessionToken());
        success(QuavevelStringsNext.CHECK_LOGIN_SUCCESS, QuavevelStringsNext.CHECK_LOGIN_FAIL, QuavevelUnityBridge::checkLoginAsync);
        assertEquals(token, QuavevelUnityBridge.getSessionToken());
    }

    @Test
    public void n_theServersErrorCodesReachTheGame() throws Exception {
        // firstCode was already used in j, so binding it again fails with the server's
        // NO_TRANSFER_CODE, passed to the game unchanged.
        assertEquals(AccountRoutes.NO_TRANSFER_CODE, failCode(QuavevelStringsNext.BIND_TRANSFER_CODE_SUCCESS,
                QuavevelStringsNext.BIND_TRANSFER_CODE_FAIL, () -> QuavevelUnityBridge.bindTransferCode(firstCode)));
    }
}
