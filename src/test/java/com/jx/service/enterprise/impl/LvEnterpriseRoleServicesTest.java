/*
 * Runs the person, role relation and partner pay services on a fresh in-memory database. Persons
 * are saved per enterprise and tied to enterprises through role relations, which carry their own
 * key/value data. Role counts and lists are read by type, by person and by sets of types. Partner
 * pay rows are kept per enterprise and role and can be replaced as a whole list.
 */
package com.jx.service.enterprise.impl;

import com.jx.service.enterprise.TestDb;
import com.jx.service.enterprise.contract.ILvEnterpriseBusinessDataService;
import com.jx.service.enterprise.contract.ILvEnterprisePartnerPayService;
import com.jx.service.enterprise.contract.ILvEnterprisePersonService;
import com.jx.service.enterprise.contract.ILvEnterpriseRoleRelationService;
import com.jx.service.enterprise.entity.LvEnterprisePartnerPayEntity;
import com.jx.service.enterprise.entity.LvEnterpriseRoleRelationEntity;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static com.jx.service.enterprise.contract.ILvEnterpriseRoleRelationService.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Persons, role relations and partner pay. */
class LvEnterpriseRoleServicesTest {
    private final TestDb db = new TestDb();
    private final ILvEnterprisePersonService persons = db.service(ILvEnterprisePersonService.class);
    private final ILvEnterpriseRoleRelationService roles = db.service(ILvEnterpriseRoleRelationService.class);

    LvEnterpriseRoleServicesTest() throws Exception {
    }

    @Test
    void savesAndLooksUpPersons() throws Exception {
        // The third argument is not kept with the person: it ends up in enterprise 5's business
        // data, as the later assertion on phone shows.
        long id = persons.saveEnterprisePersonEntity("5", Map.of("name", "Li", "idNum", "X1"), Map.of("phone", "1"));
        // Passing an existing personId updates that person and returns the same id; idNum is kept
        // because it is not given.
        assertEquals(id, persons.saveEnterprisePersonEntity("5", Map.of("personId", String.valueOf(id), "name", "Li Lei"), null));
        // The same name under enterprise 6 makes a separate person, which the name lookup tells
        // apart by enterprise id.
        persons.saveEnterprisePersonEntity("6", Map.of("name", "Li Lei"), Map.of());
        assertEquals("Li Lei", persons.getEnterprisePersonById(id).getName());
        assertEquals(id, persons.getEnterprisePersonByIdNum("X1").getPersonId());
        assertEquals(id, persons.getEnterprisePersonByNameAndEnterpriseId("Li Lei", 5L).getPersonId());
        assertEquals(1, persons.getPersonListByEnterpriseId("5").size());
        assertEquals("5", persons.getMainValueById(id).get("enterpriseId"));
        assertEquals(persons.getMainValueByIdNum("X1"), persons.getAllValueById(String.valueOf(id)));
        assertEquals("X1", persons.getAllValueByIdNum("X1").get("idNum"));
        // An unknown id gives an empty map, not null.
        assertTrue(persons.getMainValueById(99).isEmpty());
        assertEquals(Map.of("phone", "1"), db.service(ILvEnterpriseBusinessDataService.class).getBusinessDataMapByEnterpriseId("5"));
        // A personId that no row has yet is saved under that id and returned, and the next save
        // without an id then gets 4.
        assertEquals(3, persons.saveEnterprisePersonEntity("6", Map.of("personId", "3"), null));
        assertEquals(4, persons.saveEnterprisePersonEntity("6", Map.of("name", "Wang"), null));
    }

