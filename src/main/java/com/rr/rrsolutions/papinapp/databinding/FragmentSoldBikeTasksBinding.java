/*
 * Holds typed references to the views of the fragment_sold_bike_tasks layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up every required child by id and throws on the first one that is
 * absent; otherwise it hands all of them to the private constructor. The resulting object only
 * stores these references, and getRoot returns the root for the fragment to display. Each of task
 * rows 1 to 14 pairs a label with a control: a switch for every task except 13, which takes typed
 * text instead.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

/**
 * Every field is final and set once by the constructor, so an instance always reflects the single
 * view tree passed to bind and never changes afterwards.
 */
public final class FragmentSoldBikeTasksBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the root it
   * receives to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSavePrint;

  @NonNull
  public final EditText editTextComment;

  /**
   * Task 13 is the one task answered with free text. There is no switchTask13, so code that loops
   * over task numbers must treat 13 separately.
   */
  @NonNull
  public final EditText editTextTask13;

  /**
   * Switches exist for tasks 1 to 12 and 14. The fields are declared in string order, which is why
   * switchTask10 to switchTask14 come before switchTask2.
   */
  @NonNull
  public final SwitchCompat switchTask1;

  @NonNull
  public final SwitchCompat switchTask10;

  @NonNull
  public final SwitchCompat switchTask11;

  @NonNull
  public final SwitchCompat switchTask12;

  @NonNull
  public final SwitchCompat switchTask14;

  @NonNull
  public final SwitchCompat switchTask2;

  @NonNull
  public final SwitchCompat switchTask3;

  @NonNull
  public final SwitchCompat switchTask4;

  @NonNull
  public final SwitchCompat switchTask5;

  @NonNull
  public final SwitchCompat switchTask6;

  @NonNull
  public final SwitchCompat switchTask7;

  @NonNull
  public final SwitchCompat switchTask8;

  @NonNull
  public final SwitchCompat switchTask9;

  /**
   * Together with txtScannedBikeType, this shows details of the scanned bike rather than belonging
   * to a task row.
   */
  @NonNull
  public final TextView txtScannedBikeQrcode;

  @NonNull
  public final TextView txtScannedBikeType;

  @NonNull
  public final TextView txtTask1;

  @NonNull
  public final TextView txtTask10;

  @NonNull
  public final TextView txtTask11;

  @NonNull
  public final TextView txtTask12;

  @NonNull
  public final TextView txtTask13;

  @NonNull
  public final TextView txtTask14;

  @NonNull
  public final TextView txtTask2;

  @NonNull
  public final TextView txtTask3;

  @NonNull
  public final TextView txtTask4;

  @NonNull
  public final TextView txtTask5;

  @NonNull
  public final TextView txtTask6;

  @NonNull
  public final TextView txtTask7;

  @NonNull
  public final TextView txtTask8;

  @NonNull
  public final TextView txtTask9;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentSoldBikeTasksBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSavePrint,
      @NonNull EditText editTextComment, @NonNull EditText editTextTask13,
      @NonNull SwitchCompat switchTask1, @NonNull SwitchCompat switchTask10,
      @NonNull SwitchCompat switchTask11, @NonNull SwitchCompat switchTask12,
      @NonNull SwitchCompat switchTask14, @NonNull SwitchCompat switchTask2,
      @NonNull SwitchCompat switchTask3, @NonNull SwitchCompat switchTask4,
      @NonNull SwitchCompat switchTask5, @NonNull SwitchCompat switchTask6,
      @NonNull SwitchCompat switchTask7, @NonNull SwitchCompat switchTask8,
      @NonNull SwitchCompat switchTask9, @NonNull TextView txtScannedBikeQrcode,
      @NonNull TextView txtScannedBikeType, @NonNull TextView txtTask1, @NonNull TextView txtTask10,
      @NonNull TextView txtTask11, @NonNull TextView txtTask12, @NonNull TextView txtTask13,
      @NonNull TextView txtTask14, @NonNull TextView txtTask2, @NonNull TextView txtTask3,
      @NonNull TextView txtTask4, @NonNull TextView txtTask5, @NonNull TextView txtTask6,
      @NonNull TextView txtTask7, @NonNull TextView txtTask8, @NonNull TextView txtTask9) {
    this.rootView = rootView;
    this.btnSavePrint = btnSavePrint;
    this.editTextComment = editTextComment;
    this.editTextTask13 = editTextTask13;
    this.switchTask1 = switchTask1;
    this.switchTask10 = switchTask10;
    this.switchTask11 = switchTask11;
    this.switchTask12 = switchTask12;
    this.switchTask14 = switchTask14;
    this.switchTask2 = switchTask2;
    this.switchTask3 = switchTask3;
    this.switchTask4 = switchTask4;
    this.switchTask5 = switchTask5;
    this.switchTask6 = switchTask6;
    this.switchTask7 = switchTask7;
    this.switchTask8 = switchTask8;
    this.switchTask9 = switchTask9;
    this.txtScannedBikeQrcode = txtScannedBikeQrcode;
    this.txtScannedBikeType = txtScannedBikeType;
    this.txtTask1 = txtTask1;
    this.txtTask10 = txtTask10;
    this.txtTask11 = txtTask11;
    this.txtTask12 = txtTask12;
    this.txtTask13 = txtTask13;
    this.txtTask14 = txtTask14;
    this.txtTask2 = txtTask2;
    this.txtTask3 = txtTask3;
    this.txtTask4 = txtTask4;
    this.txtTask5 = txtTask5;
    this.txtTask6 = txtTask6;
    this.txtTask7 = txtTask7;
    this.txtTask8 = txtTask8;
    this.txtTask9 = txtTask9;
  }

  /**
   * Returns the same RelativeLayout that bind received, so it is the view to return from a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSoldBikeTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static FragmentSoldBikeTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters that fit it. The false argument
    // keeps the inflater from attaching, so attaching happens only in the step below.
    View root = inflater.inflate(R.layout.fragment_sold_bike_tasks, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before bind runs, so the binding is built on a
      // view already in the hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, not only one just inflated here, for
   * instance a fragment's existing view.
   */
  @NonNull
  public static FragmentSoldBikeTasksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup fails the break leaves id naming the view
      // that was not found.
      id = R.id.btn_save_print;
      // Searches the children of rootView and their descendants for the id and returns null if
      // none matches. The result is typed by the variable it is assigned to, so a view of another
      // class under this id fails at runtime with a cast error.
      Button btnSavePrint = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePrint == null) {
        break missingId;
      }

      id = R.id.edit_text_comment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.edit_text_task_13;
      EditText editTextTask13 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTask13 == null) {
        break missingId;
      }

      id = R.id.switch_task_1;
      SwitchCompat switchTask1 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask1 == null) {
        break missingId;
      }

      // Lookups follow the same string order as the fields. If several views are missing, the
      // error names only the first in this order; for example, switch_task_10 is reported ahead of
      // switch_task_2.
      id = R.id.switch_task_10;
      SwitchCompat switchTask10 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask10 == null) {
        break missingId;
      }

      id = R.id.switch_task_11;
      SwitchCompat switchTask11 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask11 == null) {
        break missingId;
      }

      id = R.id.switch_task_12;
      SwitchCompat switchTask12 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask12 == null) {
        break missingId;
      }

      // The step from 12 to 14 is expected: task 13 has no switch, and its input is looked up
      // above as edit_text_task_13.
      id = R.id.switch_task_14;
      SwitchCompat switchTask14 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask14 == null) {
        break missingId;
      }

      id = R.id.switch_task_2;
      SwitchCompat switchTask2 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask2 == null) {
        break missingId;
      }

      id = R.id.switch_task_3;
      SwitchCompat switchTask3 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask3 == null) {
        break missingId;
      }

      id = R.id.switch_task_4;
      SwitchCompat switchTask4 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask4 == null) {
        break missingId;
      }

      id = R.id.switch_task_5;
      SwitchCompat switchTask5 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask5 == null) {
        break missingId;
      }

      id = R.id.switch_task_6;
      SwitchCompat switchTask6 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask6 == null) {
        break missingId;
      }

      id = R.id.switch_task_7;
      SwitchCompat switchTask7 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask7 == null) {
        break missingId;
      }

      id = R.id.switch_task_8;
      SwitchCompat switchTask8 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask8 == null) {
        break missingId;
      }

      id = R.id.switch_task_9;
      SwitchCompat switchTask9 = ViewBindings.findChildViewById(rootView, id);
      if (switchTask9 == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_qrcode;
      TextView txtScannedBikeQrcode = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeQrcode == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_type;
      TextView txtScannedBikeType = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeType == null) {
        break missingId;
      }

      id = R.id.txt_task_1;
      TextView txtTask1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask1 == null) {
        break missingId;
      }

      id = R.id.txt_task_10;
      TextView txtTask10 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask10 == null) {
        break missingId;
      }

      id = R.id.txt_task_11;
      TextView txtTask11 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask11 == null) {
        break missingId;
      }

      id = R.id.txt_task_12;
      TextView txtTask12 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask12 == null) {
        break missingId;
      }

      // Task 13 still has a label like the other tasks, though its control is an EditText rather
      // than a switch.
      id = R.id.txt_task_13;
      TextView txtTask13 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask13 == null) {
        break missingId;
      }

      id = R.id.txt_task_14;
      TextView txtTask14 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask14 == null) {
        break missingId;
      }

      id = R.id.txt_task_2;
      TextView txtTask2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask2 == null) {
        break missingId;
      }

      id = R.id.txt_task_3;
      TextView txtTask3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask3 == null) {
        break missingId;
      }

      id = R.id.txt_task_4;
      TextView txtTask4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask4 == null) {
        break missingId;
      }

      id = R.id.txt_task_5;
      TextView txtTask5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask5 == null) {
        break missingId;
      }

      id = R.id.txt_task_6;
      TextView txtTask6 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask6 == null) {
        break missingId;
      }

      id = R.id.txt_task_7;
      TextView txtTask7 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask7 == null) {
        break missingId;
      }

      id = R.id.txt_task_8;
      TextView txtTask8 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask8 == null) {
        break missingId;
      }

      id = R.id.txt_task_9;
      TextView txtTask9 = ViewBindings.findChildViewById(rootView, id);
      if (txtTask9 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast also needs rootView itself to be a
      // RelativeLayout; otherwise a ClassCastException is thrown here even though every child was
      // found.
      return new FragmentSoldBikeTasksBinding((RelativeLayout) rootView, btnSavePrint,
          editTextComment, editTextTask13, switchTask1, switchTask10, switchTask11, switchTask12,
          switchTask14, switchTask2, switchTask3, switchTask4, switchTask5, switchTask6, switchTask7,
          switchTask8, switchTask9, txtScannedBikeQrcode, txtScannedBikeType, txtTask1, txtTask10,
          txtTask11, txtTask12, txtTask13, txtTask14, txtTask2, txtTask3, txtTask4, txtTask5,
          txtTask6, txtTask7, txtTask8, txtTask9);
    }
    // Turns the numeric id kept from the failed step into its resource name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
