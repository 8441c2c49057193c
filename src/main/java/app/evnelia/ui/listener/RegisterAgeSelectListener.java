/*
 * Copies each value chosen on the age number picker into the registration activity's selectedAge,
 * so the activity always holds the latest choice.
 */
package app.evnelia.ui.listener;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.dratalio.evnelia.module.ui.activity.RegisterActivity;

public class RegisterAgeSelectListener implements NumberPickerView.OnValueChangeListener {
    public RegisterAgeSelectListener(RegisterActivity activity) {
        this.activity = activity;
    }

    public final RegisterActivity activity;

    @Override
    public void onValueChange(NumberPickerView numberPickerView, int oldVal, int newVal) {
        activity.selectedAge = newVal;
    }
}
