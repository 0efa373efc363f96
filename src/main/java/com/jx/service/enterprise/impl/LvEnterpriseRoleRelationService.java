/*
 * Reads and writes the role relations of an enterprise and the key-value data rows hung off each
 * relation. Every query appends NOT_ADDED or wraps its condition in DATA_OF with STATUS_ADDED as
 * the parameter, so relations added by a change process stay invisible to reads and to the lookup
 * that saving uses, while relations marked deleted still show. Saving loads the relation by
 * enterprise, role and type, fills and writes it, then upserts its data by relation id; deleting
 * removes the relation and its data rows.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterpriseRoleRelationService;
import com.jx.service.enterprise.entity.LvEnterpriseRoleDataEntity;
import com.jx.service.enterprise.entity.LvEnterpriseRoleRelationEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Role relations between an enterprise, a role type and a person (lv_enterprise_role_relation) and
 * their key-value role data (lv_enterprise_role_data). Relations that a change process added and
 * has not written back (relationStatus 1) are not in force, and every method here leaves them out.
 */
public class LvEnterpriseRoleRelationService implements ILvEnterpriseRoleRelationService {
    /** relationStatus: in force. */
    static final int STATUS_IN_FORCE = 0;
    /** relationStatus: added by a change process, not yet written back. */
    static final int STATUS_ADDED = 1;
    /** relationStatus: marked deleted by a change process, not yet written back (still in force). */
    static final int STATUS_DELETED = 2;
    /** Condition on lv_enterprise_role_relation, whose parameter is STATUS_ADDED: not added by a change. */
    static final String NOT_ADDED = " AND relationStatus <> ?";
    /**
     * Condition on lv_enterprise_role_data, whose first parameter is STATUS_ADDED: of a relation not
     * added by a change that matches the condition that follows.
     */
    private static final String DATA_OF =
            "roleRelationId IN (SELECT relationId FROM lv_enterprise_role_relation WHERE relationStatus <> ? AND ";

    private final EntityDao dao;

    public LvEnterpriseRoleRelationService(EntityDao dao) {
        this.dao = dao;
    }

    @Override
    public LvEnterpriseRoleRelationEntity loadEnterpriseRoleRelationEntityById(long enterpriseRoleRelationId)
            throws Exception {
        // STATUS_ADDED is the last parameter because NOT_ADDED is appended after the other
        // conditions; the same order holds for every relation query here.
        return dao.one(LvEnterpriseRoleRelationEntity.class, "relationId = ?" + NOT_ADDED, enterpriseRoleRelationId,
                STATUS_ADDED);
    }

    @Override
    public LvEnterpriseRoleRelationEntity loadEnterpriseRoleRelationEntityByEnterpriseIdAndRoleIdAndRoleType(
            long enterpriseId, long roleId, String roleType) throws Exception {
        return dao.one(LvEnterpriseRoleRelationEntity.class, "enterpriseId = ? AND roleId = ? AND roleType = ?"
                + NOT_ADDED, enterpriseId, roleId, roleType, STATUS_ADDED);
    }

    @Override
    public List<LvEnterpriseRoleRelationEntity> getRoleRelationListByEnterpriseIdAndRoleType(long enterpriseId,
            String type) throws Exception {
        return dao.list(LvEnterpriseRoleRelationEntity.class, "enterpriseId = ? AND roleType = ?" + NOT_ADDED, null,
                enterpriseId, type, STATUS_ADDED);
    }

    @Override
    public long getRoleRelationCountByEnterpriseIdAndRoleType(long enterpriseId, String type) throws Exception {
        // Delegates to the varargs form, so a single type may also hold several types separated by
        // semicolons.
        return getRoleRelationCountByEnterpriseIdAndRoleTypes(enterpriseId, type);
    }

    @Override
    public long getRoleRelationCountByEnterpriseIdAndRoleTypes(long enterpriseId, String... types) throws Exception {
        List<String> roleTypes = new ArrayList<>();
        for (String type : types) {
            // Each argument is split on semicolons, so ("a;b", "c") gives the array [a, b, c],
            // bound as one parameter for ANY(?).
            roleTypes.addAll(Arrays.asList(type.split(";")));
        }
        return dao.count(LvEnterpriseRoleRelationEntity.class, "enterpriseId = ? AND roleType = ANY(?)" + NOT_ADDED,
                enterpriseId, roleTypes.toArray(), STATUS_ADDED);
    }

    @Override
    public List<LvEnterpriseRoleRelationEntity> getRoleRelationListByEnterpriseId(long enterpriseId) throws Exception {
        return dao.list(LvEnterpriseRoleRelationEntity.class, "enterpriseId = ?" + NOT_ADDED, null, enterpriseId,
                STATUS_ADDED);
    }

