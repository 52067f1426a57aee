// Stand-in for the game server's account endpoints (the SDK's own backend): accounts per login (device id), session tokens, bindings, transfer codes, sign out, role login.
package com.cyveria.standin;

import com.cyveria.base.userpayment.QuavevelBindTransferCodeResult;
import com.cyveria.base.userpayment.QuavevelCheckLoginResult;
import com.cyveria.base.userpayment.QuavevelGetBindTransferCodeResult;
import com.cyveria.base.userpayment.QuavevelLoginResult;
import com.cyveria.base.userpayment.QuavevelPlatformAccountInfo;
import com.cyveria.base.userpayment.QuavevelSignOutResult;
import com.cyveria.base.userpayment.QuavevelUserInfoResult;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.BindInfo;
import com.cyveria.ribanuserpayment.bean.LoginInfo;
import com.cyveria.ribanuserpayment.bean.BindTransferCodeRequest;
import com.cyveria.ribanuserpayment.bean.RoleInfo;
import com.cyveria.ribanuserpayment.bean.UnbindRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The account endpoints. Answers are the envelope PaymentApi reads (state with code and message,
 * then data); data are the SDK's own result classes written by Gson, so every key name comes from
 * the code's fields. Requests are read into the SDK's own request beans.
 */
public final class AccountRoutes {
    /** This server's error codes (state code; 0 is success). */
    public static final int BAD_REQUEST = 20001;
    public static final int BAD_SESSION = 20002;
    public static final int BOUND_TO_OTHER = 20003;
    public static final int NOT_BOUND = 20004;
    public static final int NO_TRANSFER_CODE = 20005;
    public static final int OWN_TRANSFER_CODE = 20006;

    /** One game account. */
    public static final class Account {
        public final long id;
        public final String gameId;
        public String loginType;
        /** Login type to the login's identity (for DEVICE the device id). */
        public final Map<String, String> bindings = new LinkedHashMap<>();
        public String transferCode;
        public final List<RoleInfo> roles = new ArrayList<>();

        Account(long id, String gameId) {
            this.id = id;
            this.gameId = gameId;
        }
    }

    private interface SessionRoute {
        JsonElement handle(GameServer.Request request, Account account) throws Exception;
    }

    /** Thrown by a route to answer with one of the error codes. */
    private static final class Refused extends Exception {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final Gson gson = new Gson();
    private static final Map<Long, Account> accounts = new LinkedHashMap<>();
    private static final Map<String, Account> sessions = new LinkedHashMap<>();
    private static final Map<String, Account> transferCodes = new LinkedHashMap<>();
    private static long lastId = 10000;
    private static int codesMade = 0;

    public static void register(GameServer server) {
        server.route(QuavevelStrings.login_path, request -> answer(AccountRoutes::login, request));
        server.route(QuavevelStrings.auth_path, session((request, account) -> checkResult(account)));
        server.route(QuavevelStrings.info_path, session((request, account) -> userInfo(account)));
        server.route(QuavevelStrings.bind_path, session(AccountRoutes::bind));
        server.route(QuavevelStrings.unbind_path, session(AccountRoutes::unbind));
        server.route(QuavevelStrings.delete_path, session(AccountRoutes::signOut));
        server.route(QuavevelStrings.roleLogin_path, session(AccountRoutes::roleLogin));
        server.route(QuavevelStrings.generate_transfer_code_path, session(AccountRoutes::generateTransferCode));
        server.route(QuavevelStrings.get_bind_transfer_code_path, session(AccountRoutes::getBindTransferCode));
        server.route(QuavevelStrings.bind_transfer_code_path, session(AccountRoutes::bindTransferCode));
    }

    /** The account whose session token the request carries, or null (for other routes, e.g. the shop's). */
    public static synchronized Account accountOf(GameServer.Request request) {
        String uri = request.path + (request.query == null ? "" : "?" + request.query);
        int at = uri.lastIndexOf(QuavevelStrings.session_token_query);
        return at < 0 ? null : sessions.get(uri.substring(at + QuavevelStrings.session_token_query.length()));
    }

    /** An answer in the envelope the SDK reads: state code 0 and the data. */
    public static GameServer.Reply ok(JsonElement data) {
        JsonObject answer = state(0, "");
        answer.add(QuavevelStrings.data_key, data);
        return new GameServer.Reply(200, answer.toString());
    }

    /** An answer in the envelope the SDK reads carrying an error code. */
    public static GameServer.Reply fail(int code, String msg) {
        return new GameServer.Reply(200, state(code, msg).toString());
    }

    private static JsonObject state(int code, String msg) {
        JsonObject state = new JsonObject();
        state.addProperty(QuavevelStrings.code_key, code);
        state.addProperty(QuavevelStrings.msg_key, msg);
        JsonObject answer = new JsonObject();
        answer.add(QuavevelStrings.state_key, state);
        return answer;
    }

    private static GameServer.Reply answer(GameServer.Route route, GameServer.Request request) throws Exception {
        synchronized (AccountRoutes.class) {
            try {
                return route.handle(request);
            } catch (Refused e) {
                return fail(e.code, e.getMessage());
            }
        }
    }

    private static GameServer.Route session(SessionRoute route) {
        return request -> answer(r -> {
            Account account = accountOf(r);
            if (account == null) {
                throw new Refused(BAD_SESSION, "unknown session token");
            }
            return ok(route.handle(r, account));
        }, request);
    }

