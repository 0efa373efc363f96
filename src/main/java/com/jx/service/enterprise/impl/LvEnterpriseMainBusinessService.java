/*
 * Keeps a catalogue of main-business rows keyed by code and looks them up by parent unite code, by
 * text filters on name and scope, or through industry relation rows that name a catalogue code.
 * Filtered lists are built with Where, whose filters drop out when null or empty, and are sorted
 * by code. Writes stamp createDate and modifyDate here, so callers need not set them.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterpriseMainBusinessService;
import com.jx.service.enterprise.entity.LvEnterpriseIndustryRelationEntity;
import com.jx.service.enterprise.entity.LvEnterpriseMainBusinessEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The main-business catalogue (lv_enterprise_main_business), by code, and the industry relations
 * (lv_enterprise_industry_relation) that point into it.
 */
public class LvEnterpriseMainBusinessService implements ILvEnterpriseMainBusinessService {
    private final EntityDao dao;

    public LvEnterpriseMainBusinessService(EntityDao dao) {
        this.dao = dao;
    }

    @Override
    public long saveMainBusiness(String pUniteCode, String code, String name, String scope, String remark)
            throws Exception {
        LvEnterpriseMainBusinessEntity mainBusiness = new LvEnterpriseMainBusinessEntity();
        mainBusiness.setParentUniteCode(pUniteCode);
        mainBusiness.setCode(code);
        mainBusiness.setCodeName(name);
        mainBusiness.setScope(scope);
        mainBusiness.setCreateDate(new Date());
        // modifyDate takes the same Date as createDate, so a fresh row shows equal times.
        mainBusiness.setModifyDate(mainBusiness.getCreateDate());
        return dao.insert(mainBusiness);
    }

    @Override
    public void delMainBusinessByCode(String code) throws Exception {
        dao.deleteWhere(LvEnterpriseMainBusinessEntity.class, "code = ?", code);
    }

    @Override
    public LvEnterpriseMainBusinessEntity loadByCode(String code) throws Exception {
        return dao.one(LvEnterpriseMainBusinessEntity.class, "code = ?", code);
    }

    @Override
    public void updateMainBusiness(LvEnterpriseMainBusinessEntity mainBusiness) throws Exception {
        // Stamped just before the update so the stored modifyDate reflects this write; the rest of
        // the entity is written as the caller left it.
        mainBusiness.setModifyDate(new Date());
        dao.update(mainBusiness);
    }

    @Override
    public List<LvEnterpriseMainBusinessEntity> getMainBusinessListByPUniteCode(String firstIndustry)
            throws Exception {
        return getMainBusinessListByPUniteCodeAndLikeCodeNameAndLikeScope(firstIndustry, null, null);
    }

    @Override
    public List<LvEnterpriseMainBusinessEntity> getMainBusinessListByPUniteCodeAndSearchKey(String firstIndustry,
            String searchKey) throws Exception {
        return getMainBusinessListByPUniteCodeAndLikeCodeNameAndLikeScope(firstIndustry, searchKey, null);
    }

    @Override
    public List<LvEnterpriseMainBusinessEntity> getMainBusinessListByPUniteCodeAndLikeCodeNameAndLikeScope(
            String firstIndustry, String searchKey, String scope) throws Exception {
        // Each filter is optional: for example ("A", "soft", null) gives "parentUniteCode = ? AND
        // codeName LIKE ?" with params A and %soft%, and three empty filters give no condition at
        // all.
        Where where = new Where().andSet("parentUniteCode = ?", firstIndustry).andLike("codeName", searchKey)
                .andLike("scope", scope);
        return dao.list(LvEnterpriseMainBusinessEntity.class, where.sql(), "code", where.params());
    }

    @Override
    public List<String> getScopeListByPUniteCodeAndSearchKey(String firstIndustry, String searchKey)
            throws Exception {
        // Scopes come out in code order, one per matching row, so duplicates and null scopes are
        // kept.
        return getMainBusinessListByPUniteCodeAndSearchKey(firstIndustry, searchKey).stream()
                .map(LvEnterpriseMainBusinessEntity::getScope).toList();
    }

    @Override
    public List<LvEnterpriseMainBusinessEntity> getMainBusinessListByRelationText(String relationText,
            int defaultSize) throws Exception {
        // A null or empty relationText adds no LIKE condition, so relations are then limited only
        // by the defaultSize cut-off below.
        Where where = new Where().andLike("relationText", relationText);
        List<LvEnterpriseMainBusinessEntity> mainBusinesses = new ArrayList<>();
        for (LvEnterpriseIndustryRelationEntity relation : dao.list(LvEnterpriseIndustryRelationEntity.class,
                where.sql(), "orderCode", where.params())) {
            // Checked before each lookup, so at most defaultSize entities come back, and a
            // defaultSize of 0 or less returns an empty list without any lookup.
            if (mainBusinesses.size() >= defaultSize) {
                break;
            }
            // One loadByCode query per relation; a relation whose code has no catalogue row is
            // skipped and does not count towards defaultSize.
            LvEnterpriseMainBusinessEntity mainBusiness = loadByCode(relation.getMainBusinessCode());
            if (mainBusiness != null) {
                mainBusiness.setIndustryText(relation.getIndustryText());
                mainBusiness.setRank(relation.getOrderCode());
                mainBusinesses.add(mainBusiness);
            }
        }
        return mainBusinesses;
    }

    @Override
    public List<LvEnterpriseMainBusinessEntity> getDefaultMainBusinessList(int defaultSize) throws Exception {
        // No condition and no sort field: page 1 with defaultSize rows.
        return dao.page(LvEnterpriseMainBusinessEntity.class, null, null, 1, defaultSize);
    }

    @Override
    public long saveIndustryRelationEntity(LvEnterpriseIndustryRelationEntity relation) throws Exception {
        relation.setModifyDate(new Date());
        // An id of 0 marks an unsaved relation: it is inserted with createDate equal to modifyDate
        // and the insert's id is returned; otherwise the row is updated and its own id returned.
        if (relation.getIndustryRelationId() == 0) {
            relation.setCreateDate(relation.getModifyDate());
            return dao.insert(relation);
        }
        dao.update(relation);
        return relation.getIndustryRelationId();
    }
}
