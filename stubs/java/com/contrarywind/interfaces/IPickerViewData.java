// Stand-in replacement for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind), written from the app's calls.
package com.contrarywind.interfaces;

/**
 * An item of an options picker that supplies its own text.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
