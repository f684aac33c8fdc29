/*
 * Typed data-access object for Appeal rows, built on ORMLite's BaseDaoImpl, so generic create,
 * update and delete calls come from the base class. It adds three read helpers: every row, one row
 * by integer primary key, and a filtered query on the order id column.
 */
package ru.bellalor.db;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import ru.bellalor.models.Appeal;

public class AppealDAO extends BaseDaoImpl<Appeal, Integer> {

    /**
     * Protected, so instances are built from this package; DataBaseHelper creates and caches one.
     */
    protected AppealDAO(ConnectionSource connectionSource, Class<Appeal> dataClass)
            throws SQLException {
        super(connectionSource, dataClass);
    }

    public List<Appeal> getAllAppeals() throws SQLException {
        return queryForAll();
    }

    public Appeal getAppealById(int id) throws SQLException {
        // ORMLite's queryForId returns null when no row has this id.
        return queryForId(id);
    }

    /**
     * Returns every appeal whose "orderId" column equals the argument, or an empty list when none
     * match.
     */
    public List<Appeal> getAppealByOrderId(String orderId) throws SQLException {
        QueryBuilder<Appeal, Integer> queryBuilder = this.queryBuilder();
        queryBuilder.where().eq(Appeal.APPEAL_FIELD_ORDER_ID, orderId);
        PreparedQuery<Appeal> preparedQuery = queryBuilder.prepare();
        return this.query(preparedQuery);
    }
}
