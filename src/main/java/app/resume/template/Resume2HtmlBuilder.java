/*
 * Turns an HTML resume template into a finished page by swapping placeholder markers such as
 * #education or #skillssection for markup built from a list of sections. build walks the list once
 * in order and picks a branch by each section's type code. Each branch parses the section's stored
 * content through ResumeUtils or the static parse methods on ResumeOtherListActivity, escapes user
 * text with htmlText, and ends by clearing its own marker. The custom marker is the exception: it
 * is put back after each custom block, so custom sections chain in list order. visibilityStyle and
 * separatorIfBothPresent supply the small style and separator fragments the rows need, and any
 * exception turns the whole result into null.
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
 * The only state is the section list from the latest build call, so two build calls running at
 * once on one instance overwrite each other's field, while sequential calls can share an instance.
 */
public class Resume2HtmlBuilder {


    /**
     * This field is overwritten on every call, so an instance holds the section list of its most
     * recent call.
     */
    List<TemplateSection> sections = new ArrayList<>();

    /**
     * Fills the template by swapping each section's placeholder for generated markup; any
     * exception, including one from a null field or content, makes the whole call return null, so
     * callers must handle null.
     */
    public String build(String html, List<TemplateSection> sections, Context context) {
        // From here the field and the parameter name the same list. Some branches read sections
        // and others this.sections, and this assignment keeps them reading identical data.
        this.sections = sections;
        try {

            // Holds the type of the last custom section built, so a custom section with the same
            // type as that one is not built again. It starts at 0 and only changes in the custom
            // branch.
            int lastCustomType = 0;
            // List order decides only the order of custom sections in the page. Fixed sections
            // land wherever their marker sits in the template, no matter where they appear in the
            // list.
            for (int i = 0; i < this.sections.size(); i++) {

                // Sections are dispatched on their type code. Any code not matched by a branch
                // below falls through to the custom-section branch.
                if (this.sections.get(i).getDetailType() == 1) {
                    // The cast relies on fromJsonByType returning PersonalDetails for type 1. If
                    // it returns null, the getName call throws and the method returns null.
                    PersonalDetails personalDetails1 = (PersonalDetails) ResumeUtils.fromJsonByType(sections.get(i).getJsonData(), sections.get(i).getDetailType());
                    personalDetails1.getName();

                    // The photo name must not be null. An empty name sets display to none on both
                    // the wrapper and the img, so no broken image is shown.
                    String personal = " <div class=\"section row\">" +
                            "            <div style=\"display:inline-block;width:70%\">" +
                            "               <div class=\"yui-u first\">" +
                            "                  <div class=\"parent_div_1\" style=\"width: 20%;margin-top: 10px;display: "+ (personalDetails1.getPhotoPath().length() != 0 ? "visible":"none")+";\" id=\"profilephpoto\">" +
                            "                     <img src=\"file:////" + ResumeUtils.getImagesDir(context) + "/" + htmlText(personalDetails1.getPhotoPath()) + "\" width=\"100%\" class=\"left\" style=\"display:  "+ (personalDetails1.getPhotoPath().length() != 0 ? "visible":"none")+";\">" +
                            "                  </div>" +
                            "                  <div class=\"parent_div_2\" style=\"width: 70%;margin-bottom: 10px;margin-left: 5px;\">" +
                            "                     <h1 id=\"name\">" + htmlText(personalDetails1.getName()) + "</h1>" +
                            "                     <div id=\"address\">" + htmlText(personalDetails1.getAddress()) + "</div>" +
                            "                  </div>" +
                            "               </div>" +
                            "            </div>" +
                            "            <div class=\"contact-info col-right\" style=\"display:inline-block;width:28%\">" +
                            "               <div>" + htmlText(personalDetails1.getPhone()) + "</div>" +
                            "               <div>" + htmlText(personalDetails1.getEmail()) +"</div>"+
                            "<div id=\"dob\" "+visibilityStyle(personalDetails1.getDate())+">" + htmlText(personalDetails1.getDate())
                            + "</div>" +
                            "<div id=\"website\"  "+visibilityStyle(personalDetails1.getSummary())+">" + htmlText(personalDetails1.getSummary()) + "</div>" +
                            "<div id=\"linkedin\" "+visibilityStyle(personalDetails1.getNotes())+"><b>in </b>" + htmlText(personalDetails1.getNotes()) + "</div>" +
                            "            </div>" +
                            "         </div>";

                    // Personal details are inserted only when the stored content has
                    // non-whitespace text. Null content throws here.
                    html = this.sections.get(i).getJsonData().trim().length() != 0 ? html.replace("#personaldetails", personal) : html.replace("#personaldetails", "");

                }else if ( this.sections.get(i).getDetailType() == 2){
                    // data-sort carries the section's sort order into the markup, where it stays
                    // available for reordering sections in the page.
                    String educationHeader =  "<div class=\"section row\" id=\"education\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                            "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>" ;
                    // The content is parsed for the null check and again for the size check. A
                    // null or empty result skips row building, and the header string is then
                    // discarded, so the block leaves no empty heading behind.
                    if (ResumeOtherListActivity.parseEducationList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseEducationList(this.sections.get(i).getJsonData()).size() > 0) {

                        // Rows build up by concatenation. This point is reached only with a
                        // non-empty list, so the handle always holds at least one row.
                        String education = "";
                        // The list is copied into a new ArrayList before rows are built, and rows
                        // are appended in list order.
                        ArrayList<Education> educations = new ArrayList<>(ResumeOtherListActivity.parseEducationList(this.sections.get(i).getJsonData()));
                        for (int j = 0; j < educations.size(); j++) {
                            // Each row shows the degree as a heading with the year beside it on
                            // the right. Below them come the institution name and the board in
                            // bold, joined by a spaced dash. The dash is printed even when either
                            // side is empty.
                            String row = "    <div class=\"section-text col-right\">" +
                                    "               <div class=\"row\">" +
                                    "                  <div class=\"col-left\" style=\"display:inline-block\">" +
                                    "                     <h3>"+htmlText(educations.get(j).getDegree())+"</h3>" +
                                    "                  </div>" +
                                    "                  <div class=\"col-right light\" style=\"display:inline-block;padding-top:5px\"> "+htmlText(educations.get(j).getYear())+"</div>" +
                                    "               </div>" +
                                    "               <div>"+htmlText(educations.get(j).getEduName())+" -  <b>"+htmlText(educations.get(j).getEduBoard())+"</b></div>" +
                                    "                           </div>";

                            education = education + row;
                        }

                        // The closing div ends the section row opened in the header. Header and
                        // rows must stay balanced, or following sections nest inside this one.
                        String handle = educationHeader + education + "         </div>";
                        // Every copy of #education in the template gets the block, because replace
                        // swaps all occurrences. A template holding the marker twice therefore
                        // shows the education section twice.
                        html = html.replace("#education", handle);

                    }
                    // After a successful insert this finds nothing; when the list is empty or
                    // missing it clears the marker. String.replace swaps every occurrence, so a
                    // later section of the same type also finds nothing to replace.
                    html = html.replace("#education", "");
                }
                else if ( this.sections.get(i).getDetailType() == 3) {
                    // The experience block has the same shape as education: a header with
                    // data-sort and the escaped section name, one row per entry, and a closing div
                    // for the section row.
                    String expHeader = "<div class=\"section row\" id=\"experience\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                            "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>";

                    // When the list is null or empty, expHeader is never used and the clearing
                    // replace below removes the marker. A section with no entries therefore
                    // vanishes completely rather than showing a bare heading.
                    if (ResumeOtherListActivity.parseExperienceList(this.sections.get(i).getJsonData()) != null && ResumeOtherListActivity.parseExperienceList(this.sections.get(i).getJsonData()).size() > 0) {

                        String experience = "";
                        ArrayList<Experience> experiences = new ArrayList<>(ResumeOtherListActivity.parseExperienceList(this.sections.get(i).getJsonData()));
                        for (int j = 0; j < experiences.size(); j++) {
                            // separatorIfBothPresent sees the raw dates. A start of 2018 and an
                            // end of 2021 give 2018 - 2021, while an empty end gives just 2018. A
                            // null date throws inside that helper, and build then returns null.
                            String row = "<div class=\"section-text col-right\">" +
                                    "               <div class=\"row\">" +
                                    "                  <div class=\"col\">" +
                                    "                     <h3>"+htmlText(experiences.get(j).getCompany())+"</h3>" +
                                    "                  </div>" +
                                    "               </div>" +
                                    "               <div class=\"row subsection\">" +
                                    "                  <div class=\"emph col\">"+htmlText(experiences.get(j).getTitle())+"</div>" +
                                    "                  <div class=\"col-right light\">"+htmlText(experiences.get(j).getStartDate())+""+ separatorIfBothPresent(experiences.get(j).getStartDate(), experiences.get(j).getEndDate(), " - ")+htmlText(experiences.get(j).getEndDate())+"</div>" +
                                    "               </div>" +
                                    "               <div>"+htmlText(experiences.get(j).getDescription())+"</div>" +
                                    "            </div>";
                            experience = experience + row;
                        }
                        // The trailing div closes the experience section row opened in expHeader.
                        String handle = expHeader + experience + "         </div>";
                        html = html.replace("#experience", handle);

                    }
                    // This runs whether or not a block was inserted. After a fill it matches
                    // nothing; otherwise it erases the marker so the raw text never reaches the
                    // page.
                    html = html.replace("#experience", "");
                }
                else if ( this.sections.get(i).getDetailType() == 5) {
                    // The parse runs before the null test on the content, so whatever
                    // fromJsonByType does with null content happens first. objective is read only
                    // in the non-blank branch, and a null result there throws, so build returns
                    // null.
                    Objective objective = (Objective) ResumeUtils.fromJsonByType(sections.get(i).getJsonData(), sections.get(i).getDetailType());

                    // Null content and whitespace-only content both clear the placeholder. Only
                    // text with at least one non-space character produces the objective block.
                    if (this.sections.get(i).getJsonData() == null) {
                        html = html.replace("#objective", "");
                    } else if (this.sections.get(i).getJsonData().trim().length() > 0) {

                        // The objective is one text block, not a list. A single section-text
                        // wrapper holds the escaped objective text, and the row closes inside this
                        // same string.
                        String objectiveHandle = "<div class=\"section row\" id=\"objective\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                                "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>" +
                                "            <div class=\"section-text col-right\">" +
                                "               <div>"+htmlText(objective.getObjective())+"</div>" +
                                "            </div>" +
                                "         </div>";

                        html = html.replace("#objective", objectiveHandle);
                    } else
                        html = html.replace("#objective", "");

                }
                else if ( this.sections.get(i).getDetailType() == 4) {


                    // This header opens the section row and a section-text wrapper. Both stay open
                    // until skillHandle appends the two closing divs, so the header and the
                    // closing tail must change together.
                    String skill = "<div class=\"section row\" id=\"skills\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                            "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>" +
                            "            <div class=\"section-text col-right\">";

                    // Both strings start empty. They stay unused when the list is null or empty,
                    // and in that case only the clearing replace below touches the template.
                    String skillHandle = "";
                    String title = "";
                    // The skill list is parsed again for each check, and a null or empty result
                    // leaves the marker for the clearing replace.
                    if (ResumeOtherListActivity.parseSkillList(this.sections.get(i).getJsonData()) != null
                            && ResumeOtherListActivity.parseSkillList(this.sections.get(i).getJsonData()).size() > 0) {

                        ArrayList<Skill> skills = new ArrayList<>(ResumeOtherListActivity.parseSkillList(this.sections.get(i).getJsonData()));
                        // Skills are added in list order, and each note is escaped on its own
                        // before being wrapped in a key span.
                        for (int j = 0; j < skills.size(); j++) {

                            // Skills are emitted as adjacent key spans with no separator text
                            // between them, so any spacing comes from the template's styles.
                            title = title + "<span class=\"key\">"+htmlText(skills.get(j).getNote())+"</span>";

                        }

                        // Two closing divs are added: one for the section-text wrapper and one for
                        // the section row.
                        skillHandle = skill + title + "</div>         </div>";
                        html = html.replace("#skillssection", skillHandle);
                    }
                    html = html.replace("#skillssection", "");
                }
                else if ( this.sections.get(i).getDetailType() == 6) {
                    // Only an enabled value of exactly 1 renders the section. Any other value,
                    // including 0, drops the reference block.
                    if(this.sections.get(i).getIsChecked() != 1){
                        // A disabled reference section clears its marker at once and never parses
                        // the content. So malformed reference data cannot fail the build while the
                        // section is off.
                        html = html.replace("#references", "");
                    }else {
                        // The header opens the section row and a section-text wrapper. The closing
                        // tail added after the rows must end both of them.
                        String referenceHeader = "<div class=\"section row\" id=\"reference\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                                "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>" +
                                "            <div class=\"section-text col-right\">";
                        // Enabled but with no parsed references, the section builds nothing, and
                        // the replace at the end of this branch clears the marker.
                        if (ResumeOtherListActivity.parseReferenceList(this.sections.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseReferenceList(this.sections.get(i).getJsonData()).size() > 0) {
                            ArrayList<Reference> references = new ArrayList<>(ResumeOtherListActivity.parseReferenceList(this.sections.get(i).getJsonData()));
                            String referenceRows = "";
                            for (int j = 0; j < references.size(); j++) {

                                // The name and designation share one heading, joined by a dash
                                // only when both are non-empty. A name with an empty designation
                                // shows just the name. Company, phone and email follow as separate
                                // divs, and empty ones still produce empty divs.
                                referenceRows = referenceRows + "<div class=\"row\">" +
                                        "                  <div class=\"col \">" +
                                        "                     <h3>"+htmlText(references.get(j).getName())+ separatorIfBothPresent(references.get(j).getName(), references.get(j).getDesignation(), " - ")+htmlText(references.get(j).getDesignation())+"</h3>" +
                                        "                     <div>"+htmlText(references.get(j).getCompany())+"</div>" +
                                        "                     <div>"+htmlText(references.get(j).getPhone())+"</div>" +
                                        "                     <div>"+htmlText(references.get(j).getEmail())+"</div>" +
                                        "                  </div>" +
                                        "               </div>";
                            }
                            // Two closing divs are added: one for the section-text wrapper and one
                            // for the reference section row.
                            String referenceHandle = referenceHeader + referenceRows + "</div>                     </div>";
                            html = html.replace("#references", referenceHandle);

                        }
                        // After a fill this finds nothing. Otherwise it clears the marker for an
                        // enabled section whose list was empty.
                        html = html.replace("#references", "");
                    }

                }
                else if ( this.sections.get(i).getDetailType() == 7) {
                    // The enable check here wraps only the build step. The clearing replace after
                    // the block runs for every project section, enabled or not, so a disabled
                    // section leaves no raw marker.
                    if(this.sections.get(i).getIsChecked() == 1) {

                        // Only the section row is opened here, with no shared section-text
                        // wrapper. Each project item supplies its own wrapper, so the tail closes
                        // just this one div.
                        String projectsection = " <div class=\"section row\" id=\"project\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                                "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>";

                        String projectHandle = "";

                        if (ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()).size() > 0) {
                            ArrayList<Project> projects = new ArrayList<>(ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()));
                            String title = "";
                            for (int j = 0; j < projects.size(); j++) {
                                // Each project becomes a full section-text block, with its
                                // subtitle as the heading and its details as the body, appended in
                                // list order.
                                title = title + "<div class=\"section-text col-right\">" +
                                        "               <div class=\"row\">" +
                                        "                  <div class=\"col\">" +
                                        "                     <h3>"+htmlText(projects.get(j).getSubtitle())+"</h3>" +
                                        "                  </div>" +
                                        "               </div>" +
                                        "               <div>"+htmlText(projects.get(j).getDetails())+"</div>" +
                                        "            </div>";
                            }

                            // Only the section row is closed here, because each project item
                            // brings its own section-text wrapper.
                            projectHandle = projectsection + title + " </div>";
                            html = html.replace("#project", projectHandle);

                        }
                    }
                    // This clears the marker when the section is disabled, the list is empty, or
                    // the block was already inserted, in which case it matches nothing.
                    html = html.replace("#project", "");
                }
                else if ( this.sections.get(i).getDetailType() == 8) {

                    // Interests render only when the flag is exactly 1. Any other value skips
                    // parsing and leaves the marker for the clearing replace below.
                    if(this.sections.get(i).getIsChecked() == 1) {
                        // The header opens the row and a section-text wrapper. Interests then go
                        // inside as inline key spans, like skills.
                        String aoi = "  <div class=\"section row\" id=\"area_of_interest\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                                "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>" +
                                "            <div class=\"section-text col-right\">";

                        String AoIHandle = "";
                        String title = "";
                        if (ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()).size() > 0) {
                            ArrayList<TextItem> areaofInterests = new ArrayList<>(ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()));

                            for (int j = 0; j < areaofInterests.size(); j++) {

                                title = title + "<span class=\"key\">"+htmlText(areaofInterests.get(j).getText())+"</span>";

                            }

                            // The two closing divs end the section-text wrapper and then the
                            // interest row that aoi opened.
                            AoIHandle = aoi + title + "</div>         </div>";
                            html = html.replace("#interest", AoIHandle);
                        }
                    }
                    // This runs for every interest section, so a disabled or empty one leaves no
                    // marker text in the output.
                    html = html.replace("#interest", "");
                }
                else if ( this.sections.get(i).getDetailType() == 9) {

                    // Achievements use the same enable rule: only a flag of 1 builds the block.
                    if(this.sections.get(i).getIsChecked() == 1) {

                        // The achievements header opens the row and a section-text wrapper. Both
                        // are closed by achHandle's tail.
                        String achievementsection = " <div class=\"section row\" id=\"achievements\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                                "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>" +
                                "            <div class=\"section-text col-right\">";

                        String achHandle = "";
                        String title = "";
                        if (ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData())!= null
                                && ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()).size() > 0) {
                            ArrayList<TextItem> achievements = new ArrayList<>(ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()));
                            for (int j = 0; j < achievements.size(); j++) {

                                // Each achievement becomes its own paragraph, unlike the span
                                // lists used for skills and interests.
                                title = title + "<p  class=\"enlarge\">"+htmlText(achievements.get(j).getText())+"</p>";
                            }
                            // The two closing divs end the section-text wrapper and then the
                            // achievements row. The spaces between them are only padding inside
                            // the markup.
                            achHandle = achievementsection + title + " </div>                     </div>";

