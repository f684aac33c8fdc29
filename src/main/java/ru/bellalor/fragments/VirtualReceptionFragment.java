/*
 * Shows the virtual reception's text and two buttons, each of which starts its own activity: the
 * schedule of reception and the list of appeals. One shared listener serves both buttons and picks
 * the target by the clicked view's id.
 */
package ru.bellalor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bellalor.R;
import ru.bellalor.views.AppealListActivity;
import ru.bellalor.views.ScheduleReceptionActivity;

/**
 * Tells what the virtual reception offers and opens its two screens: the reception schedule and
 * the status of appeals.
 */
public class VirtualReceptionFragment extends Fragment {

    @BindView(R.id.btnScheduleOfReception)
    protected Button btnScheduleOfReception;

    @BindView(R.id.btnAppealStatus)
    protected Button btnAppealStatus;

    @BindView(R.id.tvVirtualReceptionText)
    protected TextView tvVirtualReceptionText;

    /**
     * getActivity() is called only at click time, not when this field is built during
     * construction, before the fragment is attached.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any other id falls through the switch and does nothing.
            switch (v.getId()) {
                case R.id.btnScheduleOfReception:
                    startActivity(new Intent(getActivity(), ScheduleReceptionActivity.class));
                    break;
                case R.id.btnAppealStatus:
                    startActivity(new Intent(getActivity(), AppealListActivity.class));
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_virtual_reception, container, false);
        ButterKnife.bind(this, view);

        // Both buttons must be bound before this point; ButterKnife.bind above sets them.
        btnScheduleOfReception.setOnClickListener(buttonClickListener);
        btnAppealStatus.setOnClickListener(buttonClickListener);

        return view;
    }
}
