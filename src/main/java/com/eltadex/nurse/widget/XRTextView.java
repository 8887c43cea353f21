/*
 * A TextView that draws its own text instead of the base class's drawing, wrapping it character by
 * character to the width of its parent. onDraw measures each character with a shared paint. It
 * hands each finished line to clearCurrentLine, which both draws the line and stores it in lines.
 * It then sets the view height from the row count. The stored lines are tied to linesText, and the
 * cache is emptied whenever getText returns something new.
 */
package com.eltadex.nurse.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.DeviceUtil;

import java.util.ArrayList;

public class XRTextView extends TextView {
	private float textSize;
	private int textColor;
	private String text;
	private float paddingLeft;// 最左边填充距离
	private float paddingRight;// 最右边填充距离
	private float marginLeft;// 左边页边距
	private float marginRight;// 右边页边距
	private float textShowWidth;// textView显示文字的宽度
	private Paint defaultPaint =new Paint();;
	private float LineSpacing = 1.3f;
	/**
	 * Wrapped lines of linesText, filled in by clearCurrentLine and drawn from directly for as
	 * long as the text stays the same.
	 */
	ArrayList<String> lines = new ArrayList<String>();
	private String linesText;// lines对应的文字

	public XRTextView(Context context, float textSize, int textColor, float paddingLeft, float paddingRight, float marginLeft, float marginRight) {
		super(context);
		this.textSize = textSize;
		this.textColor = textColor;
		this.paddingLeft = paddingLeft;
		this.paddingRight = paddingRight;
		this.marginLeft = marginLeft;
		this.marginRight = marginRight;
		defaultPaint.setTextSize(textSize);
		defaultPaint.setColor(textColor);
		defaultPaint.setAntiAlias(true);
		View parentView = (View) this.getParent();
		// 构造时还没有父View，宽度在onDraw中重新计算
		if (parentView != null) {
			textShowWidth = parentView.getMeasuredWidth() - paddingLeft - paddingRight - marginLeft - marginRight;
		}
	}

	public XRTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = null;
		typedArray = context.obtainStyledAttributes(attrs, R.styleable.XRTextView);
		// Indices are positions in the XRTextView styleable. 0 is text size (default 25), 1 color,
		// 2 line spacing, 3 and 4 the margins, 5 right padding and 6 left padding.
		textSize = typedArray.getDimension(0, 25);
		textColor = typedArray.getColor(1, Color.BLUE);
		paddingLeft = typedArray.getDimension(6, 0);
		paddingRight = typedArray.getDimension(5, 0);
		marginLeft = typedArray.getDimension(3, 0);
		marginRight = typedArray.getDimension(4, 0);
		// Read as a dimension but used as a plain multiplier of the text size: with the default
		// 1.3 and size 25, rows are 32.5 pixels apart.
		LineSpacing = typedArray.getDimension(2, 1.3f);
		typedArray.recycle();
		// LineSpacing必须为浮点型（1.2f，1.5f，2f）
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			int screenWidth = DeviceUtil.getScreen(activity).get("screenWidth");
			if (screenWidth <= 320) { // 适配屏幕320
				LineSpacing = 1.5f;
			}
		} else if (context instanceof ContextThemeWrapper) {
			LineSpacing = 1.5f;
		}
		defaultPaint.setTextSize(textSize);
		defaultPaint.setColor(textColor);
		defaultPaint.setAntiAlias(true);
	}

	/**
	 * Characters of the line being built, shared with clearCurrentLine, which empties the buffer
	 * after each flush.
	 */
	StringBuilder currentCharList = new StringBuilder();

	protected void onDraw(Canvas canvas) {
		text = getText().toString();
		if (text == null) {
			return;
		}
		// New text drops the old lines so that the wrap below runs again.
		if (!text.equals(linesText)) {
			lines.clear();
			linesText = text;
		}
		// After the first wrap the lines are kept, and later draws repaint them without measuring
		// again until the text changes.
		if (lines != null && lines.size() > 0) {// 如果已经计算得到了lines，那么这里就直接画出来。
			// Baselines step by textSize times LineSpacing: with 25 and 1.3 the rows sit at 32.5,
			// 65 and 97.5.
			for (int i = 0; i != lines.size(); ++i) {
				canvas.drawText(lines.get(i),
						paddingLeft,
						(i + 1) * textSize * LineSpacing,
						defaultPaint);
			}
			return;
		}

		// 实现自动换行
		View parentView = (View) this.getParent();// 返回XRTextView的父View
		// The width comes from the parent at draw time, once the parent has been measured, and
		// leaves out this view's own padding.
		textShowWidth = parentView.getMeasuredWidth() - paddingLeft - paddingRight - marginLeft - marginRight;// 文字显示的宽度

		int row = 0;
		char[] textCharArray = text.toCharArray(); // 把整个文章转换成字符数组
		float textCharWidth = 0;
		float currentCharListWidth = 0; // 当前已转换的字符数组的宽度
		for (int i = 0; i < textCharArray.length; i++) { // 每次从文章中提取一个字符
			textCharWidth = defaultPaint.measureText(textCharArray, i, 1); // 取得字符的宽度
			// 如果遇到换行符，则打印现有的行。
			if (textCharArray[i] == '\n') {
				clearCurrentLine(canvas, row);
				row++;
				currentCharListWidth = 0;
				continue;
			}
			// Wraps before the character that would not fit and starts the new row with it. For
			// example, with width 100, 90 used and a character 12 wide, that character moves to
			// the next row.
			if ((textShowWidth - currentCharListWidth) < textCharWidth) { // 当前已转换的字符数组宽度+此字符宽度，如果超出文字显示区域宽度
				clearCurrentLine(canvas, row);
				row++;
				currentCharListWidth = 0;
			}
			currentCharList.append(textCharArray[i]);
			currentCharListWidth += textCharWidth;
		}

		// Flushes the last partial line; a text ending in a newline leaves nothing here.
		if (currentCharList.length() > 0) {
			clearCurrentLine(canvas, row);
		}
		// Height covers all rows plus 10: three rows at size 25 and spacing 1.3 give 3*25*1.3+10 =
		// 107.5, cast to 107. The size is cast to int first, so a size of 25.6 counts as 25.
		setHeight((int) ((row + 1) * (int) textSize * LineSpacing + 10));
	}

	private void clearCurrentLine(Canvas canvas, int row) {
		String chars = currentCharList.toString();
		lines.add(chars);

		canvas.drawText(chars, paddingLeft, (row + 1) * textSize * LineSpacing, defaultPaint); // 画出这一行
		currentCharList.delete(0, currentCharList.length()); // 开始新的一行，当前行已燃尽。
	}

	public float getMYLineSpacing() {
		return LineSpacing;
	}

	/**
	 * Takes effect on the next draw, since the cached path spaces rows with it, but the height set
	 * during wrapping stays as it was.
	 */
	public void setMYLineSpacing(float lineSpacing) {
		this.LineSpacing = lineSpacing;
	}

	public float getMYTextSize() {
		return this.textSize;
	}

	/**
	 * The paint changes at once, but the stored lines keep their old wrap until the text changes.
	 */
	public void setMYTextSize(float textSize) {
		this.textSize = textSize;
		defaultPaint.setTextSize(textSize);

	}

}
