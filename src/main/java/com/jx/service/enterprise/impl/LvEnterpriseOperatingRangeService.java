/*
 * Reads operating-range rows by id or as filtered lists, building the list conditions with Where
 * so that an empty parent unite code or search key is simply dropped.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterpriseOperatingRangeService;
import com.jx.service.enterprise.entity.LvEnterpriseOperatingRangeEntity;

import java.util.List;

/**
 * Operating ranges (lv_enterprise_operating_range), reference data that no operation writes.
 */
public class LvEnterpriseOperatingRangeService implements ILvEnterpriseOperatingRangeService {
    private final EntityDao dao;

    public LvEnterpriseOperatingRangeService(EntityDao dao) {
        this.dao = dao;
    }

    @Override
    public LvEnterpriseOperatingRangeEntity getEnterpriseOperatingRangeById(long enterpriseOperatingRangeId)
            throws Exception {
        return dao.get(LvEnterpriseOperatingRangeEntity.class, enterpriseOperatingRangeId);
    }

    @Override
    public List<LvEnterpriseOperatingRangeEntity> getOperatingRangeListByAddressTypeAndParentId(String pUniteCode,
            String parentId) throws Exception {
        Where where = new Where().andSet("parentUniteCode = ?", pUniteCode);
        // parentId arrives as text; only a non-empty value adds a condition, and it must parse as
        // a long or Long.parseLong throws NumberFormatException.
        if (parentId != null && !parentId.isEmpty()) {
            where.and("parentId = ?", Long.parseLong(parentId));
        }
        return dao.list(LvEnterpriseOperatingRangeEntity.class, where.sql(), null, where.params());
    }

    @Override
    public List<LvEnterpriseOperatingRangeEntity> getOperatingRangeListByAddressTypeAndSearchKey(String pUniteCode,
            String searchKey) throws Exception {
        // For example ("P", "bank") matches parentUniteCode P and names containing bank; no sort
        // field is passed.
        Where where = new Where().andSet("parentUniteCode = ?", pUniteCode).andLike("name", searchKey);
        return dao.list(LvEnterpriseOperatingRangeEntity.class, where.sql(), null, where.params());
    }
}
