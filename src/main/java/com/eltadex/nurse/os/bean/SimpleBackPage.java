/*
 * Enumerates the app's pages, giving each constant an integer code, a string resource id for its
 * title and a fragment Class. The static lookup getPageByValue turns a stored code back into its
 * constant by scanning values(), so a caller can keep only the int and later recover both the
 * title and the fragment class. Every field also has a public setter. Each enum constant is one
 * shared instance, so a setter call changes that page for every reader of it.
 */
package com.eltadex.nurse.os.bean;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.fragment.ActiveFragment;
import com.eltadex.nurse.ui.fragment.BrowserFragment;
import com.eltadex.nurse.ui.fragment.CommentFrament;
import com.eltadex.nurse.ui.fragment.HappyFragment;
import com.eltadex.nurse.ui.fragment.HelperMessageFragment;
import com.eltadex.nurse.ui.fragment.MessageDetailFragment;
import com.eltadex.nurse.ui.fragment.MyInformationFragment;
import com.eltadex.nurse.ui.fragment.MyInformationFragmentDetail;
import com.eltadex.nurse.ui.fragment.OceanBottleFragment;
import com.eltadex.nurse.ui.fragment.OceanFragment;
import com.eltadex.nurse.ui.fragment.OceanGainFailsFragment;
import com.eltadex.nurse.ui.fragment.OceanGainFragment;
import com.eltadex.nurse.ui.fragment.OceanMessageDetailFragment;
import com.eltadex.nurse.ui.fragment.OceanSettingFragment;
import com.eltadex.nurse.ui.fragment.OceanThrowFragment;
import com.eltadex.nurse.ui.fragment.SettingsFragment;
import com.eltadex.nurse.ui.fragment.SettingsNotificationFragment;
import com.eltadex.nurse.ui.fragment.SingleWebViewFragment;
import com.eltadex.nurse.ui.fragment.TeacherApplyFragment;
import com.eltadex.nurse.ui.fragment.TeacherApplyingFragment;
import com.eltadex.nurse.ui.fragment.TeacherListFragment;
import com.eltadex.nurse.ui.fragment.TeacherMessageDetailFragment;
import com.eltadex.nurse.ui.fragment.TeacherMessageFragment;
import com.eltadex.nurse.ui.fragment.TeacherSearchFragment;
import com.eltadex.nurse.ui.fragment.TeacherSettingFragment;
import com.eltadex.nurse.ui.fragment.UpdateInformationFragment;
import com.eltadex.nurse.ui.fragment.UpdatePasswordFragment;
import com.eltadex.nurse.ui.fragment.UpdatePhoneStepOneFragment;
import com.eltadex.nurse.ui.fragment.UpdatePhoneStepTwoFragment;
import com.eltadex.nurse.ui.fragment.UserCenterFragment;
import com.eltadex.nurse.ui.information.InformationMainFragment;
import com.eltadex.nurse.ui.information.RecruitmentFragment;
import com.eltadex.nurse.ui.viewpagerfragment.FriendsViewPagerFragment;
import com.eltadex.nurse.ui.viewpagerfragment.MyPlaceViewPaperFragment;
import com.eltadex.nurse.ui.viewpagerfragment.NewsViewPagerFragment;
import com.eltadex.nurse.ui.viewpagerfragment.NoticeViewPagerFragment;
import com.eltadex.nurse.ui.viewpagerfragment.SearchViewPageFragment;
import com.eltadex.nurse.ui.viewpagerfragment.UserFavoriteViewPagerFragment;

