/*
 * Runs the enterprise service against a test database, and JUnit creates a new instance (so a new
 * TestDb and service) for each test method. Each test makes its rows through the create helper and
 * checks the service's answers: reads of main and ext values, updates, deletes, searches, and
 * column or sort names that must be refused.
 */
package com.jx.service.enterprise.impl;

import com.jx.service.enterprise.TestDb;
import com.jx.service.enterprise.contract.ILvEnterpriseService;
import com.jx.service.enterprise.entity.LvEnterpriseBusinessDataEntity;
import com.jx.service.enterprise.entity.LvEnterpriseEntity;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LvEnterpriseServiceTest {
    private final TestDb db = new TestDb();
    private final ILvEnterpriseService service = db.service(ILvEnterpriseService.class);

    /**
     * The constructor has to declare Exception because Java requires every constructor to declare
     * checked exceptions that the field initializers (new TestDb(), db.service) may throw.
     */
    LvEnterpriseServiceTest() throws Exception {
    }

    /**
     * Saves a main-value map and an ext-value map and returns the new id. Both maps hold a "name"
     * key with different values ("Acme" and "ext name"), so the tests can tell a main lookup from
     * an ext lookup.
     */
    private long create(String name, String areaId) throws Exception {
        return service.saveEnterpriseAllEntity(Map.of("name", name, "areaId", areaId, "frameworkType", "2"),
                Map.of("businessLicense2", "B-" + name, "name", "ext name"));
    }

    @Test
    void createsAnEnterpriseAndReadsItsValues() throws Exception {
        String id = String.valueOf(create("Acme", "7"));
        assertEquals("Acme", service.getEnterpriseById(Long.parseLong(id)).getName());
        // The count is 2 because create passes exactly two ext keys: businessLicense2 and name.
        assertEquals(2, service.getExtListByEnterpriseId(id).size());
        assertEquals("7", service.getMainValueByEnterpriseIdAndKey(id, "areaId"));
        assertEquals("ext name", service.getExtValueByEnterpriseIdAndKey(id, "name"));
        // The combined lookup returns the main "Acme" rather than "ext name", so the main value is
        // expected to win when both sides hold the key.
        assertEquals("Acme", service.getValueByEnterpriseIdAndKey(id, "name"));
        assertEquals("B-Acme", service.getAllValueByEnterpriseId(id).get("businessLicense2"));
        // No enterprise with id 999 is created here, so the combined map for it is expected to be
        // empty.
        assertTrue(service.getAllValueByEnterpriseId("999").isEmpty());
        // An enterprise added with a null ext map is expected to have an empty ext map, not a
        // failure.
        long other = service.addEnterpriseEntity(new LvEnterpriseEntity(), null);
        assertTrue(service.getExtValueByEnterpriseId(String.valueOf(other)).isEmpty());
    }

    @Test
    void updatesTheMainRowAndUpsertsExtValues() throws Exception {
        long id = create("Acme", "7");
        LvEnterpriseEntity entity = service.getEnterpriseById(id);
        entity.setName("Acme Ltd");
        service.updateEnterpriseEntity(entity, Map.of("businessLicense2", "B-2", "lockBusinessKey", "k"));
        assertEquals("Acme Ltd", service.getEnterpriseById(id).getName());
        // The result shows an upsert: businessLicense2 is replaced, lockBusinessKey is added, and
        // the untouched "name" ext value survives.
        assertEquals(Map.of("businessLicense2", "B-2", "name", "ext name", "lockBusinessKey", "k"),
                service.getExtValueByEnterpriseId(String.valueOf(id)));
    }

    @Test
    void deletesTheEnterpriseWithItsExtAndBusinessData() throws Exception {
        long id = create("Acme", "7");
        // The business-data row is inserted straight through the DAO, so its removal at the end
        // proves that the delete cascades to it.
        LvEnterpriseBusinessDataEntity data = new LvEnterpriseBusinessDataEntity();
        data.setEnterpriseId(id);
        db.dao.insert(data);
        service.delEnterpriseEntity(id);
        assertNull(service.getEnterpriseById(id));
        assertTrue(service.getExtListByEnterpriseId(String.valueOf(id)).isEmpty());
        assertEquals(0, db.dao.count(LvEnterpriseBusinessDataEntity.class, null));
    }

    @Test
    void searchesByColumnValueNameAndArea() throws Exception {
        create("Acme", "7");
        create("Acme", "8");
        create("Beta", "7");
        // Two of the three rows are in area 7 (the first Acme and Beta). Sorting by name
        // descending with one row per page puts Beta on page 1.
        List<LvEnterpriseEntity> page = service.getPageListByDataKeyAndDateValue("areaId", "7", 1, 1, "name desc");
        assertEquals("Beta", page.get(0).getName());
        assertEquals(2, service.getCountByDataKeyAndDateValue("areaId", "7"));
        // An empty key with a null value is expected to count all three enterprises.
        assertEquals(3, service.getCountByDataKeyAndDateValue("", null));
        // "cm" matches both Acme rows but the list holds "Acme" once, so duplicate values are
        // expected to collapse.
        assertEquals(List.of("Acme"), service.getMainValueListByLikeName("name", "cm"));
        // All three rows share frameworkType "2", and the expected 2 equals the number of rows in
        // area 7.
        assertEquals(2, service.getEnterpriseListByRoleTypeAndRoleIdWork("2", "7").size());
    }

    @Test
    void refusesAColumnOrSortThatIsNoColumn() {
        // The key contains a statement separator and is not a column name, so it must be refused
        // instead of being run.
        assertThrows(IllegalArgumentException.class, () -> service.getCountByDataKeyAndDateValue("name; drop", "x"));
        assertThrows(IllegalArgumentException.class, () -> service.getMainValueListByLikeName("nope", "x"));
        assertThrows(IllegalArgumentException.class,
                () -> service.getPageListByDataKeyAndDateValue("", null, 1, 10, "name, (select 1)"));
    }
}
