/*
 * Fills an HTML resume template by replacing marker tokens such as #education or #signature with
 * markup built from each section's JSON data. build walks the section list once, in order, and
 * dispatches on getDetailType. Each branch decodes the JSON through ResumeUtils or the static
 * ResumeOtherListActivity parsers, assembles a block of divs and puts it in place of its marker.
 * It then clears that marker, so an empty or unchecked section leaves nothing behind. Custom
 * sections keep their marker after each insertion so several can stack, and a final pass strips
 * leftovers, turns newlines into <br/> and drops the footer CSS marker. displayStyle and separator
 * are helpers that hide blank fields and drop separators between blank values.
 */
package app.resume.template;

import android.content.Context;

import com.elrovik.directnaukri.activities.ResumeOtherListActivity;

import java.util.ArrayList;
import java.util.List;

import app.resume.ResumeUtils;
import app.resume.model.Project;
import app.resume.model.Education;
import app.resume.model.Experience;
import app.resume.model.Objective;
import app.resume.model.PersonalDetails;
import app.resume.model.Reference;
import app.resume.model.Signature;
import app.resume.model.Skill;
import app.resume.model.TextItem;
import app.resume.section.TemplateSection;

/**
 * Each call to build works only from its arguments and local strings, so the output depends only
 * on the template, the section list and the images directory obtained from the context.
 */
public class Resume6HtmlBuilder {
    List<TemplateSection> sections = new ArrayList<>();

