/*
 * Turns a list of resume sections into one HTML page by filling placeholders in a template string.
 * build walks the list once and switches on each entry's detail type. For each entry it parses the
 * JSON through ResumeUtils.fromJsonByType or one of the ResumeOtherListActivity parse methods,
 * builds an HTML block with every user value passed through escapeHtml, and swaps that block in
 * for the type's "#..." marker. The template string is the only state, and it is reassigned after
 * each replace, so a marker consumed by an earlier entry is gone for later ones. styleDisplay and
 * separatorIfBoth supply small fragments inside those blocks, and a final step clears leftover
 * markers and turns newlines into line breaks.
 */
package app.resume.template;

import android.content.Context;
import android.text.TextUtils;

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
import app.resume.section.TemplateSection;
import app.resume.ResumeUtils;

/**
 * The class keeps no fields, so each build call depends only on its arguments, and one instance
 * can produce any number of pages. escapeHtml is the only static helper.
 */
public class Resume10HtmlBuilder {


    /**
     * Fills each "#..." placeholder in the template with the HTML for the matching section in the
     * list and returns the finished page. Neither argument may be null. Any exception thrown along
     * the way, such as a null field reaching trim() or length(), or a parsed object of the wrong
     * type, is caught below, and the whole result is then null rather than a partly filled page,
     * so callers must handle null.
     */
    public String build(String str_html, List<TemplateSection> list, Context context) {

        // String is immutable, so every replace returns a new string and str_html must be
        // reassigned each time. The caller's own template string is never altered. The loop below
        // is the only pass over the list, and each entry is looked at exactly once.
        try {


            // Where a section appears on the page is fixed by where the template puts its
            // placeholder, not by its position in this list. The sort order is only written into
            // the data-sort attribute. If a type appears twice, the first entry consumes or clears
            // the placeholder, so later duplicates have nothing left to replace.
            for (int i = 0; i < list.size(); i++) {

                // getDetailType picks the branch. Types 1 to 14 are the built-in sections, each
                // tied to its own marker. Any other value, including 0, goes to default, which
                // acts only on custom sections. An entry whose marker is absent from the template
                // simply replaces nothing.
                switch (list.get(i).getDetailType()) {
                    case 1:
                        // The cast relies on fromJsonByType returning a PersonalDetails for type
                        // 1. Any other type lands in the catch and makes the whole build return
                        // null.
                        final PersonalDetails personalDetails = (PersonalDetails) ResumeUtils.fromJsonByType(list.get(i).getJsonData(), list.get(i).getDetailType());

                        // escapeHtml passes null through, and concatenating null writes the
                        // literal text "null". A missing name therefore shows as that word rather
                        // than as a blank.
                        String fullName = escapeHtml(personalDetails.getName());


                        // visibility:hidden, unlike display:none, still reserves the 20% photo
                        // column, so the centred name block keeps its position whether or not a
                        // photo exists. getPhotoPath() must be non-null, because length() is called on
                        // it.
                        String mergedPersonalitems = "<div class=\"yui-u first\" style=\"width:100%\">" +
                                "                    <div class=\"parent_div_1\"" +
                                "                         style=\"display:inline-block;width:20%;visibility: " + ((personalDetails.getPhotoPath().length() == 0) ? "hidden" : "visible") + ";\"" +
                                "                         id=\"profilephpoto\">" +
                                "                        <img src=\"file:////" + ResumeUtils.getImagesDir(context) +
                                "/" + escapeHtml(personalDetails.getPhotoPath()) + "\" class=\"left\" style=\"width:120px;\">" +
                                "                    </div>" +
                                "                    <div class=\"parent_div_2\"" +
                                "                         style=\"width:60%;margin: 0 auto;text-align:center;display:inline-block\">" +
                                "                        <h2 id=\"name\">" + fullName + "</h2>" +
                                "                        <p id=\"address\">" + escapeHtml(personalDetails.getAddress()) + "</p>" +
                                "                        <p id=\"email\">" + escapeHtml(personalDetails.getEmail()) +
                                "                        </p>" +
                                "                        <p id=\"mobile\">" + escapeHtml(personalDetails.getPhone()) + "</p>" +
                                "                        <p " + styleDisplay(personalDetails.getSummary()) + " id=\"mobile\">" + escapeHtml(personalDetails.getSummary()) + "</p>" +
                                "                        <p " + styleDisplay(personalDetails.getDate()) + " id=\"mobile\">" + escapeHtml(personalDetails.getDate()) + "</p>" +
                                "                        <p " + styleDisplay(personalDetails.getNotes()) + " id=\"mobile\"><b>in </b>" + escapeHtml(personalDetails.getNotes()) + "</p>" +
                                "                    </div>" +
                                "                </div>";

                        // The block is built before this check, but it is inserted only when the
                        // stored JSON is non-blank. Otherwise the placeholder is emptied.
                        if (list.get(i).getJsonData().trim().length() != 0) {

                            // replace swaps every occurrence, so a template holding
                            // "#personaldetails" twice shows the block twice. The same holds for
                            // every marker in this method.
                            str_html = str_html.replace("#personaldetails", mergedPersonalitems);
                        } else {
                            str_html = str_html.replace("#personaldetails", "");
                        }

                        break;
                    // Education, experience and skills share one pattern. Each builds a heading
                    // block, parses the JSON into a list, appends one fragment per item in parsed
                    // order, replaces the marker with the heading plus the items, and then clears
                    // the marker in case nothing was rendered. None of the three checks isChecked.
                    case 2:

                        // The heading text comes from getDetailName() rather than a fixed label,
                        // and it is escaped like the item text.
                        String mergedEdudetailsitems = "<div class=\"yui-gf first\" id=\"education\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                "                    <div class=\"yui-u first newhead\">" +
                                "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                "                    </div>" +
                                "                    <div class=\"yui-u\">" +
                                "                        <ul>";

                        // parseEducationList is called for the null test, again for the size test
                        // and once more for the copy, each time on the same JSON string. Only a
                        // non-null, non-empty result reaches the rendering branch.
                        if (ResumeOtherListActivity.parseEducationList(list.get(i).getJsonData()) != null) {
                            // Requiring at least one item means a section with an empty list shows
                            // neither its heading nor an empty list.
                            if (ResumeOtherListActivity.parseEducationList(list.get(i).getJsonData()).size() > 0) {
                                // The loop reads this ArrayList copy, so index k runs from 0 to
                                // size - 1 over the items in the order the parser returned them.
                                ArrayList<Education> educationDetailslist = new ArrayList<>(ResumeOtherListActivity.parseEducationList(list.get(i).getJsonData()));


                                // merged grows by one <li> per item through string concatenation.
                                // Three entries give three <li> elements.
                                String merged = "";

                                for (int k = 0; k < educationDetailslist.size(); k++) {

                                    // Degree is the item heading, the institution follows as a
                                    // paragraph, the year is bold and the board is an h4. Each
                                    // value is escaped first. A null value prints as the word
                                    // "null", while an empty string leaves an empty element.
                                    merged += "<li>" +
                                            "                                <div class=\"job\">" +
                                            "                                    <h2 class=\"htitle\">" + escapeHtml(educationDetailslist.get(k).getDegree()) + "</h2>" +
                                            "                                    <p>" + escapeHtml(educationDetailslist.get(k).getEduName()) + "</p>" +
                                            "                                    <p><strong>" + escapeHtml(educationDetailslist.get(k).getYear()) + "</strong></p>" +
                                            "                                    <h4>" + escapeHtml(educationDetailslist.get(k).getEduBoard()) + "</h4>" +
                                            "                                </div>" +
                                            "                            </li>";
                                }

                                // The heading block and the items go in as one replacement. If the
                                // template has no "#education", the string comes back unchanged
                                // and nothing is shown.
                                str_html = str_html.replace("#education", mergedEdudetailsitems + merged);
                            }

                        }

                        // This runs unconditionally so the placeholder never survives as literal
                        // text when the list is null or empty. If the list was rendered, the
                        // placeholder is already gone and this finds nothing to replace.
                        str_html = str_html.replace("#education", "");

                        break;
                    // Experience follows the education pattern with its own marker, id and item
                    // layout.
                    case 3:

                        String mergedexpitems = "<div class=\"yui-gf\" id=\"experience\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                "                    <div class=\"yui-u first newhead\">" +
                                "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                "                    </div>" +
                                "                    <div class=\"yui-u\">" +
                                "                        <ul>";

                        // As with education, parseExperienceList runs for each test and again for
                        // the copy. A null or empty result falls through to the clearing replace
                        // below.
                        if (ResumeOtherListActivity.parseExperienceList(list.get(i).getJsonData()) != null) {

                            if (ResumeOtherListActivity.parseExperienceList(list.get(i).getJsonData()).size() > 0) {

                                ArrayList<Experience> experiencelist = new ArrayList<>(ResumeOtherListActivity.parseExperienceList(list.get(i).getJsonData()));


                                // merged collects one fragment per experience. For two entries it
                                // holds two <li> blocks back to back.
                                String merged = "";

                                for (int k = 0; k < experiencelist.size(); k++) {

                                    // The date line joins start and end with " - " only when both
                                    // are non-empty. For example, "2019" and "2021" give "2019 -
                                    // 2021", while "2019" and "" give just "2019".
                                    merged += " <li>" +
                                            "                                <div class=\"job last\">" +
                                            "                                    <h2 class=\"htitle\">" + escapeHtml(experiencelist.get(k).getTitle()) + "</h2>" +
                                            "                                    <p>" + escapeHtml(experiencelist.get(k).getCompany()) + "</p>" +
                                            "                                    <h4>" + escapeHtml(experiencelist.get(k).getStartDate()) + separatorIfBoth(experiencelist.get(k).getStartDate(), experiencelist.get(k).getEndDate(), " - ") + escapeHtml(experiencelist.get(k).getEndDate()) + "</h4>" +
                                            "                                    <p class=\"enlarge\">" + escapeHtml(experiencelist.get(k).getDescription()) + "</p>" +
                                            "                                </div>" +
                                            "                            </li>";


                                }
                                str_html = str_html.replace("#experience", mergedexpitems + merged);

                            }

                        }

                        // This clears the placeholder when the experience list is null or empty,
                        // so no literal "#experience" reaches the page.
                        str_html = str_html.replace("#experience", "");

                        break;
                    // The skills marker is "#skillssection", not "#skills", so only that exact
                    // text in the template is replaced. Each Skill contributes only getNote() to
                    // the page.
                    case 4:

                        String mergedSkillsitems = "<div class=\"yui-gf\" id=\"skills\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                "                    <div class=\"yui-u first newhead\">" +
                                "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                "                    </div>" +
                                "                    <div class=\"yui-u\">" +
                                "                        <ul style=\"width:100%\">";

                        // parseSkillList supplies Skill objects. A null or empty list skips the
                        // block, and the marker is cleared after it.
                        if (ResumeOtherListActivity.parseSkillList(list.get(i).getJsonData()) != null) {

                            if (ResumeOtherListActivity.parseSkillList(list.get(i).getJsonData()).size() > 0) {

                                // The copy holds the skills in parsed order, and index k walks it
                                // once.
                                ArrayList<Skill> skilllist = new ArrayList<>(ResumeOtherListActivity.parseSkillList(list.get(i).getJsonData()));


                                String merged = "";

                                for (int k = 0; k < skilllist.size(); k++) {

                                    // Each skill is one bare list item with no nested markup.
                                    merged += "<li>" + escapeHtml(skilllist.get(k).getNote()) + "</li>";


                                }
                                str_html = str_html.replace("#skillssection", mergedSkillsitems + merged);

                            }

                        }

                        // This clears the placeholder when no skills parsed.
                        str_html = str_html.replace("#skillssection", "");

                        break;
                    // The objective is a single Objective, not a list, so there is no loop and no
                    // isChecked test. fromJsonByType runs before the null and blank checks on the
                    // JSON, and objective is read only on the non-blank path.
                    case 5:

                        Objective objective = (Objective) ResumeUtils.fromJsonByType(list.get(i).getJsonData(), list.get(i).getDetailType());


                        // Null or whitespace-only content removes the objective placeholder. Only
                        // non-blank content produces the block.
                        if (list.get(i).getJsonData() != null) {
                            if (list.get(i).getJsonData().trim().length() > 0) {


                                // If fromJsonByType returned null for non-blank JSON,
                                // getObjective() here would throw and build would return null. The
                                // objective text goes in as one paragraph, and its newlines become
                                // <br/> only at the end of build.
                                str_html = str_html.replace("#objective", "<div class=\"yui-gf\" id=\"objective\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                        "                    <div class=\"yui-u first newhead\">" +
                                        "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                        "                    </div>" +
                                        "                    <div class=\"yui-u\">" +
                                        "                        <p class=\"enlarge\">" + escapeHtml(objective.getObjective()) +
                                        "</p>" +
                                        "                    </div>" +
                                        "                </div>");
                            } else {
                                str_html = str_html.replace("#objective", "");

                            }

                        } else {
                            str_html = str_html.replace("#objective", "");
                        }


                        break;

                    // References, projects, interests, achievements, activities, publications,
                    // languages and additional information all follow one shape. Each tests
                    // isChecked, builds a heading, parses a list, renders the items and replaces
                    // the marker. It then clears the marker whether or not it was filled.
                    case 6:
                        // Sections 6 to 13 render only when isChecked is exactly 1. Sections 1 to 5
                        // have no such check and always render when they have content.
                        if (list.get(i).getIsChecked() == 1) {

                            // The heading block leaves its <ul> open, and the item <li> elements
                            // are appended after it in the replacement below.
                            String mergeRef = "<div class=\"yui-gf\" id=\"references\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first newhead\">" +
                                    "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u\">" +
                                    "                        <ul>";

                            // parseReferenceList yields Reference items carrying name,
                            // designation, company, email and phone.
                            if (ResumeOtherListActivity.parseReferenceList(list.get(i).getJsonData()) != null) {

                                if (ResumeOtherListActivity.parseReferenceList(list.get(i).getJsonData()).size() > 0) {

                                    ArrayList<Reference> referencearraylist = new ArrayList<>(ResumeOtherListActivity.parseReferenceList(list.get(i).getJsonData()));


                                    String merged = "";

                                    for (int k = 0; k < referencearraylist.size(); k++) {

                                        // Name is the heading, and designation and company follow
                                        // as separate paragraphs. Email and phone share one line,
                                        // joined by " | " only when both are non-empty. For
                                        // example, "e" and "p" give "e | p", while "" and "p" give
                                        // just "p".
                                        merged += "<li>" +
                                                "                                <div class=\"job last\">" +
                                                "                                    <h2 class=\"htitle\">" + escapeHtml(referencearraylist.get(k).getName()) + "</h2>" +
                                                "                                    <p>" + escapeHtml(referencearraylist.get(k).getDesignation()) + "</p>" +
                                                "                                    <p>" + escapeHtml(referencearraylist.get(k).getCompany()) + "</p>" +
                                                "                                    <p>" + escapeHtml(referencearraylist.get(k).getEmail()) + separatorIfBoth(referencearraylist.get(k).getEmail(), referencearraylist.get(k).getPhone(), " | ") + escapeHtml(referencearraylist.get(k).getPhone()) + "</p>" +
                                                "                                </div>" +
                                                "                            </li>";


                                    }
                                    str_html = str_html.replace("#references", mergeRef + merged);

                                }

                            }


                        }
                        // This also runs for disabled sections (getIsChecked() != 1), so turning a
                        // section off removes its placeholder instead of leaving the tag text in
                        // the page.
                        str_html = str_html.replace("#references", "");
                        break;


                    // Projects parse through parseProjectList. Each item shows getSubtitle() as
                    // its heading and getDetails() as an enlarged paragraph.
                    case 7:
                        if (list.get(i).getIsChecked() == 1) {
                            String mergeproject = "<div class=\"yui-gf\" id=\"project\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first newhead\">" +
                                    "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u\">" +
                                    "                        <ul>";

                            if (ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()) != null) {

                                // With no projects parsed, the heading built above is dropped
                                // along with the rest of the block.
                                if (ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()).size() > 0) {

                                    ArrayList<Project> proarraylist = new ArrayList<>(ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()));


                                    String merged = "";

                                    // For each project, the heading and the paragraph come from
                                    // the same Project object, subtitle first.
                                    for (int k = 0; k < proarraylist.size(); k++) {

                                        // Project items use class "job", while experience and
                                        // reference items use "job last".
                                        merged += "<li>" +
                                                "                                <div class=\"job\">" +
                                                "                                    <h2 class=\"htitle\">" + escapeHtml(proarraylist.get(k).getSubtitle()) + "</h2>" +
                                                "                                    <p class=\"enlarge\">" + escapeHtml(proarraylist.get(k).getDetails()) + "</p>" +
                                                "                                </div>" +
                                                "                            </li>";


                                    }
                                    str_html = str_html.replace("#project", mergeproject + merged);

                                }
                            }

                        }
                        // As with references, a disabled or empty project section is cleared here.
                        str_html = str_html.replace("#project", "");

                        break;

                    // Interests, achievements, activities, languages and additional information
                    // all parse through parseOtherList into TextItem objects and use only
                    // getText(). They differ only in marker, id and item markup.
                    case 8:
                        if (list.get(i).getIsChecked() == 1) {
                            // The interests list is full width, as are skills and languages. The
                            // other lists use the default <ul> style.
                            String mergeinterest = "<div class=\"yui-gf\" id=\"interest\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first newhead\">" +
                                    "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u\">" +
                                    "                        <ul style=\"width:100%\">";

                            if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()) != null) {

                                if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()).size() > 0) {

                                    ArrayList<TextItem> intarraylist = new ArrayList<>(ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()));


                                    String merged = "";

                                    // Two interests give two <li> elements, followed by the
                                    // closing tags that the replacement adds.
                                    for (int k = 0; k < intarraylist.size(); k++) {

                                        merged += "<li>" + escapeHtml(intarraylist.get(k).getText()) + "</li>";


                                    }
                                    // The closing </ul> and the two </div> tags are part of this
                                    // replacement, so the template only needs the bare placeholder
                                    // where the whole block belongs.
                                    str_html = str_html.replace("#interest", mergeinterest + merged + " </ul>" +
                                            "                    </div>" +
                                            "                </div>");

                                }
                            }

                        }
                        // This clears "#interest" when the section is disabled or has no items.
                        str_html = str_html.replace("#interest", "");

                        break;

                    // Achievements use the "yui-u last" container class for the item column, as do
                    // activities and additional information.
                    case 9:
                        if (list.get(i).getIsChecked() == 1) {
                            String mergeachieve = " <div class=\"yui-gf\" id=\"achievement\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first newhead\">" +
                                    "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u last\">" +
                                    "                        <ul>";

                            // This takes the same parse-and-render path as interests. Only the
                            // wrapping of each item differs.
                            if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()) != null) {

                                if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()).size() > 0) {

                                    ArrayList<TextItem> achievearraylist = new ArrayList<>(ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()));


                                    String merged = "";

                                    for (int k = 0; k < achievearraylist.size(); k++) {

                                        // Achievements and activities wrap each item in a
                                        // paragraph so they share the "enlarge" text styling used
                                        // for longer entries.
                                        merged += "<li><p class=\"enlarge\">" + escapeHtml(achievearraylist.get(k).getText()) + "</p></li>";


                                    }
                                    str_html = str_html.replace("#achievement", mergeachieve + merged);

                                }
                            }

                        }
                        // This clears "#achievement" when the section is disabled or has no items.
                        str_html = str_html.replace("#achievement", "");

                        break;
                    // Activities render exactly like achievements, under the "#activities" marker
                    // and the "activities" id.
                    case 10:
                        if (list.get(i).getIsChecked() == 1) {
                            String mergeactivi = "<div class=\"yui-gf\" id=\"activities\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first newhead\">" +
                                    "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u last\">" +
                                    "                        <ul>";

                            if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()) != null) {

                                if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()).size() > 0) {

                                    ArrayList<TextItem> actialist = new ArrayList<>(ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()));


                                    String merged = "";

                                    for (int k = 0; k < actialist.size(); k++) {

                                        merged += "<li><p class=\"enlarge\">" + escapeHtml(actialist.get(k).getText()) + "</p></li>";


                                    }
                                    str_html = str_html.replace("#activities", mergeactivi + merged);

                                }
                            }

                        }
                        // This clears "#activities" when the section is disabled or has no items.
                        str_html = str_html.replace("#activities", "");

                        break;
                    // Publications reuse parseProjectList and the project item layout, so each
                    // publication is a Project with a subtitle heading and a details paragraph.
                    // Only the id and the marker differ from case 7.
                    case 11:
                        if (list.get(i).getIsChecked() == 1) {
                            String mergepublication = "<div class=\"yui-gf\" id=\"publication\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first newhead\">" +
                                    "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u\">" +
                                    "                        <ul>";

                            if (ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()) != null) {

                                if (ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()).size() > 0) {

                                    ArrayList<Project> published = new ArrayList<>(ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()));


                                    String merged = "";

                                    for (int k = 0; k < published.size(); k++) {

                                        merged += "<li>" +
                                                "                                <div class=\"job\">" +
                                                "                                    <h2 class=\"htitle\">" + escapeHtml(published.get(k).getSubtitle()) + "</h2>" +
                                                "                                    <p class=\"enlarge\">" + escapeHtml(published.get(k).getDetails()) + "</p>" +
                                                "                                </div>" +
                                                "                            </li>";


                                    }
                                    str_html = str_html.replace("#publication", mergepublication + merged);

                                }
                            }

                        }
                        // This clears "#publication" when the section is disabled or has no items.
                        str_html = str_html.replace("#publication", "");

                        break;
                    // Languages render like interests: a full-width list with one plain <li> per
                    // TextItem, under the "#language" marker.
                    case 12:
                        if (list.get(i).getIsChecked() == 1) {
                            String merge = "<div class=\"yui-gf\" id=\"language\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first newhead\">" +
                                    "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u\">" +
                                    "                        <ul style=\"width:100%\">";

                            if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()) != null) {

                                if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()).size() > 0) {

                                    ArrayList<TextItem> textlangarraylist = new ArrayList<>(ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()));


                                    String merged = "";

                                    // Two languages "A" and "B" give "<li>A</li><li>B</li>" after
                                    // the heading block.
                                    for (int k = 0; k < textlangarraylist.size(); k++) {

                                        merged += "<li>" + escapeHtml(textlangarraylist.get(k).getText()) + "</li>";


                                    }
                                    str_html = str_html.replace("#language", merge + merged);

                                }
                            }

                        }

                        // This clears "#language" when the section is disabled or has no items.
                        str_html = str_html.replace("#language", "");

                        break;
                    // Additional information is the one list section whose marker differs from its
                    // id. "#additionalinformation" is replaced, while the block's id is
                    // "additional".
                    case 13:
                        if (list.get(i).getIsChecked() == 1) {

                            String mergeadd = "<div class=\"yui-gf\" id=\"additional\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first newhead\">" +
                                    "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u last\">";

                            if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()) != null) {

                                if (ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()).size() > 0) {

                                    ArrayList<TextItem> addarraylist = new ArrayList<>(ResumeOtherListActivity.parseOtherList(list.get(i).getJsonData()));


                                    String merged = "";

                                    // Two entries "x" and "y" give two enlarged paragraphs, one
                                    // after the other, followed by the two closing div tags.
                                    for (int k = 0; k < addarraylist.size(); k++) {

                                        merged += "<p class=\"enlarge\">" + escapeHtml(addarraylist.get(k).getText()) + "</p>";


                                    }
                                    // This section has no list element. Each item becomes its own
                                    // paragraph, and the two container divs are closed within the
                                    // replacement.
                                    str_html = str_html.replace("#additionalinformation", mergeadd + merged + "</div>" +
                                            "                </div>");

                                }
                            }

                        }

                        // This clears "#additionalinformation" when the section is disabled or has
                        // no items.
                        str_html = str_html.replace("#additionalinformation", "");

                        break;
                    // The signature is a single object, so there is no loop and no heading from
                    // getDetailName(). The block has no data-sort attribute either.
                    case 14:

                        // fromJsonByType runs before isChecked is tested, so an unchecked
                        // signature is still parsed. An exception during that parse still ends the
                        // whole build with null.
                        Signature sign = (Signature) ResumeUtils.fromJsonByType(list.get(i).getJsonData(), list.get(i).getDetailType());


                        // The signature shows only when the section is enabled and its JSON parsed
                        // to a non-null Signature.
                        if (list.get(i).getIsChecked() == 1 && sign != null) {
                            // The image name is HTML-escaped before it goes into the src
                            // attribute, so a quote in a file name cannot end the attribute early.
                            // The path is the app's images directory plus "/" plus that name.
                            String mergesign = "<div id=\"signature\" class=\"yui-gf last\">" +
                                    "                    <table style=\"width: 30%;float: right;\">" +
                                    "                        <tbody>" +
                                    "                        <tr>" +
                                    "                            <td style=\"vertical-align:bottom\"><span><b>Signature:</b></span></td>" +
                                    "                            <td style=\"border-bottom: 1.5px solid;\"><img src=\"file:////" + ResumeUtils.getImagesDir(context) + "/" + escapeHtml(sign.getImageName()) + "\"" +
                                    "                                                                         width=\"200px\"" +
                                    "                                                                         height=\"60px\"></td>" +
                                    "                        </tr>" +
                                    "                        <tr>" +
                                    "                            <td></td>" +
                                    "                            <td style=\"text-align:center\"><b></b></td>" +
                                    "                        </tr>" +
                                    "                        </tbody>" +
                                    "                    </table>" +
                                    "                </div>";
                            // This check comes after sign != null, so the JSON has already been
                            // parsed, and a null JSON string would throw at trim(). Both the else
                            // branch and the clearing line after the block remove the marker, and
                            // the second removal then finds nothing.
                            if (list.get(i).getJsonData().trim().length() != 0) {

                                str_html = str_html.replace("#signature", mergesign);
                            } else {
                                str_html = str_html.replace("#signature", "");
                            }

                        }
                        // This covers a disabled section and a signature that failed to parse
                        // (null). Either way the placeholder is removed.
                        str_html = str_html.replace("#signature", "");

                        break;


                    default:

                        // This only handles user-defined sections (getIsCustom() == 1). Type 0 is
                        // excluded even when it is marked custom.
                        if (list.get(i).getIsCustom() == 1 && list.get(i).getDetailType() != 0) {
                            // Every custom section gets the id "custom", so on the page they are
                            // told apart only by data-sort. The heading is the section's own
                            // getDetailName().
                            String merge = "<div class=\"yui-gf\" id=\"custom\" data-sort=\"" + list.get(i).getOriginalId() + "\">" +
                                    "                    <div class=\"yui-u first newhead\">" +
                                    "                        <h2>" + escapeHtml(list.get(i).getDetailName()) + "</h2>" +
                                    "                    </div>" +
                                    "                    <div class=\"yui-u\">" +
                                    "                        <ul>";

                            // Custom sections store their items as Project objects, so
                            // parseProjectList reads them, as it does for projects and
                            // publications.
                            if (ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()) != null) {

                                // Take two custom sections A then B. A's replace turns
                                // "#customsection" into A's block followed by the marker. B's
                                // replace then turns that marker into B's block followed by the
                                // marker, and the final return strips it. Custom sections
                                // therefore appear in list order at the spot where the template
                                // placed the marker.
                                if (ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()).size() > 0) {

                                    ArrayList<Project> proarraylist = new ArrayList<>(ResumeOtherListActivity.parseProjectList(list.get(i).getJsonData()));


                                    String merged = "";

                                    for (int k = 0; k < proarraylist.size(); k++) {

                                        // With isTitle 0, each item shows its title as a heading
                                        // and its description as a paragraph. With any other
                                        // isTitle, only the title is shown, as a paragraph, and
                                        // the description is dropped.
                                        merged += "<li>" +
                                                "                                <div class=\"job\">" +
                                                (list.get(i).getIsTitle() != 0 ? "" : "                                    <h2 class=\"htitle\">" + escapeHtml(proarraylist.get(k).getSubtitle()) + "</h2>") +
                                                "                                    <p class=\"enlarge\">" + escapeHtml(list.get(i).getIsTitle() != 0 ? proarraylist.get(k).getSubtitle() : proarraylist.get(k).getDetails()) + "</p>" +
                                                "                                </div>" +
                                                "                            </li>";


                                    }
                                    // The marker stays after each custom section for the next one.
                                    str_html = str_html.replace("#customsection", merge + merged + "</ul></div></div>#customsection");

                                }
                            }

                        }

                        // A custom section with no parsed items, or an entry that is neither
                        // custom nor a known type, leaves the string unchanged. The shared marker
                        // is removed only at the end.
                        break;
                }

            }


            // This runs after every section is filled, so newlines inside user text, and any left
            // in the template, become visible line breaks. What is left of "#customsection" and "#footercss"
            // is always cleared here, whatever the list contained.
            return str_html.replace("#customsection", "").replace("\n", "<br/>").replace("#footercss", "");
        } catch (Exception e) {
            // The trace goes to standard error, and the exception is not rethrown, so callers
            // learn only that the result is null, not why.
            e.printStackTrace();
            return null;
        }


    }

    /**
     * Returns a style attribute that hides an element whose text is empty or only whitespace. For
     * example, "  " gives display: none, and "x" gives display: visible. A null argument throws,
     * which makes build return null.
     */
    public String styleDisplay(String str) {
        // The returned text starts and ends with a space, so in case 1 it sits between "<p" and
        // "id=" with no extra spacing needed.
        return (" style=\"display: " + ((str.trim().length() > 0) ? "visible;" : "none;") + " \" ");
    }

    /**
     * Returns sep only when both values are non-empty. This uses length(), not trim(), so a single
     * space counts as present. Either argument being null throws.
     */
    public String separatorIfBoth(String val1, String val2, String sep) {
        // Escaping never changes whether a string is empty, so testing the raw values gives the
        // same answer as testing the printed ones.
        return (val1.length() > 0 && val2.length() > 0 ? sep : "");
    }

    /**
     * TextUtils.htmlEncode escapes <, >, &, ' and " so user text cannot open tags or end an
     * attribute. Null is returned unchanged, not as an empty string.
     */
    private static String escapeHtml(String str) {
        // htmlEncode swaps characters for entities, so the output can be longer than the input.
        // For example, "a&b" becomes "a&amp;b".
        return str == null ? null : TextUtils.htmlEncode(str);
    }
}
