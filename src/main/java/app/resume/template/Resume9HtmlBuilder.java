/*
 * Fills an HTML resume template by swapping #-prefixed placeholder tokens for markup built from a
 * list of sections, each carrying a type number, a title, flags and JSON content. build walks the
 * list once, parses each section's JSON through ResumeOtherListActivity's list parsers or
 * ResumeUtils.fromJsonByType, escapes every user value through escapeHtml and writes the result
 * back into templateHtml, which is reassigned after every replace. The only state carried from one
 * section to another is the escaped personal name, which the signature block reuses. displayStyle
 * and separatorIfBoth are small helpers that hide blank rows and join paired fields. Any exception
 * abandons the whole build and yields null rather than a partly filled page.
 */
package app.resume.template;

import android.content.Context;
import android.text.TextUtils;

import app.resume.ResumeUtils;
import app.resume.section.TemplateSection;
import com.elrovik.directnaukri.activities.ResumeOtherListActivity;

import java.util.ArrayList;
import java.util.List;

import app.resume.model.Education;
import app.resume.model.Experience;
import app.resume.model.Objective;
import app.resume.model.PersonalDetails;
import app.resume.model.Project;
import app.resume.model.Reference;
import app.resume.model.Signature;
import app.resume.model.Skill;
import app.resume.model.TextItem;

/**
 * Builds one resume layout by filling placeholder tokens in an HTML template with markup for each
 * section type from 1 to 14.
 */
public class Resume9HtmlBuilder {

    List<TemplateSection> sections = new ArrayList<TemplateSection>();


