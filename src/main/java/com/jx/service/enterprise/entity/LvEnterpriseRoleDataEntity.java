/*
 * Maps one key-value row attached to a role relation rather than to an enterprise; the owner link
 * is roleRelationId. Like the address and ext rows, it is read into a dataKey-to-dataValue map and
 * upserted key by key through KeyValueRows.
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
 * Key-value data of a role relation.
 */
@GaeaSerializable
@Table(name = "lv_enterprise_role_data")
public class LvEnterpriseRoleDataEntity implements Serializable {
    /**
     * Primitive key, 0 until set.
     */
    @Id(insertable = true)
    @Column(name = "roleDataId")
    @GaeaMember
    private long roleDataId;

    @Column(name = "roleRelationId")
    @GaeaMember
    private long roleRelationId;//角色关系ID

    /**
     * KeyValueRows matches this column together with the owner columns. If a relation holds the
     * same key twice, values() keeps the later row's value and upsert touches only the row its
     * lookup returns.
     */
    @Column(name = "dataKey")
    @GaeaMember
    private String dataKey;//数据键

    @Column(name = "dataValue")
    @GaeaMember
    private String dataValue;//数据值

    /**
     * When the row goes through KeyValueRows.upsert, createDate is set on insert only and
     * modifyDate on each write. The getters return the stored Date objects themselves.
     */
    @Column(name = "createDate")
    @GaeaMember
    private Date createDate;

    @Column(name = "modifyDate")
    @GaeaMember
    private Date modifyDate;

    public long getRoleDataId() {
        return roleDataId;
    }

    public void setRoleDataId(long roleDataId) {
        this.roleDataId = roleDataId;
    }

    public long getRoleRelationId() {
        return roleRelationId;
    }

    public void setRoleRelationId(long roleRelationId) {
        this.roleRelationId = roleRelationId;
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