    /**
     * Returns the filled HTML, or null if any step throws, because the single catch below only
     * prints the stack trace and falls through to the final return. The context is used only to
     * resolve the images directory for the profile photo and signature paths.
     */
    public String build(String template, List<TemplateSection> sectionList, Context context) {
        try {

            // Strings are immutable and String.replace returns a new string, so every branch must
            // assign its result back to formattedHtml or that substitution is lost.
            String formattedHtml = template;
            for (int i = 0; i < sectionList.size(); i++) {
                // Types 1 to 14 are fixed sections, each bound to its own marker; any other value
                // goes to default. Because a fixed marker is consumed by its first fill, a second
                // section of the same type later in the list finds no marker and adds no output.
                switch (sectionList.get(i).getDetailType()) {
                    case 1: //Personal Details
                    {
                        // The JSON is decoded by ResumeUtils using the detail type as the selector
                        // and then cast to PersonalDetails; any failure here ends the whole build
                        // through the catch below.
                        PersonalDetails object = (PersonalDetails) ResumeUtils.fromJsonByType(sectionList.get(i).getJsonData(), sectionList.get(i).getDetailType());
                        String name = object.getName();

                        String personalDetails = " <div class=\"common\">" +
                                "                    <div class=\"text01\">" +
                                "                        <h1>" + name + "</h1>" +
                                "                        <p id=\"address\"><strong>" + object.getAddress() + "</strong></p>" +
                                "                    </div>" +
                                "                    <div style=\"display:" + (object.getPhotoPath().length() != 0 ? "visible" : "none") + "\" class=\"prfile-img\"><img src=\"file:////" + ResumeUtils.getImagesDir(context) + "/" + object.getPhotoPath() + "\" alt=\"\"/>" +
                                "                    </div>" +
                                "                </div>";

                        // Contact list: email and phone always render, while summary, date and
                        // notes each get their style from displayStyle, so a blank one stays in
                        // the markup but is hidden.
                        String personalMore = "<div class=\"common contact\">" +
                                "                    <ul>" +
                                "                        <li style=\"background:url() no-repeat left\"> " + object.getEmail() + "</li>" +
                                "                        <li style=\"background:url() no-repeat left\">" + object.getPhone() + "</li>" +
                                "                        <li style=\"background:url() no-repeat left;" + displayStyle(object.getSummary()) + "\">" + object.getSummary() + "</li>" +
                                "                        <li style=\"background:url() no-repeat left;" + displayStyle(object.getDate()) + "\">" + object.getDate() + "</li>" +
                                "                        <li style=\"background:url() no-repeat left;" + displayStyle(object.getNotes()) + "\">" + object.getNotes() + "</li>" +
                                "                    </ul>" +
                                "                </div>";
                        // Whether the personal block appears depends on the raw JSON being
                        // non-blank, not on the decoded fields. When it is blank, both
                        // #personaldetails and #personalmore are replaced by an empty string.
                        formattedHtml = sectionList.get(i).getJsonData().trim().length() != 0 ?
                                formattedHtml.replace("#personaldetails", personalDetails)
                                        .replace("#personalmore", personalMore) :
                                formattedHtml.replace("#personaldetails", "").replace("#personalmore", "");

                    }
                    break;
                    case 2: // SCHOOL_EDU
                    {
                        // Opening of the education block: data-sort carries the section's original
                        // id and the h2 shows the section name. The closing div is added only
                        // together with the items below.
                        String eduItems = "<div class=\"common right_main\" id=\"education\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                "                        <h2>" + sectionList.get(i).getDetailName() + "</h2> <span></span>";
                        // The parser is called once for the null test, again for the size test and
                        // again for the copy. A null or empty list skips the fill, and the marker
                        // is then cleared by the unconditional replace below.
                        if (ResumeOtherListActivity.parseEducationList(sectionList.get(i).getJsonData()) != null &&
                                ResumeOtherListActivity.parseEducationList(sectionList.get(i).getJsonData()).size() > 0) {
                            List<Education> listSchool = new ArrayList<>(ResumeOtherListActivity.parseEducationList(sectionList.get(i).getJsonData()));
                            String item = "";
                            // Each entry becomes a job div with the degree beside its passing year
                            // and the institution name below. A Grades line is added only when
                            // getEduBoard is non-blank; for example, a board of two spaces trims
                            // to length 0 and drops the line.
                            for (int count = 0; count < listSchool.size(); count++) {
                                item += "<div class=\"job\">" +
                                        "                            <div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">" + listSchool.get(count).getDegree() + "</div>" +
                                        "                            <h4 style=\"width: 25%;display: inline-block;text-align: right;\">Passing Year - " + listSchool.get(count).getYear() + "</h4>" +
                                        "                            <p>" + listSchool.get(count).getEduName() + "</p>" +
                                        (listSchool.get(count).getEduBoard().trim().length() <= 0 ? "" : "                            <p>Grades : <b>" + listSchool.get(count).getEduBoard() + "</b></p>") +
                                        "                        </div>";
                            }
                            // Heading, all entries and the closing div go in as one string, so the
                            // block is written only when it has at least one entry.
                            formattedHtml = formattedHtml.replace("#education",
                                    eduItems + item +
                                            "            </div>");
                        }
                        // Runs whether or not the fill happened. After a fill the marker is
                        // already gone and this does nothing; otherwise it removes #education so
                        // the raw marker never shows.
                        formattedHtml = formattedHtml.replace("#education", "");
                    }
                    break;
                    case 3: // WORK_EXP
                    {
                        // Same fill-then-clear pattern as education, for #experience, with the
                        // entries gathered in a StringBuilder.
                        String expItems = "<div class=\"common right_main\" id=\"experience\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                "                        <h2>" + sectionList.get(i).getDetailName() + "</h2> <span></span>";
                        if (ResumeOtherListActivity.parseExperienceList(sectionList.get(i).getJsonData()) != null &&
                                ResumeOtherListActivity.parseExperienceList(sectionList.get(i).getJsonData()).size() > 0) {
                            List<Experience> listEmployee = new ArrayList<>(ResumeOtherListActivity.parseExperienceList(sectionList.get(i).getJsonData()));
                            StringBuilder b = new StringBuilder();
                            // Each job shows the title, a start-to-end date line, the company and
                            // the description. separator inserts " - " only when both dates are
                            // non-empty, so start 2019 with an empty end yields just 2019 and no
                            // dangling dash.
                            for (int count = 0; count < listEmployee.size(); count++) {
                                b.append("<div class=\"job\">" +
                                        "                            <div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">")
                                        .append(listEmployee.get(count).getTitle()).append("</div>" +
                                                "                            <div class=\"year\"><b>")
                                        .append(listEmployee.get(count).getStartDate())
                                        .append(separator(listEmployee.get(count).getStartDate(), listEmployee.get(count).getEndDate(), " - "))
                                        .append(listEmployee.get(count).getEndDate())
                                        .append("</b></div>" +
                                                "                            <p>")
                                        .append(listEmployee.get(count).getCompany()).append("</p>" +
                                                "                            <p>")
                                        .append(listEmployee.get(count).getDescription())
                                        .append("</p>" +
                                                "                        " + "</div>");
                            }
                            formattedHtml = formattedHtml.replace("#experience",
                                    expItems + b +
                                            "            </div>");
                        }
                        // Clears #experience when the list was null or empty; after a fill it
                        // finds nothing.
                        formattedHtml = formattedHtml.replace("#experience", "");
                    }
                    break;

/******** Skill ************/
                    case 4: {//SKILL
                        // Skills use a left_main block, unlike education and experience which use
                        // right_main; the heading has a space before </h2>.
                        String skillItem = "<div class=\"common left_main\" id=\"skill\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                "                        <h2>" + sectionList.get(i).getDetailName() + " </h2> <span></span>";
                        if (ResumeOtherListActivity.parseSkillList(sectionList.get(i).getJsonData()) != null &&
                                ResumeOtherListActivity.parseSkillList(sectionList.get(i).getJsonData()).size() > 0) {
                            List<Skill> listSkills = new ArrayList<>(ResumeOtherListActivity.parseSkillList(sectionList.get(i).getJsonData()));
                            StringBuilder b = new StringBuilder();
                            // One paragraph per skill, holding only its note text.
                            for (int count = 0; count < listSkills.size(); count++) {
                                b.append("<p>")
                                        .append(listSkills.get(count).getNote())
                                        .append("</p>");
                            }
                            formattedHtml = formattedHtml.replace("#skillssection",
                                    skillItem + b +
                                            "            </div>");
                        }
                        // Clears #skillssection when there were no skills to write.
                        formattedHtml = formattedHtml.replace("#skillssection", "");

                    }
                    break;
                    /******** Objective ************/

                    case 5: {//OBJECTIVE
                        // The objective text comes from this decoded object, while the branches
                        // below decide on the raw JSON alone.
                        Objective object = (Objective) ResumeUtils.fromJsonByType(sectionList.get(i).getJsonData(), sectionList.get(i).getDetailType());
                        // Filling needs the JSON to be both non-null and non-blank; both other
                        // paths remove #objective.
                        if (sectionList.get(i).getJsonData() != null) {
                            if (sectionList.get(i).getJsonData().trim().length() > 0) {

                                // Unlike the list sections, the objective is a single paragraph
                                // written straight into the marker with its closing div.
                                formattedHtml = formattedHtml.replace("#objective",
                                        "<div class=\"common left_main\" id=\"objective\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                                "                        <h2>" + sectionList.get(i).getDetailName() + "</h2> <span></span>" +
                                                "                        <p>" + object.getObjective() + "</p>" +
                                                "                    </div>");
                            } else
                                formattedHtml = formattedHtml.replace("#objective", "");
                        } else {
                            formattedHtml = formattedHtml.replace("#objective", "");
                        }
                    }
                    break;

                    /******** reference ************/
                    case 6: //Reference
                    {
                        // From this case on, a section is shown only when getIsChecked is 1. An
                        // unchecked one falls through to the unconditional clear, so its heading
                        // is not rendered even when it has data.
                        if (sectionList.get(i).getIsChecked() == 1) {
                            String refenceItem = "<div class=\"common right_main\" id=\"references\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                    "                        <h2>" + sectionList.get(i).getDetailName() + "</h2> <span></span>";

                            // References need a non-null, non-empty parsed list as well as the
                            // checked flag; otherwise the heading built above is discarded.
                            if (ResumeOtherListActivity.parseReferenceList(sectionList.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseReferenceList(sectionList.get(i).getJsonData()).size() > 0) {
                                List<Reference> listRefrence = new ArrayList<>(ResumeOtherListActivity.parseReferenceList(sectionList.get(i).getJsonData()));
                                StringBuilder b = new StringBuilder();
                                for (int count = 0; count < listRefrence.size(); count++) {
                                    // Each reference is a 550px-wide entry: name and designation
                                    // in bold joined by " - ", then the company, then email and
                                    // phone joined by " | ". A separator appears only when both
                                    // sides are non-empty, so an empty email with phone 555 gives
                                    // just 555.
                                    b.append("<div class=\"job\" style=\"width:550px;margin-top:10px;\">" +
                                                    "                            <p style=\"padding:0px;\"><b>")
                                            .append(listRefrence.get(count).getName())
                                            .append(separator(listRefrence.get(count).getName(), listRefrence.get(count).getDesignation(), " - "))
                                            .append(listRefrence.get(count).getDesignation())
                                            .append("</b></p>" +
                                                    "                            <p>")
                                            .append(listRefrence.get(count).getCompany()).append("</p>" +
                                                    "                            <p>")
                                            .append(listRefrence.get(count).getEmail())
                                            .append(separator(listRefrence.get(count).getEmail(), listRefrence.get(count).getPhone(), " | "))
                                            .append(listRefrence.get(count).getPhone()).append("</p>" +
                                                    "                        " + "</div>");
                                }

                                formattedHtml = formattedHtml.replace("#references",
                                        refenceItem + b +
                                                "            </div>");
                            }
                        }
                        // Removes #references when the section was unchecked or had no entries.
                        formattedHtml = formattedHtml.replace("#references", "");
                    }
                    break;

                    // PROJECTS
                    case 7: {
                        if (sectionList.get(i).getIsChecked() == 1) {
                            String projectItem = "<div class=\"common right_main\" id=\"projects\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                    "                        <h2>" + sectionList.get(i).getDetailName() + "</h2> <span></span>";

                            // Projects are parsed as Project items, each shown as a subtitle title
                            // line followed by a details paragraph.
                            if (ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()).size() > 0) {
                                List<Project> listProject = new ArrayList<>(ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()));
                                StringBuilder b = new StringBuilder();
                                for (int count = 0; count < listProject.size(); count++) {
                                    b.append("<div class=\"job\">" +
                                                    "                            <div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">")
                                            .append(listProject.get(count).getSubtitle()).append("</div>" +
                                                    "                            <p>")
                                            .append(listProject.get(count).getDetails())
                                            .append("</p>" +
                                                    "                        " + "</div>");
                                }

                                // Filling consumes #project, so the clear below matters only when
                                // the section was unchecked or empty.
                                formattedHtml = formattedHtml.replace("#project",
                                        projectItem + b +
                                                "            </div>");
                            }
                        }
                        formattedHtml = formattedHtml.replace("#project", "");

                    }
                    break;
                    // INTEREST
                    case 8: {
                        if (sectionList.get(i).getIsChecked() == 1) {
                            // Interests use a left_main block; parseOtherList yields TextItem
                            // entries that carry plain text only.
                            String interestItem = "<div class=\"common left_main\" id=\"interest\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                    "                        <h2>" + sectionList.get(i).getDetailName() + " </h2> <span></span>";
                            if (ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()).size() > 0) {
                                List<TextItem> listInterest = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()));
                                StringBuilder b = new StringBuilder();
                                for (int count = 0; count < listInterest.size(); count++) {
                                    // Interests are bare paragraphs with no job wrapper.
                                    b.append("<p>")
                                            .append(listInterest.get(count).getText())
                                            .append("</p>");
                                }
                                formattedHtml = formattedHtml.replace("#interest",
                                        interestItem + b +
                                                "            </div>");
                            }
                        }
                        // Removes #interest when the section was unchecked or had no items.
                        formattedHtml = formattedHtml.replace("#interest", "");

                    }
                    break;


                    // ACHIVEMENT
                    case 9: {
                        if (sectionList.get(i).getIsChecked() == 1) {

                            // Achievements sit in a right_main block whose id is achivements as
                            // written.
                            String achievementItems = "<div class=\"common right_main\" id=\"achivements\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                    "                        <h2>" + sectionList.get(i).getDetailName() + "</h2> <span></span>";
                            if (ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()).size() > 0) {

                                List<TextItem> listAchieve = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()));
                                StringBuilder b = new StringBuilder();
                                for (int count = 0; count < listAchieve.size(); count++) {
                                    // Each achievement gets its own job div around one paragraph,
                                    // unlike interests and activities, which are bare paragraphs.
                                    b.append("<div class=\"job\">" +
                                                    "                            <p>")
                                            .append(listAchieve.get(count).getText()).append("</p>" +
                                                    "                        " + "</div>");
                                }

                                formattedHtml = formattedHtml.replace("#achievement",
                                        achievementItems + b +
                                                "            </div>");
                            }
                        }
                        // Removes #achievement when nothing was filled.
                        formattedHtml = formattedHtml.replace("#achievement", "");

                    }
                    break;

                    // ACTIVITY
                    case 10: {
                        if (sectionList.get(i).getIsChecked() == 1) {
                            // Activities use a left_main block with id acitivities as written, and
                            // are parsed as TextItem entries.
                            String activityItem = "<div class=\"common left_main\" id=\"acitivities\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                    "                        <h2>" + sectionList.get(i).getDetailName() + "</h2> <span></span>";
                            if (ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()).size() > 0) {
                                List<TextItem> listActivities = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()));

                                StringBuilder b = new StringBuilder();
                                for (int count = 0; count < listActivities.size(); count++) {
                                    b.append("<p>")
                                            .append(listActivities.get(count).getText())
                                            .append("</p>");
                                }
                                formattedHtml = formattedHtml.replace("#activities",
                                        activityItem + b +
                                                "            </div>");

                            }

                        }
                        // Removes #activities when the section was unchecked or empty.
                        formattedHtml = formattedHtml.replace("#activities", "");
                    }
                    break;


                    // PUBLICATION
                    case 11: {
                        if (sectionList.get(i).getIsChecked() == 1) {
                            // Publications reuse the Project parser and the same
                            // subtitle-plus-details layout as projects, under the #publication
                            // marker.
                            String pubItem = "<div class=\"common right_main\" id=\"publication\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                    "                        <h2>" + sectionList.get(i).getDetailName() + "</h2> <span></span>";

                            if (ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()) != null &&
                                    ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()).size() > 0) {

                                List<Project> listPublication = new ArrayList<>(ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()));
                                StringBuilder b = new StringBuilder();
                                for (int count = 0; count < listPublication.size(); count++) {
                                    b.append("<div class=\"job\">" +
                                                    "                            <div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">")
                                            .append(listPublication.get(count).getSubtitle()).append("</div>" +
                                                    "                            <p>")
                                            .append(listPublication.get(count).getDetails())
                                            .append("</p>" +
                                                    "                        " + "</div>");
                                }
                                formattedHtml = formattedHtml.replace("#publication",
                                        pubItem + b +
                                                "            </div>");
                            }


                        }
                        // Removes #publication when nothing was filled.
                        formattedHtml = formattedHtml.replace("#publication", "");

                    }
                    break;

                    // LANGUAGE
                    case 12: {
                        if (sectionList.get(i).getIsChecked() == 1) {
                            // Languages use a left_main block with one paragraph per TextItem.
                            String langItem = "<div class=\"common left_main\" id=\"language\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                    "                        <h2>" + sectionList.get(i).getDetailName() + " </h2> <span></span>";
                            if (ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()).size() > 0) {
                                List<TextItem> listLanguage = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()));
                                StringBuilder b = new StringBuilder();
                                for (int count = 0; count < listLanguage.size(); count++) {
                                    b.append("<p>")
                                            .append(listLanguage.get(count).getText())
                                            .append("</p>");
                                }
                                formattedHtml = formattedHtml.replace("#language",
                                        langItem + b +
                                                "            </div>");

                            }
                        }
                        // Removes #language when the section was unchecked or empty.
                        formattedHtml = formattedHtml.replace("#language", "");
                    }
                    break;

                    // Additional Information
                    case 13: {
                        if (sectionList.get(i).getIsChecked() == 1) {
                            // Additional information is also a left_main block of plain
                            // paragraphs, filling #additionalinformation.
                            String addItem = "<div class=\"common left_main\" id=\"additional\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                    "                        <h2>" + sectionList.get(i).getDetailName() + "</h2> <span></span>";
                            if (ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()).size() > 0) {
                                List<TextItem> listAdditional = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()));
                                StringBuilder b = new StringBuilder();
                                for (int count = 0; count < listAdditional.size(); count++) {
                                    b.append("<p>")
                                            .append(listAdditional.get(count).getText())
                                            .append("</p>");
                                }
                                formattedHtml = formattedHtml.replace("#additionalinformation",
                                        addItem + b +
                                                "            </div>");
                            }
                        }
                        // Removes #additionalinformation when nothing was filled.
                        formattedHtml = formattedHtml.replace("#additionalinformation", "");


                    }
                    break;

                    // SIGNATURE
                    case 14: {
                        // The signature needs a checked section, a non-null decoded object and
                        // non-blank JSON. If any of these is missing, #signature is cleared at the
                        // end of the case.
                        Signature object = (Signature) ResumeUtils.fromJsonByType(sectionList.get(i).getJsonData(), sectionList.get(i).getDetailType());
                        if (sectionList.get(i).getIsChecked() == 1) {
                            if (object != null) {
                                // The image sits in a 30%-wide table floated right and is sized
                                // 200 by 60 pixels, with a bottom border under it as the signing
                                // line. Its src is built the same way as the profile photo's.
                                String signatureItem = "<div id=\"signature\" class=\"yui-gf last\">" +
                                        "                    <table style=\"width: 30%;float: right;margin-top:30px\">" +
                                        "                        <tbody>" +
                                        "                        <tr>" +
                                        "                            <td style=\"vertical-align:bottom\"><span><b>Signature:</b></span></td>" +
                                        "                            <td style=\"border-bottom: 1.5px solid;\"><img src=\"file:////" + ResumeUtils.getImagesDir(context) + "/" + object.getImageName() + "\"                                                                         width=\"200px\"                                                                         height=\"60px\"></td>" +
                                        "                        </tr>" +
                                        "                        <tr>" +
                                        "                            <td></td>" +
                                        "                            <td style=\"text-align:center\"><b></b></td>" +
                                        "                        </tr>" +
                                        "                        </tbody>" +
                                        "                    </table>" +
                                        "                </div>";
                                // The blank-JSON branch replaces with an empty string, which has
                                // the same result as the clear that follows.
                                formattedHtml = sectionList.get(i).getJsonData().trim().length() != 0 ?
                                        formattedHtml.replace("#signature", signatureItem) :
                                        formattedHtml.replace("#signature", "");
                            }
                        }
                        // Removes #signature when the section was unchecked, undecodable or blank;
                        // after a fill it finds nothing.
                        formattedHtml = formattedHtml.replace("#signature", "");
                    }
                    break;

                    // Custom Section
                    default: {
                        // Only sections flagged custom with a non-zero type are rendered here;
                        // other unknown types add nothing and leave #customsection to the final
                        // cleanup.
                        if (sectionList.get(i).getIsCustom() == 1) {
                            if (sectionList.get(i).getDetailType() != 0) {
                                // Every custom block shares the id customsection, and data-sort
                                // carries each one's original id to tell them apart.
                                String customItem = "<div class=\"common right_main\" id=\"customsection\" data-sort=" + sectionList.get(i).getOriginalId() + ">" +
                                        "                        <h2>" + sectionList.get(i).getDetailName() + "</h2> <span></span>";
                                if (ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()) != null && ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()).size() > 0) {
                                    List<Project> listCustomSection = new ArrayList<>(ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()));
                                    String item = "";
                                    for (int count = 0; count < listCustomSection.size(); count++) {
                                        // getIsTitle switches the item layout. When it is
                                        // non-zero, no ptitle div is written and the paragraph
                                        // shows the subtitle; when it is zero, the subtitle
                                        // becomes the title line and the paragraph shows the
                                        // details. For example, isTitle 1 with subtitle Chess
                                        // yields a job div holding just a Chess paragraph.
                                        item += "<div class=\"job\">" +
                                                ((sectionList.get(i).getIsTitle() != 0) ? "" :
                                                        "                            <div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">" + listCustomSection.get(count).getSubtitle() + "</div>"
                                                ) +
                                                "                            <p>" + ((sectionList.get(i).getIsTitle() != 0) ? listCustomSection.get(count).getSubtitle() : listCustomSection.get(count).getDetails()) + "</p>" +
                                                "                        </div>";
                                    }
                                    // The marker stays after each custom section for the next one.
                                    formattedHtml = formattedHtml.replace("#customsection", customItem + item + "            </div>#customsection");
                                }
                            }
                        }
                    }
                    break;
                }
            }
            // Clears the custom marker left after the last custom section or never filled. Only
            // this marker and #footercss are cleared for the whole template, so a fixed marker
            // whose section type is absent from the list stays in the output as it is.
            String str = formattedHtml.replace("#customsection", "");
            // Runs after all insertion, so newlines in user text such as descriptions, and any in
            // the template, become <br/> breaks. The inserted markup uses runs of spaces rather
            // than newlines, so it is not affected.
            str = str.replace("\n", "<br/>");
            // #footercss is always removed, so this builder adds no footer styles.
            str = str.replace("#footercss", "");
            return str;
        } catch (Exception e) {
            // Any exception, such as a failed cast of the decoded object, ends the build here; the
            // caller then receives null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns "display: visible;" when the value is non-blank after trimming and "display: none;"
     * otherwise; for example, "  " trims to length 0 and gives "display: none;". It is used inline
     * in style attributes after a semicolon.
     */
    public String displayStyle(String value) {
        return "display: " + ((value.trim().length() > 0) ? "visible;" : "none;") + "";
    }

    /**
     * Returns sep only when both value and last are non-empty, so a joiner never dangles beside a
     * missing part; for example, ("2019", "", " - ") gives "". It checks length, not trimmed
     * length, so a value of only spaces counts as present.
     */
    public String separator(String value, String last, String sep) {
        return (value.length() <= 0 || last.length() <= 0) ? "" : sep;
    }
}
