/*
 * Region picker fragment: it inflates a layout with one button per city region plus an all-regions
 * button, and routes every click through one shared listener. The listener maps the clicked view
 * id to a region name string resource and passes the name to startServiceInfoActivity. That method
 * opens Service005InfoActivity with the name as the "region" extra. The inflated root is kept
 * across onCreateView calls, and the host Activity is cached between onAttach and onDetach, so
 * clicks after detach launch nothing.
 */
package ru.bellalor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bellalor.R;
import ru.bellalor.views.Service005InfoActivity;

public class Service005Fragment extends Fragment {

    /**
     * Root view reused across onCreateView calls; see the detach and fallback steps there.
     */
    private View view;

    /**
     * Set in onAttach and cleared in onDetach; startServiceInfoActivity checks it before
     * launching.
     */
    private Activity activityContext;

    @BindView(R.id.btnOctyabrskiRegion)
    protected Button btnOctyabrskiRegion;

    @BindView(R.id.btnGeleznodorogniRegion)
    protected Button btnGeleznodorogniRegion;

    @BindView(R.id.btnCentralniRegion)
    protected Button btnCentralniRegion;

    @BindView(R.id.btnSovietskiRegion)
    protected Button btnSovietskiRegion;

    @BindView(R.id.btnSverdlovskiRegion)
    protected Button btnSverdlovskiRegion;

    @BindView(R.id.btnKirovskiRegion)
    protected Button btnKirovskiRegion;

    @BindView(R.id.btnLeninskiRegion)
    protected Button btnLeninskiRegion;

    @BindView(R.id.btnAllRegions)
    protected Button btnAllRegions;


    /**
     * Shared by all eight buttons; an id not listed in the switch does nothing.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnOctyabrskiRegion:
                    // The extra carries the localized display text returned by getString, so the
                    // receiver gets a string in the device's language rather than a fixed key.
                    startServiceInfoActivity(getString(R.string.octyabrskiRegion));
                    break;
                case R.id.btnGeleznodorogniRegion:
                    startServiceInfoActivity(getString(R.string.geleznodorogniRegion));
                    break;
                case R.id.btnCentralniRegion:
                    startServiceInfoActivity(getString(R.string.centralniRegion));
                    break;
                case R.id.btnSovietskiRegion:
                    startServiceInfoActivity(getString(R.string.sovietskiRegion));
                    break;
                case R.id.btnSverdlovskiRegion:
                    startServiceInfoActivity(getString(R.string.sverdlovskiRegion));
                    break;
                case R.id.btnKirovskiRegion:
                    startServiceInfoActivity(getString(R.string.kirovskiRegion));
                    break;
                case R.id.btnLeninskiRegion:
                    startServiceInfoActivity(getString(R.string.leninskiRegion));
                    break;
                case R.id.btnAllRegions:
                    startServiceInfoActivity(getString(R.string.allRegions));
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Take the previously inflated root off its old parent so it can be returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        try {
            view = inflater.inflate(R.layout.fragment_service005, container, false);
        } catch (InflateException e) {
            // Only a view from an earlier call can stand in for one that failed to inflate.
            if (view == null) {
                throw e;
            }
        }

        // Must come before the setOnClickListener calls, which read the bound fields.
        ButterKnife.bind(this, view);

        //set on click listeners for buttons
        btnOctyabrskiRegion.setOnClickListener(buttonClickListener);
        btnGeleznodorogniRegion.setOnClickListener(buttonClickListener);
        btnCentralniRegion.setOnClickListener(buttonClickListener);
        btnSovietskiRegion.setOnClickListener(buttonClickListener);
        btnSverdlovskiRegion.setOnClickListener(buttonClickListener);
        btnKirovskiRegion.setOnClickListener(buttonClickListener);
        btnLeninskiRegion.setOnClickListener(buttonClickListener);
        btnAllRegions.setOnClickListener(buttonClickListener);

        return view;
    }

    /**
     * Start the service 005 info activity for the given region
     */
    private void startServiceInfoActivity(String region) {
        // Skipped when detached, because the intent needs an Activity context.
        if (activityContext != null) {
            Intent serviceInfoIntent = new Intent(activityContext, Service005InfoActivity.class);
            serviceInfoIntent.putExtra("region", region);
            startActivity(serviceInfoIntent);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A non-Activity context is ignored and leaves startServiceInfoActivity doing nothing.
        if (context instanceof Activity) {
            activityContext = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityContext = null;
    }
}
