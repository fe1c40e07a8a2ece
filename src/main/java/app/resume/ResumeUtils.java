/*
 * Static helpers for the resume screens, keeping no state of their own. They provide the default
 * section list and the label arrays for formatting choices. They export or print a WebView as an
 * A4 document, and convert section JSON to a model class chosen by section id. They also build
 * file paths under the app data directory and format dates and ids. A section id ties several of
 * them together: the same id picks the model class in fromJsonByType and the drawable in
 * getSectionIcon. All paths derive from getStorageRoot.
 */
package app.resume;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.elrovik.directnaukri.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import pdf.PdfPrinter;
import app.resume.section.TemplateSection;
import app.resume.model.Education;
import app.resume.model.Experience;
import app.resume.model.Objective;
import app.resume.model.PersonalDetails;
import app.resume.model.Project;
import app.resume.model.Reference;
import app.resume.model.Signature;
import app.resume.model.Skill;
import app.resume.model.TextItem;

public class ResumeUtils {


    /**
     * Builds a new list on each call, in display order. The fourth argument of each entry is the
     * id that getSectionIcon maps to that section's drawable. For example, "Projects" has 7, which
     * gets R.drawable.project and which fromJsonByType parses as Project. The last two entries use
     * ids 15 and 16, whose icons are add and rearrange.
     */
    public  static ArrayList<TemplateSection> getDefaultSections() {

        ArrayList<TemplateSection> sections = new ArrayList<>();
        sections.add(new TemplateSection("", "", "Personal Details", 1, 1, 0, 0, 1, "",0,5,0,5,1));
        sections.add(new TemplateSection("", "", "Education", 2, 2, 0, 0, 1, "",0,2,0,2,2));
        sections.add(new TemplateSection("", "", "Experience", 3, 3, 0, 0, 1, "",0,1,0,1,3));
        sections.add(new TemplateSection("", "", "Skills", 4, 4, 0, 0, 1, "",0,3,0,3,4));
        sections.add(new TemplateSection("", "", "Objective", 5, 5, 0, 0, 1, "",0,0,0,0,5));
        sections.add(new TemplateSection("", "", "Reference", 6, 6, 1, 1, 1, "", 0,6,0,6,6));
        sections.add(new TemplateSection("", "", "Additional Information", 13, 7, 0, 1, 1,"",1,7,0,7,13));
        sections.add(new TemplateSection("", "", "Interests", 8, 8, 0, 1, 1,"",1,8,0,8,8));
        sections.add(new TemplateSection("", "", "Projects", 7, 9, 1, 1, 1,"",0,4,0,4,7));
        sections.add(new TemplateSection("", "", "Language", 12, 10, 0, 1, 1, "",1,10,0,10,12));
        sections.add(new TemplateSection("", "", "Achievements & Awards", 9, 11, 0, 1, 1, "",1,11,0,11,9));
        sections.add(new TemplateSection("", "", "Activities", 10, 12, 0, 1, 1,"",1,12,0,12,10));
        sections.add(new TemplateSection("", "", "Publication", 11, 13, 0, 1, 1,"",0,13,0,13,11));
        sections.add(new TemplateSection("", "", "Signature", 14, 14, 0, 1, 1, "",0,14,0,14,14));
        sections.add(new TemplateSection("","","Add More Sections",15,201,0,0,1,"",0,201,0,201,15));
        sections.add(new TemplateSection("","","Rearrange / Edit Headings",16,202,0,0,1,"",0,202,0,202,16));

        return sections;
    }


    /**
     * Labels for the margin choices. The last two each hold two sizes joined by '*'.
     */
    public static final String[] margins = {"Default", "No Margin", "0.5 cm", "0.75 cm", "1 cm", "1.25 cm", "1.5 cm", "2 cm", "0.75 cm*1.0cm","1 cm * 1.25cm"};

    /**
     * shortFontSizes repeats the first seven entries here, so an index below 7 names the same size
     * in both arrays.
     */
    public static final String[] fontSizes = {"10pt", "10.5pt","11pt","11.5pt","12pt", "13pt", "14pt", "15pt", "16pt","17pt"};

    public static final String[] shortFontSizes = {"10pt", "10.5pt","11pt","11.5pt","12pt", "13pt", "14pt"};

    public static final String[] fonts = {"Calibri", "Georgia", "Arial", "Times New Roman", "Roboto", "Lato", "Open Sans"};

    /**
     * Same as the first nine entries of fontSizes.
     */
    public static final String[] lineSpacingSizes = {"10pt", "10.5pt","11pt","11.5pt", "12pt", "13pt", "14pt","15pt","16pt"};

    public static final String[] lineSpacings = {"1", "1.15", "1.25", "1.4", "1.5", "1.6", "1.7"};

    public static final String[] autoOptions = {"Default", "Auto"};

    public static final String[] paperSizes = {"A4", "Letter"};

    public static final String[] alignments = {"Deafult", "Justity"};


