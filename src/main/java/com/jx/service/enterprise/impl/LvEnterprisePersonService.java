/*
 * Reads and saves the persons of an enterprise. Saving upserts a person row from a field map,
 * keyed by an optional personId, and then upserts business-data rows for the enterprise under
 * businessId 0. Value lookups turn a person into a field map, with an empty map when no person
 * matches, and the role-type lookup selects persons through their role relations that were not
 * added by a change process.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterprisePersonService;
import com.jx.service.enterprise.entity.LvEnterpriseBusinessDataEntity;
import com.jx.service.enterprise.entity.LvEnterprisePersonEntity;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persons of an enterprise (lv_enterprise_person). A person has no ext rows, so its all values are
 * its main values.
 */
public class LvEnterprisePersonService implements ILvEnterprisePersonService {
    private final EntityDao dao;

    public LvEnterprisePersonService(EntityDao dao) {
        this.dao = dao;
    }

    @Override
    public LvEnterprisePersonEntity getEnterprisePersonById(long enterprisePersonId) throws Exception {
        return dao.get(LvEnterprisePersonEntity.class, enterprisePersonId);
    }

    @Override
    public List<LvEnterprisePersonEntity> getPersonListByEnterpriseId(String enterpriseId) throws Exception {
        // enterpriseId comes as text and must parse as a long.
        return dao.list(LvEnterprisePersonEntity.class, "enterpriseId = ?", null, Long.parseLong(enterpriseId));
    }

    @Override
    public long saveEnterprisePersonEntity(String enterpriseId, Map<String, String> enterprisePersonData,
            Map<String, String> enterpriseBusinessDataMap) throws Exception {
        long id = Long.parseLong(enterpriseId);
        String personId = enterprisePersonData.get("personId");
        // An absent personId leads straight to an insert; one that is present but names no row
        // also falls through to an insert, with the map's fields filled into a new entity.
        LvEnterprisePersonEntity person = personId == null ? null : getEnterprisePersonById(Long.parseLong(personId));
        if (person == null) {
            person = dao.fill(new LvEnterprisePersonEntity(), enterprisePersonData);
            // enterpriseId is set after the fill, so the argument wins over any enterpriseId in
            // the map.
            person.setEnterpriseId(id);
            person.setCreateDate(new Date());
            person.setModifyDate(person.getCreateDate());
            dao.insert(person);
        } else {
            // The map's fields are filled onto the loaded person, then modifyDate is refreshed
            // before the update.
            dao.fill(person, enterprisePersonData).setModifyDate(new Date());
            dao.update(person);
        }
        // Business data is written on every save, new or existing person, keyed by this
        // enterpriseId and businessId 0.
        KeyValueRows.upsert(dao, LvEnterpriseBusinessDataEntity.class, Map.of("enterpriseId", String.valueOf(id),
                "businessId", "0"), enterpriseBusinessDataMap);
        return person.getPersonId();
    }

    @Override
    public List<LvEnterprisePersonEntity> getPersonListByEnterpriseIdAndRoleType(Long enterpriseId, String roleType)
            throws Exception {
        // Parameters follow the placeholders: enterpriseId, roleType, then STATUS_ADDED for
        // NOT_ADDED, so relations a change process added are left out while those marked deleted
        // still count.
        return dao.list(LvEnterprisePersonEntity.class, "personId IN (SELECT roleId FROM lv_enterprise_role_relation "
                + "WHERE enterpriseId = ? AND roleType = ?" + LvEnterpriseRoleRelationService.NOT_ADDED + ")", null,
                enterpriseId, roleType, LvEnterpriseRoleRelationService.STATUS_ADDED);
    }

    @Override
    public LvEnterprisePersonEntity getEnterprisePersonByIdNum(String idNum) throws Exception {
        return dao.one(LvEnterprisePersonEntity.class, "idNum = ?", idNum);
    }

    @Override
    public Map<String, String> getAllValueByIdNum(String idNum) throws Exception {
        return getMainValueByIdNum(idNum);
    }

    @Override
    public Map<String, String> getAllValueById(String id) throws Exception {
        return getMainValueById(Long.parseLong(id));
    }

    @Override
    public Map<String, String> getMainValueByIdNum(String idNum) throws Exception {
        return values(getEnterprisePersonByIdNum(idNum));
    }

    @Override
    public Map<String, String> getMainValueById(long id) throws Exception {
        return values(getEnterprisePersonById(id));
    }

    @Override
    public LvEnterprisePersonEntity getEnterprisePersonByNameAndEnterpriseId(String personName, Long enterpriseId)
            throws Exception {
        return dao.one(LvEnterprisePersonEntity.class, "name = ? AND enterpriseId = ?", personName, enterpriseId);
    }

    private Map<String, String> values(LvEnterprisePersonEntity person) throws Exception {
        // No person gives an empty, modifiable map rather than null.
        return person == null ? new LinkedHashMap<>() : dao.toMap(person);
    }
}
