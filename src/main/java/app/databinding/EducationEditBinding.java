package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resume.model.Reference;

/**
 * Binding for one editable education entry. The view fields are final. entry is the only mutable
 * state; it changes through setEntry and fills the five text inputs.
 */
@SuppressWarnings("unchecked")
public abstract class EducationEditBinding extends ViewDataBinding {

  public final TextInputEditText degreeInput;

  public final TextInputEditText institutionInput;

  public final TextInputEditText yearInput;

  public final TextInputEditText gradeInput;

  public final TextInputEditText fieldInput;

  public final ImageView deleteIcon;

  public final TextInputLayout degreeLayout;

  public final TextInputLayout institutionLayout;

  public final TextInputLayout yearLayout;

  public final TextInputLayout gradeLayout;

  public final TextInputLayout fieldLayout;

  public final ImageView sortDownIcon;

  public final ImageView sortUpIcon;

  public final TextView eduText;

  public final LinearLayout root;

  /**
   * Holds the last value passed to setEntry. It may be null, and then no text is read from it.
   */
  protected Reference entry;

  /**
   * Parameter names keep the layout ids (edtDreee, edtYer and so on). Each maps to the field in
   * the same position, e.g. edtYer to yearInput.
   */
  protected EducationEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtDreee, TextInputEditText edtInstitution, TextInputEditText edtYer,
      TextInputEditText edtGrade, TextInputEditText edtField, ImageView imgDelete,
      TextInputLayout mainDreee, TextInputLayout mainInstitution, TextInputLayout mainYer,
      TextInputLayout mainGrade, TextInputLayout mainField, ImageView sortDown, ImageView sortUp,
      TextView txtEdu, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degreeInput = edtDreee;
    this.institutionInput = edtInstitution;
    this.yearInput = edtYer;
    this.gradeInput = edtGrade;
    this.fieldInput = edtField;
    this.deleteIcon = imgDelete;
    this.degreeLayout = mainDreee;
    this.institutionLayout = mainInstitution;
    this.yearLayout = mainYer;
    this.gradeLayout = mainGrade;
    this.fieldLayout = mainField;
    this.sortDownIcon = sortDown;
    this.sortUpIcon = sortUp;
    this.eduText = txtEdu;
    this.root = root;
  }

  /**
   * Implementations register the entry for change tracking and schedule a rebind.
   */
  public abstract void setEntry(Reference entry);
}
