package com.eltadex.nurse.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按顺序检查条件：第一个不通过的条件提示它的文字，全部通过才执行
 * <pre>
 * new CheckUtils&lt;&gt;()
 *         .add(ZzTool.isEmpty(phone), "手机号码不能为空")
 *         .build(() -&gt; login());
 * </pre>
 */
public class CheckUtils<T> {

    private final List<Boolean> fails = new ArrayList<>();
    private final List<String> msgs = new ArrayList<>();

    /**
     * @param isFail 为 true 表示这一项不通过
     * @param msg    不通过时的提示
     */
    public CheckUtils<T> add(boolean isFail, String msg) {
        fails.add(isFail);
        msgs.add(msg);
        return this;
    }

    public void build(Runnable onPass) {
        for (int i = 0; i < fails.size(); i++) {
            if (fails.get(i)) {
                UIUtils.show(msgs.get(i));
                return;
            }
        }
        onPass.run();
    }
}
