/*
 * Maps the Android layout resource ids and root-view tags of 35 layouts to their AndroidX data
 * binding classes. A static SparseIntArray turns each R.layout id into a local constant from 1 to
 * 35. getDataBinder switches on that constant and checks the root view's tag string of the form
 * "layout/<name>_0" before it constructs the binding. The nested LayoutTagLookup holds the reverse
 * table, from tag string to R.layout id, which getLayoutId reads. collectDependencies adds the
 * library's base adapters mapper. Both tables are filled in static initializers when their class
 * loads and are only read afterwards, so every lookup sees the complete tables.
 */
package com.elrovik.directnaukri;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AdCardToolbarBindingImpl;
import app.databinding.AdPlaceholderBinding;
import app.databinding.AdsListBindingImpl;
import app.databinding.CardBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.CardTextBindingImpl;
import app.databinding.EditorBindingImpl;
import app.databinding.EducationItemBindingImpl;
import app.databinding.ExperienceEditBinding;
import app.databinding.FabListBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.ImageFrameBinding;
import app.databinding.ImageTextViewBindingImpl;
import app.databinding.ItemBinding;
import app.databinding.ItemOrderBindingImpl;
import app.databinding.ListBinding;
import app.databinding.ObjectiveListBindingImpl;
import app.databinding.PdfItemBindingImpl;
import app.databinding.PdfPreviewBindingImpl;
import app.databinding.PlanBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileFormBindingImpl;
import app.databinding.ProjectItemBindingImpl;
import app.databinding.RadioFormBindingImpl;
import app.databinding.RecyclerAdBindingImpl;
import app.databinding.RecyclerAdsBinding;
import app.databinding.ReferenceItemBindingImpl;
import app.databinding.SignatureBindingImpl;
import app.databinding.SwitchItemBindingImpl;
import app.databinding.TextFieldsBindingImpl;
import app.databinding.TextItemBindingImpl;
import app.databinding.TextOnlyBindingImpl;
import app.databinding.TitleInputBindingImpl;
import app.databinding.UserItemBinding;
import app.databinding.WebViewBindingImpl;

