/*
 * Row of the lv_change_pay table, mapped column by column for the DAO and marked for Gaea
 * serialization. Each row holds one changed field as a name with its old and new string values,
 * tied to an enterprise, a partner, a payment record and a process instance by long IDs. The
 * accessors copy values in and out with no checks. Unlike the other entities here it does not
 * implement Serializable and relies on the Gaea annotations alone.
 */
package com.jx.service.enterprise.entity;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.Table;
import com.jx.spat.gaea.serializer.component.annotation.GaeaMember;
import com.jx.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.util.Date;

@GaeaSerializable
@Table(name = "lv_change_pay")
public class LvChangePayEntity {
    /**
     * changeId is the key column; as a primitive long it reads 0 until a caller assigns an ID.
     */
    @Id(insertable = true)
    @Column(name = "changeId")
    @GaeaMember
    private long changeId;

    /**
     * procInstId is the only field in this class whose column name differs from the field name, so
     * renaming the field keeps the mapping, but the PROC_INST_ID_ column name must match the table
     * exactly.
     */
    @Column(name = "PROC_INST_ID_")
    @GaeaMember
    private long procInstId;//流程ID

    @Column(name = "enterpriseId")
    @GaeaMember
    private long enterpriseId;//企业id

    @Column(name = "partnerId")
    @GaeaMember
    private long partnerId;//合伙人id

    @Column(name = "payId")
    @GaeaMember
    private long payId;//缴纳记录Id

    /**
     * Stored as a String, so the partner type is kept as a text code such as "1" or "4", and
     * nothing here rejects any other value.
     */
    @Column(name = "partnerType")
    @GaeaMember
    private String partnerType;//合伙人类别:1 有限合伙人 2 普通合伙人 3 员工持股平台 4 股权代持平台

    /**
     * fieldName, oldValue and newValue are all strings, so the caller turns any changed value into
     * text first. For example, an amount going from 100 to 200 is kept as oldValue "100" and
     * newValue "200".
     */
    @Column(name = "fieldName")
    @GaeaMember
    private String fieldName;//字段名

    @Column(name = "oldValue")
    @GaeaMember
    private String oldValue;//原值

    @Column(name = "newValue")
    @GaeaMember
    private String newValue;//新值

    /**
     * Both timestamps are java.util.Date objects that stay null until a caller sets them; this
     * class fills neither.
     */
    @Column(name = "createDate")
    @GaeaMember
    private Date createDate;

    @Column(name = "modifyDate")
    @GaeaMember
    private Date modifyDate;

    public long getChangeId() {
        return changeId;
    }

    public void setChangeId(long changeId) {
        this.changeId = changeId;
    }

    public long getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(long procInstId) {
        this.procInstId = procInstId;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public long getPayId() {
        return payId;
    }

    public void setPayId(long payId) {
        this.payId = payId;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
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
