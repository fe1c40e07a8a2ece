/*
 * Tests the resume preview. saveResume stores one resume in the database, with every section
 * checked and filled with distinct text. The preview is then opened per template through the
 * TEMP_ID and RESUME_NO extras, and the test inspects the HTML handed to its WebView. HtmlUnit
 * parses that HTML to read the section order after a drag on the rearrange screen and after a
 * reset. Print and download run through a shadow WebView that writes a tiny PDF or fails on
 * demand, and a final test opens the style and page bottom sheets. The database singleton is
 * cleared before each test, and the shadow's static flags must be restored so that they don't leak
 * between tests.
 */
package com.elrovik.directnaukri.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.htmlunit.WebClient;
import org.htmlunit.html.DomNode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import app.resume.ResumeUtils;
import app.resume.SectionTouchCallback;
import app.resume.model.Education;
import app.resume.model.Experience;
import app.resume.model.Objective;
import app.resume.model.PersonalDetails;
import app.resume.model.Project;
import app.resume.model.Reference;
import app.resume.model.Signature;
import app.resume.model.Skill;
import app.resume.model.TextItem;
import app.resume.section.TemplateSection;

/**
 * Registers the shadow so that every WebView in these tests prints through PrintingWebView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ResumePreviewTemplatesTest.PrintingWebView.class)
public class ResumePreviewTemplatesTest {

    /** WebView whose print adapter writes a small PDF, as the real one does on a device. */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        /**
         * Static, so the tests read it after a click; it records the job name passed to the print
         * adapter.
         */
        static String lastDocument;
        /**
         * Static, so it stays set across tests; the failure test resets it in a finally block.
         */
        static boolean failing;

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
            lastDocument = name;
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes attrs, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                    // Throwing from onLayout stands in for a print failure, and the test expects
                    // the activity to show a toast for it.
                    if (failing) {
                        throw new IllegalStateException("printer failed");
                    }
                    // Reports the layout as changed, so the caller goes on to onWrite.
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor out, CancellationSignal signal, WriteResultCallback callback) {
                    // Writes a PDF header through the given descriptor, so the saved file has a
                    // non-zero length; on an IOException it reports failure and returns without
                    // calling onWriteFinished.
                    try (FileOutputStream stream = new FileOutputStream(out.getFileDescriptor())) {
                        stream.write("%PDF-1.4".getBytes());
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                        return;
                    }
                    // Reports the requested pages as written.
                    callback.onWriteFinished(pages);
                }
            };
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        // Drops the static database instance, so this test does not reuse the one an earlier test
        // left behind.
        AppDataBase.instance = null;
    }

    /** Saves a resume the way the profile screen does: the 16 default rows, then every section filled. */
    static String saveResume(Context context, String phone) {
        // The one tempId ties every section row to this resume, while each section also gets its
        // own id.
        String tempId = ResumeUtils.generateId();
        AppDataBase db = AppDataBase.getInstance(context);
        List<TemplateSection> sections = ResumeUtils.getDefaultSections();
        // The two extra sections have detail types 50 and 51 (see the expected texts), so json
        // routes them to the project branch and the default text branch.
        sections.add(new TemplateSection("", "", "Hobby Projects", 50, 15, 1, 1, 0, "", 0, 15, 1, 15, 7));
        sections.add(new TemplateSection("", "", "Hobbies", 51, 16, 1, 1, 0, "", 1, 16, 1, 16, 8));
        for (TemplateSection section : sections) {
            section.setTempId(tempId);
            section.setSectionId(ResumeUtils.generateId());
            // Every section is marked checked, so the preview is expected to render all of them.
            section.setIsChecked(1);
            section.setJsonData(json(section.getDetailType(), phone));
            db.templateSectionDao().insertSection(section);
        }
        return tempId;
    }

    /** JSON of two items, n = "1" and "2", as the list editors save a section. */
    private static String two(Function<String, Object> item) {
        // Builds both items with the same function and serialises them as a single JSON list.
        return ResumeUtils.toJson(Arrays.asList(item.apply("1"), item.apply("2")));
    }

    /**
     * Maps a detail type to its saved JSON, and builds each text from the type and item number so
     * that every string can be found in the page on its own; type 11, item "2" yields "Title11x2".
     */
    private static String json(int type, String phone) {
        switch (type) {
            case 1:
                return ResumeUtils.toJson(new PersonalDetails("annlee.dev", "Ann Lee", phone, "01-02-1990", "", "ann@example.com", "in-annlee", "12 Main Street"));
            case 2:
                return two(n -> {
                    Education e = new Education();
                    e.setFirstField("201" + n);
                    e.setSecondField("Degree" + n);
                    e.setThirdField("College" + n);
                    e.setFourthField("Grade" + n);
                    return e;
                });
            case 3:
                return two(n -> {
                    Experience e = new Experience();
                    e.setTitle("Job" + n);
                    e.setCompany("Company" + n);
                    e.setStartDate("Jan 202" + n);
                    e.setEndDate("Dec 202" + n);
                    e.setDescription("Duties" + n);
                    return e;
                });
            case 4:
                return two(n -> {
                    Skill skill = new Skill();
                    skill.setNote("Skill" + n);
                    return skill;
                });
            case 5: {
                Objective o = new Objective();
                o.setObjective("Objective text");
                return ResumeUtils.toJson(o);
            }
            case 6:
                return two(n -> {
                    Reference r = new Reference();
                    r.setName("Referee" + n);
                    r.setDesignation("Manager" + n);
                    r.setCompany("Firm" + n);
                    r.setPhone("555000" + n);
                    r.setEmail("ref" + n + "@example.com");
                    return r;
                });
            case 7:
            case 11:
            case 50:
                return two(n -> {
                    Project p = new Project();
                    p.setSubtitle("Title" + type + "x" + n);
                    p.setDetails("Details" + type + "x" + n);
                    return p;
                });
            case 14:
                // The signature is saved by file name, and "sign.png" is expected to appear in the
                // page.
                return ResumeUtils.toJson(new Signature("sign.png", "", true));
            case 15:
            case 16:
                // Types 15 and 16 are saved with empty JSON, and no text from them is expected.
                return "";
            default:
                // Covers types 8, 9, 10, 12, 13 and 51, which are the text types listed in the
                // expected set.
                return two(n -> {
                    TextItem t = new TextItem();
                    t.setText("Text" + type + "x" + n);
                    return t;
                });
        }
    }

    private ResumePreviewActivity open(String tempId, int template) {
        Intent intent = new Intent(context, ResumePreviewActivity.class)
                .putExtra("TEMP_ID", tempId).putExtra("RESUME_NO", "resume" + template);
        return Robolectric.buildActivity(ResumePreviewActivity.class, intent).setup().get();
    }

    @Test
    public void everyTemplateShowsEverySection() {
        String tempId = saveResume(context, "5550101");
        List<String> expected = new ArrayList<>(Arrays.asList("Ann Lee", "ann@example.com", "5550101", "12 Main Street",
                "Objective text", "sign.png"));
        for (String n : new String[]{"1", "2"}) {
            expected.addAll(Arrays.asList("Degree" + n, "College" + n, "Job" + n, "Company" + n, "Duties" + n, "Skill" + n,
                    "Referee" + n, "Title7x" + n, "Details7x" + n, "Title11x" + n, "Details11x" + n, "Title50x" + n, "Details50x" + n));
            // The text types match the default branch of json, so "Text8x1" through "Text51x2"
            // must all appear.
            for (int type : new int[]{8, 9, 10, 12, 13, 51}) {
                expected.add("Text" + type + "x" + n);
            }
        }
        for (int template = 1; template <= 11; template++) {
            ResumePreviewActivity activity = open(tempId, template);
            // Only the last loadDataWithBaseURL call is checked, which is the page the preview
            // finally shows.
            ShadowWebView.LoadDataWithBaseURL page = shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL();
            for (String text : expected) {
                assertTrue("resume" + template + " lacks " + text, page.data.contains(text));
            }
            // Every template placeholder token must have been replaced or removed; any token left
            // behind fails with the template's name.
            for (String token : new String[]{"#personal", "#education", "#experience", "#skillssection", "#objective", "#references",
                    "#project", "#interest", "#achievement", "#activities", "#publication", "#language", "#additionalinformation",
                    "#customsection", "#signature", "#footercss"}) {
                assertFalse("resume" + template + " keeps " + token, page.data.contains(token));
            }
        }
    }

    /**
     * The sections of the page the preview's WebView received, in the order its script leaves them: each named by its
     * heading, or "-" where it carries no data-sort (personal details, signature).
     */
    private static List<String> headings(ResumePreviewActivity activity) throws IOException {
        // HtmlUnit loads the page and runs its script, so the sections are read in the order the
        // script leaves them; try-with-resources closes the client.
        try (WebClient browser = new WebClient()) {
            List<String> headings = new ArrayList<>();
            for (DomNode section : browser.loadHtmlCodeIntoCurrentWindow(
                    shadowOf(activity.binding.webView).getLastLoadDataWithBaseURL().data).querySelectorAll("body > section")) {
                DomNode heading = section.querySelector("[data-sort] h2");
                if (heading != null) {
                    headings.add(heading.getTextContent().trim());
                } else if (section.querySelector("*") != null) {
                    headings.add("-");
                }
            }
            return headings;
        }
    }

    /** Drags the rearrange screen's row named name onto row to and drops it there. */
    private static void drag(ResumeRearrangeActivity rearrange, String name, int to) {
        RecyclerView list = rearrange.binding.recyclerView;
        // Finds the row by its heading text, then calls onMove followed by clearView as an
        // ItemTouchHelper would on a drop; the preview opened afterwards must already show the new
        // order.
        RecyclerView.ViewHolder held = list.getChildViewHolder(SectionScreensTest.item(list, R.id.Txt_head, name));
        SectionTouchCallback callback = new SectionTouchCallback(rearrange.adapter);
        callback.onMove(list, held, list.findViewHolderForAdapterPosition(to));
        callback.clearView(list, held);
    }

    @Test
    public void previewShowsTheRearrangedOrderAndResetBringsTheDefaultBack() throws IOException {
        String tempId = saveResume(context, "5550101");
        List<String> defaults = headings(open(tempId, 1));
        // The personal details come first as "-", followed by the default headings, and the
        // signature closes the page as another "-".
        assertEquals(Arrays.asList("-", "Objective", "Experience", "Education", "Skills"), defaults.subList(0, 5));
        assertEquals("-", defaults.get(defaults.size() - 1));
        Intent intent = new Intent(context, ResumeRearrangeActivity.class).putExtra("isEdit", true).putParcelableArrayListExtra("TEMP_LIST",
                new ArrayList<>(AppDataBase.getInstance(context).templateSectionDao().getSections(tempId)));
        ResumeRearrangeActivity rearrange = Robolectric.buildActivity(ResumeRearrangeActivity.class, intent).setup().get();
        // Position 0 on the rearrange screen is the first sortable section, so on the page Skills
        // lands just after the leading "-".
        drag(rearrange, "Skills", 0);
        // Moving Experience to the last row puts it just before the trailing signature "-".
        drag(rearrange, "Experience", rearrange.adapter.getItemCount() - 1);

        // Replays the drags on the default list: [-, Objective, Experience, Education, Skills, …,
        // -] becomes [-, Skills, Objective, Education, …, Experience, -].
        List<String> rearranged = new ArrayList<>(defaults);
        rearranged.remove("Skills");
        rearranged.add(1, "Skills");
        rearranged.remove("Experience");
        rearranged.add(rearranged.size() - 1, "Experience");
        assertEquals(rearranged, headings(open(tempId, 1)));

        // The create button on this screen is expected to restore the default order, because the
        // next preview must match defaults again.
        rearrange.findViewById(R.id.Btn_create).performClick();
        assertEquals(defaults, headings(open(tempId, 1)));
    }

    @Test
    public void printAndDownloadPrintTheWebViewAndWriteThePdf() {
        ResumePreviewActivity activity = open(saveResume(context, "5550101"), 1);
        // Clearing this first proves that the print button itself created the print job.
        PrintingWebView.lastDocument = null;
        activity.binding.printButton.performClick();
        // Expects "Resume_" followed by two two-digit groups, a four-digit group, an underscore
        // and any suffix.
        assertTrue(PrintingWebView.lastDocument.matches("Resume_\\d\\d_\\d\\d_\\d{4}_.*"));

        activity.binding.downloadButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming in the download dialog starts the print-to-file step, and idling runs the
        // work it posts.
        dialog.findViewById(R.id.Btn_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File[] pdfs = new File(ResumeUtils.getStorageRoot(context), "ResumePDF").listFiles();
        // Exactly one PDF must exist, and it is non-empty only because the shadow's onWrite wrote
        // its header.
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].getName().matches("Resume_\\d\\d_\\d\\d_\\d{4}_.*\\.pdf"));
        assertTrue(pdfs[0].length() > 0);
        // After a successful save, the activity opens the generated-PDF list screen.
        assertEquals(ResumePdfGeneratedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPdfThatCannotBeWrittenSaysSo() {
        ResumePreviewActivity activity = open(saveResume(context, "5550101"), 1);
        // The flag is set before the click and cleared in finally, so it stays static for this
        // test alone even if an assertion fails.
        PrintingWebView.failing = true;
        try {
            activity.binding.downloadButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.Btn_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            PrintingWebView.failing = false;
        }
        // A layout failure must end in this toast rather than a crash.
        assertEquals("PDF could not be generated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void styleAndPageSheetsOpenTheirPickers() {
        ResumePreviewActivity activity = open(saveResume(context, "5550101"), 2);
        // menuview1 opens the style sheet, and its font-style row opens a dialog held in
        // activity.dialog.
        shadowOf(activity).clickMenuItem(R.id.menuview1);
        activity.styleSheet.findViewById(R.id.lin_fontstyle).performClick();
        // The reference is kept so the page-size dialog opened later can be shown to be a
        // different object.
        Dialog fontStyles = activity.dialog;
        assertTrue(activity.styleSheet.isShowing());
        assertTrue(fontStyles.isShowing());

        shadowOf(activity).clickMenuItem(R.id.menuview);
        activity.settingSheet.findViewById(R.id.lin_size).performClick();
        assertTrue(activity.settingSheet.isShowing());
        // The size row replaces activity.dialog with a new dialog, and both sheets stay showing.
        assertTrue(activity.dialog != fontStyles && activity.dialog.isShowing());
    }
}
