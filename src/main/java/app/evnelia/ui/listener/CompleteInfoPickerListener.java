/*
 * Copies each new value chosen on the number picker into the activity's selectedValue field, so
 * the activity reads the latest choice from that field; the old value and the view are ignored.
 */
package app.evnelia.ui.listener;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.dratalio.evnelia.module.ui.activity.CompleteInformationActivity;

public class CompleteInfoPickerListener implements NumberPickerView.OnValueChangeListener {

  public final CompleteInformationActivity activity;

  public CompleteInfoPickerListener(CompleteInformationActivity activity) {
    this.activity = activity;
  }

  @Override public void onValueChange(NumberPickerView view, int oldValue, int newValue) {
    activity.selectedValue = newValue;
  }
}
