/*
 * Keeps the pending edits of one change process to an enterprise and lays them over the stored
 * data. Field edits are LvChangeMainEntity rows keyed by process, change item and field name.
 * saveChangeMain creates or replaces these rows, and the changed* readers merge them with the
 * address, main, ext or person values. writeBackMain sends each edit through target() to the
 * address, person or enterprise service. Role relations move through statuses: changeAdd marks a
 * new row added, changeDel marks a row deleted or drops one this process added, changeResume
 * restores it, and changeWriteBack settles the process's added and deleted rows.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvChangeService;
import com.jx.service.enterprise.contract.ILvEnterpriseAddressService;
import com.jx.service.enterprise.contract.ILvEnterprisePersonService;
import com.jx.service.enterprise.entity.LvChangeMainEntity;
import com.jx.service.enterprise.entity.LvEnterpriseEntity;
import com.jx.service.enterprise.entity.LvEnterprisePersonEntity;
import com.jx.service.enterprise.entity.LvEnterpriseRoleRelationEntity;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.jx.service.enterprise.impl.LvEnterpriseRoleRelationService.STATUS_ADDED;
import static com.jx.service.enterprise.impl.LvEnterpriseRoleRelationService.STATUS_DELETED;
import static com.jx.service.enterprise.impl.LvEnterpriseRoleRelationService.STATUS_IN_FORCE;

/**
 * Changes of a change process (procInstId) to an enterprise: field changes kept in lv_change_main
 * until written back, and role relations that the process adds (relationStatus 1) or marks deleted
 * (relationStatus 2) until written back.
 */
public class LvChangeService implements ILvChangeService {
    /** Change item of address changes. */
    private static final String ADDRESS = "address";
    /**
     * Other results of target(), naming where writeBackMain sends a change; unlike ADDRESS, these
     * are never compared with a change's changeItem.
     */
    private static final String PERSON = "person";
    private static final String MAIN = "main";
    private static final String EXT = "ext";

    private final EntityDao dao;
    private final LvEnterpriseService enterpriseService;
    private final ILvEnterpriseAddressService addressService;
    private final ILvEnterprisePersonService personService;
    private final LvEnterpriseRoleRelationService roleRelationService;

    public LvChangeService(EntityDao dao, LvEnterpriseService enterpriseService,
            ILvEnterpriseAddressService addressService, ILvEnterprisePersonService personService,
            LvEnterpriseRoleRelationService roleRelationService) {
        this.dao = dao;
        this.enterpriseService = enterpriseService;
        this.addressService = addressService;
        this.personService = personService;
        this.roleRelationService = roleRelationService;
    }

    /**
     * Every change row of the process across all change items, in whatever order dao.list gives
     * when no ordering column is passed.
     */
    @Override
    public List<LvChangeMainEntity> getChangeMainListByProcInstId(long procInstId) throws Exception {
        return dao.list(LvChangeMainEntity.class, "PROC_INST_ID_ = ?", null, procInstId);
    }

    /**
     * Upserts the single row per procInstId, changeItem and fieldName, and changeId 0 is what
     * tells a new row from an existing one. extData is filled in before changeValue and modifyDate
     * are set, so those two always come from this call. A non-numeric procInstId makes
     * Long.parseLong throw NumberFormatException before anything is read or written.
     */
    @Override
    public void saveChangeMain(String procInstId, String changeItem, String fieldName, String changeValue,
            Map<String, String> extData) throws Exception {
        LvChangeMainEntity change = getChangedByProcInstIdAndChangeItemAndFieldName(procInstId, changeItem, fieldName);
        if (change == null) {
            change = new LvChangeMainEntity();
            change.setProcInstId(Long.parseLong(procInstId));
            change.setChangeItem(changeItem);
            change.setFieldName(fieldName);
            change.setCreateDate(new Date());
        }
        if (extData != null) {
            dao.fill(change, extData);
        }
        change.setChangeValue(changeValue);
        change.setModifyDate(new Date());
        if (change.getChangeId() == 0) {
            dao.insert(change);
        } else {
            dao.update(change);
        }
    }

    /**
     * One name per change row, so a field changed under two change items appears twice.
     */
    @Override
    public List<String> getChangeMainFieldListByProcInstId(long procInstId) throws Exception {
        return getChangeMainListByProcInstId(procInstId).stream().map(LvChangeMainEntity::getFieldName).toList();
    }

