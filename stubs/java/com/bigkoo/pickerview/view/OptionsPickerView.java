// Stand-in replacement for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * One or two linked option wheels: the second wheel lists the sub-options of the first wheel's
 * current item. Confirm reports the chosen indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private List<T> mOptions1 = new ArrayList<>();
    private List<? extends List<T>> mOptions2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = addWheel(1);
        mWheel2 = addWheel(1);
        mWheel2.setVisibility(View.GONE);
        // the library's ids of its option wheels
        mWheel1.setId(context.getResources().getIdentifier("options1", "id", context.getPackageName()));
        mWheel2.setId(context.getResources().getIdentifier("options2", "id", context.getPackageName()));
        mWheel1.setOnItemSelectedListener(index -> relink());
    }

    private List<String> texts(List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }

    private void relink() {
        if (mOptions2 == null) {
            return;
        }
        int index = mWheel1.getCurrentItem();
        mWheel2.setItems(texts(index < mOptions2.size() ? mOptions2.get(index) : null));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        mOptions1 = options1Items != null ? options1Items : new ArrayList<T>();
        mOptions2 = options2Items;
        mWheel1.setItems(texts(mOptions1));
        mWheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        relink();
    }

    public void setSelectOptions(int option1, int option2) {
        mWheel1.setCurrentItem(option1);
        relink();
        mWheel2.setCurrentItem(option2);
    }

    @Override
    public void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            int option2 = mOptions2 != null ? mWheel2.getCurrentItem() : 0;
            // The third index is always 0 because this stub builds only two wheels, while the
            // library can link a third level of options.
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(), option2, 0, clickView);
        }
    }
}