    /**
     * Writes the WebView's print output as "<name>.pdf" under ResumePDF in the app data directory,
     * on A4 at 600 dpi with no margins. printWebView uses the same attributes, so change both
     * together. A failure shows an error toast instead of throwing.
     */
    public  static void savePdf(Context mContext, WebView webView,String name) {
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();

        File file = new File(getStorageRoot(mContext) + "//ResumePDF/");
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            PdfPrinter printer = new PdfPrinter(attributes);
            printer.printToPdf(webView.createPrintDocumentAdapter(name), file, name+ ".pdf");
            // Shown only when printToPdf returns normally. Any exception is logged and told to the
            // user instead.
            Toast.makeText(mContext, "PDF Generated at Documents folder", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "PDF could not be generated", Toast.LENGTH_SHORT).show();
        }


    }




    public static String formatFileSize(long size) {
        if (size <= 0) return "0 byte";
        final String[] units = new String[]{"byte", "kb", "mb", "gb", "tb"};
        // The unit index is the whole part of log base 1024 of size. For 1536,
        // log10(1536)/log10(1024) ≈ 1.06 gives 1, and 1536/1024 = 1.5 yields "1.5 kb". Sizes of 0
        // or below return early because their log10 is not finite.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }



    public static String getImagesDir(Context context) {
        // mkdir is enough here because the parent is the app data directory, which already exists.
        File directory = new File(getStorageRoot(context), "images");
        if (!directory.exists())
            directory.mkdir();

        return directory.getAbsolutePath();

    }

    public static File createImageFile(Context context) {
        // Only builds the path and creates no file. The name is the current time in milliseconds.
        return new File(new File(getImagesDir(context)).getAbsolutePath(), System.currentTimeMillis() + ".jpg");
    }

    public static String getImagesDirPath(Context context) {
        // Same directory as getImagesDir, with a trailing separator so a file name can be appended
        // directly.
        return new File(new File(getImagesDir(context)).getAbsolutePath()).getAbsolutePath() + (File.separator);
    }



    /**
     * The section id picks the model class. 1 gives PersonalDetails, 2 Education, 3 Experience, 4
     * Skill, 5 Objective, 6 Reference, 7 and 11 Project, and 14 Signature. Any other id, such as 8
     * or 13, parses as TextItem. Malformed JSON throws JsonSyntaxException for every id except 14.
     */
    public static Object fromJsonByType(String json, int sectionId) {

        Gson gson = new Gson();

        if (sectionId == 1) {
            // personal details
            return gson.fromJson(json, PersonalDetails.class);
        } else if (sectionId == 2) {
            // Education
            return gson.fromJson(json, Education.class);
        } else if (sectionId == 3) {
            // Experience
            return gson.fromJson(json, Experience.class);
        } else if (sectionId == 4) {
            // skills
            return gson.fromJson(json, Skill.class);
        } else if (sectionId == 6) {
            // reference
            return gson.fromJson(json, Reference.class);
        } else if (sectionId == 5) {
            // Objective
            return gson.fromJson(json, Objective.class);
        } else if (sectionId == 7 || sectionId==11) {
            // Projects and publications
            return gson.fromJson(json, Project.class);
        } else if (sectionId == 14) {
            // Signature
            try {
                return gson.fromJson(json, Signature.class);
            }
            catch (JsonSyntaxException jse){
                // Malformed signature JSON is swallowed, and the result of parsing an empty string
                // is returned instead.
                return gson.fromJson("", Signature.class);
            }

        }

        else {
            return gson.fromJson(json, TextItem.class);
        }
    }

    public static void printWebView(Context mContext, WebView webView,String name) {
        // Hands the job to the system print UI with the same A4, 600 dpi, no-margin attributes as
        // savePdf. name is used both as the job name and as the document adapter's name.
        PrintManager printManager = (PrintManager) mContext.getSystemService(Context.PRINT_SERVICE);

        printManager.print(name, webView.createPrintDocumentAdapter(name), new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build());
    }

    public static String getTimestamp() {
        // A new formatter is made on each call, so no SimpleDateFormat is shared; that class is
        // not thread-safe. hh together with a gives a 12-hour clock plus an AM/PM marker in the
        // default locale, and the underscores keep the result usable in file names.
        SimpleDateFormat dataFormat = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_a");

        Date date = new Date(Calendar.getInstance().getTimeInMillis());

        return dataFormat.format(date);
    }

    // App data directory: the parent of the databases folder
    public static String getStorageRoot(Context context) {
        // getDatabasePath only builds the path, so this works whether or not the database file
        // exists. The two getParent steps strip the file name and then the databases folder.
        File dbfile = context.getDatabasePath("CVMaker.db");

        String path = dbfile.getParent();
        File dbfolder = new File(path);
        return dbfolder.getParent();
    }


    public static String formatDate(long timestamp, String pattern) {

        // The pattern comes from the caller, and an invalid one makes SimpleDateFormat throw
        // IllegalArgumentException. Times use the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);

        Date date = new Date(timestamp);


        return formatter.format(date);
    }


    public static String generateId() {
        // A random UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }



    public static int getSectionIcon(int sectionId) {
        // The ids match those in getDefaultSections, except 17, which has no entry there. Unknown
        // ids return 0, which is not a valid resource id, so callers must check for it before use.
        switch (sectionId) {
            case 1:
                return R.drawable.personal_details;
            case 2:
                return R.drawable.education;
            case 3:
                return R.drawable.experience;
            case 4:
                return R.drawable.skills;
            case 5:
                return R.drawable.objective;
            case 6:
                return R.drawable.references;
            case 7:
                return R.drawable.project;
            case 8:
                return R.drawable.interests;
            case 9:
                return R.drawable.achievement;
            case 10:
                return R.drawable.activities;
            case 11:
                return R.drawable.publication;
            case 12:
                return R.drawable.language;
            case 13:
                return R.drawable.additional_information;
            case 14:
                return R.drawable.signature;
            case 15:
                return R.drawable.add;
            case 16:
                return R.drawable.rearrange;
            case 17:
                return R.drawable.help;
            default:
                return 0;
        }
    }

    public static String toJson(Object data) {
        // A new Gson with default settings on each call, so null fields are left out of the
        // output.
        return new Gson().toJson(data);
    }


}
