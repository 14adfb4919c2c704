// Stand-in for the app's REST backend, which can't be had here: log-in, company/OTP/password, profile and face.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static backend.Util.*;

final class AuthApi {
    private AuthApi() {
    }

    static void register(Map<String, BackendServer.Route> r) {
        BackendServer.open(r, "ForSalesForceAppToValidateLoginInfo", AuthApi::login);
        BackendServer.open(r, "ForSalesForceAppToValidateSuperLoginInfo", AuthApi::superLogin);
        BackendServer.open(r, "ForSalesForceAppToValidateSalesEmpImage", AuthApi::faceLogin);
        BackendServer.open(r, "ForSalesForceAppToValidateCompanyOtpInfo", AuthApi::company);
        BackendServer.open(r, "ForSalesForceAppToValidateForgotPwdInfo", AuthApi::forgot);
        BackendServer.open(r, "ForSalesForceAppToValidateUserOtpInfo", AuthApi::otp);
        BackendServer.open(r, "ForSalesForceAppToSetNewPasswordInfo", AuthApi::setPassword);
        BackendServer.open(r, "ForSalesForceAppToResetPasswordInfo", AuthApi::resetPassword);
        BackendServer.auth(r, "ForSalesForceAppToUserLogoutInfo", AuthApi::logout);
        BackendServer.auth(r, "ForSalesForceAppToSaveUserProfileInfo", AuthApi::saveProfile);
        BackendServer.auth(r, "ForSalesForceAppToPushSalesEmpImage", AuthApi::pushFace);
        BackendServer.auth(r, "ForSalesForceAppToGetFinancialYearList", AuthApi::financialYears);
        BackendServer.auth(r, "ForSalesForceAppToSearchSalesEmployeeData", AuthApi::searchEmployees);
    }

    /** E1 (and the token refresh, which posts {"Data": {userCode, password}}). */
    static JsonElement login(Ctx c) {
        JsonObject d = c.data();
        JsonObject u = c.st.userByCode(s(d, "userCode").trim());
        if (u == null) throw new Fail("Invalid user id or password");
        if (blank(sn(u, "password")))
            throw new Fail("Your account is not activated yet: verify your company id and set a password");
        if (!s(u, "password").equals(s(d, "password"))) throw new Fail("Invalid user id or password");
        return signIn(c, u, companyFor(c, u, s(c.env, "companyGuid")));
    }

    /** E14: the hidden super-user log-in, by mobile number alone. */
    static JsonElement superLogin(Ctx c) {
        JsonObject u = c.st.userByCode(s(c.data(), "userCode").trim());
        if (u == null) throw new Fail("No user with this mobile number");
        if (blank(sn(u, "password"))) throw new Fail("This user has not been activated yet");
        return signIn(c, u, companyFor(c, u, s(c.env, "companyGuid")));
    }

    /** E61: a face image equal to the one a user pushed with E47 logs that user in. */
    static JsonElement faceLogin(Ctx c) {
        JsonObject d = c.data();
        byte[] posted = decode(s(d, "fileBytes"));
        if (posted.length == 0) throw new Fail("No face image received");
        String onlyUser = s(d, "userCode");
        for (JsonObject u : c.st.users()) {
            if (!blank(onlyUser) && !eq(s(u, "userGuid"), onlyUser)) continue;
            JsonObject face = c.st.files.get(s(u, "faceFileGuid"));
            if (face != null && Arrays.equals(decode(s(face, "bytes")), posted))
                return signIn(c, u, companyFor(c, u, s(c.env, "companyGuid")));
        }
        throw new Fail("Face not recognised. Log in with your user id and password");
    }

    private static JsonElement signIn(Ctx c, JsonObject u, JsonObject company) {
        c.accessToken = c.st.issueToken(s(u, "userGuid"));
        return Dto.profile(c, u, company);
    }

    /** The user's company with this code or guid; the first one when none is given. */
    private static JsonObject companyFor(Ctx c, JsonObject u, String codeOrGuid) {
        List<JsonObject> mine = c.st.companiesOf(u);
        if (mine.isEmpty()) throw new Fail("You are not linked to any company");
        if (blank(codeOrGuid)) return mine.get(0);
        for (JsonObject co : mine)
            if (eq(s(co, "companyCode"), codeOrGuid) || eq(s(co, "companyGuid"), codeOrGuid)) return co;
        throw new Fail("You are not registered with company " + codeOrGuid);
    }

