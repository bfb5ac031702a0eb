/*
 * Wrapper for one total_candidate_list array. The getter returns the stored array itself, so
 * changes to its elements are seen by every holder, and toString prints the array's reference, not
 * its entries.
 */
package com.mivazo.appinterview.model.admin.total_candidates;

public class Total_Candidates
{
    private Total_candidate_list[] total_candidate_list;

    public Total_candidate_list[] getTotal_candidate_list ()
    {
        return total_candidate_list;
    }

    public void setTotal_candidate_list (Total_candidate_list[] total_candidate_list)
    {
        this.total_candidate_list = total_candidate_list;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [total_candidate_list = "+total_candidate_list+"]";
    }
}
