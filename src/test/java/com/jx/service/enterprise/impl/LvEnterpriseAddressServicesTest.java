/*
 * Runs three services on a fresh in-memory database. Address data is saved per enterprise as
 * key/value pairs. Dictionary types and entries are looked up by key or by value. Address
 * templates are read from rows inserted by SQL script, and an enterprise's saved template id links
 * it to one of them.
 */
package com.jx.service.enterprise.impl;

import com.jx.service.enterprise.TestDb;
import com.jx.service.enterprise.contract.ILvEnterpriseAddressService;
import com.jx.service.enterprise.contract.ILvEnterpriseAddressTemplateService;
import com.jx.service.enterprise.contract.ILvEnterpriseDicDataService;
import com.jx.service.enterprise.contract.ILvEnterpriseService;
import com.jx.service.enterprise.entity.LvEnterpriseDicDataEntity;
import com.jx.service.enterprise.entity.LvEnterpriseDicTypeEntity;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/** Addresses, the dictionary and address templates. */
class LvEnterpriseAddressServicesTest {
    /**
     * A new database for each test instance, so rows and ids start empty in every test.
     */
    private final TestDb db = new TestDb();
    private final ILvEnterpriseAddressService addresses = db.service(ILvEnterpriseAddressService.class);
    private final ILvEnterpriseDicDataService dictionary = db.service(ILvEnterpriseDicDataService.class);
    private final ILvEnterpriseAddressTemplateService templates = db.service(ILvEnterpriseAddressTemplateService.class);

    LvEnterpriseAddressServicesTest() throws Exception {
    }

    @Test
    void savesAndReadsAnEnterprisesAddressData() throws Exception {
        // The third argument goes to the enterprise's extension values, as the last assertion
        // shows.
        addresses.saveEnterpriseAddressData("5", Map.of("street", "Main St", "addressTemplateId", "1"), Map.of("addressType", "1"));
        // A second save updates only the keys it is given: street becomes High St, while
        // addressTemplateId keeps the value from the first save.
        addresses.saveEnterpriseAddressData("5", Map.of("street", "High St"), null);
        assertEquals(2, addresses.getEnterpriseAddressListByEnterpriseId("5").size());
        assertEquals(Map.of("street", "High St", "addressTemplateId", "1"), addresses.getEnterpriseAddressDataMapByEnterpriseId("5"));
        assertEquals("High St", addresses.getEnterpriseAddressDataMapByEnterpriseIdAndDataKey(5, "street"));
        assertEquals("1", db.service(ILvEnterpriseService.class).getExtValueByEnterpriseIdAndKey("5", "addressType"));
    }

    @Test
    void keepsAndLooksUpTheDictionary() throws Exception {
        LvEnterpriseDicTypeEntity type = new LvEnterpriseDicTypeEntity();
        type.setTypeKey("addressArea");
        // insertDicType stores the new id in the same object; updateDicType then changes that row,
        // and the final lookup by type.getTypeId() depends on that id.
        dictionary.insertDicType(type);
        type.setTypeName("Areas");
        dictionary.updateDicType(type);
        LvEnterpriseDicDataEntity data = new LvEnterpriseDicDataEntity();
        data.setTypeKey("addressArea");
        data.setDataKey("A1");
        long id = dictionary.insertDicData(data);
        data.setDataValue("North");
        // Updated through the same object, so insertDicData must also have set its id.
        dictionary.updateDicData(data);
        assertEquals("North", dictionary.loadDicDataById(id).getDataValue());
        assertEquals("North", dictionary.getDicDataValueByTypeKeyAndDataKey("addressArea", "A1"));
        assertEquals(id, dictionary.getDicDataEntityByTypeKeyAndDataKey("addressArea", "A1").getDataId());
        assertEquals("A1", dictionary.getDicDataEntityByTypeKeyAndDataValue("addressArea", "North").getDataKey());
        assertEquals(1, dictionary.getDicDataListByType("addressArea").size());
        assertEquals(1, dictionary.getDicDataCountByTypeKey("addressArea"));
        // A data key with no entry gives null.
        assertNull(dictionary.getDicDataValueByTypeKeyAndDataKey("addressArea", "A2"));
        assertEquals("Areas", db.dao.get(LvEnterpriseDicTypeEntity.class, type.getTypeId()).getTypeName());
    }

    @Test
    void servesWorkingAddressTemplates() throws Exception {
        // Three templates: P1 has areas A1 (order 2) and A2 (order 1), both with status 1, and P2
        // has A1 with status 2. Only A1 gets a dictionary name.
        db.dao.runScript("INSERT INTO lv_enterprise_address_templete (id, addressPartnerCode, addressPartner, addressArea, templateStatus, templateOrder) VALUES "
                + "(1, 'P1', 'Partner one', 'A1', 1, 2), (2, 'P1', 'Partner one', 'A2', 1, 1), (3, 'P2', 'Partner two', 'A1', 2, 0);"
                + "INSERT INTO lv_enterprise_dic_data (typeKey, dataKey, dataValue) VALUES ('addressArea', 'A1', 'North')");
        assertEquals("A1", templates.getEnterpriseAddressTemplateById(1).getAddressArea());
        // P2 is missing because its only template has status 2, and the lookup by area A1 likewise
        // finds just template 1.
        assertEquals(Map.of("P1", "Partner one"), templates.getAddressPartnerDicData());
        // Areas come back in templateOrder, A2 before A1, and an area without a dictionary entry
        // maps to its own code.
        assertEquals(List.of("A2", "A1"), List.copyOf(templates.getAddressAreaDicDataByAddressPartnerCode("P1").keySet()));
        assertEquals(Map.of("A1", "North", "A2", "A2"), templates.getAddressAreaDicDataByAddressPartnerCode("P1"));
        assertEquals(1, templates.getEnterpriseAddressTemplateListByAddressArea("A1").size());
        // Saving the template id column as address data ties enterprise 5 to template 2;
        // enterprise 6 saved nothing, so its lookup gives null.
        addresses.saveEnterpriseAddressData("5", Map.of(ILvEnterpriseAddressService.COLUMN_ADDRESS_TEMPLATE_ID, "2"), null);
        assertEquals(2, templates.getEnterpriseAddressTemplateByEnterpriseId("5").getId());
        assertNull(templates.getEnterpriseAddressTemplateByEnterpriseId("6"));
    }
}
