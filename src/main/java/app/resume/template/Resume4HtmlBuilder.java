/*
 * Fills an HTML resume template by walking an ordered list of template sections and replacing each
 * section's placeholder token with markup built from that section's JSON data. When a section is
 * unchecked or has nothing to show, its token is replaced with an empty string instead.
 * Single-object sections such as personal details, objective and signature are parsed through
 * ResumeUtils.fromJsonByType, and list sections are parsed through the static parsers on
 * ResumeOtherListActivity. The name from the personal details section is carried in a local
 * variable to the signature block, so list order matters. After the loop, leftover tokens are
 * removed and newlines become line breaks, and any exception makes the whole result null.
 */
package app.resume.template;

import android.content.Context;

import com.elrovik.directnaukri.activities.ResumeOtherListActivity;

import java.util.ArrayList;
import java.util.List;

import app.resume.ResumeUtils;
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
 * Builds the final resume page by filling the named placeholders in an HTML template, such as
 * #education or #signature, with markup built from each template section.
 */
public class Resume4HtmlBuilder {
    /**
     * Sections are handled in list order, and each one fills its own placeholder, keyed by
     * getDetailType(). Any exception thrown along the way is caught below, so the whole render
     * returns null rather than a partial page. Callers must handle a null result.
     */
    public String build(String html, List<TemplateSection> list, Context context) {
        // Only the personal details case sets this, and the signature case reads it. If the
        // signature section comes before personal details in the list, the name under the
        // signature is empty.
        String name = "";
        // Closing tag used for the next section's heading; only some cases refresh it.
        String nextHeadingEnd = "</h2>";
        // Index into the section list. The break statements inside the cases leave only the
        // switch, not the while loop, so each section is visited exactly once and the index is
        // advanced only at the bottom of the loop body.
        int i = 0;
        // The first section always closes its heading with this value. Every later section uses
        // whatever nextHeadingEnd held when the previous section finished.
        String headingEnd = "</h2>";
        // Parsing, casting and every replace sit inside one try. A failure in any section
        // therefore discards the markup already inserted for earlier sections too, for example a
        // ClassCastException from one of the casts below or a getter that returns null.
        try {
            // The list size is read on every pass, and a null list throws here, so the method
            // returns null. An empty list skips the loop and only the final cleanup runs:
            // #customsection and #footercss are removed and newlines are converted, but every
            // other placeholder stays in the template.
            while (i < list.size()) {
                // Types 1 to 14 are the built-in sections, and any other value goes to default.
                // Each case inserts and clears only its own token, so a token whose section never
                // appears in the list survives into the output as literal text.
                switch (list.get(i).getDetailType()) {
                    // Edit the below switch cases for the Resume format you want to change.
                    case 1: {
                        // The markup below is built before the blank-JSON check, so the getters
                        // run even when the placeholder ends up cleared. A null field makes an
                        // append write "null" or makes length() throw, which turns the whole
                        // render into null.
                        PersonalDetails personalDetails = (PersonalDetails) ResumeUtils.fromJsonByType(list.get(i).getJsonData(), list.get(i).getDetailType());
                        // Stored in the method-level variable so that case 14 can print it under
                        // the signature image. A second personal details section later in the list
                        // would overwrite it.
                        name = personalDetails.getName();
                        // The photo line's visibility is decided by the raw length of the photo
                        // path, with no trim. The DOB, W and in lines go through displayStyle,
                        // which trims, so a path of only spaces still shows the photo block while
                        // spaces in those fields hide their lines.
                        String personalHtml = new StringBuilder()
                                .append("<div class=\"profilesection\">                                        <div class=\"profile\" style=\"display:")
                                .append(personalDetails.getPhotoPath().length() != 0 ? "visible" : "none")
                                .append("\"><img src=\"file:////")
                                .append(ResumeUtils.getImagesDir(context))
                                .append("/")
                                .append(personalDetails.getPhotoPath())
                                .append("\" alt=\"\" /></div>                    <h1>")
                                .append(name)
                                .append("</h1>                    <p style=\"text-align:center;\">")
                                .append(personalDetails.getAddress())
                                .append("</p>                    <p style=\"text-align:center;\"><b>E: </b>")
                                .append(personalDetails.getEmail())
                                .append("</p>                    <p style=\"text-align:center;\"><b>M: </b>")
                                .append(personalDetails.getPhone())
                                .append("</p>                    <p style=\"text-align:center;")
                                .append(displayStyle(personalDetails.getDate()))
                                .append("\"><b>DOB: </b>")
                                .append(personalDetails.getDate())
                                .append("</p>                    <p style=\"text-align:center;")
                                .append(displayStyle(personalDetails.getSummary()))
                                .append("\"><b>W: </b>")
                                .append(personalDetails.getSummary())
                                .append("</p>                    <p style=\"text-align:center;")
                                .append(displayStyle(personalDetails.getNotes()))
                                .append("\"><b>in: </b>")
                                .append(personalDetails.getNotes())
                                .append("</p>")
                                .append("\t\t\t\t\t")
                                .append("</div>")
                                .toString();
                        // Blank or whitespace-only JSON clears the placeholder instead of
                        // inserting the block. This keeps the template from showing the raw
                        // #personaldetails token.
                        if (list.get(i).getJsonData().trim().length() != 0) {
                            // String.replace swaps every occurrence of the token, so a template
                            // holding #personaldetails more than once gets the same block at each
                            // spot.
                            html = html.replace("#personaldetails", personalHtml);
                        } else {
                            html = html.replace("#personaldetails", "");
                        }
                        // Both heading-end variables start as "</h2>" and are only ever assigned
                        // from one another. They therefore hold "</h2>" for the whole run, and
                        // this assignment keeps that value.
                        nextHeadingEnd = headingEnd;
                        break;
                    }
                    // Education is a list section keyed by #education. Each entry becomes one row
                    // with the degree and year side by side, the institution in bold, and an
                    // optional grade line.
                    case 2: {
                        // The data-sort attribute carries the section's order into the page. Its
                        // markup is built even when the section ends up cleared.
                        String sectionStart = "<div id=\"education\" class=\"right_main\" data-sort=\"" + list.get(i).getOrder()
                                + "\">                    <h2>" + list.get(i).getDetailName() + headingEnd;
                        // The JSON is parsed once for the null test, again for the size test, and
                        // a third time for the copy below. A null or empty result skips the block,
                        // and the unconditional replace after the if then clears the token.
                        if (ResumeOtherListActivity.parseEducationList(list.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseEducationList(list.get(i).getJsonData()).size() > 0) {
                            // The copy gives the loop a local list indexed by j. Entries are
                            // rendered in the order the parser returned them, with no re-sorting.
                            ArrayList<Education> educations = new ArrayList<>(ResumeOtherListActivity.parseEducationList(list.get(i).getJsonData()));
                            String rows = "";
                            // Each pass copies the whole string built so far and appends one row.
                            // For three entries the last pass copies two rows and adds the third.
                            for (int j = 0; j < educations.size(); j++) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(rows);
                                sb.append("<div class=\"row1\">                        <div style=\"width:74%;display:inline-block\">                            <h3>");
                                sb.append(educations.get(j).getDegree());
                                sb.append("</h3></div>                        <div style=\"width: 25%;display:inline-block;vertical-align: top;text-align: right;\">                            <h3><span style=\"font-size:12px\">");
                                sb.append(educations.get(j).getYear());
                                sb.append("</span></h3>                        </div>                        <p><b>");
                                sb.append(educations.get(j).getEduName());
                                sb.append("</b></p>");
                                // The grade paragraph is left out when the grade is empty after
                                // trimming. A grade of "  " adds nothing, while "8.5" adds "Grades
                                // - 8.5".
                                sb.append(educations.get(j).getEduBoard().trim().length() <= 0 ? "" : "                        <p>Grades - <b> " + educations.get(j).getEduBoard() + "</b></p>");
                                sb.append("                    </div>");
                                // The freshly built string becomes the new rows, so after the last
                                // pass rows holds every entry in list order.
                                rows = sb.toString();
                            }
                            // String.replace swaps every occurrence. If the template held
                            // #education twice, both would get the same block.
                            html = html.replace("#education", sectionStart + rows + "            </div>");
                        }
                        // This always runs. It clears the placeholder when nothing was inserted
                        // above and changes nothing when the block already replaced it, unless the
                        // inserted text itself contains the token.
                        html = html.replace("#education", "");
                        break;
                    }
                    case 3: {
                        // Experience uses the same wrapper and heading shape as education. Its
                        // rows go into a single StringBuilder that accumulates across passes
                        // instead of being recopied each time.
                        String sectionStart = "<div id=\"experience\" class=\"right_main\" data-sort=\"" + list.get(i).getOrder()
                                + "\">                    <h2>" + list.get(i).getDetailName() + headingEnd;
                        // Experience, like education and skills, is not gated by getIsChecked().
                        // It shows whenever the parsed list has entries.
                        if (ResumeOtherListActivity.parseExperienceList(list.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseExperienceList(list.get(i).getJsonData()).size() > 0) {
                            ArrayList<Experience> experiences = new ArrayList<>(ResumeOtherListActivity.parseExperienceList(list.get(i).getJsonData()));
                            StringBuilder rows = new StringBuilder();
                            for (int j = 0; j < experiences.size(); j++) {
                                rows.append("<div class=\"row1\">                        <div style=\"width:74%;display:inline-block\">                            <h3>");
                                rows.append(experiences.get(j).getTitle());
                                rows.append("</h3></div>                        <div style=\"width: 25%;display:inline-block;vertical-align: top;text-align: right;\">                            <h3><span style=\"font-size:12px\">");
                                rows.append(experiences.get(j).getStartDate());
                                // The dash appears only when both dates are non-empty. For
                                // example, "2019" and "2021" give "2019 - 2021", "2019" and ""
                                // give "2019", and "" and "2021" give "2021".
                                rows.append(separatorIfBothPresent(experiences.get(j).getStartDate(), experiences.get(j).getEndDate(), " - "));
                                rows.append(experiences.get(j).getEndDate());
                                rows.append("</span></h3>                        </div>                        <p><b>");
                                rows.append(experiences.get(j).getCompany());
                                rows.append("</b></p>                        <p>");
                                rows.append(experiences.get(j).getDescription());
                                rows.append("</p>                    </div>");
                            }
                            // The closing div appended here balances the wrapper div opened in
                            // sectionStart. Without it, the following section would nest inside
                            // experience.
                            html = html.replace("#experience", sectionStart + rows + "            </div>");
                        }
                        html = html.replace("#experience", "");
                        break;
                    }
                    case 4: {
                        // Skills, interests and languages put data-sort without quotes and close
                        // with a literal </h2>. Because of that, their headings do not depend on
                        // headingEnd.
                        String sectionStart = "<div class=\"main-text left_main\" id=\"skill\" data-sort=" + list.get(i).getOrder()
                                + ">                            <h2>" + list.get(i).getDetailName()
                                + "</h2>                            <ul>";
                        if (ResumeOtherListActivity.parseSkillList(list.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseSkillList(list.get(i).getJsonData()).size() > 0) {
                            // Skills are parsed with their own parser, and each entry contributes
                            // only its note text as one list item.
                            ArrayList<Skill> skills = new ArrayList<>(ResumeOtherListActivity.parseSkillList(list.get(i).getJsonData()));
                            StringBuilder rows = new StringBuilder();
                            for (int j = 0; j < skills.size(); j++) {
                                rows.append("<li>");
                                rows.append(skills.get(j).getNote());
                                rows.append("</li>");
                            }
                            // The list closes with </ul> before the wrapper div so the <ul> opened
                            // in sectionStart is balanced.
                            html = html.replace("#skillssection", sectionStart + rows + "</ul>                        </div>");
                        }
                        html = html.replace("#skillssection", "");
                        break;
                    }
                    // Objective is a single object rather than a list, so its JSON is parsed
                    // through ResumeUtils.fromJsonByType and cast to Objective. The cast throws,
                    // and the render becomes null, if a different type comes back.
                    case 5: {
                        Objective objective = (Objective) ResumeUtils.fromJsonByType(list.get(i).getJsonData(), list.get(i).getDetailType());
                        // A null JSON value or one that is blank after trimming clears the
                        // objective. Parsing has already happened above, so these checks only
                        // decide between inserting and clearing.
                        if (list.get(i).getJsonData() == null) {
                            html = html.replace("#objective", "");
                            break;
                        }
                        if (list.get(i).getJsonData().trim().length() <= 0) {
                            html = html.replace("#objective", "");
                            break;
                        }
                        // Objective ignores getIsChecked(); only the JSON value decides whether it
                        // shows. Its heading always closes with a literal </h2>, and the text sits
                        // in an uppercase <P> tag.
                        html = html.replace("#objective",
                                "<div class=\"main-text left_main\" id=\"objective\" data-sort=\"" + list.get(i).getOrder()
                                        + "\">                        <h2>" + list.get(i).getDetailName()
                                        + "</h2>                        <P>" + objective.getObjective() + "</P>                    </div>");
                        break;
                    }
                    case 6: {
                        // Any isChecked value other than 1, including 0 or an unset default, hides
                        // the references section entirely.
                        if (list.get(i).getIsChecked() != 1) {
                            html = html.replace("#references", "");
                            break;
                        }
                        // Reached only when the references section is checked. An empty or null
                        // parsed list still falls through to the clearing replace after the if.
                        String sectionStart = "<div id=\"references\" class=\"right_main\" data-sort=\"" + list.get(i).getOrder()
                                + "\">                    <h2>" + list.get(i).getDetailName() + headingEnd;
                        if (ResumeOtherListActivity.parseReferenceList(list.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseReferenceList(list.get(i).getJsonData()).size() > 0) {
                            ArrayList<Reference> references = new ArrayList<>(ResumeOtherListActivity.parseReferenceList(list.get(i).getJsonData()));
                            StringBuilder rows = new StringBuilder();
                            for (int j = 0; j < references.size(); j++) {
                                rows.append("<div class=\"row1\">                        <p>                            <b>");
                                rows.append(references.get(j).getName());
                                // The separator goes between name and designation only when both
                                // are non-empty. Emptiness here is judged by length, not by trim,
                                // so a name of " " still counts as present.
                                rows.append(separatorIfBothPresent(references.get(j).getName(), references.get(j).getDesignation(), " - "));
                                rows.append("<span>");
                                rows.append(references.get(j).getDesignation());
                                rows.append("</b></p>                        <p>");
                                // The company is written with no emptiness check, so an empty
                                // company still leaves an empty paragraph in the row.
                                rows.append(references.get(j).getCompany());
                                rows.append("</p>                        <p style=\"display:");
                                // Email and mobile lines are always written. They are hidden
                                // through the style when empty, and again emptiness is by length,
                                // so whitespace keeps them visible.
                                rows.append(references.get(j).getEmail().length() <= 0 ? "none" : "visible");
                                rows.append("\">E : ");
                                rows.append(references.get(j).getEmail());
                                rows.append("</p>                        <p style=\"display:");
                                rows.append(references.get(j).getPhone().length() <= 0 ? "none" : "visible");
                                rows.append("\">M : ");
                                rows.append(references.get(j).getPhone());
                                rows.append("</p>                    </div>");
                            }
                            // One wrapper div holds all reference rows. Each row repeats the name
                            // and designation, company, email and mobile lines in that order.
                            html = html.replace("#references", sectionStart + rows + "            </div>");
                        }
                        html = html.replace("#references", "");
                        break;
                    }
                    case 7:
                        // Projects render only when checked and the parsed list is non-empty.
                        // Otherwise the unconditional replace below clears #project.
                        if (list.get(i).getIsChecked() == 1) {
                            // The heading is built only inside the checked branch, so unchecked
                            // projects never build any markup.
                            String sectionStart = "<div id=\"project\" class=\"right_main\" data-sort=\"" + list.get(i).getOrder()
                                    + "\">                    <h2>" + list.get(i).getDetailName() + headingEnd;
                            if (ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()) != null
                                    && ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()).size() > 0) {
                                ArrayList<Project> projects = new ArrayList<>(ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()));
                                StringBuilder rows = new StringBuilder();
                                for (int j = 0; j < projects.size(); j++) {
                                    rows.append("<div class=\"row1\">                        <div style=\"width:74%;display:inline-block\">                            <h3>");
                                    // The subtitle is the bold h3 title of the row, and the
                                    // details become the paragraph under it. For example, subtitle
                                    // "App" and details "Built it" give heading App and text Built
                                    // it.
                                    rows.append(projects.get(j).getSubtitle());
                                    rows.append("</h3></div>                        <p>");
                                    rows.append(projects.get(j).getDetails());
                                    rows.append("</p>                    </div>");
                                }
                                html = html.replace("#project", sectionStart + rows + "            </div>");
                            }
                        }
                        // This runs for every path through case 7, including the unchecked one.
                        // That way #project never reaches the output.
                        html = html.replace("#project", "");
                        break;
                    case 8:
                        // Interests use the same checked-and-non-empty rule as projects. The <ul>
                        // opened in sectionStart is closed only when the block is inserted.
                        if (list.get(i).getIsChecked() == 1) {
                            String sectionStart = "<div class=\"main-text left_main\" id=\"interest\" data-sort="
                                    + list.get(i).getOrder() + ">                        <h2>" + list.get(i).getDetailName()
                                    + "</h2>                        <ul>";
                            // Interests, achievements, activities, additional information and
                            // languages all use parseOtherList and read only getText() from each
                            // TextItem.
                            if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()) != null
                                    && ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()).size() > 0) {
                                ArrayList<TextItem> items = new ArrayList<>(ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()));
                                StringBuilder rows = new StringBuilder();
                                for (int j = 0; j < items.size(); j++) {
                                    rows.append("<li>");
                                    rows.append(items.get(j).getText());
                                    rows.append("</li>");
                                }
                                html = html.replace("#interest", sectionStart + rows + "</ul>                    </div>");
                            }
                        }
                        html = html.replace("#interest", "");
                        break;
                    case 9:
                        // An unchecked achievements section clears its placeholder and does
                        // nothing more.
                        if (list.get(i).getIsChecked() != 1) {
                            html = html.replace("#achievement", "");
                        } else {
                            String sectionStart = "<div id=\"achivements\" class=\"right_main\" data-sort=\"" + list.get(i).getOrder()
                                    + "\">                <h2>" + list.get(i).getDetailName() + headingEnd;
                            // Achievements are parsed as TextItem entries, and each one is
                            // rendered as its own row1 block holding a single paragraph.
                            if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()) != null
                                    && ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()).size() > 0) {
                                ArrayList<TextItem> items = new ArrayList<>(ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()));
                                StringBuilder rows = new StringBuilder();
                                for (int j = 0; j < items.size(); j++) {
                                    rows.append("<div class=\"row1\">                    <p>");
                                    rows.append(items.get(j).getText());
                                    rows.append("</p>                </div>");
                                }
                                html = html.replace("#achievement", sectionStart + rows + "            </div>");
                            }
                            // Inside the checked branch, this clears the token when the parsed
                            // list was null or empty. The unchecked branch above has already
                            // cleared it on its own.
                            html = html.replace("#achievement", "");
                        }
                        break;
                    case 10:
                        // Activities render as plain paragraphs rather than list items, all inside
                        // one wrapper div.
                        if (list.get(i).getIsChecked() == 1) {
                            // Unlike interests and languages, activities quote the data-sort value
                            // and close the heading with headingEnd instead of a literal tag.
                            String sectionStart = "<div class=\"main-text left_main\" id=\"activities\" data-sort=\""
                                    + list.get(i).getOrder() + "\">                        <h2>" + list.get(i).getDetailName() + headingEnd;
                            if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()) != null
                                    && ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()).size() > 0) {
                                ArrayList<TextItem> items = new ArrayList<>(ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()));
                                StringBuilder rows = new StringBuilder();
                                for (int j = 0; j < items.size(); j++) {
                                    rows.append("<p>");
                                    rows.append(items.get(j).getText());
                                    rows.append("</p>");
                                }
                                html = html.replace("#activities", sectionStart + rows + "            </div>");
                            }
                        }
                        html = html.replace("#activities", "");
                        break;
                    case 11:
                        if (list.get(i).getIsChecked() == 1) {
                            // Publications are parsed with the project parser into Project entries,
                            // so each entry supplies a title and a description. The leading space
                            // in this markup is carried into the page.
                            String sectionStart = " <div id=\"publication\" class=\"right_main\" data-sort=\"" + list.get(i).getOrder()
                                    + "\">                <h2 style=\"margin-top:0px\">" + list.get(i).getDetailName() + headingEnd;
                            // Each publication row shows the subtitle as an h3 and the details as
                            // a paragraph, the same shape as a project row, with slightly
                            // different indentation.
                            if (ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()) != null
                                    && ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()).size() > 0) {
                                ArrayList<Project> publications = new ArrayList<>(ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()));
                                StringBuilder rows = new StringBuilder();
                                for (int j = 0; j < publications.size(); j++) {
                                    rows.append("<div class=\"row1\">                    <div style=\"width:74%;display:inline-block\">                        <h3>");
                                    rows.append(publications.get(j).getSubtitle());
                                    rows.append("</h3></div>                    <p>");
                                    rows.append(publications.get(j).getDetails());
                                    rows.append("</p>                </div>");
                                }
                                html = html.replace("#publication", sectionStart + rows + "            </div>");
                            }
                        }
                        html = html.replace("#publication", "");
                        break;
                    case 12:
                        // Languages render as a bulleted list and follow the same
                        // checked-and-non-empty rule as interests.
                        if (list.get(i).getIsChecked() == 1) {
                            String sectionStart = "<div class=\"main-text left_main\" id=\"language\" data-sort="
                                    + list.get(i).getOrder() + ">                        <h2>" + list.get(i).getDetailName()
                                    + "</h2>                        <ul>";
                            // Languages use the same markup as interests, an unquoted data-sort
                            // value, a literal </h2> heading close and a bulleted list, under the
                            // #language token.
                            if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()) != null
                                    && ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()).size() > 0) {
                                ArrayList<TextItem> items = new ArrayList<>(ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()));
                                StringBuilder rows = new StringBuilder();
                                for (int j = 0; j < items.size(); j++) {
                                    rows.append("<li>");
                                    rows.append(items.get(j).getText());
                                    rows.append("</li>");
                                }
                                html = html.replace("#language", sectionStart + rows + "</ul>                    </div>");
                            }
                        }
                        html = html.replace("#language", "");
                        break;
                    case 13: {
                        // This case sets nextHeadingEnd on both the unchecked and checked paths,
                        // so the section after it always gets "</h2>".
                        if (list.get(i).getIsChecked() != 1) {
                            html = html.replace("#additionalinformation", "");
                            nextHeadingEnd = headingEnd;
                            break;
                        }
                        String sectionStart = "<div id=\"additional\" class=\"right_main\" data-sort=\"" + list.get(i).getOrder()
                                + "\">                <h2>" + list.get(i).getDetailName() + headingEnd;
                        // Additional information is rendered like achievements, one row1 paragraph
                        // per entry, under the #additionalinformation token.
                        if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()).size() > 0) {
                            ArrayList<TextItem> items = new ArrayList<>(ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()));
                            StringBuilder rows = new StringBuilder();
                            for (int j = 0; j < items.size(); j++) {
                                rows.append("<div class=\"row1\">                    <p>");
                                rows.append(items.get(j).getText());
                                rows.append("</p>                </div>");
                            }
                            html = html.replace("#additionalinformation", sectionStart + rows + "            </div>");
                        }
                        html = html.replace("#additionalinformation", "");
                        nextHeadingEnd = headingEnd;
                        break;
                    }
                    case 14: {
                        // The signature is parsed before the checks, and the image path is built
                        // from the same images directory as the profile photo.
                        Signature signature = (Signature) ResumeUtils.fromJsonByType(list.get(i).getJsonData(), list.get(i).getDetailType());
                        // The block is inserted only if the section is checked, parsing gave a
                        // non-null Signature, and the JSON is not blank. Every other combination
                        // falls through to the clearing replace below.
                        if (list.get(i).getIsChecked() == 1 && signature != null) {
                            // The image sits in a right-floated table 30% of the page wide and is
                            // fixed at 200 by 60 pixels. The bold name below it is centred. An
                            // empty name leaves that cell blank but keeps the table.
                            String signatureHtml = "<div id=\"signature\" class=\"yui-gf last\" style=\"padding-right: 10px;\">            <table style=\"width: 30%;float: right;margin-top:30px\">                <tbody>                <tr>                    <td style=\"vertical-align:bottom\"><span><b>Signature:</b></span></td>                    <td style=\"border-bottom: 1.5px solid;\"><img src=\"file:////"
                                    + ResumeUtils.getImagesDir(context) + "/" + signature.getImageName()
                                    + "\" width=\"200px\"                                                                 height=\"60px\"></td>                </tr>                <tr>                    <td></td>                    <td style=\"text-align:center\"><b>"
                                    + name
                                    + "</b></td>                </tr>                </tbody>            </table>        </div>";
                            // Blank JSON still clears the placeholder here, even if parsing
                            // returned an object.
                            if (list.get(i).getJsonData().trim().length() != 0) {
                                html = html.replace("#signature", signatureHtml);
                            } else {
                                html = html.replace("#signature", "");
                            }
                        }
                        // This runs after either branch above, so #signature is always gone from
                        // the output.
                        html = html.replace("#signature", "");
                        // Assigned on every path through case 14, including the unchecked one and
                        // the null-signature one, because the only break comes after it.
                        nextHeadingEnd = headingEnd;
                        break;
                    }
                    default:
                        // Only custom sections with a non-zero detail type reach the markup below.
                        // Unknown built-in types skip it and only update nextHeadingEnd.
                        if (list.get(i).getIsCustom() == 1 && list.get(i).getDetailType() != 0) {
                            // Every custom section gets the same div id and heading style. Their
                            // entries are parsed with the project parser, so each one offers a
                            // subtitle and details.
                            String sectionStart = new StringBuilder().append("<div id=\"custom\" class=\"right_main\" data-sort=\"")
                                    .append(list.get(i).getOrder())
                                    .append("\">                <h2 style=\"margin-top:0px\" id=\"\">")
                                    .append(list.get(i).getDetailName()).append(headingEnd).toString();
                            // When the entry list is null or empty the replace is skipped. The
                            // #customsection token then stays for later custom sections and is
                            // removed by the final cleanup in the return statement.
                            if (ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()) != null
                                    && ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()).size() > 0) {
                                ArrayList<Project> entries = new ArrayList<>(ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()));
                                String rows = "";
                                for (int j = 0; j < entries.size(); j++) {
                                    // getIsTitle() picks the row layout. When it is 0, the row
                                    // gets an h3 with the subtitle and a paragraph with the
                                    // details. When it is non-zero, no h3 is written and only the
                                    // subtitle becomes the paragraph. For subtitle A and details
                                    // B, 0 gives heading A with text B, and 1 gives text A alone.
                                    StringBuilder rowBuilder = new StringBuilder().append(rows)
                                            .append("<div class=\"row1\">")
                                            .append(list.get(i).getIsTitle() != 0 ? ""
                                                    : "<div style=\"width:74%;display:inline-block\"><h3>"
                                                    + entries.get(j).getSubtitle() + "</h3></div>");
                                    StringBuilder bodyBuilder;
                                    if (list.get(i).getIsTitle() != 0) {
                                        bodyBuilder = new StringBuilder();
                                        bodyBuilder.append("<p>");
                                        bodyBuilder.append(entries.get(j).getSubtitle());
                                        bodyBuilder.append("</p>");
                                    } else {
                                        bodyBuilder = new StringBuilder();
                                        bodyBuilder.append("<p>");
                                        bodyBuilder.append(entries.get(j).getDetails());
                                        bodyBuilder.append("</p>");
                                    }
                                    // Like the education loop, rows is rebuilt each pass from its
                                    // previous value plus the new entry, so the final string holds
                                    // all entries in parser order.
                                    rows = rowBuilder.append(bodyBuilder.toString()).append("                </div>")
                                            .toString();
                                }
                                // The marker stays after each custom section for the next one.
                                html = html.replace("#customsection", sectionStart + rows + "            </div>#customsection");
                            }
                        }
                        // Every custom or unknown section, built or not, makes the next section
                        // close its heading with "</h2>".
                        nextHeadingEnd = headingEnd;
                        break;
                }
                // The loop advances by one here. The current heading end is then replaced by what
                // this section chose for the next one.
                i++;
                // Since both variables start as "</h2>" and are only copied from each other, this
                // line never changes the value. A different closing tag for one section would need
                // its own assignment in that case.
                headingEnd = nextHeadingEnd;
            }
            // These placeholders are cleared unconditionally after the loop. Every newline in the
            // finished document is then turned into <br/>, including newlines from the template
            // and from user text.
            return html.replace("#customsection", "").replace("\n", "<br/>").replace("#footercss", "");
        } catch (Exception e) {
            // The stack trace is only printed. The caller sees null and gets no exception.
            e.printStackTrace();
            // A null html argument also ends here: either a case's replace or the final replace
            // calls a method on it and throws, so the caller gets null.
            return null;
        }
    }

    /**
     * Returns a fragment that goes inside a style attribute after other declarations. "" or "   "
     * gives "display: none;", and " abc " gives "display: visible;". A null argument throws, which
     * makes build return null.
     */
    public String displayStyle(String data) {
        // Within build, this is used for the DOB, W and in lines of the personal details block.
        // The photo line and the reference lines test emptiness themselves by length.
        StringBuilder step = new StringBuilder();
        step.append("display: ");
        // trim strips leading and trailing whitespace, so a value made only of spaces or tabs
        // counts as empty and hides its line, while "1990" gives "display: visible;".
        step.append(data.trim().length() > 0?"visible;":"none;");
        step.append("");
        return step.toString();
    }

    /**
     * Returns the separator only when both strings are non-empty by length, not by trim, and an
     * empty string otherwise. For example, ("Jan", "Mar", " - ") gives " - ", while ("Jan", "", "
     * - ") gives "". A null argument throws.
     */
    public String separatorIfBothPresent(String strDate,String endDate, String separator){
        // Only length is checked, so a single space counts as present. The separator is returned
        // unchanged, which leaves its spacing to the caller, as build does with " - " for both
        // dates and reference names.
        if(strDate.length()>0 && endDate.length()>0)
            return separator;
        else
            return "";
    }
}
