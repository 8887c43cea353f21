package com.eltadex.nurse.models;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 用户信息
 * 
 */
public class UserInfo extends NurseData {

	/**
	 * Changing this value makes stored UserInfo objects fail to deserialize.
	 */
	private static final long serialVersionUID = -8450192792474009535L;

	// 会话标识
	public String mSession;
	// id
	public String mUid;
	// 名字
	public String mUserName;

	// 性别
	public int gender = 1;
	// 头像
	public String portraitURL;

	// 关注
	public int followersCount;

	// 粉丝
	public int fansCount;

	// 收藏的数量
	public int favoriteCount;

	// 活跃等级
	public int level;

	// 会员id
	public String mMemberId;

	// 用户类型
	public String mUserType;

	// 会员权限
	public int mGp;

	// 用户所属组
	public String mGroupId;

	// 昵称
	public String mNickName;

	// 等级名称
	public String levelName;

	// 积分
	public int score;

	// 同步题库
	public String[] mPaperId;

	// 系统题库
	public String[] mPaperpack;

	// 同步案例纲目库
	public String[] outline_classic_case;

	// 系统纲目库
	public String[] mOutline;

	public int expvalue;

	public int isCard;

	// 用户名是否为手机号
	public boolean isTel() {

		// Null or empty user names are never treated as phone numbers.
		if (StringUtils.isEmpty(mUserName)) {
			return false;
		}
		// Allows exactly 11 characters: a 1, one of 3, 4, 5 or 8, a digit, then 8
		// digits. "13812345678" matches.
		String regPattern = "^1[3458][0-9]\\d{8}$";
		Pattern p = Pattern.compile(regPattern);
		// matches() requires the whole name to fit the pattern, not just a prefix.
		Matcher m = p.matcher(mUserName);
		return m.matches();
	}
}
