package com.eltadex.nurse.api;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.models.UserInfo;

/**
 * The first version's user calls (sign-in, registration, profile, password, device check, switch of
 * the user's type). They are the same jkhh.member.* requests UserInfoApis sends, so each hands on to
 * it with the arguments in that API's order.
 */
public class UserApi {

	private UserApi() {
	}

	/** jkhh.member.login with the name and password. */
	public static void login(String loginName, String password, RequestCallback callback) {
		UserInfoApis.userLogin(loginName, password, callback);
	}

	/**
	 * jkhh.member.reg for an account registered by phone number or e-mail (regType "phone" or
	 * "email"), without a check code or nickname.
	 */
	public static void register(String account, String password, String regType, String userType,
			RequestCallback callback) {
		UserInfoApis.userRegister(null, null, null, account, password, regType, userType, callback);
	}

	/** jkhh.member.getInfo: the user's profile. */
	public static void getUserInfo(String uid, String memberId, RequestCallback callback) {
		UserInfoApis.userGetUserInfo(uid, memberId, callback);
	}

	/**
	 * jkhh.member.updateInfo with name, nickname, hospital and phone; the request always carries a
	 * gender, so the signed-in user's own is sent again (1 when no one is signed in).
	 */
	public static void updateUserInfo(String uid, String memberId, String name, String nickName,
			String orgName, String cellphone, RequestCallback callback) {
		UserInfo user = NurseApplication.getInstance() == null ? null : NurseApplication.getInstance().getUserInfo();
		int gender = user != null ? user.gender : 1;
		UserInfoApis.userUpdateUserInfo(uid, memberId, name, nickName, orgName, cellphone, gender, callback);
	}

	/** jkhh.member.updateNickName. */
	public static void updateNickname(String uid, String memberId, String nickName, RequestCallback callback) {
		UserInfoApis.userUpdateNickName(uid, memberId, nickName, callback);
	}

	/** jkhh.member.updatePwd from the old password to the new one. */
	public static void changePassword(String uid, String memberId, String oldPassword, String newPassword,
			RequestCallback callback) {
		UserInfoApis.userChangePswd(uid, memberId, oldPassword, newPassword, callback);
	}

	/** jkhh.member.verify: whether the member last signed in on this device. */
	public static void checkLastLogin(String memberId, RequestCallback callback) {
		UserInfoApis.userMacCheck(memberId, callback);
	}

	/** jkhh.member.changeArchitectrue: switches the member to the other user type (nurse or teacher). */
	public static void switchUser(String memberId, String uid, String sysType, RequestCallback callback) {
		UserInfoApis.userChange(memberId, uid, sysType, callback);
	}
}
