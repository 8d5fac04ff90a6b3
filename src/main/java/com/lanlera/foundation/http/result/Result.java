/*
 * Carries the common envelope of an HTTP response: a numeric code, a message and a success flag,
 * which fastjson maps to the JSON keys code, msg and success. The constants are the codes that
 * code is compared against, from HTTP-style values such as 200 and 404 to application codes in the
 * 900 range. ArrayResult and ObjectResult extend it with a data payload, and toString renders the
 * whole object as JSON text.
 */
package com.lanlera.foundation.http.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class Result implements Serializable {

	private static final long serialVersionUID = 4740229947431839574L;

	public static final int OK                              = 200;
	public static final int FORBIDDEN                       = 403;
	public static final int NOT_FOUND                       = 404;
	public static final int UNAUTHORIZED                    = 401;
	/**
	 * TOKEN_EXPIRED and MISSING_REQUEST_PARAMETER share 501, so a check against either constant
	 * matches both cases.
	 */
	public static final int TOKEN_EXPIRED                   = 501;
	public static final int MISSING_REQUEST_PARAMETER       = 501;
	public static final int INVALID_PARAMETER               = 502;
	public static final int PARAMETER_MISMATCH              = 503;
	public static final int REQUEST_NOT_SUPPORTED           = 504;
	public static final int NETWORK_BUSY                    = 505;


	/**
	 * The 9xx codes are not in numeric order, so check the whole list before choosing a new value.
	 */
	public static final int NEED_LOG_IN                     = 903;
	public static final int NEED_KICK_OFF                   = 900;
	public static final int SYSTEM_BUSY                     = 902;
	public static final int ACCOUNT_DISABLED                = 906;
	public static final int ACCESS_DENIED                   = 904;
	public static final int VERIFICATION_CODE_EXPIRED       = 909;

	public static final int PHONE_HAS_BEEN_SIGN_UP          = 912;

	public static final int ACCOUNT_OR_PASSWORD_WRONG       = 908;
	public static final int INVALID_INVITATION_CODE         = 918;

	public static final int PHONE_HAS_NOT_SIGN_UP           = 919;


	public static final int PAY_PASSWORD_INCORRECT          = 913;
	public static final int LOG_IN_PASSWORD_INCORRECT       = 917;


	public static final int PAY_ORDER_FAIL                  = 916;
	public static final int HAS_BOUND_A_INVITE_CODE         = 920;

	// 余额不足
	public static final int BALANCE_NOT_ENOUGH              = 915;


	@JSONField(name = "code") public int     code;
	@JSONField(name = "msg") public String  msg;
	@JSONField(name = "success") public boolean success;

	public int getResultCode() {
		return code;
	}

	public String getResultMsg() {
		return msg;
	}

	public boolean getResultSuccess() {
		return success;
	}

	public void setResultCode(int code) {
		this.code = code;
	}

	public void setResultMsg(String msg) {
		this.msg = msg;
	}

	public void setResultSuccess(boolean success) {
		this.success = success;
	}

	@Override
    public String toString() {
	    // toJSON turns this object, including any data field a subclass adds, into a fastjson
	    // tree, and that tree's toString gives compact JSON text.
	    return JSON.toJSON(this).toString();
    }
}
