/*
 * Turns a list of resume sections into one HTML page by filling marker strings in a template
 * string. build walks the section list in order and picks a case by each entry's detail type. The
 * fixed types parse the section's JSON through ResumeUtils or the list parsers in
 * ResumeOtherListActivity, build a markup block, and replace that type's marker in the running
 * template. Each case then clears its own marker, so a section with nothing to show leaves no
 * trace. Custom sections go through the default case and re-add their marker for the next custom
 * section. After the loop, leftover custom and footer markers are cleared, newlines become line
 * breaks, and any failure anywhere yields null.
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
 * Fills an HTML template by swapping its "#name" markers for markup built from resume sections.
 * The sections field is not read by build.
 */
public class Resume8HtmlBuilder {
    /**
     * Package-visible and created empty for every instance. build takes its sections only from its
     * argument, so filling this list changes nothing in the output.
     */
    List<TemplateSection> sections = new ArrayList<TemplateSection>();


    /**
     * Walks sectionList in order and rewrites tempstr once per section. Returns the filled page,
     * or null if any step throws. The caller has to handle a null result. A section type that
     * never appears in sectionList leaves its marker in the output, except "#customsection" and
     * "#footercss", which are always cleared at the end.
     */
    public String build(String tempstr, List<TemplateSection> sectionList, Context context)
    {

        // Holds the markup for the current section only, and is overwritten by each case. After
        // the loop it takes the whole finished page.
        String html="";

        // One try block covers every section and the final clean-up. An exception thrown by a
        // parser, a getter or getImagesDir in any section jumps straight to the catch at the end.
        try
        {

            // Declared outside the loop but reassigned at the top of each pass before the switch
            // reads it, so its starting value of 0 never selects a case.
            int sectionType=0;
            // Detail type of the last custom section that was rendered. It lives across the whole
            // loop, so non-custom sections between two custom ones do not reset it.
            int customType=0;

            // Each pass can only consume markers that are still in tempstr. String.replace swaps
            // every copy of a marker at once, so a later section of the same type finds its marker
            // already gone.
            for(int i=0;i<sectionList.size();i++)
            {
                // Types 1 to 14 pick the fixed cases below. Any other value, including 0, falls to
                // the default case, which renders only entries flagged as custom.
                sectionType = sectionList.get(i).getDetailType();
                // Only the personal details case reads this local. The other cases call
                // getJsonData again each time they need the string.
                String jsonData = sectionList.get(i).getJsonData();

                // Every list case follows the same pattern: build an opening block, collect one
                // block per parsed entry, replace the marker with header, entries and closing tags
                // in one step, then clear the marker again so an empty section vanishes.
                switch (sectionType)
                {

                    // personal details
                    case 1:
                        // The JSON is parsed before the blank check at the replace step below, so
                        // a blank string still reaches fromJsonByType first.
                        PersonalDetails personalDetails=(PersonalDetails)ResumeUtils.fromJsonByType(jsonData,sectionList.get(i).getDetailType());

                        // Each optional line is hidden with display:none when its field is empty,
                        // not left out, so the markup has the same shape for every resume. Email
                        // and phone are tested without trim, so a value of only spaces still
                        // shows. Date of birth, website and LinkedIn are trimmed first. Every
                        // getter here must return non-null, or length() throws and the whole build
                        // returns null.
                        html = " <div class=\"profileprofile\" style=\"display:"+(personalDetails.getPhotoPath().length()!=0?"visible":"none")+"\"><img src=\"file:////"+ResumeUtils.getImagesDir(context)+"/"+personalDetails.getPhotoPath()+"\" alt=\"\"/></div>" +
                                "                <h1>"+personalDetails.getName()+"</h1>" +
                                "                <p style=\"padding:3px\">"+personalDetails.getAddress()+"</p>" +
                                "                <p style=\"padding:3px;display:"+(personalDetails.getEmail().length()>0?"visible":"none")+"\"><b>E: </b>"+personalDetails.getEmail()+"</p>" +
                                "                <p style=\"padding:3px;display:"+(personalDetails.getPhone().length()>0?"visible":"none")+"\"><b>P: </b>"+personalDetails.getPhone()+"</p>" +
                                "                <p style=\"padding:3px;display:"+(personalDetails.getDate().trim().length()>0?"visible":"none")+"\"><b>DOB: </b>"+personalDetails.getDate()+"</p>" +
                                "                <p style=\"padding:3px;display:"+(personalDetails.getSummary().trim().length()>0?"visible":"none")+"\"><b>W: </b>"+personalDetails.getSummary()+"</p>" +
                                "                <p style=\"padding:3px;display:"+(personalDetails.getNotes().trim().length()>0?"visible":"none")+"\"><b>in: </b>"+personalDetails.getNotes()+"</p>";


                        // The markup is built whatever this check says. It only decides whether
                        // that markup or an empty string goes into the template.
                        if(sectionList.get(i).getJsonData().trim().length()!=0)
                        {
                            tempstr = tempstr.replace("#personaldetails", html);
                        }else
                        {
                            // Blank JSON drops the whole block, including the name and address
                            // lines, which have no hiding of their own.
                            tempstr = tempstr.replace("#personaldetails","");
                        }




                            // No extra clearing replace is needed here, because both branches
                            // above already consume "#personaldetails".
                            break;

                        // education
                        case 2:

                        // The header opens two divs, the section and "boxright", that stay open
                        // until the closing tags added at the replace below. data-sort carries the
                        // section's original id, and the heading text comes from getDetailName.
                        html = "<div class=\"main-text right_main\" id=\"education\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                "                    <h4 style=\"background:url(images/icon4.png) no-repeat left; \">" +
                                "                        "+sectionList.get(i).getDetailName()+" </h4>" +
                                "                    <div class=\"boxright\">";

                        // Education is shown only when the list parses non-null and non-empty.
                        // Otherwise the marker is cleared below and the heading built above is
                        // dropped. The JSON is parsed again for each check and for the copy.
                        if(ResumeOtherListActivity.parseEducationList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseEducationList(sectionList.get(i).getJsonData()).size()>0)
                        {
                            // The copy comes from a third parse of the same JSON. The size check
                            // above guarantees at least one entry here.
                            ArrayList<Education> educations = new ArrayList<Education>(ResumeOtherListActivity.parseEducationList(sectionList.get(i).getJsonData()));

                            // Two entries give the header followed by two "job" blocks in list
                            // order. The closing tags are added after the loop.
                            for(int j=0; j< educations.size(); j++)
                            {
                                // Appending to html keeps the header opened above as the
                                // prefix for every entry.
                                html = html + "<div class=\"job\">" +
                                        "                            <div>" +
                                        "                                <h3 class=\"ptitle\">"+educations.get(j).getDegree()+"</h3>" +
                                        "                                <p><b>"+educations.get(j).getEduName()+"</b></p>" +
                                        (educations.get(j).getEduBoard().trim().length()<=0?"":"                                <p class=\"education\">Grades - <b style=\"color:#000\"> "+educations.get(j).getEduBoard()+"</b></p>") +
                                        "                                <p>Year of passing : <b>"+educations.get(j).getYear()+"</b></p>" +
                                        "                            </div>" +
                                        "                        </div>";
                            }
                            // The two closing tags close "boxright" and the outer section div
                            // opened above.
                            tempstr = tempstr.replace("#education", html+"</div>" +
                                    "                </div>");
                        }

                        // This always runs. After a successful insert no "#education" remains, so
                        // this only clears the marker when there were no entries.
                        tempstr = tempstr.replace("#education", "");
                        // Leaves the switch. The template now has no "#education" left, whether
                        // the section was filled or empty.
                        break;

                    // experience
                    case 3:

                        // This case has the same two-div opening as education. Here the entries
                        // are joined only at the replace, so html itself stays as the header
                        // alone.
                        html = "<div class=\"main-text right_main\" id=\"experience\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                "                    <h4 style=\"background:url(images/icon5.png) no-repeat left; \">" +
                                "                        "+sectionList.get(i).getDetailName()+"</h4>" +
                                "                    <div class=\"boxright\">";

                        // Same guard as education. An empty or unparsable experience list leaves
                        // only the marker cleanup below.
                        if(ResumeOtherListActivity.parseExperienceList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseExperienceList(sectionList.get(i).getJsonData()).size()>0)
                        {
                            // Copies a third parse of the experience JSON. From here the list is
                            // read only by index.
                            ArrayList<Experience>experiences=new ArrayList<Experience>(ResumeOtherListActivity.parseExperienceList(sectionList.get(i).getJsonData()));
                            // Collects the entry blocks apart from the header, so the marker is
                            // filled with header, entries and closing tags in one replace.
                            StringBuilder experiencStringBuilder=new StringBuilder();
                            for(int j=0; j< experiences.size(); j++)
                            {
                                // The duration line joins start and end with " - " only when both
                                // are present. "2018" and "2020" give "2018 - 2020", and "2018"
                                // with "" gives just "2018". A null start or end date makes
                                // separatorIfNonEmpty throw, and the build then returns null.
                                experiencStringBuilder.append("<div class=\"job\">" +
                                        "                            <div>" +
                                        "                                <h3 class=\"ptitle\">"+experiences.get(j).getTitle()+"</h3>" +
                                        "                                <p><b>"+experiences.get(j).getCompany()+"</b></p>" +
                                        "                                <p>Duration : <b>"+experiences.get(j).getStartDate()+separatorIfNonEmpty(experiences.get(j).getStartDate(),experiences.get(j).getEndDate()," - ")+experiences.get(j).getEndDate()+"</b></p>" +
                                        "                            </div>" +
                                        "                            <p>"+experiences.get(j).getDescription()+"</p>" +
                                        "                        </div>");
                            }

                            // Closes "boxright" and then the section div.
                            tempstr = tempstr.replace("#experience",html+experiencStringBuilder +"</div>" +
                                    "                </div>");
                        }

                        // Clears the marker when nothing was inserted. After an insert it finds
                        // nothing to replace.
                        tempstr = tempstr.replace("#experience", "");

                        break;


                    // skills
                    case 4:

                        // Opens the section div and an unordered list. Both are closed only in the
                        // filled branch below, so the header alone never reaches the page.
                        html ="<div class=\"main-text left_main\" id=\"skill\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                "                        <h4>"+sectionList.get(i).getDetailName()+" <span></span></h4>" +
                                "                        <ul style=\"width:80%\">";

                        // Skills have no isChecked gate, unlike sections 6 to 14. Any non-empty
                        // list is rendered.
                        if(ResumeOtherListActivity.parseSkillList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseSkillList(sectionList.get(i).getJsonData()).size()>0)
                        {
                            // Copies a third parse of the skill JSON. Each entry contributes only
                            // its note.
                            ArrayList<Skill> skills=new ArrayList<Skill>(ResumeOtherListActivity.parseSkillList(sectionList.get(i).getJsonData()));
                            StringBuilder skillStringBuilder=new StringBuilder();
                            for(int j=0; j< skills.size(); j++)
                            {
                                // One list item per skill, in list order. Three skills give three
                                // li elements inside the single ul.
                                skillStringBuilder.append("<li>" +skills.get(j).getNote()+"</li>");
                            }
                            // Closes the list opened in the header and then the section div.
                            tempstr = tempstr.replace("#skillssection",html+skillStringBuilder+"</ul>" +
                                    "                    </div>");
                        }
                        // The marker here is "#skillssection", which is not the same as the
                        // "skill" id written into the markup. A template must carry the marker
                        // form for the list to appear.
                        tempstr = tempstr.replace("#skillssection","");

                        break;


                    // objective
                    case 5:
                        // Parsed before the null and blank checks below. A null or blank jsonData
                        // still reaches fromJsonByType.
                        Objective objectiveObj=(Objective)ResumeUtils.fromJsonByType(sectionList.get(i).getJsonData(),sectionList.get(i).getDetailType());

                        // Null and blank JSON both clear the marker. Only non-blank JSON renders
                        // the description.
                        if(sectionList.get(i).getJsonData()==null)
                        {
                            // A null string is tested first, so the trim call in the next branch
                            // is never reached with null.
                            tempstr = tempstr.replace("#objective","");
                        }else if(sectionList.get(i).getJsonData().trim().length()<=0)
                        {
                            // The trim makes JSON that holds only whitespace count as empty here.
                            tempstr = tempstr.replace("#objective","");
                        }else
                        {
                            // This branch reads objectiveObj, so the parse above must return a
                            // non-null Objective for any non-blank JSON. A null here throws, and
                            // the build returns null.
                            html ="<div class=\"main-text\" id=\"objective\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                    "                        <h4>"+sectionList.get(i).getDetailName()+" </h4>" +
                                    "                        <p>"+objectiveObj.getObjective()+"</p>" +
                                    "                    </div>";
                            // This is the only replace for "#objective" on this path.
                            // String.replace consumes every copy of it, so no clearing step
                            // follows.
                            tempstr = tempstr.replace("#objective", html);
                        }
                        break;


                    // references
                    case 6:
                        // From here on, each section is rendered only when isChecked is 1. Any
                        // other value falls through to the marker cleanup.
                        if(sectionList.get(i).getIsChecked()==1)
                        {

                            // The header opens only the section div, with no inner wrapper, so the
                            // single closing tag at the replace below completes it. Its inline
                            // style adds a bottom margin.
                            html = "<div class=\"main-text right_main\" id=\"references\" style=\"margin-bottom:5px\" " +
                                    "                    data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                    "                    <h4>"+sectionList.get(i).getDetailName() +" </h4>";


                            // Reached only for checked sections. An unchecked one skips parsing
                            // entirely.
                            if(ResumeOtherListActivity.parseReferenceList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseReferenceList(sectionList.get(i).getJsonData()).size()>0)
                            {
                                ArrayList<Reference>referenceArrayList=new ArrayList<Reference>(ResumeOtherListActivity.parseReferenceList(sectionList.get(i).getJsonData()));
                                StringBuilder referenceStringBuilder=new StringBuilder();
                                // Each reference block shows name and designation in the heading,
                                // then the company, then email and phone separated by a bar.
                                for(int j=0; j< referenceArrayList.size(); j++)
                                {
                                    // Name and designation are joined with " - " only when both
                                    // are non-empty, for example "A - B". An empty name gives just
                                    // the designation.
                                    referenceStringBuilder.append("<div class=\"right01\" style=\"width:550px;margin-top:10px;\">" +
                                            "                            <h3 class=\"ptitle\">"+referenceArrayList.get(j).getName()+separatorIfNonEmpty(referenceArrayList.get(j).getName(),referenceArrayList.get(j).getDesignation()," - ")+  "<span>"+referenceArrayList.get(j).getDesignation()+
                                            "</h3>" +
                                            "                            <p>"+referenceArrayList.get(j).getCompany()+"</p>" +
                                            "                            <p>"+referenceArrayList.get(j).getEmail()+" | <span>"+referenceArrayList.get(j).getPhone()+"</span></p>" +
                                            "                        </div>");
                                }
                                // The appended closing div ends the section div opened in the
                                // header. The entry blocks sit directly inside it.
                                tempstr = tempstr.replace("#references",html+ referenceStringBuilder+"            </div>" );                            }
                        }

                        // Runs whether or not the section was checked, so an unchecked or empty
                        // references section leaves no marker.
                        tempstr = tempstr.replace("#references","");


                        break;

                    // projects
                    case 7:
                        // Any isChecked value other than 1, such as 0, leaves html untouched and
                        // goes straight to the clearing replace.
                        if(sectionList.get(i).getIsChecked()==1)
                        {

                            // Opens only the section div. The heading uses the same icon image as
                            // publications.
                            html = "<div class=\"main-text right_main\" id=\"project\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                    "                    <h4 style=\"background:url(images/icon8.png) no-repeat left; \">" +
                                    "                        "+sectionList.get(i).getDetailName()+" </h4>";

                            // Parsed up to three times: twice for the guard and once for the copy.
                            if(ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()).size()>0)
                            {
                                ArrayList<Project>projects=new ArrayList<Project>(ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()));
                                StringBuilder projectSBuilder=new StringBuilder();
                                // Each project gives a "job" block with its subtitle as the
                                // heading and its details as the paragraph.
                                for(int j=0; j< projects.size(); j++) {
                                    projectSBuilder.append("<div class=\"job\">" +
                                            "                        <div>" +
                                            "                            <h3 class=\"ptitle\">" + projects.get(j).getSubtitle() + "</h3>" +
                                            "                        </div>" +
                                            "                        <p>" + projects.get(j).getDetails() + "</p>" +
                                            "                    </div>");
                                }
                                // String.replace matches "#project" as a plain substring, so the
                                // block lands on every occurrence of those characters in the
                                // template.
                                tempstr = tempstr.replace("#project", html+ projectSBuilder+"            </div>" );

                            }
                        }
                        // Also covers an unchecked projects section, so "#project" is gone either
                        // way.
                        tempstr = tempstr.replace("#project","");


                        break;

                    // interests
                    case 8:
                        // Interests follow the same gate as the other checked sections. An
                        // unchecked entry only clears "#interest".
                        if(sectionList.get(i).getIsChecked()==1)
                        {

                            // Opens a section div and a list, which are closed together at the
                            // replace below.
                            html = "<div class=\"main-text left_main\" id=\"interest\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                    "                        <h4>"+sectionList.get(i).getDetailName() +"<span></span></h4>" +
                                    "                        <ul style=\"width:80%\">";
                            // Interests, achievements, activities, languages and additional
                            // information all share the plain-text list parser, and each item
                            // supplies a single getText value.
                            if(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()).size()>0)
                            {
                                ArrayList<TextItem>textItemn=new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()));
                                StringBuilder interestStringBuilder=new StringBuilder();
                                for(int j=0; j< textItemn.size(); j++)
                                {
                                    // Each text item becomes one list item. Two items give two li
                                    // elements, in list order.
                                    interestStringBuilder.append("<li>" + textItemn.get(j).getText()+"</li>");
                                }

                                tempstr = tempstr.replace("#interest",html+ interestStringBuilder+"</ul>" +
                                        "                    </div>");

                            }
                        }
                        // Clears "#interest" after an unchecked, unparsable or empty interests
                        // section.
                        tempstr = tempstr.replace("#interest","");

                        break;

                    // achievements
                    case 9:

                        if(sectionList.get(i).getIsChecked()==1)
                        {
                            // Achievements open only the section div. Each item is shown as a
                            // paragraph inside its own "job" div, not as a list.
                            html = "<div class=\"main-text right_main\" id=\"achievements\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                    "                    <h4>"+sectionList.get(i).getDetailName() +"</h4>";

                            if(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()).size()>0)
                            {
                                ArrayList<TextItem>textItemn=new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()));
                                StringBuilder achievementStringBuilder=new StringBuilder();
                                for(int j=0; j< textItemn.size(); j++)
                                {
                                    achievementStringBuilder.append("<div class=\"job\">" +
                                            "                        <p>" + textItemn.get(j).getText() +
                                            "</p>                " +
                                            "</div>");
                                }
                                // A single closing div finishes the section opened in the header.
                                tempstr = tempstr.replace("#achievement", html+ achievementStringBuilder+"            </div>" );

                            }
                        }
                        tempstr = tempstr.replace("#achievement", "");

                        break;

                    // activities
                    case 10:

                        // Activities render nothing unless isChecked is 1.
                        if(sectionList.get(i).getIsChecked()==1)
                        {

                            html = "<div class=\"main-text left_main\" id=\"activities\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                    "                        <h4>"+sectionList.get(i).getDetailName() +" </h4>";


                            if(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()).size()>0)
                            {
                                ArrayList<TextItem>textItemn=new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()));
                                StringBuilder activityStringBuilder=new StringBuilder();
                                for(int j=0; j< textItemn.size(); j++)
                                {
                                    // Activities become bare paragraphs, with no wrapper for each
                                    // item.
                                    activityStringBuilder.append("<p>"+ textItemn.get(j).getText() + "</p>" );
                                }
                                tempstr = tempstr.replace("#activities", html+ activityStringBuilder+"            </div>" );

                            }
                        }
                        // Clears "#activities" whether or not anything was inserted.
                        tempstr = tempstr.replace("#activities", "");
                        break;

                    // publications
                    case 11:

                        if(sectionList.get(i).getIsChecked()==1)
                        {

                            // Publications use the same header style and icon as projects, but
                            // have their own id and their own marker, "#publication".
                            html = "<div class=\"main-text right_main\" id=\"publication\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                    "                    <h4 style=\"background:url(images/icon8.png) no-repeat left; \">" +
                                    "                        "+sectionList.get(i).getDetailName()+"</h4>";

                            // Publications reuse the project parser and model, so each entry is
                            // read as a title and a description.
                            if(ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()).size()>0)
                            {
                                ArrayList<Project>projects=new ArrayList<Project>(ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()));
                                StringBuilder pubStringBuilder=new StringBuilder();
                                // Each entry's subtitle becomes the heading and its details become
                                // the paragraph, as in projects.
                                for(int j=0; j< projects.size(); j++)
                                {
                                    pubStringBuilder.append( "<div class=\"job\">" +
                                            "                        <div>" +
                                            "                            <h3 class=\"ptitle\">"+ projects.get(j).getSubtitle() +"</h3>" +
                                            "                        </div>" +
                                            "                        <p>"+ projects.get(j).getDetails() +"</p>" +
                                            "                    </div>" );
                                }
                                // A single closing div ends the publication section div.
                                tempstr = tempstr.replace("#publication", html+ pubStringBuilder+"            </div>" );

                            }

                        }
                        tempstr = tempstr.replace("#publication", "");

                        break;

                    // languages
                    case 12:

                        if(sectionList.get(i).getIsChecked()==1)
                        {

                            // Languages use the same list form as skills and interests: a ul
                            // opened here and closed at the replace.
                            html = "<div class=\"main-text left_main\" id=\"language\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                    "                        <h4>"+sectionList.get(i).getDetailName() +" <span></span></h4>" +
                                    "                        <ul style=\"width:80%\">";

                            if(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()).size()>0)
                            {
                                ArrayList<TextItem>textItemn=new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()));
                                StringBuilder langugStringBuilder=new StringBuilder();
                                for(int j=0; j< textItemn.size(); j++)
                                {
                                    langugStringBuilder.append("<li>" + textItemn.get(j).getText()+"</li>");
                                }

                                tempstr = tempstr.replace("#language",html+ langugStringBuilder+"</ul>" +
                                        "                    </div>");

                            }

                        }
                        // Clears "#language" for a languages section that is unchecked or has no
                        // items.
                        tempstr = tempstr.replace("#language", "");

                        break;
                    // additional information
                    case 13:

                        if(sectionList.get(i).getIsChecked()==1)
                        {
                            // Opens only the section div. The items below are plain paragraphs,
                            // not list entries.
                            html = "<div class=\"main-text left_main\" id=\"additional\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                    "                        <h4>"+sectionList.get(i).getDetailName() +"</h4>";
                            if(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()).size()>0)
                            {
                                ArrayList<TextItem>textItemn=new ArrayList<TextItem>(ResumeOtherListActivity.parseOtherList(sectionList.get(i).getJsonData()));
                                StringBuilder additionalStringBuilder=new StringBuilder();
                                for(int j=0; j< textItemn.size(); j++)
                                {
                                    // Each item is one paragraph, and the leading spaces are kept
                                    // inside the inserted text.
                                    additionalStringBuilder.append("                    <p>" +textItemn.get(j).getText()+
                                            "</p>");
                                }
                                tempstr = tempstr.replace("#additionalinformation",html+additionalStringBuilder+"            </div>");
                            }
                        }
                        // Clears "#additionalinformation" whether or not the block was inserted.
                        tempstr = tempstr.replace("#additionalinformation","");
                        break;
                    // signature
                    case 14:

                        // Parsed before the isChecked test, so the JSON is parsed even for an
                        // unchecked signature.
                        Signature signatureObj=(Signature)ResumeUtils.fromJsonByType(sectionList.get(i).getJsonData(),sectionList.get(i).getDetailType());
                        // The signature is inserted only when the section is checked, the JSON
                        // parses to a non-null object, and the JSON is not blank below.
                        if(sectionList.get(i).getIsChecked()==1 && signatureObj!=null)
                        {
                            // The image source is built the same way as the profile photo: the
                            // images directory from context, a slash, then the stored image name
                            // at a fixed size of 200 by 60 pixels.
                            html = "<div id=\"signature\" class=\"yui-gf last\">" +
                                    "                    <table style=\"width: 30%;float: right;margin-top:30px\">" +
                                    "                        <tbody>" +
                                    "                        <tr>" +
                                    "                            <td style=\"vertical-align:bottom\"><span><b>Signature:</b></span></td>" +
                                    "                            <td style=\"border-bottom: 1.5px solid;\"><img src=\"file:////"+ResumeUtils.getImagesDir(context)+"/"+signatureObj.getImageName()+"\" "+
                                    "                                                                         width=\"200px\" "+
                                    "                                                                         height=\"60px\"></td>" +
                                    "                        </tr>" +
                                    "                        <tr>" +
                                    "                            <td></td>" +
                                    "                            <td style=\"text-align:center\"><b></b></td>" +
                                    "                        </tr>" +
                                    "                        </tbody>" +
                                    "                    </table>" +
                                    "                </div>";

                            // This is tested after fromJsonByType has already run on the same
                            // string.
                            if(sectionList.get(i).getJsonData().trim().length()==0)
                            {
                                // Blank JSON clears the marker even when a signature object was
                                // parsed from it.
                                tempstr = tempstr.replace("#signature","");
                            }else
                            {
                                // Inserts the table. The clearing replace after this block then
                                // finds no "#signature" left.
                                tempstr = tempstr.replace("#signature", html);
                            }

                        }
                        // Clears the marker for unchecked, unparsable or blank signatures.
                        tempstr = tempstr.replace("#signature","");
                        break;
                    default:

                        // customType holds only the last rendered type. Custom types 20, 20, 21
                        // render the first 20, skip the second 20 and render 21. Types 20, 21, 20
                        // render all three, because 21 resets the comparison. An entry that is not
                        // custom renders nothing.
                        if(sectionList.get(i).getIsCustom()==1 && customType!=sectionList.get(i).getDetailType())
                        {
                            // Recorded before parsing, so a type whose list turns out empty still
                            // counts as seen.
                            customType = sectionList.get(i).getDetailType();

                            // Opens only the custom section div. Its closing tag comes at the
                            // replace, placed just before the re-added marker.
                            html = " <div class=\"main-text right_main\" id=\"customsection\" data-sort=\""+sectionList.get(i).getOriginalId()+"\">" +
                                    "                    <h4>"+sectionList.get(i).getDetailName() +"</h4>";



                            // Custom sections reuse the project parser, so each entry has a title
                            // and a description.
                            if(ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData())!=null && ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()).size()>0)
                            {
                                ArrayList<Project>customSection=new ArrayList<Project>(ResumeOtherListActivity.parseProjectList(sectionList.get(i).getJsonData()));
                                StringBuilder customSctionBuilder=new StringBuilder();
                                // Each entry appends one "job" block, so two entries put two
                                // blocks inside the same custom section div.
                                for(int j=0; j< customSection.size(); j++)
                                {
                                    // When isTitle is non-zero, the heading is dropped and the
                                    // paragraph shows the subtitle. When it is 0, the subtitle
                                    // becomes the heading and the details become the paragraph.
                                    customSctionBuilder.append("<div class=\"job\">"+
                                            (sectionList.get(i).getIsTitle()!=0?"":"                        <div>" +
                                                    "                            <h3 class=\"ptitle\">"+ customSection.get(j).getSubtitle() +"</h3>" +
                                                    "                        </div>") +
                                            "                        <p>"+ (sectionList.get(i).getIsTitle()!=0? customSection.get(j).getSubtitle():customSection.get(j).getDetails()) +"</p>" +
                                            "                    </div>");
                                }
                                // The marker stays after each custom section for the next one.
                                tempstr = tempstr.replace("#customsection", html + customSctionBuilder + "</div>#customsection");
                            }

                        }


                        // A custom entry with an empty list, a repeated type or no custom flag
                        // leaves the template unchanged here. Any marker still left is cleared
                        // after the loop.
                        break;
                }



            }


            // Clears any "#customsection" markers still in the template after all sections have
            // run.
            html =tempstr.replace("#customsection", "");

            // Runs after every insertion, so it turns line breaks in both the template and the
            // user text into <br/> tags. Moving it before the loop would leave newlines in the
            // inserted text unconverted.
            html =html.replace("\n","<br/>");
            // The footer CSS marker is always cleared, whatever sections are present.
            html = html.replace("#footercss", "");

        }catch(Exception ex){ex.printStackTrace();
            // Any exception drops every partial result and signals failure with null.
            html=null;
        }
        // Callers get either the finished page or null after any failure. An empty sectionList
        // still returns the template, with the custom and footer markers removed and newlines
        // converted.
        return html;
    }

    /**
     * Returns separator only when both sides are non-empty, so an empty side never leaves a
     * dangling separator. Both arguments must be non-null, because length() is called on each.
     */
    public String separatorIfNonEmpty(String param1,String param2, String separator) {

        // Length is checked without trim, so a value of only spaces counts as non-empty. For
        // example, "2019" and " " give " - ".
        if(param1.length()>0 && param2.length()>0) return separator;
        else return "";
    }
}
