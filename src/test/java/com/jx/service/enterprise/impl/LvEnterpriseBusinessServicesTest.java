/*
 * Runs the business services on a fresh in-memory database. Business definitions are ordered by
 * businessOrder, and per-business config rows are looked up by key, type or goodsId.
 * Per-enterprise business data is saved and then submitted. Business field rows are inserted by
 * SQL script and searched with paging. The two helpers build and insert definitions and configs so
 * that each test sets only the fields that matter.
 */
package com.jx.service.enterprise.impl;

import com.jx.service.enterprise.TestDb;
import com.jx.service.enterprise.contract.ILvEnterpriseBusinessDataService;
import com.jx.service.enterprise.contract.ILvEnterpriseBusinessFieldsService;
import com.jx.service.enterprise.contract.ILvEnterpriseBusinessService;
import com.jx.service.enterprise.contract.ILvEnterpriseService;
import com.jx.service.enterprise.entity.LvEnterpriseBusinessConfigEntity;
import com.jx.service.enterprise.entity.LvEnterpriseBusinessEntity;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Business definitions and configs, enterprise business data and business fields. */
class LvEnterpriseBusinessServicesTest {
    private final TestDb db = new TestDb();
    private final ILvEnterpriseBusinessService businesses = db.service(ILvEnterpriseBusinessService.class);
    private final ILvEnterpriseBusinessDataService data = db.service(ILvEnterpriseBusinessDataService.class);

    LvEnterpriseBusinessServicesTest() throws Exception {
    }

    /**
     * Inserts a business of type BUSINESS_TYPE_ONE with the given key and order and returns its
     * new id.
     */
    private long business(String key, int order) throws Exception {
        LvEnterpriseBusinessEntity business = new LvEnterpriseBusinessEntity();
        business.setBusinessKey(key);
        business.setBusinessType(ILvEnterpriseBusinessService.BUSINESS_TYPE_ONE);
        business.setBusinessOrder(order);
        return businesses.insertBusiness(business);
    }

    /**
     * Inserts one config row of the given type and value for a business key and returns its id.
     */
    private long config(String key, String type, String value) throws Exception {
        LvEnterpriseBusinessConfigEntity config = new LvEnterpriseBusinessConfigEntity();
        config.setBusinessKey(key);
        config.setConfigType(type);
        config.setConfigValue(value);
        return businesses.insertBusinessConfig(config);
    }

    @Test
    void keepsBusinessDefinitionsInBusinessOrder() throws Exception {
        long tax = business("tax", 2);
        // law has the lower order, so it comes first even though tax was inserted first.
        business("law", 1);
        assertEquals("law", businesses.getBusinessList().get(0).getBusinessKey());
        assertEquals(2, businesses.getBusinessKeyListByType("1").size());
        assertEquals(tax, businesses.getBusinessEntityByBusinessKey("tax").getBusinessId());
        LvEnterpriseBusinessEntity entity = businesses.getBusinessEntityByBusinessId(String.valueOf(tax));
        // Dropping tax's order to 0 moves it ahead of law in the key list.
        entity.setBusinessOrder(0);
        businesses.updateBusinessById(entity);
        assertEquals("tax", businesses.getBusinessKeyList().get(0).getBusinessKey());
        // After the delete by id, one business is counted and a lookup by the deleted key gives
        // null.
        businesses.delBusinessById(tax);
        assertEquals(1, businesses.getCountOfBusiness());
        assertNull(businesses.getBusinessEntityByBusinessKey("tax"));
    }

