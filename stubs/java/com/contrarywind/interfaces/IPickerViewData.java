// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces): an item of a
// picker wheel gives the text it shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
