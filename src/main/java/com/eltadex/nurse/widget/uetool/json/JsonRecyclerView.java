/*
 * Parses a string with fastjson into a tree of Node objects, flattens the visible part of that
 * tree into Row entries, and shows each row as a coloured monospace TextView in a vertical
 * RecyclerView. bindJson builds the tree and calls refreshRows. Tapping an opening row flips that
 * node's expanded flag and rebuilds the whole row list. A pinch changes the shared textSize and
 * rebinds every row. rows, root and textSize are shared between the view and its adapter, so every
 * change to them is followed by a data-set notification.
 */
package com.eltadex.nurse.widget.uetool.json;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 以树形逐行显示一段 json：每层缩进，键、字符串、数字/布尔/null 用不同颜色。
 * 点对象/数组的开头一行可收起或展开它。开启缩放后双指捏合可放大缩小文字。
 * 不是 json 的文字按原样显示成一行。
 */
public class JsonRecyclerView extends RecyclerView {

    private static final int COLOR_KEY = Color.parseColor("#92278F");
    private static final int COLOR_STRING = Color.parseColor("#3AB54A");
    private static final int COLOR_NUMBER = Color.parseColor("#25AAE2");
    private static final int COLOR_OTHER = Color.parseColor("#F98280"); //true/false/null
    private static final int COLOR_TEXT = Color.parseColor("#333333"); //括号、逗号
    private static final float TEXT_SIZE_MIN = 8, TEXT_SIZE_MAX = 30; //sp

    /**
     * Flat, ordered list that the adapter reads; it is cleared and rebuilt from root on each
     * refresh, never patched in place.
     */
    private final List<Row> rows = new ArrayList<>();
    private Node root;
    /**
     * Base text size in sp; the per-level indent is derived from it as 1.5 × textSize.
     */
    private float textSize = 13; //sp
    private boolean scaleEnable;
    private final ScaleGestureDetector scaleDetector;

    public JsonRecyclerView(Context context) {
        this(context, null);
    }