    /**
     * Uses the same three columns that saveChangeMain treats as the key; a null result is what
     * makes saveChangeMain build a new row.
     */
    @Override
    public LvChangeMainEntity getChangedByProcInstIdAndChangeItemAndFieldName(String procInstId, String changeItem,
            String fieldName) throws Exception {
        return dao.one(LvChangeMainEntity.class, "PROC_INST_ID_ = ? AND changeItem = ? AND fieldName = ?",
                Long.parseLong(procInstId), changeItem, fieldName);
    }

    /**
     * Applies each change of the given item to live data, one field per service call. Address
     * fields go to the address service. Person fields (roleId above 0) go to the person service.
     * Fields that are LvEnterpriseEntity columns are written onto the loaded enterprise row, and
     * any other field is saved as an ext value.
     */
    @Override
    public void writeBackMain(String procInstId, String changeItem) throws Exception {
        for (LvChangeMainEntity change : getCurrentChanges(Long.parseLong(procInstId), changeItem)) {
            String enterpriseId = String.valueOf(change.getEnterpriseId());
            Map<String, String> value = Collections.singletonMap(change.getFieldName(), change.getChangeValue());
            switch (target(change)) {
                case ADDRESS:
                    addressService.saveEnterpriseAddressData(enterpriseId, value, null);
                    break;
                // Example: changeItem "base", roleId 12, field name set to X goes here, and the
                // person service gets {name: X, personId: 12}.
                case PERSON:
                    // The map from Collections.singletonMap cannot take another key, so it is
                    // copied before personId is added.
                    Map<String, String> person = new HashMap<>(value);
                    person.put("personId", String.valueOf(change.getRoleId()));
                    personService.saveEnterprisePersonEntity(enterpriseId, person, null);
                    break;
                case MAIN:
                    // The current row is loaded and only this one field is filled in, so the other
                    // columns passed to updateEnterpriseEntity keep the values just read.
                    LvEnterpriseEntity enterprise = enterpriseService.getEnterpriseById(change.getEnterpriseId());
                    enterpriseService.updateEnterpriseEntity(dao.fill(enterprise, value), null);
                    break;
                default:
                    enterpriseService.saveExtValues(change.getEnterpriseId(), value);
            }
        }
    }

    @Override
    public List<LvChangeMainEntity> getCurrentChanges(long procInstId, String changeItem) throws Exception {
        return dao.list(LvChangeMainEntity.class, "PROC_INST_ID_ = ? AND changeItem = ?", null, procInstId, changeItem);
    }

    /**
     * Stored address key-values with this process's roleId-0 address-item changes laid over them,
     * so changed fields show their pending value and all others their stored value.
     */
    @Override
    public Map<String, String> getChangedEnterpriseAddressDataMapByProcInstId(long procInstId, long enterpriseId)
            throws Exception {
        return changed(procInstId, ADDRESS, 0,
                addressService.getEnterpriseAddressDataMapByEnterpriseId(String.valueOf(enterpriseId)));
    }

    /**
     * Stored main values overlaid with the process's roleId-0, non-address changes whose fieldName
     * is an LvEnterpriseEntity column.
     */
    @Override
    public Map<String, String> getChangedMainValueByProcInstId(long procInstId, long enterpriseId) throws Exception {
        return changed(procInstId, MAIN, 0, enterpriseService.getMainValueByEnterpriseId(String.valueOf(enterpriseId)));
    }

    /**
     * Same overlay for ext values, taking the roleId-0, non-address changes whose fieldName is not
     * an LvEnterpriseEntity column.
     */
    @Override
    public Map<String, String> getChangedExtValueByProcInstId(long procInstId, long enterpriseId) throws Exception {
        return changed(procInstId, EXT, 0, enterpriseService.getExtValueByEnterpriseId(String.valueOf(enterpriseId)));
    }

    /**
     * Main values come first, and ext values are added only for keys main lacks, so main wins on a
     * shared key: main {a:1} and ext {a:2, b:3} give {a:1, b:3}.
     */
    @Override
    public Map<String, String> getChangedAllValueByEnterpriseId(long procInstId, long enterpriseId) throws Exception {
        Map<String, String> values = getChangedMainValueByProcInstId(procInstId, enterpriseId);
        getChangedExtValueByProcInstId(procInstId, enterpriseId).forEach(values::putIfAbsent);
        return values;
    }

