/*
 * Turns the operator's access-code answer into the owning CUCCTokenRequest's result. The answer
 * string is parsed into CUCCTokenRB; a failed parse or a nonzero code goes to fail, and otherwise
 * the mode decides which fields of the request get filled. A filled token leads to a monitor
 * record and an encoded VaildRequest for send. A filled mobile and access code lead to a record
 * and then either sendMobile or, in mode 4, the pre-login cache, which is saved with c and
 * reported through preLoginListener. All state lives on the request, whose l must already be set
 * by start().
 */
package com.mobile.auth.gatewayauth.token;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.d.c;
import com.mobile.auth.gatewayauth.model.CUCCTokenRB;
import com.mobile.auth.gatewayauth.model.VaildRequest;
import com.mobile.auth.gatewayauth.utils.b;
import com.mobile.auth.gatewayauth.utils.d;
import com.mobile.auth.gatewayauth.utils.g;
import com.mobile.auth.gatewayauth.utils.h;
import com.mobile.auth.gatewayauth.utils.i;
import com.mobile.auth.gatewayauth.utils.j;
import com.mobile.auth.gatewayauth.utils.n;
import com.unicom.xiaowo.login.a_2;

import java.util.HashMap;

/**
 * Handles the a_2 result string. It parses the JSON and fills fields on the owning
 * CUCCTokenRequest according to its mode.
 */
class CUCCTokenCallback implements a_2 {
    /**
     * The request this answer belongs to; every result is written onto its public fields and
     * reported through its fail, send or sendMobile.
     */
    final CUCCTokenRequest val$a;

    CUCCTokenCallback(CUCCTokenRequest owner) {
        this.val$a = owner;
    }

