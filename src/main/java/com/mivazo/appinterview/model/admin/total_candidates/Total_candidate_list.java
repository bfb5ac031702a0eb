/*
 * Mutable record for one candidate row, with nine String fields and two booleans behind plain
 * getters and setters. The booleans default to false and the Strings to null until set, and dates
 * and ids stay as unparsed text.
 */
package com.mivazo.appinterview.model.admin.total_candidates;

public class Total_candidate_list {
    /**
     * Text timestamp with no format fixed here, so comparing two of them as Strings is only
     * meaningful if both share one layout.
     */
    private String our_mark_attend_date_time;

    private String our_mark_attend_batch;

    private String first_name;

    /**
     * Not part of toString, so a printed row does not show whether it is selected.
     */
    private boolean selected;

    private String last_name;

    private String attendance_date;

    /**
     * Kept separate from attendance_date, and neither is checked against the other, so any order
     * between them is up to the data.
     */
    private String applied_date;

    private String user_id;

    private String temporary_id;

    /**
     * A primitive boolean, so a row built without setting it reads as false rather than null.
     */
    private boolean our_mark_attend;

    private String interview_id;

    public String getOur_mark_attend_date_time ()
    {
        return our_mark_attend_date_time;
    }

    public void setOur_mark_attend_date_time (String our_mark_attend_date_time)
    {
        this.our_mark_attend_date_time = our_mark_attend_date_time;
    }

    public String getOur_mark_attend_batch ()
    {
        return our_mark_attend_batch;
    }

    public void setOur_mark_attend_batch (String our_mark_attend_batch)
    {
        this.our_mark_attend_batch = our_mark_attend_batch;
    }

    public String getFirst_name ()
    {
        return first_name;
    }

    public void setFirst_name (String first_name)
    {
        this.first_name = first_name;
    }

    public boolean isSelected ()
    {
        return selected;
    }

    public void setSelected (boolean selected)
    {
        this.selected = selected;
    }

    public String getLast_name ()
    {
        return last_name;
    }

    public void setLast_name (String last_name)
    {
        this.last_name = last_name;
    }

    public String getAttendance_date ()
    {
        return attendance_date;
    }

    public void setAttendance_date (String attendance_date)
    {
        this.attendance_date = attendance_date;
    }

    public String getApplied_date ()
    {
        return applied_date;
    }

    public void setApplied_date (String applied_date)
    {
        this.applied_date = applied_date;
    }

    public String getUser_id ()
    {
        return user_id;
    }

    public void setUser_id (String user_id)
    {
        this.user_id = user_id;
    }

    public String getTemporary_id ()
    {
        return temporary_id;
    }

    public void setTemporary_id (String temporary_id)
    {
        this.temporary_id = temporary_id;
    }

    public boolean isOur_mark_attend ()
    {
        return our_mark_attend;
    }

    public void setOur_mark_attend (boolean our_mark_attend)
    {
        this.our_mark_attend = our_mark_attend;
    }

    public String getInterview_id ()
    {
        return interview_id;
    }

    public void setInterview_id (String interview_id)
    {
        this.interview_id = interview_id;
    }

    @Override
    public String toString()
    {
        // Lists ten of the eleven fields, first_name first, and leaves out selected.
        return "ClassPojo [first_name = "+first_name+", our_mark_attend_date_time = "+our_mark_attend_date_time+", our_mark_attend_batch = "+our_mark_attend_batch+", our_mark_attend = "+our_mark_attend+", last_name = "+last_name+", attendance_date = "+attendance_date+", applied_date = "+applied_date+", user_id = "+user_id+", temporary_id = "+temporary_id+", interview_id = "+interview_id+"]";
    }
}
