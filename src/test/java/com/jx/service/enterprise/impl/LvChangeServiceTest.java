/*
 * Runs the change service on a fresh in-memory database. Base rows are made with the ordinary
 * enterprise, address, person and role services, and then process 100 (sometimes 101) records
 * changes on top of them. The reads show the changed values while the base rows stay as they were,
 * and only the write-back calls move changes into the base rows. Role relations work the same way:
 * a process adds, marks deleted or resumes relations, and write-back applies the adds and deletes
 * together.
 */
package com.jx.service.enterprise.impl;

import com.jx.service.enterprise.TestDb;
import com.jx.service.enterprise.contract.ILvChangeService;
import com.jx.service.enterprise.contract.ILvEnterpriseAddressService;
import com.jx.service.enterprise.contract.ILvEnterprisePersonService;
import com.jx.service.enterprise.contract.ILvEnterpriseRoleRelationService;
import com.jx.service.enterprise.contract.ILvEnterpriseService;
import com.jx.service.enterprise.entity.LvEnterpriseRoleRelationEntity;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LvChangeServiceTest {
    /**
     * JUnit creates a new instance for each test method by default, so each test gets its own
     * numbered in-memory database and starts empty.
     */
    private final TestDb db = new TestDb();
    private final ILvChangeService changes = db.service(ILvChangeService.class);
    private final ILvEnterpriseService enterprises = db.service(ILvEnterpriseService.class);
    private final ILvEnterpriseRoleRelationService roles = db.service(ILvEnterpriseRoleRelationService.class);

    /**
     * Exists only to declare the checked exception the TestDb field initializer can throw, since
     * Java requires every constructor to declare it.
     */
    LvChangeServiceTest() throws Exception {
    }

    @Test
    void laysFieldChangesOverTheBaseDataAndWritesThemBack() throws Exception {
        // name lands in the main row and businessLicense2 in the extension values, so write-back
        // later has to put each field back where it came from.
        long id = enterprises.saveEnterpriseAllEntity(Map.of("name", "Acme"), Map.of("businessLicense2", "B-1"));
        String e = String.valueOf(id);
        db.service(ILvEnterpriseAddressService.class).saveEnterpriseAddressData(e, Map.of("street", "Main St"), null);
        long li = db.service(ILvEnterprisePersonService.class).saveEnterprisePersonEntity(e, Map.of("name", "Li"), null);
        changes.saveChangeMain("100", "base", "name", "Acme Co", Map.of("enterpriseId", e));
        // A second change to the same item and field in the same process replaces the first: the
        // field list holds base name once, and its value is the later Acme Ltd.
        changes.saveChangeMain("100", "base", "name", "Acme Ltd", Map.of("enterpriseId", e));
        changes.saveChangeMain("100", "base", "businessLicense2", "B-2", Map.of("enterpriseId", e));
        changes.saveChangeMain("100", "address", "street", "High St", Map.of("enterpriseId", e));
        changes.saveChangeMain("100", "member", "name", "Li Lei", Map.of("enterpriseId", e, "roleId", String.valueOf(li)));
        assertEquals(List.of("name", "businessLicense2", "street", "name"), changes.getChangeMainFieldListByProcInstId(100));
        assertEquals(4, changes.getChangeMainListByProcInstId(100).size());
        assertEquals("Acme Ltd", changes.getChangedByProcInstIdAndChangeItemAndFieldName("100", "base", "name").getChangeValue());
        assertEquals(2, changes.getCurrentChanges(100, "base").size());
        assertEquals(1, changes.getChangedByProcInstIdAndItmeId("100", "member").size());
        assertEquals("Acme Ltd", changes.getChangedMainValueByProcInstId(100, id).get("name"));
        // Only extension keys come back here, so the changed name is absent and B-1 is replaced by
        // B-2.
        assertEquals(Map.of("businessLicense2", "B-2"), changes.getChangedExtValueByProcInstId(100, id));
        assertEquals("B-2", changes.getChangedAllValueByEnterpriseId(100, id).get("businessLicense2"));
        assertEquals(Map.of("street", "High St"), changes.getChangedEnterpriseAddressDataMapByProcInstId(100, id));
        assertEquals(Map.of("street", "High St"), changes.getChangedEnterpriseAddressn(100, id));
        assertEquals("Li Lei", changes.getChangedEnterprisePersonById(100, li).getName());
        assertEquals("Acme", enterprises.getEnterpriseById(id).getName());
        for (String item : List.of("base", "address", "member")) {
            changes.writeBackMain("100", item);
        }
        assertEquals(Map.of("name", "Acme Ltd", "businessLicense2", "B-2"), Map.of("name", enterprises.getEnterpriseById(id).getName(),
                "businessLicense2", enterprises.getExtValueByEnterpriseIdAndKey(e, "businessLicense2")));
        // Writing back the main field does not copy it into the extension values.
        assertNull(enterprises.getExtValueByEnterpriseIdAndKey(e, "name"));
        assertEquals("High St", db.service(ILvEnterpriseAddressService.class).getEnterpriseAddressDataMapByEnterpriseIdAndDataKey(id, "street"));
        assertEquals("Li Lei", db.service(ILvEnterprisePersonService.class).getEnterprisePersonById(li).getName());
    }

    /**
     * Adds a director relation for personId to enterprise 5 within process procInstId, with
     * relation data share=10, and returns the new relation id.
     */
    private long relation(long procInstId, long personId, int index) throws Exception {
        return changes.changeAddRoleRelationEntity(procInstId, "director", personId, index, Map.of("enterpriseId", "5"), Map.of("share", "10"));
    }

    /**
     * Builds the argument map with which the delete and resume calls name a relation.
     */
    private static Map<String, String> id(long relationId) {
        return Map.of("relationId", String.valueOf(relationId));
    }

    @Test
    void addsAndDeletesRolesInAProcessAndWritesThemBack() throws Exception {
        // Saved directly, with no process, so this relation is live from the start.
        roles.saveRoleRelationEntity(5, "director", 7, Map.of("relationIndex", "2"), null);
        long old = roles.loadEnterpriseRoleRelationEntityByEnterpriseIdAndRoleIdAndRoleType(5, 7, "director").getRelationId();
        long added = relation(100, 8, 1);
        assertEquals(old, changes.changeDelRoleRelationEntity(100, id(old)));
        // The base list still shows only the old relation: the pending add is hidden, and the
        // pending delete has removed nothing yet.
        assertEquals(List.of(old), ids(roles.getRoleRelationListByEnterpriseId(5)));
        assertEquals(List.of(added), ids(changes.getChangedRoleRelationListByProcInstIdAndRoleType(100, 5, "director")));
        // Process 101 sees none of process 100's changes, only the base relation.
        assertEquals(List.of(old), ids(changes.getChangedRoleRelationListByProcInstIdAndRoleType(101, 5, "director")));
        assertEquals(List.of(old), ids(changes.getDeletedRoleRelationListByProcInstIdAndRoleType(100, "director")));
        assertEquals(List.of(added), ids(changes.getAddedRoleRelationListByEnterpriseId(5)));
        assertEquals(List.of(old), ids(changes.getDeletedRoleRelationListByEnterpriseId(5)));
        // The manager filter matches nothing and returns 0; the empty filter then applies both the
        // add and the delete, giving 2.
        assertEquals(0, changes.changeWriteBackRoleRelationEntity(100, Map.of("roleType", "manager")));
        assertEquals(2, changes.changeWriteBackRoleRelationEntity(100, Map.of()));
        assertEquals(List.of(added), ids(roles.getRoleRelationListByEnterpriseId(5)));
        // The relation data given when the relation was added stays with it after write-back.
        assertEquals("10", roles.getRoleDataValueByRoleRelationIdAndDataKey(added, "share"));
        assertTrue(changes.getAddedRoleRelationListByEnterpriseId(5).isEmpty());
    }

    @Test
    void deletesOutrightWhatTheSameProcessAddedAndResumesWhatItMarked() throws Exception {
        long added = relation(100, 8, 1);
        long other = relation(101, 9, 0);
        // Deleting a relation that this same process added removes the row outright instead of
        // marking it.
        changes.changeDelRoleRelationEntity(100, id(added));
        assertNull(db.dao.get(LvEnterpriseRoleRelationEntity.class, added));
        // Writing back process 101 makes the other relation live before process 100 marks it
        // deleted.
        changes.changeWriteBackRoleRelationEntity(101, Map.of());
        changes.changeDelRoleRelationEntity(100, id(other));
        // Resume clears the delete mark and returns the relation id, and the relation stays in the
        // base list.
        assertEquals(other, changes.changeResumeRoleRelationEntity(100, id(other)));
        assertTrue(changes.getDeletedRoleRelationListByEnterpriseId(5).isEmpty());
        assertEquals(List.of(other), ids(roles.getRoleRelationListByEnterpriseId(5)));
    }

    private static List<Long> ids(List<LvEnterpriseRoleRelationEntity> relations) {
        return relations.stream().map(LvEnterpriseRoleRelationEntity::getRelationId).toList();
    }
}
