/*
 * Shows the citizen guide and swaps it for the housing section when the housing button is pressed.
 * After any call to showHousing, exactly one of the two views is visible. MainActivity passes Back
 * here first through IFragmentCallback, which lets the guide swap back before the back stack is
 * touched.
 */
package ru.bellalor.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bellalor.R;
import ru.bellalor.util.IFragmentCallback;

/**
 * The citizen guide. Its housing button opens the housing section in place; Back, passed on by
 * MainActivity, closes it again.
 */
public class CitizenGuideFragment extends Fragment implements IFragmentCallback {

    @BindView(R.id.btnHousing)
    protected Button btnHousing;

    /**
     * Looked up by hand in onCreateView rather than bound; showHousing and onBackPressed both
     * depend on it.
     */
    private View llCitizenGuide;

    private View svHousing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_citizen_guide, container, false);
        ButterKnife.bind(this, view);

        llCitizenGuide = view.findViewById(R.id.llCitizenGuide);
        svHousing = view.findViewById(R.id.svHousing);

        btnHousing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHousing(true);
            }
        });

        return view;
    }

    /**
     * true shows the housing section and hides the guide; false does the reverse.
     */
    private void showHousing(boolean show) {
        svHousing.setVisibility(show ? View.VISIBLE : View.GONE);
        llCitizenGuide.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Closes the housing section when it is open; otherwise Back goes on as usual.
     */
    @Override
    public boolean onBackPressed() {
        // Returning false lets MainActivity go on to pop its back stack or close.
        if (svHousing.getVisibility() != View.VISIBLE) {
            return false;
        }
        showHousing(false);
        return true;
    }
}
