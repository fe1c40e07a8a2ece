/*
 * Declares the view handles for one reference row and the entry it shows, and leaves setEntry and
 * the rebind logic to a subclass. The constructor passes the binding component, root and local
 * field count straight to ViewDataBinding, then keeps each view in a public final field. Code
 * holding the binding reads the inputs and layouts, or attaches listeners to the sort arrows and
 * the delete image, through those fields.
 */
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
 * Binding for one editable reference entry. The view fields are final. entry is the only mutable
 * state; it changes through setEntry and fills the five text inputs.
 */
@SuppressWarnings("unchecked")
public abstract class ReferenceItemBinding extends ViewDataBinding {

  /**
   * Gets the first edit-text argument; the implementation passes bindings[3] here.
   */
  public final TextInputEditText editCompany;

  public final TextInputEditText editEmail;

  public final TextInputEditText editDesignation;

  public final TextInputEditText editPhone;

  public final TextInputEditText editName;

  /**
   * Delete control for the row; this class sets no click handling on it.
   */
  public final ImageView imgDelete;

  public final TextInputLayout layoutCompany;

  public final TextInputLayout layoutEmail;

  public final TextInputLayout layoutDesignation;

  public final TextInputLayout layoutPhone;

  public final TextInputLayout layoutName;

  public final ImageView sortDown;

  public final ImageView sortUp;

  public final TextView txtTitle;

  public final LinearLayout root;

  /**
   * Holds the last value passed to setEntry. It may be null, and then no text is read from it.
   */
  protected Reference entry;

  /**
   * Parameter names keep the layout ids (edtDreee, edtYer and so on). Each maps to the field in
   * the same position, e.g. edtYer to editDesignation.
   */
  protected ReferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtDreee, TextInputEditText edtInstitution, TextInputEditText edtYer,
      TextInputEditText edtGrade, TextInputEditText edtField, ImageView imgDelete,
      TextInputLayout mainDreee, TextInputLayout mainInstitution, TextInputLayout mainYer,
      TextInputLayout mainGrade, TextInputLayout mainField, ImageView sortDown, ImageView sortUp,
      TextView txtEdu, LinearLayout root) {
    // Must run before any field is set; the implementation passes 1 as _localFieldCount, the one
    // observed field being entry.
    super(_bindingComponent, _root, _localFieldCount);
    this.editCompany = edtDreee;
    this.editEmail = edtInstitution;
    this.editDesignation = edtYer;
    this.editPhone = edtGrade;
    this.editName = edtField;
    this.imgDelete = imgDelete;
    this.layoutCompany = mainDreee;
    this.layoutEmail = mainInstitution;
    this.layoutDesignation = mainYer;
    this.layoutPhone = mainGrade;
    this.layoutName = mainField;
    this.sortDown = sortDown;
    this.sortUp = sortUp;
    // The title text view is stored but never written; no binding code sets its text.
    this.txtTitle = txtEdu;
    this.root = root;
  }

  /**
   * Implementations register the entry for change tracking and schedule a rebind.
   */
  public abstract void setEntry(Reference entry);
}
