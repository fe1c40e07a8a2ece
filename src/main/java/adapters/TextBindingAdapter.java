/*
 * Has one static helper that copies a string into an EditText and skips the write when the field
 * already shows it.
 */
package adapters;

import android.widget.EditText;

/**
 * Binding adapter the binding classes call to put a model value into an input field.
 */
public class TextBindingAdapter {

    // Sets the text only when it differs, so rebinding the value a watcher just stored keeps the cursor
    // where the user is typing; null shows as empty.
    public static void setText(EditText view, String text) {
        CharSequence current = view.getText();
        // Example: "ab" over a field showing "ab" returns, and null over an empty field returns,
        // but null over "x" reaches setText.
        if (text == null ? current.length() == 0 : text.contentEquals(current)) {
            return;
        }
        view.setText(text);
    }
}
