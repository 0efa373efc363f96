/*
 * Maps one lv_gov_org_info row, a government organisation's code and name with its timestamps, to
 * fields for the DAO and Gaea serialization. Its accessors only read or replace each field.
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
 * Government organisation, keyed by orgCode.
 */
@GaeaSerializable
@Table(name = "lv_gov_org_info")
public class LvGovOrgInfoEntity implements Serializable {
    /**
     * orgId is the table key, 0 until set, and is separate from the orgCode the organisation is
     * looked up by.
     */
    @Id(insertable = true)
    @Column(name = "orgId")
    @GaeaMember
    private long orgId;

    /**
     * A String, so codes with letters or leading zeros are kept exactly as written.
     */
    @Column(name = "orgCode")
    @GaeaMember
    private String orgCode;//机构代码

    @Column(name = "orgName")
    @GaeaMember
    private String orgName;//机构名称

    /**
     * Null until set; the getters return the stored Date objects themselves, so changing one
     * changes the entity.
     */
    @Column(name = "createDate")
    @GaeaMember
    private Date createDate;

    @Column(name = "modifyDate")
    @GaeaMember
    private Date modifyDate;

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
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
