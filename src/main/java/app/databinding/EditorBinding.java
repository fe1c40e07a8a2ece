/*
 * Gives an editor screen typed access to its views: a toolbar, an ad area, a RecyclerView, a
 * horizontally scrolling row of formatting icons (bold, italic, underline, alignment, lists,
 * indent, colors, checkbox) and a bottom add button with its image and text. A subclass finds the
 * views and hands them to the constructor once. The final fields never change afterwards, so
 * holders of the binding can read them at any time without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovik.directnaukri.ads.TemplateView;

@SuppressWarnings("unchecked")
public abstract class EditorBinding extends ViewDataBinding {

  public final LinearLayout addButtonLayout;

  public final RelativeLayout rootLayout;

  public final ImageView addImage;

  public final TextView addText;

  public final ImageView alignCenterIcon;

  public final ImageView alignLeftIcon;

  public final ImageView alignRightIcon;

  public final ImageView bgColorIcon;

  public final ImageView boldIcon;

  public final ImageView indentIcon;

  public final ImageView bulletsIcon;

  public final ImageView checkboxIcon;

  public final ImageView numbersIcon;

  public final ImageView italicIcon;

  public final ImageView outdentIcon;

  public final ImageView txtColorIcon;

  public final ImageView underlineIcon;

  /**
   * ajsLayout comes from the layout id ajs and is filled from slot 1 of the bindings array in the
   * subclass.
   */
  public final LinearLayout ajsLayout;

  public final FrameLayout adsContainer;

  public final LinearLayout bottomLayout;

  public final HorizontalScrollView styleScroll;

  public final RecyclerView recyclerView;

  public final TemplateView templateView;

  public final Toolbar toolbar;

  /**
   * Arguments arrive in a fixed positional order that the subclass must match exactly. Many share
   * the type ImageView, so a swapped pair still compiles but puts the wrong icon in a field.
   * Parameter names differ from field names: for example btnAdd fills addButtonLayout, root fills
   * rootLayout, rv fills recyclerView and template fills templateView.
   */
  protected EditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, RelativeLayout root, ImageView imgAdd, TextView txtAdd,
      ImageView actionAlignCenter, ImageView actionAlignLeft, ImageView actionAlignRight,
      ImageView actionBgColor, ImageView actionBold, ImageView actionIndent,
      ImageView actionInsertBullets, ImageView actionInsertCheckbox, ImageView actionInsertNumbers,
      ImageView actionItalic, ImageView actionOutdent, ImageView actionTxtColor,
      ImageView actionUnderline, LinearLayout ajs, FrameLayout adsContainer, LinearLayout btnBottom,
      HorizontalScrollView styleScroll, RecyclerView rv, TemplateView template, Toolbar toolbar) {
    // _localFieldCount goes to the base class, which sizes its observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonLayout = btnAdd;
    this.rootLayout = root;
    this.addImage = imgAdd;
    this.addText = txtAdd;
    this.alignCenterIcon = actionAlignCenter;
    this.alignLeftIcon = actionAlignLeft;
    this.alignRightIcon = actionAlignRight;
    this.bgColorIcon = actionBgColor;
    this.boldIcon = actionBold;
    this.indentIcon = actionIndent;
    this.bulletsIcon = actionInsertBullets;
    this.checkboxIcon = actionInsertCheckbox;
    this.numbersIcon = actionInsertNumbers;
    this.italicIcon = actionItalic;
    this.outdentIcon = actionOutdent;
    this.txtColorIcon = actionTxtColor;
    this.underlineIcon = actionUnderline;
    this.ajsLayout = ajs;
    this.adsContainer = adsContainer;
    this.bottomLayout = btnBottom;
    this.styleScroll = styleScroll;
    this.recyclerView = rv;
    this.templateView = template;
    this.toolbar = toolbar;
  }
}
