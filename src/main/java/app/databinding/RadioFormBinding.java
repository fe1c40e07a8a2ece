package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the form views plus the Skill model; only the model can change after construction.
 */
public abstract class RadioFormBinding extends ViewDataBinding {

    public final TextInputEditText noteInput;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final TextView textOne;

    public final TextView textTwo;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final RadioGroup radioGroup;

    public final TextInputLayout inputLayout;

    public final RadioButton radio0;

    public final RadioButton radio1;

    public final RadioButton radio2;

    public final RadioButton radio3;

    public final RadioButton radio4;

    /**
     * Null until setModel is called; the subclass reads it once per binding pass.
     */
    protected app.resume.model.Skill mModel;

    protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText noteInput, ImageView imageOne, ImageView imageTwo, ImageView imageThree
        , TextView textOne, TextView textTwo, LinearLayout layoutOne, LinearLayout layoutTwo
        , RadioGroup radioGroup, TextInputLayout inputLayout, RadioButton radio0, RadioButton radio1
        , RadioButton radio2, RadioButton radio3, RadioButton radio4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteInput = noteInput;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.radioGroup = radioGroup;
        this.inputLayout = inputLayout;
        this.radio0 = radio0;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
    }

    /**
     * In RadioFormBindingImpl a null model is accepted and binds a null note text.
     */
    public abstract void setModel(app.resume.model.Skill model);
}
