/*
 * Turns a resume HTML template into a finished page. build walks the section list once, parses
 * each section's JSON into model objects through ResumeUtils and ResumeOtherListActivity, and uses
 * String.replace to put generated markup in place of that section's '#' placeholder. The two
 * helper methods pick inline display styles and dash separators while the markup is assembled. The
 * working string passes through every case in list order. personal_name is the only value one case
 * hands to another, so personal details must come before the signature. After the loop, leftover
 * custom and footer markers are stripped and newlines become <br/> tags, and any exception makes
 * the result null.
 */
package app.resume.template;

import android.content.Context;

import com.elrovik.directnaukri.activities.ResumeOtherListActivity;

import java.util.ArrayList;
import java.util.List;

import app.resume.ResumeUtils;
import app.resume.model.TextItem;
import app.resume.model.Education;
import app.resume.model.Experience;
import app.resume.model.Objective;
import app.resume.model.PersonalDetails;
import app.resume.model.Project;
import app.resume.model.Reference;
import app.resume.model.Signature;
import app.resume.model.Skill;
import app.resume.section.TemplateSection;

/**
 * Fills an HTML template by replacing each '#' placeholder with markup built from the matching
 * resume section. Every handled section type ends by replacing its own placeholder with "", so a
 * section that is unchecked or has an empty list leaves nothing behind.
 */
public class Resume5HtmlBuilder {

	/**
	 * Returns "display: none;" when the value is empty or only whitespace. A null value throws
	 * here, and build catches that and returns null.
	 */
	public String visibilityStyle(String value) {
		// Because the value is trimmed, a value of "   " counts as empty and gives "display:
		// none;", while "abc" gives "display: visible;". The result is appended straight into a
		// style attribute after "text-align:center;", so its own trailing semicolon ends the
		// declaration.
		return "display: " + ((value.trim().length() > 0) ? "visible;" : "none;") + "";
	}

	/**
	 * Only checks length, not trim, so a value of spaces counts as present. For example, ("2019",
	 * "", " - ") gives "", and ("2019", "2021", " - ") gives " - ".
	 */
	public String separatorIfBothPresent(String left, String right, String separator) {
		// Both sides are read with length(), so a null left or right throws NullPointerException.
		// Inside build, that aborts the whole page and the method returns null.
		return (left.length() > 0 && right.length() > 0) ? separator : "";
	}

