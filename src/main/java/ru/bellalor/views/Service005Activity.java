/*
 * Offers one button per region plus an all-regions button and opens Service005InfoActivity for the
 * choice. onCreate binds the eight buttons and attaches one shared listener. That listener maps
 * the clicked view's id to a region string resource and passes its text to
 * startServiceInfoActivity. That method sends the text on as the "region" extra. The info screen
 * compares the extra against the all-regions text to decide whether to filter.
 */
package ru.bellalor.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bellalor.R;

public class Service005Activity extends AppCompatActivity {

    @BindView(R.id.btnOctyabrskiRegion) protected Button btnOctyabrskiRegion;
    @BindView(R.id.btnGeleznodorogniRegion) protected Button btnGeleznodorogniRegion;
    @BindView(R.id.btnCentralniRegion) protected Button btnCentralniRegion;
    @BindView(R.id.btnSovietskiRegion) protected Button btnSovietskiRegion;
    @BindView(R.id.btnSverdlovskiRegion) protected Button btnSverdlovskiRegion;
    @BindView(R.id.btnKirovskiRegion) protected Button btnKirovskiRegion;
    @BindView(R.id.btnLeninskiRegion) protected Button btnLeninskiRegion;
    @BindView(R.id.btnAllRegions) protected Button btnAllRegions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service005);
        ButterKnife.bind(this);

        // The listener field is set when the object is built, before onCreate, so it is non-null
        // here. All eight buttons share that one instance.
        btnOctyabrskiRegion.setOnClickListener(buttonClickListener);
        btnGeleznodorogniRegion.setOnClickListener(buttonClickListener);
        btnCentralniRegion.setOnClickListener(buttonClickListener);
        btnSovietskiRegion.setOnClickListener(buttonClickListener);
        btnSverdlovskiRegion.setOnClickListener(buttonClickListener);
        btnKirovskiRegion.setOnClickListener(buttonClickListener);
        btnLeninskiRegion.setOnClickListener(buttonClickListener);
        btnAllRegions.setOnClickListener(buttonClickListener);
    }

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dispatch is by view id. An id matched by no case does nothing.
            switch (view.getId()) {
                case R.id.btnLeninskiRegion:
                    startServiceInfoActivity(getString(R.string.leninskiRegion));
                    break;
                case R.id.btnOctyabrskiRegion:
                    startServiceInfoActivity(getString(R.string.octyabrskiRegion));
                    break;
                case R.id.btnKirovskiRegion:
                    startServiceInfoActivity(getString(R.string.kirovskiRegion));
                    break;
                case R.id.btnGeleznodorogniRegion:
                    startServiceInfoActivity(getString(R.string.geleznodorogniRegion));
                    break;
                case R.id.btnSovietskiRegion:
                    startServiceInfoActivity(getString(R.string.sovietskiRegion));
                    break;
                case R.id.btnCentralniRegion:
                    startServiceInfoActivity(getString(R.string.centralniRegion));
                    break;
                case R.id.btnSverdlovskiRegion:
                    startServiceInfoActivity(getString(R.string.sverdlovskiRegion));
                    break;
                case R.id.btnAllRegions:
                    // The info screen treats this exact text, ignoring case and outer spaces, as
                    // showing every entry unfiltered.
                    startServiceInfoActivity(getString(R.string.allRegions));
                    break;
            }
        }
    };

    private void startServiceInfoActivity(String region) {
        Intent intent = new Intent(this, Service005InfoActivity.class);
        // The display text itself is the key. Service005InfoActivity compares it with each entry's
        // region field.
        intent.putExtra("region", region);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home finishes the screen; the result still comes from super.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
