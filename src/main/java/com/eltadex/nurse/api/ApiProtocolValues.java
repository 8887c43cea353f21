/*
 * Holds the string keys and fixed values used in requests to and replies from the server, plus
 * integer error codes: 0 for no error, and 9000 through 9006 for session, database, maintenance,
 * system, parameter, method and access-key failures. Every member is a public static final
 * constant, so callers read them directly and the class keeps no state. Keys must match the
 * server's spelling exactly, and the spelling styles are mixed: snake_case page_index, camelCase
 * cardNo and lowercase openid.
 */
package com.eltadex.nurse.api;

public class ApiProtocolValues {

    /**
     * Default value for the sign_method key declared below, naming the digest algorithm as a plain
     * string.
     */
    public static final String DEFAULT_SIGN_METHOD = "md5";

    // 接口与客户端通信 常用Key
    public final static String KEY_UID = "uid";
    public final static String KEY_USERNAME = "username";
    public final static String KEY_PASSWORD = "password";
    public final static String KEY_NICK_NAME = "nickname";
    public final static String KEY_DATA = "data";
    public final static String KEY_ENCRYPT_TYPE = "encryptType";
    /**
     * These are snake_case paging keys, but CommentApis.getCommentList sends the literal keys
     * pageIndex and pageSize instead, so the two spellings are not interchangeable.
     */
    public final static String KEY_PAGE_INDEX = "page_index";
    public final static String KEY_PAGE_SIZE = "page_size";
    public final static String KEY_REQ_TYPE = "req_type";
    public final static String KEY_REG_TYPE = "regType";
    public final static String KEY_MSG_TYPE = "msg_type";
    public final static String KEY_MOBILE_MAC = "mobile_mac";
    public final static String KEY_LOGIN_TYPE = "login_type";
    public final static String KEY_MEMBER_ID = "member_id";
    public final static String KEY_LOGIN_NAME = "login_name";
    public final static String KEY_CARD_NO = "cardNo";
    public final static String KEY_CARD_PSWD = "cardPassword";
    public final static String KEY_OPEN_ID = "openid";
    public final static String KEY_EXPERIENCE = "experience";
    public final static String KEY_CONTENT = "content";
    public final static String KEY_LOCATION = "location";
    public final static String KEY_ORG_NAME = "orgname";
    public final static String KEY_IS_SHOW = "is_show";
    public final static String KEY_IS_FIRST = "isfirst";
    public final static String KEY_CELL_PHONE = "cellphone";
    public final static String KEY_USER_TYPE = "userType";


    // 接口与服务器SDK通信协议 Key
    public final static String KEY_METHOD = "method";
    public final static String KEY_FORMAT = "format";
    public final static String KEY_APP_ID = "app_id";
    public final static String KEY_TERMINAL = "terminal";
    public final static String KEY_SIGN_METHOD = "sign_method";
    /**
     * This is a lowercase v, distinct from KEY_NAV_V below, which is an uppercase V; string keys
     * compare case-sensitively.
     */
    public final static String KEY_APP_V = "v";

    public final static String KEY_SIGN = "sign";
    public final static String KEY_APP_V_CODE = "v_code";
    public final static String KEY_TIME_STAMP = "timestamp";
    /**
     * KEY_TIME_STAMP and KEY_TIMESTAMP are both timestamp, so either name produces the same
     * parameter key.
     */
    public final static String KEY_TIMESTAMP = "timestamp";

    /* 用户身份ID */
    public final static String KEY_ACCESS_TOKEN = "accessToken";
    /* 文章内容*/
    public final static String KEY_ARTICLE_ID = "article_id";
    public final static String KEY_BOTTLE_ID = "bottle_id";
    public final static String KEY_COLUMN_ID = "column_id";
    public final static String KEY_PAPER_ID = "paper_id";
    public final static String KEY_NAV_ID = "nav_id";
    public final static String KEY_DB_VERSION = "db_version";
    public final static String KEY_NAV_V = "V";
    public final static String KEY_SHOW_TYPE = "showType";
    public final static String KEY_MIN_ID = "min_id";
    public final static String KEY_MAX_ID = "max_id";
    public final static String KEY_MSG_ID = "msg_id";
    public final static String KEY_TAGS = "tags";
    public final static String KEY_PACK_ID = "pack_id";
    public final static String KEY_ID = "id";
    public final static String KEY_HIS_ID = "hisid";
    public final static String KEY_NEW_PSWD = "newpwd";
    public final static String KEY_OLD_PSWD = "oldpwd";
    public final static String KEY_NAME = "name";


    /**
     * signature is a separate key from KEY_SIGN, whose value is sign.
     */
    public final static String KEY_SIGNATURE = "signature";

    /**
     * Paired with KEY_ENCRYPT_TYPE; the value is the string 0, not an integer.
     */
    public final static String DEFAULT_ENCRYPT_TYPE = "0";

    public static final String RSP_INVALID_VALUE = "invalid";

    public static final String REQUEST_TYPE_SYNC = "sync";
    public static final String REQUEST_TYPE_UPDATE = "update";
    public static final String REQUEST_TYPE_QUERY = "query";


    /**
     * 无错误
     **/
    public final static int ERR_NO_ERROR = 0;

    /**
     * Session无效
     **/
    public static final int ERR_SESSION_IS_INVALID = 9000;

    // 数据库读取错误
    public final static int ERR_DATABASE_ERROR = 9001;

    /**
     * 服务器升级中*
     */
    public final static int ERR_SERVER_IS_REPARING = 9002;
    /**
     * 系统错误
     **/
    public final static int ERR_UNKNOWN_ERROR = 9003;

    /**
     * 参数错误
     **/
    public final static int ERR_PARAMS_IS_WRONG = 9004;

    /**
     * 方法错误
     **/
    public final static int ERR_METHOD_IS_INVALID = 9005;

    /**
     * 获取访问秘钥错误
     **/
    public final static int ERR_FETCH_AUTH_KEY_FAILED = 9006;
}