    @Override
    public List<LvEnterpriseRoleRelationEntity> getRoleRelationListByEnterpriseIdAndRoleId(long enterpriseId,
            long roleId) throws Exception {
        return dao.list(LvEnterpriseRoleRelationEntity.class, "enterpriseId = ? AND roleId = ?" + NOT_ADDED, null,
                enterpriseId, roleId, STATUS_ADDED);
    }

    @Override
    public List<LvEnterpriseRoleDataEntity> getRoleDataListByRoleRelationId(long roleRelationId) throws Exception {
        // Here STATUS_ADDED comes first, since DATA_OF opens its subquery with the status
        // condition before the caller's condition and closing parenthesis.
        return dao.list(LvEnterpriseRoleDataEntity.class, DATA_OF + "relationId = ?)", null, STATUS_ADDED,
                roleRelationId);
    }

    @Override
    public String getRoleDataValueByRoleRelationIdAndDataKey(long roleRelationId, String dataKey) throws Exception {
        // Builds a key-to-value map of the relation's data and picks one key; a missing key, or a
        // relation with STATUS_ADDED whose data the query leaves out, gives null.
        return KeyValueRows.values(dao, getRoleDataListByRoleRelationId(roleRelationId)).get(dataKey);
    }

    @Override
    public List<LvEnterpriseRoleDataEntity> getRoleDataListByEnterpriseIdAndRoleType(long enterpriseId,
            String roleType) throws Exception {
        return dao.list(LvEnterpriseRoleDataEntity.class, DATA_OF + "enterpriseId = ? AND roleType = ?)", null,
                STATUS_ADDED, enterpriseId, roleType);
    }

    @Override
    public Map<String, String> getRoleDataByEnterpriseIdAndRoleTypeAndRoleId(long enterpriseId, String roleType,
            long id) throws Exception {
        LvEnterpriseRoleRelationEntity relation =
                loadEnterpriseRoleRelationEntityByEnterpriseIdAndRoleIdAndRoleType(enterpriseId, id, roleType);
        // No relation for this enterprise, role and type, other than one with STATUS_ADDED, gives
        // an empty map rather than null.
        return relation == null ? new LinkedHashMap<>()
                : KeyValueRows.values(dao, getRoleDataListByRoleRelationId(relation.getRelationId()));
    }

    @Override
    public void saveRoleRelationEntity(long enterpriseId, String roleType, long roleId, Map<String, String> mainDataMap,
            Map<String, String> extDataMap) throws Exception {
        // The lookup skips relations with STATUS_ADDED, so if only an added one exists a new
        // relation row is created beside it.
        LvEnterpriseRoleRelationEntity relation =
                loadEnterpriseRoleRelationEntityByEnterpriseIdAndRoleIdAndRoleType(enterpriseId, roleId, roleType);
        if (relation == null) {
            relation = new LvEnterpriseRoleRelationEntity();
            relation.setEnterpriseId(enterpriseId);
            relation.setRoleId(roleId);
            relation.setRoleType(roleType);
            relation.setCreateDate(new Date());
        }
        if (mainDataMap != null) {
            // A null mainDataMap skips the fill and keeps the fields as loaded or as just set.
            dao.fill(relation, mainDataMap);
        }
        relation.setModifyDate(new Date());
        // relationId 0 means the relation was not found and is new; a loaded relation keeps its id
        // and is updated.
        if (relation.getRelationId() == 0) {
            dao.insert(relation);
        } else {
            dao.update(relation);
        }
        // Data is written after the relation, since its rows are keyed by the relation's id.
        saveRoleData(relation.getRelationId(), extDataMap);
    }

    /** Upserts the role data of a relation. */
    void saveRoleData(long roleRelationId, Map<String, String> extDataMap) throws Exception {
        KeyValueRows.upsert(dao, LvEnterpriseRoleDataEntity.class, Map.of("roleRelationId",
                String.valueOf(roleRelationId)), extDataMap);
    }

    @Override
    public void saveRoleRelationEntity(long enterpriseId, String roleType, List<Long> roleIds,
            Map<String, String> mainDataMap, Map<String, String> extDataMap) throws Exception {
        // One full load-and-save per id, with the same main and ext maps for each; an empty list
        // writes nothing.
        for (long roleId : roleIds) {
            saveRoleRelationEntity(enterpriseId, roleType, roleId, mainDataMap, extDataMap);
        }
    }

    @Override
    public void delEnterpriseRoleRelationEntityById(long enterpriseRoleRelationId, Map<String, String> extDataMap)
            throws Exception {
        // Deletes by id with no status condition, then all data rows of that relation id.
        dao.delete(LvEnterpriseRoleRelationEntity.class, enterpriseRoleRelationId);
        dao.deleteWhere(LvEnterpriseRoleDataEntity.class, "roleRelationId = ?", enterpriseRoleRelationId);
    }
}