    @Override
    public void a(String string) {
        // When tokenListener is null the call returns with only a log line. Nothing is parsed or
        // reported.
        if (this.val$a.tokenListener == null) {
            n.c("cucc：mTokenListener is null return!" + string);
            return;
        }
        n.c("cucc：getAccessCode:" + string);
        CUCCTokenRB cUCCTokenRB = null;
        // An empty string and unparsable JSON both leave cUCCTokenRB null, and both are reported
        // as a parse failure.
        try {
            if (!TextUtils.isEmpty(string)) {
                cUCCTokenRB = JSON.parseObject(string, CUCCTokenRB.class);
            }
        }
        catch (Exception exception) {
            n.b(h.a(exception));
        }
        if (cUCCTokenRB == null) {
            this.val$a.fail(string, "", "获得的手机授权码失败，json解析失败：" + string);
            return;
        }
        if (cUCCTokenRB.getResultCode() != 0 || cUCCTokenRB.getResultData() == null) {
            // The code is the number as text: resultCode 1 with resultMsg "no line number" gives
            // fail(answer, "1", a message ending in "no line number").
            this.val$a.fail(string, "" + cUCCTokenRB.getResultCode(), "获得的手机授权码失败：" + cUCCTokenRB.getResultMsg());
            return;
        }
        // Modes 1 and 3 fill token; modes 2 and 4 fill f and e. Any other value reports a failure
        // and still continues to the checks below.
        switch (this.val$a.mode) {
            default: {
                this.val$a.fail(string, "", "获得的手机授权码失败：" + string);
                break;
            }
            case 1: {
                // In mode 1 the access code itself becomes the token sent for validation.
                this.val$a.token = cUCCTokenRB.getResultData().getAccessCode();
                break;
            }
            case 2: 
            case 4: {
                // f takes the mobile as the answer gives it, for example "138****5678", and e
                // takes the access code; token is left as it was.
                this.val$a.f = cUCCTokenRB.getResultData().getMobile();
                this.val$a.e = cUCCTokenRB.getResultData().getAccessCode();
                break;
            }
            case 3: {
                // Mode 3 drops any cached pre-login values before taking access_token as the
                // token.
                this.val$a.o = null;
                this.val$a.token = cUCCTokenRB.getResultData().getAccess_token();
            }
        }
        // A non-empty token takes precedence: the request goes out through send and the f/e path is
        // never reached.
        if (!TextUtils.isEmpty(this.val$a.token)) {
            this.val$a.l.setEndTime(b.a());
            // wholeMS is now minus the parsed start time; for example, a start at 10:00:00.000 and
            // a current time of 10:00:01.250 give "1250".
            this.val$a.l.setWholeMS(String.valueOf(System.currentTimeMillis() - b.a(this.val$a.l.getStartTime())));
            this.val$a.l.setSuccess(true);
            // The token is stored as the record's code, next to the vendor key.
            com.mobile.auth.gatewayauth.d.a.a(this.val$a.context).a(this.val$a.l, this.val$a.token, this.val$a.vendorKey);
            VaildRequest vaildRequest = new VaildRequest();
            vaildRequest.setAccessCode(this.val$a.token);
            vaildRequest.setCsrf(this.val$a.csrf);
            vaildRequest.setDeviceType(j.a());
            vaildRequest.setOsType("android");
            vaildRequest.setVendorKey(this.val$a.vendorKey);
            try {
                // The request is serialized, UTF-8 encoded and passed through
                // com.unicom.xiaowo.login.a.b.a before d. An exception here is only logged, and no
                // failure is reported.
                this.val$a.send(com.unicom.xiaowo.login.a.b.a(g.a(this.val$a.context, g.a(), vaildRequest).getBytes("UTF-8")));
                return;
            }
            catch (Exception exception) {
                n.b(h.a(exception));
                return;
            }
        }
        // This is reached only with an empty token. Both f and e are required, or the result code
        // and message are reported as a failure.
        if (TextUtils.isEmpty(this.val$a.f) || TextUtils.isEmpty(this.val$a.e)) {
            this.val$a.fail(string, "" + cUCCTokenRB.getResultCode(), "获得的手机授权码失败：" + cUCCTokenRB.getResultMsg());
            return;
        }
        this.val$a.l.setEndTime(b.a());
        this.val$a.l.setWholeMS(String.valueOf(System.currentTimeMillis() - b.a(this.val$a.l.getStartTime())));
        this.val$a.l.setSuccess(true);
        // token is null or empty on this path, so the record's code carries that value.
        com.mobile.auth.gatewayauth.d.a.a(this.val$a.context).a(this.val$a.l, this.val$a.token, this.val$a.vendorKey);
        // Mode 4 stores the values in o and reports success instead of calling sendMobile().
        if (this.val$a.mode == 4) {
            if (this.val$a.o == null) {
                // The map is created only when no cache exists yet; an existing cache has its keys
                // overwritten one by one.
                this.val$a.o = new HashMap<>(4);
            }
            this.val$a.o.put("preLoginAccesscode", this.val$a.e);
            this.val$a.o.put("preLoginPhone", this.val$a.f);
            // preLoginVendor is the SIM operator code from TelephonyManager.
            this.val$a.o.put("preLoginVendor", i.a(this.val$a.context));
            // The expiry is now plus 600000 ms, which is ten minutes.
            this.val$a.o.put("preLoginExpiredTime", System.currentTimeMillis() + 600000L);
            // preLoginValidData is today's date as yyyy-MM-dd.
            this.val$a.o.put("preLoginValidData", d.a());
            // In this callback only the mode 4 path saves the monitor's records to
            // SharedPreferences and clears them; the other paths leave the records in memory.
            c.a(this.val$a.context);
            // Mode 4 success goes to preLoginListener with the fixed text "CUCC", not to
            // tokenListener.
            this.val$a.preLoginListener.onTokenSuccess("CUCC");
            return;
        }
        // Mode 2 ends here and reports JSON with mobile and accessCode to tokenListener.
        this.val$a.sendMobile();
    }
}
