/*
 * Runs the catalogue lookups on a fresh in-memory database. Main businesses are saved under a
 * parent code and searched by name and scope. Industry relations rank main businesses for a text
 * search. Operating ranges are read from rows inserted by SQL script, and government organisations
 * are saved once per orgCode.
 */
package com.jx.service.enterprise.impl;

import com.jx.service.enterprise.TestDb;
import com.jx.service.enterprise.contract.ILvEnterpriseMainBusinessService;
import com.jx.service.enterprise.contract.ILvEnterpriseOperatingRangeService;
import com.jx.service.enterprise.contract.ILvGovService;
import com.jx.service.enterprise.entity.LvEnterpriseIndustryRelationEntity;
import com.jx.service.enterprise.entity.LvEnterpriseMainBusinessEntity;
import com.jx.service.enterprise.entity.LvGovOrgInfoEntity;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/** Main businesses and industry relations, operating ranges and government organisations. */
class LvEnterpriseCatalogueServicesTest {
    private final TestDb db = new TestDb();
    private final ILvEnterpriseMainBusinessService mainBusinesses = db.service(ILvEnterpriseMainBusinessService.class);

    LvEnterpriseCatalogueServicesTest() throws Exception {
    }

    @Test
    void keepsAndSearchesMainBusinesses() throws Exception {
        mainBusinesses.saveMainBusiness("F", "F2", "Retail food", "sells food", "r");
        // Saved after F2, yet listed before it by parent code.
        mainBusinesses.saveMainBusiness("F", "F1", "Wholesale food", "trades food", null);
        mainBusinesses.saveMainBusiness("G", "G1", "Retail goods", "sells goods", null);
        LvEnterpriseMainBusinessEntity f2 = mainBusinesses.loadByCode("F2");
        f2.setScope("sells fresh food");
        // Updating through the loaded entity changes the scope that the scope list reports later.
        mainBusinesses.updateMainBusiness(f2);
        assertEquals(List.of("F1", "F2"), codes(mainBusinesses.getMainBusinessListByPUniteCode("F")));
        // An empty parent code searches all parents, and Retail matches the names of F2 and G1.
        assertEquals(List.of("F2", "G1"), codes(mainBusinesses.getMainBusinessListByPUniteCodeAndSearchKey("", "Retail")));
        // F1's name also contains food, but its scope lacks sells, so only F2 matches both.
        assertEquals(List.of("F2"), codes(mainBusinesses.getMainBusinessListByPUniteCodeAndLikeCodeNameAndLikeScope("F", "food", "sells")));
        assertEquals(List.of("trades food", "sells fresh food"), mainBusinesses.getScopeListByPUniteCodeAndSearchKey("F", null));
        mainBusinesses.delMainBusinessByCode("F1");
        assertNull(mainBusinesses.loadByCode("F1"));
        assertEquals(List.of("F2"), codes(mainBusinesses.getDefaultMainBusinessList(1)));
    }

    @Test
    void findsMainBusinessesThroughIndustryRelations() throws Exception {
        mainBusinesses.saveMainBusiness("F", "F1", "Food", "food", null);
        mainBusinesses.saveMainBusiness("F", "F2", "Drink", "drink", null);
        LvEnterpriseIndustryRelationEntity relation = new LvEnterpriseIndustryRelationEntity();
        relation.setRelationText("cafe");
        relation.setMainBusinessCode("F2");
        relation.setOrderCode(2);
        mainBusinesses.saveIndustryRelationEntity(relation);
        // Resetting the id to 0 makes the next save insert a second relation, for F1, and that
        // save stores the new id in the entity.
        relation.setIndustryRelationId(0);
        relation.setMainBusinessCode("F1");
        mainBusinesses.saveIndustryRelationEntity(relation);
        relation.setIndustryText("catering");
        relation.setOrderCode(1);
        // With the id now set, the save updates the F1 relation and returns the same id.
        assertEquals(relation.getIndustryRelationId(), mainBusinesses.saveIndustryRelationEntity(relation));
        // Both relations match caf. F1 now has order 1, below F2's 2, so it comes first and is the
        // one kept by the limit of 1, carrying its industry text and rank 1.
        List<LvEnterpriseMainBusinessEntity> found = mainBusinesses.getMainBusinessListByRelationText("caf", 1);
        assertEquals(List.of("F1"), codes(found));
        assertEquals("catering", found.get(0).getIndustryText());
        assertEquals(1, found.get(0).getRank());
        assertEquals(2, mainBusinesses.getMainBusinessListByRelationText("cafe", 5).size());
    }

    private static List<String> codes(List<LvEnterpriseMainBusinessEntity> mainBusinesses) {
        return mainBusinesses.stream().map(LvEnterpriseMainBusinessEntity::getCode).toList();
    }

    @Test
    void looksUpOperatingRanges() throws Exception {
        // Ids follow insertion order from 1, so Food is 1 and the two F rows with parentId 1 are
        // its children.
        db.dao.runScript("INSERT INTO lv_enterprise_operating_range (parentUniteCode, parentId, name) VALUES "
                + "('F', 0, 'Food'), ('F', 1, 'Fresh food'), ('F', 1, 'Frozen food'), ('G', 0, 'Goods')");
        ILvEnterpriseOperatingRangeService ranges = db.service(ILvEnterpriseOperatingRangeService.class);
        assertEquals("Food", ranges.getEnterpriseOperatingRangeById(1).getName());
        assertEquals(2, ranges.getOperatingRangeListByAddressTypeAndParentId("F", "1").size());
        assertEquals("Frozen food", ranges.getOperatingRangeListByAddressTypeAndSearchKey("F", "Froz").get(0).getName());
        // An empty search returns every range under F and none under G.
        assertEquals(3, ranges.getOperatingRangeListByAddressTypeAndSearchKey("F", "").size());
    }

    @Test
    void savesAnOrganisationOncePerOrgCode() throws Exception {
        ILvGovService gov = db.service(ILvGovService.class);
        long id = gov.saveGovOrgInfo(Map.of("orgCode", "O1", "orgName", "Tax office"));
        // A second save with the same orgCode updates that row and returns its id, so only one
        // organisation row exists.
        assertEquals(id, gov.saveGovOrgInfo(Map.of("orgCode", "O1", "orgName", "Tax bureau")));
        assertEquals("Tax bureau", gov.loadGovOrgEntityByOrgCode("O1").getOrgName());
        assertEquals(1, db.dao.count(LvGovOrgInfoEntity.class, null));
        // Appointments are filtered by orgCode, so O2's row is not counted.
        db.dao.runScript("INSERT INTO lv_gov_appoint_info (orgCode, appointType) VALUES ('O1', 1), ('O2', 1)");
        assertEquals(1, gov.getGovAppointEntityListByOrgCode("O1").size());
    }
}
