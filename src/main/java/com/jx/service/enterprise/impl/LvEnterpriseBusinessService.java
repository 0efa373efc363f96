/*
 * Reads and maintains business definitions and their configs. Business lists are sorted by
 * businessOrder. Configs are fetched by businessKey and returned as rows or as a
 * configType-to-value map. Goods ids lead to businesses through config rows of type goodsId.
 * Inserts, updates and deletes go straight to the dao by id, except config updates, which touch
 * every row of a key and type.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterpriseBusinessService;
import com.jx.service.enterprise.entity.LvEnterpriseBusinessConfigEntity;
import com.jx.service.enterprise.entity.LvEnterpriseBusinessEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Business definitions (lv_enterprise_business), listed in businessOrder, and their configs
 * (lv_enterprise_business_config), by businessKey and configType.
 */
public class LvEnterpriseBusinessService implements ILvEnterpriseBusinessService {
    /** Config type whose values are the goods ids of a business. */
    private static final String CONFIG_TYPE_GOODS_ID = "goodsId";
    private static final String ORDER = "businessOrder";

    private final EntityDao dao;

    public LvEnterpriseBusinessService(EntityDao dao) {
        this.dao = dao;
    }

    @Override
    public List<LvEnterpriseBusinessEntity> getBusinessKeyListByGoodsIdList(List<String> goodsIds) throws Exception {
        // A business is returned when any of its goodsId config values is in goodsIds, and through
        // IN it appears once even when several ids match. goodsIds must not be null, since toArray
        // is called on it.
        return dao.list(LvEnterpriseBusinessEntity.class, "businessKey IN (SELECT businessKey FROM "
                + "lv_enterprise_business_config WHERE configType = ? AND configValue = ANY(?))", ORDER,
                CONFIG_TYPE_GOODS_ID, goodsIds.toArray());
    }

    /**
     * Returns the same list as getBusinessList, sorted by businessOrder.
     */
    @Deprecated
    @Override
    public List<LvEnterpriseBusinessEntity> getBusinessKeyList() throws Exception {
        return getBusinessList();
    }

    @Override
    public List<LvEnterpriseBusinessEntity> getBusinessKeyListByType(String businessType) throws Exception {
        return dao.list(LvEnterpriseBusinessEntity.class, "businessType = ?", ORDER, businessType);
    }

    @Override
    public LvEnterpriseBusinessEntity getBusinessEntityByBusinessKey(String businessKey) throws Exception {
        // Null when no business has the key, which submitEnterpriseBusinessData relies on.
        return dao.one(LvEnterpriseBusinessEntity.class, "businessKey = ?", businessKey);
    }

    @Override
    public LvEnterpriseBusinessEntity getBusinessEntityByBusinessId(String businessId) throws Exception {
        // businessId must be numeric, or Long.parseLong throws NumberFormatException.
        return dao.get(LvEnterpriseBusinessEntity.class, Long.parseLong(businessId));
    }

    @Override
    public Map<String, String> getBusinessConfigByBusinessKey(String businessKey) throws Exception {
        Map<String, String> configs = new LinkedHashMap<>();
        // put overwrites, so if two configs share a configType, the later row in the list wins;
        // LinkedHashMap keeps the list order.
        for (LvEnterpriseBusinessConfigEntity config : getBusinessConfigListByBusinessKey(businessKey)) {
            configs.put(config.getConfigType(), config.getConfigValue());
        }
        return configs;
    }

    @Override
    public List<LvEnterpriseBusinessConfigEntity> getBusinessConfigListByBusinessKey(String businessKey)
            throws Exception {
        return dao.list(LvEnterpriseBusinessConfigEntity.class, "businessKey = ?", null, businessKey);
    }

    @Override
    public long getCountOfBusiness() throws Exception {
        // Counts every business row, since no condition is passed.
        return dao.count(LvEnterpriseBusinessEntity.class, null);
    }

    @Override
    public List<LvEnterpriseBusinessEntity> getBusinessList() throws Exception {
        return dao.list(LvEnterpriseBusinessEntity.class, null, ORDER);
    }

    @Override
    public void updateBusinessConfigByKeyAndType(LvEnterpriseBusinessConfigEntity businessConfigEntity)
            throws Exception {
        // Sets the new value on each row with the given key and type and updates them one by one.
        // With no such row, nothing changes and nothing is inserted, and the passed config's own
        // id is not used.
        for (LvEnterpriseBusinessConfigEntity config : dao.list(LvEnterpriseBusinessConfigEntity.class,
                "businessKey = ? AND configType = ?", null, businessConfigEntity.getBusinessKey(),
                businessConfigEntity.getConfigType())) {
            config.setConfigValue(businessConfigEntity.getConfigValue());
            dao.update(config);
        }
    }

    @Override
    public void updateBusinessById(LvEnterpriseBusinessEntity businessEntity) throws Exception {
        dao.update(businessEntity);
    }

    /**
     * Removes only the business row; this method removes no config rows of its key.
     */
    @Override
    public void delBusinessById(long businessId) throws Exception {
        dao.delete(LvEnterpriseBusinessEntity.class, businessId);
    }

    @Override
    public void delBusinessConfigById(long id) throws Exception {
        dao.delete(LvEnterpriseBusinessConfigEntity.class, id);
    }

    /**
     * No dates are set here; the id comes from dao.insert.
     */
    @Override
    public long insertBusiness(LvEnterpriseBusinessEntity businessEntity) throws Exception {
        return dao.insert(businessEntity);
    }

    @Override
    public long insertBusinessConfig(LvEnterpriseBusinessConfigEntity businessConfigEntity) throws Exception {
        return dao.insert(businessConfigEntity);
    }
}
