/*
 * Offers a fixed list of sample career objectives and returns the one the user picks. loadData
 * fills objectives with hard-coded strings, and populateList shows them through SelectObjAdapter.
 * When the adapter reports action 106 for a position, an ad is shown and the string at that
 * position goes back to the caller. It travels as the "objective" extra with result code 202.
 * Leaving through the toolbar or the back button sets no result, so the caller sees the default
 * cancelled result.
 */
package com.elrovik.directnaukri.activities;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrovik.directnaukri.AppDataBase;
import com.elrovik.directnaukri.R;

import java.util.ArrayList;
import java.util.List;

import adapters.SelectObjAdapter;
import base.BaseActivity;
import app.databinding.ObjectiveListBinding;
import helpers.ActivityHelper;
import app.resume.PositionChangeListener;

public class ResumeObjectiveActivity extends BaseActivity {
    ObjectiveListBinding binding;
    AppDataBase database;
    /**
     * Filled by loadData and read by the adapter listener by position. The reference is final, but
     * its contents grow with each loadData call.
     */
    final List<String> objectives = new ArrayList<>();

    @Override
    public void initialize() {

    }

    @Override
    public void loadData() {
        // Entries are appended in this order, and a position reported by the adapter is used
        // directly as an index into this list. Index 0 is the first string below, and index 2 is
        // the one beginning "To continue my career". Each call to loadData appends the whole set
        // again, because nothing clears the list first.
        objectives.add("Director of Lean Manufacturing, Continuous Improvement Change Agent, Value Stream Manager, Lean Manufacturing Champion, Process Improvement Manager, Continuous Improvement Leader, Operations Manager and Management Process Improvement Consultant.");
        objectives.add("Obtain a challenging leadership position applying creative problem solving and lean management skills with a growing company to achieve optimum utilization of its resources and maximum profits.");
        objectives.add("To continue my career with an organization that will utilize my MANAGEMENT, SUPERVISION & ADMINISTRATIVE skills to benefit mutual growth and success.");
        objectives.add("I am currently looking for a full time position in an environment that offers a greater challenge, increased benefits for my family, and the opportunity to help the company advance efficiently and productively.");
        objectives.add("My goal is to become associated with a company where I can utilize my skills and gain further experience while enhancing the company’s productivity and reputation.");
        objectives.add("To secure a position with a stable and profitable organization, where I can be a member of a team and utilize my business experience to the fullest.");
        objectives.add("To further my professional career with an executive level management position in a world class company. Seek to diversify my skills in another industry and as part of a larger organization. Relocation desirable.");
        objectives.add("I am pursuing a career as an account manager with limited overnight travel. I am seeking to deliver my research, analytical, as well as presentation skills that will benefit in volume, growth, brand, and profits.");
        objectives.add("To contribute superior project and operations management skills and experience in an IT Service Management role.");
        objectives.add("My objective is to obtain a position in a professional office environment where my skills are valued and can benefit the organization. Ideally, I wish to have a focus in marketing for a growing organization preferably dealing in commercial real estate and/or land acquisitions.");
        objectives.add("Seeking a position as an engineering VP/director/manager in initiatives that utilize state-of-the-art, software and/or hardware components with a creative, technology-driven organization in an environment that encourages innovative thinking, recognition, and career development. Customer interaction is a plus.");
        objectives.add("To obtain a challenging position in a high quality engineering environment where my resourceful experience and academic skills will add value to organizational operations.");
        objectives.add("A challenging and rewarding Logistics / Distribution Center Operations Management position within the private sector where prior experience, personal ability, and a commitment to professionalism would be of value. Position should allow for continued personal and professional growth commensurate with achievements.");
        objectives.add("Seeking a fulfilling position in the maintenance industry that offers growth opportunities and allows me to utilize my leadership skills and experience.");
        objectives.add("Position as an engineer or related position which offers key participation, team oriented tasks, immediate challenges, and career opportunity.");
        objectives.add("Secure a responsible position in account management and serve as an account representative sharing my breadth of experience and abilities effecting mutual employee and employer growth and success.");
        objectives.add("To obtain a New Business Development position by adding value through utilizing my superior knowledge, prospecting and selling abilities in the business to business arena.");
        objectives.add("Expand leadership responsibilities, improve organizational ability to exceed corporate goals, and help honor all long-term commitments made to customers, stockholders, employees and the communities in which we live.");
        objectives.add("To work as an ophthalmic assistant or administrator in hospitals, or with professionals as surgeons or physicians with a specialty.");
        objectives.add("Seek to work in an environment that will challenge me further; while allowing me to contribute to the continued growth and success of the organization. Obtain a position that will provide me the ability to apply my sales and work experience to a growing industry. Look forward to working with a company that promotes quality products and services; and provides me with the opportunity to meet and exceed assigned sales goals. Consultative selling approach coupled with the energy and drive as an individual contributor with minimal supervision or team selling environment. Experience with quotas ranging from 15k per month to 800k per year with excellent attainment.");
        objectives.add("To lead, challenge and be challenged in a marketing strategy or business/market development position. Analyze and improve marketing, sales and operational performance. Develop products, markets and relationships.");
        objectives.add("An able, enthusiastic, skilled, and reliable computer technician seeking a position that reflects my experience, skills, and personal attributes including dedication, meeting goals, creativity, and the ability to follow through.");
        objectives.add("To Acquire A Challenging Position In An Environment Where I Can Best Utilize My Skills And Education.");
        objectives.add("To obtain a management position, in which I am given the opportunity to play a direct role in the unlimited growth and success of solid organization.");
        objectives.add("My goal is to obtain a dynamic, challenging opportunity that contributes to the outstanding success of the business via 15+ years Information Technology experience from various global industries.");
        objectives.add("To secure a position as a public relations / marketing professional in order to utilize my administrative, marketing, and interpersonal skills with accuracy and efficiency while maintaining a motivated, productive, and goal oriented environment for the entire professional team on board while maintaining extensive customer loyalty.");
        objectives.add("Seeking a sales position with a reparable company on a long term basis who is looking for an experienced, hardworking, detail oriented team player.");
        objectives.add("Looking at new opportunities to leverage my 20+ years professional experience in a New Business Sales capacity to have an immediate impact on new business revenue while increasing profitability.");
        objectives.add("To build upon my existing corporate finance skill set in both analytics and transaction execution, leading to increasingly responsible positions in treasury.");
        objectives.add("To participate as a team member in a dynamic work environment focused on promoting business growth by providing superior value and service");
        objectives.add("To gain long term employment with a company that is on or looking to be on the cutting edge, a company that puts value on people and the products they are promoting. Honest and Ethical, I am looking to call this company my family.");
        objectives.add("Exploring career opportunities in the to utilize Sales, Account Management and Public Interfacing abilities in a challenging Business Development/Senior Sales Management assignment.");
        objectives.add("To secure a responsible career opportunity, where I can fully utilize my training, human resource and management skills, while making a significant contribution to the success of my employer.");
        objectives.add("To apply my expertise as ‘Marketing Director’ for a dynamic organization that encompasses hiring a marketing director is an investment. An investment that is crucial to the success of almost all aspects of the organization: Business Development, Sales, Customer Retention, Public Relations, Recruiting and Database Management.");
        objectives.add("Seeking employment in Transportation Coordination, Equipment Manager, but would enjoy discussing other available positions for which I am qualified.");
        objectives.add("My objective is to leverage my experience while continuing to be challenged. I have 20 years of experience working for service providers delivering marketing intelligence products and services. My background in Management, Account Management, Project Management and Technical Process Management represent a unique combination of disciplines. Personally, I have the drive and determination to consistently achieve success as a leader in all of the organizations that I have worked with in the past.");
    }