                            html = html.replace("#achievement", achHandle);

                        }
                    }
                    // This clears the achievement marker in every case the block above did not
                    // fill.
                    html = html.replace("#achievement", "");
                }
                else if ( this.sections.get(i).getDetailType() == 10) {
                    // Activities render only for a flag of exactly 1, and they share the text-item
                    // parser used for interests, achievements, languages and additional
                    // information.
                    if(this.sections.get(i).getIsChecked() == 1) {

                        // The header opens the row and a section-text wrapper, which the two
                        // closing divs in ActyHandle end.
                        String activitysection = "<div class=\"section row\" id=\"activities\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                                "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>" +
                                "            <div class=\"section-text col-right\">";

                        String ActyHandle = "";
                        String title = "";
                        if (ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()).size() > 0) {

                            ArrayList<TextItem> activities = new ArrayList<>(ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()));
                            for (int j = 0; j < activities.size(); j++) {
                                // Each activity is its own div, so items stack vertically.
                                title = title + "<div>" + htmlText(activities.get(j).getText()) + "</div>";

                            }
                            ActyHandle = activitysection + title + "</div>         </div>";

                            html = html.replace("#activities", ActyHandle);

                        }
                    }
                    // Disabled or empty activity sections are removed here, so the marker never
                    // reaches the page.
                    html = html.replace("#activities", "");
                }
                else if ( this.sections.get(i).getDetailType() == 12) {
                    // Languages follow the interest pattern: enabled only for a flag of 1, with
                    // items shown as key spans.
                    if(this.sections.get(i).getIsChecked() == 1) {

                        // The header opens the row and a section-text wrapper. langHandle's tail
                        // closes both.
                        String langsection = "<div class=\"section row\" id=\"language\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                                "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>" +
                                "            <div class=\"section-text col-right\">";

                        String langHandle = "";
                        String title = "";
                        if (ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()).size() > 0) {

                            ArrayList<TextItem> languages = new ArrayList<>(ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()));

                            for (int j = 0; j < languages.size(); j++) {

                                title = title + "<span class=\"key\">"+htmlText(languages.get(j).getText())+"</span>";
                            }
                            // The trailing-comma strip matches only when the built string ends in
                            // a comma followed by a space.
                            langHandle = langsection + title.replaceAll(", $", "") + "</div>         </div>" ;

                            html = html.replace("#language", langHandle);

                        }
                    }
                    // This clears the language marker whenever the block was not built.
                    html = html.replace("#language", "");
                }
                else if ( this.sections.get(i).getDetailType() == 11) {

                    // Like references, a disabled publication section clears its marker before any
                    // parsing.
                    if(this.sections.get(i).getIsChecked() != 1) {
                        html = html.replace("#publication", "");
                    }else{
                        // Publications reuse parseProjectList and the project row layout. Each
                        // item's subtitle becomes the heading and its details the body.
                        String publicationsection = "<div class=\"section row\" id=\"publication\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                                "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>";

                        String publicationContent = "";
                        // An enabled section whose list is empty or missing builds nothing, and
                        // the replace at the end of this branch clears the marker.
                        if (ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()).size() > 0) {
                            ArrayList<Project> publications = new ArrayList<>(ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()));
                            String title = "";
                            for (int j = 0; j < publications.size(); j++) {

                                title = title + "<div class=\"section-text col-right\">" +
                                        "               <div class=\"row\">" +
                                        "                  <div class=\"col\">" +
                                        "                     <h3>"+htmlText(publications.get(j).getSubtitle())+"</h3>" +
                                        "                  </div>" +
                                        "               </div>" +
                                        "               <div>"+htmlText(publications.get(j).getDetails())+"</div>" +
                                        "            </div>";
                            }
                            // Each publication item carries its own wrapper, so only the section
                            // row is closed.
                            publicationContent = publicationsection + title + "</div>";
                            html = html.replace("#publication", publicationContent);
                        }
                        // For an enabled section this removes the marker when no list was
                        // inserted, and otherwise finds nothing.
                        html = html.replace("#publication", "");
                    }
                }
                else if ( this.sections.get(i).getDetailType() == 13) {

                    // Additional information renders only for a flag of exactly 1.
                    if(this.sections.get(i).getIsChecked() == 1) {
                        // This header opens the row and a section-text wrapper. Each item is then
                        // a plain div inside that wrapper.
                        String addInfo = "<div class=\"section row\" id=\"Additionaltional\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                                "            <h2 class=\"col\">"+htmlText(this.sections.get(i).getDetailName())+"</h2>" +
                                "            <div class=\"section-text col-right\">";

                        String infoHandle = "";
                        String title = "";

                        if (ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()).size() > 0) {

                            ArrayList<TextItem> additionalInformation = new ArrayList<>(ResumeOtherListActivity.parseOtherList(this.sections.get(i).getJsonData()));

                            for (int j = 0; j < additionalInformation.size(); j++) {


                                // Each additional-information item is its own div, so items stack
                                // vertically.
                                title = title + "<div>"+htmlText(additionalInformation.get(j).getText())+"</div>";
                            }

                            // The two closing divs end the wrapper and the row opened in addInfo.
                            infoHandle = addInfo + title + "</div>         </div>" ;
                            html = html.replace("#additionalinformation", infoHandle);
                        }
                    }
                    // This clears the marker for disabled or empty sections, and finds nothing
                    // after a successful insert.
                    html = html.replace("#additionalinformation", "");
                }
                else if ( this.sections.get(i).getDetailType() == 14) {


                    Signature signature = (Signature) ResumeUtils.fromJsonByType(sections.get(i).getJsonData(), sections.get(i).getDetailType());

                        // A disabled section or a signature that failed to parse leaves the marker
                        // to be cleared below. Only a parsed, enabled signature with non-blank
                        // content is rendered.
                        if(this.sections.get(i).getIsChecked() == 1 && signature != null) {

                            // The signature image is loaded from the app's images directory by its
                            // escaped file name. It sits in a right-floated table at 30% width,
                            // and its second row holds an empty caption cell under the image.
                            String signatureHtml = "<div id=\"signature\" class=\"section row\">" +
                                    "            <table style=\"width: 30%;float: right;\">" +
                                    "               <tbody>" +
                                    "                  <tr>" +
                                    "                     <td style=\"vertical-align:bottom\"><span><b>Signature:</b></span></td>" +
                                    "                     <td style=\"border-bottom: 1.5px solid;\"><img src=\"file:////"+ResumeUtils.getImagesDir(context)+"/" + htmlText(signature.getImageName()) + "\" width=\"200px\" height=\"60px\"></td>" +
                                    "                  </tr>" +
                                    "                  <tr>" +
                                    "                     <td></td>" +
                                    "                     <td style=\"text-align:center\"><b></b></td>" +
                                    "                  </tr>" +
                                    "               </tbody>" +
                                    "            </table>" +
                                    "         </div>";

                            // Blank content clears the marker even when a Signature object was
                            // parsed.
                            html = this.sections.get(i).getJsonData().trim().length() != 0 ? html.replace("#signature", signatureHtml) : html.replace("#signature", "");

                        }

                        // This sits outside the if, so it runs for every signature section and
                        // clears the marker whenever no signature was inserted.
                        html = html.replace("#signature", "");


                }
                else {

                    // Only sections flagged as custom with isCustom equal to 1 are built, and
                    // never twice in a row for the same type.
                    if (this.sections.get(i).getIsCustom() == 1 && lastCustomType != this.sections.get(i).getDetailType()) {
                        // Custom sections always get the fixed heading More Section instead of the
                        // section's own name, so several custom sections show the same heading.
                        String customHeader = "<div class=\"section row\" id=\"custom\" data-sort="+this.sections.get(i).getOriginalId()+">" +
                                "            <h2 class=\"col\">More Section</h2>";
                        // The type is recorded before the list is parsed, so even a custom section
                        // with an empty list blocks a following custom section of the same type.
                        // Non-custom sections never reset it. Types 20, 20, 21 build the first 20
                        // and 21. Types 20, 21, 20 build all three. Types 20, 1, 20 build only the
                        // first 20.
                        lastCustomType = this.sections.get(i).getDetailType();

                        // An empty or missing list leaves #customsection untouched, so the next
                        // custom section can still fill it.
                        if (ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()) != null
                                && ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()).size() > 0) {

                            ArrayList<Project> customItems = new ArrayList<>(ResumeOtherListActivity.parseProjectList(this.sections.get(i).getJsonData()));
                            String custom = "";
                            for (int j = 0; j < customItems.size(); j++) {

                                // With a nonzero isTitle, the heading div is left out and the
                                // subtitle becomes the body text. With isTitle 0, the subtitle is
                                // the heading and the details are the body. Unlike the other
                                // branches, these item strings are concatenated without htmlText.
                                custom = custom + "<div class=\"section-text col-right\">" +
                                        "               <div class=\"row\">" +
                                        (this.sections.get(i).getIsTitle() != 0 ? "" :
                                        "                  <div class=\"col\">" +
                                        "                     <h3>"+customItems.get(j).getSubtitle()+"</h3>" +
                                        "                  </div>") +
                                        "               </div>" +
                                        "               <div>"+(this.sections.get(i).getIsTitle() != 0 ? customItems.get(j).getSubtitle() : customItems.get(j).getDetails())+"</div>" +
                                        "            </div>";
                            }
                            // The marker stays after each custom section for the next one.
                            html = html.replace("#customsection", customHeader + custom + "</div>#customsection");
                        }
                    }
                }
            }

            // Placeholders whose section type never came up in the list are cleared here, so no
            // raw marker such as #customsection is left in the output.
            html = html.replace("#customsection", "");
            // Newlines are turned into <br/> only after every section is inserted, so line breaks
            // typed into descriptions show in the page; this also applies to any newlines in the
            // template itself.
            html = html.replace("\n", "<br/>");
            // The footer marker is always cleared, because nothing in this method builds footer
            // markup.
            html = html.replace("#footercss", "");
            // Markers of section types that appeared in the list are gone by now, along with
            // #customsection and #footercss. A marker whose type never appeared in the list, such
            // as #education, is still in the returned text.
            return html;

        } catch (Exception e) {
            // The stack trace is printed, and null is returned in place of partly filled HTML.
            e.printStackTrace();
            // One null covers parse failures, null content and null fields alike, so callers learn
            // only that the build failed, not which section caused it.
            return null;
        }
    }

    /**
     * Whitespace-only content hides the element the same way empty content does. For example, "  "
     * gives display: none. Content must not be null.
     */
    public String visibilityStyle(String content){
        // The result starts and ends with a space, so it can sit between an element's other
        // attributes and its closing bracket. A null content throws here, and build turns that
        // into a null result.
        return " style=\"display: "+ (content.trim().length() > 0 ? "visible;": "none;")+" \" ";
    }

    /**
     * Only adds the separator when both sides are non-empty, so a missing end date leaves no
     * dangling dash. For example, "2019" and "" give "", while "2019" and "2021" give " - ".
     * Length is not trimmed, so a value of " " counts as present. Neither argument may be null.
     */
    public String separatorIfBothPresent(String e1, String e2, String seperator){
        // Raw lengths give the same answer as escaped ones, because escaping never empties a
        // non-empty string.
        return (e1.length() > 0 && e2.length() > 0 ? seperator : "");
    }

    /**
     * Escapes <, >, &, and quotes so user text cannot open or close tags or attributes. Null is
     * returned unchanged, and Java string concatenation renders a null as the text null.
     */
    private String htmlText(String text){
        // TextUtils.htmlEncode turns each special character into its entity: a & b becomes a &amp;
        // b, and <br> becomes &lt;br&gt;. Newlines are left as they are, so build's later newline
        // replacement still turns typed line breaks into <br/>.
        return text == null ? null : TextUtils.htmlEncode(text);
    }
}
