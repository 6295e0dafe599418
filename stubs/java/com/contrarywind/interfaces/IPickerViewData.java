/*
 * Stand-in for PickerView's com.contrarywind.interfaces.IPickerViewData: an option that gives the
 * text a picker wheel shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
