/*
 * Stand-in for Android-PickerView (not served by any registry): the option picker. setPicker
 * gives 1 to 3 linked columns: the second column shows options2Items[i1], the third
 * options3Items[i1][i2], and they follow when an earlier column turns. Items show
 * IPickerViewData.getPickerViewText(), other items toString().
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private List<?> options1Items = Collections.emptyList();
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** 一级选择器 */
    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** 二级联动 */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** 三级联动 */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        clearWheels();
        wheel1 = addWheel();
        wheel2 = options2Items != null ? addWheel() : null;
        wheel3 = options3Items != null ? addWheel() : null;

        setLabels(wheel1, labels(options1Items), options.option1);
        fillWheel2(options.option2, options.option3);

        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillWheel2(value(wheel2), value(wheel3));
            notifyChanged();
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
                fillWheel3(value(wheel3));
                notifyChanged();
            });
        }
        if (wheel3 != null) {
            wheel3.setOnValueChangedListener((picker, oldVal, newVal) -> notifyChanged());
        }
    }

    /** 第二列换成第一列选中项的子项, 尽量保持原来的下标 */
    private void fillWheel2(int selected2, int selected3) {
        // Each column here is a platform NumberPicker, while Android-PickerView draws its columns
        // with its own WheelView.
        if (wheel2 != null) {
            setLabels(wheel2, labels(child(options2Items, wheel1.getValue())), selected2);
        }
        fillWheel3(selected3);
    }

    private void fillWheel3(int selected3) {
        if (wheel3 != null) {
            List<?> level2 = child(options3Items, wheel1.getValue());
            setLabels(wheel3, labels(child(level2, value(wheel2))), selected3);
        }
    }

    /** list 的第 index 项(应是一个子列表); 没有时为空列表 */
    private static List<?> child(List<?> list, int index) {
        if (list == null || index >= list.size() || list.get(index) == null) {
            return Collections.emptyList();
        }
        return (List<?>) list.get(index);
    }

    private static String[] labels(List<?> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return labels;
    }

    private static int value(NumberPicker picker) {
        return picker == null ? 0 : picker.getValue();
    }

    private void notifyChanged() {
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(value(wheel1), value(wheel2), value(wheel3));
        }
    }

    @Override
    protected void onSubmit(View submit) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(value(wheel1), value(wheel2), value(wheel3), submit);
        }
    }
}
