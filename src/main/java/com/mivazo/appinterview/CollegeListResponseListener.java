/*
 * Fills the account screen's college spinner from a college_list JSON response and preselects the
 * user's saved choice. Each entry's title is mapped to its Id in the activity's collegeIdsByName.
 * Titles are sorted, and an "Other" entry with id "0" is appended last. A matching collegeId
 * selects that title, while a blank collegeId with a saved other-college name selects "Other" and
 * shows the free-text field. The spinner's item listener is attached only after the adapter and
 * selection are set.
 */
package com.mivazo.appinterview;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;
import com.mivazo.appinterview.classes.AppConstants;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CollegeListResponseListener implements Response.Listener<JSONObject> {

    /**
     * The user's saved college id, compared trimmed and case-insensitively with each list Id.
     */
    final String collegeId;
    /**
     * A free-text college name that is used only when collegeId is blank.
     */
    final String otherCollegeName;
    final MyAccountActivity activity;

    CollegeListResponseListener(MyAccountActivity activity, String collegeId, String otherCollegeName) {
        this.activity = activity;
        this.collegeId = collegeId;
        this.otherCollegeName = otherCollegeName;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d("Log_Message", response.toString());
        try {
            // Getting array of colleges
            JSONArray collegeListJsonArray = response.getJSONArray("college_list");
            // looping through all colleges

            ArrayList<String> colleges = new ArrayList<>();
            // Stays empty when no entry matches collegeId; if several entries match, the last one
            // wins.
            String selectedCollegeName = "";

            for (int i = 0; i < collegeListJsonArray.length(); i++) {
                JSONObject jsonObject = collegeListJsonArray.getJSONObject(i);
                String collegeIdFromList = jsonObject.getString("Id");
                String collegeTitle = jsonObject.getString("College_Title");
                // A repeated title keeps only its last Id in the map, while the list still gets
                // every copy.
                activity.collegeIdsByName.put(collegeTitle, collegeIdFromList);
                colleges.add(collegeTitle);

                if (collegeId.trim().equalsIgnoreCase(collegeIdFromList)) {
                    selectedCollegeName = collegeTitle;
                }

            }

            // Sorting before "Other" is added keeps it at the end, so [Beta, Alpha] becomes
            // [Alpha, Beta, Other].
            Collections.sort(colleges);

            activity.collegeIdsByName.put("Other", "0");
            colleges.add("Other");

            // Creating adapter for spinner
            activity.collegeAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, colleges);

            // Drop down layout style - list view with radio button
            activity.collegeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // attaching data adapter to spinner
            activity.spinnerCollegeName.setAdapter(activity.collegeAdapter);

            // If both values are blank there is nothing to preselect, so the free-text field is
            // only hidden.
            if (!collegeId.trim().isEmpty() || !otherCollegeName.trim().isEmpty()) {
                int position;
                if (collegeId.trim().isEmpty()) {
                    activity.editTextOtherCollegeName.setVisibility(View.VISIBLE);
                    activity.editTextOtherCollegeName.setText(otherCollegeName);
                    position = activity.collegeAdapter.getPosition("Other");
                    activity.spinnerCollegeName.setSelection(position);
                } else {
                    activity.editTextOtherCollegeName.setVisibility(View.GONE);
                    position = activity.collegeAdapter.getPosition(selectedCollegeName);
                    activity.spinnerCollegeName.setSelection(position);
                }
            } else {
                activity.editTextOtherCollegeName.setVisibility(View.GONE);
            }

            activity.spinnerCollegeName.setOnItemSelectedListener(new CollegeSpinnerListener(this));

        } catch (JSONException e) {
            // A missing key or a wrong type stops the whole fill at that entry, and map entries
            // already added stay in place.
            Toast.makeText(activity.appContext,
                              AppConstants.ERROR_MESSAGE,
                              Toast.LENGTH_SHORT).show();
        }
    }


}