    public JsonRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JsonRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setAdapter(new JsonAdapter());
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor multiplies the current size and the result is then clamped: at
                // 20 sp a factor of 2 gives 40, which is clamped to 30.
                float size = Math.max(TEXT_SIZE_MIN, Math.min(TEXT_SIZE_MAX, textSize * detector.getScaleFactor()));
                // Rebinds only when the size actually changed, so pinching against a limit does no
                // work.
                if (size != textSize) {
                    textSize = size;
                    getAdapter().notifyDataSetChanged();
                }
                return true;
            }
        });
    }

    /**
     * 解析并显示；解析不了（或不是对象/数组）时原样显示文字
     */
    public void bindJson(String json) {
        Object value;
        try {
            // OrderedField keeps object keys in source order so the rows match the input text; any
            // parse exception is treated as non-JSON.
            value = JSON.parse(json, Feature.OrderedField);
        } catch (Exception e) {
            value = null;
        }
        // A parsed bare number or string is not a container, so it falls to the raw branch and the
        // original text is shown unchanged.
        if (value instanceof Map || value instanceof List) {
            root = new Node(null, value, 0);
        } else {
            // Null input becomes an empty raw row, so getRowText prints nothing instead of the
            // word null.
            root = new Node(null, json == null ? "" : json, 0);
            root.raw = true;
        }
        refreshRows();
    }

    /**
     * 是否允许双指缩放文字
     */
    public void setScaleEnable(boolean scaleEnable) {
        this.scaleEnable = scaleEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning true sends multi-finger events to this view's own onTouchEvent, so the pinch
        // is not handed to the child rows.
        if (scaleEnable && e.getPointerCount() > 1) return true;
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (scaleEnable) {
            // Every event goes to the detector, including single-finger ones, so it sees the whole
            // gesture sequence; only multi-finger events skip normal scrolling.
            scaleDetector.onTouchEvent(e);
            if (e.getPointerCount() > 1) return true;
        }
        return super.onTouchEvent(e);
    }

    private void refreshRows() {
        rows.clear();
        // root is null before the first bindJson, which gives an empty list.
        if (root != null) addRows(root, true);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 按当前的展开状态把节点摊成行；展开的对象/数组 = 开头行 + 子行 + 结尾行
     */
    private void addRows(Node node, boolean last) {
        // A collapsed container or a leaf takes a single row; the last flag decides whether that
        // row ends with a comma.
        if (node.isContainer() && node.expanded) {
            rows.add(new Row(node, node.depth, false, false));
            for (int i = 0; i < node.children.size(); i++) {
                addRows(node.children.get(i), i == node.children.size() - 1);
            }
            // The closing row takes the caller's last flag, so any comma follows the bracket: for
            // [1,{"a":2}] the rows are "[", "1,", "{", "\"a\": 2", "}", "]".
            rows.add(new Row(node, node.depth, true, last));
        } else {
            rows.add(new Row(node, node.depth, false, last));
        }
    }

    /**
     * json 的一个值：对象/数组带子节点，其它为叶子
     */
    private static class Node {
        String key; //对象里的键，数组元素和根为 null
        Object value;
        /**
         * Nesting level counted from 0 at the root; the row padding is this level times the
         * indent.
         */
        int depth;
        /**
         * Every container starts expanded; the flag lives on the node, so it survives refreshRows.
         */
        boolean expanded = true;
        boolean raw; //不是 json，原样显示
        List<Node> children = new ArrayList<>();

        Node(String key, Object value, int depth) {
            this.key = key;
            this.value = value;
            this.depth = depth;
            // Children are built eagerly and recursively, so the whole document becomes nodes at
            // bind time; map keys are turned into strings.
            if (value instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    children.add(new Node(String.valueOf(e.getKey()), e.getValue(), depth + 1));
                }
            } else if (value instanceof List) {
                for (Object o : (List<?>) value) {
                    children.add(new Node(null, o, depth + 1));
                }
            }
        }

        boolean isContainer() {
            return value instanceof Map || value instanceof List;
        }

        String open() {
            return value instanceof Map ? "{" : "[";
        }

        String close() {
            return value instanceof Map ? "}" : "]";
        }
    }

    /**
     * 显示的一行：某节点的开头（或整行）、或展开后的结尾括号
     */
    private static class Row {
        Node node;
        /**
         * Copied from the node, so a node's opening and closing rows share the same indent.
         */
        int depth;
        boolean isEnd;
        boolean comma; //后面是否要逗号

        Row(Node node, int depth, boolean isEnd, boolean last) {
            this.node = node;
            this.depth = depth;
            this.isEnd = isEnd;
            // comma is the inverse of last; an expanded opening row is given last=false, but
            // getRowText returns before printing its comma.
            this.comma = !last;
        }
    }

    private class JsonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // All rows share one view type and bound views are recycled, so onBindViewHolder sets
            // every attribute again.
            TextView tv = new TextView(parent.getContext());
            tv.setTypeface(Typeface.MONOSPACE);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Row row = rows.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // The indent per level is 1.5 × textSize converted from sp to px, so it grows with the
            // pinch; at 13 sp and a scaled density of 2 it is 39 px.
            int indent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize * 1.5f, getResources().getDisplayMetrics());
            tv.setPadding(indent * row.depth, 0, 0, 0);
            tv.setText(getRowText(row));
            // Only the opening rows of containers toggle; the listener is set on every bind
            // because holders are reused across rows.
            if (row.node.isContainer() && !row.isEnd) {
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        row.node.expanded = !row.node.expanded;
                        refreshRows();
                    }
                });
            } else {
                // setOnClickListener makes a view clickable even when given null, so clickability
                // is reset explicitly.
                tv.setOnClickListener(null);
                tv.setClickable(false);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    private CharSequence getRowText(Row row) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        Node node = row.node;
        // Raw rows show the original text in one colour, with no quotes and no comma.
        if (node.raw) {
            append(sb, String.valueOf(node.value), COLOR_TEXT);
            return sb;
        }
        if (row.isEnd) {
            append(sb, node.close(), COLOR_TEXT);
        } else {
            if (node.key != null) {
                append(sb, "\"" + node.key + "\"", COLOR_KEY);
                append(sb, ": ", COLOR_TEXT);
            }
            if (node.isContainer()) {
                // An expanded container's opening row shows only the bracket and never a comma;
                // the comma goes on its closing row.
                if (node.expanded) {
                    append(sb, node.open(), COLOR_TEXT);
                    return sb;
                }
                // A collapsed container takes one row such as "k": {...}, followed by the comma if
                // one is due.
                append(sb, node.open() + "..." + node.close(), COLOR_TEXT);
            } else if (node.value instanceof String) {
                append(sb, "\"" + node.value + "\"", COLOR_STRING);
            } else if (node.value instanceof Number) {
                append(sb, String.valueOf(node.value), COLOR_NUMBER);
            } else {
                // Anything else, such as true, false or null, is printed through String.valueOf.
                append(sb, String.valueOf(node.value), COLOR_OTHER);
            }
        }
        if (row.comma) append(sb, ",", COLOR_TEXT);
        return sb;
    }

    private static void append(SpannableStringBuilder sb, String text, int color) {
        // Each piece gets its own span over exactly the characters just appended;
        // EXCLUSIVE_EXCLUSIVE keeps later appends from taking on the colour.
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
