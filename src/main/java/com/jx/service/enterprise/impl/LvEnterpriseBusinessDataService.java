/*
 * Reads and writes an enterprise's key-value data per business. A business key is resolved to
 * business rows through the OF_BUSINESS_KEY subquery on reads and through the business service on
 * writes. Reads collect rows into a map with KeyValueRows.values. Writes upsert with
 * KeyValueRows.upsert keyed by enterpriseId and businessId, and the save variant then stores ext
 * values.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterpriseBusinessDataService;
import com.jx.service.enterprise.contract.ILvEnterpriseBusinessService;
import com.jx.service.enterprise.entity.LvEnterpriseBusinessDataEntity;
import com.jx.service.enterprise.entity.LvEnterpriseBusinessEntity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Key-value data of an enterprise for a business (lv_enterprise_business_data). A business key
 * stands for the businessId of its row in lv_enterprise_business.
 */
public class LvEnterpriseBusinessDataService implements ILvEnterpriseBusinessDataService {
    /**
     * Matches every business row with the key, so if several rows share a key, data of any of them
     * is included; with no such row, nothing matches.
     */
    private static final String OF_BUSINESS_KEY =
            "businessId IN (SELECT businessId FROM lv_enterprise_business WHERE businessKey = ?)";

    private final EntityDao dao;
    private final LvEnterpriseService enterpriseService;
    private final ILvEnterpriseBusinessService businessService;

    public LvEnterpriseBusinessDataService(EntityDao dao, LvEnterpriseService enterpriseService,
            ILvEnterpriseBusinessService businessService) {
        this.dao = dao;
        this.enterpriseService = enterpriseService;
        this.businessService = businessService;
    }

    @Override
    public Map<String, String> getBusinessDataMapByEnterpriseId(String enterpriseId) throws Exception {
        return KeyValueRows.values(dao, dao.list(LvEnterpriseBusinessDataEntity.class, "enterpriseId = ?", null,
                Long.parseLong(enterpriseId)));
    }

    @Override
    public Map<String, String> getBusinessDataMapByEnterpriseIdAndBusinessKey(String enterpriseId, String businessKey)
            throws Exception {
        return KeyValueRows.values(dao, dao.list(LvEnterpriseBusinessDataEntity.class,
                "enterpriseId = ? AND " + OF_BUSINESS_KEY, null, Long.parseLong(enterpriseId), businessKey));
    }

    @Override
    public LvEnterpriseBusinessDataEntity getBusinessDataEntityByEnterpriseIdAndBusinessIdAndDataKey(
            String enterpriseId, String businessKey, String dataKey) throws Exception {
        // Parameters follow the placeholders: enterpriseId, dataKey, then businessKey for the
        // subquery.
        return dao.one(LvEnterpriseBusinessDataEntity.class, "enterpriseId = ? AND dataKey = ? AND " + OF_BUSINESS_KEY,
                Long.parseLong(enterpriseId), dataKey, businessKey);
    }

    @Override
    public List<LvEnterpriseBusinessDataEntity> getPageListByBusinessIdAndDataKeyAndDateValue(String enterpriseIds,
            String dataKey, String dataValue, int page, int rows, String sort) throws Exception {
        Where where = new Where().andSet("dataKey = ?", dataKey).andSet("dataValue = ?", dataValue);
        // Null or empty enterpriseIds leaves out the enterprise filter. Otherwise the comma list
        // is split, trimmed and parsed for ANY(?): "3, 7" gives [3, 7], and a non-numeric part
        // throws NumberFormatException.
        if (enterpriseIds != null && !enterpriseIds.isEmpty()) {
            where.and("enterpriseId = ANY(?)", Arrays.stream(enterpriseIds.split(",")).map(String::trim)
                    .map(Long::parseLong).toArray());
        }
        return dao.page(LvEnterpriseBusinessDataEntity.class, where.sql(), sort, page, rows, where.params());
    }

    @Override
    public LvEnterpriseBusinessDataEntity getBusinessDataEntityByEnterpriseIdAndDataKey(String enterpriseId,
            String dataKey) throws Exception {
        return dao.one(LvEnterpriseBusinessDataEntity.class, "enterpriseId = ? AND dataKey = ?",
                Long.parseLong(enterpriseId), dataKey);
    }

    @Override
    public void submitEnterpriseBusinessData(String enterpriseId, String businessKey,
            Map<String, String> enterpriseBusinessDataMap) throws Exception {
        LvEnterpriseBusinessEntity business = businessService.getBusinessEntityByBusinessKey(businessKey);
        // An unknown key throws IllegalArgumentException before anything is written.
        if (business == null) {
            throw new IllegalArgumentException("no business of key " + businessKey);
        }
        // enterpriseId is parsed and turned back into a string, so "007" keys as "7" and
        // non-numeric input fails before the upsert.
        KeyValueRows.upsert(dao, LvEnterpriseBusinessDataEntity.class, Map.of("enterpriseId",
                String.valueOf(Long.parseLong(enterpriseId)), "businessId", String.valueOf(business.getBusinessId())),
                enterpriseBusinessDataMap);
    }

    @Override
    public void saveEnterpriseBusinessData(String enterpriseId, String businessKey,
            Map<String, String> enterpriseBusinessDataMap, Map<String, String> extDataMap) throws Exception {
        // Business data is written first; if it throws, the ext values are not saved.
        submitEnterpriseBusinessData(enterpriseId, businessKey, enterpriseBusinessDataMap);
        enterpriseService.saveExtValues(Long.parseLong(enterpriseId), extDataMap);
    }
}