	/**
	 * Sections are applied in list order, and some cases depend on earlier ones. Any exception,
	 * including a null field in a model, is caught and the method returns null instead of a
	 * partial page.
	 */
	public String build(String input, List<TemplateSection> sectionList, Context context){
		// input1 is the working copy that every case rewrites. String is immutable, so each
		// replace returns a new string, and it has to be stored back into input1 or the change is
		// lost.
		String input1 = input;
		// Written only in case 1 and read only in case 14.
		String personal_name = "";
		// closing tag used after section headings; it is only passed on to the next
		// section by the sections that set nextHeadingClose
		String nextHeadingClose = "</h2>";
		// Used as the closing tag of the h2 heading in most list sections. Skills, objective,
		// interests and languages write "</h2>" literally instead.
		String headingClose = "</h2>";
		// Everything below runs inside this try, including the JSON parsing and every model
		// getter. One failing section therefore discards the work already done for earlier
		// sections as well, not just its own.
		try{
			// The list is used as given. A null list throws on size(), and build then returns
			// null.
			List<TemplateSection> sectionModel = sectionList;
			// Order matters here. personal_name is only filled once a type 1 section has been
			// seen, so a signature listed before personal details prints an empty name.
			for (int position=0;position<sectionModel.size();position++) {
				// Dispatches on the numeric detail type. Types 1 to 14 are the fixed resume
				// blocks, and anything else goes to default, where only custom sections produce
				// markup. A placeholder whose type never appears in the list stays in the template
				// untouched. The exceptions are #customsection and #footercss, which are cleared
				// after the loop.
				switch (sectionModel.get(position).getDetailType()) {
					case 1: { // personal details
						// ResumeUtils.fromJsonByType parses the JSON into a PersonalDetails, keyed
						// on the detail type. If that returns null, the getName call below throws
						// and the whole build returns null.
						PersonalDetails model = (PersonalDetails) ResumeUtils.fromJsonByType(sectionModel.get(position).getJsonData(), sectionModel.get(position).getDetailType());
						// Kept outside the blank-JSON check below, so the signature can use it
						// even when the personal block is dropped.
						personal_name = model.getName();
						String html = "<div class=\"profilesection\">" +
								"                                        <div class=\"profile\" style=\"display:" + ((model.getPhotoPath().length() == 0) ? "none" : "visible") + "\"><img src=\"file:////" + ResumeUtils.getImagesDir(context) + "/" + model.getPhotoPath() + "\" alt=\"\" /></div>" +
								"                    <h1>" + personal_name + "</h1>" +
								"                    <p style=\"text-align:center;\">" + model.getAddress() + "</p>" +
								"                    <p style=\"text-align:center;\"><b>E: </b>" + model.getEmail() + "</p>" +
								"                    <p style=\"text-align:center;\"><b>M: </b>" + model.getPhone() + "</p>" +
								"                    <p style=\"text-align:center;" + visibilityStyle(model.getDate()) + "\"><b>DOB: </b>" + model.getDate() + "</p>" +
								"                    <p style=\"text-align:center;" + visibilityStyle(model.getSummary()) + "\"><b>W: </b>" + model.getSummary() + "</p>" +
								"                    <p style=\"text-align:center;" + visibilityStyle(model.getNotes()) + "\"><b>in: </b>" + model.getNotes() + "</p>" +
								"\t\t\t\t\t</div>";
						// Blank JSON removes the placeholder, although the markup above has
						// already been built from the parsed model.
						if (sectionModel.get(position).getJsonData().trim().length() != 0) {
							input1 = input1.replace("#personaldetails", html);
						} else {
							input1 = input1.replace("#personaldetails", "");
						}
						// From the next section on, headings close with "</h2>" again.
						nextHeadingClose = headingClose;
						break;
					}
					case 2:{ // education

						// The heading is closed with headingClose, which always holds "</h2>":
						// both tracking variables start with that value and only ever copy each
						// other.
						String html = "<div id=\"education\" class=\"right_main\" data-sort=\""+sectionModel.get(position).getOriginalId()+"\">" +
								"                    <h2>"+sectionModel.get(position).getDetailName()+headingClose;
						// parseEducationList runs on the same JSON up to three times: once for the
						// null test, once for the size test and once for the copy. Education, like
						// experience and skills, ignores isChecked, so a non-empty list always
						// renders.
						if (ResumeOtherListActivity.parseEducationList(sectionModel.get(position).getJsonData())!=null && ResumeOtherListActivity.parseEducationList(sectionModel.get(position).getJsonData()).size() > 0) {

							List<Education> model = new ArrayList<>(ResumeOtherListActivity.parseEducationList(sectionModel.get(position).getJsonData()));
							String educationHtml = "";
							for (int i = 0; i < model.size(); i++) {
								// Each row puts eduName on the left at 74% width and the year
								// right-aligned at 25%, with the degree in bold underneath. The
								// grades line is added only when eduBoard has non-space text. An
								// eduBoard of "  " drops the line, and a null eduBoard throws on
								// trim.
								educationHtml += "<div class=\"row1\">" +
										"                        <div style=\"width:74%;display:inline-block\">" +
										"                            <h3>" + model.get(i).getEduName() + "</h3></div>" +
										"                        <div style=\"width: 25%;display:inline-block;vertical-align: top;text-align: right;\">" +
										"                            <h3><span style=\"font-size:12px\">"+ model.get(i).getYear() +"</span></h3>" +
										"                        </div>" +
										"                        <p><b>" + model.get(i).getDegree() + "</b></p>" +
										(model.get(i).getEduBoard().trim().length() <= 0 ? "" :
										"                        <p>Grades - <b> " + model.get(i).getEduBoard() + "</b></p>"
										)+
										"                    </div>";

							}
							// This closing div matches the right_main div opened in html above.
							// With an empty list this line is never reached, so the heading alone
							// is never inserted.
							html += educationHtml + "            </div>";
							// String.replace substitutes every occurrence, so a template holding
							// "#education" twice gets the list twice.
							input1 = input1.replace("#education", html);
						}
						// Has no effect after a successful insert above. Otherwise it clears the
						// placeholder when the list is null or empty.
						input1 = input1.replace("#education", "");
						break;
					}
					case 3: { // experience
						// Same layout as education, but rows are appended to a StringBuilder
						// instead of being joined with +=.
						String html = "<div id=\"experience\" class=\"right_main\" data-sort=\""+sectionModel.get(position).getOriginalId()+"\">" +
								"                    <h2>"+sectionModel.get(position).getDetailName()+headingClose;
						if (ResumeOtherListActivity.parseExperienceList(sectionModel.get(position).getJsonData())!=null && ResumeOtherListActivity.parseExperienceList(sectionModel.get(position).getJsonData()).size() > 0) {
							List<Experience> model = new ArrayList<>(ResumeOtherListActivity.parseExperienceList(sectionModel.get(position).getJsonData()));
							StringBuilder experiencesHtml = new StringBuilder();
							for (int i = 0; i < model.size(); i++) {
								experiencesHtml.append("<div class=\"row1\">" +
										"                        <div style=\"width:74%;display:inline-block\">" +
										"                            <h3>");
								// The title goes in the left h3, and the date range goes in the
								// small right-aligned span that follows.
								experiencesHtml.append(model.get(i).getTitle());
										experiencesHtml.append("</h3></div>" +
										"                        <div style=\"width: 25%;display:inline-block;vertical-align: top;text-align: right;\">" +
										"                            <h3><span style=\"font-size:12px\">");
										// For example, startDate "2019" with endDate "" shows
										// "2019", and both set shows "2019 - 2021".
										experiencesHtml.append(model.get(i).getStartDate());
												// Adds the dash only when both dates are non-empty,
												// so a single date shows without a dangling
												// separator.
												experiencesHtml.append(separatorIfBothPresent(model.get(i).getStartDate(), model.get(i).getEndDate(), " - "));
												experiencesHtml.append(model.get(i).getEndDate());
														experiencesHtml.append("</span></h3>" +
										"                        </div>" +
										"                        <p><b>");
										// The company is shown in bold, then the description as a
										// paragraph. Newlines inside the description become <br/>
										// only after the loop ends.
										experiencesHtml.append(model.get(i).getCompany());
										experiencesHtml.append("</b></p>" +
										"                        <p>");
										experiencesHtml.append(model.get(i).getDescription());
										experiencesHtml.append("</p>" +
										"                    </div>");
							}
							html += experiencesHtml + "            </div>";
							input1 = input1.replace("#experience", html);
						}
						input1 = input1.replace("#experience", "");
						break;
					}
					case 4: { // skills
						// Skills render as a bulleted list in the left column whenever the list is
						// non-empty, whatever isChecked holds. The data-sort value is written
						// without surrounding quotes here, as it is in interests and languages.
						String html = "<div class=\"main-text left_main\" id=\"skill\" data-sort="+sectionModel.get(position).getOriginalId()+">" +
								"                            <h2>"+sectionModel.get(position).getDetailName()+"</h2>" +
								"                            <ul>";
						if (ResumeOtherListActivity.parseSkillList(sectionModel.get(position).getJsonData())!=null && ResumeOtherListActivity.parseSkillList(sectionModel.get(position).getJsonData()).size() > 0) {
							List<Skill> model = new ArrayList<>(ResumeOtherListActivity.parseSkillList(sectionModel.get(position).getJsonData()));
							StringBuilder skillsHtml = new StringBuilder();
							for (int i = 0; i <model.size(); i++) {
								skillsHtml.append("<li>");
								// Each skill contributes only its note text, as one li item.
								skillsHtml.append(model.get(i).getNote());
								skillsHtml.append("</li>");
							}
							html += skillsHtml + "</ul>" +
									"                        </div>";
							input1 = input1.replace("#skillssection", html);
						}
						// Only reached with the placeholder still present when the skill list was
						// null or empty.
						input1 = input1.replace("#skillssection", "");
						break;
					}
					case 5: { // objective
						Objective model = (Objective) ResumeUtils.fromJsonByType(sectionModel.get(position).getJsonData(), sectionModel.get(position).getDetailType());
						// The model is parsed before this null check, so the objective text is
						// only read in the final branch, where the JSON is non-blank.
						if (sectionModel.get(position).getJsonData() == null) {
							// A null JSON string takes this branch before any trim is attempted,
							// so null and blank JSON both remove the placeholder.
							input1 = input1.replace("#objective", "");
						} else if (sectionModel.get(position).getJsonData().trim().length() <= 0) {
							input1 = input1.replace("#objective", "");
						} else {
							// The paragraph tag is written in upper case. HTML tag names are
							// case-insensitive, so it renders as a normal paragraph.
							String html = "<div class=\"main-text left_main\" id=\"objective\" data-sort=\""+sectionModel.get(position).getOriginalId()+"\">" +
									"                        <h2>" + sectionModel.get(position).getDetailName() + "</h2>" +
									"                        <P>" + model.getObjective() + "</P>" +
									"                    </div>";
							input1 = input1.replace("#objective", html);
						}
						break;
					}
					case 6: { // references
						// Only an exact value of 1 renders the section. Any other value removes
						// the placeholder.
						if (sectionModel.get(position).getIsChecked()==1) {
							String html = "<div id=\"references\" class=\"right_main\" data-sort=\"" + sectionModel.get(position).getOriginalId() + "\">" +
									"                    <h2>" + sectionModel.get(position).getDetailName() + headingClose;
							// A checked section with a null or empty list inserts nothing, because
							// the heading in html is only used inside this branch.
							if (ResumeOtherListActivity.parseReferenceList(sectionModel.get(position).getJsonData()) != null && ResumeOtherListActivity.parseReferenceList(sectionModel.get(position).getJsonData()).size() > 0) {
								List<Reference> model = new ArrayList<>(ResumeOtherListActivity.parseReferenceList(sectionModel.get(position).getJsonData()));
								StringBuilder referencesHtml = new StringBuilder();
								for (int i = 0; i < model.size(); i++) {
									referencesHtml.append("<div class=\"row1\">" +
											"                        <p>" +
											"                            <b>");
									// Each reference row puts the name, an optional dash and the
									// designation on one bold line, the company on the next line,
									// then the email and phone lines.
									referencesHtml.append(model.get(i).getName());
									// Name and designation share one bold line. The dash appears
									// only when both are non-empty.
									referencesHtml.append(separatorIfBothPresent(model.get(i).getName(), model.get(i).getDesignation(), " - "));
											referencesHtml.append("<span>");
											referencesHtml.append(model.get(i).getDesignation());
											referencesHtml.append("</b></p>" +
											"                        <p>");
											referencesHtml.append(model.get(i).getCompany());
											referencesHtml.append("</p>" +
											"                        <p style=\"display:");
											// Uses length without trim, so an email of only spaces
											// still shows its "E :" line.
											referencesHtml.append((model.get(i).getEmail().length() <= 0) ? "none" : "visible");
													referencesHtml.append("\">E : ");
														referencesHtml.append(model.get(i).getEmail());
												referencesHtml.append("</p>" +
											"                        <p style=\"display:");
											// Phone follows the same rule as email: only an empty
											// string hides the "M :" line, and a null phone
											// throws.
											referencesHtml.append((model.get(i).getPhone().length() <= 0) ? "none" : "visible");
													referencesHtml.append("\">M : ");
														referencesHtml.append(model.get(i).getPhone());
												referencesHtml.append("</p>" +
											"                    </div>");
								}
								html += referencesHtml + "            </div>";
								input1 = input1.replace("#references", html);
							}
							// Clears the marker when a checked reference section has no entries.
							// After a successful insert there is nothing left for it to match.
							input1 = input1.replace("#references", "");
						}else{
							input1 = input1.replace("#references", "");
						}
						break;
					}
					case 7: { // projects
						// Unlike references, an unchecked project section falls through to the
						// shared removal below.
						if (sectionModel.get(position).getIsChecked()==1) {
							String html = "<div id=\"project\" class=\"right_main\" data-sort=\"" + sectionModel.get(position).getOriginalId() + "\">" +
									"                    <h2>" + sectionModel.get(position).getDetailName() + headingClose;
							if (ResumeOtherListActivity.parseProjectList(sectionModel.get(position).getJsonData()) != null && ResumeOtherListActivity.parseProjectList(sectionModel.get(position).getJsonData()).size() > 0) {
								// Projects use the Project model: the subtitle becomes the h3 and
								// the details become the paragraph. Publications and custom
								// sections parse with the same parseProjectList.
								List<Project> model = new ArrayList<>(ResumeOtherListActivity.parseProjectList(sectionModel.get(position).getJsonData()));
								StringBuilder projectHtml = new StringBuilder();
								for (int i = 0; i < model.size(); i++) {
									projectHtml.append("<div class=\"row1\">" +
											"                        <div style=\"width:74%;display:inline-block\">" +
											"                            <h3>");
											projectHtml.append(model.get(i).getSubtitle());
													projectHtml.append("</h3></div>" +
											"                        <p>");
													projectHtml.append(model.get(i).getDetails());
											projectHtml.append("</p>" +
											"                    </div>");
								}
								html += projectHtml + "            </div>";
								// "#project" does not match "#publication", because they differ
								// after "#p", so this replace leaves the publications placeholder
								// alone.
								input1 = input1.replace("#project", html);
							}
						}
						// Runs for both checked and unchecked sections, so "#project" never
						// survives this case.
						input1 = input1.replace("#project", "");
						break;
					}
					case 8: { // interests
						// Interests render only when isChecked is exactly 1, with each TextItem's
						// text as one li.
						if (sectionModel.get(position).getIsChecked()==1) {
							String html = "<div class=\"main-text left_main\" id=\"interest\" data-sort="+sectionModel.get(position).getOriginalId()+">" +
									"                        <h2>" + sectionModel.get(position).getDetailName() + "</h2>" +
									"                        <ul>";
							if (ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()).size() > 0) {
								List<TextItem> model = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()));
								StringBuilder interestHtml = new StringBuilder();
								for (int i = 0; i < model.size(); i++) {
									interestHtml.append("<li>");
									interestHtml.append(model.get(i).getText());
									interestHtml.append("</li>");
								}
								html += interestHtml + "</ul>" +
										"                    </div>";
								input1 = input1.replace("#interest", html);
							}
						}
						input1 = input1.replace("#interest", "");
						break;
					}
					case 9: { // awards
						// Awards test the flag the other way round: any value but 1 clears
						// #achievement at once, and the shared removal below then has nothing to
						// do.
						if (sectionModel.get(position).getIsChecked()!=1) {
							input1 =  input1.replace("#achievement", "");
						}else{
							String html = "<div id=\"achivements\" class=\"right_main\" data-sort=\""+sectionModel.get(position).getOriginalId()+"\">" +
									"                <h2>"+sectionModel.get(position).getDetailName()+headingClose;
							// Each award becomes a row1 div holding a single paragraph of its
							// text.
							if (ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()).size() > 0) {
								List<TextItem> model = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()));
								StringBuilder awardsHtml = new StringBuilder();
								for (int i = 0; i <model.size(); i++) {
									awardsHtml.append("<div class=\"row1\">" +
											"                    <p>");
											awardsHtml.append(model.get(i).getText());
											awardsHtml.append("</p>" +
											"                </div>");
								}
								html += awardsHtml + "            </div>";
								input1 = input1.replace("#achievement", html);
							}
						}
						input1 = input1.replace("#achievement", "");
						break;
					}
					case 10: { // activities
						// Activities render each text item as a bare paragraph, with no row
						// wrapper and no list.
						if (sectionModel.get(position).getIsChecked() == 1) {
							String html = "<div class=\"main-text left_main\" id=\"activities\" data-sort=\"" + sectionModel.get(position).getOriginalId() + "\">" +
									"                        <h2>" + sectionModel.get(position).getDetailName() + headingClose;
							if (ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()).size() > 0) {
								List<TextItem> model = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()));
								StringBuilder activityHtml = new StringBuilder();
								for (int i = 0; i < model.size(); i++) {
									activityHtml.append("<p>");
											activityHtml.append(model.get(i).getText());
											activityHtml.append("</p>");
								}
								html += activityHtml + "            </div>";
								input1 = input1.replace("#activities", html);
							}
						}
						input1 = input1.replace("#activities", "");
						break;
					}
					case 11: { // publications
						if (sectionModel.get(position).getIsChecked() == 1) {
							// The publication heading also overrides the top margin inline.
							String html = " <div id=\"publication\" class=\"right_main\" data-sort=\""+sectionModel.get(position).getOriginalId()+"\">" +
									"                <h2 style=\"margin-top:0px\">"+sectionModel.get(position).getDetailName()+headingClose;
							// Publications share the Project model and parseProjectList with the
							// projects case, and render subtitle and details the same way under
							// their own placeholder.
							if (ResumeOtherListActivity.parseProjectList(sectionModel.get(position).getJsonData()) != null && ResumeOtherListActivity.parseProjectList(sectionModel.get(position).getJsonData()).size() > 0) {
								List<Project> model = new ArrayList<>(ResumeOtherListActivity.parseProjectList(sectionModel.get(position).getJsonData()));
								StringBuilder publicationHtml = new StringBuilder();
								for (int i = 0; i < model.size(); i++) {
									publicationHtml.append("<div class=\"row1\">" +
											"                    <div style=\"width:74%;display:inline-block\">" +
											"                        <h3>");
											publicationHtml.append(model.get(i).getSubtitle());
											publicationHtml.append("</h3></div>" +
											"                    <p>");
													publicationHtml.append(model.get(i).getDetails());
											publicationHtml.append("</p>" +
											"                </div>");
								}
								html += publicationHtml + "            </div>";
								input1 = input1.replace("#publication", html);
							}
						}
						input1 = input1.replace("#publication", "");
						break;
					}
					case 12: { // languages
						// Languages mirror interests: checked sections only, one li per text item,
						// and a literal closing heading tag.
						if (sectionModel.get(position).getIsChecked() == 1) {
							String html = "<div class=\"main-text left_main\" id=\"language\" data-sort="+sectionModel.get(position).getOriginalId()+">" +
									"                        <h2>" + sectionModel.get(position).getDetailName() + "</h2>" +
									"                        <ul>";
							if (ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()).size() > 0) {
								List<TextItem> model = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()));
								StringBuilder langHtml = new StringBuilder();
								for (int i = 0; i < model.size(); i++) {
									langHtml.append("<li>");
									langHtml.append(model.get(i).getText());
									langHtml.append("</li>");
								}
								html += langHtml + "</ul>" +
										"                    </div>";
								input1 = input1.replace("#language", html);
							}
						}
						input1 = input1.replace("#language", "");
						break;
					}
					case 13: { // additional information
						if (sectionModel.get(position).getIsChecked()!=1) {
							input1 = input1.replace("#additionalinformation", "");
						}else{
							String html = "<div id=\"additional\" class=\"right_main\" data-sort=\""+sectionModel.get(position).getOriginalId()+"\">" +
									"                <h2>"+sectionModel.get(position).getDetailName()+headingClose;
							// Additional information renders like awards, with one row1 div per
							// text item.
							if (ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()) != null && ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()).size() > 0) {
								List<TextItem> model = new ArrayList<>(ResumeOtherListActivity.parseOtherList(sectionModel.get(position).getJsonData()));
								StringBuilder additHtml = new StringBuilder();
								for (int i = 0; i <model.size(); i++) {
									additHtml.append("<div class=\"row1\">" +
											"                    <p>");
									additHtml.append(model.get(i).getText());
											additHtml.append("</p>" +
											"                </div>");
								}
								html += additHtml + "            </div>";
								input1 = input1.replace("#additionalinformation", html);
							}
						}
						input1 = input1.replace("#additionalinformation", "");
						// Re-arms the heading close for every section that follows.
						nextHeadingClose = headingClose;
						break;
					}
					case 14: { // signature
						// The JSON is parsed before the checked test, so it is converted even for
						// an unchecked signature section.
						Signature model = (Signature) ResumeUtils.fromJsonByType(sectionModel.get(position).getJsonData(), sectionModel.get(position).getDetailType());
						// An unchecked section or an unparsable signature skips the block. The
						// placeholder is then removed below.
						if (sectionModel.get(position).getIsChecked() == 1 && model != null) {
							// The table shows the signature image at 200 by 60 pixels in a cell
							// with a bottom border, with personal_name centred beneath it. The
							// image path uses the same images directory as the profile photo.
							String html = "<div id=\"signature\" class=\"yui-gf last\" style=\"padding-right: 10px;\">" +
									"            <table style=\"width: 30%;float: right;margin-top:30px\">" +
									"                <tbody>" +
									"                <tr>" +
									"                    <td style=\"vertical-align:bottom\"><span><b>Signature:</b></span></td>" +
									"                    <td style=\"border-bottom: 1.5px solid;\"><img src=\"file:////" + ResumeUtils.getImagesDir(context) + "/" + model.getImageName() + "\" width=\"200px\"" +
									"                                                                 height=\"60px\"></td>" +
									"                </tr>" +
									"                <tr>" +
									"                    <td></td>" +
									"                    <td style=\"text-align:center\"><b>" + personal_name + "</b></td>" +
									"                </tr>" +
									"                </tbody>" +
									"            </table>" +
									"        </div>";
							// An image path alone is not enough. Blank JSON still drops the
							// signature block.
							if (sectionModel.get(position).getJsonData().trim().length() != 0) {
								input1 = input1.replace("#signature", html);
							} else {
								input1 = input1.replace("#signature", "");
							}
						}
						// Clears the marker for an unchecked section or a null model, and does
						// nothing after a successful insert.
						input1 = input1.replace("#signature", "");
						nextHeadingClose = headingClose;
						break;
					}
					default:{
						// Custom sections are recognised only by isCustom == 1 and a non-zero
						// type. Type 0 and unknown non-custom types produce no markup.
						if (sectionModel.get(position).getIsCustom() == 1 && sectionModel.get(position).getDetailType() != 0) {
							// Every custom section reuses the id custom. For two custom sections A
							// then B, A replaces #customsection with its block followed by a fresh
							// #customsection. B then replaces that marker the same way, so the
							// blocks appear in list order and the cleanup after the loop removes
							// the trailing marker. A custom section with an empty list inserts
							// nothing and leaves the marker for the next one.
							String html = "<div id=\"custom\" class=\"right_main\" data-sort=\""+sectionModel.get(position).getOriginalId()+"\">" +
									"                <h2 style=\"margin-top:0px\" id=\"\">"+sectionModel.get(position).getDetailName()+headingClose;
							if (ResumeOtherListActivity.parseProjectList(sectionModel.get(position).getJsonData())!=null && ResumeOtherListActivity.parseProjectList(sectionModel.get(position).getJsonData()).size()>0) {
								List<Project> model = new ArrayList<>(ResumeOtherListActivity.parseProjectList(sectionModel.get(position).getJsonData()));
								// The item markup is built with += on html rather than with a
								// StringBuilder. getIsTitle is read again for every item, although
								// it belongs to the section.
								for (int i = 0; i <model.size(); i++) {
									// With isTitle non-zero, each item's title is shown as a plain
									// paragraph and its description is left out. With isTitle
									// zero, the title becomes an h3 and the description follows as
									// a paragraph.
									html+="<div class=\"row1\">"+
											(sectionModel.get(position).getIsTitle()!=0 ?
											"":"<div style=\"width:74%;display:inline-block\"><h3>"+model.get(i).getSubtitle()+"</h3></div>")+
											(sectionModel.get(position).getIsTitle()!=0 ?
													"<p>" + model.get(i).getSubtitle() + "</p>" :
													"<p>" + model.get(i).getDetails() + "</p>")+
											"                </div>";
								}
								// The marker stays after each custom section for the next one.
								input1 = input1.replace("#customsection", html + "            </div>#customsection");
							}
						}
						// Every unhandled type, including type 0, re-arms the heading close here.
						nextHeadingClose = headingClose;
					}
				}
				// Moves the pending close tag into place for the next section. For example, with
				// sections in the order [2, 3, 1], every heading closes with "</h2>".
				headingClose = nextHeadingClose;
			}
			// What is left of "#customsection" is cleared unconditionally.
			input1 = input1.replace("#customsection","");

			// Runs after all sections are inserted. Newlines typed in descriptions become visible
			// line breaks, and so do newlines in the template itself.
			input1 = input1.replace("\n", "<br/>");
			// The #footercss marker is always dropped with no replacement, whatever sections were
			// present.
			input1 = input1.replace("#footercss", "");

			// Reached only when every section and the final replacements finished without
			// throwing.
			return input1;
		}catch(Exception e){
			// The printed stack trace is the only record of the failure. The caller sees just the
			// null below.
			e.printStackTrace();
		}
		// Reached only through the catch, so a null result means some step threw, for example trim
		// or length called on a null field.
		return null;
	}

}
