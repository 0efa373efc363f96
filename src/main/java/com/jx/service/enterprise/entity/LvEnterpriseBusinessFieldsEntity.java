/*
 * Maps one lv_enterprise_business_fields row, naming a field that a business uses, to fields for
 * the DAO and Gaea serialization. The business is referenced by its businessKey text, and the
 * field by fieldKey plus a display title.
 */
package com.jx.service.enterprise.entity;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.Table;
import com.jx.spat.gaea.serializer.component.annotation.GaeaMember;
import com.jx.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;

/**
 * A field that a business uses (reference data).
 */
@GaeaSerializable
@Table(name = "lv_enterprise_business_fields")
public class LvEnterpriseBusinessFieldsEntity implements Serializable {
    /**
     * Primitive key, 0 until set.
     */
    @Id(insertable = true)
    @Column(name = "fieldsId")
    @GaeaMember
    private long fieldsId;

    /**
     * The same businessKey text appears in the business config rows, so both kinds of row attach
     * to a business by key rather than by id.
     */
    @Column(name = "businessKey")
    @GaeaMember
    private String businessKey;//业务KEY

    /**
     * Nothing in the entity stops a business from listing the same fieldKey twice.
     */
    @Column(name = "fieldKey")
    @GaeaMember
    private String fieldKey;//字段KEY

    @Column(name = "title")
    @GaeaMember
    private String title;//字段名称

    public long getFieldsId() {
        return fieldsId;
    }

    public void setFieldsId(long fieldsId) {
        this.fieldsId = fieldsId;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
