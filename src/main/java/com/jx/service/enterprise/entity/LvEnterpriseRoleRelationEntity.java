/*
 * Maps one lv_enterprise_role_relation row, linking an enterprise to a person in a given role
 * type, to fields for the DAO and Gaea serialization. Alongside the link it keeps an ordering
 * index and, for links touched by a change process, that process's id and a pending status.
 * Accessors only read or replace their field.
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
 * Relation between an enterprise, a role type and a person (roleId). relationStatus: 0 in force,
 * 1 added by a change process and not yet written back, 2 marked deleted by a change process and
 * not yet written back.
 */
@GaeaSerializable
@Table(name = "lv_enterprise_role_relation")
public class LvEnterpriseRoleRelationEntity implements Serializable {
    /**
     * Primitive key, 0 until set. LvEnterpriseRoleDataEntity rows point at it through
     * roleRelationId.
     */
    @Id(insertable = true)
    @Column(name = "relationId")
    @GaeaMember
    private long relationId;

    @Column(name = "enterpriseId")
    @GaeaMember
    private long enterpriseId;//企业ID

    /**
     * Matches LvEnterprisePersonEntity.personId; the role itself is given by roleType.
     */
    @Column(name = "roleId")
    @GaeaMember
    private long roleId;//人员ID

    @Column(name = "roleType")
    @GaeaMember
    private String roleType;//角色类型

    /**
     * An int defaulting to 0, so relations saved without an index all share position 0, and this
     * field does not fix their relative order.
     */
    @Column(name = "relationIndex")
    @GaeaMember
    private int relationIndex;//排序

    /**
     * The same PROC_INST_ID_ column as the change rows in lv_change_main, tying a pending relation
     * to its change process. It stays 0 if never set.
     */
    @Column(name = "PROC_INST_ID_")
    @GaeaMember
    private long procInstId;//流程ID

    /**
     * Defaults to 0 in a fresh entity, so a relation built without setRelationStatus counts as in
     * force.
     */
    @Column(name = "relationStatus")
    @GaeaMember
    private int relationStatus;//状态

    /**
     * Null until set; the getters return the stored Date itself, so mutating it changes this
     * entity.
     */
    @Column(name = "createDate")
    @GaeaMember
    private Date createDate;

    @Column(name = "modifyDate")
    @GaeaMember
    private Date modifyDate;

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public long getRoleId() {
        return roleId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public int getRelationIndex() {
        return relationIndex;
    }

    public void setRelationIndex(int relationIndex) {
        this.relationIndex = relationIndex;
    }

    public long getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(long procInstId) {
        this.procInstId = procInstId;
    }

    public int getRelationStatus() {
        return relationStatus;
    }

    public void setRelationStatus(int relationStatus) {
        this.relationStatus = relationStatus;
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
