/*
 * Edits one resume section of a template as a list of typed items, chosen by the section's detail
 * type: education, experience, skills, objective, references, title-and-description items or text
 * items. The BaseActivity hooks bindViews, loadData, setupList and setupToolbar take the section
 * from the launching intent, read its stored text into one of seven lists and install an adapter
 * over that list. Adapter callbacks reorder rows or open a delete sheet, the add button appends a
 * new item, and the formatting buttons act on the focused row's editor. Save serializes the active
 * list into json. onBackPressed then writes json to the database in edit mode, or returns it to
 * the caller with result code 202.
 */
package com.elrovik.directnaukri.activities;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import adapters.EducationAdapter;
import adapters.ExperienceAdapter;
import adapters.ObjectiveAdapter;
import adapters.ReferenceListAdapter;
import adapters.SkillsAdapter;
import adapters.TitleDescAdapter;
import adapters.TitleSectionAdapter;

import app.databinding.CardTextBinding;
import app.databinding.EditorBinding;
import app.databinding.TextFieldsBinding;

import app.resume.PositionChangeListener;
import app.resume.ResumeUtils;
import app.resume.section.TemplateSection;

import helpers.ActivityHelper;
import base.BaseActivity;

import app.resume.model.Education;
import app.resume.model.Experience;
import app.resume.model.Objective;
import app.resume.model.Project;
import app.resume.model.Reference;
import app.resume.model.Skill;
import app.resume.model.TextItem;

public class ResumeOtherListActivity extends BaseActivity {

    /**
     * Set in bindViews and used by every UI method after it, so none of them may run before
     * bindViews has inflated the layout.
     */
    EditorBinding binding;
    /**
     * Each of these model fields is set only by the save branch for its own type, and
     * objectiveModel also by onActivityResult. onBackPressed sends one of them back as TEMP_LIST;
     * before a save they stay null.
     */
    Experience experienceModel;
    Education educationModel;
    Skill skillModel;
    Objective objectiveModel;
    TextItem otherModel;
    Project projectModel;
    Reference referenceModel;
    /**
     * Database handle from AppDataBase.getInstance. loadData reads the section text through its
     * section DAO, and onBackPressed writes the text and the template's modified time.
     */
    AppDataBase database;
    /**
     * The section being edited: template id, detail type, section id, name and the isCustom and
     * isTitle flags. Almost every branch in this class keys on its detail type, so it must be set
     * before loadData, setupList or setupToolbar run.
     */
    TemplateSection otherDetail;
    /**
     * There is one list per item kind, and only the one matching the section's detail type is
     * filled by loadData and shown by setupList. The lists are final, so an adapter keeps working
     * on the same instance while items are added, swapped or removed.
     */
    final ArrayList<Education> educationList = new ArrayList<>();
    final ArrayList<Experience> experienceList = new ArrayList<>();
    /**
     * Detail types for which edit-mode back navigation also sets a result intent. onBackPressed
     * tests 7 and 11 again on their own and accepts any custom section too, so types 2 to 5 are
     * the ones left without a result in edit mode.
     */
    final int[] listTypes = {6, 13, 8, 7, 12, 9, 10, 11, 14};
    final ArrayList<Object> savedLists = new ArrayList<>();
    final ArrayList<Reference> referenceList = new ArrayList<>();
    final ArrayList<Skill> skillList = new ArrayList<>();
    /**
     * Detail types whose items are TextItem entries in otherList. Each of them is also in
     * listTypes, so in edit mode these sections always return a result on back.
     */
    final int[] textItemTypes = {8, 13, 12, 9, 10};
    final ArrayList<TemplateSection> detailList = new ArrayList<>();
    final ArrayList<Project> projectList = new ArrayList<>();
    final ArrayList<Objective> objectiveList = new ArrayList<>();
    final ArrayList<TextItem> otherList = new ArrayList<>();
    /**
     * Read from the intent extra isEdit, default false. When true, save keeps the ids loaded from
     * storage and back navigation writes straight to the database. When false, fresh ids are
     * assigned and json goes back to the caller instead.
     */
    boolean isEdit = false;
    /**
     * Set by every save branch and returned as the Ischange extra outside edit mode. The caller
     * can use it to tell a save from a plain back press, since json then still holds the loaded
     * text.
     */
    boolean isChanged = false;
    boolean isAdding = false;
    /**
     * Holds the section's stored text from loadData and is replaced by each save.
     * onBackPressed writes it back or returns it.
     */
    String json = "";
    /**
     * Shared by the text colour and background colour buttons: each press picks a colour from the
     * current value and then flips it. Starting from false, text colour gives red and the next
     * press of either button gives black or transparent. Example: pressing text colour and then
     * background colour gives red text and then a transparent background, not yellow.
     */
    boolean textColorToggle = false;
    /**
     * dialogBinding and sheetDialog are replaced on every showHelpDialog call. showItemOptions
     * builds its own local sheet and does not touch these fields.
     */
    TextFieldsBinding dialogBinding;
    BottomSheetDialog sheetDialog;

