/*
 * Stand-in for PickerView's view.OptionsPickerView, written from the app's callers: up to three
 * linked wheels (the second lists options2.get(first), the third options3.get(first).get(second))
 * whose indexes go to the OnOptionsSelectListener on confirm.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Each wheel here is a platform NumberPicker, unlike PickerView, which draws its own WheelView for
 * every wheel.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             Integer dividerColor, Integer textColorCenter, int contentTextSizeSp) {
        super(context, title, dividerColor, textColorCenter, contentTextSizeSp);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
    }

    /** options2 and options3 may be null for fewer wheels. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        options1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        options2 = options2Items;
        options3 = options3Items;
        setValues(wheel1, texts(options1));
        fillSecond();
    }

    private void fillSecond() {
        int first = index(wheel1);
        List<T> items = options2 != null && first < options2.size() ? options2.get(first) : null;
        setValues(wheel2, texts(items));
        fillThird();
    }

    private void fillThird() {
        int first = index(wheel1);
        int second = index(wheel2);
        List<T> items = null;
        if (options3 != null && first < options3.size() && options3.get(first) != null
                && second < options3.get(first).size()) {
            items = options3.get(first).get(second);
        }
        setValues(wheel3, texts(items));
    }

    private static int index(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(index(wheel1), index(wheel2), index(wheel3), v);
        }
    }
}
