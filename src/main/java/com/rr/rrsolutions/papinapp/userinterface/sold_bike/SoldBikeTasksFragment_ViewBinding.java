/*
 * Wires a SoldBikeTasksFragment to its views: two scanned-bike labels, fourteen task labels each
 * paired with a control, a comment box and a save-and-print button. All are found by id under a
 * given root view and written into the fragment's fields. Tasks 1 to 12 and 14 pair their label
 * with a SwitchCompat, while task 13 pairs it with an EditText, so that task's control holds text
 * rather than a checked state. unbind nulls the same thirty-two fields in the same order and can
 * run only once.
 */
package com.rr.rrsolutions.papinapp.userinterface.sold_bike;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class SoldBikeTasksFragment_ViewBinding implements Unbinder {
  private SoldBikeTasksFragment target;

  /**
   * Lookups run in field order. The first missing id or wrongly typed view throws
   * IllegalStateException, leaving the later fields unset and the earlier ones assigned.
   */
  public SoldBikeTasksFragment_ViewBinding(SoldBikeTasksFragment target, View source) {
    this.target = target;

    // Fields are assigned directly from this class in the same package, so none of them may be
    // private in the fragment.
    target.mTxtScannedBikeType = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_type, "field 'mTxtScannedBikeType'", TextView.class);
    target.mTxtScannedBikeQRCode = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_qrcode, "field 'mTxtScannedBikeQRCode'", TextView.class);
    target.mTxtTask1 = Utils.findRequiredViewAsType(source, R.id.txt_task_1, "field 'mTxtTask1'", TextView.class);
    target.mSwitchTask1 = Utils.findRequiredViewAsType(source, R.id.switch_task_1, "field 'mSwitchTask1'", SwitchCompat.class);
    target.mTxtTask2 = Utils.findRequiredViewAsType(source, R.id.txt_task_2, "field 'mTxtTask2'", TextView.class);
    target.mSwitchTask2 = Utils.findRequiredViewAsType(source, R.id.switch_task_2, "field 'mSwitchTask2'", SwitchCompat.class);
    target.mTxtTask3 = Utils.findRequiredViewAsType(source, R.id.txt_task_3, "field 'mTxtTask3'", TextView.class);
    target.mSwitchTask3 = Utils.findRequiredViewAsType(source, R.id.switch_task_3, "field 'mSwitchTask3'", SwitchCompat.class);
    target.mTxtTask4 = Utils.findRequiredViewAsType(source, R.id.txt_task_4, "field 'mTxtTask4'", TextView.class);
    target.mSwitchTask4 = Utils.findRequiredViewAsType(source, R.id.switch_task_4, "field 'mSwitchTask4'", SwitchCompat.class);
    target.mTxtTask5 = Utils.findRequiredViewAsType(source, R.id.txt_task_5, "field 'mTxtTask5'", TextView.class);
    target.mSwitchTask5 = Utils.findRequiredViewAsType(source, R.id.switch_task_5, "field 'mSwitchTask5'", SwitchCompat.class);
    target.mTxtTask6 = Utils.findRequiredViewAsType(source, R.id.txt_task_6, "field 'mTxtTask6'", TextView.class);
    target.mSwitchTask6 = Utils.findRequiredViewAsType(source, R.id.switch_task_6, "field 'mSwitchTask6'", SwitchCompat.class);
    target.mTxtTask7 = Utils.findRequiredViewAsType(source, R.id.txt_task_7, "field 'mTxtTask7'", TextView.class);
    target.mSwitchTask7 = Utils.findRequiredViewAsType(source, R.id.switch_task_7, "field 'mSwitchTask7'", SwitchCompat.class);
    target.mTxtTask8 = Utils.findRequiredViewAsType(source, R.id.txt_task_8, "field 'mTxtTask8'", TextView.class);
    target.mSwitchTask8 = Utils.findRequiredViewAsType(source, R.id.switch_task_8, "field 'mSwitchTask8'", SwitchCompat.class);
    target.mTxtTask9 = Utils.findRequiredViewAsType(source, R.id.txt_task_9, "field 'mTxtTask9'", TextView.class);
    target.mSwitchTask9 = Utils.findRequiredViewAsType(source, R.id.switch_task_9, "field 'mSwitchTask9'", SwitchCompat.class);
    target.mTxtTask10 = Utils.findRequiredViewAsType(source, R.id.txt_task_10, "field 'mTxtTask10'", TextView.class);
    target.mSwitchTask10 = Utils.findRequiredViewAsType(source, R.id.switch_task_10, "field 'mSwitchTask10'", SwitchCompat.class);
    target.mTxtTask11 = Utils.findRequiredViewAsType(source, R.id.txt_task_11, "field 'mTxtTask11'", TextView.class);
    target.mSwitchTask11 = Utils.findRequiredViewAsType(source, R.id.switch_task_11, "field 'mSwitchTask11'", SwitchCompat.class);
    target.mTxtTask12 = Utils.findRequiredViewAsType(source, R.id.txt_task_12, "field 'mTxtTask12'", TextView.class);
    target.mSwitchTask12 = Utils.findRequiredViewAsType(source, R.id.switch_task_12, "field 'mSwitchTask12'", SwitchCompat.class);
    target.mTxtTask13 = Utils.findRequiredViewAsType(source, R.id.txt_task_13, "field 'mTxtTask13'", TextView.class);
    // Unlike every other task, task 13 is bound to an EditText under edit_text_task_13. Changing
    // it to a switch in the layout needs this line and the field type to change together, or the
    // type check throws.
    target.mEdtTask13 = Utils.findRequiredViewAsType(source, R.id.edit_text_task_13, "field 'mEdtTask13'", EditText.class);
    target.mTxtTask14 = Utils.findRequiredViewAsType(source, R.id.txt_task_14, "field 'mTxtTask14'", TextView.class);
    // Task 14 returns to the switch pattern, so each task keeps one label and one control despite
    // the EditText at task 13.
    target.mSwitchTask14 = Utils.findRequiredViewAsType(source, R.id.switch_task_14, "field 'mSwitchTask14'", SwitchCompat.class);
    // The comment box and the button sit outside the task numbering and are bound last.
    target.mEdtComment = Utils.findRequiredViewAsType(source, R.id.edit_text_comment, "field 'mEdtComment'", EditText.class);
    target.mBtnSavePrint = Utils.findRequiredViewAsType(source, R.id.btn_save_print, "field 'mBtnSavePrint'", Button.class);
  }

  @Override
  public void unbind() {
    SoldBikeTasksFragment target = this.target;
    // The target is copied to a local and the field cleared before any view field is nulled, so a
    // second call throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops these references from keeping the old views reachable once the
    // fragment's view is gone. Every field bound above has a matching line here, including
    // mEdtTask13.
    target.mTxtScannedBikeType = null;
    target.mTxtScannedBikeQRCode = null;
    target.mTxtTask1 = null;
    target.mSwitchTask1 = null;
    target.mTxtTask2 = null;
    target.mSwitchTask2 = null;
    target.mTxtTask3 = null;
    target.mSwitchTask3 = null;
    target.mTxtTask4 = null;
    target.mSwitchTask4 = null;
    target.mTxtTask5 = null;
    target.mSwitchTask5 = null;
    target.mTxtTask6 = null;
    target.mSwitchTask6 = null;
    target.mTxtTask7 = null;
    target.mSwitchTask7 = null;
    target.mTxtTask8 = null;
    target.mSwitchTask8 = null;
    target.mTxtTask9 = null;
    target.mSwitchTask9 = null;
    target.mTxtTask10 = null;
    target.mSwitchTask10 = null;
    target.mTxtTask11 = null;
    target.mSwitchTask11 = null;
    target.mTxtTask12 = null;
    target.mSwitchTask12 = null;
    target.mTxtTask13 = null;
    target.mEdtTask13 = null;
    target.mTxtTask14 = null;
    target.mSwitchTask14 = null;
    target.mEdtComment = null;
    target.mBtnSavePrint = null;
  }
}
