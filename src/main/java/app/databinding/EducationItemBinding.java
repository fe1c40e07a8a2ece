/*
 * Stores an education row's views as public final fields and leaves the model setter to a
 * subclass. A subclass finds the views, passes them in the constructor's order, and implements
 * setFormModel to keep the Education in mFormModel and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds four text inputs with their layouts, three images, a label and a container, plus the
 * Education model.
 */
public abstract class EducationItemBinding extends ViewDataBinding {

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputEditText thirdInput;

    public final ImageView deleteImage;

    public final TextInputLayout layoutOne;

    public final TextInputLayout layoutTwo;

    public final TextInputLayout layoutThree;

    public final ImageView sortDown;

    public final ImageView sortUp;

    public final TextView textLabel;

    public final LinearLayout containerLayout;

    public final TextInputEditText fourthInput;

    public final TextInputLayout fourthLayout;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass stores a model.
     */
    protected app.resume.model.Education mFormModel;

    /**
     * Subclass super calls must follow this parameter order; fourthInput and fourthLayout come
     * last, after the container, not beside the other inputs.
     */
    protected EducationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput
        , ImageView deleteImage, TextInputLayout layoutOne, TextInputLayout layoutTwo
        , TextInputLayout layoutThree, ImageView sortDown, ImageView sortUp, TextView textLabel
        , LinearLayout containerLayout, TextInputEditText fourthInput
        , TextInputLayout fourthLayout) {
        // _localFieldCount sets how many observable slots ViewDataBinding reserves;
        // EducationItemBindingImpl passes 1 for the model.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument goes into the field of the same name. Swapping two arguments of the same
        // type in a subclass call puts a view in the wrong field with no compile or cast error.
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.deleteImage = deleteImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.sortDown = sortDown;
        this.sortUp = sortUp;
        this.textLabel = textLabel;
        this.containerLayout = containerLayout;
        this.fourthInput = fourthInput;
        this.fourthLayout = fourthLayout;
    }

    /**
     * EducationItemBindingImpl accepts null here, and its next pass then hands null to all four
     * inputs, which leaves them empty.
     */
    public abstract void setFormModel(app.resume.model.Education FormModel);
}
