/*
 * Maps one dictionary type row, a typeKey with its display name, to fields for the DAO and Gaea
 * serialization. Entries in lv_enterprise_dic_data point back to it by the same typeKey text.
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
 * Dictionary type.
 */
@GaeaSerializable
@Table(name = "lv_enterprise_dic_type")
public class LvEnterpriseDicTypeEntity implements Serializable {
    /**
     * The table key, 0 until set. Entries do not refer to it; they use typeKey.
     */
    @Id(insertable = true)
    @Column(name = "typeId")
    @GaeaMember
    private long typeId;

    /**
     * Entries match on this exact string, so changing it detaches every entry that still carries
     * the old value.
     */
    @Column(name = "typeKey")
    @GaeaMember
    private String typeKey;//类型KEY

    @Column(name = "typeName")
    @GaeaMember
    private String typeName;//类型名称

    /**
     * Null until set; the getters return the stored Date objects themselves.
     */
    @Column(name = "createDate")
    @GaeaMember
    private Date createDate;

    @Column(name = "modifyDate")
    @GaeaMember
    private Date modifyDate;

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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
