/*
 * Builds one resume page by walking the section list in order, switching on each section's detail
 * type, and splicing generated markup into the skeleton in place of that type's token.
 * Single-object sections (types 1, 5 and 14) are parsed through ResumeUtils.fromJsonByType. List
 * sections are parsed through the static ResumeOtherListActivity parsers and rendered one entry
 * per row. Most cases insert their block only when there is data and then clear the token
 * unconditionally, so a raw placeholder never survives for a type that appears in the list. Custom
 * sections instead chain through a #customsection marker that each block re-appends, and the
 * marker is stripped once after the loop. After that come newline conversion and removal of the
 * footer token, and the three helpers are plain string functions with no shared state.
 */
package app.resume.template;

import android.content.Context;
import android.text.TextUtils;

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
 * Turns an HTML skeleton containing placeholder tokens such as #education or #skillssection into a
 * filled resume page, one section at a time.
 */
public class Resume3HtmlBuilder {

    /**
     * Replaced on every build call, so it only reflects the most recent call's list.
     */
    List<TemplateSection> sections = new ArrayList<>();

    /**
     * Each section picks its markup by detail type (1 to 14). Any exception thrown while parsing
     * or building aborts the whole fill and returns null, so callers must handle a null result
     * rather than a partly filled page.
     */
    public String build(String skeleton, List<TemplateSection> allSections, Context context) {
        // Keeps a reference to the caller's list, not a copy, so later changes to that list show
        // through this field.
        sections = allSections;
        // Paragraph closer appended after each text item in the achievement, activity and
        // additional-information lists.
        String paragraphEnd = "</p>";
        // Detail type of the last custom section handled. The default branch compares against it
        // so that, in a run of custom sections sharing a detail type, only the first is built. It
        // starts at 0.
        int lastCustomDetailType = 0;
        // Strings are immutable, so every replace below rebinds the local skeleton variable; when
        // the catch returns null, the caller's own skeleton string is left exactly as it was
        // passed in.
        try {
            // String.replace swaps every occurrence of a token, so the first section of a given
            // type fills its placeholder and later sections of that type find nothing left to
            // replace.
            for (int i = 0; i < sections.size(); i++) {
                // Where a block lands on the page comes from where its token sits in the skeleton,
                // not from the order of this list; list order matters only for repeated types and
                // for custom sections, which chain in list order.
                switch (sections.get(i).getDetailType()) {
                    // Personal details are one object rather than a list, so the detail type
                    // passed to fromJsonByType selects the model class, and the cast assumes type
                    // 1 always yields a PersonalDetails.
                    case 1:
                        // A null parse result makes the first getter call below throw, and the
                        // catch then returns null for the whole page rather than a page without a
                        // header.
                        PersonalDetails p1 = ((PersonalDetails) ResumeUtils.fromJsonByType(sections.get(i).getJsonData(), sections.get(i).getDetailType()));

                        p1.getName();

                        // The photo is hidden with display: none when the photo name is empty. The
                        // DOB, website and LinkedIn rows are hidden by styleDisplay when blank.
                        // Contact and email rows always show.
                        String personalDetails =
                                "<div class=\"header\">" +
                                        "        <div class=\"parent_div_1\" id=\"profilephpoto\">" +
                                        "            <img src=\"file:////" + ResumeUtils.getImagesDir(context) + "/" + escapeHtml(p1.getPhotoPath()) + "\" class=\"left\" style=\"display: " + ((p1.getPhotoPath().length() == 0) ? ("none") : ("visible")) + ";width: 120px;margin-top: 3px;\">" +
                                        "        </div>" +
                                        "        <div class=\"header_innner\" style=\"display:inline-block;width:55%\">" +
                                        "            <h1>" + escapeHtml(p1.getName()) + "</h1>" +
                                        "            <p>" + escapeHtml(p1.getAddress()) + "</p>" +
                                        "        </div>" +
                                        "        <div class=\"common\" " +
                                        "            style=\"display:inline-block;width: 30%;margin-top:25px;text-align:right;\">" +
                                        "            <table style=\"float:right\">" +
                                        "                <tr>" +
                                        "                    <td><b>Contact : </b></td>" +
                                        "                    <td>" + escapeHtml(p1.getPhone()) + "</td>" +
                                        "                </tr>" +
                                        "                <tr>" +
                                        "                    <td><b>Email : </b></td>" +
                                        "                    <td>" + escapeHtml(p1.getEmail()) + "</td>" +
                                        "                </tr>" +
                                        "                <tr " + styleDisplay(p1.getDate()) + ">" +
                                        "                    <td><b>DOB : </b></td>" +
                                        "                    <td>" + escapeHtml(p1.getDate()) + "</td>" +
                                        "                </tr>" +
                                        "                <tr " + styleDisplay(p1.getSummary()) + ">" +
                                        "                    <td><b>Website : </b></td>" +
                                        "                    <td>" + escapeHtml(p1.getSummary()) + "</td>" +
                                        "                </tr>" +
                                        "                <tr " + styleDisplay(p1.getNotes()) + ">" +
                                        "                    <td><b>LinkedIn : </b></td>" +
                                        "                    <td>" + escapeHtml(p1.getNotes()) + "</td>" +
                                        "                </tr>" +
                                        "            </table>" +
                                        "        </div>" +
                                        "    </div>";
                        // The header markup is always built, but it is inserted only when the
                        // section's JSON is not blank. Otherwise the token is removed.
                        if (sections.get(i).getJsonData().trim().length() != 0) {
                            // The blank check runs only after the parse and the header string are
                            // built, so a blank JSON string reaches the else branch only if the
                            // parse and the getters above, including the direct length read on the
                            // photo path, did not throw.
                            skeleton = skeleton.replace("#personaldetails", personalDetails);
                        } else {
                            // Removing the token leaves the surrounding skeleton markup in place,
                            // so the page simply has no header block.
                            skeleton = skeleton.replace("#personaldetails", "");
                        }
                        // Unlike the list sections, type 1 needs no trailing clearing replace,
                        // because both branches of the if already consume the token.
                        break;
                    // Education rows come from ResumeOtherListActivity.parseEducationList; the
                    // heading text is the user-editable detail name, escaped like every field
                    // value.
                    case 2:
                        // data-sort carries the section's original id. It is written without
                        // quotes, so it must be a value that needs no quoting in HTML.
                        String education =
                                "<div class=\"common right_common\" id=\"education\" data-sort=" + sections.get(i).getOriginalId() + ">" +
                                        "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";

                        // The JSON is parsed once for the null test, again for the size test and a
                        // third time for the copy below; the same triple parse appears in every
                        // list case that follows.
                        if (ResumeOtherListActivity.parseEducationList(sections.get(i).getJsonData()) != null &&
                                ResumeOtherListActivity.parseEducationList(sections.get(i).getJsonData()).size() > 0) {

                            // Copying into a new ArrayList gives the loop its own list to index by
                            // position, whatever list type the parser returns.
                            List<Education> educations = new ArrayList<>(ResumeOtherListActivity.parseEducationList(sections.get(i).getJsonData()));

                            // Rows are joined with plain string concatenation here, while most
                            // other cases use a StringBuilder; the resulting markup is the same
                            // either way.
                            String educationRows = "";

                            // Each entry becomes one job div with the degree as the title line,
                            // the getEduName value in bold and the passing year, kept in the order
                            // the parser returns them.
                            for (int j = 0; j < educations.size(); j++) {
                                // The grade paragraph is left out when the grade is blank after
                                // trimming. For example, a grade of "  " produces no Grades line.
                                educationRows = educationRows + ("<div class=\"job\">" +
                                        "                        <div class=\"ptitle\">" + escapeHtml(educations.get(j).getDegree()) + "</div>" +
                                        "                        <p><b>" + escapeHtml(educations.get(j).getEduName()) + "</b></p>" +
                                        "                        <p>Passing Year - <b>" + escapeHtml(educations.get(j).getYear()) + "</b></p>" +
                                        (educations.get(j).getEduBoard().trim().length() <= 0 ? "" : "                        <p>Grades : <b> " + escapeHtml(educations.get(j).getEduBoard()) + "</b></p>") +
                                        "                    </div>");
                            }


                            // The closing div matches the one opened in the education header, and
                            // the header is emitted only together with at least one row, so an
                            // empty list never leaves a bare heading.
                            skeleton = skeleton.replace("#education", education + educationRows + "         </div>");
                        }
                        // Always runs after the conditional insert. If the content was inserted,
                        // the token is already gone and this does nothing. If nothing was
                        // inserted, it keeps the raw token out of the page. The same two-step
                        // pattern repeats in every case below.
                        skeleton = skeleton.replace("#education", "");

                        break;
                    // Experience follows the same shape as education: header, one job div per
                    // entry, then a single closer for the header div.
                    case 3:
                        // This header is a right_common block, as are education, projects,
                        // achievements, publications, additional information and custom sections;
                        // skills, objective, references, interests, activities and languages use
                        // left_common.
                        String experience = "<div class=\"common right_common\" id=\"experience\" data-sort=" + sections.get(i).getOriginalId() + ">" +
                                "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";

                        if (ResumeOtherListActivity.parseExperienceList(sections.get(i).getJsonData()) != null &&
                                ResumeOtherListActivity.parseExperienceList(sections.get(i).getJsonData()).size() > 0) {

                            List<Experience> workExs = new ArrayList<>(ResumeOtherListActivity.parseExperienceList(sections.get(i).getJsonData()));


                            StringBuilder workExperiences = new StringBuilder();
                            // Each job div holds the title at 74% width inline, the company in
                            // bold, a Duration line built from the two dates and a description
                            // paragraph, and is closed inside the append.
                            for (int j = 0; j < workExs.size(); j++) {
                                // The dash appears only when both dates are non-empty. For
                                // example, start "2019" and end "" gives "Duration : 2019" with no
                                // trailing " - ".
                                workExperiences.append("<div class=\"job\">" +
                                        "                        <div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">" +
                                        escapeHtml(workExs.get(j).getTitle()) +
                                        "                        </div>" +
                                        "                        <p><b>" + escapeHtml(workExs.get(j).getCompany()) + "</b></p>" +
                                        "                        <div class=\"year\">Duration : <b>" +
                                        escapeHtml(workExs.get(j).getStartDate()) +
                                        separatorIfBothPresent(workExs.get(j).getStartDate(), workExs.get(j).getEndDate(), " - ") +
                                        escapeHtml(workExs.get(j).getEndDate()) + "</b></div>" +
                                        "                        <p>" + escapeHtml(workExs.get(j).getDescription()) + "</p>" +
                                        "                    </div>");
                            }

                            // Only the header div needs closing here, since every job div was
                            // already closed inside the loop.
                            skeleton = skeleton.replace("#experience", experience + workExperiences + "         </div>");

                        }
                        // Clears the token when the experience list is null or empty.
                        skeleton = skeleton.replace("#experience", "");

                        break;
                    case 4:
                        // Unlike education, the list wrappers are opened in the header itself: the
                        // section div, a jobp div and a ul.
                        String skills = "<div class=\"common left_common\" id=\"skills\" data-sort=" + sections.get(i).getOriginalId() + ">" +
                                "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>" +
                                "                    <div class=\"jobp\">" +
                                "                        <ul>";
                        if (ResumeOtherListActivity.parseSkillList(sections.get(i).getJsonData()) != null &&
                                ResumeOtherListActivity.parseSkillList(sections.get(i).getJsonData()).size() > 0) {

                            List<Skill> skillItems = new ArrayList<>(ResumeOtherListActivity.parseSkillList(sections.get(i).getJsonData()));

                            StringBuilder skillsList = new StringBuilder();
                            for (int j = 0; j < skillItems.size(); j++) {
                                // Only each skill's note text is shown, one bullet per skill; a
                                // skill with an empty note still yields an empty li.
                                skillsList.append("<li>" + escapeHtml(skillItems.get(j).getNote()) + "</li>");
                            }


                            // The three closers end the ul, the jobp div and the section div in
                            // reverse of the order the header opened them.
                            skeleton = skeleton.replace("#skillssection", skills + skillsList + "</ul>" + "                    </div>" + "                </div>");

                        }
                        skeleton = skeleton.replace("#skillssection", "");

                        break;
                    case 5:

                        // Parsed before the null and blank checks below, so the parse itself must
                        // accept whatever JSON the section holds.
                        Objective objective = ((Objective) ResumeUtils.fromJsonByType(sections.get(i).getJsonData(), sections.get(i).getDetailType()));


                        // A null or blank JSON string drops the objective block entirely instead
                        // of showing an empty heading.
                        if (sections.get(i).getJsonData() == null) {
                            // The null check has to come before the trim in the next branch, or
                            // calling trim on a null JSON string would throw and abort the page.
                            skeleton = skeleton.replace("#objective", "");
                        } else if (sections.get(i).getJsonData().trim().length() <= 0) {
                            // Whitespace-only JSON, for example a string of three spaces, counts
                            // as blank and drops the objective block.
                            skeleton = skeleton.replace("#objective", "");
                        } else {
                            // The objective text becomes one paragraph; a null parse result would
                            // throw on getObjective here and abort the whole page, because the
                            // parse above does not check for null.
                            skeleton = skeleton.replace("#objective", "<div class=\"common left_common\" id=\"objective\" style=\"padding-bottom:10px\"" +
                                    "                     data-sort=" + sections.get(i).getOriginalId() + ">" +
                                    "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>" +
                                    "                    <p class=\"jobp \">" + escapeHtml(objective.getObjective()) + "</p>" +
                                    "                </div>");
                        }

                        break;

                    case 6:
                        // Sections 6 to 13 render only when isChecked is exactly 1. Any other
                        // value leaves just the clearing replace, so the section disappears.
                        if (sections.get(i).getIsChecked() == 1) {


                            // The reference header opens only the outer div; each reference adds
                            // and closes its own jobp div, so a single closer is added after the
                            // list.
                            String references =
                                    "<div class=\"common left_common\" id=\"reference\" data-sort=" + sections.get(i).getOriginalId() + ">" +
                                            "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";

                            if (ResumeOtherListActivity.parseReferenceList(sections.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseReferenceList(sections.get(i).getJsonData()).size() > 0) {

                                List<Reference> refs = new ArrayList<>(ResumeOtherListActivity.parseReferenceList(sections.get(i).getJsonData()));

                                StringBuilder referenceList = new StringBuilder();
                                for (int j = 0; j < refs.size(); j++) {
                                    // Name and designation are joined by " - ", and phone and
                                    // email by " | ", only when both sides are non-empty. The
                                    // closing <p>&nbsp;</p> adds a blank line between references.
                                    referenceList.append("<div class=\"jobp\">" +
                                            "                        <p>" + escapeHtml(refs.get(j).getName()) + separatorIfBothPresent(refs.get(j).getName(), refs.get(j).getDesignation(), " - ") + "<span>" + escapeHtml(refs.get(j).getDesignation()) + "</span></p>" +
                                            "                        <p>" + escapeHtml(refs.get(j).getCompany()) + "</p>" +
                                            "                        <p> " + escapeHtml(refs.get(j).getPhone()) + separatorIfBothPresent(refs.get(j).getPhone(), refs.get(j).getEmail(), " | ") + "<span>" + escapeHtml(refs.get(j).getEmail()) + "</span></p>" +
                                            "                        <p>&nbsp;</p>" +
                                            "                    </div>");
                                }


                                // The closing div here ends the outer reference block opened in
                                // the references header.
                                skeleton = skeleton.replace("#references", references + referenceList + "</div>");

                            }


                        }
                        // Reached both for unchecked sections and for checked ones whose list is
                        // null or empty, so the token never survives into the page for this type.
                        skeleton = skeleton.replace("#references", "");

                        break;
                    case 7:
                        if (sections.get(i).getIsChecked() == 1) {


                            // Project entries show the subtitle as the title line and the details
                            // as the paragraph; a skeleton holding both #project and #publication
                            // tokens fills them from separate sections that share this layout.
                            String project =
                                    "<div class=\"common right_common\" id=\"project\" data-sort=" + sections.get(i).getOriginalId() + ">" +
                                            "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + " </h2>";

                            if (ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()).size() > 0) {


                                List<Project> projects = new ArrayList<>(ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()));

                                StringBuilder projectList = new StringBuilder();
                                for (int j = 0; j < projects.size(); j++) {
                                    // Each project div is closed inside the append, so only the
                                    // outer section div remains to be closed after the loop.
                                    projectList.append("<div class=\"job\">" +
                                            "                        <div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">" +
                                            escapeHtml(projects.get(j).getSubtitle()) +
                                            "</div>" +
                                            "                        <p>" + escapeHtml(projects.get(j).getDetails()) + "</p>" +
                                            "                    </div>");
                                }

                                // Closes the project block opened in project. Projects and
                                // publications share the same Project parsing.
                                skeleton = skeleton.replace("#project", project + projectList + " </div>");
                            }

                        }
                        skeleton = skeleton.replace("#project", "");

                        break;
                    case 8:
                        if (sections.get(i).getIsChecked() == 1) {


                            // Interests use the same section, jobp and ul structure as skills, but
                            // read TextItem entries through parseOtherList and render only when
                            // checked.
                            String interest =
                                    "<div class=\"common left_common\" id=\"interests\" data-sort=" + sections.get(i).getOriginalId() + ">" +
                                            "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + " </h2>" +
                                            "                    <div class=\"jobp\">" +
                                            "                        <ul>";

                            if (ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()).size() > 0) {


                                List<TextItem> interests = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()));

                                StringBuilder interestList = new StringBuilder();
                                for (int j = 0; j < interests.size(); j++) {
                                    // Only each item's text is shown, one bullet per item, in list
                                    // order.
                                    interestList.append("<li>" + escapeHtml(interests.get(j).getText()) + "</li>");
                                }

                                // String.replace matches the token as a plain substring, so any
                                // skeleton text beginning with #interest is replaced as well.
                                skeleton = skeleton.replace("#interest", interest + interestList + "</ul>" +
                                        "                    </div>" +
                                        "                </div>");

                            }

                        }
                        skeleton = skeleton.replace("#interest", "");