    private static GameServer.Reply login(GameServer.Request request) throws Exception {
        LoginInfo info = gson.fromJson(request.body, LoginInfo.class);
        String identity = identity(info.getLoginInfo());
        if (info.getLoginType() == null || identity.isEmpty()) {
            throw new Refused(BAD_REQUEST, "no login type or login info");
        }
        Account account = find(info.getLoginType(), identity);
        boolean isNew = account == null;
        if (isNew) {
            account = new Account(++lastId, info.getGameId());
            account.bindings.put(info.getLoginType(), identity);
            accounts.put(account.id, account);
        }
        account.loginType = info.getLoginType();
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        JsonObject data = checkResult(account);
        gson.toJsonTree(new QuavevelLoginResult(account.id, account.id, account.loginType, token, isNew))
                .getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        return ok(data);
    }

    private static JsonElement bind(GameServer.Request request, Account account) throws Exception {
        BindInfo bind = gson.fromJson(request.body, BindInfo.class);
        String identity = identity(bind.ribangetLoginInfo());
        if (bind.ribangetLoginType() == null || identity.isEmpty()) {
            throw new Refused(BAD_REQUEST, "no login type or login info");
        }
        Account owner = find(bind.ribangetLoginType(), identity);
        if (owner != null && owner != account) {
            throw new Refused(BOUND_TO_OTHER, "this login belongs to account " + owner.id);
        }
        account.bindings.put(bind.ribangetLoginType(), identity);
        return userInfo(account);
    }

    private static JsonElement unbind(GameServer.Request request, Account account) throws Exception {
        String loginType = gson.fromJson(request.body, UnbindRequest.class).ribangetLoginType();
        if (account.bindings.remove(loginType) == null) {
            throw new Refused(NOT_BOUND, "no " + loginType + " login bound to account " + account.id);
        }
        return userInfo(account);
    }

    private static JsonElement signOut(GameServer.Request request, Account account) {
        accounts.remove(account.id);
        sessions.values().removeIf(a -> a == account);
        transferCodes.values().removeIf(a -> a == account);
        QuavevelSignOutResult result = new QuavevelSignOutResult();
        result.msg = "account " + account.id + " deleted";
        return gson.toJsonTree(result);
    }

    private static JsonElement roleLogin(GameServer.Request request, Account account) {
        RoleInfo role = gson.fromJson(request.body, RoleInfo.class);
        account.roles.add(role);
        return gson.toJsonTree(role);
    }

    private static JsonElement generateTransferCode(GameServer.Request request, Account account) {
        transferCodes.remove(account.transferCode);
        account.transferCode = account.id + "-" + ++codesMade;
        transferCodes.put(account.transferCode, account);
        return new JsonPrimitive(account.transferCode);
    }

    private static JsonElement getBindTransferCode(GameServer.Request request, Account account) throws Exception {
        if (account.transferCode == null) {
            throw new Refused(NO_TRANSFER_CODE, "account " + account.id + " has no transfer code");
        }
        return gson.toJsonTree(new QuavevelGetBindTransferCodeResult(account.gameId, account.id));
    }

    /** Moves the requesting device's login to the account the code belongs to; the code is used up. */
    private static JsonElement bindTransferCode(GameServer.Request request, Account account) throws Exception {
        String code = gson.fromJson(request.body, BindTransferCodeRequest.class).ribangetTransferCode();
        Account target = transferCodes.get(code);
        if (target == null) {
            throw new Refused(NO_TRANSFER_CODE, "unknown transfer code " + code);
        }
        if (target == account) {
            throw new Refused(OWN_TRANSFER_CODE, "the transfer code belongs to this account");
        }
        String device = request.header(QuavevelStrings.device_id_key);
        for (Account a : accounts.values()) {
            a.bindings.remove(QuavevelStrings.DEVICE, device);
        }
        target.bindings.put(QuavevelStrings.DEVICE, device);
        transferCodes.remove(code);
        target.transferCode = null;
        return gson.toJsonTree(new QuavevelBindTransferCodeResult(target.gameId, target.id));
    }

    private static JsonObject checkResult(Account account) {
        QuavevelCheckLoginResult result = new QuavevelCheckLoginResult();
        result.ribansetGameAccountId(account.id);
        result.ribansetGameId(account.gameId);
        result.ribansetLoginType(account.loginType);
        result.ribansetSaveId(account.id);
        result.ribansetSaveGameId(account.gameId + "-" + account.id);
        return gson.toJsonTree(result).getAsJsonObject();
    }

    private static JsonElement userInfo(Account account) {
        List<QuavevelPlatformAccountInfo> logins = new ArrayList<>();
        for (Map.Entry<String, String> binding : account.bindings.entrySet()) {
            QuavevelPlatformAccountInfo login = new QuavevelPlatformAccountInfo();
            login.ribansetPlatform(binding.getKey());
            login.ribansetUniqeId(binding.getValue());
            login.ribansetNickName("player " + account.id);
            login.ribansetHasLinked(true);
            logins.add(login);
        }
        QuavevelUserInfoResult result = gson.fromJson(checkResult(account), QuavevelUserInfoResult.class);
        result.ribansetLoginInfo(logins);
        return gson.toJsonTree(result);
    }

    private static Account find(String loginType, String identity) {
        for (Account a : accounts.values()) {
            if (identity.equals(a.bindings.get(loginType))) {
                return a;
            }
        }
        return null;
    }

    /** A login's identity: the values of its login info, in key order. */
    private static String identity(Map<String, String> loginInfo) {
        return loginInfo == null ? "" : String.join(" ", new TreeMap<>(loginInfo).values());
    }
}