    /**
     * Replaces each #token in the template with the markup for the section whose type matches.
     * String.replace swaps every occurrence and scans the whole string built so far. A token
     * spelled inside text inserted by an earlier section is therefore also replaced when its own
     * section is handled later. Returns null if anything throws.
     */
    public String build(String templateHtml, List<TemplateSection> inSections, Context context) {

        // Each list-based case assigns a fresh builder before using it, so items from one section
        // never carry into the next. It is declared here only so every case can share the one
        // variable.
        StringBuilder sb;
        // Stays empty until a type 1 section has been handled; the signature block prints whatever
        // this holds at that point.
        String personal_names = "";

        // Holds the detail type of the section being handled and picks the switch branch. Values 1
        // to 14 have fixed cases, and anything else, including 0 and negatives, falls to the
        // default branch.
        int type;
        // The try covers the loop and the final newline pass. A throw anywhere, for example trim
        // on null content or a failed cast after parsing, leaves the partly replaced template
        // unused and sends control to the catch.
        try {
            // Sections are handled in list order, but each block lands wherever its token sits in
            // the template. Page order comes from the template, and getOriginalId only reaches the
            // data-sort attribute. When two sections share a type, the first one consumes the
            // token and any later one finds nothing to replace, even if the first rendered
            // nothing.
            for (int i = 0; i < inSections.size(); i++) {
                // Read once per section to choose a case. Several cases call getDetailType again
                // on the same section when parsing, which gives the same value.
                type = inSections.get(i).getDetailType();
                // Every case ends with break, so exactly one branch runs for each section and no
                // branch falls through into the next.
                switch (type) {
                    case 1:
                        // The escaped name is kept in personal_names for the signature block (type
                        // 14). The personal details section must come before the signature in the
                        // list, or the name printed under the signature stays empty.
                        PersonalDetails pd = (PersonalDetails)ResumeUtils.fromJsonByType(inSections.get(i).getJsonData(),inSections.get(i).getDetailType());

                        // Escaped once here and reused unchanged in the type 14 markup, so the
                        // signature block does not escape it again. A later type 1 section
                        // overwrites this value for any signature handled after it.
                        personal_names = escapeHtml(pd.getName());

                        // Header block. The email and phone share one line split by " | ". The
                        // extra detail, additional detail and LinkedIn rows are hidden through
                        // displayStyle when blank. The photo container is hidden when the photo
                        // name has length 0. Otherwise the image is loaded by file name from the
                        // image directory that ResumeUtils returns.
                        String personaldetails = "<div class=\"yui-u first\" style=\"width:100%\">" +
                                "                    <div class=\"parent_div_2\"" +
                                "                         style=\"width:70%;margin: 0 auto;text-align:left;display:inline-block\">" +
                                "                        <h2 id=\"name\">" + personal_names + "</h2>" +
                                "                        <p id=\"address\">" + escapeHtml(pd.getAddress()) + "</p>" +
                                "                        <p id=\"email\">" + escapeHtml(pd.getEmail()) + " | " +
                                escapeHtml(pd.getPhone()) + "</p>" +
                                "                        <p " + displayStyle(pd.getDate()) + " id=\"email\">" +
                                escapeHtml(pd.getDate()) + "</p>" +
                                "                        <p " + displayStyle(pd.getSummary()) + " id=\"email\">" +
                                escapeHtml(pd.getSummary()) + "</p>" +
                                "                        <p " + displayStyle(pd.getNotes()) + " id=\"email\"><b>in </b>" +
                                escapeHtml(pd.getNotes()) + "</p>" +
                                "                    </div>" +
                                "                    <div class=\"parent_div_1\"" +
                                "                         style=\"display:inline-block;width: 28%;display: " +
                                ((pd.getPhotoPath().length() != 0) ? "visible" : "none") + ";" +
                                "text-align: right;\"" +
                                "                         id=\"profilephpoto\">" +
                                "                        <img src=\"file:////" + ResumeUtils.getImagesDir(context) + "/" + escapeHtml(pd.getPhotoPath()) + "\" " +
                                "class=\"left\" style=\"width:120px;\">" +
                                "                    </div>" +
                                "                </div>";
                        // Blank or whitespace-only content removes the whole header block,
                        // although the markup above was still built from pd first.
                        if ((inSections.get(i).getJsonData().trim().length() == 0)) {
                            // Only the raw JSON string is tested. Non-blank JSON whose fields are
                            // all empty still draws the header, with the optional rows hidden by
                            // displayStyle and the fixed rows left empty.
                            personaldetails = "";
                        }

                        // This case has no separate trailing clear as the list sections do. A
                        // blank section instead replaces the token with the empty string assigned
                        // just above.
                        templateHtml = templateHtml.replace("#personaldetails", personaldetails);
                        break;

                    case 2:

                        // Holds the list items for this section only; it is appended after the
                        // heading markup once every entry has been added.
                        sb = new StringBuilder();

                        // The heading markup is built up front but only used when the list has
                        // entries; otherwise the whole section is dropped.
                        String education_html = "<div class=\"yui-gf first\" id=\"education\" data-sort=\"" +
                                inSections.get(i).getOriginalId() + "\">" +
                                "                    <div class=\"yui-u first\">" +
                                "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                "                    </div>" +
                                "                    <div class=\"yui-u\">" +
                                "                        <ul>";

                        // The parser runs on the same JSON up to three times: once for the null
                        // test, once for the size test and once for the copy below. Each call
                        // parses again, so the list that is drawn is the third result.
                        if ((ResumeOtherListActivity.parseEducationList(inSections.get(i).getJsonData()) != null) &&
                                (ResumeOtherListActivity.parseEducationList(inSections.get(i).getJsonData()).size() > 0)) {
                            // The copy gives an ArrayList that the loop indexes with get(j),
                            // whatever list type the parser returned.
                            ArrayList<Education> educationList = new ArrayList<Education>(ResumeOtherListActivity.parseEducationList(inSections.get(i).getJsonData()));

                            // Entries are appended in the order the parser returns them, so their
                            // order on the page follows the JSON order.
                            for (int j = 0; j < educationList.size(); j++) {
                                // Each entry shows the degree as the item title, then the
                                // institution, then the board in bold, then the year as a small
                                // heading.
                                String fieldsEns = "<li>" +
                                        "                                <div class=\"job\">" +
                                        "                                    <h2 class=\"htitle\">" +
                                        escapeHtml(educationList.get(j).getDegree()) + "</h2>" +
                                        "                                    <p>" + escapeHtml(educationList.get(j).getEduName()) + "</p>" +
                                        "                                    <p><strong>" +
                                        escapeHtml(educationList.get(j).getEduBoard()) + "</strong></p>" +
                                        "                                    <h4>" + escapeHtml(educationList.get(j).getYear()) + "</h4>" +
                                        "                                </div>" +
                                        "                            </li>";
                                // Items are appended one after another with no separator; the li
                                // tags alone divide them.
                                sb.append(fieldsEns);
                            }
                            // The closing tags match the ul and the two divs opened in the heading
                            // markup; changing one side without the other leaves unbalanced HTML.
                            education_html = education_html + sb + "</ul>" +
                                    "                    </div>" +
                                    "                </div>";

                            // The finished block, heading included, replaces every occurrence of
                            // the token, so a template that spells #education twice gets the block
                            // twice.
                            templateHtml = templateHtml.replace("#education", education_html);
                        }

                        // Clears the token when the list is absent or empty, so no placeholder
                        // text reaches the page. After a successful insert the token is already
                        // gone and this replace changes nothing. The heading goes with it, so an
                        // empty section leaves no title behind.
                        templateHtml = templateHtml.replace("#education", "");

                        break;

                    case 3:

                        sb = new StringBuilder();

                        // Same frame as education. The data-sort attribute carries the section's
                        // original id so the page can read the user's ordering, while placement
                        // still follows the token.
                        String experience_html = "<div class=\"yui-gf\" id=\"experience\" data-sort=\"" +
                                inSections.get(i).getOriginalId() + "\">" +
                                "                    <div class=\"yui-u first\">" +
                                "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                "                    </div>" +
                                "                    <div class=\"yui-u\">" +
                                "                        <ul>";

                        // As with education, the parser runs again for each test and for the copy;
                        // a null or empty result skips straight to the trailing clear.
                        if ((ResumeOtherListActivity.parseExperienceList(inSections.get(i).getJsonData()) != null)
                                && (ResumeOtherListActivity.parseExperienceList(inSections.get(i).getJsonData()).size() > 0)) {
                            ArrayList<Experience> experienceList = new ArrayList<Experience>(ResumeOtherListActivity.parseExperienceList(inSections.get(i).getJsonData()));

                            // Entries keep the order of the parsed list. Title, company, dates and
                            // description are the four values read from each Experience.
                            for (int j = 0; j < experienceList.size(); j++) {
                                // The dates are joined with " - " only when both are non-empty.
                                // Start "A" and end "B" give "A - B"; start "A" and an empty end
                                // give just "A".
                                String fieldsExp = " <li>" +
                                        "                                <div class=\"job\">" +
                                        "                                    <h2 class=\"htitle\">" +
                                        escapeHtml(experienceList.get(j).getTitle()) +
                                        "</h2>" +
                                        "                                    <p>" +
                                        escapeHtml(experienceList.get(j).getCompany()) + "</p>" +
                                        "                                    <h4>" +
                                        escapeHtml(experienceList.get(j).getStartDate()) +
                                        separatorIfBoth(experienceList.get(j).getStartDate(), experienceList.get(j).getEndDate(), " - ") +
                                        escapeHtml(experienceList.get(j).getEndDate()) +
                                        "</h4>" +
                                        "                                    <p class=\"enlarge\">" +
                                        escapeHtml(experienceList.get(j).getDescription()) + "</p>" +
                                        "                                </div>" +
                                        "                            </li>";
                                // Appends the finished item; no ordering by date is applied here.
                                sb.append(fieldsExp);
                            }
                            // Closes the ul and the two divs opened in the heading markup, in the
                            // same pattern as education.
                            experience_html = experience_html + sb + "</ul>" +
                                    "                    </div>" +
                                    "                </div>";
                            // Replaces every #experience occurrence with the filled block, heading
                            // first and then the items.
                            templateHtml = templateHtml.replace("#experience", experience_html);
                        }
                        // Same leftover-token clear as for education: a no-op after an insert,
                        // removes the placeholder when there are no entries.
                        templateHtml = templateHtml.replace("#experience", "");


                        break;

                    case 4:

                        sb = new StringBuilder();

                        // Skills use a full-width ul so each item spans the right-hand column. The
                        // token for this block is #skillssection, which differs from the div id.
                        String skills_html = " <div class=\"yui-gf\" id=\"skills\" data-sort=\"" +
                                inSections.get(i).getOriginalId() + "\">" +
                                "                    <div class=\"yui-u first\">" +
                                "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                "                    </div>" +
                                "                    <div class=\"yui-u\">" +
                                "                        <ul style=\"width:100%\">";

                        // A null or empty skill list skips drawing; the heading built above is
                        // then discarded with the token clear.
                        if ((ResumeOtherListActivity.parseSkillList(inSections.get(i).getJsonData()) != null)
                                && (ResumeOtherListActivity.parseSkillList(inSections.get(i).getJsonData()).size() > 0)) {
                            // Copies the third parse result so the loop below can index it.
                            ArrayList<Skill> skillList = new ArrayList<Skill>(ResumeOtherListActivity.parseSkillList(inSections.get(i).getJsonData()));

                            // Only getNote is read from each Skill, and each note becomes one
                            // plain li with no inner markup.
                            for (int j = 0; j < skillList.size(); j++) {
                                String fieldsSkill = "<li>" + escapeHtml(skillList.get(j).getNote()) + "</li>";
                                // Items are joined with no separator, in list order.
                                sb.append(fieldsSkill);
                            }
                            // Closes the full-width ul and the two divs from the heading markup.
                            skills_html = skills_html + sb + "</ul>" +
                                    "                    </div>" +
                                    "                </div>";
                            // The skills block goes wherever #skillssection sits; every occurrence
                            // receives the same block.
                            templateHtml = templateHtml.replace("#skillssection", skills_html);

                        }
                        // Clears the skills token when there are no skills; a no-op after a
                        // successful insert.
                        templateHtml = templateHtml.replace("#skillssection", "");

                        break;

                    case 5:

                        // The cast expects fromJsonByType to return an Objective for this type.
                        // Any other object type throws ClassCastException, and a null result only
                        // fails later when getObjective is called in the drawing branch.
                        Objective objective = (Objective) ResumeUtils.fromJsonByType(inSections.get(i).getJsonData(),inSections.get(i).getDetailType());
                        // Parsing has already run on the content above, before this null check.
                        // Null content and whitespace-only content both clear the token without
                        // drawing the block.
                        if (inSections.get(i).getJsonData() == null) {
                            // Null content clears the token here, so the trim in the else branch
                            // never runs on null.
                            templateHtml = templateHtml.replace("#objective", "");

                        } else {
                            // A length is never negative, so this test is the same as an exact
                            // zero check after trimming.
                            if (inSections.get(i).getJsonData().trim().length() <= 0) {

                                templateHtml = templateHtml.replace("#objective", "");
                            } else {
                                // The objective is a single enlarged paragraph with no list. Since
                                // no trailing clear follows, each of the three branches has to
                                // replace #objective itself, and each one does.
                                templateHtml = templateHtml.replace("#objective", "<div class=\"yui-gf\" " +
                                        "id=\"objective\" data-sort=\"" +
                                        inSections.get(i).getOriginalId() + "\">" +
                                        "                    <div class=\"yui-u first\">" +
                                        "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                        "                    </div>" +
                                        "                    <div class=\"yui-u\">" +
                                        "                        <p class=\"enlarge\">" +
                                        escapeHtml(objective.getObjective()) + "</p>" +
                                        "                    </div>" +
                                        "                </div>");
                            }
                        }
                        break;

                    case 6:

                        // The builder is created even when the section is hidden, in which case it
                        // stays unused.
                        sb = new StringBuilder();

                        // From this type on, a section is drawn only when getIsChecked() is
                        // exactly 1. Types 1 to 5 have no visibility check and render whenever
                        // they have content.
                        if (inSections.get(i).getIsChecked() == 1) {
                            // The heading markup is built only inside the visibility check, so a
                            // hidden references section never parses its JSON.
                            String references_html = "<div class=\"yui-gf\" id=\"references\" data-sort=\"" +
                                    inSections.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first\">" +
                                    "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u\">" +
                                    "                        <ul>";
                            // A visible section with no entries still ends with nothing drawn,
                            // because the trailing clear removes the token along with the unused
                            // heading.
                            if ((ResumeOtherListActivity.parseReferenceList(inSections.get(i).getJsonData()) != null)
                                    && (ResumeOtherListActivity.parseReferenceList(inSections.get(i).getJsonData()).size() > 0)) {
                                // Copies the third parse result into an indexable list for the
                                // loop below.
                                ArrayList<Reference> referenceList = new ArrayList<Reference>(ResumeOtherListActivity.parseReferenceList(inSections.get(i).getJsonData()));

                                // Each reference shows name, designation, company and a contact
                                // line, in that order, following the parsed list order.
                                for (int j = 0; j < referenceList.size(); j++) {
                                    // The email and phone share one line and get " | " between
                                    // them only when both are non-empty.
                                    String fields = "<li>" +
                                            "                                <div class=\"job last\">" +
                                            "                                    <h2 class=\"htitle\">" +
                                            escapeHtml(referenceList.get(j).getName()) +
                                            "</h2>" +
                                            "                                    <p>" +
                                            escapeHtml(referenceList.get(j).getDesignation()) +
                                            "</p>" +
                                            "                                    <p>" +
                                            escapeHtml(referenceList.get(j).getCompany()) +
                                            "</p>" +
                                            "                                    <p>" +
                                            escapeHtml(referenceList.get(j).getEmail()) +
                                            separatorIfBoth(referenceList.get(j).getEmail(), referenceList.get(j).getPhone(), " | ") +
                                            escapeHtml(referenceList.get(j).getPhone()) +

                                            "</p>" +
                                            "                                </div>" +
                                            "                            </li>";
                                    // Items are appended with no separator between them.
                                    sb.append(fields);
                                }
                                // Closes the ul and two divs from the heading markup, as in the
                                // earlier list sections.
                                references_html = references_html + sb + "</ul>" +
                                        "                    </div>" +
                                        "                </div>";
                                // Fills every #references occurrence with the complete block.
                                templateHtml = templateHtml.replace("#references", references_html);
                            }
                        }

                        // Runs on every path: hidden, empty and already filled all end with no
                        // #references left in the text.
                        templateHtml = templateHtml.replace("#references", "");
                        break;

                    case 7:

                        sb = new StringBuilder();

                        if (inSections.get(i).getIsChecked() == 1) {
                            // Each project is drawn with its subtitle as the item title and its
                            // details as an enlarged paragraph beneath it.
                            String projects_html = "<div class=\"yui-gf\" id=\"project\" data-sort=\"" +
                                    inSections.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first\">" +
                                    "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u\">" +
                                    "                        <ul>";
                            // The project parser is called up to three times here, as in the other
                            // list sections; a null or empty result leaves only the trailing clear
                            // to act.
                            if ((ResumeOtherListActivity.parseProjectList(inSections.get(i).getJsonData()) != null)
                                    && (ResumeOtherListActivity.parseProjectList(inSections.get(i).getJsonData()).size() > 0)) {
                                // Copies the third parse result so the loop can use get(j).
                                ArrayList<Project> projectList = new ArrayList<Project>(ResumeOtherListActivity.parseProjectList(inSections.get(i).getJsonData()));


                                // Entries stay in parsed order.
                                for (int j = 0; j < projectList.size(); j++) {
                                    String fields = "<li>" +
                                            "                                <div class=\"job last\">" +
                                            "                                    <h2 class=\"htitle\">" +
                                            escapeHtml(projectList.get(j).getSubtitle()) +
                                            "</h2>" +
                                            "                                    <p class=\"enlarge\">" +
                                            escapeHtml(projectList.get(j).getDetails()) + "</p>" +
                                            "                                </div>" +
                                            "                            </li>";
                                    // Appends each finished li with no separator.
                                    sb.append(fields);
                                }
                                // Closes the ul and two divs opened in the heading markup.
                                projects_html = projects_html + sb + "</ul>" +
                                        "                    </div>" +
                                        "                </div>";
                                // Every #project occurrence receives the filled block.
                                templateHtml = templateHtml.replace("#project", projects_html);
                            }
                        }
                        // Clears the token on the hidden and empty paths; after a fill there is
                        // nothing left to match.
                        templateHtml = templateHtml.replace("#project", "");

                        break;

                    case 8:

                        sb = new StringBuilder();
                        // Like the other types from 6 on, nothing is drawn unless getIsChecked()
                        // returns exactly 1; any other value, 0 or 2 alike, hides the section.
                        if (inSections.get(i).getIsChecked() == 1) {
                            String interests_html = "<div class=\"yui-gf\" id=\"interest\" data-sort=\"" +
                                    inSections.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first\">" +
                                    "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u\">" +
                                    "                        <ul style=\"width:100%\">";

                            // Interests use parseOtherList, which yields TextItem entries holding
                            // one text value each.
                            if ((ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()) != null)
                                    && (ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()).size() > 0)) {
                                // Copies the third parse result for indexed access.
                                ArrayList<TextItem> interestList = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()));

                                for (int j = 0; j < interestList.size(); j++) {
                                    // Each interest is a plain li holding only its escaped text.
                                    String fields = "<li>" + escapeHtml(interestList.get(j).getText()) + "</li>";
                                    sb.append(fields);
                                }
                                // The closing markup starts with a space before </ul>. Whitespace
                                // between tags does not change how the block is drawn.
                                interests_html = interests_html + sb + " </ul>" +
                                        "                    </div>" +
                                        "                </div>";
                                // Fills every #interest occurrence.
                                templateHtml = templateHtml.replace("#interest", interests_html);
                            }
                        }
                        // Clears the interest token on every remaining path.
                        templateHtml = templateHtml.replace("#interest", "");