    /** E2: drops the token the request was sent with. */
    static JsonElement logout(Ctx c) {
        c.st.tokens.remove(c.bearer);
        return new JsonPrimitive("Logged out");
    }

    /**
     * E6: company id check (data.otp = the 4-character company code) and its OTP resend (code in
     * data.company.companyCode). The user is the caller when a known token comes with it, else the company's
     * user still waiting for a password; that user is sent the OTP.
     */
    static JsonElement company(Ctx c) {
        JsonObject d = c.data();
        String code = s(d, "otp");
        if (blank(code)) code = s(o(d, "company"), "companyCode");
        if (blank(code)) code = s(c.env, "companyGuid");
        JsonObject co = c.st.companyByCode(code.trim());
        if (co == null) throw new Fail("Invalid company id");
        JsonObject k = null;
        if (c.user != null) {
            k = Store.contactOf(co, s(c.user, "userGuid"));
            if (k == null) throw new Fail("You are not registered with this company");
        } else {
            for (JsonObject x : list(co, "contacts")) {
                JsonObject u = c.st.user(s(x, "userGuid"));
                if (u != null && blank(sn(u, "password"))) {
                    k = x;
                    break;
                }
            }
        }
        JsonObject u = k == null ? null : c.st.user(s(k, "userGuid"));
        if (u != null) sendOtp(c, u, k, co);
        return obj("userCode", u == null ? null : s(u, "userCode"), "otp", s(co, "companyCode"), "userOtp", "",
                "company", Dto.company(co, null), "userContactsGuid", s(k, "userContactsGuid"));
    }

    private static void sendOtp(Ctx c, JsonObject u, JsonObject k, JsonObject co) {
        List<String> to = new ArrayList<>();
        if (!blank(s(k, "email"))) to.add(s(k, "email"));
        to.add(s(u, "userCode"));
        c.st.send("otp", s(co, "companyEmailId"), to, "Your one-time password",
                "Dear " + s(u, "userName") + ", your one-time password for " + s(co, "companyName") + " is "
                        + s(u, "otp") + ".");
    }

    /** E13: forgot password, sends the OTP to the user with this user id. */
    static JsonElement forgot(Ctx c) {
        JsonObject u = c.st.userByCode(s(c.data(), "userCode").trim());
        if (u == null) throw new Fail("No user with this user id");
        if (blank(sn(u, "password"))) throw new Fail("Your account is not activated yet: set your password first");
        JsonObject co = companyFor(c, u, s(c.env, "companyGuid"));
        sendOtp(c, u, Store.contactOf(co, s(u, "userGuid")), co);
        return Dto.emptyProfile(s(u, "userName"));
    }

    /** The user an OTP/password step is about: by user code, else the company's user waiting for a password. */
    private static JsonObject pendingOrCoded(Ctx c, String userCode, String contactGuid) {
        if (!blank(userCode)) {
            JsonObject u = c.st.userByCode(userCode.trim());
            if (u == null) throw new Fail("No user with this user id");
            return u;
        }
        for (JsonObject co : c.st.companies()) {
            JsonObject k = Store.contact(co, contactGuid);
            if (k != null) return c.st.user(s(k, "userGuid"));
        }
        JsonObject co = c.st.company(s(c.env, "companyGuid"));
        if (co == null) co = c.st.companyByCode(s(c.env, "companyGuid"));
        if (co != null)
            for (JsonObject k : list(co, "contacts")) {
                JsonObject u = c.st.user(s(k, "userGuid"));
                if (u != null && blank(sn(u, "password"))) return u;
            }
        throw new Fail("Verify your company id first");
    }

    /** E15: checks the typed OTP (userOtp). A user without a password comes back with an empty userGuid. */
    static JsonElement otp(Ctx c) {
        JsonObject d = c.data();
        JsonObject u = pendingOrCoded(c, s(d, "userCode"), null);
        if (blank(s(d, "userOtp")) || !s(d, "userOtp").trim().equals(s(u, "otp"))) throw new Fail("Invalid OTP");
        u.addProperty("otpVerified", true);
        if (blank(sn(u, "password"))) return Dto.emptyProfile(s(u, "userName"));
        JsonObject co = c.st.company(s(c.env, "companyGuid"));
        return Dto.profile(c, u, co);
    }

