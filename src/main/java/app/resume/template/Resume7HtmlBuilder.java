/*
 * Turns a template string and a list of resume sections into finished HTML by substituting one
 * placeholder token per section type. build walks the sections in list order and decodes each
 * one's JSON through ResumeUtils.fromJsonByType or the ResumeOtherListActivity list parsers. After
 * each replace it reassigns the working html string, so later sections work on the output of
 * earlier ones. The helpers displayStyle, separatorIfBoth and escapeHtml are called while the
 * fragments are concatenated. The Context is used only to find the images directory for the photo
 * and signature paths, and any exception during the walk is printed and ends in a null result
 * instead of partial HTML.
 */
package app.resume.template;

import android.content.Context;
import android.text.TextUtils;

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
import com.elrovik.directnaukri.activities.ResumeOtherListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the HTML for one resume layout from a template and the user's sections. Each section
 * becomes a div whose data-sort attribute carries the section's order.
 */
public class Resume7HtmlBuilder {


    List<TemplateSection> sections = new ArrayList<>();

    /**
     * Fills a template by replacing placeholder tokens such as "#education" with HTML for each
     * section. The case is chosen by the section's detail type. String.replace swaps every
     * occurrence of a token, not just the first. Every user-supplied value is HTML-escaped before
     * it is concatenated.
     */
    public String build(String html,List<TemplateSection> sections,Context context) {
        // The whole loop sits inside one try, so a failure in any single section abandons the
        // whole document and falls through to return null. One example is a null field reaching
        // trim() or length().
        try {
            // This value is local to one call, so the skip rule for repeated custom sections never
            // carries over between builds. Because it starts at 0, the first custom section always
            // builds unless its own detail type is 0.
            int customLayoutType = 0;
            // The loop order does not decide where a fragment lands; that is fixed by where its
            // token sits in the template. Each fixed token is cleared once its case runs, so a
            // second section with the same fixed type finds no token left and adds nothing.
            for (int i = 0; i < sections.size(); i++) {
                // Types 1 to 14 map to fixed tokens. Any other value goes to default, where only
                // sections flagged custom produce output.
                switch (sections.get(i).getDetailType()) {
                    case 1:
                        // The generic decoder is given the detail type, and the cast relies on it
                        // returning a PersonalDetails for type 1.
                        PersonalDetails personalDetails = (PersonalDetails) ResumeUtils.fromJsonByType(sections.get(i).getJsonData(), sections.get(i).getDetailType());
                        // Each field is escaped once here and reused below, so a value such as "A
                        // & B" prints as "A &amp; B" everywhere it appears.
                        String name = escapeHtml(personalDetails.getName());
                        String dob = escapeHtml(personalDetails.getDate());
                        String address = escapeHtml(personalDetails.getAddress());
                        String phone = escapeHtml(personalDetails.getPhone());
                        String email = escapeHtml(personalDetails.getEmail());
                        // getSummary and getNotes feed the two lines that displayStyle can hide,
                        // and the notes line also gets a bold "in " prefix.
                        String website = escapeHtml(personalDetails.getSummary());
                        String linkedin = escapeHtml(personalDetails.getNotes());
                        // The image div is hidden when the image name is empty. The full file path
                        // is escaped because it sits inside a src attribute.
                        String personalHtml = "<div class=\"profile\" style=\"display:" + ((personalDetails.getPhotoPath().length() != 0) ? "visible\"" : "none\"") + "><img src=\"file:////" + escapeHtml(ResumeUtils.getImagesDir(context) + "/" + personalDetails.getPhotoPath()) + "\" alt=\"\"/></div>" +
                                "                <h1>" + name + "</h1>" +
                                "                <p>" + dob + "</p>" +
                                "                <p>" + address + "</p>" +
                                "                <p>" + phone + "</p>" +
                                "                <p " + displayStyle(email) + " >" + email + "</p>" +
                                "                <p " + displayStyle(website) + " >" + website + "</p>" +
                                "                <p " + displayStyle(linkedin) + " ><b>in </b>" + linkedin + "</p>";
                        // The details HTML is built before this check, but it is inserted only
                        // when the stored JSON is not blank. Otherwise the token is cleared.
                        if (sections.get(i).getJsonData().trim().length() != 0) {
                            // The name, date, address and phone paragraphs are always emitted,
                            // even when empty. Only the email, summary and notes lines can be
                            // hidden through displayStyle.
                            html = html.replace("#personaldetails", personalHtml);
                        } else {
                            // Blank JSON leaves no personal block at all, although the photo check
                            // and the escaping above have already run on the parsed object.
                            html = html.replace("#personaldetails", "");
                        }
                        break;
                    case 2:
                        // The opening div and heading are built first, but they reach the page
                        // only when the list below is non-empty. An empty education section
                        // therefore leaves no orphan heading.
                        String educationHtml = "<div id=\"education\" class=\"right_main\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";

                        // For one section the JSON is parsed up to three times: twice in this
                        // condition and once for the copy below. The && short-circuits, so a null
                        // result is never asked for its size.
                        if ((ResumeOtherListActivity.parseEducationList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseEducationList(sections.get(i).getJsonData()).size() > 0)) {
                            // Copying into a new ArrayList gives the loop its own list to index by
                            // position.
                            List<Education> education = new ArrayList<Education>(ResumeOtherListActivity.parseEducationList(sections.get(i).getJsonData()));
                            for (int j = 0; j < education.size(); j++) {
                                // Each entry is a row with the degree at 74% width and the year
                                // right-aligned at 25%, so both sit on one line. The grades
                                // paragraph is added only when getEduBoard is non-blank after
                                // trim: "  " adds nothing, while "A+" adds "Grades - A+".
                                educationHtml += "<div class=\"row1\">" +
                                        "                        <div style=\"width:74%;display:inline-block\">" +
                                        "                            <h3>" + escapeHtml(education.get(j).getDegree()) + "</h3></div>" +
                                        "                        <div style=\"width: 25%;display:inline-block;vertical-align: top;text-align: right;\">" +
                                        "                            <h3><span style=\"font-size:12px\">" + escapeHtml(education.get(j).getYear()) + "</span></h3>" +
                                        "                        </div>" +
                                        "                        <p><b>" + escapeHtml(education.get(j).getEduName()) + "</b></p>" +
                                        (education.get(j).getEduBoard().trim().length() > 0 ? "                        <p>Grades - <b> " + escapeHtml(education.get(j).getEduBoard()) + "</b></p>" : "") +
                                        "                    </div>";

                            }
                            // This closes the section div opened in educationHtml; each row div is
                            // closed inside the loop.
                            educationHtml += "            </div>";
                            html = html.replace("#education", educationHtml);
                        }
                        // This unconditional clear must stay after the content replace above. If
                        // the section was rendered, no "#education" token is left and this does
                        // nothing. If the list was null or empty, it removes the token so it never
                        // shows in the output. The same pattern holds for every list section
                        // below.
                        html = html.replace("#education", "");
                        break;
                    case 3:
                        // As with education, this heading reaches the page only when the
                        // experience list is non-empty.
                        String experienceHtml = "<div id=\"experience\" class=\"right_main\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";
                        // The experience list is parsed up to three times here, as in the
                        // education case, and a null result stops at the first test.
                        if ((ResumeOtherListActivity.parseExperienceList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseExperienceList(sections.get(i).getJsonData()).size() > 0)) {
                            List<Experience> experience = new ArrayList<Experience>(ResumeOtherListActivity.parseExperienceList(sections.get(i).getJsonData()));
                            for (int j = 0; j < experience.size(); j++) {
                                // The date cell prints start, separator, end. "Jan 2020" and "Mar
                                // 2021" give "Jan 2020 - Mar 2021", while an empty end date gives
                                // just "Jan 2020" with no trailing dash. separatorIfBoth checks
                                // the raw values; only the printed values are escaped.
                                experienceHtml += "<div class=\"row1\">" +
                                        "                        <div style=\"width:74%;display:inline-block\">" +
                                        "                            <h3>" + escapeHtml(experience.get(j).getCompany()) + "</h3></div>" +
                                        "                        <div style=\"width: 25%;display:inline-block;vertical-align: top;text-align: right;\">" +
                                        "                            <h3><span style=\"font-size:12px\">" + escapeHtml(experience.get(j).getStartDate()) + separatorIfBoth(experience.get(j).getStartDate(), experience.get(j).getEndDate(), " - ") + escapeHtml(experience.get(j).getEndDate()) + "</span></h3>" +
                                        "                        </div>" +
                                        "                        <p><b>" + escapeHtml(experience.get(j).getTitle()) + "</b></p>" +
                                        "                        <p>" + escapeHtml(experience.get(j).getDescription()) + "</p>" +
                                        "                    </div>";

                            }
                            experienceHtml += "            </div>";
                            // After this replace no "#experience" token remains, so the clear that
                            // follows affects only the empty or null list case.
                            html = html.replace("#experience", experienceHtml);
                        }
                        html = html.replace("#experience", "");
                        break;
                    case 4:
                        // Unlike the row-based sections, skills print inside one paragraph that is
                        // opened here and closed in the replace below.
                        String skillsHtml = "<div class=\"main-text left_main\" id=\"skill\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                "                        <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>" +
                                "                        <p>";
                        if ((ResumeOtherListActivity.parseSkillList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseSkillList(sections.get(i).getJsonData()).size() > 0)) {
                            List<Skill> skill = new ArrayList<Skill>(ResumeOtherListActivity.parseSkillList(sections.get(i).getJsonData()));
                            // The builder collects only the escaped notes and their separators;
                            // the heading and the closing tags are added when the token is
                            // replaced.
                            StringBuilder skillsString = new StringBuilder();
                            for (int j = 0; j < skill.size(); j++) {
                                // The note is escaped before the separator is appended, so the
                                // separator itself is never escaped.
                                skillsString.append(escapeHtml(skill.get(j).getNote()));
                                skillsString.append(", ");
                            }
                            // The regex is anchored to the end, so only the trailing separator
                            // from the loop is removed. For example, "Java, SQL, " becomes "Java,
                            // SQL". Separators between items are kept.
                            html = html.replace("#skillssection", skillsHtml + skillsString.toString().replaceAll(", $", "") + "</p>                    </div>");

                        }

                        html = html.replace("#skillssection", "");
                        break;
                    case 5:
                        // The objective is parsed before the null check below. Its text is used
                        // only when the JSON is non-null and not blank.
                        Objective objective = (Objective) ResumeUtils.fromJsonByType(sections.get(i).getJsonData(), sections.get(i).getDetailType());

                        if (sections.get(i).getJsonData() == null) {
                            html = html.replace("#objective", "");
                        } else {

                            // Whitespace-only JSON is treated like null and clears the token.
                            if (sections.get(i).getJsonData().trim().length() > 0) {
                                // The heading comes from the section's detail name, so a section
                                // the user has renamed shows that title. The uppercase <P> tag is
                                // treated by HTML the same as <p>.
                                html = html.replace("#objective", "<div class=\"main-text left_main\" id=\"objective\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                        "                        <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>" +
                                        "                        <P>" + escapeHtml(objective.getObjective()) + "</P>" +
                                        "                    </div>");
                            } else {
                                html = html.replace("#objective", "");
                            }
                        }

                        break;
                    case 6:
                        // Sections 6 to 13 render only when the user has ticked them (isChecked ==
                        // 1). An unticked section falls through to the clear after its block and
                        // leaves no trace.
                        if (sections.get(i).getIsChecked() == 1) {
                            // Only ticked sections build a heading or parse their JSON; an
                            // unticked reference section does neither.
                            String referencesHtml = "<div id=\"references\" class=\"right_main\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                    "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";
                            if ((ResumeOtherListActivity.parseReferenceList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseReferenceList(sections.get(i).getJsonData()).size() > 0)) {
                                // The parser is called again for this copy, after the two calls in
                                // the condition above.
                                List<Reference> reference = new ArrayList<Reference>(ResumeOtherListActivity.parseReferenceList(sections.get(i).getJsonData()));

                                StringBuilder referenceString = new StringBuilder();
                                for (int j = 0; j < reference.size(); j++) {
                                    // Each reference row shows the name and designation in bold,
                                    // joined by " - " only when both are non-empty, then the
                                    // company, then email and phone lines. Empty email or phone
                                    // lines are still emitted but carry display:none, so a
                                    // reference with no phone keeps a hidden "M : " paragraph.
                                    referenceString.append("<div class=\"row1\">" +
                                            "                        <p>" +
                                            "                            <b>" + escapeHtml(reference.get(j).getName()) + separatorIfBoth(reference.get(j).getName(), reference.get(j).getDesignation(), " - ") + "<span>" + escapeHtml(reference.get(j).getDesignation()) + "</b></p>" +
                                            "                        <p>" + escapeHtml(reference.get(j).getCompany()) + "</p>" +
                                            "                        <p style=\"display:" + (reference.get(j).getEmail().length() > 0 ? "visible" : "none") + "\">E : " + escapeHtml(reference.get(j).getEmail()) + "</p>" +
                                            "                        <p style=\"display:" + (reference.get(j).getPhone().length() > 0 ? "visible" : "none") + "\">M : " + escapeHtml(reference.get(j).getPhone()) + "</p>                    </div>");

                                }
                                // The StringBuilder is concatenated directly, so Java calls its
                                // toString at this point.
                                html = html.replace("#references", referencesHtml + referenceString + "            </div>");
                            }
                        }
                        html = html.replace("#references", "");
                        break;
                    case 7:
                        // Like references, projects render only for a ticked section; otherwise
                        // the clear after this block removes the token.
                        if (sections.get(i).getIsChecked() == 1) {
                            String projectHtml = "<div id=\"project\" class=\"right_main\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                    "                    <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";
                            // Each project becomes a row with its subtitle as a heading and its
                            // details as a paragraph.
                            if ((ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()).size() > 0)) {
                                List<Project> project = new ArrayList<Project>(ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()));
                                StringBuilder projectString = new StringBuilder();
                                for (int j = 0; j < project.size(); j++) {
                                    projectString.append("<div class=\"row1\">" +
                                            "                        <div style=\"width:74%;display:inline-block\">" +
                                            "                            <h3>" + escapeHtml(project.get(j).getSubtitle()) + "</h3></div>" +
                                            "                        <p>" + escapeHtml(project.get(j).getDetails()) + "</p>" +
                                            "                    </div>");
                                }
                                html = html.replace("#project", projectHtml + projectString + "            </div>");
                            }
                        }
                        html = html.replace("#project", "");
                        break;
                    case 8:
                        // Interests use the same single-paragraph, comma-joined layout as skills,
                        // but only when the section is ticked.
                        if (sections.get(i).getIsChecked() == 1) {
                            String interestHtml = "<div class=\"main-text left_main\" id=\"interest\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                    "                        <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>" +
                                    "                        <p>";
                            if ((ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()).size() > 0)) {
                                List<TextItem> other = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()));
                                StringBuilder interestString = new StringBuilder();
                                // For example, the items "Chess" and "Music" build "Chess, Music,
                                // " before the trailing separator is stripped below.
                                for (int j = 0; j < other.size(); j++) {
                                    interestString.append(escapeHtml(other.get(j).getText()));
                                    interestString.append(", ");
                                }
                                // The same trailing ", " strip as for skills applies, so interests
                                // render as one comma-separated paragraph.
                                html = html.replace("#interest", interestHtml + interestString.toString().replaceAll(", $", "") + "</p>                    </div>");
                            }
                        }
                        html = html.replace("#interest", "");
                        break;
                    case 9:
                        if (sections.get(i).getIsChecked() == 1) {
                            // The div id written here and the token replaced below are separate
                            // strings, so renaming one does not rename the other.
                            String achievementHtml = "<div id=\"achivements\" class=\"right_main\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                    "                <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";
                            if ((ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()).size() > 0)) {
                                List<TextItem> other = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()));
                                StringBuilder achievedString = new StringBuilder();
                                for (int j = 0; j < other.size(); j++) {
                                    // Each achievement gets its own row and paragraph, so commas
                                    // typed by the user are never treated as separators.
                                    achievedString.append("<div class=\"row1\">" +
                                            "                    <p>" + escapeHtml(other.get(j).getText()) + "</p>" +
                                            "                </div>");
                                }
                                html = html.replace("#achievement", achievementHtml + achievedString + "            </div>");
                            }
                        }
                        html = html.replace("#achievement", "");
                        break;
                    case 10:
                        if (sections.get(i).getIsChecked() == 1) {
                            String activitiesHtml = "<div class=\"main-text left_main\" id=\"activities\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                    "                        <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";
                            // Activities use the generic text-item list, like interests,
                            // achievements, languages and additional information.
                            if ((ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()).size() > 0)) {
                                List<TextItem> other = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()));
                                StringBuilder activityString = new StringBuilder();
                                for (int j = 0; j < other.size(); j++) {
                                    // Each activity is a separate paragraph with no separator, so
                                    // an empty list is never joined.
                                    activityString.append("<p>" + escapeHtml(other.get(j).getText()) + "</p>");
                                }
                                html = html.replace("#activities", activitiesHtml + activityString.toString() + "            </div>");
                            }
                        }
                        html = html.replace("#activities", "");
                        break;
                    case 11:
                        if (sections.get(i).getIsChecked() == 1) {
                            // The fragment begins with a space, which the browser folds into the
                            // surrounding whitespace. The heading's zero top margin applies only
                            // to this section.
                            String publicationHtml = " <div id=\"publication\" class=\"right_main\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                    "                <h2 style=\"margin-top:0px\">" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";
                            // Publications are parsed with the project parser, so their JSON must
                            // have the same shape as project entries.
                            if ((ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()).size() > 0)) {
                                List<Project> publication = new ArrayList<Project>(ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()));
                                StringBuilder publicationString = new StringBuilder();
                                for (int j = 0; j < publication.size(); j++) {
                                    publicationString.append("<div class=\"row1\">" +
                                            "                    <div style=\"width:74%;display:inline-block\">" +
                                            "                        <h3>" + escapeHtml(publication.get(j).getSubtitle()) + "</h3></div>" +
                                            "                    <p>" + escapeHtml(publication.get(j).getDetails()) + "</p>" +
                                            "                </div>");
                                }

                                // Publications reuse the Project model: the title goes in the
                                // heading and the description in the paragraph.
                                html = html.replace("#publication", publicationHtml + publicationString + "            </div>");

                            }
                        }
                        html = html.replace("#publication", "");
                        break;
                    case 12:
                        if (sections.get(i).getIsChecked() == 1) {
                            String languageHtml = "<div class=\"main-text left_main\" id=\"language\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                    "                        <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>" +
                                    "                        <p>";
                            // Languages parse as text items and join like skills and interests.
                            if ((ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()).size() > 0)) {
                                List<TextItem> other = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()));
                                StringBuilder languageString = new StringBuilder();
                                for (int j = 0; j < other.size(); j++) {
                                    languageString.append(escapeHtml(other.get(j).getText()));
                                    languageString.append(", ");
                                }
                                // Languages are also joined with ", " and the last separator is
                                // removed. A single language therefore renders with no comma.
                                html = html.replace("#language", languageHtml + languageString.toString().replaceAll(", $", "") + "</p>                    </div>");
                            }
                        }
                        html = html.replace("#language", "");
                        break;
                    case 13:
                        if (sections.get(i).getIsChecked() == 1) {
                            // The token "#additionalinformation" is one word and differs from the
                            // div id "additional"; each must match its own counterpart in the
                            // template.
                            String additionalHtml = "<div id=\"additional\" class=\"right_main\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                    "                <h2>" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";
                            // Each item becomes its own row div; the list is parsed three times,
                            // as in the other list sections.
                            if ((ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()).size() > 0)) {
                                List<TextItem> other = new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(sections.get(i).getJsonData()));
                                String additionInfoString = "";
                                for (int j = 0; j < other.size(); j++) {
                                    // Each additional-information item gets its own row div rather
                                    // than being joined by commas.
                                    additionInfoString += "<div class=\"row1\">" +
                                            "                    <p>" + escapeHtml(other.get(j).getText()) + "</p>" +
                                            "                </div>";
                                }
                                html = html.replace("#additionalinformation", additionalHtml + additionInfoString + "            </div>");
                            }
                        }
                        html = html.replace("#additionalinformation", "");
                        break;
                    case 14:

                        // The signature is decoded before the ticked check, so its JSON is parsed
                        // even for an unticked section. The null test below covers the case where
                        // the decoder returns no object.
                        final Signature signature = (Signature) ResumeUtils.fromJsonByType(sections.get(i).getJsonData(), sections.get(i).getDetailType());
                        // The signature needs both the ticked flag and a parsed Signature object.
                        // If either is missing, the clear below removes the token.
                        if (sections.get(i).getIsChecked() == 1 && signature != null) {

                            // The image sits in a bottom-bordered cell at a fixed 200 by 60
                            // pixels, inside a table floated right at 30% width.
                            String contentSignature = "<div id=\"signature\" class=\"yui-gf last\" style=\"padding-right: 10px;\">" +
                                    "            <table style=\"width: 30%;float: right;margin-top:30px\">" +
                                    "                <tbody>" +
                                    "                <tr>" +
                                    "                    <td style=\"vertical-align:bottom\"><span><b>Signature:</b></span></td>" +
                                    "                    <td style=\"border-bottom: 1.5px solid;\"><img src=\"file:////" + escapeHtml(ResumeUtils.getImagesDir(context) + "/" + signature.getImageName()) + "\" width=\"200px\"" +
                                    "                                                                 height=\"60px\"></td>" +
                                    "                </tr>" +
                                    "                <tr>" +
                                    "                    <td></td>" +
                                    "                    <td style=\"text-align:center\"><b></b></td>" +
                                    "                </tr>" +
                                    "                </tbody>" +
                                    "            </table>" +
                                    "        </div>";
                            // Even when ticked, a blank JSON string inserts nothing. The image
                            // path is built from the images directory and the stored file name.
                            if (sections.get(i).getJsonData().trim().length() != 0) {
                                html = html.replace("#signature", contentSignature);
                            } else {
                                html = html.replace("#signature", "");
                            }
                        }
                        // The ticked branch already replaces or clears the token itself, so this
                        // clear only matters for an unticked section or a null signature.
                        html = html.replace("#signature", "");
                        break;
                    default:
                        // Sections outside 1 to 14 that are not flagged custom are skipped without
                        // output.
                        if (sections.get(i).getIsCustom() == 1) {
                            // customLayoutType holds the detail type of the last custom section
                            // handled, starting at 0. A custom section is skipped when its type
                            // equals that value. Two custom sections of type 20 in a row build
                            // once, but 20, 21, 20 builds all three.
                            if (customLayoutType != sections.get(i).getDetailType()) {
                                // The type is recorded before the list check, so a custom section
                                // with an empty list still counts as the last type seen and blocks
                                // a directly following section of the same type.
                                customLayoutType = sections.get(i).getDetailType();
                                // Every custom section writes the same div id "custom", so several
                                // sections can share one id on the page.
                                String custom = "<div id=\"custom\" class=\"right_main\" data-sort=\"" + sections.get(i).getOrder() + "\">" +
                                        "                <h2 style=\"margin-top:0px\" id=\"\">" + escapeHtml(sections.get(i).getDetailName()) + "</h2>";
                                // Custom sections parse as project lists, reusing the subtitle and
                                // details fields.
                                if ((ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()) != null) && (ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()).size() > 0)) {
                                    List<Project> customdata = new ArrayList<Project>(ResumeOtherListActivity.parseProjectList(sections.get(i).getJsonData()));
                                    String customString = "";
                                    for (int j = 0; j < customdata.size(); j++) {
                                        // When getIsTitle is non-zero, the heading is dropped and
                                        // the subtitle alone goes in the paragraph; when it is
                                        // zero, the subtitle is the heading and the details form
                                        // the paragraph. For example, subtitle "Award" with
                                        // details "Won" gives only "<p>Award</p>" in title mode.
                                        customString += "<div class=\"row1\">" +
                                                ((sections.get(i).getIsTitle() != 0) ? "" : "                    <div style=\"width:74%;display:inline-block\">" +
                                                        "                        <h3>" + escapeHtml(customdata.get(j).getSubtitle()) + "</h3></div>") +
                                                "                    <p>" + escapeHtml((sections.get(i).getIsTitle() != 0) ? customdata.get(j).getSubtitle() : customdata.get(j).getDetails()) + "</p>" +
                                                "                </div>";
                                    }
                                    // The marker stays after each custom section for the next one.
                                    html = html.replace("#customsection", custom + customString + "            </div>#customsection");
                                }
                            }
                        }
                }
            }


            // Template newlines and newlines in user text both become "<br/>". This runs after
            // every field has been escaped, so the inserted tags stay markup. What is left of
            // "#customsection" and "#footercss" is always cleared, whatever the sections held.
            return html.replace("#customsection", "").replace("\n","<br/>").replace("#footercss","");

        } catch (Exception ex) {
            // The printed stack trace is the only report of the failure; callers see null and
            // never get partial HTML.
            ex.printStackTrace();
        }

        // This line is reached only through the catch, because the try returns on success.
        return null;

    }

    /**
     * Returns a style attribute that hides the element when the content is empty or only
     * whitespace. For example, "  " gives display: none. Null content throws.
     */
    public String displayStyle(String content) {
        // The leading space lets the result go straight after a tag name, and the trailing space
        // keeps it apart from the closing '>'.
        String displaystyle = " style=\"display: ";
        // A value of only spaces counts as empty, so the element is hidden.
        displaystyle += content.trim().length() > 0 ? "visible;" : "none;";
        // The closing quote ends the style attribute opened above, giving for example `
        // style="display: none; " `.
        displaystyle += " \" ";
        return displaystyle;
    }

    /**
     * Returns the separator only when both values are non-empty. For example, ("Jan 2020", "", " -
     * ") gives "". Whitespace counts as content here because length is not trimmed. A null
     * argument throws.
     */
    public String separatorIfBoth(String one, String two, String separator) {
        // This is used for the date ranges and the name-designation pairs, always on the raw
        // getter values before they are escaped.
        return one.length() > 0 && two.length() > 0 ? separator : "";
    }

    /**
     * A null value stays null rather than becoming an empty string. When concatenated, Java writes
     * it as the text "null". If it reaches trim() or length(), it throws, and build then
     * returns null.
     */
    private static String escapeHtml(String text) {
        // TextUtils.htmlEncode turns characters such as <, >, & and quotes into entities, so "<b>"
        // becomes "&lt;b&gt;" and prints as text.
        return text == null ? null : TextUtils.htmlEncode(text);
    }
}
