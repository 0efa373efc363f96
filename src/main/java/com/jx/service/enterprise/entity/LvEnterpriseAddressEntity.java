/*
 * Maps one key-value row of an enterprise's address to fields, annotated per column for the DAO
 * and per member for Gaea serialization. KeyValueRows reads such rows into a dataKey-to-dataValue
 * map and upserts them key by key, setting the dataKey, dataValue, createDate and modifyDate
 * columns by those exact names.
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
 * Key-value address row of an enterprise (lv_enterprise_address).
 */
@GaeaSerializable
@Table(name = "lv_enterprise_address")
public class LvEnterpriseAddressEntity implements Serializable {
    @Id(insertable = true)
    @Column(name = "addressId")
    @GaeaMember
    private long addressId;//地址ID

    /**
     * When KeyValueRows is given enterpriseId as an owner column, an existing row is found by this
     * column together with dataKey.
     */
    @Column(name = "enterpriseId")
    @GaeaMember
    private long enterpriseId;//企业ID

    /**
     * If two rows of one enterprise share a dataKey, KeyValueRows.values keeps the value of the
     * later one in the list.
     */
    @Column(name = "dataKey")
    @GaeaMember
    private String dataKey;//地址键

    @Column(name = "dataValue")
    @GaeaMember
    private String dataValue;//地址值

    /**
     * KeyValueRows.upsert sets createDate only when it inserts and sets modifyDate on every insert
     * or update. Both come from one timestamp text in EntityDao.DATE_TIME format, taken once per
     * upsert call.
     */
    @Column(name = "createDate")
    @GaeaMember
    private Date createDate;

    @Column(name = "modifyDate")
    @GaeaMember
    private Date modifyDate;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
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
}