    @Override
    public void bindViews() {
        // The layout's binding supplies recyclerView, toolbar, templateView and adsContainer,
        // which setupToolbar and populateList use later.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_objective);
        database = AppDataBase.getInstance(this);

    }

    @Override
    public void afterInit() {

    }

    @Override
    public void setClickListeners() {

    }

    @Override
    public void setupList() {
        // All list setup is delegated to populateList.
        populateList();
    }

    @Override
    public void setupToolbar() {

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        getSupportActionBar().setTitle("Select Objective");
        binding.toolbar.setNavigationOnClickListener(v -> onObjectiveBackClick(v));
        ActivityHelper helper = new ActivityHelper();
        // Loads an ad into templateView inside adsContainer.
        helper.loadAds(this, binding.templateView, binding.adsContainer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the default handling runs, since this screen starts no activity for a result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // No setResult call happens on this path, so the caller receives no "objective" extra.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Populate objective list
     */
    public void populateList() {

        // The adapter receives objectives, the same list that onPositionMoved indexes, so
        // positions from the adapter must stay within its size.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new SelectObjAdapter(context, objectives, new PositionChangeListener() {
            // Swaps reported by the adapter are ignored, so the order of objectives is never
            // changed here.
            @Override
            public void onPositionSwapped(int startPosition, int targetPostion) {
            }

            @Override
            public void onPositionMoved(int position, int action) {
                // Only action 106 picks an objective; any other action code does nothing.
                if (action == 106) {
                    ActivityHelper.showAdThen(ResumeObjectiveActivity.this, () -> {
                        // The launching intent is reused as the result intent, so any extras the
                        // caller sent come back along with "objective". For example, position 2
                        // returns the string starting "To continue my career".
                        Intent intent = getIntent();
                        intent.putExtra("objective", objectives.get(position));
                        setResult(202, intent);
                        // finish runs inside the showAdThen callback, so the screen stays open
                        // until that callback fires.
                        finish();
                    });

                }
            }
        }));
    }

    /**
     * Toolbar navigation follows the same path as the system back button.
     */
    private void onObjectiveBackClick(@SuppressWarnings("unused") View v) {
        onBackPressed();
    }
}
