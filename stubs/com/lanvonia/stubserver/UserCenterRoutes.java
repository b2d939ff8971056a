// Stand-in backend, user centre area: about us, the staff member's account info,
// account cancellation (checks, reasons, SMS code, apply, withdraw on login) and the message box.
// Records come from seed-usercenter.json; state changes stay in memory.
package com.lanvonia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class UserCenterRoutes {

    /** UserStateEnum.ACCOUNT_CANCEL_APPLY in the app */
    static final int STATE_CANCEL_APPLY = 3;
    static final String EXPLAIN_MENU = "employeeExplainActivity";

    static class Message {
        String ID;
        String staffId;
        String content;
        int msgType;
        long notifyTime;
        boolean readFlag;
    }

    static class Check {
        /** status: blocks unless the account is normal; role: blocks a holder of that role;
         *  menu: asks for confirmation (type 2) when the staff member has that menu */
        String rule;
        String value;
        String title;
        String weekCheckTitle;
    }

    private final StubServer server;
    private final JsonObject aboutUs;
    private final List<Check> checks;
    private final List<Map<String, Object>> reasons = new ArrayList<>();
    private final List<Message> messages;
    /** staff id → birthday (yyyy-MM-dd), the one account field the staff record lacks */
    private final Map<String, String> birthdays = new HashMap<>();

    UserCenterRoutes(StubServer server) {
        this.server = server;
        JsonElement about = server.seed.get("aboutUs");
        aboutUs = about == null ? new JsonObject() : about.getAsJsonObject();
        checks = server.seedList("cancelChecks", Check.class);
        for (String reason : server.seedList("cancelReasons", String.class)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", reason);
            item.put("type", 0);
            reasons.add(item);
        }
        messages = server.seedList("messages", Message.class);
        for (StubServer.Staff staff : server.seedList("usercenterStaff", StubServer.Staff.class)) {
            staff.password = StubServer.md5(staff.password == null ? "" : staff.password);
            server.staffList.add(staff);
        }
    }

    void register() {
        server.routes.put("pub/app/operate/getAboutUs", request -> aboutUs);
        server.routes.put("ticket-portal/app/accountInfo/detail", this::accountDetail);
        server.routes.put("ticket-portal/app/accountInfo/update", this::accountUpdate);
        server.routes.put("pub/app/operate/getCancelCheckInit", this::cancelCheckInit);
        server.routes.put("pri/app/user/checkAccountCancel", this::checkAccountCancel);
        server.routes.put("pub/app/operate/getCancelReason", request -> reasons);
        server.routes.put("pri/app/user/getAccountCancelCode", this::accountCancelCode);
        server.routes.put("pri/app/user/appAccountCancel", this::appAccountCancel);
        server.routes.put("pub/app/login/cancelAccountCancelApply", this::cancelAccountCancelApply);
        server.routes.put("pri/user/queryUserMessageBox", this::listMessages);
        server.routes.put("pri/user/messageRead", this::readMessage);
        server.routes.put("pri/user/messageReadAll", this::readAllMessages);
        // an account with a pending cancellation can't log in until it withdraws the application
        StubServer.Handler login = server.routes.get("oauth/oauth/token");
        server.routes.put("oauth/oauth/token", request -> {
            String who = "sms_code".equals(request.str("grant_type")) ? request.str("mobile") : request.str("username");
            StubServer.Staff staff = server.findStaff(who);
            if (staff != null && staff.status == STATE_CANCEL_APPLY) {
                throw new StubServer.ApiError(StubServer.CODE_NO_ACCOUNT, "账号已申请注销");
            }
            return login.handle(request);
        });
    }

    /** ticket-portal/app/accountInfo/detail: the logged-in staff member's account. */
    Object accountDetail(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", staff.id);
        data.put("accountno", staff.account);
        data.put("mobile", staff.mobile);
        data.put("linkPhoneDesensit", StubServer.maskMobile(staff.mobile));
        data.put("nickName", staff.nickName);
        data.put("sex", staff.sex);
        data.put("userAgeYear", birthdays.get(staff.id));
        data.put("faceUrl", staff.faceUrl);
        data.put("state", staff.status);
        data.put("venueId", staff.venueId);
        data.put("venueName", staff.venueName);
        data.put("access_token", request.token);
        int unread = 0;
        for (Message message : messages) {
            if (staff.id.equals(message.staffId) && !message.readFlag) unread++;
        }
        data.put("messageNum", unread);
        return data;
    }

    /** ticket-portal/app/accountInfo/update: nickname, sex (0 male, 1 female), birthday, avatar. */
    Object accountUpdate(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        String nickName = request.str("nickName");
        if (nickName == null || nickName.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请输入昵称");
        }
        String birthday = request.str("userAgeYear");
        if ("null".equals(birthday)) {
            birthday = birthdays.get(staff.id); // the avatar's save sends "null" while no birthday is known: none changes
        }
        if (birthday != null && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "生日格式错误");
        }
        staff.nickName = nickName;
        staff.sex = request.integer("sex", staff.sex);
        birthdays.put(staff.id, birthday);
        String faceUrl = request.str("faceUrl");
        if (faceUrl != null && !faceUrl.isEmpty()) {
            staff.faceUrl = faceUrl;
        }
        return null;
    }

    /** pub/app/operate/getCancelCheckInit: the checklist titles, nothing checked yet. */
    Object cancelCheckInit(StubServer.Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Check check : checks) {
            list.add(checkItem(check, 0));
        }
        return list;
    }

    /** pri/app/user/checkAccountCancel: each check for this staff member (0 passed, 1 blocks, 2 asks). */
    Object checkAccountCancel(StubServer.Request request) throws StubServer.ApiError {
        return checkResults(server.requireStaff(request));
    }

    private List<Map<String, Object>> checkResults(StubServer.Staff staff) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Check check : checks) {
            int type = 0;
            if ("status".equals(check.rule) && staff.status != 0) {
                type = 1;
            } else if ("role".equals(check.rule) && staff.roles != null && staff.roles.contains(check.value)) {
                type = 1;
            } else if ("menu".equals(check.rule) && staff.menus != null && staff.menus.contains(check.value)) {
                type = 2;
            }
            list.add(checkItem(check, type));
        }
        return list;
    }

    private static Map<String, Object> checkItem(Check check, int type) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("title", check.title);
        item.put("weekCheckTitle", check.weekCheckTitle);
        item.put("type", type);
        return item;
    }

    /** pri/app/user/getAccountCancelCode: an SMS code to the staff member's own phone; the data is the code. */
    Object accountCancelCode(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        server.smsCodes.put(staff.mobile, new StubServer.SmsCode(code, System.currentTimeMillis() + StubServer.SMS_CODE_LIFETIME_MS));
        // This stub does not send a text message: it prints the code to standard output and also
        // returns it as the response data. A real SMS code service delivers the code only to the
        // phone.
        System.out.println("[sms] " + staff.mobile + " code " + code);
        return code;
    }

    /** pri/app/user/appAccountCancel: code + reason; no blocking check may fail; the account enters the cancellation period. */
    Object appAccountCancel(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        String reason = request.str("reason");
        if (reason == null || reason.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择注销原因");
        }
        for (Map<String, Object> check : checkResults(staff)) {
            if (Integer.valueOf(1).equals(check.get("type"))) {
                throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "未通过注销检测：" + check.get("title"));
            }
        }
        server.consumeSmsCode(staff.mobile, request.str("code"));
        // The account stays in STATE_CANCEL_APPLY until cancelAccountCancelApply resets it.
        // Nothing in this stub ends the account after the seven days that the reply below
        // announces.
        staff.status = STATE_CANCEL_APPLY;
        server.tokens.values().removeIf(staff.id::equals);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", "注销申请已提交");
        data.put("desc", "账号将在7天后注销，期间登录时可撤回注销申请");
        data.put("state", STATE_CANCEL_APPLY);
        data.put("cancelSubmitTime", System.currentTimeMillis());
        return data;
    }

    /** pub/app/login/cancelAccountCancelApply: withdraw with an SMS code or the MD5 password; logs in. */
    Object cancelAccountCancelApply(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.findStaff(request.str("mobileNo"));
        if (staff == null) {
            throw new StubServer.ApiError(StubServer.CODE_NO_ACCOUNT, "账号不存在");
        }
        String code = request.str("code");
        if (code == null || !staff.password.equalsIgnoreCase(code)) {
            server.consumeSmsCode(staff.mobile, code);
        }
        staff.status = 0;
        return server.signIn(staff);
    }

    /** pri/user/queryUserMessageBox: the staff member's messages, newest first, paged. */
    Object listMessages(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        List<Message> own = new ArrayList<>();
        for (Message message : messages) {
            if (staff.id.equals(message.staffId)) own.add(message);
        }
        own.sort((a, b) -> Long.compare(b.notifyTime, a.notifyTime));
        return StubServer.page(own, request);
    }

    /** pri/user/messageRead: marks one of the staff member's messages read. */
    Object readMessage(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        String id = request.str("messageId");
        for (Message message : messages) {
            if (message.ID.equals(id) && staff.id.equals(message.staffId)) {
                message.readFlag = true;
                return null;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "消息不存在");
    }

    /** pri/user/messageReadAll: marks all of the staff member's messages read. */
    Object readAllMessages(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        for (Message message : messages) {
            if (staff.id.equals(message.staffId)) message.readFlag = true;
        }
        return null;
    }
}
