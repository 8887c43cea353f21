/*
 * Keeps a single UserInfo object in the cache through CacheManeger under one fixed tag, and reads
 * it back or clears it. changeUserScore reads the cached object, changes its score and writes it
 * back. updateUserInfo only copies login results into the object it is given in memory, so the
 * caller must call saveUserInfo afterwards to make the changes last.
 */
package com.eltadex.nurse.utils;

import android.content.Context;

import com.eltadex.nurse.dto.UserLogin;
import com.eltadex.nurse.models.UserInfo;

public class UserInfoUtil {
    public final static String BIRTHDAY_FORMAT = "yyyy-MM-dd";
    /**
     * Cache key shared by saveUserInfo and getUserInfo, so both address the same entry.
     */
    private static final String SAVEUSERINFO_TAG = "SAVE_USERINFO_TAG";

    /**
     * 保存用户信息
     *
     * @param userInfo
     */
    public static void saveUserInfo(Context context, UserInfo userInfo) {
        // The same tag and flag are passed to getObjFromCache in getUserInfo, so the read finds
        // this entry.
        CacheManeger.saveToCache(context, userInfo, SAVEUSERINFO_TAG, true);
    }

    /**
     * 获得用户信息
     */
    public static UserInfo getUserInfo(Context context) {
        UserInfo userInfo = (UserInfo) CacheManeger.getObjFromCache(context, UserInfo.class, SAVEUSERINFO_TAG, true);
        return userInfo;
    }

    public static void deleteUserInfo(Context context) {
        // Calls clearUersCache, which is a different method from the clearCache call in
        // deleteCacheInfo.
        CacheManeger.clearUersCache(context);
    }

    /**
     * 修改用户
     *
     * @param context
     * @param changeType 操作类型1为增,2为减,赋值为0
     * @param score      分数
     * @return 返回增或减后的分数
     */
    public static int changeUserScore(Context context, int changeType, int score) {
        UserInfo userInfo = getUserInfo(context);
        int afterScore = 0;

        // With no stored user, nothing is written and 0 is returned.
        if (userInfo == null) {
            return afterScore;
        }

        afterScore = userInfo.score;
        switch (changeType) {
            case 1:
                afterScore += score;
                break;
            case 2:
                // The subtraction stops at zero. With a score of 10, subtracting 15 gives 0, and
                // subtracting exactly 10 also takes the else branch and gives 0.
                if (afterScore > score)
                    afterScore -= score;
                else
                    afterScore = 0;
                break;
            default:
                // Any type other than 1 or 2 replaces the score with the given value.
                afterScore = score;
                break;
        }
        userInfo.score = afterScore;
        // Written back so that later getUserInfo calls see the new score.
        saveUserInfo(context, userInfo);
        return afterScore;
    }

    /**
     * 用于每次登录的时候更新最新的登录信息
     */
    public static void updateUserInfo(UserInfo userInfo, UserLogin retValue) {
        // If either argument is null, the object is left unchanged.
        if (userInfo == null || retValue == null) {
            return;
        }

        // Numeric ids and the user type are stored on UserInfo in their string form.
        userInfo.mUid = retValue.uid + "";
        userInfo.mSession = retValue.session;
        userInfo.mGroupId = retValue.group_id + "";
        userInfo.mMemberId = retValue.Id + "";
        userInfo.mGp = retValue.gp;
        userInfo.isCard = retValue.is_card;
        userInfo.mUserType = retValue.userType + "";
        userInfo.mOutline = retValue.outline;
        userInfo.mPaperpack = retValue.paperpack;
        userInfo.mPaperId = retValue.paperId;
        userInfo.mNickName = retValue.nickName;
        userInfo.followersCount = retValue.followersCount;
        userInfo.fansCount = retValue.fansCount;
        userInfo.score = retValue.score;
        userInfo.favoriteCount = retValue.favoriteCount;
        userInfo.portraitURL = retValue.portraitURL;
        userInfo.gender = retValue.gender;
        // level and levelName are taken from the group fields of the login result.
        userInfo.level = retValue.group_level;
        userInfo.levelName = retValue.group_name;
        userInfo.expvalue = retValue.expvalue;
        userInfo.outline_classic_case = retValue.outline_classic_case;

    }

    public static void deleteCacheInfo(Context context) {
        CacheManeger.clearCache(context);
    }
}
