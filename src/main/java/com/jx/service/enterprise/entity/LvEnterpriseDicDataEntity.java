/*
 * Maps one dictionary entry, a dataKey with its dataValue under a dictionary type, to fields for
 * the DAO and Gaea serialization. The type is referenced by its typeKey string, matching
 * LvEnterpriseDicTypeEntity.typeKey, not by typeId.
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
 * Dictionary entry of a type, by typeKey.
 */
@GaeaSerializable
@Table(name = "lv_enterprise_dic_data")
public class LvEnterpriseDicDataEntity implements Serializable {
    /**
     * Primitive key, 0 until set.
     */
    @Id(insertable = true)
    @Column(name = "dataId")
    @GaeaMember
    private long dataId;

    /**
     * A text reference, so renaming a type's typeKey leaves its entries pointing at the old key
     * unless they are changed too.
     */
    @Column(name = "typeKey")
    @GaeaMember
    private String typeKey;//类型KEY

    /**
     * The entity does not stop two entries of one type from sharing a dataKey.
     */
    @Column(name = "dataKey")
    @GaeaMember
    private String dataKey;//字典键

    @Column(name = "dataValue")
    @GaeaMember
    private String dataValue;//字典值

    /**
     * Null until set. The getters return the stored Date itself, so changing it changes the
     * entity.
     */
    @Column(name = "createDate")
    @GaeaMember
    private Date createDate;

    @Column(name = "modifyDate")
    @GaeaMember
    private Date modifyDate;

    public long getDataId() {
        return dataId;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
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