/**
 * Data binding mapper for this module's layouts. It answers with a binding for a layout it knows,
 * null for a layout id it does not know, and an exception for a known layout whose view has a
 * missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * The value 0 therefore means "not one of this module's layouts". The constants run without gaps
   * from 1 to 35, and each one has exactly one case in the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCUSTOM = 1;

  private static final int LAYOUT_ACTIVITYEDUCATION = 2;

  private static final int LAYOUT_ACTIVITYFILLMISSINGDATA = 3;

  private static final int LAYOUT_ACTIVITYGENERATEDPDF = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMORESECTIONS = 6;

  private static final int LAYOUT_ACTIVITYOBJECTIVE = 7;

  private static final int LAYOUT_ACTIVITYPERSONALDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPROVERSION = 9;

  private static final int LAYOUT_ACTIVITYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYREARRANGESECTIONS = 11;

  private static final int LAYOUT_ACTIVITYRESUME = 12;

  private static final int LAYOUT_ACTIVITYSIGNATUREDRAW = 13;

  private static final int LAYOUT_ACTIVITYVIEWCV = 14;

  private static final int LAYOUT_ACTIVITYVIEWPDF = 15;

  private static final int LAYOUT_DIALOGCOMPLETE = 16;

  private static final int LAYOUT_DIALOGFRAGMENT = 17;

  private static final int LAYOUT_DILOGEXAMPLE = 18;

  private static final int LAYOUT_ROWEDUCATIONLIST = 19;

  private static final int LAYOUT_ROWEXPERIENCELIST = 20;

  private static final int LAYOUT_ROWHISTORYLIST = 21;

  private static final int LAYOUT_ROWHOMESECTION = 22;

  private static final int LAYOUT_ROWICONLIST = 23;

  private static final int LAYOUT_ROWNATIVEADS = 24;

  private static final int LAYOUT_ROWOBJECTIVELIST = 25;

  private static final int LAYOUT_ROWPDFLIST = 26;

  private static final int LAYOUT_ROWREARRANGELIST = 27;

  private static final int LAYOUT_ROWREFERENCELIST = 28;

  private static final int LAYOUT_ROWSECTIONSECTION = 29;

  private static final int LAYOUT_ROWSELECTOBJSECTION = 30;

  private static final int LAYOUT_ROWSKILLSSECTION = 31;

  private static final int LAYOUT_ROWSPINNERSECTION = 32;

  private static final int LAYOUT_ROWTEMPSECTION = 33;

  private static final int LAYOUT_ROWTITLESECTION = 34;

  private static final int LAYOUT_ROWTITLEDESCLIST = 35;

  /**
   * The capacity of 35 equals the number of puts below. Each R.layout id maps to one local
   * constant, and any id that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // The order of these puts does not matter, but each layout must be paired with its own
    // constant. To add a layout you need four matching pieces: a new constant, a put here, a case
    // in getDataBinder that tests the layout's tag, and a key in LayoutTagLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom, LAYOUT_ACTIVITYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education, LAYOUT_ACTIVITYEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_missingdata, LAYOUT_ACTIVITYFILLMISSINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generated_pdf, LAYOUT_ACTIVITYGENERATEDPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_sections, LAYOUT_ACTIVITYMORESECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_objective, LAYOUT_ACTIVITYOBJECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personaldetail, LAYOUT_ACTIVITYPERSONALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rearrange_sections, LAYOUT_ACTIVITYREARRANGESECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume, LAYOUT_ACTIVITYRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature_draw, LAYOUT_ACTIVITYSIGNATUREDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewcv, LAYOUT_ACTIVITYVIEWCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewpdf, LAYOUT_ACTIVITYVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogcomplete, LAYOUT_DIALOGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogfragment, LAYOUT_DIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilogexample, LAYOUT_DILOGEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_education_list, LAYOUT_ROWEDUCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_experience_list, LAYOUT_ROWEXPERIENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_history_list, LAYOUT_ROWHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_section, LAYOUT_ROWHOMESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_icon_list, LAYOUT_ROWICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_native_ads, LAYOUT_ROWNATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_objective_list, LAYOUT_ROWOBJECTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pdf_list, LAYOUT_ROWPDFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rearrange_list, LAYOUT_ROWREARRANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reference_list, LAYOUT_ROWREFERENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_section_section, LAYOUT_ROWSECTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selectobj_section, LAYOUT_ROWSELECTOBJSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_skills_section, LAYOUT_ROWSKILLSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_section, LAYOUT_ROWSPINNERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_temp_section, LAYOUT_ROWTEMPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_title_section, LAYOUT_ROWTITLESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_titledesc_list, LAYOUT_ROWTITLEDESCLIST);
  }

  /**
   * Returns a new one-element list on each call. It holds the base adapters mapper from the
   * AndroidX data binding library, so that library's mapper is consulted along with this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0, which skips the whole block and returns
    // null. The caller can then try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so views from other layouts are never
      // inspected.
      final Object tag = view.getTag();
      // For a known layout, a view without a tag is an error rather than a miss. It throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 35 has a case, and each case either returns a binding or throws.
      // The switch never falls through to the null return below.
      switch(localizedLayoutId) {
        // The binding class is chosen by case, not by name. activity_custom is bound by
        // ProfileFormBindingImpl, so renaming a layout or a binding class means editing this case
        // by hand.
        case  LAYOUT_ACTIVITYCUSTOM: {
          // equals is called on the literal, so a tag of any type is compared without a
          // NullPointerException. A non-String tag never matches, so it reaches the throw below.
          if ("layout/activity_custom_0".equals(tag)) {
            return new ProfileFormBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch such as
          // "layout/activity_custom_1" shows up in the stack trace.
          throw new IllegalArgumentException("The tag for activity_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDUCATION: {
          if ("layout/activity_education_0".equals(tag)) {
            return new EditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_education is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILLMISSINGDATA: {
          if ("layout/activity_fill_missingdata_0".equals(tag)) {
            return new AdCardToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_missingdata is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEDPDF: {
          if ("layout/activity_generated_pdf_0".equals(tag)) {
            return new RecyclerAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generated_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new FabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESECTIONS: {
          if ("layout/activity_more_sections_0".equals(tag)) {
            return new RecyclerAdsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_sections is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBJECTIVE: {
          if ("layout/activity_objective_0".equals(tag)) {
            return new ObjectiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_objective is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDETAIL: {
          if ("layout/activity_personaldetail_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personaldetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if ("layout/activity_pro_version_0".equals(tag)) {
            return new PlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREARRANGESECTIONS: {
          if ("layout/activity_rearrange_sections_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rearrange_sections is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUME: {
          if ("layout/activity_resume_0".equals(tag)) {
            return new PdfPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATUREDRAW: {
          if ("layout/activity_signature_draw_0".equals(tag)) {
            return new SignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWCV: {
          if ("layout/activity_viewcv_0".equals(tag)) {
            return new AdsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewcv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPDF: {
          if ("layout/activity_viewpdf_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewpdf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLETE: {
          if ("layout/dialogcomplete_0".equals(tag)) {
            return new CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogcomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENT: {
          if ("layout/dialogfragment_0".equals(tag)) {
            return new CardTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGEXAMPLE: {
          if ("layout/dilogexample_0".equals(tag)) {
            return new TextFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilogexample is invalid. Received: " + tag);
        }
        // The row_* cases below cover item layouts and follow the same rule as the activity and
        // dialog cases: exactly one accepted tag ending in "_0", otherwise
        // IllegalArgumentException.
        case  LAYOUT_ROWEDUCATIONLIST: {
          if ("layout/row_education_list_0".equals(tag)) {
            return new EducationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_education_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXPERIENCELIST: {
          if ("layout/row_experience_list_0".equals(tag)) {
            return new ExperienceEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_experience_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHISTORYLIST: {
          if ("layout/row_history_list_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMESECTION: {
          if ("layout/row_home_section_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWICONLIST: {
          if ("layout/row_icon_list_0".equals(tag)) {
            return new ImageFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_icon_list is invalid. Received: " + tag);
        }
        // row_native_ads is bound by AdPlaceholderBinding. Both this class and its tag string must
        // stay in step with the "layout/row_native_ads_0" key in LayoutTagLookup.
        case  LAYOUT_ROWNATIVEADS: {
          if ("layout/row_native_ads_0".equals(tag)) {
            return new AdPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_native_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOBJECTIVELIST: {
          if ("layout/row_objective_list_0".equals(tag)) {
            return new TitleInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_objective_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPDFLIST: {
          if ("layout/row_pdf_list_0".equals(tag)) {
            return new PdfItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pdf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREARRANGELIST: {
          if ("layout/row_rearrange_list_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rearrange_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREFERENCELIST: {
          if ("layout/row_reference_list_0".equals(tag)) {
            return new ReferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_reference_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSECTIONSECTION: {
          if ("layout/row_section_section_0".equals(tag)) {
            return new SwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_section_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTOBJSECTION: {
          if ("layout/row_selectobj_section_0".equals(tag)) {
            return new TextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selectobj_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSKILLSSECTION: {
          if ("layout/row_skills_section_0".equals(tag)) {
            return new RadioFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_skills_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNERSECTION: {
          if ("layout/row_spinner_section_0".equals(tag)) {
            return new ImageTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTEMPSECTION: {
          if ("layout/row_temp_section_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_temp_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTITLESECTION: {
          if ("layout/row_title_section_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_title_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTITLEDESCLIST: {
          if ("layout/row_titledesc_list_0".equals(tag)) {
            return new ProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_titledesc_list is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known id either returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload. Unknown ids give 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout a missing tag still throws
      // RuntimeException, even though this method returns null in every other case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No merged layouts are bound here
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is checked before the map is touched. That avoids calling HashMap.get with null
    // and keeps 0 as the single "unknown" answer.
    if (tag == null) {
      return 0;
    }
    // Accessing sKeys is what first triggers LayoutTagLookup's static initializer, so the map is
    // built on the first call to getLayoutId.
    Integer tmpVal = LayoutTagLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  // This module's bindings declare no variable names (there is no BR), so no id has a name here.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A holder class whose static map is built only when the class is first used. In the code shown,
   * that happens the first time getLayoutId looks up a non-null tag.
   */
  private static class LayoutTagLookup {
    /**
     * An initial capacity of 35 makes HashMap use a table of 64 buckets, with a resize threshold
     * of 48 at the default load factor of 0.75. The 35 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key must be exactly the string tested in the matching case of getDataBinder. Each
      // value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag passed
      // through getLayoutId and then getDataBinder reaches its own case.
      sKeys.put("layout/activity_custom_0", R.layout.activity_custom);
      sKeys.put("layout/activity_education_0", R.layout.activity_education);
      sKeys.put("layout/activity_fill_missingdata_0", R.layout.activity_fill_missingdata);
      sKeys.put("layout/activity_generated_pdf_0", R.layout.activity_generated_pdf);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_sections_0", R.layout.activity_more_sections);
      sKeys.put("layout/activity_objective_0", R.layout.activity_objective);
      sKeys.put("layout/activity_personaldetail_0", R.layout.activity_personaldetail);
      sKeys.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_rearrange_sections_0", R.layout.activity_rearrange_sections);
      sKeys.put("layout/activity_resume_0", R.layout.activity_resume);
      sKeys.put("layout/activity_signature_draw_0", R.layout.activity_signature_draw);
      sKeys.put("layout/activity_viewcv_0", R.layout.activity_viewcv);
      sKeys.put("layout/activity_viewpdf_0", R.layout.activity_viewpdf);
      sKeys.put("layout/dialogcomplete_0", R.layout.dialogcomplete);
      sKeys.put("layout/dialogfragment_0", R.layout.dialogfragment);
      // The key keeps the layout's own spelling, "dilogexample". It must match the resource name
      // exactly, or getLayoutId returns 0 for that layout's tag.
      sKeys.put("layout/dilogexample_0", R.layout.dilogexample);
      sKeys.put("layout/row_education_list_0", R.layout.row_education_list);
      sKeys.put("layout/row_experience_list_0", R.layout.row_experience_list);
      sKeys.put("layout/row_history_list_0", R.layout.row_history_list);
      sKeys.put("layout/row_home_section_0", R.layout.row_home_section);
      sKeys.put("layout/row_icon_list_0", R.layout.row_icon_list);
      sKeys.put("layout/row_native_ads_0", R.layout.row_native_ads);
      sKeys.put("layout/row_objective_list_0", R.layout.row_objective_list);
      sKeys.put("layout/row_pdf_list_0", R.layout.row_pdf_list);
      sKeys.put("layout/row_rearrange_list_0", R.layout.row_rearrange_list);
      sKeys.put("layout/row_reference_list_0", R.layout.row_reference_list);
      sKeys.put("layout/row_section_section_0", R.layout.row_section_section);
      sKeys.put("layout/row_selectobj_section_0", R.layout.row_selectobj_section);
      sKeys.put("layout/row_skills_section_0", R.layout.row_skills_section);
      sKeys.put("layout/row_spinner_section_0", R.layout.row_spinner_section);
      sKeys.put("layout/row_temp_section_0", R.layout.row_temp_section);
      sKeys.put("layout/row_title_section_0", R.layout.row_title_section);
      // The two tables each hold 35 entries, one per layout. Adding a key here without the
      // matching constant, put and case above would make getLayoutId return an id that
      // getDataBinder then answers with null.
      sKeys.put("layout/row_titledesc_list_0", R.layout.row_titledesc_list);
    }
  }
}
