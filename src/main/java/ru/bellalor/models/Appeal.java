/*
 * Maps one row of the ORMLite table "appeals": a locally saved order lookup with an optional
 * user-given name and a summary of the server's latest status. AppealListActivity fills and saves
 * it from the first entry of a search reply, and AppealDetailsActivity reads it back by id.
 */
package ru.bellalor.models;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "appeals")
public class Appeal {

    /**
     * Assigned by the database on insert; while it is 0, ORMLite's createOrUpdate inserts, so
     * AppealListActivity copies a stored id in to update that row instead.
     */
    @DatabaseField(dataType = DataType.INTEGER, generatedId = true)
    private int id;

    @DatabaseField(dataType = DataType.STRING)
    private String appealName;

    /**
     * The column name comes from APPEAL_FIELD_ORDER_ID, so lookups by that constant hit this
     * column.
     */
    @DatabaseField(columnName = APPEAL_FIELD_ORDER_ID, dataType = DataType.STRING)
    private String orderId;

    @DatabaseField(dataType = DataType.STRING)
    private String orgRegNum;

    @DatabaseField(dataType = DataType.STRING)
    private String lastOrgAction;

    @DatabaseField(dataType = DataType.STRING)
    private String orgActionDate;

    public static final String APPEAL_FIELD_ORDER_ID = "orderId";

    public static final String APPEAL_FIELD_APPEAL_ITEMS = "appealItems";

    /**
     * ORMLite needs the no-argument constructor to build objects from rows.
     */
    public Appeal() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppealName() {
        return appealName;
    }

    public void setAppealName(String appealName) {
        this.appealName = appealName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrgRegNum() {
        return orgRegNum;
    }

    public void setOrgRegNum(String orgRegNum) {
        this.orgRegNum = orgRegNum;
    }

    public String getLastOrgAction() {
        return lastOrgAction;
    }

    public void setLastOrgAction(String lastOrgAction) {
        this.lastOrgAction = lastOrgAction;
    }

    public String getOrgActionDate() {
        return orgActionDate;
    }

    public void setOrgActionDate(String orgActionDate) {
        this.orgActionDate = orgActionDate;
    }
}
