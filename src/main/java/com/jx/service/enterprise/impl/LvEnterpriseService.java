/*
 * Keeps each enterprise as a main row plus key-value ext rows, and merges the two for value
 * lookups. Reads take the id as text and parse it; adds and updates stamp dates and then upsert
 * the ext values under the enterprise id; deletion clears the main row, its ext rows and its
 * business-data rows. Caller-given column names for filters are checked against the entity's
 * columns before they reach the SQL text.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterpriseService;
import com.jx.service.enterprise.entity.LvEnterpriseBusinessDataEntity;
import com.jx.service.enterprise.entity.LvEnterpriseEntity;
import com.jx.service.enterprise.entity.LvEnterpriseExtEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Enterprises: the main row in lv_enterprise and key-value ext rows in lv_enterprise_ext.
 */
public class LvEnterpriseService implements ILvEnterpriseService {
    private final EntityDao dao;

    public LvEnterpriseService(EntityDao dao) {
        this.dao = dao;
    }

    @Override
    public LvEnterpriseEntity getEnterpriseById(long enterpriseId) throws Exception {
        return dao.get(LvEnterpriseEntity.class, enterpriseId);
    }

    @Override
    public List<LvEnterpriseExtEntity> getExtListByEnterpriseId(String enterpriseId) throws Exception {
        return dao.list(LvEnterpriseExtEntity.class, "enterpriseId = ?", null, Long.parseLong(enterpriseId));
    }

    @Override
    public Map<String, String> getAllValueByEnterpriseId(String enterpriseId) throws Exception {
        Map<String, String> values = getMainValueByEnterpriseId(enterpriseId);
        // Main values win: an ext key is added only where the main map has no value, so with name
        // Acme in main and X in ext the result holds Acme.
        getExtValueByEnterpriseId(enterpriseId).forEach(values::putIfAbsent);
        return values;
    }

    @Override
    public Map<String, String> getMainValueByEnterpriseId(String enterpriseId) throws Exception {
        LvEnterpriseEntity entity = getEnterpriseById(Long.parseLong(enterpriseId));
        // A missing enterprise gives an empty map, so the merged lookup then holds only ext
        // values.
        return entity == null ? new LinkedHashMap<>() : dao.toMap(entity);
    }

    @Override
    public Map<String, String> getExtValueByEnterpriseId(String enterpriseId) throws Exception {
        return KeyValueRows.values(dao, getExtListByEnterpriseId(enterpriseId));
    }

    @Override
    public String getMainValueByEnterpriseIdAndKey(String enterpriseId, String dataKey) throws Exception {
        return getMainValueByEnterpriseId(enterpriseId).get(dataKey);
    }

    @Override
    public String getExtValueByEnterpriseIdAndKey(String enterpriseId, String dataKey) throws Exception {
        return getExtValueByEnterpriseId(enterpriseId).get(dataKey);
    }

    @Override
    public String getValueByEnterpriseIdAndKey(String enterpriseId, String dataKey) throws Exception {
        return getAllValueByEnterpriseId(enterpriseId).get(dataKey);
    }

    @Override
    public long saveEnterpriseAllEntity(Map<String, String> mainValues, Map<String, String> extValues)
            throws Exception {
        // Always adds: the map's fields are filled into a new entity, which goes through
        // addEnterpriseEntity with the ext values.
        return addEnterpriseEntity(dao.fill(new LvEnterpriseEntity(), mainValues), extValues);
    }

    @Override
    public void delEnterpriseEntity(long enterpriseId) throws Exception {
        dao.delete(LvEnterpriseEntity.class, enterpriseId);
        dao.deleteWhere(LvEnterpriseExtEntity.class, "enterpriseId = ?", enterpriseId);
        // Business-data rows keyed by enterpriseId, such as those the person save writes, are
        // removed too.
        dao.deleteWhere(LvEnterpriseBusinessDataEntity.class, "enterpriseId = ?", enterpriseId);
    }

    @Override
    public List<LvEnterpriseEntity> getEnterpriseListByRoleTypeAndRoleIdWork(String roleType, String rolePath)
            throws Exception {
        // roleType is parsed as an int frameworkType and rolePath as a long areaId; non-numeric
        // text throws NumberFormatException.
        return dao.list(LvEnterpriseEntity.class, "frameworkType = ? AND areaId = ?", null,
                Integer.parseInt(roleType), Long.parseLong(rolePath));
    }

    @Override
    public void updateEnterpriseEntity(LvEnterpriseEntity entity, Map<String, String> extValues) throws Exception {
        entity.setModifyDate(new Date());
        dao.update(entity);
        // The ext upsert is keyed by the entity's own id, so the entity must carry a saved id.
        saveExtValues(entity.getEnterpriseId(), extValues);
    }

    @Override
    public long addEnterpriseEntity(LvEnterpriseEntity entity, Map<String, String> extValues) throws Exception {
        entity.setCreateDate(new Date());
        entity.setModifyDate(entity.getCreateDate());
        // The ext rows are keyed by the id the insert returns, which is also the method's result.
        long enterpriseId = dao.insert(entity);
        saveExtValues(enterpriseId, extValues);
        return enterpriseId;
    }

    /** Upserts the ext values of the enterprise; null or empty: nothing. */
    public void saveExtValues(long enterpriseId, Map<String, String> extValues) throws Exception {
        KeyValueRows.upsert(dao, LvEnterpriseExtEntity.class, Map.of("enterpriseId",
                String.valueOf(enterpriseId)), extValues);
    }

    @Override
    public List<String> getMainValueListByLikeName(String dataKey, String dataValue_like) throws Exception {
        // column() runs while the argument is built, so an unknown key throws
        // IllegalArgumentException even when the filter is empty and no condition is added.
        Where where = new Where().andLike(column(dataKey), dataValue_like);
        Set<String> values = new LinkedHashSet<>();
        // Sorted by the checked key; the set keeps first-seen order and drops repeats, and
        // removing null drops rows with no value for the key.
        for (LvEnterpriseEntity entity : dao.list(LvEnterpriseEntity.class, where.sql(), dataKey, where.params())) {
            values.add(dao.toMap(entity).get(dataKey));
        }
        values.remove(null);
        return new ArrayList<>(values);
    }

    @Override
    public List<LvEnterpriseEntity> getPageListByDataKeyAndDateValue(String dataKey, String dataValue, int pageIndex,
            int pageSize, String sortField) throws Exception {
        Where where = byDataKey(dataKey, dataValue);
        return dao.page(LvEnterpriseEntity.class, where.sql(), sortField, pageIndex, pageSize, where.params());
    }

    @Override
    public long getCountByDataKeyAndDateValue(String dataKey, String dataValue) throws Exception {
        Where where = byDataKey(dataKey, dataValue);
        return dao.count(LvEnterpriseEntity.class, where.sql(), where.params());
    }

    private Where byDataKey(String dataKey, String dataValue) {
        Where where = new Where();
        // A null or empty key gives no condition for page and count; otherwise the key must be a
        // real column.
        return dataKey == null || dataKey.isEmpty() ? where : where.and(column(dataKey) + " = ?", dataValue);
    }

    /** A caller's column name, checked against the columns of lv_enterprise. */
    private String column(String dataKey) {
        // Only a name that is one of the entity's columns goes into the SQL text, where a column
        // name cannot be a bound parameter.
        if (!dao.columns(LvEnterpriseEntity.class).contains(dataKey)) {
            throw new IllegalArgumentException("no such column: " + dataKey);
        }
        return dataKey;
    }
}