    @Test
    void keepsBusinessConfigsAndFindsBusinessesByGoodsId() throws Exception {
        business("tax", 1);
        business("law", 2);
        long price = config("tax", "price", "10");
        config("tax", "goodsId", "g1");
        config("law", "goodsId", "g2");
        LvEnterpriseBusinessConfigEntity change = new LvEnterpriseBusinessConfigEntity();
        change.setBusinessKey("tax");
        change.setConfigType("price");
        change.setConfigValue("12");
        // No id is set here: the row to change is found by businessKey and configType together.
        businesses.updateBusinessConfigByKeyAndType(change);
        // The config map is keyed by configType, with configValue as the value.
        assertEquals(Map.of("price", "12", "goodsId", "g1"), businesses.getBusinessConfigByBusinessKey("tax"));
        businesses.delBusinessConfigById(price);
        assertEquals(1, businesses.getBusinessConfigListByBusinessKey("tax").size());
        // g3 has no goodsId config and is simply skipped; g1 and g2 together match both
        // businesses, and an id that matches nothing gives an empty list.
        assertEquals("law", businesses.getBusinessKeyListByGoodsIdList(List.of("g2", "g3")).get(0).getBusinessKey());
        assertEquals(2, businesses.getBusinessKeyListByGoodsIdList(List.of("g2", "g1")).size());
        assertTrue(businesses.getBusinessKeyListByGoodsIdList(List.of("price")).isEmpty());
    }

    @Test
    void savesAndReadsEnterpriseBusinessData() throws Exception {
        business("tax", 1);
        business("law", 2);
        // lockBusinessKey in the last argument goes to the enterprise's extension values, not to
        // the business data.
        data.saveEnterpriseBusinessData("5", "tax", Map.of("rate", "3", "code", "T"), Map.of("lockBusinessKey", "tax"));
        // Submit replaces rate and keeps code from the earlier save.
        data.submitEnterpriseBusinessData("5", "tax", Map.of("rate", "4"));
        data.submitEnterpriseBusinessData("6", "law", Map.of("rate", "4"));
        assertEquals("tax", db.service(ILvEnterpriseService.class).getExtValueByEnterpriseIdAndKey("5", "lockBusinessKey"));
        assertEquals(Map.of("rate", "4", "code", "T"), data.getBusinessDataMapByEnterpriseIdAndBusinessKey("5", "tax"));
        assertEquals(Map.of("rate", "4", "code", "T"), data.getBusinessDataMapByEnterpriseId("5"));
        assertEquals("4", data.getBusinessDataEntityByEnterpriseIdAndBusinessIdAndDataKey("5", "tax", "rate").getDataValue());
        assertEquals("T", data.getBusinessDataEntityByEnterpriseIdAndDataKey("5", "code").getDataValue());
        // An empty first argument filters nothing, so the rate-4 rows of both enterprises match;
        // in the second query the order argument puts enterprise 6 first.
        assertEquals(2, data.getPageListByBusinessIdAndDataKeyAndDateValue("", "rate", "4", 1, 10, null).size());
        assertEquals(6, data.getPageListByBusinessIdAndDataKeyAndDateValue("6, 7", "rate", "4", 1, 10, "enterpriseId desc").get(0).getEnterpriseId());
        assertTrue(data.getBusinessDataMapByEnterpriseIdAndBusinessKey("5", "none").isEmpty());
        assertNull(data.getBusinessDataEntityByEnterpriseIdAndBusinessIdAndDataKey("5", "none", "rate"));
        // Reads for an unknown business key give empty or null, but a submit for one is refused
        // with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> data.submitEnterpriseBusinessData("5", "none", Map.of("rate", "1")));
    }

    @Test
    void listsBusinessFields() throws Exception {
        db.dao.runScript("INSERT INTO lv_enterprise_business_fields (businessKey, fieldKey, title) VALUES "
                + "('tax', 'rate', 'Tax rate'), ('tax', 'code', 'Tax code'), ('law', 'court', 'Court')");
        ILvEnterpriseBusinessFieldsService fields = db.service(ILvEnterpriseBusinessFieldsService.class);
        // Tax matches both tax titles; ordering by fieldKey puts code before rate, and a page size
        // of 1 keeps only code.
        assertEquals("code", fields.getEnterpriseBusinessFieldsList("Tax", 1, 1, "fieldKey").get(0).getFieldKey());
        // With no search and no order, page 1 of size 10 holds all three rows.
        assertEquals(3, fields.getEnterpriseBusinessFieldsList(null, 1, 10, null).size());
        // rate comes before code, as they were inserted.
        assertEquals(List.of("rate", "code"), fields.getBusinessFieldsByBusinessKey("tax"));
        assertEquals(1, fields.getEnterpriseBusinessFieldsByBusinessKey("law").size());
        assertTrue(fields.getBusinessFieldsByBusinessKey("none").isEmpty());
    }
}
