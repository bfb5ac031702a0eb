/*
 * Fills the sign-up form's college spinner from a server JSON reply. Each entry in "college_list"
 * adds a title-to-Id mapping to the fragment's collegeIdByName and adds its title to a list. The
 * titles are then sorted, "Other" is appended with Id "0", and the list becomes the spinner's
 * adapter along with a CollegeSelectionListener. A JSON error shows a toast instead.
 */
package com.mivazo.appinterview.fragments;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;

import com.mivazo.appinterview.classes.AppConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CollegeListResponseListener implements Response.Listener<JSONObject> {
    final FragmentSignUp signUpFragment;

    CollegeListResponseListener(FragmentSignUp signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            List<String> collegeNames = new ArrayList<>();
            JSONArray jsonArray = response.getJSONArray("college_list");
            // Each entry needs string fields "Id" and "College_Title". A duplicate title keeps the
            // last Id in the map but appears twice in the list.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject arrayObject = jsonArray.getJSONObject(i);
                String collegeId = arrayObject.getString("Id");
                String collegeTitle = arrayObject.getString("College_Title");
                signUpFragment.collegeIdByName.put(collegeTitle, collegeId);
                collegeNames.add(collegeTitle);
            }
            // Sorting happens before "Other" is added, so "Other" always stays last; for example,
            // titles B and A give A, B, Other.
            Collections.sort(collegeNames);
            signUpFragment.collegeIdByName.put("Other", "0");
            collegeNames.add("Other");
            signUpFragment.collegeAdapter = new ArrayAdapter<String>(signUpFragment.activity,
                    android.R.layout.simple_spinner_item, collegeNames);
            signUpFragment.collegeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            signUpFragment.spinnerCollegeName.setAdapter(signUpFragment.collegeAdapter);
            signUpFragment.spinnerCollegeName.setOnItemSelectedListener(new CollegeSelectionListener(this));
        } catch (JSONException e) {
            Toast.makeText(signUpFragment.activity, AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }
}