    @Test
    void keepsRoleRelationsAndTheirData() throws Exception {
        long li = persons.saveEnterprisePersonEntity("5", Map.of("name", "Li"), null);
        long wang = persons.saveEnterprisePersonEntity("5", Map.of("name", "Wang"), null);
        // One director relation is made for each listed person, each with index 1 and share 10.
        roles.saveRoleRelationEntity(5, ROLETYPE_DIRECTOR, List.of(li, wang), Map.of("relationIndex", "1"), Map.of("share", "10"));
        // Saving Li as director again updates the existing relation instead of adding one: its
        // index becomes 2 and its data becomes exactly share 20 and term 3.
        roles.saveRoleRelationEntity(5, ROLETYPE_DIRECTOR, li, Map.of("relationIndex", "2"), Map.of("share", "20", "term", "3"));
        roles.saveRoleRelationEntity(5, ROLETYPE_LEGALPERSON, li, null, null);
        roles.saveRoleRelationEntity(5, ROLETYPE_FINANCE, wang, null, null);
        LvEnterpriseRoleRelationEntity director = roles.loadEnterpriseRoleRelationEntityByEnterpriseIdAndRoleIdAndRoleType(5, li, ROLETYPE_DIRECTOR);
        assertEquals(2, director.getRelationIndex());
        assertEquals(director.getRoleId(), roles.loadEnterpriseRoleRelationEntityById(director.getRelationId()).getRoleId());
        // Four relations in all: Li and Wang as directors, Li as legal person and Wang as finance.
        assertEquals(4, roles.getRoleRelationListByEnterpriseId(5).size());
        assertEquals(2, roles.getRoleRelationListByEnterpriseIdAndRoleType(5, ROLETYPE_DIRECTOR).size());
        assertEquals(2, roles.getRoleRelationListByEnterpriseIdAndRoleId(5, li).size());
        assertEquals(2, roles.getRoleRelationCountByEnterpriseIdAndRoleType(5, ROLETYPE_DIRECTOR));
        // The main member types cover the two directors and the legal person but not finance,
        // which the extra type argument adds; with no types the count is 0.
        assertEquals(3, roles.getRoleRelationCountByEnterpriseIdAndRoleTypes(5, MAIN_MEMBER_ROLE_TYPES));
        assertEquals(4, roles.getRoleRelationCountByEnterpriseIdAndRoleTypes(5, MAIN_MEMBER_ROLE_TYPES, ROLETYPE_FINANCE));
        assertEquals(0, roles.getRoleRelationCountByEnterpriseIdAndRoleTypes(5));
        assertEquals(Map.of("share", "20", "term", "3"), roles.getRoleDataByEnterpriseIdAndRoleTypeAndRoleId(5, ROLETYPE_DIRECTOR, li));
        assertEquals("3", roles.getRoleDataValueByRoleRelationIdAndDataKey(director.getRelationId(), "term"));
        // Li's share and term plus Wang's share; Li's earlier share 10 was replaced, not kept
        // beside the new one.
        assertEquals(3, roles.getRoleDataListByEnterpriseIdAndRoleType(5, ROLETYPE_DIRECTOR).size());
        assertEquals(List.of("Li", "Wang"), persons.getPersonListByEnterpriseIdAndRoleType(5L, ROLETYPE_DIRECTOR).stream().map(p -> p.getName()).toList());
        // Deleting a relation also deletes its data rows.
        roles.delEnterpriseRoleRelationEntityById(director.getRelationId(), null);
        assertNull(roles.loadEnterpriseRoleRelationEntityById(director.getRelationId()));
        assertTrue(roles.getRoleDataListByRoleRelationId(director.getRelationId()).isEmpty());
    }

    @Test
    void leavesOutRelationsThatAChangeAddedAndHasNotWrittenBack() throws Exception {
        // A relation saved with relationStatus 1 is left out of every lookup below, together with
        // its data.
        roles.saveRoleRelationEntity(5, ROLETYPE_DIRECTOR, 7, Map.of("relationStatus", "1"), Map.of("share", "10"));
        assertTrue(roles.getRoleRelationListByEnterpriseId(5).isEmpty());
        assertEquals(0, roles.getRoleRelationCountByEnterpriseIdAndRoleType(5, ROLETYPE_DIRECTOR));
        assertNull(roles.loadEnterpriseRoleRelationEntityByEnterpriseIdAndRoleIdAndRoleType(5, 7, ROLETYPE_DIRECTOR));
        assertTrue(roles.getRoleDataListByEnterpriseIdAndRoleType(5, ROLETYPE_DIRECTOR).isEmpty());
        assertTrue(roles.getRoleDataByEnterpriseIdAndRoleTypeAndRoleId(5, ROLETYPE_DIRECTOR, 7).isEmpty());
    }

    @Test
    void keepsPartnerPayAndReplacesAPartnersList() throws Exception {
        ILvEnterprisePartnerPayService pay = db.service(ILvEnterprisePartnerPayService.class);
        LvEnterprisePartnerPayEntity row = new LvEnterprisePartnerPayEntity();
        row.setEnterpriseId(5);
        row.setRoleId(7);
        // insert stores the new id in the entity, so the update and the list read below act on
        // that row.
        long id = pay.insertPartnerPayEntity(row);
        row.setPaySize("30");
        pay.updatePartnerPayEntity(row);
        assertEquals("30", pay.getPartnerPayEntityListByRoleId(5, 7).get(0).getPaySize());
        pay.delPartnerPayEntity(id);
        pay.insertPartnerPayEntity(row);
        // The list replaces all rows for enterprise 5 and role 7, so the re-inserted row is gone.
        // Each new row gets the given role type, and an Integer paySize is stored as text.
        pay.savePartnerPayList(5, 7, ROLETYPE_NATURALPARTNER, List.of(Map.of("paySize", 40, "capitalDate", "2026-01-02"), Map.of("paySize", "60")));
        List<LvEnterprisePartnerPayEntity> rows = pay.getPartnerPayEntityListByRoleId(5, 7);
        assertEquals(List.of("40", "60"), rows.stream().map(LvEnterprisePartnerPayEntity::getPaySize).toList());
        assertEquals(ROLETYPE_NATURALPARTNER, rows.get(0).getRoleType());
        // This form takes no enterprise id; its rows are read by role id alone and leave
        // enterprise 5's two rows untouched.
        pay.savePartnerPayList(7, ROLETYPE_LEGALPARTNER, List.of(Map.of("paySize", "1")));
        assertEquals(1, pay.getPartnerPayEntityListByRoleId(7).size());
        assertEquals(2, pay.getPartnerPayEntityListByRoleId(5, 7).size());
    }
}
