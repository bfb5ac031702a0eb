/*
 * Plain holder for the full detail of one interview: thirteen text values, each set and read
 * through paired accessors with nothing between them. It adds applied and attendance times, two
 * permission flags with a message, an HTML description and identifiers to the fields also found in
 * the list entries. Every value is a String, so flags, times and numbers reach callers unparsed,
 * and a value is null if it was never set.
 */
package com.mivazo.appinterview.model.interviewdetail;

public class InterviewDetail {
    private String Applied_Date_Time;

    private String Attendance_Date_Time;

    /**
     * The permission flags are text rather than boolean, so a caller has to compare the string
     * itself; no value is checked or converted here.
     */
    private String Can_Apply_For_Interview;

    private String Can_Make_Attendance;

    /**
     * The message is separate from Can_Make_Attendance, and nothing here ties the two together, so
     * either one can be set without the other.
     */
    private String Can_Make_Attendance_Message;

    /**
     * Stored exactly as given; this class does no escaping, stripping or other processing of the
     * markup.
     */
    private String Full_Description_HTML;

    private String Id;

    private String Interview_Date_Time;

    private String Publish_End_Date_Time;

    private String Publish_Start_Date_Time;

    /**
     * Temporary_Id and Id are separate fields, and no link between them is enforced.
     */
    private String Temporary_Id;

    private String Title;

    /**
     * Kept as text, so any leading zeros in the number survive, which a numeric field would drop.
     */
    private String Unique_Attendence_Number;

    public String getApplied_Date_Time ()
    {
        return Applied_Date_Time;
    }

    public String getAttendance_Date_Time ()
    {
        return Attendance_Date_Time;
    }

    public String getCan_Apply_For_Interview ()
    {
        return Can_Apply_For_Interview;
    }

    public String getCan_Make_Attendance ()
    {
        return Can_Make_Attendance;
    }

    public String getCan_Make_Attendance_Message ()
    {
        return Can_Make_Attendance_Message;
    }

    public String getFull_Description_HTML ()
    {
        return Full_Description_HTML;
    }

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

    public String getTemporary_Id ()
    {
        return Temporary_Id;
    }

    public String getTitle ()
    {
        return Title;
    }

    public String getUnique_Attendence_Number ()
    {
        return Unique_Attendence_Number;
    }

    /**
     * Setters overwrite the stored value without validation; null and empty text are accepted as
     * they are.
     */
    public void setApplied_Date_Time (String Applied_Date_Time)
    {
        this.Applied_Date_Time = Applied_Date_Time;
    }

    public void setAttendance_Date_Time (String Attendance_Date_Time)
    {
        this.Attendance_Date_Time = Attendance_Date_Time;
    }

    public void setCan_Apply_For_Interview (String Can_Apply_For_Interview)
    {
        this.Can_Apply_For_Interview = Can_Apply_For_Interview;
    }

    public void setCan_Make_Attendance (String Can_Make_Attendance)
    {
        this.Can_Make_Attendance = Can_Make_Attendance;
    }

    public void setCan_Make_Attendance_Message (String Can_Make_Attendance_Message)
    {
        this.Can_Make_Attendance_Message = Can_Make_Attendance_Message;
    }

    public void setFull_Description_HTML (String Full_Description_HTML)
    {
        this.Full_Description_HTML = Full_Description_HTML;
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

    public void setTemporary_Id (String Temporary_Id)
    {
        this.Temporary_Id = Temporary_Id;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    public void setUnique_Attendence_Number (String Unique_Attendence_Number)
    {
        this.Unique_Attendence_Number = Unique_Attendence_Number;
    }

}
