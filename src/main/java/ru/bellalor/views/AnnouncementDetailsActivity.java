/*
 * Displays one announcement from the intent's extras and closes when the toolbar's up arrow is
 * pressed. A missing extra is read as null, which leaves its TextView empty.
 */
package ru.bellalor.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import ru.bellalor.R;

/**
 * Shows one announcement: the date and the text passed as the extras "date" and "description".
 */
public class AnnouncementDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        // Shows the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.tvDate)).setText(getIntent().getStringExtra("date"));
        ((TextView) findViewById(R.id.tvDescription)).setText(getIntent().getStringExtra("description"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.announcement_details_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish drops back to the activity that started this one rather than opening a parent
            // screen.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
