/*
 * Plain holder for one listed interview's six text values, each stored by a setter and read back
 * unchanged by the matching getter. Dates, times and the description are kept as String, so no
 * parsing, format check or null check happens here.
 */
package com.mivazo.appinterview.model.home;

public class Latest_interview_list {
    private String Id;

    private String Interview_Date_Time;

    /**
     * The publish start and end are independent fields; nothing here checks that the start comes
     * before the end.
     */
    private String Publish_End_Date_Time;

    private String Publish_Start_Date_Time;

    private String Shot_Description_Text;

    private String Title;

    public String getId ()
    {
        return Id;
    }

    public String getInterview_Date_Time ()
    {
        return Interview_Date_Time;
    }

    public String getPublish_End_Date_Time ()
    {
        return Publish_End_Date_Time;
    }

    public String getPublish_Start_Date_Time ()
    {
        return Publish_Start_Date_Time;
    }

    public String getShot_Description_Text ()
    {
        return Shot_Description_Text;
    }

    public String getTitle ()
    {
        return Title;
    }

    /**
     * Setters store whatever is passed, including null or empty text, and replace the earlier
     * value.
     */
    public void setId (String Id)
    {
        this.Id = Id;
    }

    public void setInterview_Date_Time (String Interview_Date_Time)
    {
        this.Interview_Date_Time = Interview_Date_Time;
    }

    public void setPublish_End_Date_Time (String Publish_End_Date_Time)
    {
        this.Publish_End_Date_Time = Publish_End_Date_Time;
    }

    public void setPublish_Start_Date_Time (String Publish_Start_Date_Time)
    {
        this.Publish_Start_Date_Time = Publish_Start_Date_Time;
    }

    public void setShot_Description_Text (String Shot_Description_Text)
    {
        this.Shot_Description_Text = Shot_Description_Text;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

}