    /** E16: the first password of a user who passed the OTP step. */
    static JsonElement setPassword(Ctx c) {
        JsonObject d = c.data();
        JsonObject u = pendingOrCoded(c, s(d, "UserCode"), s(d, "userContactsGuid"));
        if (!blank(sn(u, "password"))) throw new Fail("Your password is already set: log in, or use forgot password");
        if (!b(u, "otpVerified")) throw new Fail("Verify the OTP first");
        String pw = s(d, "Password");
        if (pw.isBlank()) throw new Fail("Enter a password");
        u.addProperty("password", pw);
        u.remove("otpVerified");
        return Dto.profile(c, u, null);
    }

    /** E65: new password after forgot password, with the OTP. */
    static JsonElement resetPassword(Ctx c) {
        JsonObject d = c.data();
        JsonObject otp = o(d, "OtpActivation"), np = o(d, "NewPassword");
        String code = s(np, "UserCode");
        if (blank(code)) code = s(otp, "userCode");
        JsonObject u = c.st.userByCode(code.trim());
        if (u == null) throw new Fail("No user with this user id");
        if (!s(otp, "userOtp").trim().equals(s(u, "otp"))) throw new Fail("Invalid OTP");
        String pw = s(np, "Password");
        if (pw.isBlank()) throw new Fail("Enter a password");
        u.addProperty("password", pw);
        u.remove("otpVerified");
        c.st.revokeTokens(s(u, "userGuid"));
        return Dto.emptyProfile(s(u, "userName"));
    }

    /** E64: the caller's contact data in the request's company, and the manager picked with E54. */
    static JsonElement saveProfile(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        for (String k : List.of("landline", "mobile", "fax", "email", "designation"))
            if (d.has(k)) c.me.addProperty(k, s(d, k).trim());
        String manager = sn(d, "managerGuid");
        if (!blank(manager)) {
            JsonObject m = Store.contact(c.company, manager);
            if (m == null) throw new Fail("Unknown manager");
            if (Store.team(c.company, c.myGuid()).contains(manager))
                throw new Fail("You cannot report to yourself or to someone reporting to you");
            c.me.addProperty("managerContactGuid", manager);
        }
        return Dto.profile(c, c.user, c.company);
    }

    /** E47: keeps the caller's face image (used by E61). */
    static JsonElement pushFace(Ctx c) {
        JsonObject d = c.data();
        if (decode(s(d, "fileBytes")).length == 0) throw new Fail("No image received");
        String ext = blank(s(d, "sysFileExt")) ? "jpg" : s(d, "sysFileExt");
        String guid = c.st.addFile(s(d, "sysFileName"), ext, s(d, "fileBytes"));
        c.user.addProperty("faceFileGuid", guid);
        return obj("fileGuid", guid, "refType", i(d, "refType"), "refId", i(d, "refId"), "fileBytes", "",
                "sysFileName", s(d, "sysFileName"), "sysFileExt", ext, "sysFilePath", Dto.fileUrl(c, guid),
                "orgFileName", s(d, "orgFileName"), "orgFileExt", s(d, "orgFileExt"), "uploadedOnCloud", 1);
    }

    /** E39. */
    static JsonElement financialYears(Ctx c) {
        c.useCompany();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject fy : c.rows("financialYears"))
            out.add(copy(new JsonObject(), fy, "fyGuId", "fyFromDate", "fyToDate", "fyToDisplayFromDate",
                    "fyToDisplayToDate", "currentFY", "formattedDate"));
        out.sort((a, b) -> s(b, "fyFromDate").compareTo(s(a, "fyFromDate")));
        for (JsonObject fy : out) fy.addProperty("currentFY", b(fy, "currentFY"));
        return Dto.listDto(out, out.size(), out.size());
    }

    /**
     * E53 (data {searchValue}: employees for the report and receivable filters) and E54 (data = the typed
     * name: managers for the profile, leaving out the caller and the people reporting to the caller).
     */
    static JsonElement searchEmployees(Ctx c) {
        c.useCompany();
        boolean managerSearch = c.dataIsText();
        String q = managerSearch ? c.text() : s(c.data(), "searchValue");
        List<String> mine = Store.team(c.company, c.myGuid());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : c.rows("contacts")) {
            if (!has(s(k, "name"), q)) continue;
            if (managerSearch && mine.contains(s(k, "userContactsGuid"))) continue;
            out.add(Dto.info(k));
        }
        return Dto.listDto(out, out.size(), out.size());
    }

    static byte[] decode(String base64) {
        if (blank(base64)) return new byte[0];
        try {
            return Base64.getMimeDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
