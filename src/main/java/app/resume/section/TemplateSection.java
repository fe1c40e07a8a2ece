/*
 * Holds the fields of one stored template section, which TemplateSectionDaoImpl writes through the
 * getters and fills through the setters, and which travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle all fourteen fields in one fixed
 * order that differs from the order the fields are declared in, and the two must stay in step.
 * Flag-like values are kept as ints, matching the INTEGER columns the DAO binds with bindLong.
 */
package app.resume.section;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class TemplateSection extends BaseObservable implements Parcelable {

    /**
     * Key the DAO's whole-object delete and update match on, so two objects with the same
     * sectionId address the same stored rows.
     */
    private String sectionId;

    /**
     * Groups sections: the DAO lists sections, deletes them and reads JSON by this value.
     */
    private String tempId;

    private String detailName;

    /**
     * Together with tempId and sectionId this selects rows in the DAO's single-column updates, and
     * the value 1 is the one getTemplateJson reads.
     */
    private int detailType;

    /**
     * Stored in the column named ord.
     */
    private int order;

    private int isChecked;

    private int imgRes;

    private int isDefault;

    /**
     * May be null; the DAO stores null as SQL NULL and reads NULL back as null.
     */
    private String jsonData;

    private int isTitle;

    private int originalId;

    private int isCustom;

    private int resetOrder;

    private int isMoreSection;

    /**
     * Used by the DAO's getSections, which fills every field through the setters after
     * construction.
     */
    public TemplateSection() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, then detailType, order,
     * isChecked, isMoreSection, isDefault, jsonData, isTitle, originalId, isCustom, resetOrder and
     * imgRes last; swapping any two reads shifts every later field.
     */
    protected TemplateSection(Parcel in) {
        sectionId = in.readString();
        tempId = in.readString();
        detailName = in.readString();
        detailType = in.readInt();
        order = in.readInt();
        isChecked = in.readInt();
        isMoreSection = in.readInt();
        isDefault = in.readInt();
        jsonData = in.readString();
        isTitle = in.readInt();
        originalId = in.readInt();
        isCustom = in.readInt();
        resetOrder = in.readInt();
        imgRes = in.readInt();
    }

    /**
     * The argument order puts isMoreSection before isDefault and imgRes last, which follows the
     * parcel order rather than the order the fields are declared in.
     */
    public TemplateSection(String sectionId, String tempId, String detailName, int detailType, int order, int isChecked, int isMoreSection, int isDefault, String jsonData, int isTitle, int originalId, int isCustom, int resetOrder, int imgRes) {
        this.sectionId = sectionId;
        this.tempId = tempId;
        this.detailName = detailName;
        this.detailType = detailType;
        this.order = order;
        this.isChecked = isChecked;
        this.imgRes = imgRes;
        this.isDefault = isDefault;
        this.jsonData = jsonData;
        this.isTitle = isTitle;
        this.originalId = originalId;
        this.isCustom = isCustom;
        this.resetOrder = resetOrder;
        this.isMoreSection = isMoreSection;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsMoreSection(int isMoreSection) {
        this.isMoreSection = isMoreSection;
    }

    public void setIsTitle(int isTitle) {
        this.isTitle = isTitle;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOriginalId(int originalId) {
        this.originalId = originalId;
    }

    public void setResetOrder(int resetOrder) {
        this.resetOrder = resetOrder;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    /**
     * Android calls createFromParcel to rebuild an object through the Parcel constructor, and
     * newArray when it needs an array of them.
     */
    public static final Creator<TemplateSection> CREATOR = new Creator<TemplateSection>() {
        @Override
        public TemplateSection createFromParcel(Parcel in) {
            return new TemplateSection(in);
        }

        @Override
        public TemplateSection[] newArray(int size) {
            return new TemplateSection[size];
        }
    };

    public String getDetailName() {
        return detailName;
    }

    public int getDetailType() {
        return detailType;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public int getIsCustom() {
        return isCustom;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsMoreSection() {
        return isMoreSection;
    }

    public int getIsTitle() {
        return isTitle;
    }

    public String getJsonData() {
        return jsonData;
    }

    public int getOrder() {
        return order;
    }

    public int getOriginalId() {
        return originalId;
    }

    public int getResetOrder() {
        return resetOrder;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getTempId() {
        return tempId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change here must be made to the Parcel constructor as well; a null string is written
        // as null and comes back as null.
        dest.writeString(sectionId);
        dest.writeString(tempId);
        dest.writeString(detailName);
        dest.writeInt(detailType);
        dest.writeInt(order);
        dest.writeInt(isChecked);
        dest.writeInt(isMoreSection);
        dest.writeInt(isDefault);
        dest.writeString(jsonData);
        dest.writeInt(isTitle);
        dest.writeInt(originalId);
        dest.writeInt(isCustom);
        dest.writeInt(resetOrder);
        dest.writeInt(imgRes);
    }
}