                        break;

                    case 9:

                        if (sections.get(i).getIsChecked() == 1) {


                            String achievement =
                                    "<div class=\"common right_common\" id=\"achivements\" data-sort=" + sections.get(i).getOriginalId() + ">" +
                                            "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>" +
                                            "                    <div class=\"job\">";

                            if (ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()).size() > 0) {


                                List<TextItem> achievements = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()));

                                StringBuilder achiev = new StringBuilder();

                                for (int j = 0; j < achievements.size(); j++) {
                                    // Each achievement becomes its own paragraph, closed by
                                    // paragraphEnd.
                                    achiev.append("<p>" + escapeHtml(achievements.get(j).getText()) + paragraphEnd);
                                }

                                // The first closing div ends the inner "job" container and the
                                // second ends the outer section, matching the two divs opened in
                                // the achievement header.
                                skeleton = skeleton.replace("#achievement", achievement + achiev + " </div>"
                                        +
                                        "                     </div>");
                            }
                        }

                        skeleton = skeleton.replace("#achievement", "");

                        break;
                    case 10:
                        if (sections.get(i).getIsChecked() == 1) {

                            // Activities have no inner wrapper div; each line is its own
                            // paragraph, so only the outer div is closed after the list.
                            String activity =
                                    "<div class=\"common left_common\" id=\"activities\" style=\"padding-bottom:10px\"" +
                                            "                     data-sort=" + sections.get(i).getOriginalId() + ">" +
                                            "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";

                            if (ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()).size() > 0) {


                                List<TextItem> activities = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()));

                                StringBuilder activityList = new StringBuilder();

                                for (int j = 0; j < activities.size(); j++) {
                                    // Activity lines reuse the jobp paragraph class and are closed
                                    // by paragraphEnd.
                                    activityList.append("<p class=\"jobp \">" + escapeHtml(activities.get(j).getText()) + paragraphEnd);
                                }


                                // The block is inserted only when the section is checked and its
                                // list is non-empty; otherwise the else branch or the replace
                                // after the if clears the token.
                                skeleton = skeleton.replace("#activities", activity +
                                        activityList + "</div>");
                            }


                        } else {
                            // For unchecked sections the token is cleared here, and the replace
                            // after the if then finds nothing left to remove.
                            skeleton = skeleton.replace("#activities", "");
                        }
                        // For a checked section whose list is null or empty, this is the only
                        // replace that removes the token.
                        skeleton = skeleton.replace("#activities", "");

                        break;
                    case 11:
                        if (sections.get(i).getIsChecked() == 1) {


                            String publication =
                                    "<div class=\"common right_common\" id=\"publication\" data-sort=" + sections.get(i).getOriginalId() + ">" +
                                            "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + " </h2>";

                            if (ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()).size() > 0) {


                                List<Project> publications = new ArrayList<>(ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()));

                                StringBuilder pubList = new StringBuilder();

                                for (int j = 0; j < publications.size(); j++) {
                                    // Each publication div holds the subtitle as its title and the
                                    // details below it, and is closed before the next entry
                                    // starts.
                                    pubList.append("<div class=\"job\">" +
                                            "                        <div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">" +
                                            escapeHtml(publications.get(j).getSubtitle()) +
                                            "</div>" +
                                            "                        <p>" + escapeHtml(publications.get(j).getDetails()) + "</p>" +
                                            "                    </div>");
                                }

                                // Publications are parsed with the project list parser, so each
                                // entry renders as a title plus a description.
                                skeleton = skeleton.replace("#publication", publication +
                                        pubList + "</div>");

                            }


                        }
                        skeleton = skeleton.replace("#publication", "");

                        break;
                    case 12:
                        if (sections.get(i).getIsChecked() == 1) {


                            // Languages open the section div, a jobp div and a ul, which the three
                            // closers in languageSection end in reverse order.
                            String languages =
                                    " <div class=\"common left_common\" id=\"language\" data-sort=" + sections.get(i).getOriginalId() + ">" +
                                            "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + " </h2>" +
                                            "                    <div class=\"jobp\">" +
                                            "                        <ul>";

                            if (ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()).size() > 0) {


                                List<TextItem> otherLanguages = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()));

                                StringBuilder languageList = new StringBuilder();
                                for (int j = 0; j < otherLanguages.size(); j++) {
                                    // Each language is one bullet holding its text, in the order
                                    // the parser returns them.
                                    languageList.append("<li>" + escapeHtml(otherLanguages.get(j).getText()) + "</li>");
                                }

                                // replaceAll treats its first argument as a regular expression,
                                // here a comma and space anchored at the very end of the joined
                                // list.
                                String languageSection = languages + languageList.toString().replaceAll(", $", "") +
                                        "</ul>" +
                                        "                    </div>" +
                                        "                </div>";

                                // Reached only with a non-empty list, so an empty languages
                                // section never shows a bare heading.
                                skeleton = skeleton.replace("#language", languageSection);
                            }


                        }
                        skeleton = skeleton.replace("#language", "");

                        break;
                    case 13:
                        if (sections.get(i).getIsChecked() == 1) {


                            String otherInformation =
                                    "<div class=\"common right_common\" id=\"additional\" data-sort=" + sections.get(i).getOriginalId() + ">" +
                                            "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>" +
                                            "                    <div class=\"job\">";


                            if (ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()).size() > 0) {

                                List<TextItem> otherDetails = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()));

                                // Built with string concatenation in the loop, like education,
                                // rather than a StringBuilder.
                                String otherdetails = "";

                                for (int j = 0; j < otherDetails.size(); j++) {
                                    // Additional-information lines are closed by paragraphEnd.
                                    // The two closing divs in the replace below match the two
                                    // opened in the otherInformation header.
                                    otherdetails = otherdetails + "<p>" + escapeHtml(otherDetails.get(j).getText()) + paragraphEnd;
                                }

                                skeleton = skeleton.replace("#additionalinformation", otherInformation + otherdetails + "</div>" +
                                        "         </div>");
                            }
                        }
                        skeleton = skeleton.replace("#additionalinformation", "");

                        break;

                    case 14:
                        // The signature is shown only when the section is checked, the parsed
                        // object is not null, and the JSON is not blank. In every other case the
                        // token is cleared below.
                        Signature signature =
                                ((Signature) ResumeUtils.fromJsonByType(sections.get(i).getJsonData(), sections.get(i).getDetailType()));

                        if (sections.get(i).getIsChecked() == 1) {
                            // A null parse result skips both inserts and leaves the token for the
                            // unconditional clear after these ifs.
                            if (signature != null) {
                                // The image loads from the app's images directory by file name and
                                // is drawn at a fixed 200x60 pixels, whatever the source size.
                                String signatureHtml = "<div id=\"signature\" class=\"yui-gf last\">" +
                                        "                <table style=\"width: 30%;float: right;\">" +
                                        "                    <tbody>" +
                                        "                    <tr>" +
                                        "                        <td style=\"vertical-align:bottom\"><span><b>Signature:</b></span></td>" +
                                        "                        <td style=\"border-bottom: 1.5px solid;\"><img src=\"file:////" + ResumeUtils.getImagesDir(context) + "/" + escapeHtml(signature.getImageName()) + "\" width=\"200px\"" +
                                        "                                                                     height=\"60px\"></td>" +
                                        "                    </tr>" +
                                        "                    <tr>" +
                                        "                        <td></td>" +
                                        "                        <td style=\"text-align:center\"><b></b></td>" +
                                        "                    </tr>" +
                                        "                    </tbody>" +
                                        "                </table>" +
                                        "            </div>";
                                // Whitespace-only JSON reaches this check only if the parse above
                                // returned a non-null Signature; in that case the token is removed
                                // here instead of filled.
                                if (sections.get(i).getJsonData().trim().length() != 0) {
                                    skeleton = skeleton.replace("#signature", signatureHtml);
                                } else {
                                    skeleton = skeleton.replace("#signature", "");
                                }
                            }
                        }
                        skeleton = skeleton.replace("#signature", "");

                        break;

                    // Any detail type outside 1 to 14 falls here; custom sections use such types,
                    // and a type may be repeated across several sections.
                    default:
                        // Trace: custom sections of types 20, 20, 21 give two blocks, for 20 and
                        // 21, in list order; types 20, 21, 20 give three, because the check
                        // compares only with the last custom type handled, and sections handled by
                        // cases 1 to 14 do not reset it.
                        if (sections.get(i).getIsCustom() == 1) {

                            // Only the first of a run of consecutive custom sections with the same
                            // detail type is processed. Non-custom sections with unknown types are
                            // ignored entirely.
                            if (lastCustomDetailType != sections.get(i).getDetailType()) {
                                // The heading comes from this section's detail name, so each
                                // distinct custom type gets its own titled block with its original
                                // id in data-sort.
                                String custom = "<div class=\"common right_common\" id=\"custom\" data-sort=" + sections.get(i).getOriginalId() + ">" +
                                        "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + " </h2>";
                                // Updated before the list parse, so a custom section with empty
                                // data still blocks a directly following custom section of the
                                // same type.
                                lastCustomDetailType = sections.get(i).getDetailType();


                                // Custom entries are read as Project items with the same parser
                                // used for projects and publications.
                                if (ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()) != null &&
                                        ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()).size() > 0) {


                                    List<Project> projects = new ArrayList<>(ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()));

                                    // Example: with isTitle 0, an entry with subtitle "Award" and
                                    // details "Won" yields a ptitle div "Award" and a paragraph
                                    // "Won"; with isTitle 1 it yields only a paragraph "Award".
                                    String details = "";

                                    for (int k = 0; k < projects.size(); k++) {
                                        // When isTitle is non-zero, the separate title heading is
                                        // dropped and the title is shown in the paragraph instead
                                        // of the description.
                                        details = details + "<div class=\"job\">" + ((sections.get(i).getIsTitle() != 0) ? "" : ("                        <div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">" + projects.get(k).getSubtitle() + "</div>")) +
                                                "                        <p>" + ((sections.get(i).getIsTitle() != 0) ? projects.get(k).getSubtitle() : projects.get(k).getDetails()) + "</p>" +
                                                "                    </div>";
                                    }
                                    // The marker stays after each custom section for the next one.
                                    skeleton = skeleton.replace("#customsection", custom + details + " </div>#customsection");

                                }

                            }


                        }
                        break;
                }
            }
            // What is left of the custom section token is always removed.
            skeleton = skeleton.replace("#customsection", "");
            // Runs after every insert, so line breaks typed into any field, which htmlEncode
            // leaves untouched, show as <br/> in the rendered page. Newlines in the skeleton
            // itself are converted too.
            skeleton = skeleton.replace("\n", "<br/>");
            // Removed after the newline conversion; the token is replaced with nothing, so no
            // footer styles are added here.
            skeleton = skeleton.replace("#footercss", "");

            // A token is cleared only when a section of its type is in the list, so a skeleton
            // token with no matching section remains in the returned text.
            return skeleton;

        } catch (Exception e) {
            // The stack trace is only printed, and callers receive nothing but the null return
            // below.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns an inline style attribute that hides a table row when the value is blank after
     * trimming. For example, "  " gives ` style="display: none; " `. The value must not be null.
     */
    public String styleDisplay(String value) {
        // Example: "1990" gives a style with display visible, so the row shows; the trailing space
        // keeps the attribute apart from the closing bracket of the tr tag it is placed in.
        return " style=\"display: " + ((value.trim().length() > 0) ? "visible;" : "none;") + " \" ";
    }

    /**
     * Returns the separator only when both strings are non-empty. Length is checked without
     * trimming, so ("a", " ", " - ") still returns " - ". Neither argument may be null.
     */
    public String separatorIfBothPresent(String one, String two, String separator) {
        // Example: ("2019", "2021", " - ") gives " - ", so the duration reads 2019 - 2021.
        if (one.length() > 0 && two.length() > 0) {
            return separator;
        } else {
            // Empty when either side is empty, so a missing end date leaves just the start date
            // with no dangling separator.
            return "";
        }
    }

    /**
     * Escapes markup characters in user text so names and descriptions are not read as tags. Null
     * passes through unchanged rather than becoming an empty string.
     */
    private String escapeHtml(String value) {
        // TextUtils.htmlEncode replaces <, >, & and both quote characters with entities, so a
        // value can sit inside element text or a double-quoted attribute such as an image src
        // without ending it early.
        return value == null ? null : TextUtils.htmlEncode(value);
    }
}
