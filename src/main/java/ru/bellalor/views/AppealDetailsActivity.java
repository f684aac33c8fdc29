/*
 * Shows one saved appeal from the local database, with no network call. The "orderId" and "id"
 * extras select the Appeal row by id and the AppealItem rows by order number. The screen shows the
 * order number, the name when present, and one list row per item, so it reflects whatever the last
 * search stored. The toolbar's up arrow closes the screen.
 */
package ru.bellalor.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.sql.SQLException;
import java.util.List;

import ru.bellalor.R;
import ru.bellalor.adapters.AppealDetailsItemListAdapter;
import ru.bellalor.db.HelperFactory;
import ru.bellalor.models.Appeal;
import ru.bellalor.models.AppealItem;

public class AppealDetailsActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.lvAppealStatusList)
    protected ListView lvAppealStatusList;

    @BindView(R.id.tvOrderId)
    protected TextView tvOrderId;

    @BindView(R.id.tvAppealName)
    protected TextView tvAppealName;

    private AppealDetailsItemListAdapter appealDetailsItemListAdapter;

    private Appeal appeal;

    private List<AppealItem> appealItemList;

    private String orderId;

    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_details);

        ButterKnife.bind(this);

        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lvAppealStatusList.setDivider(null);

        orderId = getIntent().getStringExtra("orderId");
        id = getIntent().getIntExtra("id", -1);
        // Both extras are required; a missing or empty order number, or a missing id (read as -1),
        // leaves the layout unfilled and the list without an adapter.
        if (orderId != null && !orderId.equals("") && id != -1) {
            try {
                appeal = HelperFactory.getHelper().getAppealDAO().getAppealById(id);
                appealItemList = HelperFactory.getHelper().getAppealItemDAO().getAppealItemsByOrderId(orderId);

                tvOrderId.setText(appeal.getOrderId());
                // A null or empty name hides the view instead of leaving a blank line.
                if (appeal.getAppealName() == null || appeal.getAppealName().equals("")) {
                    tvAppealName.setVisibility(View.GONE);
                } else {
                    tvAppealName.setText(appeal.getAppealName());
                }

                appealDetailsItemListAdapter = new AppealDetailsItemListAdapter(this, appealItemList);
                lvAppealStatusList.setAdapter(appealDetailsItemListAdapter);

            } catch (SQLException e) {
                // A database error is only logged, and any views not yet filled stay empty.
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.announcement_details_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // No break follows, so after finish() the item still goes to the superclass and its
            // result is returned.
            case android.R.id.home: {
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
