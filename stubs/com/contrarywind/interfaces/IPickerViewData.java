// Stand-in for the Android-PickerView library (contrarywind; not served by Maven Central): only what this app calls.
package com.contrarywind.interfaces;

/**
 * An item that gives the text an options picker shows for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
