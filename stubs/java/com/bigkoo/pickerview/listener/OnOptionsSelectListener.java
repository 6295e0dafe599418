/*
 * Stand-in for PickerView's listener.OnOptionsSelectListener: told the picked index of each of
 * the three option wheels on confirm (0 for a wheel without options).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
