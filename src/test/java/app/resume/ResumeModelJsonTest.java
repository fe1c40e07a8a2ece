/*
 * Checks the JSON and Parcel handling of the resume section models. Each model is turned into JSON
 * with ResumeUtils.toJson and read back with fromJsonByType for its numeric section type. The
 * tests check that the class is kept, that output is stable, that jsonData is excluded, that
 * missing fields read as empty, and how malformed input fails. A Parcel round trip then checks
 * that fields and jsonData both survive writeParcelable and readParcelable.
 */
package app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.resume.model.Education;
import app.resume.model.Experience;
import app.resume.model.Objective;
import app.resume.model.PersonalDetails;
import app.resume.model.Project;
import app.resume.model.Reference;
import app.resume.model.SectionModel;
import app.resume.model.Signature;
import app.resume.model.Skill;
import app.resume.model.TextItem;

@RunWith(RobolectricTestRunner.class)
public class ResumeModelJsonTest {

    @Test
    public void eachSectionTypeRoundTripsThroughResumeUtils() {
        Education education = new Education();
        education.setFirstField("2020");
        education.setThirdField("City College");
        Experience experience = new Experience();
        experience.setTitle("Engineer");
        experience.setDescription("<b>built</b>");
        Skill skill = new Skill();
        skill.setNote("Java");
        skill.setLevel(3);
        Objective objective = new Objective();
        objective.setObjective("Grow");
        Reference reference = new Reference();
        reference.setName("R. Rao");
        reference.setEmail("r@x.in");
        Project project = new Project();
        project.setTitle("Site");
        project.setDetails("<i>web</i>");
        TextItem text = new TextItem();
        text.setText("Chess");
        // Several codes share one class: project serves 7 and 11, text serves 8, 12 and 50, so
        // fromJsonByType must map each code to the same model class.
        Object[][] cases = {
                {1, new PersonalDetails("s", "Asha", "99", "1990", "p.jpg", "a@x.in", "n", "Pune")},
                {2, education}, {3, experience}, {4, skill}, {5, objective}, {6, reference},
                {7, project}, {11, project}, {14, new Signature("sign.png", "", true)},
                {8, text}, {12, text}, {50, text}};
        for (Object[] c : cases) {
            SectionModel model = (SectionModel) c[1];
            // A distinct id per case, e.g. "id-11" for the second project pass, means the JSON
            // compared below differs between the cases that share an object.
            model.setId("id-" + c[0]);
            // jsonData is given a value that the assertion below requires to be missing from the
            // JSON, so this field never reaches serialized output.
            model.setJsonData("not stored");
            String json = ResumeUtils.toJson(model);
            Object back = ResumeUtils.fromJsonByType(json, (Integer) c[0]);
            // Only the class is compared; equal JSON on the next line is the check that no field
            // was lost or changed.
            assertSame("type " + c[0], model.getClass(), back.getClass());
            // Serializing the parsed copy must give the identical string, so field order and
            // values survive toJson then fromJsonByType.
            assertEquals("type " + c[0], json, ResumeUtils.toJson(back));
            assertFalse(json.contains("not stored"));
        }
        assertEquals("Asha", ((PersonalDetails) ResumeUtils.fromJsonByType(
                ResumeUtils.toJson(cases[0][1]), 1)).getName());
        assertEquals(3, ((Skill) ResumeUtils.fromJsonByType(ResumeUtils.toJson(skill), 4)).getLevel());
        // a field missing from the stored JSON reads as "" rather than null
        assertEquals("", ((Education) ResumeUtils.fromJsonByType("{\"year\":\"2020\"}", 2)).getDegree());
    }

    @Test
    public void malformedJsonThrowsExceptForSignature() {
        // Type 14 returns null on malformed input while type 2 throws JsonSyntaxException, so
        // callers must handle both outcomes.
        assertNull(ResumeUtils.fromJsonByType("{broken", 14));
        assertThrows(JsonSyntaxException.class, () -> ResumeUtils.fromJsonByType("{broken", 2));
    }

    @Test
    public void modelsKeepFieldsAndJsonDataThroughAParcel() {
        Education education = new Education();
        education.setSecondField("B.Sc");
        education.setJsonData("[{\"degree\":\"B.Sc\"}]");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(education, 0);
        parcel.writeParcelable(new Signature("s.png", "{\"imageName\":\"s.png\"}", true), 0);
        // Reads start from position 0 and must follow the write order: Education first, then
        // Signature.
        parcel.setDataPosition(0);
        Education back = parcel.readParcelable(Education.class.getClassLoader());
        Signature signature = parcel.readParcelable(Signature.class.getClassLoader());
        parcel.recycle();
        // A value stored through setSecondField is expected back from getDegree.
        assertEquals("B.Sc", back.getDegree());
        // jsonData is carried by the Parcel even though it stays out of the JSON.
        assertEquals("[{\"degree\":\"B.Sc\"}]", back.getJsonData());
        assertEquals("s.png", signature.getImageName());
        assertEquals("{\"imageName\":\"s.png\"}", signature.getJsonData());
    }
}
