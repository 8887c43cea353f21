/*
 * Builds styled text one segment at a time. Builder keeps the current segment's text and pending
 * style flags; append and create flush that segment into one shared SpannableStringBuilder and
 * reset the flags, so each set* call styles only the segment added last. create flushes the final
 * segment and returns the accumulated builder itself.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

import com.eltadex.nurse.view.custom.MyImageSpan;

/**
 * 分段设置样式的文字：getBuilder 给出第一段，append 开始新的一段，
 * set* 作用在当前（最后一段）文字上，create 得到结果。
 * <p>
 * 例：getBuilder(ctx, "工作时间内").append("（09:00-18:00）").setForegroundColor(red).create()
 * 只有括号里那段是红色。
 */
public class SpannableStringUtils {

    public static Builder getBuilder(Context context, CharSequence text) {
        return new Builder(context, text);
    }

    public static class Builder {
        private final Context context;
        private final SpannableStringBuilder builder = new SpannableStringBuilder();

        private CharSequence text;
        private boolean hasForegroundColor;
        private int foregroundColor;
        /**
         * -1 means no size change; any other value, 0 included, becomes a RelativeSizeSpan.
         */
        private float proportion = -1;
        private boolean strikethrough;
        private boolean underline;
        private Bitmap bitmap;

        private Builder(Context context, CharSequence text) {
            this.context = context;
            this.text = text;
        }

        /**
         * 当前段落字体颜色
         */
        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            this.hasForegroundColor = true;
            return this;
        }

        /**
         * 当前段落字体相对大小，如 0.7f 为正常大小的 70%
         */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        /**
         * 当前段落加删除线
         */
        public Builder setStrikethrough() {
            this.strikethrough = true;
            return this;
        }

        /**
         * 当前段落加下划线
         */
        public Builder setUnderline() {
            this.underline = true;
            return this;
        }

        /**
         * 当前段落文字显示成这张图（垂直居中）
         */
        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /**
         * 结束当前段落并开始新的一段
         */
        public Builder append(CharSequence text) {
            // The previous segment is flushed before text is replaced, so set* calls made before
            // append style the earlier segment.
            applyCurrent();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            // Calling create again adds nothing, since the flushed text is null, and returns the
            // same builder.
            applyCurrent();
            return builder;
        }

        /**
         * 把当前段落连同它的样式加进结果，然后清掉样式
         */
        private void applyCurrent() {
            // A null segment is skipped without resetting, so its pending styles carry over to the
            // next appended segment.
            if (text == null) {
                return;
            }
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            // Exclusive on both ends, so text appended later next to this segment does not pick up
            // its spans.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            // Empty text gets no spans; its styles are simply discarded by the reset below.
            if (end > start) {
                if (hasForegroundColor) {
                    builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
                }
                if (proportion != -1) {
                    builder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
                }
                if (strikethrough) {
                    builder.setSpan(new StrikethroughSpan(), start, end, flag);
                }
                if (underline) {
                    builder.setSpan(new UnderlineSpan(), start, end, flag);
                }
                if (bitmap != null) {
                    // The image span covers the segment's characters, so the picture is drawn in
                    // place of that text.
                    builder.setSpan(new MyImageSpan(context, bitmap), start, end, flag);
                }
            }
            text = null;
            hasForegroundColor = false;
            proportion = -1;
            strikethrough = false;
            underline = false;
            bitmap = null;
        }
    }
}