                        break;


                    case 9:

                        sb = new StringBuilder();

                        if (inSections.get(i).getIsChecked() == 1) {
                            // Achievements share parseOtherList with interests, but the right-hand
                            // column uses class yui-u last and each item is wrapped in an enlarged
                            // paragraph.
                            String achievements_html = "<div class=\"yui-gf\" id=\"achievement\" data-sort=\"" +
                                    inSections.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first\">" +
                                    "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u last\">" +
                                    "                        <ul>";
                            // A null or empty achievement list leaves only the trailing clear to
                            // act.
                            if ((ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()) != null)
                                    && (ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()).size() > 0)) {
                                // Copies the third parse result for the loop.
                                ArrayList<TextItem> achievementList = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()));

                                for (int j = 0; j < achievementList.size(); j++) {
                                    // Each achievement is an li containing one enlarged paragraph
                                    // of escaped text.
                                    String fields = "<li><p class=\"enlarge\">" + escapeHtml(achievementList.get(j).getText()) + "</p></li>";
                                    sb.append(fields);
                                }
                                // Closes the ul and the two divs opened in the heading markup.
                                achievements_html = achievements_html + sb + "</ul>" +
                                        "                    </div>" +
                                        "                </div>";
                                // Fills every #achievement occurrence.
                                templateHtml = templateHtml.replace("#achievement", achievements_html);
                            }
                        }
                        // Removes any #achievement left on the hidden and empty paths.
                        templateHtml = templateHtml.replace("#achievement", "");

                        break;

                    case 10:

                        sb = new StringBuilder();

                        if (inSections.get(i).getIsChecked() == 1) {
                            // Activities use the same parser, markup and column class as
                            // achievements; only the div id, token and heading text differ.
                            String activities_html = "<div class=\"yui-gf\" id=\"activities\" data-sort=\"" +
                                    inSections.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first\">" +
                                    "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u last\">" +
                                    "                        <ul>";
                            // As before, the parser runs up to three times on the same JSON.
                            if ((ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()) != null)
                                    && (ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()).size() > 0)) {
                                // Copies the third parse result into an indexable list.
                                ArrayList<TextItem> activityList = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()));

                                for (int j = 0; j < activityList.size(); j++) {
                                    // Each activity becomes an li with one enlarged paragraph.
                                    String fields = "<li><p class=\"enlarge\">" + escapeHtml(activityList.get(j).getText()) + "</p></li>";
                                    sb.append(fields);
                                }
                                // Closes the ul and the two divs from the heading markup.
                                activities_html = activities_html + sb + "</ul>" +
                                        "                    </div>" +
                                        "                </div>";
                                // Fills every #activities occurrence.
                                templateHtml = templateHtml.replace("#activities", activities_html);
                            }
                        }
                        // Clears the activities token on every remaining path.
                        templateHtml = templateHtml.replace("#activities", "");

                        break;

                    case 11:

                        sb = new StringBuilder();

                        if (inSections.get(i).getIsChecked() == 1) {
                            // Publications reuse the project markup but use class job on each
                            // entry, where projects use job last.
                            String publications_html = "<div class=\"yui-gf\" id=\"publication\" data-sort=\"" +
                                    inSections.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first\">" +
                                    "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u\">" +
                                    "                        <ul>";
                            // Publications are read with the project list parser, so each entry
                            // shows a title and a description.
                            if ((ResumeOtherListActivity.parseProjectList(inSections.get(i).getJsonData()) != null)
                                    && (ResumeOtherListActivity.parseProjectList(inSections.get(i).getJsonData()).size() > 0)) {
                                // The Project entries here come from publication JSON; getSubtitle
                                // gives the title and getDetails the text.
                                ArrayList<Project> projectList = new ArrayList<Project>(ResumeOtherListActivity.parseProjectList(inSections.get(i).getJsonData()));

                                // Entries keep the parsed order.
                                for (int j = 0; j < projectList.size(); j++) {
                                    String fields = "<li>" +
                                            "                                <div class=\"job\">" +
                                            "                                    <h2 class=\"htitle\">" +
                                            escapeHtml(projectList.get(j).getSubtitle()) +
                                            "</h2>" +
                                            "                                    <p class=\"enlarge\">" +
                                            escapeHtml(projectList.get(j).getDetails()) +
                                            "</p>" +
                                            "                                </div>" +
                                            "                            </li>";
                                    // Appends each li with no separator.
                                    sb.append(fields);
                                }
                                // Closes the ul and two divs from the heading markup.
                                publications_html = publications_html + sb + "</ul>" +
                                        "                    </div>" +
                                        "                </div>";
                                // Fills every #publication occurrence.
                                templateHtml = templateHtml.replace("#publication", publications_html);
                            }
                        }
                        // Removes any #publication left after the hidden and empty paths.
                        templateHtml = templateHtml.replace("#publication", "");

                        break;

                    case 12:

                        sb = new StringBuilder();

                        if (inSections.get(i).getIsChecked() == 1) {
                            // Languages use a full-width ul like skills, with one plain li per
                            // language.
                            String languages_html = "<div class=\"yui-gf\" id=\"language\" data-sort=\"" +
                                    inSections.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first\">" +
                                    "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u\">" +
                                    "                        <ul style=\"width:100%\">";

                            // A null or empty list leaves the heading unused and the token for the
                            // clear that follows.
                            if ((ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()) != null)
                                    && (ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()).size() > 0)) {
                                // Copies the third parse result for indexed access.
                                ArrayList<TextItem> languageList = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()));

                                for (int j = 0; j < languageList.size(); j++) {
                                    // Only the escaped text of each TextItem is shown.
                                    String fields = "<li>" + escapeHtml(languageList.get(j).getText()) +
                                            "</li>";
                                    // Items are appended with no separator.
                                    sb.append(fields);
                                }
                                // Closes the full-width ul and the two divs from the heading
                                // markup.
                                languages_html = languages_html + sb + "</ul>" +
                                        "                    </div>" +
                                        "                </div>";
                                // Fills every #language occurrence with the block.
                                templateHtml = templateHtml.replace("#language", languages_html);
                            }
                            // For languages the leftover token is cleared inside the visible
                            // branch and again in the else branch. Together these do the same as
                            // the single trailing clear used by the other sections.
                            templateHtml = templateHtml.replace("#language", "");
                        } else {
                            // A hidden languages section only clears the token and never parses
                            // its JSON.
                            templateHtml = templateHtml.replace("#language", "");
                        }
                        break;

                    case 13:

                        sb = new StringBuilder();

                        if (inSections.get(i).getIsChecked() == 1) {
                            // The heading markup here opens only the outer div and the right-hand
                            // column div, with no ul, to match the paragraph-only entries below.
                            String additional_info_html = "<div class=\"yui-gf\" id=\"additional\" data-sort=\"" +
                                    inSections.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first\">" +
                                    "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u last\">";
                            // A null or empty list draws nothing; the token is then cleared by the
                            // trailing replace.
                            if ((ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()) != null)
                                    && (ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()).size() > 0)) {
                                // Copies the third parse result for the loop.
                                ArrayList<TextItem> additionalList = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(inSections.get(i).getJsonData()));
                                // Paragraphs are gathered into this string with +=, so sb stays
                                // unused in this case.
                                String fields = "";

                                for (int j = 0; j < additionalList.size(); j++) {
                                    // Additional information entries become plain paragraphs with
                                    // no list wrapper, so the closing markup ends two divs rather
                                    // than a ul.
                                    fields += "<p class=\"enlarge\">" +
                                            escapeHtml(additionalList.get(j).getText()) +
                                            "</p>";
                                }
                                // Closes the column div and the outer div, the two opened in the
                                // heading markup.
                                additional_info_html = additional_info_html + fields + "</div>" +
                                        "                </div>";
                                // Fills every #additionalinformation occurrence.
                                templateHtml = templateHtml.replace("#additionalinformation", additional_info_html);
                            }
                        }
                        // Clears the additional information token on every remaining path.
                        templateHtml = templateHtml.replace("#additionalinformation", "");

                        break;

                    case 14:

                        // Parsing runs before the visibility check, so a hidden signature section
                        // is still parsed. A throw here, or a result that is not a Signature, ends
                        // the whole build with null.
                        Signature signature = (Signature)ResumeUtils.fromJsonByType(inSections.get(i).getJsonData(), inSections.get(i).getDetailType());

                        // Only a value of exactly 1 makes the signature visible.
                        if (inSections.get(i).getIsChecked() == 1) {
                            // The signature appears only when the section is visible, parses to a
                            // non-null Signature and has non-blank content. Every other path falls
                            // through to the trailing clear.
                            if (signature != null) {
                                // The signature image is drawn at 200 by 60 pixels from the image
                                // directory, with the escaped personal name from the type 1
                                // section centred beneath it.
                                String signature_html = "<div id=\"signature\" class=\"yui-gf last\">" +
                                        "                    <table style=\"width: 30%;float: right;\">" +
                                        "                        <tbody>" +
                                        "                        <tr>" +
                                        "                            <td style=\"vertical-align:bottom\"><span><b>Signature:</b></span></td>" +
                                        "                            <td style=\"border-bottom: 1.5px solid;\"><img src=\"file:////" + ResumeUtils.getImagesDir(context) + "/" + escapeHtml(signature.getImageName()) + "\"" +
                                        "                                                                         width=\"200px\"" +
                                        "                                                                         height=\"60px\"></td>" +
                                        "                        </tr>" +
                                        "                        <tr>" +
                                        "                            <td></td>" +
                                        "                            <td style=\"text-align:center\"><b>" + personal_names + "</b></td>" +
                                        "                        </tr>" +
                                        "                        </tbody>" +
                                        "                    </table>" +
                                        "                </div>";

                                // The block is built before the content is tested, so blank JSON
                                // still needs a Signature object to reach this point. Blank
                                // content then clears the token instead of drawing it.
                                if ((inSections.get(i).getJsonData().trim().length() != 0))
                                    templateHtml = templateHtml.replace("#signature", signature_html);
                                else
                                    templateHtml = templateHtml.replace("#signature", "");

                            }
                        }
                        // Runs on every path and removes any #signature still present, including
                        // after a hidden or null signature.
                        templateHtml = templateHtml.replace("#signature", "");

                        break;
                    // Catches type 0, negative types and any type above 14. Only custom sections
                    // are drawn from here; anything else is skipped and leaves the template
                    // unchanged.
                    default:

                        // Only sections whose getIsCustom() is exactly 1 are drawn. No
                        // getIsChecked test is made here, so a custom section with entries is
                        // always drawn.
                        if (inSections.get(i).getIsCustom() == 1) {
                            // A detail type of 0 is excluded here even for custom sections, so
                            // such a section adds nothing to the page.
                            if (inSections.get(i).getDetailType() != 0) {

                                // Every custom section uses the same div id, custom, and is told
                                // apart only by data-sort and its heading text.
                                String custom_section_html = "<div class=\"yui-gf\" id=\"custom\" data-sort=\"" +
                                        inSections.get(i).getOriginalId() + "\">" +
                                        "                    <div class=\"yui-u first\">" +
                                        "                        <h2>" + escapeHtml(inSections.get(i).getDetailName()) + "</h2>" +
                                        "                    </div>" +
                                        "                    <div class=\"yui-u\">" +
                                        "                        <ul>";
                                // Custom sections reuse the project parser, so each entry has a
                                // subtitle and details.
                                if ((ResumeOtherListActivity.parseProjectList(inSections.get(i).getJsonData()) != null)
                                        && (ResumeOtherListActivity.parseProjectList(inSections.get(i).getJsonData()).size() > 0)) {
                                    // Copies the third parse result so the loop can index it.
                                    ArrayList<Project> customSectionList = new ArrayList<Project>(ResumeOtherListActivity.parseProjectList(inSections.get(i).getJsonData()));
                                    // Items are gathered with += into this string rather than the
                                    // shared builder.
                                    String fields = "";
                                    // Entries keep the parsed order.
                                    for (int j = 0; j < customSectionList.size(); j++) {
                                        // getIsTitle picks the layout. When it is 0, each entry
                                        // has a subtitle heading and a details paragraph. When it
                                        // is anything else, the heading is dropped and the
                                        // subtitle becomes the paragraph, so details are never
                                        // shown. For example, subtitle "Lead" and details "Ran
                                        // team" give a heading Lead over Ran team for 0, but a
                                        // single paragraph Lead for 1.
                                        fields += "<li>" +
                                                "                                <div class=\"job\">" + ((inSections.get(i).getIsTitle() != 0) ? "" :
                                                "                                    <h2 class=\"htitle\">" +
                                                        escapeHtml(customSectionList.get(j).getSubtitle()) + "</h2>") +
                                                "                                    <p class=\"enlarge\">" +
                                                escapeHtml(inSections.get(i).getIsTitle() != 0 ? customSectionList.get(j).getSubtitle() : customSectionList.get(j).getDetails()) +
                                                "</p>" +
                                                "                                </div>" +
                                                "                            </li>";


                                    }
                                    // The marker stays after each custom section for the next one.
                                    templateHtml = templateHtml.replace("#customsection", custom_section_html + fields + "</ul></div></div>#customsection");

                                }
                            }
                        }
                        // A custom section with no entries leaves the marker as it is, so later
                        // custom sections still find it.
                        break;
                }
            }

            // What is left of this token is always cleared here.
            templateHtml = templateHtml.replace("#customsection", "");

            // Newlines become line breaks only after every section has been inserted. htmlEncode
            // leaves newline characters alone, so line breaks typed into any field survive as
            // <br/>. Every newline in the template itself is converted too, including any inside
            // head or style markup.
            templateHtml = templateHtml.replace("\n", "<br/>");

        } catch (Exception e) {
            // The trace goes to standard error, and the exception is not passed on to the caller.
            e.printStackTrace();
            // Callers must handle a null result in place of HTML. The #footercss clear after the
            // try is skipped on this path.
            return null;
        }
        // Runs only when the loop finished without an exception. The footer token is always
        // removed and nothing is ever put in its place.
        templateHtml = templateHtml.replace("#footercss", "");
        // The returned text holds no section tokens that this method handles, unless the template
        // spells a token the loop never reached, such as one whose section is missing from the
        // list.
        return templateHtml;

    }

    /**
     * Returns an inline style attribute with surrounding spaces, ready to drop inside a tag. "Ann"
     * gives ` style="display: visible; " ` and "   " gives ` style="display: none; " `, since the
     * value is trimmed first. A null argument throws, which the caller turns into a null result.
     */
    public String displayStyle(String data) {
        // Starts with a leading space so the attribute can be placed straight after the tag name
        // in the caller's markup.
        String style = " style=\"display: ";
        // Trimming first makes a value of only spaces count as blank and hidden.
        if (data.trim().length() > 0) {
            style += "visible;";
        } else {
            style += "none;";
        }
        // Ends with a trailing space so the following id attribute stays separated.
        style += " \" ";
        return style;
    }

    /**
     * TextUtils.htmlEncode escapes <, >, &, ' and ", so user text cannot close the surrounding
     * element or a quoted attribute. A null argument is returned as null rather than encoded.
     */
    private String escapeHtml(String text) {
        // The Android helper does the escaping; this wrapper adds only the null pass-through, and
        // a null returned here is then joined into the markup by the caller.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Checks length, not trimmed length, so a value of only spaces counts as present and still
     * gets the separator. A null argument throws.
     */
    public String separatorIfBoth(String value1, String value2, String separator) {
        // Both lengths must be non-zero. For example, " " and "x" return the separator because a
        // space has length 1, while "x" and "" return an empty string.
        if (value1.length() > 0 && value2.length() > 0) {
            return separator;
        }
        return "";
    }
}