    /**
     * Parses a stored JSON array into Education items with Gson. The anonymous TypeToken subclass
     * keeps the generic element type, so the elements come back as Education objects rather than
     * maps. loadData calls these parsers only when the text starts with a bracket, and adds the
     * raw list's elements to a typed list without a check.
     */
    public static ArrayList parseEducationList(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Education>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Same array parse as parseEducationList, with Experience elements for experienceList.
     */
    public static ArrayList parseExperienceList(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Experience>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Same array parse, with Skill elements; each keeps its stored level, which the skills adapter
     * callback can later change.
     */
    public static ArrayList parseSkillList(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Skill>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Same array parse, with Objective elements. The save action writes an objective as a single
     * object, so loadData reads stored objectives through this parser only when the stored text is
     * an array.
     */
    public static ArrayList parseObjectiveList(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Objective>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Same array parse, with Project elements, used for types 7 and 11 and for custom sections
     * without the title flag.
     */
    public static ArrayList parseProjectList(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Project>>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    /**
     * Same array parse, with TextItem elements for otherList.
     */
    public static ArrayList parseOtherList(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<TextItem>>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    /**
     * Same array parse, with Reference elements for referenceList.
     */
    public static ArrayList parseReferenceList(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Reference>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    @Override
    public void loadData() {
        // Reads the stored text for this template, type and section. Needs database and
        // otherDetail, which bindViews assigns. A null result skips parsing and leaves json
        // null.
        json = database.templateSectionDao().getJsonDataForSection(otherDetail.getTempId(), otherDetail.getDetailType(), otherDetail.getSectionId());
        // With null text, control goes straight to the seeding step below, which still gives the
        // active list one blank item.
        if (json != null) {
            // Type 2 is read in two ways. A stored array is parsed whole. Any other text is handed
            // to ResumeUtils.fromJsonByType as one item and added only when that call yields an
            // object. The same two-way read repeats for each type below.
            if (otherDetail.getDetailType() == 2) {

                // A leading bracket marks a whole saved list. The save action writes the full list
                // for every type except objective, which is written as one object.
                if (json.startsWith("[")) {
                    educationList.addAll(parseEducationList(json));
                } else {

                    // fromJsonByType is called twice, once to test for null and once to get the
                    // item. The item added is the result of the second call, so both calls must
                    // give the same result for the same text.
                    if (ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()) != null) {
                        educationList.add((Education) ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()));
                    }

                }
            } else if (otherDetail.getDetailType() == 3) {


                if (json.startsWith("[")) {
                    experienceList.addAll(parseExperienceList(json));
                } else {
                    if (ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()) != null) {
                        experienceList.add((Experience) ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()));
                    }

                }
            } else if (otherDetail.getDetailType() == 4) {
                if (json.startsWith("[")) {

                    skillList.addAll(parseSkillList(json));
                } else {
                    if (ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()) != null) {
                        skillList.add((Skill) ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()));
                    }
                }
            } else if (otherDetail.getDetailType() == 5) {
                if (json.startsWith("[")) {
                    objectiveList.addAll(parseObjectiveList(json));
                } else {
                    if (ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()) != null) {
                        objectiveList.add((Objective) ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()));
                    }
                }

            } else if (otherDetail.getDetailType() == 6) {
                if (json.startsWith("[")) {

                    referenceList.addAll(parseReferenceList(json));
                } else {
                    if (ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()) != null) {
                        referenceList.add((Reference) ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()));
                    }
                }
            } else if (otherDetail.getDetailType() == 7 || otherDetail.getDetailType() == 11 || (otherDetail.getIsCustom() == 1 && otherDetail.getIsTitle() == 0)) {
                if (json.startsWith("[")) {
                    projectList.addAll(parseProjectList(json));
                } else {
                    if (ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()) != null) {
                        projectList.add((Project) ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()));
                    }
                }
            } else if (containsType(textItemTypes, otherDetail.getDetailType()) || (otherDetail.getIsCustom() == 1 && otherDetail.getIsTitle() == 1)) {
                if (json.startsWith("[")) {
                    otherList.addAll(parseOtherList(json));
                } else {
                    if (ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()) != null) {
                        otherList.add((TextItem) ResumeUtils.fromJsonByType(json, otherDetail.getDetailType()));
                    }
                }
            }
        }


        // Seeds the list of the active type with one new item when it is empty, so the adapter
        // always has a row to edit. Example: a type 4 section with no stored text ends with
        // skillList holding one Skill with a fresh id. The chain stops at the first match, and a
        // type outside it, such as a non-custom type 1, stays empty.
        if (educationList.size() == 0 && otherDetail.getDetailType() == 2) {
            educationList.add((Education) createItemForType(otherDetail.getDetailType()));
        } else if (experienceList.size() == 0 && otherDetail.getDetailType() == 3) {
            experienceList.add((Experience) createItemForType(otherDetail.getDetailType()));
        } else if (skillList.size() == 0 && otherDetail.getDetailType() == 4) {
            skillList.add((Skill) createItemForType(otherDetail.getDetailType()));
        } else if (objectiveList.size() == 0 && otherDetail.getDetailType() == 5) {
            objectiveList.add((Objective) createItemForType(otherDetail.getDetailType()));
        } else if (referenceList.size() == 0 && otherDetail.getDetailType() == 6) {
            referenceList.add((Reference) createItemForType(otherDetail.getDetailType()));
        } else if (projectList.size() == 0 && otherDetail.getDetailType() == 7) {
            projectList.add((Project) createItemForType(otherDetail.getDetailType()));
        } else if ((projectList.size() == 0 && otherDetail.getDetailType() == 11) || (projectList.size() == 0 && otherDetail.getIsCustom() == 1 && otherDetail.getIsTitle() == 0)) {
            projectList.add((Project) createItemForType(11));
        } else if ((otherList.size() == 0 && containsType(textItemTypes, otherDetail.getDetailType())) || (otherList.size() == 0 && otherDetail.getIsCustom() == 1 && otherDetail.getIsTitle() == 1)) {
            // createItemForType takes its text-item branch from the section's own type and flags,
            // so a custom titled section gets a TextItem tagged with its detail type.
            otherList.add((TextItem) createItemForType(otherDetail.getDetailType()));
        }
    }

    /**
     * Removes the item at position from the list that type selects, then rebuilds the adapter with
     * setupList and closes the sheet. type is the detail type, or 1 for a custom section, in which
     * case isTitle chooses otherList or projectList. The text-item branch tests the section's
     * detail type rather than the argument. position must be a valid index, or ArrayList.remove
     * throws IndexOutOfBoundsException.
     */
    private void deleteItem(int type, int position, int isTitle, BottomSheetDialog sheetDialog, View view) {
        if (type == 2) {
            educationList.remove(position);
        } else if (type == 3) {
            experienceList.remove(position);
        } else if (type == 4) {
            skillList.remove(position);
        } else if (type == 6) {
            referenceList.remove(position);
        } else if (type == 7 || type == 11) {
            projectList.remove(position);
        } else if (containsType(textItemTypes, otherDetail.getDetailType())) {
            otherList.remove(position);
        } else if (type == 1 && isTitle == 1) {
            otherList.remove(position);
        } else if (type == 1 && isTitle == 0) {
            projectList.remove(position);
        }
        // setupList installs a new adapter over the same list, which redraws every row after the
        // removal.
        setupList();
        sheetDialog.dismiss();

    }


    @Override
    public void bindViews() {
        // Every section type uses this one layout, so all the views named in this class come from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_education);
        database = AppDataBase.getInstance(this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Without the extra, a new TemplateSection is used, so otherDetail is never null for the
        // methods that follow.
        if (getIntent().getParcelableExtra("OtherDetail") != null) {
            otherDetail = getIntent().getParcelableExtra("OtherDetail");
        } else {
            otherDetail = new TemplateSection();
        }
        // An objective section relabels the add button, because for objectives that button opens
        // ResumeObjectiveActivity instead of adding a row. Type 13 hides the button, so its
        // sections keep only the rows that loadData provides.
        if (otherDetail.getDetailType() == 5) {
            binding.addText.setText(context.getResources().getString(R.string.select_objective));
            binding.addImage.setImageResource(R.drawable.objective);
        } else if (otherDetail.getDetailType() == 13) {
            binding.addButtonLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void initialize() {
    }

    @Override
    public void afterInit() {
    }

    @Override
    public void setClickListeners() {
        // The add button and every formatting icon are routed to onClick, which tells them apart
        // by view id.
        binding.addButtonLayout.setOnClickListener(this);
        binding.bulletsIcon.setOnClickListener(this);
        binding.boldIcon.setOnClickListener(this);
        binding.italicIcon.setOnClickListener(this);
        binding.underlineIcon.setOnClickListener(this);
        binding.indentIcon.setOnClickListener(this);
        binding.alignLeftIcon.setOnClickListener(this);
        binding.numbersIcon.setOnClickListener(this);
        binding.alignCenterIcon.setOnClickListener(this);
        binding.alignRightIcon.setOnClickListener(this);
        binding.txtColorIcon.setOnClickListener(this);
        binding.bgColorIcon.setOnClickListener(this);
        binding.checkboxIcon.setOnClickListener(this);
        binding.outdentIcon.setOnClickListener(this);


    }

    // Adapter action codes: 101 moves an item up, 102 moves it down, 104 asks to delete it.
    @Override
    public void setupList() {
        detailList.add(new TemplateSection());
        // A fresh layout manager and adapter are set on every call, including the calls from
        // deleteItem, so the adapter always wraps the current list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Exactly one adapter is chosen, by the section's detail type. A type with no case of its
        // own falls to the last branch, where the isTitle flag picks between otherList and
        // projectList.
        if (otherDetail.getDetailType() == 2) {
            binding.recyclerView.setAdapter(new EducationAdapter(context, otherDetail.getDetailType(), otherDetail.getDetailName(), educationList, new PositionChangeListener() {
                @Override
                public void onPositionSwapped(int fragmentPosition, int listPosition) {

                }

                @Override
                public void onPositionMoved(int oldPosition, int actionType) {
                    // Move up swaps with the previous index and move down with the next. The
                    // adapter must not send 101 for index 0 or 102 for the last index, because
                    // Collections.swap would then throw IndexOutOfBoundsException. Example: 101 at
                    // index 2 swaps items 2 and 1.
                    if (actionType == 101) {
                        Collections.swap(educationList, oldPosition, oldPosition - 1);
                    } else if (actionType == 102) {
                        Collections.swap(educationList, oldPosition, oldPosition + 1);
                    } else if (actionType == 104) {
                        // Delete first asks for confirmation in a bottom sheet. For a fixed type
                        // the -1 passed as isTitle plays no part in deleteItem.
                        showItemOptions(2, oldPosition, -1);
                    }
                    // Runs for every action code, including 104 before the sheet is answered. The
                    // removal itself is redrawn later, by setupList inside deleteItem.
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }));
        } else if (otherDetail.getDetailType() == 3) {
            // ExperienceAdapter is one of the two adapters whose rows hold the rich editor that
            // the formatting buttons in onClick reach.
            binding.recyclerView.setAdapter(new ExperienceAdapter(this, otherDetail.getDetailType(), otherDetail.getDetailName(), experienceList, new PositionChangeListener() {
                @Override
                public void onPositionSwapped(int fragmentPosition, int listPosition) {

                }

                @Override
                public void onPositionMoved(int oldPosition, int actionType) {
                    if (actionType == 101) {
                        Collections.swap(experienceList, oldPosition, oldPosition - 1);
                    } else if (actionType == 102) {
                        Collections.swap(experienceList, oldPosition, oldPosition + 1);
                    } else if (actionType == 104) {
                        showItemOptions(3, oldPosition, -1);
                    }
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }));
        } else if (otherDetail.getDetailType() == 4) {
            binding.recyclerView.setAdapter(new SkillsAdapter(context, otherDetail.getDetailType(), otherDetail.getDetailName(), skillList, new PositionChangeListener() {
                @Override
                public void onPositionSwapped(int position, int level) {
                    // For skills this callback carries an item index and a level, not two indexes.
                    // Item position gets that level, and an index outside the list
                    // changes nothing.
                    for (int i = 0; i < skillList.size(); i++) {
                        if (i == position) {
                            skillList.get(i).setLevel(level);
                        }
                    }
                }

                @Override
                public void onPositionMoved(int oldPosition, int actionType) {
                    if (actionType == 101) {
                        Collections.swap(skillList, oldPosition, oldPosition - 1);
                    } else if (actionType == 102) {
                        Collections.swap(skillList, oldPosition, oldPosition + 1);
                    } else if (actionType == 104) {
                        // Skills rows follow the same move and delete rules as education. Level
                        // changes come through onPositionSwapped instead.
                        showItemOptions(4, oldPosition, -1);
                    }
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }));
        } else if (otherDetail.getDetailType() == 5) {
            // Objective rows ignore both callbacks. The objective is replaced only through
            // ResumeObjectiveActivity, and is never reordered or deleted here.
            binding.recyclerView.setAdapter(new ObjectiveAdapter(context, otherDetail.getDetailType(), otherDetail.getDetailName(), objectiveList, new PositionChangeListener() {
                @Override
                public void onPositionSwapped(int fragmentPosition, int listPosition) {

                }

                @Override
                public void onPositionMoved(int oldPosition, int actionType) {

                }
            }));
        } else if (otherDetail.getDetailType() == 6) {
            binding.recyclerView.setAdapter(new ReferenceListAdapter(context, otherDetail.getDetailType(), otherDetail.getDetailName(), referenceList, new PositionChangeListener() {
                @Override
                public void onPositionSwapped(int fragmentPosition, int listPosition) {

                }

                @Override
                public void onPositionMoved(int oldPosition, int actionType) {
                    if (actionType == 101) {
                        Collections.swap(referenceList, oldPosition, oldPosition - 1);
                    } else if (actionType == 102) {
                        Collections.swap(referenceList, oldPosition, oldPosition + 1);
                    } else if (actionType == 104) {
                        // References use the same move and delete scheme as education, with type 6
                        // for deleteItem.
                        showItemOptions(6, oldPosition, -1);
                    }
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }));
        } else {
            // isTitle 1 uses TitleSectionAdapter over otherList, and any other value uses
            // TitleDescAdapter over projectList. These lists must match the ones loadData filled
            // for the same flags, or the adapter shows an empty list.
            if (otherDetail.getIsTitle() == 1) {
                binding.recyclerView.setAdapter(new TitleSectionAdapter(context, otherDetail.getDetailType(), otherDetail.getDetailName(), otherList, new PositionChangeListener() {
                    @Override
                    public void onPositionSwapped(int fragmentPosition, int listPosition) {

                    }

                    @Override
                    public void onPositionMoved(int oldPosition, int actionType) {
                        if (actionType == 101) {
                            Collections.swap(otherList, oldPosition, oldPosition - 1);
                        } else if (actionType == 102) {
                            Collections.swap(otherList, oldPosition, oldPosition + 1);
                        } else if (actionType == 104) {
                            // Custom sections pass 1 as the type, so deleteItem uses isTitle to
                            // choose the list. Built-in types pass their own detail type.
                            if (otherDetail.getIsCustom() == 1) {
                                showItemOptions(otherDetail.getIsCustom(), oldPosition, otherDetail.getIsTitle());
                            } else {
                                showItemOptions(otherDetail.getDetailType(), oldPosition, otherDetail.getIsTitle());
                            }
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }));
            } else {
                binding.recyclerView.setAdapter(new TitleDescAdapter(context, otherDetail.getDetailType(), otherDetail.getDetailName(), projectList, new PositionChangeListener() {
                    @Override
                    public void onPositionSwapped(int fragmentPosition, int listPosition) {

                    }

                    @Override
                    public void onPositionMoved(int oldPosition, int actionType) {
                        if (actionType == 101) {
                            Collections.swap(projectList, oldPosition, oldPosition - 1);
                        } else if (actionType == 102) {
                            Collections.swap(projectList, oldPosition, oldPosition + 1);
                        } else if (actionType == 104) {
                            // Same delete routing as the title adapter, so a custom untitled
                            // section reaches the projectList branch of deleteItem through type 1
                            // and isTitle 0.
                            if (otherDetail.getIsCustom() == 1) {
                                showItemOptions(otherDetail.getIsCustom(), oldPosition, otherDetail.getIsTitle());
                            } else {
                                showItemOptions(otherDetail.getDetailType(), oldPosition, otherDetail.getIsTitle());
                            }
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }));
            }
        }

    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        // The toolbar title is the section's name. The navigation icon runs the same onBackPressed
        // path as the system back key, so both exits write or return json the same way.
        getSupportActionBar().setTitle(otherDetail.getDetailName());
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
        // Loads an ad into the layout's template view and container through ActivityHelper.
        new ActivityHelper().loadAds(this, binding.templateView, binding.adsContainer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 202 is the code onClick uses to start ResumeObjectiveActivity. The returned
        // text goes into the first objective, which keeps its id, and that item becomes the whole
        // list. objectiveModel is set so that the save branch serializes this instance.
        if (data != null && requestCode == 202) {
            // This local json holds the returned objective text and hides the field of the same
            // name. The field json stays as it was until the next save serializes objectiveModel.
            String json = data.getStringExtra("objective");
            objectiveModel = (objectiveList.size() > 0) ? objectiveList.get(0) : new Objective();
            objectiveModel.setObjective(json);
            objectiveList.clear();
            objectiveList.add(objectiveModel);
            // Relies on setupList having already installed an adapter.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {

        // Edit mode writes the field json back on every exit, saved or not. Without a save it
        // still holds the text read in loadData, which can be null.
        if (isEdit) {
            database.templateSectionDao().updateJsonData(json, otherDetail.getTempId(), otherDetail.getDetailType(), otherDetail.getSectionId());
            database.templateDao().updateModifiedTime(System.currentTimeMillis(), otherDetail.getTempId());
            // In edit mode only these sections get a result intent. Types 2 to 5 finish without
            // one. TEMP_LIST here is always otherModel, which is null unless a text-item save ran.
            if (containsType(listTypes, otherDetail.getDetailType()) || otherDetail.getDetailType() == 7 || otherDetail.getDetailType() == 11 || otherDetail.getIsCustom() == 1) {
                Intent intent = getIntent();
                intent.putExtra("TEMP_LIST", otherModel);
                intent.putExtra("json", json);
                setResult(202, intent);
            }
        } else {
            // Outside edit mode the caller gets the model of the section's type, which is null if
            // nothing was saved, along with isEdit, the change flag, json and the type. A custom
            // section of an unlisted type gets no TEMP_LIST.
            Intent intent = getIntent();
            if (otherDetail.getDetailType() == 2) {
                intent.putExtra("TEMP_LIST", educationModel);
            } else if (otherDetail.getDetailType() == 3) {
                intent.putExtra("TEMP_LIST", experienceModel);
            } else if (otherDetail.getDetailType() == 4) {
                intent.putExtra("TEMP_LIST", skillModel);
            } else if (otherDetail.getDetailType() == 5) {
                intent.putExtra("TEMP_LIST", objectiveModel);
            } else if (otherDetail.getDetailType() == 6) {
                intent.putExtra("TEMP_LIST", referenceModel);
            } else if (otherDetail.getDetailType() == 7 || otherDetail.getDetailType() == 11) {
                intent.putExtra("TEMP_LIST", projectModel);
            } else if (containsType(textItemTypes, otherDetail.getDetailType())) {
                intent.putExtra("TEMP_LIST", otherModel);
            }

            intent.putExtra("isEdit", isEdit);
            intent.putExtra("Ischange", isChanged);
            intent.putExtra("json", json);
            intent.putExtra("TYPE", otherDetail.getDetailType());
            setResult(202, intent);

        }
        // setResult above must run before finish for the caller to receive the intent.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Adding depends on the type. Objective sections open ResumeObjectiveActivity with request
        // 202, and every other type appends a new item with a fresh id to its list.
        if (view.getId() == R.id.Btn_Add) {
            isAdding = false;
            if (otherDetail.getDetailType() != 5) {
                // Types 7 and 11 and the types in textItemTypes are matched before the custom
                // flags. Only custom sections of other types reach the last two branches.
                if (otherDetail.getDetailType() == 2) {
                    educationList.add((Education) createItemForType(otherDetail.getDetailType()));
                } else if (otherDetail.getDetailType() == 3) {
                    experienceList.add((Experience) createItemForType(otherDetail.getDetailType()));
                } else if (otherDetail.getDetailType() == 4) {
                    skillList.add((Skill) createItemForType(otherDetail.getDetailType()));
                } else if (otherDetail.getDetailType() == 5) {
                    objectiveList.add((Objective) createItemForType(otherDetail.getDetailType()));
                } else if (otherDetail.getDetailType() == 6) {
                    referenceList.add((Reference) createItemForType(otherDetail.getDetailType()));
                } else if (otherDetail.getDetailType() == 7) {
                    projectList.add((Project) createItemForType(otherDetail.getDetailType()));
                } else if (otherDetail.getDetailType() == 11) {
                    projectList.add((Project) createItemForType(otherDetail.getDetailType()));
                } else if (containsType(textItemTypes, otherDetail.getDetailType())) {
                    otherList.add((TextItem) createItemForType(otherDetail.getDetailType()));
                } else if (otherDetail.getIsCustom() == 1 && otherDetail.getIsTitle() == 0) {
                    projectList.add((Project) createItemForType(otherDetail.getDetailType()));
                } else if (otherDetail.getIsCustom() == 1 && otherDetail.getIsTitle() == 1) {
                    otherList.add((TextItem) createItemForType(otherDetail.getDetailType()));

                }
                // Only notifies the adapter, since the list instance it holds already contains the
                // new item. Deletion, by contrast, rebuilds the adapter.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            } else {
                // The objective text comes back through onActivityResult with request code 202,
                // and the section name is passed as the title.
                Intent intent = new Intent(this, ResumeObjectiveActivity.class);
                intent.putExtra("Title", otherDetail.getDetailName());
                startActivityForResult(intent, 202);
            }
        } else if (view.getId() == R.id.action_insert_bullets) {
            // Every formatting button acts on the editor in the row the adapter reports as
            // focused. Only ExperienceAdapter and TitleDescAdapter have such editors, so with any
            // other adapter the press does nothing. This path expects the focused row to be laid
            // out, because findViewHolderForAdapterPosition returns null for a row that is not.
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.insertBullets();
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.insertBullets();
            }


        } else if (view.getId() == R.id.action_bold) {
            // Same focused-row lookup as the bullets button, then applies bold through that row's
            // editor.
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.bold();
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.bold();
            }


        } else if (view.getId() == R.id.action_italic) {
            // Same lookup, applying italic to the focused editor.
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.italic();
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.italic();
            }

        } else if (view.getId() == R.id.action_underline) {
            // Same lookup, applying underline to the focused editor.
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.underline();
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.underline();
            }

        } else if (view.getId() == R.id.action_indent) {
            // Indent and outdent act on the focused editor in the same way and are kept as two
            // separate buttons.
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.indent();
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.indent();
            }

        } else if (view.getId() == R.id.action_align_left) {
            // The three alignment buttons share the same lookup and differ only in the editor
            // call.
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.alignLeft();
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.alignLeft();
            }

        } else if (view.getId() == R.id.action_align_right) {
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.alignRight();
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.alignRight();

            }

        } else if (view.getId() == R.id.action_align_center) {
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.alignCenter();
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.alignCenter();
            }

        } else if (view.getId() == R.id.action_txt_color) {
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                // The colour comes from the shared toggle described on its field. The flip happens
                // only when one of the two editor adapters is installed.
                holder.binding.editor.setTextColor(textColorToggle ? Color.BLACK : Color.RED);
                textColorToggle = !textColorToggle;
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.setTextColor(textColorToggle ? Color.BLACK : Color.RED);
                textColorToggle = !textColorToggle;
            }

        } else if (view.getId() == R.id.action_bg_color) {
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                // Background colour flips the same toggle as text colour, so alternating the two
                // buttons does not give each its own on and off state.
                holder.binding.editor.setTextBackgroundColor(textColorToggle ? Color.TRANSPARENT : Color.YELLOW);
                textColorToggle = !textColorToggle;
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.setTextBackgroundColor(textColorToggle ? Color.TRANSPARENT : Color.YELLOW);
                textColorToggle = !textColorToggle;
            }

        } else if (view.getId() == R.id.action_insert_checkbox) {
            // Checkbox and numbered-list insertion use the same focused-row lookup as bullets.
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.insertCheckbox();
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.insertCheckbox();
            }

        } else if (view.getId() == R.id.action_insert_numbers) {
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.insertNumbers();
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.insertNumbers();
            }

        } else if (view.getId() == R.id.action_outdent) {
            if (binding.recyclerView.getAdapter() instanceof ExperienceAdapter) {
                int position = ((ExperienceAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                ExperienceAdapter.ExperienceHolder holder = (ExperienceAdapter.ExperienceHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.outdent();
            } else if (binding.recyclerView.getAdapter() instanceof TitleDescAdapter) {
                int position = ((TitleDescAdapter) binding.recyclerView.getAdapter()).getFocusedPosition();
                TitleDescAdapter.TitleDescViewHolder holder = (TitleDescAdapter.TitleDescViewHolder) binding.recyclerView
                        .findViewHolderForAdapterPosition(position);
                holder.binding.editor.outdent();
            }

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuhelp, menu);
        // The help item is hidden for objective sections, for type 13 and for custom sections.
        // Every other type can open showHelpDialog, though only some of those types have help text
        // there.
        menu.findItem(R.id.menuview1).setVisible(otherDetail.getDetailType() != 5 && otherDetail.getDetailType() != 13&&otherDetail.getIsCustom()!=1);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The help item opens the example sheet for the section's own detail type.
        if (id == R.id.menuview1) {
            showHelpDialog(otherDetail.getDetailType());
            return true;
        } else if (id == R.id.save) {
            // Each branch serializes its list into the field json, sets isChanged and stores the
            // model that onBackPressed returns. The branch order matches loadData, so a
            // section is written from and read back into the same list.
            if (otherDetail.getDetailType() == 2) {
                // A new section gives every item a fresh id before saving. In edit mode the ids
                // loaded from storage are kept, so stored items stay matched.
                if (!isEdit) {
                    for (int i = 0; i < educationList.size(); i++) {
                        educationList.get(i).setId(ResumeUtils.generateId());
                    }
                }
                savedLists.add(educationList);
                educationModel = new Education();
                // The whole list becomes one JSON value in the model's jsonData, and that same
                // text is copied into json for onBackPressed.
                educationModel.setJsonData(ResumeUtils.toJson(educationList));
                isChanged = true;
                json = educationModel.getJsonData();

            } else if (otherDetail.getDetailType() == 3) {
                if (!isEdit) {
                    for (int i = 0; i < experienceList.size(); i++) {
                        experienceList.get(i).setId(ResumeUtils.generateId());
                    }
                }
                savedLists.add(experienceList);
                experienceModel = new Experience();
                // Same serialization for experience rows, including any formatting their editors
                // wrote into the items.
                experienceModel.setJsonData(ResumeUtils.toJson(experienceList));
                isChanged = true;
                json = experienceModel.getJsonData();

            } else if (otherDetail.getDetailType() == 4) {
                if (!isEdit) {
                    for (int i = 0; i < skillList.size(); i++) {
                        skillList.get(i).setId(ResumeUtils.generateId());
                    }
                }
                savedLists.add(skillList);
                skillModel = new Skill();
                // Skills are saved with the levels set through the adapter's onPositionSwapped
                // callback.
                skillModel.setJsonData(ResumeUtils.toJson(skillList));
                isChanged = true;
                json = skillModel.getJsonData();

            } else if (otherDetail.getDetailType() == 5) {
                // An objective returned by ResumeObjectiveActivity is already in objectiveModel.
                // Otherwise the first loaded objective is used, or a blank one. It is saved as a
                // single object rather than an array, and the non-array branch of loadData
                // reads it back.
                if (objectiveModel == null) {
                    if (objectiveList.size() > 0) {
                        objectiveModel = objectiveList.get(0);
                    } else {
                        objectiveModel = new Objective();
                    }
                }
                if (!isEdit) {
                    objectiveModel.setId(ResumeUtils.generateId());
                }
                savedLists.add(objectiveModel);
                // The id is set before serializing, so a new objective's saved text carries the
                // fresh id.
                objectiveModel.setJsonData(ResumeUtils.toJson(objectiveModel));
                isChanged = true;
                json = objectiveModel.getJsonData();

            } else if (otherDetail.getDetailType() == 6) {
                if (!isEdit) {
                    for (int i = 0; i < referenceList.size(); i++) {
                        referenceList.get(i).setId(ResumeUtils.generateId());
                    }
                }
                savedLists.add(referenceList);
                referenceModel = new Reference();
                referenceModel.setJsonData(ResumeUtils.toJson(referenceList));
                isChanged = true;
                json = referenceModel.getJsonData();

            } else if (otherDetail.getDetailType() == 7 || otherDetail.getDetailType() == 11 || (otherDetail.getIsTitle() == 0 && otherDetail.getIsCustom() == 1)) {
                if (!isEdit) {
                    for (int i = 0; i < projectList.size(); i++) {
                        projectList.get(i).setId(ResumeUtils.generateId());
                    }
                }
                savedLists.add(projectList);
                projectModel = new Project();
                projectModel.setJsonData(ResumeUtils.toJson(projectList));
                isChanged = true;
                json = projectModel.getJsonData();

            } else if (containsType(textItemTypes, otherDetail.getDetailType()) || (otherDetail.getIsTitle() == 1 && otherDetail.getIsCustom() == 1)) {
                if (!isEdit) {
                    for (int i = 0; i < otherList.size(); i++) {
                        otherList.get(i).setId(ResumeUtils.generateId());
                    }
                }
                savedLists.add(otherList);
                otherModel = new TextItem();
                otherModel.setJsonData(ResumeUtils.toJson(otherList));
                isChanged = true;
                json = otherModel.getJsonData();

            }
            // finishAndReturn is passed to ActivityHelper.showAdThen as the action to run, so the
            // saved json leaves through onBackPressed like any other exit.
            ActivityHelper.showAdThen(this, this::finishAndReturn);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a blank model with a fresh id for a detail type, and the caller casts it to its
     * list's element type. Types 7 and 11 and custom untitled sections make a Project tagged with
     * the argument. Text-item types and custom titled sections make a TextItem. Anything else
     * yields a plain Object, and casting that to a model type throws ClassCastException.
     */
    public Object createItemForType(int type) {
        if (type == 2) {
            Education education = new Education();
            education.setId(ResumeUtils.generateId());
            return education;
        } else if (type == 3) {
            Experience experience = new Experience();
            experience.setId(ResumeUtils.generateId());
            return experience;
        } else if (type == 4) {
            Skill skill = new Skill();
            skill.setId(ResumeUtils.generateId());
            return skill;
        } else if (type == 5) {
            Objective objective = new Objective();
            objective.setId(ResumeUtils.generateId());
            return objective;
        } else if (type == 6) {
            Reference reference = new Reference();
            reference.setId(ResumeUtils.generateId());
            return reference;
        } else if (type == 7) {
            Project project = new Project();
            project.setId(ResumeUtils.generateId());
            project.setType(type);
            return project;
        } else if (type == 11 || (otherDetail.getIsCustom() == 1 && otherDetail.getIsTitle() == 0)) {
            Project project = new Project();
            project.setId(ResumeUtils.generateId());
            project.setType(type);
            return project;

        } else if (containsType(textItemTypes, otherDetail.getDetailType())||(otherDetail.getIsCustom()==1&&otherDetail.getIsTitle()==1)) {
            TextItem item = new TextItem();
            item.setId(ResumeUtils.generateId());
            item.setType(type);
            return item;
        } else {
            return new Object();
        }

    }

    /**
     * Fills a bottom sheet with a title and two heading-and-example pairs from string resources
     * for the given type, then shows it. A type without a case still shows the sheet, with none of
     * its text set here.
     */
    public void showHelpDialog(int type) {
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dilogexample, null, false);

        // The sheet is kept in a field and replaced on each call. The window is made full width
        // and content height with a transparent background.
        sheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        sheetDialog.setContentView(dialogBinding.getRoot());
        sheetDialog.setCancelable(true);
        sheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        sheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Types 6, 8, 9, 10, 11 and 12 reuse the skills strings for both headings and change only
        // the two example texts. Types 2, 3 and 7 have their own headings.
        if (type == 2) {
            dialogBinding.titleText.setText(getApplication().getResources().getString(R.string.ttl_edu));
            dialogBinding.editTitleText.setText(getApplication().getResources().getString(R.string.education1));
            dialogBinding.editTitleInText.setText(getApplication().getResources().getString(R.string.education1_1));
            dialogBinding.editTitle2Text.setText(getApplication().getResources().getString(R.string.education2));
            dialogBinding.editTitle2InText.setText(getApplication().getResources().getString(R.string.education2_1));
        } else if (type == 3) {
            dialogBinding.titleText.setText(getApplication().getResources().getString(R.string.ttl_exp));
            dialogBinding.editTitleText.setText(getApplication().getResources().getString(R.string.expreience1));
            dialogBinding.editTitleInText.setText(getApplication().getResources().getString(R.string.experience1_1));
            dialogBinding.editTitle2Text.setText(getApplication().getResources().getString(R.string.expreience2));
            dialogBinding.editTitle2InText.setText(getApplication().getResources().getString(R.string.experience2_1));
        } else if (type == 4) {
            dialogBinding.titleText.setText(getApplication().getResources().getString(R.string.ttl_skl));
            dialogBinding.editTitleText.setText(getApplication().getResources().getString(R.string.skills_1_1));
            dialogBinding.editTitleInText.setText(getApplication().getResources().getString(R.string.skills_1));
            dialogBinding.editTitle2Text.setText(getApplication().getResources().getString(R.string.skills_1_2));
            dialogBinding.editTitle2InText.setText(getApplication().getResources().getString(R.string.skills_2));
        } else if (type == 6) {
            dialogBinding.titleText.setText(getApplication().getResources().getString(R.string.ttl_ref));
            dialogBinding.editTitleText.setText(getApplication().getResources().getString(R.string.skills_1_1));
            dialogBinding.editTitleInText.setText(getApplication().getResources().getString(R.string.Ref_1));
            dialogBinding.editTitle2Text.setText(getApplication().getResources().getString(R.string.skills_1_2));
            dialogBinding.editTitle2InText.setText(getApplication().getResources().getString(R.string.Ref_2));
        } else if (type == 8) {
            dialogBinding.titleText.setText(getApplication().getResources().getString(R.string.ttl_int));
            dialogBinding.editTitleText.setText(getApplication().getResources().getString(R.string.skills_1_1));
            dialogBinding.editTitleInText.setText(getApplication().getResources().getString(R.string.int_1));
            dialogBinding.editTitle2Text.setText(getApplication().getResources().getString(R.string.skills_1_2));
            dialogBinding.editTitle2InText.setText(getApplication().getResources().getString(R.string.int_2));
        } else if (type == 7) {
            dialogBinding.titleText.setText(getApplication().getResources().getString(R.string.ttl_proj));
            dialogBinding.editTitleText.setText(getApplication().getResources().getString(R.string.proj1));
            dialogBinding.editTitleInText.setText(getApplication().getResources().getString(R.string.proj1_1));
            dialogBinding.editTitle2Text.setText(getApplication().getResources().getString(R.string.proj2));
            dialogBinding.editTitle2InText.setText(getApplication().getResources().getString(R.string.proj1_2));
        } else if (type == 12) {
            dialogBinding.titleText.setText(getApplication().getResources().getString(R.string.ttl_lan));
            dialogBinding.editTitleText.setText(getApplication().getResources().getString(R.string.skills_1_1));
            dialogBinding.editTitleInText.setText(getApplication().getResources().getString(R.string.lan_1));
            dialogBinding.editTitle2Text.setText(getApplication().getResources().getString(R.string.skills_1_2));
            dialogBinding.editTitle2InText.setText(getApplication().getResources().getString(R.string.lan_2));
        } else if (type == 10) {
            dialogBinding.titleText.setText(getApplication().getResources().getString(R.string.ttl_act));
            dialogBinding.editTitleText.setText(getApplication().getResources().getString(R.string.skills_1_1));
            dialogBinding.editTitleInText.setText(getApplication().getResources().getString(R.string.activity_1));
            dialogBinding.editTitle2Text.setText(getApplication().getResources().getString(R.string.skills_1_2));
            dialogBinding.editTitle2InText.setText(getApplication().getResources().getString(R.string.activity_2));
        } else if (type == 11) {
            dialogBinding.titleText.setText(getApplication().getResources().getString(R.string.ttl_pub));
            dialogBinding.editTitleText.setText(getApplication().getResources().getString(R.string.skills_1_1));
            dialogBinding.editTitleInText.setText(getApplication().getResources().getString(R.string.pub_1));
            dialogBinding.editTitle2Text.setText(getApplication().getResources().getString(R.string.skills_1_2));
            dialogBinding.editTitle2InText.setText(getApplication().getResources().getString(R.string.pub_2));
        } else if (type == 9) {
            dialogBinding.titleText.setText(getApplication().getResources().getString(R.string.ttl_ahi));
            dialogBinding.editTitleText.setText(getApplication().getResources().getString(R.string.skills_1_1));
            dialogBinding.editTitleInText.setText(getApplication().getResources().getString(R.string.achi_1));
            dialogBinding.editTitle2Text.setText(getApplication().getResources().getString(R.string.skills_1_2));
            dialogBinding.editTitle2InText.setText(getApplication().getResources().getString(R.string.achi_2));
        }
        sheetDialog.show();
    }

    /**
     * Shows the formatting bar that onClick serves, or sets it to GONE so it takes no layout
     * space.
     */
    public void setStyleBarVisible(boolean isVisible) {
        if (isVisible) {
            binding.styleScroll.setVisibility(View.VISIBLE);
        } else {
            binding.styleScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a confirmation sheet for one row. The second card deletes through deleteItem, and the
     * first card only dismisses the sheet. type, position and isTitle are captured when the sheet
     * opens, so a reorder before the tap does not change which index is removed.
     */
    public void showItemOptions(int type, int position, int isTitle) {
        CardTextBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialogfragment, null, false);
        // This local sheet hides the field sheetDialog, and deleteItem dismisses the sheet passed
        // to it.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        sheetDialog.setContentView(layoutBinding.getRoot());
        sheetDialog.setCancelable(true);
        sheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        sheetDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sheetDialog.show();
        layoutBinding.cardSecond.setOnClickListener(view -> deleteItem(type, position, isTitle, sheetDialog, view));
        layoutBinding.cardFirst.setOnClickListener(view -> {
            sheetDialog.dismiss();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Linear scan for value. Example: containsType(textItemTypes, 12) returns true at the third
     * element, while 11 scans all five and returns false.
     */
    public boolean containsType(int[] array, int value) {
        for (int item : array) {
            if (item == value) return true;
        }
        return false;
    }

    /**
     * Target of the toolbar navigation listener. The view is ignored and the system back path
     * runs.
     */
    private void onNavigateBack(View view) {
        onBackPressed();
    }

    /**
     * Run after saving by showAdThen. It sends the saved json through onBackPressed, which writes
     * it to the database or returns it to the caller.
     */
    private void finishAndReturn() {
        onBackPressed();
    }


}
