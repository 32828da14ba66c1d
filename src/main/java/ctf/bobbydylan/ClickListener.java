/*
 * Handles the button tap by passing the text field's current contents to MainActivity.check and
 * showing a dialog with the result. check reports failure only by throwing, so any exception,
 * including ones from reading the text, leads to the failure message.
 */
package ctf.bobbydylan;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

class ClickListener implements View.OnClickListener {
    final MainActivity activity;
    final TextView inputView;

    ClickListener(MainActivity activity, TextView inputView) {
        this.activity = activity;
        this.inputView = inputView;
    }

    @Override
    public void onClick(View v) {
        try {
            // Reaching the next line means check returned without throwing, so the input was
            // accepted.
            activity.check(inputView.getText().toString());

            new AlertDialog.Builder(activity).setMessage("正确")
                    .setNeutralButton("OK", null).create().show();
        } catch (Exception e) {
            new AlertDialog.Builder(activity).setMessage("错误")
                    .setNeutralButton("OK", null).create().show();
        }

    }
}
