/*
 * Stores government organisations keyed by orgCode, upserting from a field map, and reads them and
 * their appointment rows by the same code.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvGovService;
import com.jx.service.enterprise.entity.LvGovAppointInfoEntity;
import com.jx.service.enterprise.entity.LvGovOrgInfoEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Government organisations (lv_gov_org_info) and their appointment rows (lv_gov_appoint_info,
 * reference data), by orgCode.
 */
public class LvGovService implements ILvGovService {
    private final EntityDao dao;

    public LvGovService(EntityDao dao) {
        this.dao = dao;
    }

    @Override
    public long saveGovOrgInfo(Map<String, String> map) throws Exception {
        // No row with this orgCode: a new one is inserted with equal create and modify dates and
        // the insert's id returned; otherwise the map is overlaid on the found row, which keeps
        // its orgId.
        LvGovOrgInfoEntity org = loadGovOrgEntityByOrgCode(map.get("orgCode"));
        if (org == null) {
            org = dao.fill(new LvGovOrgInfoEntity(), map);
            org.setCreateDate(new Date());
            org.setModifyDate(org.getCreateDate());
            return dao.insert(org);
        }
        dao.fill(org, map).setModifyDate(new Date());
        dao.update(org);
        return org.getOrgId();
    }

    @Override
    public List<LvGovAppointInfoEntity> getGovAppointEntityListByOrgCode(String orgCode) throws Exception {
        return dao.list(LvGovAppointInfoEntity.class, "orgCode = ?", null, orgCode);
    }

    @Override
    public LvGovOrgInfoEntity loadGovOrgEntityByOrgCode(String orgCode) throws Exception {
        return dao.one(LvGovOrgInfoEntity.class, "orgCode = ?", orgCode);
    }
}
