/*
 * Maps one operating range row to fields for the DAO and Gaea serialization: a name, a parentId
 * and a parentUniteCode, with no timestamps. Accessors only read or replace each field.
 */
package com.jx.service.enterprise.entity;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.Table;
import com.jx.spat.gaea.serializer.component.annotation.GaeaMember;
import com.jx.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;

/**
 * Operating range (reference data).
 */
@GaeaSerializable
@Table(name = "lv_enterprise_operating_range")
public class LvEnterpriseOperatingRangeEntity implements Serializable {
    /**
     * Primitive key, 0 until set.
     */
    @Id(insertable = true)
    @Column(name = "operatingRangeId")
    @GaeaMember
    private long operatingRangeId;

    /**
     * A String, so a code keeps letters and leading zeros exactly as stored.
     */
    @Column(name = "parentUniteCode")
    @GaeaMember
    private String parentUniteCode;//行业代码

    /**
     * A primitive long, so an unset parent reads as 0, never null. This field alone cannot tell
     * "no parent" from a parent whose id is 0.
     */
    @Column(name = "parentId")
    @GaeaMember
    private long parentId;//上级ID

    @Column(name = "name")
    @GaeaMember
    private String name;//名称

    public long getOperatingRangeId() {
        return operatingRangeId;
    }

    public void setOperatingRangeId(long operatingRangeId) {
        this.operatingRangeId = operatingRangeId;
    }

    public String getParentUniteCode() {
        return parentUniteCode;
    }

    public void setParentUniteCode(String parentUniteCode) {
        this.parentUniteCode = parentUniteCode;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
