/*
 * Stores the pay rows of one partner within one enterprise, with plain insert, update and delete
 * by id and a bulk replace that swaps the whole set for a new list of field maps. Every insert
 * goes through insertPartnerPayEntity, so rows made by the bulk replace get the same date stamps.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterprisePartnerPayService;
import com.jx.service.enterprise.entity.LvEnterprisePartnerPayEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The pay rows of a partner (roleId) in an enterprise (lv_enterprise_partner_pay). The deprecated
 * forms, which name no enterprise, work on enterpriseId 0.
 */
public class LvEnterprisePartnerPayService implements ILvEnterprisePartnerPayService {
    private final EntityDao dao;

    public LvEnterprisePartnerPayService(EntityDao dao) {
        this.dao = dao;
    }

    @Override
    public long insertPartnerPayEntity(LvEnterprisePartnerPayEntity enterprisePartnerPayEntity) throws Exception {
        enterprisePartnerPayEntity.setCreateDate(new Date());
        // Both dates take the same instant, so a new row's modifyDate equals its createDate.
        enterprisePartnerPayEntity.setModifyDate(enterprisePartnerPayEntity.getCreateDate());
        return dao.insert(enterprisePartnerPayEntity);
    }

    @Override
    public void updatePartnerPayEntity(LvEnterprisePartnerPayEntity enterprisePartnerPayEntity) throws Exception {
        enterprisePartnerPayEntity.setModifyDate(new Date());
        dao.update(enterprisePartnerPayEntity);
    }

    @Override
    public void delPartnerPayEntity(long enterprisePartnerPayId) throws Exception {
        dao.delete(LvEnterprisePartnerPayEntity.class, enterprisePartnerPayId);
    }

    @Deprecated
    @Override
    public List<LvEnterprisePartnerPayEntity> getPartnerPayEntityListByRoleId(long partnerId) throws Exception {
        return getPartnerPayEntityListByRoleId(0, partnerId);
    }

    @Deprecated
    @Override
    public void savePartnerPayList(long partnerId, String relationData, List<Map> enterprisePartnerPayList)
            throws Exception {
        savePartnerPayList(0, partnerId, relationData, enterprisePartnerPayList);
    }

    @Override
    public void savePartnerPayList(long enterpriseId, long partnerId, String relationData,
            List<Map> enterprisePartnerPayList) throws Exception {
        // Replace, not merge: every existing row of this enterprise and role is deleted first, so
        // an empty list leaves the partner with no pay rows.
        dao.deleteWhere(LvEnterprisePartnerPayEntity.class, "enterpriseId = ? AND roleId = ?", enterpriseId, partnerId);
        for (Map<String, ?> values : enterprisePartnerPayList) {
            // Fields come from the map, but enterpriseId, roleId and roleType are then set from
            // the arguments, so values for them in the map are overwritten.
            LvEnterprisePartnerPayEntity pay = dao.fill(new LvEnterprisePartnerPayEntity(), values);
            pay.setEnterpriseId(enterpriseId);
            pay.setRoleId(partnerId);
            pay.setRoleType(relationData);
            insertPartnerPayEntity(pay);
        }
    }

    @Override
    public List<LvEnterprisePartnerPayEntity> getPartnerPayEntityListByRoleId(long enterpriseId, long partnerId)
            throws Exception {
        return dao.list(LvEnterprisePartnerPayEntity.class, "enterpriseId = ? AND roleId = ?", null, enterpriseId,
                partnerId);
    }
}
