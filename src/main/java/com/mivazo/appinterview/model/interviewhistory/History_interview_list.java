/*
 * Plain holder for one past interview's seven text values, with paired getters and setters.
 * Shot_Description_Text is public, so it can be read or set directly as well as through its
 * accessors; the other fields are private. toString reports five of the fields and leaves out the
 * description and the interview time.
 */
package com.mivazo.appinterview.model.interviewhistory;

public class History_interview_list {
    private String Publish_End_Date_Time;

    private String Id;

    private String Temporary_Id;

    private String Title;

    private String Publish_Start_Date_Time;


    public String Shot_Description_Text;

    public String getShot_Description_Text()
    {
        return Shot_Description_Text;
    }

    public void setShot_Description_Text(String Shot_Description_Text)
    {
        this.Shot_Description_Text = Shot_Description_Text;
    }


    public String getId ()
    {
        return Id;
    }

    public String getInterview_Date_Time ()
    {
        return Interview_Date_Time;
    }

    /**
     * Declared after its getter; Java allows field declarations anywhere in the class body, so
     * this order has no effect.
     */
    private String Interview_Date_Time;

    public String getPublish_End_Date_Time ()
    {
        return Publish_End_Date_Time;
    }

    public String getPublish_Start_Date_Time ()
    {
        return Publish_Start_Date_Time;
    }

    public String getTemporary_Id ()
    {
        return Temporary_Id;
    }

    public String getTitle ()
    {
        return Title;
    }

    /**
     * Setters store the given text as is, including null, without any check.
     */
    public void setTemporary_Id (String Temporary_Id)
    {
        this.Temporary_Id = Temporary_Id;
    }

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

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    /**
     * Values are joined by string concatenation, so any unset field shows as "null" in the output.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [Publish_End_Date_Time = "+Publish_End_Date_Time+", Id = "+Id+", Temporary_Id = "+Temporary_Id+", Title = "+Title+", Publish_Start_Date_Time = "+Publish_Start_Date_Time+"]";
    }
}
