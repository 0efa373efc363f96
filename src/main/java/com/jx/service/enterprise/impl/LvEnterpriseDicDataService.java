/*
 * Reads and writes dictionary types and their entries, looked up by typeKey together with a
 * dataKey or a dataValue. Inserts set createDate and modifyDate, and updates set modifyDate,
 * before the entity reaches the dao.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterpriseDicDataService;
import com.jx.service.enterprise.entity.LvEnterpriseDicDataEntity;
import com.jx.service.enterprise.entity.LvEnterpriseDicTypeEntity;

import java.util.Date;
import java.util.List;

/**
 * Dictionary types (lv_enterprise_dic_type) and their entries (lv_enterprise_dic_data), by typeKey.
 */
public class LvEnterpriseDicDataService implements ILvEnterpriseDicDataService {
    private final EntityDao dao;

    public LvEnterpriseDicDataService(EntityDao dao) {
        this.dao = dao;
    }

    @Override
    public List<LvEnterpriseDicDataEntity> getDicDataListByType(String enterpriseDicTypeKey) throws Exception {
        return dao.list(LvEnterpriseDicDataEntity.class, "typeKey = ?", null, enterpriseDicTypeKey);
    }

    @Override
    public String getDicDataValueByTypeKeyAndDataKey(String enterpriseDicTypeKey, String enterpriseDicDataKey)
            throws Exception {
        LvEnterpriseDicDataEntity data = getDicDataEntityByTypeKeyAndDataKey(enterpriseDicTypeKey, enterpriseDicDataKey);
        // Null both when no entry exists and when the entry's value itself is null, so callers
        // such as the address templates cannot tell these apart.
        return data == null ? null : data.getDataValue();
    }

    @Override
    public LvEnterpriseDicDataEntity getDicDataEntityByTypeKeyAndDataKey(String enterpriseDicTypeKey,
            String enterpriseDicDataKey) throws Exception {
        return dao.one(LvEnterpriseDicDataEntity.class, "typeKey = ? AND dataKey = ?", enterpriseDicTypeKey,
                enterpriseDicDataKey);
    }

    @Override
    public LvEnterpriseDicDataEntity getDicDataEntityByTypeKeyAndDataValue(String enterpriseDicTypeKey,
            String enterpriseDicDataValue) throws Exception {
        // Reverse lookup from a value to its entry within one type.
        return dao.one(LvEnterpriseDicDataEntity.class, "typeKey = ? AND dataValue = ?", enterpriseDicTypeKey,
                enterpriseDicDataValue);
    }

    @Override
    public long getDicDataCountByTypeKey(String enterpriseDicTypeKey) throws Exception {
        // Counts the entries of one type.
        return dao.count(LvEnterpriseDicDataEntity.class, "typeKey = ?", enterpriseDicTypeKey);
    }

    @Override
    public LvEnterpriseDicDataEntity loadDicDataById(long id) throws Exception {
        return dao.get(LvEnterpriseDicDataEntity.class, id);
    }

    @Override
    public long insertDicData(LvEnterpriseDicDataEntity dataEntity) throws Exception {
        // Any dates the caller set are overwritten, and modifyDate reuses createDate, so a new row
        // holds one instant in both.
        dataEntity.setCreateDate(new Date());
        dataEntity.setModifyDate(dataEntity.getCreateDate());
        return dao.insert(dataEntity);
    }

    @Override
    public long insertDicType(LvEnterpriseDicTypeEntity typeEntity) throws Exception {
        // Same date stamping as for entries: both dates get one new instant.
        typeEntity.setCreateDate(new Date());
        typeEntity.setModifyDate(typeEntity.getCreateDate());
        return dao.insert(typeEntity);
    }

    @Override
    public void updateDicData(LvEnterpriseDicDataEntity dataEntity) throws Exception {
        // Only modifyDate is refreshed; createDate is written as the caller's entity holds it.
        dataEntity.setModifyDate(new Date());
        dao.update(dataEntity);
    }

    @Override
    public void updateDicType(LvEnterpriseDicTypeEntity typeEntity) throws Exception {
        // As with entries, only modifyDate is set before the update.
        typeEntity.setModifyDate(new Date());
        dao.update(typeEntity);
    }
}