    /**
     * SQL evaluates AND before OR, so a relation is listed when it is in force, added by this
     * process, or marked deleted by a different process. Rows this process deleted and rows other
     * processes added are hidden. Results are sorted by relationIndex.
     */
    @Override
    public List<LvEnterpriseRoleRelationEntity> getChangedRoleRelationListByProcInstIdAndRoleType(long procInstId,
            long enterpriseId, String roleType) throws Exception {
        return dao.list(LvEnterpriseRoleRelationEntity.class, "enterpriseId = ? AND roleType = ? AND (relationStatus = ?"
                + " OR relationStatus = ? AND PROC_INST_ID_ = ? OR relationStatus = ? AND PROC_INST_ID_ <> ?)",
                "relationIndex", enterpriseId, roleType, STATUS_IN_FORCE, STATUS_ADDED, procInstId, STATUS_DELETED,
                procInstId);
    }

    /**
     * Null when the person does not exist. Otherwise this process's changes for that roleId are
     * filled onto the entity. Address-item changes with that roleId are excluded, because target()
     * sends them to ADDRESS.
     */
    @Override
    public LvEnterprisePersonEntity getChangedEnterprisePersonById(long procInstId, long roleId) throws Exception {
        LvEnterprisePersonEntity person = personService.getEnterprisePersonById(roleId);
        return person == null ? null : dao.fill(person, changed(procInstId, PERSON, roleId, new HashMap<>()));
    }

    /**
     * Relations this process has marked deleted and that changeWriteBackRoleRelationEntity has not
     * yet removed.
     */
    @Override
    public List<LvEnterpriseRoleRelationEntity> getDeletedRoleRelationListByProcInstIdAndRoleType(long procInstId,
            String roleType) throws Exception {
        return dao.list(LvEnterpriseRoleRelationEntity.class, "PROC_INST_ID_ = ? AND roleType = ? AND relationStatus = ?",
                null, procInstId, roleType, STATUS_DELETED);
    }

    /**
     * Same query as getCurrentChanges, with authCode used as the change item.
     */
    @Override
    public List<LvChangeMainEntity> getChangedByProcInstIdAndItmeId(String procInstId, String authCode)
            throws Exception {
        return getCurrentChanges(Long.parseLong(procInstId), authCode);
    }

    @Override
    public Map<String, String> getChangedEnterpriseAddressn(long procInstId, long enterpriseId) throws Exception {
        return getChangedEnterpriseAddressDataMapByProcInstId(procInstId, enterpriseId);
    }

    /**
     * A relation this same process added is deleted outright. Any other relation is tagged with
     * this process and marked deleted, so it stays in other processes' views until the write-back
     * removes it. The relation id is returned in both cases.
     */
    @Override
    public long changeDelRoleRelationEntity(long procInstId, Map<String, String> dataMap) throws Exception {
        LvEnterpriseRoleRelationEntity relation = relation(dataMap);
        if (relation.getRelationStatus() == STATUS_ADDED && relation.getProcInstId() == procInstId) {
            roleRelationService.delEnterpriseRoleRelationEntityById(relation.getRelationId(), null);
        } else {
            relation.setProcInstId(procInstId);
            setStatus(relation, STATUS_DELETED);
        }
        return relation.getRelationId();
    }

    /**
     * Settles this process's rows that are not in force, narrowed by dataMap's roleType through
     * andSet. Rows marked added become in force, and every other one is deleted by id. Returns the
     * number of rows handled, e.g. two added and one deleted give 3.
     */
    @Override
    public long changeWriteBackRoleRelationEntity(long procInstId, Map<String, String> dataMap) throws Exception {
        Where where = new Where().and("PROC_INST_ID_ = ?", procInstId).and("relationStatus <> ?", STATUS_IN_FORCE)
                .andSet("roleType = ?", dataMap.get("roleType"));
        List<LvEnterpriseRoleRelationEntity> relations =
                dao.list(LvEnterpriseRoleRelationEntity.class, where.sql(), null, where.params());
        for (LvEnterpriseRoleRelationEntity relation : relations) {
            if (relation.getRelationStatus() == STATUS_ADDED) {
                setStatus(relation, STATUS_IN_FORCE);
            } else {
                roleRelationService.delEnterpriseRoleRelationEntityById(relation.getRelationId(), null);
            }
        }
        return relations.size();
    }

