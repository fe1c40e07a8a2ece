/*
 * Turns a resume HTML template and an ordered list of sections into finished HTML. build walks the
 * sections once. For each one it parses the JSON according to its detail type, using ResumeUtils
 * or the ResumeOtherListActivity list parsers, builds markup for that type and writes it in place
 * of the matching "#" placeholder. It then clears any placeholder left unfilled. Two values carry
 * across iterations: the name from personal details, which the signature block uses, and the last
 * custom detail type seen. A null result means something failed somewhere in the pass.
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
 * Fills a resume HTML template by swapping "#..." placeholders for markup built from each
 * section's JSON data. Every piece of user text passes through htmlText, so it is HTML-escaped
 * before insertion.
 */
public class Resume1HtmlBuilder {

    /**
     * Holds the list passed to the most recent build call, and build reads this field rather than
     * its parameter. Before any call it is an empty list.
     */
    List<TemplateSection> sections = new ArrayList<TemplateSection>();
    /**
     * Sections are handled in list order, and the detail type selects the placeholder. Types 1 to
     * 5 render whenever their data parses. Types 6 to 14 render only when isChecked is 1,
     * otherwise their placeholder is removed. Returns null if anything throws.
     */
    public String build(String template, List<TemplateSection> sections, Context context){
            // The caller's list is stored in the field and replaces whatever the previous call
            // left there.
            this.sections=sections;
        // Each String.replace returns a new string, so html is reassigned after every substitution
        // and the template argument itself is never changed. When a placeholder is missing from
        // the template, its replace calls do nothing.
        String html = template;
        // Starting at 0 means the first custom section is always processed, unless its detail type
        // is itself 0.
        int custom = 0;
        // Shared by every list-type section. Each loop sets it for every entry before the markup
        // reads it, so a value left over from a previous section never reaches the output.
        boolean isLast=false;
        // Stays empty until a type 1 section is processed. A later type 1 section would overwrite
        // it.
        String name = "";
        // One try covers the whole pass, so a failure in any single section aborts every section.
        try {
            // Sections are processed strictly in list order. Once a section of a given type fills
            // or clears its placeholder, a later section of the same type finds no placeholder
            // left and changes nothing. So for types 1 to 14 only the first section of each type
            // can appear.
            for (int i = 0; i < this.sections.size(); i++) {
                // getDetailType is read again for each comparison in this else-if chain, and the
                // first matching number decides the branch.
                if (this.sections.get(i).getDetailType() == 1) {

                     // A null result here makes getName throw, and the catch at the end then
                     // returns null for the whole document.
                     PersonalDetails personalDetails= (PersonalDetails) ResumeUtils.fromJsonByType(this.sections.get(i).getJsonData(),this.sections.get(i).getDetailType());
                    // The name is kept for the signature block in type 14, which reads it later in
                    // the same loop. If the signature section comes before personal details in the
                    // list, the signature caption is still the empty string.
                    name = personalDetails.getName();
                    // The photo is hidden when the image file name is empty. A null image name
                    // makes length() throw.
                    String model = ("<div class=\"yui-u first\" id=\"personaldetails\">" +
                            "<div class=\"parent_div_1\"  id=\"profilephpoto\"><img src=\"file:////"+ ResumeUtils.getImagesDir(context)+"/"+htmlText(personalDetails.getPhotoPath())+"\" style=\"width: 35mm;height: 45mm;display:"+ (personalDetails.getPhotoPath().length() != 0 ? "visible;" : "none;")+"\" class=\"left\" ></div>" +
                            "<div class=\"parent_div_2\" style=\"width: 71%\"><h1 id=\"name\">"+htmlText(personalDetails.getName())+"</h1>" +
                            "<h4 id=\"address\">"+htmlText(personalDetails.getAddress())+"</h4>"
                    +"</div>"+
                            "               </div>" +
                            "               <div class=\"yui-u\">" +
                            "<div class=\"contact-info\"" +
                            "><h3 id=\"email\">"+ htmlText(personalDetails.getEmail()) +"</h3>" +
                            "<h3 id=\"mobile\">"+htmlText(personalDetails.getPhone())+"</h3>" +
                            "<h3 id=\"dob\" style=\"display:"+ (personalDetails.getDate().trim().length() <= 0 ? "none" : "visible") +"\"><b>DOB </b>" + htmlText(personalDetails.getDate()) + "</h3>" +
                            "<h3 id=\"website\" style=\"display:"+ (personalDetails.getSummary().trim().length() <= 0 ? "none" : "visible") +"\">" + htmlText(personalDetails.getSummary()) + "</h3>" +
                            "<h3 id=\"linkedin\" style=\"display:"+ (personalDetails.getNotes().trim().length() <= 0 ? "none" : "visible") +"\"><b>in </b>" + htmlText(personalDetails.getNotes())+"</h3></div><!--// .contact-info -->" +
                            "                               </div>");


                         // Empty or whitespace-only JSON removes the personal details block
                         // entirely.
                         if (this.sections.get(i).getJsonData().trim().length() != 0) {
                            // String.replace substitutes every occurrence, so a placeholder that
                            // appears more than once in the template gets the full block each
                            // time.
                            html = html.replace("#personaldetails", model);
                        } else {
                            // Reaching this line needs fromJsonByType to have returned an object
                            // for the blank JSON whose getPhotoPath, getDate, getSummary and
                            // getNotes were all non-null, because each was already dereferenced
                            // while building the model above.
                            html = html.replace("#personaldetails", "");
                        }

                } else if (this.sections.get(i).getDetailType() == 2) {
                    // Reused for each entry. It holds one entry's markup at a time before that
                    // markup is appended to record.
                    String model = "";
                    // The heading comes from getDetailName, so it shows the user's own section
                    // title. The original id is written unquoted and without htmlText, as in
                    // data-sort=3.
                    String record = ((("<div class=\"yui-gf first\" id=\"education\" data-sort=" + this.sections.get(i).getOriginalId()) + "><div class=\"yui-u first\"><h2>" + htmlText(this.sections.get(i).getDetailName())) + "</h2></div><div class=\"yui-u\">");
                    // The JSON is parsed once for the null check, again for the size check and a
                    // third time for the copy below. A null or empty result skips insertion and
                    // leaves the placeholder for the clearing replace.
                    if (ResumeOtherListActivity.parseEducationList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseEducationList(this.sections.get(i).getJsonData()).size() > 0) {
                        // The parsed entries are copied into a new ArrayList, which the loop then
                        // indexes by position.
                        List<Education> educationList = new ArrayList<Education>(ResumeOtherListActivity.parseEducationList(this.sections.get(i).getJsonData()));
                        // Entries are emitted in the order the parser returned them.
                        for (int j = 0; j < educationList.size(); j++) {
                            // Only the last entry gets the extra " last" class. For three entries,
                            // j = 0 and 1 give "job " and j = 2 gives "job  last".
                            if (j != educationList.size() - 1) {
                                isLast = false;
                                // Here isLast is false, so the class is plain "job ". The entry
                                // shows school name, degree, then year and board joined by an em
                                // dash. The dash is written even when the year or board is empty,
                                // unlike the experience dates.
                                model = ((((((("<div class=\"job " + ((!isLast) ? "" : " last")) + "\"><h2 class=\"htitle\">") + htmlText(educationList.get(j).getEduName())) + "</h2><h3>") + htmlText(educationList.get(j).getDegree())) + "</h3><h3>") + (htmlText(educationList.get(j).getYear()) + " &mdash; <strong>") + htmlText(educationList.get(j).getEduBoard())) + "</strong></h3></div>";
                            } else {
                                isLast = true;
                                // The markup is the same as in the branch above, but isLast is
                                // true, so the class becomes "job  last".
                                model = ((((((("<div class=\"job " + ((!isLast) ? "" : " last")) + "\"><h2 class=\"htitle\">") + htmlText(educationList.get(j).getEduName())) + "</h2><h3>") + htmlText(educationList.get(j).getDegree())) + "</h3><h3>") + (htmlText(educationList.get(j).getYear()) + " &mdash; <strong>") + htmlText(educationList.get(j).getEduBoard())) + "</strong></h3></div>";
                            }
                            // Entries are appended after the header already in record, so the
                            // final string is header, entries, then the two closing tags added
                            // below.
                            record += model;
                        }
                        // The two closing tags end the "yui-u" and outer "yui-gf" divs opened in
                        // record.
                        html = html.replace("#education", ((record + "</div>") + "</div>"));
                    }
                    // Runs whether or not the block was inserted. With no entries it deletes the
                    // placeholder. After an insertion it also deletes any "#education" that user
                    // text carried into the inserted markup, because htmlEncode leaves "#"
                    // unchanged.
                    html = html.replace("#education", "");
                } else if (this.sections.get(i).getDetailType() == 3) {
                    // The opening markup is built even when the list is empty. It is only used
                    // once at least one entry exists.
                    String model = ("<div class=\"yui-gf\" id=\"experience\" data-sort=" + this.sections.get(i).getOriginalId()) + "><div class=\"yui-u first\"><h2>" + htmlText(this.sections.get(i).getDetailName()) + "</h2></div>" + "<div class=\"yui-u\">";
                    // Parsed the same three times as education. Each Experience supplies a title,
                    // a company, start and end dates and a description.
                    if (ResumeOtherListActivity.parseExperienceList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseExperienceList(this.sections.get(i).getJsonData()).size() > 0) {
                        List<Experience> experiences = new ArrayList<Experience>(ResumeOtherListActivity.parseExperienceList(this.sections.get(i).getJsonData()));
                        for (int j = 0; j < experiences.size(); j++) {
                            // The last-entry test is the same as for education, but here only
                            // isLast is set and the record is built once below.
                            if (j != experiences.size() - 1) {
                                isLast = false;
                            } else {
                                isLast = true;
                            }
                            // The " - " between start and end date appears only when both are
                            // non-empty. For example, "2019" and "" give just "2019", with no
                            // dangling dash.
                            String record = ((((((((("<div class=\"job " + ((!isLast) ? "" : " last")) + "\">" + "<h2 class=\"htitle\">") + htmlText(experiences.get(j).getTitle())) + "</h2>" + "<h3>") + htmlText(experiences.get(j).getCompany())) + "</h3>" + "<h4>") + htmlText(experiences.get(j).getStartDate()) + (separatorIfBothNonEmpty((experiences.get(j).getStartDate()), (experiences.get(j).getEndDate()), " - ")) + htmlText(experiences.get(j).getEndDate())) + "</h4>" + "<p class=\"enlarge\">") + htmlText(experiences.get(j).getDescription())) + "</p></div>";
                            // Each experience record is appended after the header already held in
                            // model.
                            model += record;
                        }
                        // The section header and the entries are closed together here, so nothing
                        // is inserted for an empty list.
                        html = html.replace("#experience", ((model + "</div>") + "</div>"));
                    }
                    // Clears the placeholder when the list is null or empty. After a successful
                    // insert it only removes placeholder text that appears inside the entries.
                    html = html.replace("#experience", "");
                } else if (this.sections.get(i).getDetailType() == 4) {
                    // This header opens the unordered list. The list is closed only after the
                    // items, which are collected separately below.
                    String model = (("<div class=\"yui-gf\" id=\"skills\" data-sort=" + this.sections.get(i).getOriginalId()) + ">" + "                        <div class=\"yui-u first\">" + "                           <h2>") + htmlText(this.sections.get(i).getDetailName()) + "</h2>" + "                        </div>" + "                        <div class=\"yui-u\">" + "                           <ul style=\"width:100%\">";

                    // Skills have no last-entry class. Each entry is just its note wrapped in a
                    // list item.
                    if (ResumeOtherListActivity.parseSkillList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseSkillList(this.sections.get(i).getJsonData()).size() > 0) {

                        List<Skill> skillList = new ArrayList<Skill>(ResumeOtherListActivity.parseSkillList(this.sections.get(i).getJsonData()));
                        // A StringBuilder gathers the list items, and concatenating it below calls
                        // its toString.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int j = 0; j < skillList.size(); j++) {
                            stringBuilder.append("<li>");
                            stringBuilder.append(htmlText(skillList.get(j).getNote()));
                            stringBuilder.append("</li>");
                        }

                        // Closes the list, then the "yui-u" div, then the outer section div, in
                        // that order.
                        model = (model + stringBuilder) + "                           </ul>" + "                        </div>" + "                     </div>";
                        // The template placeholder for skills is "#skillssection", not "#skills".
                        html = html.replace("#skillssection", model);
                    }
                    html = html.replace("#skillssection", "");
                } else if (this.sections.get(i).getDetailType() == 5) {
                    String model = "";
                    // The JSON is parsed before the null and blank checks below, so even a null
                    // JSON string reaches fromJsonByType first. Any exception it throws ends the
                    // whole build.
                    Objective objective = (Objective) ResumeUtils.fromJsonByType(this.sections.get(i).getJsonData(), this.sections.get(i).getDetailType());
                    // Null and blank JSON both remove the objective block. Only non-blank JSON
                    // uses the parsed object.
                    if (this.sections.get(i).getJsonData() == null) {
                        html = html.replace("#objective", "");
                    } else if (this.sections.get(i).getJsonData().trim().length() <= 0) {
                        html = html.replace("#objective", "");
                    } else {
                        // If the parsed objective is null, getObjective throws here, the catch
                        // runs and build returns null.
                        model = ((((("<div class=\"yui-gf\" id=\"objective\" data-sort=" + this.sections.get(i).getOriginalId()) + "><div class=\"yui-u first\"><h2>") + htmlText(this.sections.get(i).getDetailName()) + "</h2></div>") + "<div class=\"yui-u\"><p class=\"enlarge\">") + htmlText(objective.getObjective())) + "</p></div></div>";
                        html = html.replace("#objective", model);
                    }
                } else if (this.sections.get(i).getDetailType() == 6) {
                    // model stays empty for an unchecked section. In that case it is never
                    // inserted, because the block below is skipped.
                    String model = "";
                    // The reference block is built and inserted only when the section is checked
                    // and its list parses non-empty.
                    if (this.sections.get(i).getIsChecked() == 1) {
                        // Built only for a checked section. It opens the header and the "yui-u"
                        // div that the reference entries fill.
                        model = (("<div class=\"yui-gf\" id=\"references\" data-sort=" + this.sections.get(i).getOriginalId()) + ">" + "                        <div class=\"yui-u first\">" + "                           <h2>") + htmlText(this.sections.get(i).getDetailName()) + "</h2>" + "                        </div>" + "                        <div class=\"yui-u\">";
                        // Parsed the same three times as the other lists. Each Reference gives a
                        // name, company, phone, email and designation.
                        if (ResumeOtherListActivity.parseReferenceList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseReferenceList(this.sections.get(i).getJsonData()).size() > 0) {
                            List<Reference> reference = new ArrayList<Reference>(ResumeOtherListActivity.parseReferenceList(this.sections.get(i).getJsonData()));
                            for (int j = 0; j < reference.size(); j++) {
                                if (j != reference.size() - 1) {
                                    isLast = false;
                                } else {
                                    isLast = true;
                                }
                                // The separator between name and company appears only when both
                                // are non-empty. A null name or company makes
                                // separatorIfBothNonEmpty throw.
                                String record = (((((((((("<div class=\"job " + ((!isLast) ? "" : " last")) + "\">" + "                              <h2 class=\"htitle \">") + htmlText(reference.get(j).getName())) + (separatorIfBothNonEmpty((reference.get(j).getName()), (reference.get(j).getCompany()), " - ")) + htmlText(reference.get(j).getCompany())) + "</h2>" + "                              <h3>") + htmlText(reference.get(j).getPhone())) + "</h3>" + "                              <h3>") + htmlText(reference.get(j).getEmail())) + "</h3>" + "                              <h3>") + htmlText(reference.get(j).getDesignation())) + "</h3>"
                                        + "                           </div>";
                                // Each reference record follows the header and any earlier
                                // references in model.
                                model += record;
                            }
                            // Closes the "yui-u" div and the outer section div that the header
                            // opened.
                            model = (model + "</div>") + "                     </div>";
                            // Fills "#references" with the complete block, header and entries
                            // together.
                            html = html.replace("#references", model);
                        }
                    }
                    // This clears "#references" for an unchecked section or an empty list.
                    html = html.replace("#references", "");
                } else if (this.sections.get(i).getDetailType() == 7) {
                    String model = "";
                    // An unchecked project section skips straight to the clearing replace below,
                    // so its entries are never parsed.
                    if (this.sections.get(i).getIsChecked() == 1) {
                        // Project and publication sections share the Project model and the same
                        // title plus description layout.
                        model = ((("  <div class=\"yui-gf\" id=\"project\" data-sort=" + this.sections.get(i).getOriginalId()) + ">" + "                        <div class=\"yui-u first\">") + "                           <h2>" + htmlText(this.sections.get(i).getDetailName()) + "</h2>")
                                + "                        </div>" + "                        <div class=\"yui-u\">";
                        // Each project entry is read only for its subtitle and details.
                        if (ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()).size() > 0) {
                            List<Project> projectList = new ArrayList<Project>(ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()));
                            for (int j = 0; j < projectList.size(); j++) {
                                if (j != projectList.size() - 1) {
                                    isLast = false;
                                } else {
                                    isLast = true;
                                }
                                // The subtitle becomes the entry heading and the details become
                                // its paragraph, and the last entry carries the " last" class
                                // through isLast.
                                String record = (((((("<div class=\"job " + ((!isLast) ? "" : " last")) + "\">" + "                              <h2 class=\"htitle\">") + htmlText(projectList.get(j).getSubtitle())) + "</h2>" + "                              <p class=\"enlarge\">") + htmlText(projectList.get(j).getDetails())) + "</p>")
                                        + "                           </div>";
                                model += record;
                            }
                            // Closes the "yui-u" div and the section div once every project entry
                            // is in place.
                            model = (model + "</div>") + "                     </div>";
                            html = html.replace("#project", model);
                        }
                    }
                    // Clears "#project" for an unchecked section or a null or empty list.
                    html = html.replace("#project", "");
                } else if (this.sections.get(i).getDetailType() == 8) {
                    String model = "";
                    if (this.sections.get(i).getIsChecked() == 1) {
                        // Interest items come out as one list item per entry inside the "ul"
                        // opened here.
                        model = (("<div class=\"yui-gf\" id=\"interest\" data-sort=" + this.sections.get(i).getOriginalId()) + ">" + "                        <div class=\"yui-u first\">" + "                           <h2>") + htmlText(this.sections.get(i).getDetailName()) + "</h2>" + "                        </div>" + "                        <div class=\"yui-u\">" + "                           <ul style=\"width:100%\">";
                        // Interest, achievement, activity, language and additional-information
                        // sections all parse with parseOtherList, so each entry gives only its
                        // text.
                        if (ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()).size() > 0) {
                            // The copied list is indexed below, one list item per entry.
                            List<TextItem> interestList = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()));
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int j = 0; j < interestList.size(); j++) {
                                stringBuilder.append("<li>");
                                stringBuilder.append(htmlText(interestList.get(j).getText()));
                                stringBuilder.append("</li>");
                            }
                            // Closes the list, the "yui-u" div and the section div.
                            model = (model + stringBuilder) + "                           </ul>" + "                        </div>" + "                     </div>";
                            html = html.replace("#interest", model);
                        }
                    }
                    // Clears "#interest" when the section is unchecked or has no entries.
                    html = html.replace("#interest", "");
                } else if (this.sections.get(i).getDetailType() == 9) {
                    String model = "";
                    if (this.sections.get(i).getIsChecked() == 1) {
                        // Achievements, activities and additional information each render one
                        // "enlarge" paragraph per text entry.
                        model = ((("<div class=\"yui-gf\" id=\"achievement\" data-sort=" + this.sections.get(i).getOriginalId()) + ">" + "                        <div class=\"yui-u first\">") + "                           <h2>" + htmlText(this.sections.get(i).getDetailName()) + "</h2>")
                                + "                        </div>" + "                        <div class=\"yui-u last\">";
                        // Unlike the project list, the content column here is "yui-u last", and
                        // the entries have no per-entry "last" class.
                        if (ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()).size() > 0) {
                            List<TextItem> otherList = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()));
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int j = 0; j < otherList.size(); j++) {
                                stringBuilder.append("<p  class=\"enlarge\">");
                                stringBuilder.append(htmlText(otherList.get(j).getText()));
                                stringBuilder.append("</p>");
                            }
                            // The paragraphs are closed by the "yui-u last" div and the outer
                            // section div.
                            model = ((model + stringBuilder) + " </div>") + "                     </div>";
                            // Fills "#achievement" with the header and all paragraphs.
                            html = html.replace("#achievement", model);
                        }
                    }
                    // Clears "#achievement" when the section is unchecked or its list is null or
                    // empty.
                    html = html.replace("#achievement", "");
                } else if (this.sections.get(i).getDetailType() == 10) {
                    String model = "";
                    if (this.sections.get(i).getIsChecked() == 1) {
                        // The layout is the same as for achievements, with the element id
                        // "activities".
                        model = ((("<div class=\"yui-gf\" id=\"activities\" data-sort=" + this.sections.get(i).getOriginalId()) + ">" + "                        <div class=\"yui-u first\">") + "                           <h2>" + htmlText(this.sections.get(i).getDetailName()) + "</h2>")
                                + "                        </div>" + "                        <div class=\"yui-u last\">";
                        if (ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()).size() > 0) {
                            List<TextItem> otherList = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()));
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int j = 0; j < otherList.size(); j++) {
                                stringBuilder.append("<p  class=\"enlarge\">");
                                stringBuilder.append(htmlText(otherList.get(j).getText()));
                                stringBuilder.append("</p>");
                            }
                            // Closes the "yui-u last" div and the section div after the activity
                            // paragraphs.
                            model = ((model + stringBuilder) + " </div>") + "                     </div>";
                            html = html.replace("#activities", model);
                        }
                    }
                    // Clears "#activities" when the section is unchecked or empty.
                    html = html.replace("#activities", "");
                } else if (this.sections.get(i).getDetailType() == 11) {
                    String model = "";
                    if (this.sections.get(i).getIsChecked() == 1) {
                        // Publications reuse parseProjectList, so each entry supplies a title and
                        // a description.
                        model = (("<div class=\"yui-gf\" id=\"publication\" data-sort=" + this.sections.get(i).getOriginalId()) + ">" + "                        <div class=\"yui-u first\">" + "                           <h2>") + htmlText(this.sections.get(i).getDetailName()) + "</h2>" + "                        </div>" + "                        <div class=\"yui-u\">";
                        if (ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()).size() > 0) {
                            // The list variable is named after the parser. It holds Project
                            // entries that are read for their subtitle and details.
                            List<Project> parseProjectList = new ArrayList<Project>(ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()));
                            for (int j = 0; j < parseProjectList.size(); j++) {
                                if (j != parseProjectList.size() - 1) {
                                    isLast = false;
                                } else {
                                    isLast = true;
                                }
                                // The entry markup is the same as in the project branch, with the
                                // last entry marked through isLast.
                                String record = (((((("<div class=\"job " + ((!isLast) ? "" : " last")) + "\">" + "                              <h2 class=\"htitle\">") + htmlText(parseProjectList.get(j).getSubtitle())) + "</h2>" + "                              <p class=\"enlarge\">") + htmlText(parseProjectList.get(j).getDetails())) + "</p>")
                                        + "                           </div>";
                                model += record;
                            }
                            model = (model + "</div>") + "                     </div>";
                            // Fills "#publication" with the header and every entry.
                            html = html.replace("#publication", model);
                        }
                    }
                    // Clears "#publication" when the section is unchecked or has no entries.
                    html = html.replace("#publication", "");
                } else if (this.sections.get(i).getDetailType() == 12) {
                    String model = "";
                    if (this.sections.get(i).getIsChecked() == 1) {
                        // Languages are written as a single comma-separated paragraph rather than
                        // a list.
                        model = (("<div class=\"yui-gf\" id=\"language\" data-sort=" + this.sections.get(i).getOriginalId()) + ">" + "                        <div class=\"yui-u first\">" + "                           <h2>") + htmlText(this.sections.get(i).getDetailName()) + "</h2>" + "                        </div>" + "                        <div class=\"yui-u\">" + "                           <p class=\"enlarge\">";
                        // The header opens the paragraph that will hold the joined language names.
                        if (ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()).size() > 0) {
                            List<TextItem> otherList = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()));
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int j = 0; j < otherList.size(); j++) {
                                // Each language is escaped on its own before its comma is added,
                                // so an entity such as &amp; stays within its own item.
                                stringBuilder.append(htmlText(otherList.get(j).getText()));
                                stringBuilder.append(", ");
                            }
                            // This drops only the final ", " that the loop appends after every
                            // item. For example, "English, Hindi, " becomes "English, Hindi".
                            model = ((model + stringBuilder.toString().replaceAll(", $", "")) + "</p>" + "                           <br/>") + "                        </div>" + "                     </div>";
                            // The paragraph, a line break and both divs close before the block
                            // fills "#language".
                            html = html.replace("#language", model);
                        }
                    }
                    // Clears "#language" when the section is unchecked or has no entries.
                    html = html.replace("#language", "");
                } else if (this.sections.get(i).getDetailType() == 13) {
                    String model = "";
                    if (this.sections.get(i).getIsChecked() == 1) {
                        // The layout is the same as for achievements and activities, with the
                        // element id "additional".
                        model = ((("<div class=\"yui-gf\" id=\"additional\" data-sort=" + this.sections.get(i).getOriginalId()) + ">" + "                        <div class=\"yui-u first\">") + "                           <h2>" + htmlText(this.sections.get(i).getDetailName()) + "</h2>")
                                + "                        </div>" + "                        <div class=\"yui-u last\">";
                        if (ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()).size() > 0) {
                            List<TextItem> otherList = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()));
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int j = 0; j < otherList.size(); j++) {
                                stringBuilder.append("<p  class=\"enlarge\">");
                                stringBuilder.append(htmlText(otherList.get(j).getText()));
                                stringBuilder.append("</p>");
                            }
                            model = ((model + stringBuilder) + " </div>") + "                     </div>";
                            // The placeholder here is "#additionalinformation", not the
                            // "additional" used as the element id.
                            html = html.replace("#additionalinformation", model);
                        }
                    }
                    // Clears "#additionalinformation" when the section is unchecked or its list is
                    // null or empty.
                    html = html.replace("#additionalinformation", "");
                } else if (this.sections.get(i).getDetailType() == 14) {
                    String model = "";
                    // The signature JSON is parsed even when the section is unchecked. If
                    // fromJsonByType throws, build returns null no matter how the checkbox is set.
                    Signature signature= (Signature) ResumeUtils.fromJsonByType(this.sections.get(i).getJsonData(), this.sections.get(i).getDetailType());
                    // The signature shows only when isChecked is exactly 1. Any other value goes
                    // straight to the clearing replace below.
                    if (this.sections.get(i).getIsChecked() == 1) {
                        // A null signature skips the block, and the clearing replace below removes
                        // the placeholder.
                        if (signature!=null) {


                            // The image path is the images directory plus the escaped file name,
                            // and the caption is the name captured from personal details.
                            model = ("<div id=\"signature\" class=\"yui-gf last\">" +
                                    "                        <table style=\"width: 30%;float: right;\">" +
                                    "                           <tbody>" +
                                    "                              <tr>" +
                                    "                                 <td style=\"vertical-align:bottom\"><span><b>Signature:</b></span></td>" +
                                    "                                 <td style=\"border-bottom: 1.5px solid;\"><img src=\"file:////"+ ResumeUtils.getImagesDir(context)+"/"+htmlText(signature.getImageName())+"\" width=\"200px\"" +
                                    "                                    height=\"60px\"></td>" +
                                    "                              </tr>" +
                                    "                              <tr>" +
                                    "                                 <td></td>" +
                                    "                                 <td style=\"text-align:center\"><b>" + htmlText(name) + "</b></td>" +
                                    "                              </tr>" +
                                    "                           </tbody>" +
                                    "                        </table>" +
                                    "                     </div>");

                            // Blank signature JSON removes the placeholder instead of inserting an
                            // empty image.
                            if ((this.sections.get(i).getJsonData()).trim().length() != 0) {
                                html = html.replace("#signature", model);
                            } else {
                                html = html.replace("#signature", "");
                            }
                        }
                    }

                    // This clears "#signature" when the section is unchecked, the signature is
                    // null, or the JSON is blank.
                    html = html.replace("#signature", "");

                } else {
                    // Any detail type outside 1 to 14 lands here. Only sections whose isCustom is
                    // 1 are rendered, and all others are skipped without output.
                    if ((this.sections.get(i).getIsCustom() == 1)) {
                        // Only the first entry of each run of custom sections with the same detail
                        // type is handled. A later entry with an equal type is skipped until a
                        // different custom type comes in between.
                        if (custom != this.sections.get(i).getDetailType()) {
                            // The type is remembered before the list is parsed. So a custom
                            // section whose list turns out null or empty still blocks later custom
                            // sections of the same type until another custom type is seen.
                            custom = this.sections.get(i).getDetailType();
                            // Every custom block uses the element id "custom", so several inserted
                            // custom sections share one id.
                            String model = "<div class=\"yui-gf\" id=\"custom\" data-sort=" + this.sections.get(i).getOriginalId() + ">" +
                                    "                        <div class=\"yui-u first\">" +
                                    "                           <h2>" + htmlText(this.sections.get(i).getDetailName()) + "</h2>" +
                                    "                        </div>" +
                                    "                        <div class=\"yui-u\">";
                            // Custom entries are parsed as Project items, so each has a subtitle
                            // and details, as in projects and publications.
                            if (ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()).size() > 0) {
                                List<Project> parseProjectList = new ArrayList<Project>(ResumeOtherListActivity.parseProjectList((this.sections.get(i).getJsonData())));
                                for (int j = 0; j < parseProjectList.size(); j++) {
                                    if (j != (parseProjectList.size() - 1)) {
                                        isLast = false;
                                    } else {
                                        isLast = true;
                                    }
                                    // The last custom entry gets the " last" class, following the
                                    // same rule as the other lists.
                                    String record = "<div class=\"job " + ((!isLast) ? "" : " last") + "\">";
                                    // Starts empty, so when isTitle is nonzero the entry holds
                                    // only the paragraph added below.
                                    String insideRecord = "";
                                    // When isTitle is 0, each entry shows a title heading followed
                                    // by its description paragraph. Otherwise it shows only the
                                    // title, as a paragraph, and the description is ignored.
                                    if (this.sections.get(i).getIsTitle() == 0) {
                                        insideRecord = "                              <h2 class=\"htitle\">" + htmlText(parseProjectList.get(j).getSubtitle()) + "</h2>";
                                    }
                                    if (this.sections.get(i).getIsTitle() != 0) {
                                        insideRecord += "<p class=\"enlarge\">" + (htmlText(parseProjectList.get(j).getSubtitle())) + "</p>";
                                    } else {
                                        insideRecord += "                              <p class=\"enlarge\">" + (htmlText(parseProjectList.get(j).getDetails())) + "</p>";
                                    }
                                    // Closes the "job" div that record opened for this entry.
                                    insideRecord += "                           </div>";
                                    // The entry's opening tag and body are appended after the
                                    // header and any earlier entries in model.
                                    model += record + insideRecord;
                                }
                                // The marker stays after each custom section for the next one.
                                html = html.replace("#customsection", model + "</div></div>#customsection");

                            }
                        }
                    }

                }

            }
            // What is left of "#customsection" is always removed.
            html = html.replace("#customsection", "");
            // This runs after every section has been inserted, so line breaks typed into any field
            // become <br/> tags. htmlEncode leaves newlines untouched, so they survive to this
            // point. Newlines in the template itself are converted as well.
            html = html.replace("\n", "<br/>");
            // The footer CSS placeholder is always emptied.
            html = html.replace("#footercss", "");

        } catch (Exception e) {
            // Any Exception is printed here and then swallowed, so the caller learns of the
            // failure only through the null return.
            e.printStackTrace();
            // Any exception in any section discards the whole document, and the caller gets null
            // instead of partial HTML. Possible causes are a null field reaching
            // separatorIfBothNonEmpty, a null parse result being dereferenced, or a failing cast.
            html = null;

        }
        // Returns the filled HTML, or null if any exception occurred during the pass.
        return html;
    }




    /**
     * Returns the separator only when both strings are non-empty. For example, ("Jan 2020", "Mar
     * 2021", " - ") gives " - ", while ("Jan 2020", "", " - ") gives "". A null argument throws
     * NullPointerException. An all-space string counts as non-empty.
     */
    public String separatorIfBothNonEmpty(String first, String second, String separator) {
        // With the short-circuit "||", the second string is read only when the first has
        // characters. So a null second argument throws only when the first is non-empty.
        if (first.length() <= 0 || second.length() <= 0)
            return "";
        else return separator;
    }

    /**
     * Escapes with Android's TextUtils.htmlEncode, which turns <, >, &, the single quote and the
     * double quote into entities. For example, "R&D" becomes "R&amp;D" in both element text and
     * the quoted src attributes.
     */
    private static String htmlText(String text) {
        // String.valueOf turns a null field into the four letters "null", so a missing value shows
        // that word in the resume instead of throwing.
        return TextUtils.htmlEncode(String.valueOf(text));
    }



}
