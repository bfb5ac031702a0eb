/*
 * Wraps an array of History_interview_list entries; the accessors pass the same array reference
 * through.
 */
package com.mivazo.appinterview.model.interviewhistory;

public class HistoryInterviewList {

    private History_interview_list[] history_interview_list;

    public History_interview_list[] getHistory_interview_list ()
    {
        return history_interview_list;
    }

    public void setHistory_interview_list (History_interview_list[] history_interview_list)
    {
        this.history_interview_list = history_interview_list;
    }

    /**
     * Concatenating the array prints its type and hash, not its elements; a null array prints as
     * "null".
     */
    @Override
    public String toString()
    {
        return "ClassPojo [history_interview_list = "+history_interview_list+"]";
    }
}
