package com.eltadex.nurse.ui.activity.activity;

import com.eltadex.nurse.ui.SettingsAboutActivity;

/**
 * 关于我们：the older About screen (ui.SettingsAboutActivity), under the name the settings screen opens.
 */
public class AboutUsActivity extends SettingsAboutActivity {
}
