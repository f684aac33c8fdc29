/*
 * SQLite open helper built on ORMLite that owns the app's local database, its Appeal and
 * AppealItem tables, and a lazily made, cached DAO for each. Android calls onCreate the first time
 * the file is opened and onUpgrade when the stored version is lower than DATABASE_VERSION. The
 * upgrade path drops both tables and rebuilds them, so stored rows are lost. Callers get DAOs
 * through the getters, and close() clears the cache so the next getter call builds a new DAO.
 */
package ru.bellalor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import ru.bellalor.models.Appeal;
import ru.bellalor.models.AppealItem;

public class DataBaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Raising this number makes Android run onUpgrade on existing installs, which empties both
     * tables.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "bellalor.db";

    private static final String TAG = DataBaseHelper.class.getSimpleName();

    /**
     * Cached DAOs: null until first requested, and null again after close().
     */
    private AppealDAO appealDAO = null;
    private AppealItemDAO appealItemDAO = null;

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Create the tables in onCreate and simply drop and re-create them on
     * upgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, Appeal.class);
            TableUtils.createTable(connectionSource, AppealItem.class);
        } catch (SQLException e) {
            Log.e(TAG, "error creating DB " + DATABASE_NAME
            );
            // Rethrown unchecked because the override cannot declare SQLException; a failure here
            // aborts opening the database.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVer,
                          int newVer) {
        try {
            // The true flag ignores errors, so a missing table does not stop the rebuild.
            TableUtils.dropTable(connectionSource, Appeal.class, true);
            TableUtils.dropTable(connectionSource, AppealItem.class, true);

            // Reuses onCreate so the table set is defined in one place.
            onCreate(db, connectionSource);
        } catch (SQLException e) {
            Log.e(TAG, "error upgrading db " + DATABASE_NAME + "from ver " + oldVer);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the Database Access Object for the Appeal class. It will
     * create it or just give the cached value.
     */
    public AppealDAO getAppealDAO() throws SQLException {
        if (appealDAO == null) {
            appealDAO = new AppealDAO(getConnectionSource(), Appeal.class);
        }
        return appealDAO;
    }

    /**
     * Same lazy caching as getAppealDAO, for AppealItem.
     */
    public AppealItemDAO getAppealItemDAO() throws SQLException {
        if (appealItemDAO == null) {
            appealItemDAO = new AppealItemDAO(getConnectionSource(), AppealItem.class);
        }
        return appealItemDAO;
    }

    /**
     * Close the helper and drop the cached Database Access Objects.
     */
    @Override
    public void close() {
        super.close();
        appealDAO = null;
        appealItemDAO = null;
    }
}
