/*
 * Holds an array of Latest_interview_list entries; the getter and setter pass the same array
 * reference through without copying it.
 */
package com.mivazo.appinterview.model.home;

public class LatestWalkinList {
    private Latest_interview_list[] latest_interview_list;

    public Latest_interview_list[] getLatest_interview_list() {
        return latest_interview_list;
    }

    public void setLatest_interview_list(Latest_interview_list[] latest_interview_list) {
        this.latest_interview_list = latest_interview_list;
    }
}
