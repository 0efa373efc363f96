/*
 * Definition row of lv_enterprise_business, mapped for the DAO and marked for Gaea serialization.
 * Its businessId key is the same column name that LvEnterpriseBusinessDataEntity rows carry.
 * Unlike the other entities here, it has no createDate or modifyDate columns.
 */
package com.jx.service.enterprise.entity;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.Table;
import com.jx.spat.gaea.serializer.component.annotation.GaeaMember;
import com.jx.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;

@GaeaSerializable
@Table(name = "lv_enterprise_business")
public class LvEnterpriseBusinessEntity implements Serializable {
    /**
     * businessId is a primitive long, so it reads 0 until a caller assigns the key.
     */
    @Id(insertable = true)
    @Column(name = "businessId")
    @GaeaMember
    private long businessId;//业务ID

    @Column(name = "businessType")
    @GaeaMember
    private String businessType;//业务类别

    /**
     * businessType, businessKey and businessName are free strings; this class checks neither their
     * format nor their uniqueness.
     */
    @Column(name = "businessKey")
    @GaeaMember
    private String businessKey;//业务KEY

    @Column(name = "businessName")
    @GaeaMember
    private String businessName;//业务名称

    /**
     * businessExpression is an opaque string to this class, which neither parses nor checks it.
     */
    @Column(name = "businessExpression")
    @GaeaMember
    private String businessExpression;//业务表达式

    /**
     * businessOrder is a primitive int, so rows that never set it all carry 0 and tie under any
     * sort on this column.
     */
    @Column(name = "businessOrder")
    @GaeaMember
    private int businessOrder;//排序

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessExpression() {
        return businessExpression;
    }

    public void setBusinessExpression(String businessExpression) {
        this.businessExpression = businessExpression;
    }

    public int getBusinessOrder() {
        return businessOrder;
    }

    public void setBusinessOrder(int businessOrder) {
        this.businessOrder = businessOrder;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
