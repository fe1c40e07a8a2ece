/*
 * Exposes the views of a skill entry form as public final fields and keeps the Skill model that
 * the subclass binds. The form has a note input, sort and delete icons, labels, and a radio group
 * of five level buttons. The views arrive once through the constructor, and the model arrives
 * later through setModel. The subclass implements setModel to store the model in mModel and
 * schedule a rebind that writes the model's note into noteInput.
 */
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

public abstract class RadioFormBinding extends ViewDataBinding {

    public final TextInputEditText noteInput;

    public final ImageView deleteImage;

    public final ImageView sortDown;

    public final ImageView sortUp;

    public final TextView levelText;

    public final TextView textLabel;

    public final LinearLayout mainCard;

    public final LinearLayout levelHeader;

    public final RadioGroup radioGroup;

    public final TextInputLayout inputLayout;

    public final RadioButton radio0;

    public final RadioButton radio1;

    public final RadioButton radio2;

    public final RadioButton radio3;

    public final RadioButton radio4;

    /**
     * Last model passed to setModel, or null before any call. executeBindings reads it during each
     * binding pass.
     */
    protected app.resume.model.Skill mModel;

    protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText noteInput, ImageView deleteImage, ImageView sortDown, ImageView sortUp
        , TextView levelText, TextView textLabel, LinearLayout mainCard, LinearLayout levelHeader
        , RadioGroup radioGroup, TextInputLayout inputLayout, RadioButton radio0, RadioButton radio1
        , RadioButton radio2, RadioButton radio3, RadioButton radio4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteInput = noteInput;
        this.deleteImage = deleteImage;
        this.sortDown = sortDown;
        this.sortUp = sortUp;
        this.levelText = levelText;
        this.textLabel = textLabel;
        this.mainCard = mainCard;
        this.levelHeader = levelHeader;
        this.radioGroup = radioGroup;
        this.inputLayout = inputLayout;
        this.radio0 = radio0;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
    }

    /**
     * Implementations must store the model and mark the binding dirty. A null model is allowed and
     * leads to null being passed as the note text.
     */
    public abstract void setModel(app.resume.model.Skill model);
}
