/*
 * Declares the views of a single titled text input along with an Objective data slot. The concrete
 * binding's setData stores that Objective and schedules the input's text to be refreshed from it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resume.model.Objective;

public abstract class TitleInputBinding extends ViewDataBinding {
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final LinearLayout container;
    /**
     * Read by executeBindings in TitleInputBindingImpl; when it is null, the input text is set to
     * null.
     */
    protected Objective data;

    public abstract void setData(Objective objective);

    protected TitleInputBinding(Object obj, View view, int i, TextInputEditText textInputEditText, TextInputLayout textInputLayout, LinearLayout linearLayout) {
        super(obj, view, i);
        this.inputText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.container = linearLayout;
    }

}