public enum  SimpleBackPage{
	/**
	 * Codes are set by hand and do not follow the ordinal: this constant has ordinal 0 but code 1,
	 * and gaps such as 2 to 4 and 21 to 27 have no page. Reordering constants leaves codes
	 * unchanged, but editing a number changes what getPageByValue returns.
	 */
	COMMENT(1,  R.string.actionbar_title_news_detail, CommentFrament.class),
	USER_CENTER(5, R.string.actionbar_title_user_center, UserCenterFragment.class),
	MY_INFORMATION(7, R.string.actionbar_title_my_information, MyInformationFragment.class),
	MY_ACTIVE(8,R.string.actionbar_title_active,ActiveFragment.class),
	MY_MES(9,R.string.actionbar_title_mes,NoticeViewPagerFragment.class),
	MY_FRIENDS(11,R.string.actionbar_title_my_friends,FriendsViewPagerFragment.class),
	MESSAGE_DETAIL(13,R.string.actionbar_title_message_detail,MessageDetailFragment.class),
	USER_FAVORITE(14,R.string.actionbar_title_user_favorite,UserFavoriteViewPagerFragment.class),
	SETTING(15,R.string.actionbar_title_setting,SettingsFragment.class),
	SETTING_NOTIFICATION(16,R.string.actionbar_title_setting_notification,SettingsNotificationFragment.class),
	SEARCH(20,R.string.actionbar_title_search,SearchViewPageFragment.class),
	BROWSER(28,R.string.app_name,BrowserFragment.class),
	MY_INFORMATION_DETAIL(30, R.string.actionbar_title_my_information, MyInformationFragmentDetail.class),
	NEWS(46, R.string.main_tab_name_news, NewsViewPagerFragment.class ),
	/**
	 * Shares its title resource with NEWS while opening a different fragment class, since title
	 * and fragment are chosen separately for each constant.
	 */
	WEBVIEW(47, R.string.main_tab_name_news, SingleWebViewFragment.class),
	UPDATE_INFO(48, R.string.actionbar_title_update_info, UpdateInformationFragment.class),
	UPDATE_PASSWORD(49, R.string.actionbar_title_update_password, UpdatePasswordFragment.class),
	UPDATE_PHONE1(50, R.string.actionbar_title_update_phone, UpdatePhoneStepOneFragment.class),
	UPDATE_PHONE2(51, R.string.actionbar_title_update_phone, UpdatePhoneStepTwoFragment.class),
	RECRUITMENT(52, R.string.actionbar_title_recruitment, RecruitmentFragment.class),
	INFORMATION(53, R.string.actionbar_title_information, InformationMainFragment.class),
	/**
	 * REPLY and MY_ACTIVE both map to ActiveFragment and differ only in code and title. A lookup
	 * by fragment class alone could not tell them apart, so the code is the distinguishing key.
	 */
	REPLY(54, R.string.actionbar_title_reply, ActiveFragment.class),
	PLACE(55, R.string.actionbar_title_myplace, MyPlaceViewPaperFragment.class),
	HAPPY(56, R.string.actionbar_title_happy, HappyFragment.class),
	OCEAN(57, R.string.actionbar_title_ocean, OceanFragment.class),
	OCEAN_THROW(58, R.string.actionbar_title_ocean_throw, OceanThrowFragment.class),
	OCEAN_GAIN(59, R.string.actionbar_title_ocean_gain, OceanGainFragment.class),
	OCEAN_GAIN_FAILS(60, R.string.actionbar_title_ocean_gain_fails, OceanGainFailsFragment.class),
	OCEAN_BOTTLE(61, R.string.actionbar_title_ocean_bottle, OceanBottleFragment.class),
	OCEAN_SETTING(62, R.string.actionbar_title_ocean_setting, OceanSettingFragment.class),
	TEACHER_APLLYING(63, R.string.actionbar_title_teacher_applying, TeacherApplyingFragment.class),
	TEACHER_SETTING(64,R.string.actionbar_title_setting,TeacherSettingFragment.class),
	/**
	 * Passes 0 as the title where every other constant passes an R.string id, so getTitle()
	 * returns 0 for this page.
	 */
	TEACHER_MESSAGE(65,0, TeacherMessageFragment.class),
	HELPER_MESSAGE(66,R.string.actionbar_title_teacher_help, HelperMessageFragment.class),
	CHOOSE_TEACHER(67, R.string.actionbar_title_choose_teacher, TeacherListFragment.class),
	SEARCH_TEACHER(68,R.string.actionbar_title_search_teacher, TeacherSearchFragment.class),
	TEACHER_MESSAGE_DETAIL(69,R.string.actionbar_title_message_detail, TeacherMessageDetailFragment.class),
	TEACHER_APPLY(70,R.string.actionbar_title_teacher_applying, TeacherApplyFragment.class),
	OCEAN_MESSAGE_DETAIL(71,R.string.actionbar_title_message_detail,OceanMessageDetailFragment.class);

	/**
	 * Key matched by getPageByValue; each declared constant has a different code.
	 */
	private int value;
	/**
	 * A string resource id, not the title text itself.
	 */
	private int title;
	/**
	 * Fragment type for the page, held as Class<?> so the enum can name a type without creating an
	 * instance.
	 */
	private Class<?> clz;


	private SimpleBackPage(int value, int title, Class<?> clz) {
		this.value = value;
		this.title = title;
		this.clz = clz;
	}

	public int getTitle() {
		return title;
	}
	/**
	 * Mutates the shared constant itself, so every later getTitle() call on this page anywhere in
	 * the process sees the new title.
	 */
	public void setTitle(int title) {
		this.title = title;
	}
	public Class<?> getClz() {
		return clz;
	}
	public void setClz(Class<?> clz) {
		this.clz = clz;
	}
	public int getValue() {
		return value;
	}
	/**
	 * If two constants end up with the same code, getPageByValue returns the one declared first.
	 * The old code then resolves to null unless another page holds it.
	 */
	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * Scans values() in declaration order and returns the first constant whose code equals val, or
	 * null when none matches. For example, 57 yields OCEAN, while 2 yields null, so check the
	 * result before calling getTitle or getClz.
	 */
	public static SimpleBackPage getPageByValue(int val) {
		for (SimpleBackPage page : values()) {
			if (page.getValue() == val)
				return page;
		}
		return null;
	}
	
}
