/*
 * Maps one lv_enterprise_person row, a person tied to one enterprise by enterpriseId, to fields
 * for the DAO and Gaea serialization. Role relations and change rows refer to a person through
 * their roleId field.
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
 * A person related to an enterprise.
 */
@GaeaSerializable
@Table(name = "lv_enterprise_person")
public class LvEnterprisePersonEntity implements Serializable {
    /**
     * Primitive key, 0 until set.
     */
    @Id(insertable = true)
    @Column(name = "personId")
    @GaeaMember
    private long personId;//人员ID

    /**
     * Each row carries exactly one enterpriseId, so the same individual under two enterprises
     * needs two rows with different personId values.
     */
    @Column(name = "enterpriseId")
    @GaeaMember
    private long enterpriseId;//企业ID

    @Column(name = "name")
    @GaeaMember
    private String name;//姓名

    /**
     * Kept as a String, so leading zeros and letters in an ID number are preserved. Nothing here
     * checks its format or uniqueness.
     */
    @Column(name = "idNum")
    @GaeaMember
    private String idNum;//证件号码

    /**
     * Dates are null until set; the getters return the stored objects, not copies.
     */
    @Column(name = "createDate")
    @GaeaMember
    private Date createDate;

    @Column(name = "modifyDate")
    @GaeaMember
    private Date modifyDate;

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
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