    /**
     * Added relations of the enterprise across every process.
     */
    @Override
    public List<LvEnterpriseRoleRelationEntity> getAddedRoleRelationListByEnterpriseId(long enterpriseId)
            throws Exception {
        return dao.list(LvEnterpriseRoleRelationEntity.class, "enterpriseId = ? AND relationStatus = ?", null,
                enterpriseId, STATUS_ADDED);
    }

    /**
     * Deleted-marked relations of the enterprise across every process.
     */
    @Override
    public List<LvEnterpriseRoleRelationEntity> getDeletedRoleRelationListByEnterpriseId(long enterpriseId)
            throws Exception {
        return dao.list(LvEnterpriseRoleRelationEntity.class, "enterpriseId = ? AND relationStatus = ?", null,
                enterpriseId, STATUS_DELETED);
    }

    /**
     * Restores any relation marked deleted, whichever process marked it, and leaves its procInstId
     * as it was. A relation in any other status is left as it is, and the id is returned either
     * way.
     */
    @Override
    public long changeResumeRoleRelationEntity(long procInstId, Map<String, String> dataMap) throws Exception {
        LvEnterpriseRoleRelationEntity relation = relation(dataMap);
        if (relation.getRelationStatus() == STATUS_DELETED) {
            setStatus(relation, STATUS_IN_FORCE);
        }
        return relation.getRelationId();
    }

    /**
     * mainDataMap is applied first, so the role type, person, index, process, added status and
     * dates set after it override any map entries. createDate and modifyDate share one instant.
     * Until write-back, only this process's role list shows the row.
     */
    @Override
    public long changeAddRoleRelationEntity(long procInstId, String roleType, long rolePerson, int index,
            Map<String, String> mainDataMap, Map<String, String> extDataMap) throws Exception {
        LvEnterpriseRoleRelationEntity relation = dao.fill(new LvEnterpriseRoleRelationEntity(), mainDataMap);
        relation.setRoleType(roleType);
        relation.setRoleId(rolePerson);
        relation.setRelationIndex(index);
        relation.setProcInstId(procInstId);
        relation.setRelationStatus(STATUS_ADDED);
        relation.setCreateDate(new Date());
        relation.setModifyDate(relation.getCreateDate());
        // The id from insert keys the extra role data saved through saveRoleData.
        long relationId = dao.insert(relation);
        roleRelationService.saveRoleData(relationId, extDataMap);
        return relationId;
    }

    /** Where a change is written back to: its address, its person, the main row or an ext row. */
    private String target(LvChangeMainEntity change) {
        // The address check runs first, so an address-item change with a roleId above 0 still goes
        // to the address rather than the person.
        if (ADDRESS.equals(change.getChangeItem())) {
            return ADDRESS;
        } else if (change.getRoleId() > 0) {
            return PERSON;
        }
        // Whether the field is among LvEnterpriseEntity's columns decides between the main row and
        // ext.
        return dao.columns(LvEnterpriseEntity.class).contains(change.getFieldName()) ? MAIN : EXT;
    }

    /** values with the process's changes of that target and roleId laid over them. */
    private Map<String, String> changed(long procInstId, String target, long roleId, Map<String, String> values)
            throws Exception {
        // Rows are taken in list order and put overwrites, so if two changes of the same target
        // and roleId name one field under different change items, the later row wins. values is
        // changed in place and returned. Example: address values {room: 101} plus a roleId-0
        // address change room→202 give {room: 202}.
        for (LvChangeMainEntity change : getChangeMainListByProcInstId(procInstId)) {
            if (change.getRoleId() == roleId && target(change).equals(target)) {
                values.put(change.getFieldName(), change.getChangeValue());
            }
        }
        return values;
    }

    /** The relation that dataMap's relationId names. */
    private LvEnterpriseRoleRelationEntity relation(Map<String, String> dataMap) throws Exception {
        // Long.parseLong throws NumberFormatException when relationId is absent or not numeric.
        return dao.get(LvEnterpriseRoleRelationEntity.class, Long.parseLong(dataMap.get("relationId")));
    }

    /**
     * Status and modifyDate change together, and the row is updated at once, so each status step
     * is written on its own.
     */
    private void setStatus(LvEnterpriseRoleRelationEntity relation, int status) throws Exception {
        relation.setRelationStatus(status);
        relation.setModifyDate(new Date());
        dao.update(relation);
    }
}
