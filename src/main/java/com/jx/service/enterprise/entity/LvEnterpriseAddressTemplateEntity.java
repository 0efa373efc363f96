/*
 * Address template row for the lv_enterprise_address_templete table, mapped to columns for the DAO
 * and marked for Gaea serialization. It is a plain holder: each accessor reads or writes one field
 * directly, with no checks or defaults. The int fields useAge, templateStatus and templateOrder
 * read 0 until set, and the two dates stay null. It has a column named addressFormat, the same
 * column name that LvEnterpriseEntity uses.
 */
package com.jx.service.enterprise.entity;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.Table;
import com.jx.spat.gaea.serializer.component.annotation.GaeaMember;
import com.jx.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;
import java.util.Date;

/**
 * The table name in this annotation, not the class name, picks the table that is read and written,
 * so its spelling must match the database as written here.
 */
@GaeaSerializable
@Table(name = "lv_enterprise_address_templete")
public class LvEnterpriseAddressTemplateEntity implements Serializable {
    /**
     * id is the long key; a new object holds 0 until a caller assigns one.
     */
    @Id(insertable = true)
    @Column(name = "id")
    @GaeaMember
    private long id;

    /**
     * addressPartnerCode and addressPartner are separate string columns, and nothing here keeps
     * them in step.
     */
    @Column(name = "addressPartnerCode")
    @GaeaMember
    private String addressPartnerCode;

    /**
     * Same column name as addressFormat on lv_enterprise; this class only holds the string and
     * does no formatting of its own.
     */
    @Column(name = "addressFormat")
    @GaeaMember
    private String addressFormat;

    /**
     * The string columns from theStreets through getWay are stored exactly as given, with no
     * validation or trimming.
     */
    @Column(name = "theStreets")
    @GaeaMember
    private String theStreets;

    @Column(name = "chanQuanType")
    @GaeaMember
    private String chanQuanType;

    @Column(name = "theOwnerName")
    @GaeaMember
    private String theOwnerName;

    @Column(name = "theOwnerCode")
    @GaeaMember
    private String theOwnerCode;

    @Column(name = "planApp")
    @GaeaMember
    private String planApp;

    /**
     * Because this field name starts with "get", its accessors are getGetWay and setGetWay. Any
     * bean tool that derives property names from accessors therefore sees a property named getWay.
     */
    @Column(name = "getWay")
    @GaeaMember
    private String getWay;

    /**
     * useAge is an int among string columns, so it can never be null: a template that never sets
     * it carries 0 instead of an empty value.
     */
    @Column(name = "useAge")
    @GaeaMember
    private int useAge;

    @Column(name = "useArea")
    @GaeaMember
    private String useArea;

    @Column(name = "zipCode")
    @GaeaMember
    private String zipCode;

    @Column(name = "addressPartner")
    @GaeaMember
    private String addressPartner;

    @Column(name = "addressArea")
    @GaeaMember
    private String addressArea;

    /**
     * templateStatus and templateOrder are ints that default to 0. Two templates that never set an
     * order therefore tie at 0 in any sort on this column.
     */
    @Column(name = "templateStatus")
    @GaeaMember
    private int templateStatus;

    @Column(name = "templateOrder")
    @GaeaMember
    private int templateOrder;

    /**
     * The create and modify dates are java.util.Date values that stay null until set; the class
     * never stamps them itself.
     */
    @Column(name = "createDate")
    @GaeaMember
    private Date createDate;

    @Column(name = "modifyDate")
    @GaeaMember
    private Date modifyDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddressFormat() {
        return addressFormat;
    }

    public void setAddressFormat(String addressFormat) {
        this.addressFormat = addressFormat;
    }

    public String getTheStreets() {
        return theStreets;
    }

    public void setTheStreets(String theStreets) {
        this.theStreets = theStreets;
    }

    public String getChanQuanType() {
        return chanQuanType;
    }

    public void setChanQuanType(String chanQuanType) {
        this.chanQuanType = chanQuanType;
    }

    public String getTheOwnerName() {
        return theOwnerName;
    }

    public void setTheOwnerName(String theOwnerName) {
        this.theOwnerName = theOwnerName;
    }

    public String getTheOwnerCode() {
        return theOwnerCode;
    }

    public void setTheOwnerCode(String theOwnerCode) {
        this.theOwnerCode = theOwnerCode;
    }

    public String getPlanApp() {
        return planApp;
    }

    public void setPlanApp(String planApp) {
        this.planApp = planApp;
    }

    public String getGetWay() {
        return getWay;
    }

    public void setGetWay(String getWay) {
        this.getWay = getWay;
    }

    public int getUseAge() {
        return useAge;
    }

    public void setUseAge(int useAge) {
        this.useAge = useAge;
    }

    public String getUseArea() {
        return useArea;
    }

    public void setUseArea(String useArea) {
        this.useArea = useArea;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAddressPartner() {
        return addressPartner;
    }

    public void setAddressPartner(String addressPartner) {
        this.addressPartner = addressPartner;
    }

    public String getAddressArea() {
        return addressArea;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getAddressPartnerCode() {
        return addressPartnerCode;
    }

    public void setAddressPartnerCode(String addressPartnerCode) {
        this.addressPartnerCode = addressPartnerCode;
    }

    public int getTemplateStatus() {
        return templateStatus;
    }

    public void setTemplateStatus(int templateStatus) {
        this.templateStatus = templateStatus;
    }

    public int getTemplateOrder() {
        return templateOrder;
    }

    public void setTemplateOrder(int templateOrder) {
        this.templateOrder = templateOrder;
    }
}
