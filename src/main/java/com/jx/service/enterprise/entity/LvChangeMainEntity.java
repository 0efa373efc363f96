/*
 * Maps one lv_change_main row to fields. Each field pairs a @Column naming its table column with
 * @GaeaMember for serialization, and every accessor only reads or replaces its field. Several rows
 * can share one procInstId, one per changed field of that process.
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
 * One changed field of a change process; roleId > 0 when it changes a person.
 */
@GaeaSerializable
@Table(name = "lv_change_main")
public class LvChangeMainEntity implements Serializable {
    /**
     * The key column; as a primitive long, changeId is 0 until set.
     */
    @Id(insertable = true)
    @Column(name = "changeId")
    @GaeaMember
    private long changeId;

    /**
     * The Java name differs from the column, so queries against the table must say PROC_INST_ID_.
     * LvEnterpriseRoleRelationEntity uses the same column name for its process id.
     */
    @Column(name = "PROC_INST_ID_")
    @GaeaMember
    private long procInstId;//流程ID

    @Column(name = "enterpriseId")
    @GaeaMember
    private long enterpriseId;//企业ID

    /**
     * An entity built without setRoleId keeps the default 0, which puts the row on the non-person
     * side of the roleId > 0 rule.
     */
    @Column(name = "roleId")
    @GaeaMember
    private long roleId;//人员ID

    @Column(name = "changeItem")
    @GaeaMember
    private String changeItem;//变更项

    @Column(name = "fieldName")
    @GaeaMember
    private String fieldName;//字段名

    @Column(name = "changeValue")
    @GaeaMember
    private String changeValue;//变更值

    /**
     * Both dates are null until set. The getters return the stored Date object itself, so a caller
     * that mutates it changes this entity.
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

    public long getRoleId() {
        return roleId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public String getChangeItem() {
        return changeItem;
    }

    public void setChangeItem(String changeItem) {
        this.changeItem = changeItem;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getChangeValue() {
        return changeValue;
    }

    public void setChangeValue(String changeValue) {
        this.changeValue = changeValue;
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
