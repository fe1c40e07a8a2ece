/*
 * Gives a form screen typed access to its views: a name field inside its outlined input layout, a
 * date text, a radio group with two radio choices, a RecyclerView, a create button in a bottom
 * bar, a toolbar and an ad area. The constructor receives each view once and stores it in a final
 * field, so the set of views is fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.ads.TemplateView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class ProfileFormBinding extends ViewDataBinding {

  public final LinearLayout createButton;

  public final TextInputEditText nameInput;

  public final TextView dateText;

  public final FrameLayout adsContainer;

  public final LinearLayout bottomLayout;

  public final LinearLayout mainLayout;

  public final RadioGroup osGroup;

  public final TextInputLayout nameInputLayout;

  public final RecyclerView recyclerView;

  public final RadioButton androidRadio;

  public final RadioButton iosRadio;

  public final TemplateView templateView;

  public final Toolbar toolbar;

  /**
   * Parameter names differ from the fields they fill: btnCreate goes to createButton, editName to
   * nameInput, outlinedTextField to nameInputLayout, and selectAndroid and selectIOS to the two
   * radio fields.
   */
  protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCreate, TextInputEditText editName, TextView txtDate,
      FrameLayout adsContainer, LinearLayout bottomLayout, LinearLayout mainLayout,
      RadioGroup osGroup, TextInputLayout outlinedTextField, RecyclerView recyclerView,
      RadioButton selectAndroid, RadioButton selectIOS, TemplateView templateView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createButton = btnCreate;
    this.nameInput = editName;
    this.dateText = txtDate;
    this.adsContainer = adsContainer;
    this.bottomLayout = bottomLayout;
    this.mainLayout = mainLayout;
    this.osGroup = osGroup;
    this.nameInputLayout = outlinedTextField;
    this.recyclerView = recyclerView;
    this.androidRadio = selectAndroid;
    this.iosRadio = selectIOS;
    this.templateView = templateView;
    this.toolbar = toolbar;
  }
}
