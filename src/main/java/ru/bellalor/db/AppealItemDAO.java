/*
 * Data-access object for AppealItem rows that extends ORMLite's BaseDaoImpl with one query
 * selecting items by order id; inherited methods supply the other create, read, update and delete
 * calls.
 */
package ru.bellalor.db;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import ru.bellalor.models.AppealItem;

public class AppealItemDAO extends BaseDaoImpl<AppealItem, Integer> {

    /**
     * Protected like AppealDAO's constructor; DataBaseHelper creates it lazily and reuses it.
     */
    protected AppealItemDAO(ConnectionSource connectionSource, Class<AppealItem> dataClass)
            throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Returns all AppealItem rows for the given orderId, or an empty list when none match.
     */
    public List<AppealItem> getAppealItemsByOrderId(String orderId) throws SQLException {
        // A fresh builder on each call, so no filter carries over between calls.
        QueryBuilder<AppealItem, Integer> queryBuilder = this.queryBuilder();
        queryBuilder.where().eq(AppealItem.APPEAL_ITEM_FIELD_ORDER_ID, orderId);
        PreparedQuery<AppealItem> preparedQuery = queryBuilder.prepare();
        return this.query(preparedQuery);
    }
}
