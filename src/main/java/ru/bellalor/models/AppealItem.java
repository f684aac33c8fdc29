/*
 * Holds one status entry for an order and serves two roles: Gson target for the server's JSON,
 * with keys given by the @SerializedName values, and row of the ORMLite table "appealItem".
 * AppealListActivity parses a reply's "Appeals" array into these objects, deletes stored rows with
 * the same orderId and inserts the new ones. AppealDetailsActivity loads all rows for an orderId
 * to fill its list. Every value is kept as the string received, dates included, and nothing here
 * parses or checks them.
 */
package ru.bellalor.models;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "appealItem")
public class AppealItem {

    /**
     * Assigned by the database when AppealListActivity calls create on a parsed item.
     */
    @DatabaseField(dataType = DataType.INTEGER, generatedId = true)
    private int id;


    /**
     * Links entries to their Appeal: storing, deleting and loading all match on this value.
     */
    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("orderId")
    private String orderId;

    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("orgStatus")
    private String orgStatus;

    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("orgAction")
    private String orgAction;

    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("orgActionDate")
    private String orgActionDate;

    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("orgRegNum")
    private String orgRegNum;

    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("docRegNum")
    private String docRegNum;

    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("docRegDate")
    private String docRegDate;

    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("orgRegDate")
    private String orgRegDate;

    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("orgDeadline")
    private String orgDeadline;

    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("orgExecutor")
    private String orgExecutor;

    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("orgExecutionDate")
    private String orgExecutionDate;

    @DatabaseField(dataType = DataType.STRING)
    @SerializedName("orgComment")
    private String orgComment;

    /**
     * Stored as the referenced Appeal's id, and foreignAutoRefresh makes ORMLite load that Appeal
     * whenever an item is read. AppealListActivity never calls setAppeal, so items it saves carry
     * no reference here and are found through orderId.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Appeal appeal;


    /**
     * Names the orderId column for queries; with no columnName set, ORMLite uses the field name,
     * which this string matches.
     */
    public static final String APPEAL_ITEM_FIELD_ORDER_ID = "orderId";

    /**
     * ORMLite calls this no-argument constructor to build an object for each row it reads.
     */
    public AppealItem() {
    }

    public Appeal getAppeal() {
        return appeal;
    }

    public void setAppeal(Appeal appeal) {
        this.appeal = appeal;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrgStatus() {
        return orgStatus;
    }

    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
    }

    public String getOrgAction() {
        return orgAction;
    }

    public void setOrgAction(String orgAction) {
        this.orgAction = orgAction;
    }

    public String getOrgActionDate() {
        return orgActionDate;
    }

    public void setOrgActionDate(String orgActionDate) {
        this.orgActionDate = orgActionDate;
    }

    public String getOrgRegNum() {
        return orgRegNum;
    }

    public void setOrgRegNum(String orgRegNum) {
        this.orgRegNum = orgRegNum;
    }

    public String getOrgRegDate() {
        return orgRegDate;
    }

    public void setOrgRegDate(String orgRegDate) {
        this.orgRegDate = orgRegDate;
    }

    public String getOrgDeadline() {
        return orgDeadline;
    }

    public void setOrgDeadline(String orgDeadline) {
        this.orgDeadline = orgDeadline;
    }

    public String getOrgExecutor() {
        return orgExecutor;
    }

    public void setOrgExecutor(String orgExecutor) {
        this.orgExecutor = orgExecutor;
    }

    public String getOrgExecutionDate() {
        return orgExecutionDate;
    }

    public void setOrgExecutionDate(String orgExecutionDate) {
        this.orgExecutionDate = orgExecutionDate;
    }

    public String getOrgComment() {
        return orgComment;
    }

    public void setOrgComment(String orgComment) {
        this.orgComment = orgComment;
    }

    public String getDocRegNum() {
        return docRegNum;
    }

    public void setDocRegNum(String docRegNum) {
        this.docRegNum = docRegNum;
    }

    public String getDocRegDate() {
        return docRegDate;
    }

    public void setDocRegDate(String docRegDate) {
        this.docRegDate = docRegDate;
    }
}
