/*
 * Fixed settings for the emoji panel: the bracket characters that mark emoji in text, emojis per
 * page, grid column count, and the delete button's image.
 */
package com.eltadex.nurse.emoji;

import com.eltadex.nurse.R;

/**
 * Emoji表情信息库
 */
public class KJEmojiConfig {

    // 表情标记
    public static final String flag_Start = "[";
    public static final String flag_End = "]";

    // 一个表情分页的表情总数
    public static final int COUNT_IN_PAGE = 20;

    // 表情表格中的列数
    public static final int COLUMNS = 7;

    // 删除按钮对应的表情资源
    public static final int DELETE_EMOJI_ID = R.drawable.btn_del;
}
