/*
 * Maps one lv_enterprise_business_config row, a configValue stored under a businessKey and a
 * configType, to fields for the DAO and Gaea serialization. It has no timestamps, and its
 * accessors only read or replace each field.
 */
package com.jx.service.enterprise.entity;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.Table;
import com.jx.spat.gaea.serializer.component.annotation.GaeaMember;
import com.jx.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;

/**
 * One config value of a business, by business key and config type.
 */
@GaeaSerializable
@Table(name = "lv_enterprise_business_config")
public class LvEnterpriseBusinessConfigEntity implements Serializable {
    /**
     * Primitive key, 0 until set.
     */
    @Id(insertable = true)
    @Column(name = "id")
    @GaeaMember
    private long id;

    /**
     * Ties the row to a business by key text, not by id.
     */
    @Column(name = "businessKey")
    @GaeaMember
    private String businessKey;//业务KEY

    /**
     * The entity itself does not enforce one row per businessKey and configType pair.
     */
    @Column(name = "configType")
    @GaeaMember
    private String configType;//配置类型

    /**
     * Stored as a String whatever the configType, so any number or flag arrives as text.
     */
    @Column(name = "configValue")
    @GaeaMember
    private String configValue;//配置值

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
