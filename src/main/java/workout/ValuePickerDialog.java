/*
 * Edits a ValueView's count by hand. The field starts with the current value, fully selected. The
 * positive button writes the new number to PrefStore under the view's key, then to the view
 * itself. Cancel carries no listener, so it only closes the dialog.
 */
package workout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import app.storage.PrefStore;

/** Manual entry of a count: OK stores the typed number under the view's key and shows it. */
public final class ValuePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public final ValueView view;
    public final EditText field;

    public ValuePickerDialog(Context context, ValueView view) {
        super(context);
        this.view = view;
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Nine digits always hold an int.
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        field.setText(String.valueOf(view.value));
        // Selecting the whole text lets the first keystroke replace the old count.
        field.selectAll();
        setView(field);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String text = field.getText().toString();
        // An empty field stores nothing, and the view keeps its old value.
        if (!text.isEmpty()) {
            int value = Integer.parseInt(text);
            PrefStore.putInt(value, view.context, view.key);
            view.setValue(value);
        }
    }
}
