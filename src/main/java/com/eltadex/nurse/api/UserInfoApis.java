/*
 * Sends the user-account requests (login, registration, profile, password, phone and device
 * checks) as POST calls through the inherited sendPostRequest. Most methods first check their
 * required arguments for null and return without sending anything if one is missing. Each method
 * then builds an anonymous ApiParamBuilder, whose getParseClazz names the DTO class for the reply
 * and whose addParams writes the form fields, and passes it to sendPostRequest with a
 * "jkhh.member" method name and the caller's callback. All but userChange also pass the Gson held
 * by the AppContext singleton. The methods return void, so results reach the caller only through
 * the callback.
 */
package com.eltadex.nurse.api;

import com.google.gson.Gson;
import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.asynchttp.RequestParams;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.GetUserInfo;
import com.eltadex.nurse.dto.PhoneNumberIsBind;
import com.eltadex.nurse.dto.UserLogin;

import java.net.URLEncoder;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 用户模块API接口
 */
public class UserInfoApis extends HttpApiBase {

    /**
     * Private so the class is never instantiated; every API call here is static and keeps no
     * instance state.
     */
    private UserInfoApis() {
    }

    /**
     * 用户登录
     *
     * @param userName
     * @param passWord 密码
     * @param callback 请求回调函数
     */
    public static void userLogin(final String userName, final String passWord,
                                 RequestCallback callback) {
        // Missing credentials end the call silently: no request is sent and this method never
        // invokes the callback, so callers should not wait on it.
        if (userName == null || passWord == null) {
            return;
        }
        // The anonymous builder captures the final parameters. getParseClazz names UserLogin as
        // the reply type, and addParams writes the form fields, including the two device values
        // taken from AppContext.
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return UserLogin.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("password", passWord);
                params.put("login_name", userName);
                // 手机型号
                params.put("cellphone", AppContext.getCellPhoneNumber());
                // 登陆设备的mac地址或者设备的唯一编号，用来判断是否同一设备
                params.put("mobile_mac", AppContext.getUniqueID());
            }
        };
        // The Gson held by the AppContext singleton is passed along with the builder for handling
        // the UserLogin reply.
        Gson gson = AppContext.getInstance().getGson();
        // Both login overloads post to the same method name; this one sends login_name together
        // with the password.
        sendPostRequest("jkhh.member.login", apiParamBuilder, callback, gson);
    }

    /**
     * 用户登录
     *
     * @param sign
     * @param callback 请求回调函数
     */
    public static void userLogin(final String sign,
                                 RequestCallback callback) {
        // A null sign returns without a request and without calling the callback.
        if (sign == null) {
            return;
        }
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return UserLogin.class;
            }

            @Override
            public void addParams(RequestParams params) {
                // The sign goes in the password field and no login_name is added, which is what
                // sets this request apart from the name-and-password overload; the device fields
                // match that overload.
                params.put("password", sign);
                // 手机型号
                params.put("cellphone", AppContext.getCellPhoneNumber());
                // 登陆设备的mac地址或者设备的唯一编号，用来判断是否同一设备
                params.put("mobile_mac", AppContext.getUniqueID());
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.member.login", apiParamBuilder, callback, gson);
    }

    /**
     * Posts the member id, uid and architecture id and expects a UserLogin-shaped reply; only
     * member_id and uid are checked, so userType is not required by the guard.
     */
    public static void userChange(final String member_id, final String uid, final String userType,
                                  RequestCallback callback) {
        if (member_id == null || uid == null) {
            return;
        }
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return UserLogin.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("id", member_id);
                params.put("uid", uid);
                params.put("architecture_id", userType);//配置ID
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.member.changeArchitectrue", apiParamBuilder, callback);
    }

    /**
     * 第三方登录
     *
     * @param openId
     * @param accessToken 第三方平台登陆token
     * @param nickName    第三方平台返回的昵称
     * @param loginType   第三方登陆类型
     * @param callback    请求回调函数
     */
    public static void userLoginThirdPart(final String openId,
                                          final String accessToken,
                                          final String nickName,
                                          final String loginType,
                                          RequestCallback callback) {
        // Only loginType and accessToken are required; openId and nickName reach the builder even
        // when null.
        if (loginType == null || accessToken == null) {
            return;
        }
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return UserLogin.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("openid", openId);
                params.put("accessToken", accessToken);
                params.put("nickname", nickName);
                params.put("login_type", loginType);
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        // Third-party login shares the UserLogin reply type with the password logins but posts to
        // the oauth method and adds no device fields.
        sendPostRequest("jkhh.member.oauth", apiParamBuilder, callback, gson);
    }

    /**
     * 用户注册
     *
     * @param male      性别
     * @param checkcode
     * @param nickname  昵称
     * @param userName  手机号
     * @param passWord  密码
     * @param regType   注册类型
     * @param userType  用户类型
     * @param callback  请求回调函数
     */
    public static void userRegister(final String male, final String checkcode, final String nickname, final String userName,
                                    final String passWord, final String regType, final String userType,
                                    RequestCallback callback) {
        // Only login name, password and user type are checked; male, checkcode, nickname and
        // regType may be null.
        if (userName == null || passWord == null || userType == null) {
            return;
        }
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return UserLogin.class;
            }

            @Override
            public void addParams(RequestParams params) {

                // The try block is needed because URLEncoder.encode(String, String) declares the
                // checked UnsupportedEncodingException, which addParams cannot throw.
                try {
                    params.put("checkcode", checkcode);
                    // Only the nickname is URL-encoded before it is added; for example "护士"
                    // becomes "%E6%8A%A4%E5%A3%AB" and a space becomes "+". A null nickname is put
                    // as null rather than passed to encode.
                    params.put("nickname", nickname == null ? null : URLEncoder.encode(nickname, "UTF-8"));
                    params.put("male", male);
                    params.put("login_name", userName);
                    params.put("password", passWord);
                    params.put("userType", userType);
                    params.put("regType", regType);
                    // 手机型号
                    params.put("cellphone", AppContext.getCellPhoneNumber());
                    // 登陆设备的mac地址或者设备的唯一编号
                    params.put("mobile_mac", AppContext.getUniqueID());
                } catch (Exception e) {
                }
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        // Registration replies with the same UserLogin type as login.
        sendPostRequest("jkhh.member.reg", apiParamBuilder, callback, gson);
    }

    /**
     * 完善手机号
     *
     * @param checkcode
     * @param uid
     * @param phone
     * @param callback  请求回调函数
     */
    public static void userPhoneNum(final String checkcode, final String uid, final String phone,
                                    RequestCallback callback) {
        // None of the arguments is checked, so the phone-update request is sent even when
        // checkcode, uid or phone is null; the reply is parsed as BaseDTO.
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("checkcode", checkcode);
                params.put("phone", phone);
                params.put("uid", uid);

            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.member.updatephone", apiParamBuilder, callback, gson);
    }

    /**
     * 找回密码
     *
     * @param userName 用户名（手机号或者邮箱）
     * @param callback 请求回调函数
     */
    public static void userRetrievePwd(final String userName,
                                       RequestCallback callback) {
        // A null user name returns without a request or callback.
        if (userName == null) {
            return;
        }
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                // Only login_name is sent, whether it holds a phone number or an email address.
                params.put("login_name", userName);
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.member.retrievePwd", apiParamBuilder, callback, gson);
    }

    /**
     * 发送验证码
     *
     * @param phone    手机号或者邮箱
     * @param callback 请求回调函数
     */
    public static void sendCheckCode(final String phone,
                                     RequestCallback callback) {
        // The phone value is neither validated nor null-checked before the SMS request is posted.
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("phone", phone);
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.member.sendSms", apiParamBuilder, callback, gson);
    }

    /**
     * 获取用户信息
     *
     * @param uid
     * @param memberId 用户id
     * @param callback 请求回调函数
     */
    public static void userGetUserInfo(final String uid,
                                       final String memberId,
                                       RequestCallback callback) {
        // Both ids are required; the reply is parsed into GetUserInfo rather than BaseDTO.
        if (uid == null || memberId == null) {
            return;
        }
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return GetUserInfo.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("uid", uid);
                params.put("member_id", memberId);
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.member.getInfo", apiParamBuilder, callback, gson);
    }

    /**
     * 更新用户信息（姓名|昵称|医院|性别）
     *
     * @param uid
     * @param memberId 用户id
     * @param name     姓名
     * @param org_name 医院，可为空
     * @param callback 请求回调函数
     */
    public static void userUpdateUserInfo(final String uid,
                                          final String memberId,
                                          final String name,
                                          final String nickName,
                                          final String org_name,
                                          final String cellphone,
                                          final int sex,
                                          RequestCallback callback) {
        // uid, memberId and name must all be non-null for anything to be sent.
        if (uid == null || memberId == null || name == null) {
            return;
        }
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("uid", uid);
                // Since name has already passed the guard, realname is always put. nickname and
                // orgname are put only when non-null, so a null leaves that field out of the form.
                if (name != null)//修改姓名
                {
                    params.put("realname", name);
                }
                if (nickName != null)//修改昵称
                {
                    params.put("nickname", nickName);
                }

                // A null org_name leaves the hospital out. sex is always sent, turned into text
                // with String.valueOf, so 2 becomes "2".
                if (org_name != null)//上传医院代表修改医院
                {
                    params.put("orgname", org_name);
                }
                //修改性别
                params.put("gender", String.valueOf(sex));


            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.member.updateInfo", apiParamBuilder,
                callback, gson);
    }

    /**
     * 更新昵称
     */
    public static void userUpdateNickName(final String uid,
                                          final String memberId,
                                          final String nickName,
                                          RequestCallback callback) {
        // All three values are required before the request is built.
        if (uid == null || memberId == null || nickName == null) {
            return;
        }
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                // The nickname is written to the username field here, while userUpdateUserInfo
                // sends it under nickname.
                params.put("uid", uid);
                //修改昵称
                params.put("username", nickName);

            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.member.updateNickName", apiParamBuilder,
                callback, gson);
    }

    /**
     * 更改用户密码
     *
     * @param uid
     * @param memberId 用户id
     * @param oldpwd   旧密码
     * @param newpwd   新密码
     * @param callback 请求回调函数
     */
    public static void userChangePswd(final String uid,
                                      final String memberId,
                                      final String oldpwd, final String newpwd,
                                      RequestCallback callback) {
        // All four values are required; both ids and both passwords are posted as given.
        if (uid == null || memberId == null || oldpwd == null
                || newpwd == null) {
            return;
        }
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                params.put("uid", uid);
                params.put("member_id", memberId);
                params.put("oldpwd", oldpwd);
                params.put("newpwd", newpwd);
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.member.updatePwd", apiParamBuilder, callback,
                gson);
    }

    /**
     * 查询手机MAC地址是否一致
     *
     * @param memberId 用户id
     * @param callback 请求回调函数
     */
    public static void userMacCheck(final String memberId,
                                    RequestCallback callback) {
        if (memberId == null) {
            return;
        }
        // The reply is parsed as BaseDTO.
        ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

            @Override
            public Class<?> getParseClazz() {
                return BaseDTO.class;
            }

            @Override
            public void addParams(RequestParams params) {
                // Sends the same mobile_mac value, AppContext.getUniqueID(), that the login and
                // register calls send, so the check concerns this device.
                params.put("member_id", memberId);
                // 登陆设备的mac地址或者设备的唯一编号，用来判断是否同一设备
                params.put("mobile_mac", AppContext.getUniqueID());
            }
        };
        Gson gson = AppContext.getInstance().getGson();
        sendPostRequest("jkhh.member.verify", apiParamBuilder, callback, gson);
    }

    /**
     * 查询手机号码是否已绑定
     */
    public static void phoneNumberIsBind(final String phoneNumber,
                                         RequestCallback callback) {
        // When StringUtils.isEmpty reports the number empty, no request is sent and the callback
        // is not called by this method.
        if (!StringUtils.isEmpty(phoneNumber)) {
            ApiParamBuilder apiParamBuilder = new ApiParamBuilder() {

                @Override
                public Class<?> getParseClazz() {
                    // The reply is parsed into PhoneNumberIsBind instead of BaseDTO.
                    return PhoneNumberIsBind.class;
                }

                @Override
                public void addParams(RequestParams params) {
                    params.put("phone_number", phoneNumber);
                }
            };
            Gson gson = AppContext.getInstance().getGson();
            sendPostRequest("jkhh.member.phoneNumberIsBind", apiParamBuilder, callback, gson);
        }
    }

}
