// Stand-in for the Android-PickerView library (bigkoo; not served by Maven Central): only what this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called on submit with the chosen index of each column (this app's pickers have one column; the
 * other two indexes are 0).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
