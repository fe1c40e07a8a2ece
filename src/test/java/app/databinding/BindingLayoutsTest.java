/*
 * Inflates every data-binding layout the app maps and checks three things: the binding class
 * returned, that the bindings execute, and that each public view field the class declares is
 * present and of its declared type. A second test checks that two HTML pages the editors load are
 * packaged in the assets. Robolectric supplies the application, resources and assets, so layout or
 * asset mistakes fail here without a device.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovik.directnaukri.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    // Each layout DataBinderMapperImpl maps, with the binding type its callers declare.
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_custom, ProfileFormBinding.class},
            {R.layout.activity_education, EditorBinding.class},
            {R.layout.activity_fill_missingdata, AdCardToolbarBinding.class},
            {R.layout.activity_generated_pdf, RecyclerAdBinding.class},
            {R.layout.activity_main, FabListBinding.class},
            {R.layout.activity_more_sections, RecyclerAdsBaseBinding.class},
            {R.layout.activity_objective, ObjectiveListBinding.class},
            {R.layout.activity_personaldetail, DetailFormBaseBinding.class},
            {R.layout.activity_pro_version, PlanBaseBinding.class},
            {R.layout.activity_profile, HomeBaseBinding.class},
            {R.layout.activity_rearrange_sections, ListBaseBinding.class},
            {R.layout.activity_resume, PdfPreviewBinding.class},
            {R.layout.activity_signature_draw, SignatureBinding.class},
            {R.layout.activity_viewcv, AdsListBinding.class},
            {R.layout.activity_viewpdf, WebViewBinding.class},
            {R.layout.dialogcomplete, CardBinding.class},
            {R.layout.dialogfragment, CardTextBinding.class},
            {R.layout.dilogexample, TextFieldsBinding.class},
            {R.layout.row_education_list, EducationItemBinding.class},
            {R.layout.row_experience_list, RichEditBaseBinding.class},
            {R.layout.row_history_list, CardItemBaseBinding.class},
            {R.layout.row_home_section, UserItemBaseBinding.class},
            {R.layout.row_icon_list, ImageFrameBaseBinding.class},
            {R.layout.row_native_ads, AdPlaceholderBaseBinding.class},
            {R.layout.row_objective_list, TitleInputBinding.class},
            {R.layout.row_pdf_list, PdfItemBinding.class},
            {R.layout.row_rearrange_list, ItemOrderBinding.class},
            {R.layout.row_reference_list, ReferenceItemBinding.class},
            {R.layout.row_section_section, SwitchItemBinding.class},
            {R.layout.row_selectobj_section, TextOnlyBinding.class},
            {R.layout.row_skills_section, RadioFormBinding.class},
            {R.layout.row_spinner_section, ImageTextViewBinding.class},
            {R.layout.row_temp_section, ItemBaseBinding.class},
            {R.layout.row_title_section, TextItemBinding.class},
            {R.layout.row_titledesc_list, ProjectItemBinding.class},
    };

    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryView() throws Exception {
        // Inflating through a ContextThemeWrapper with AppTheme lets layouts resolve theme
        // attributes that the bare application context might not carry.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] row : LAYOUTS) {
            Class<?> type = (Class<?>) row[1];
            // The row's Integer is unboxed by the cast; a null parent with attachToParent false
            // returns the binding without adding its root anywhere.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) row[0], null, false);
            // The simple class name is the failure message, so a wrong mapping names the binding
            // that was expected.
            assertTrue(type.getSimpleName(), type.isInstance(binding));
            // Running pending bindings here makes binding expressions evaluate now, so a failing
            // expression surfaces in this test instead of on a later frame.
            binding.executePendingBindings();
            // getDeclaredFields returns only fields declared on this class, not inherited ones, so
            // only views of this binding class are checked.
            for (Field field : type.getDeclaredFields()) {
                // Only public fields are view references to check; other declared fields are
                // skipped.
                if (!Modifier.isPublic(field.getModifiers())) {
                    continue;
                }
                Object view = field.get(binding);
                // A null view means the layout has no view with the id this field is bound to.
                assertNotNull(type.getSimpleName() + "." + field.getName(), view);
                // The view must be an instance of the field's declared type, which catches a
                // layout that uses a different widget class under the same id.
                assertTrue(type.getSimpleName() + "." + field.getName(), field.getType().isInstance(view));
            }
        }
    }

    // The row editors load the rich editor's page from the assets; the library's page must be packaged.
    @Test
    public void richEditorPageIsPackaged() throws Exception {
        // AssetManager.open throws IOException when the asset is absent, so a missing page fails
        // with that exception before the null check runs.
        assertNotNull(RuntimeEnvironment.getApplication().getAssets().open("editor.html"));
        assertNotNull(RuntimeEnvironment.getApplication().getAssets().open("resume1/index.html"));
    }
}
