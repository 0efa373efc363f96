/*
 * Key-value row of lv_enterprise_business_data: each row holds one dataKey/dataValue string pair,
 * tied to an enterprise and a business by long IDs. It is mapped for the DAO and marked for Gaea
 * serialization. Its enterpriseId and businessId column names are the same as the key columns of
 * lv_enterprise and lv_enterprise_business.
 */
package com.jx.service.enterprise.entity;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.Table;
import com.jx.spat.gaea.serializer.component.annotation.GaeaMember;
import com.jx.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;
import java.util.Date;

@GaeaSerializable
@Table(name = "lv_enterprise_business_data")
public class LvEnterpriseBusinessDataEntity implements Serializable {
    @Id(insertable = true)
    @Column(name = "dataId")
    @GaeaMember
    private long dataId;//数据ID

    @Column(name = "enterpriseId")
    @GaeaMember
    private long enterpriseId;//企业ID

    /**
     * Nothing in this class stops two rows from sharing the same enterpriseId, businessId and
     * dataKey. Both IDs read 0 until set.
     */
    @Column(name = "businessId")
    @GaeaMember
    private long businessId;//业务ID

    @Column(name = "dataKey")
    @GaeaMember
    private String dataKey;//业务键

    /**
     * Values of any type are held as text: a count of 3, for example, is stored as "3", and the
     * reader has to parse it back.
     */
    @Column(name = "dataValue")
    @GaeaMember
    private String dataValue;//业务值

    @Column(name = "createDate")
    @GaeaMember
    private Date createDate;

    /**
     * Both dates stay null unless the caller sets them.
     */
    @Column(name = "modifyDate")
    @GaeaMember
    private Date modifyDate;

    public long getDataId() {
        return dataId;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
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
