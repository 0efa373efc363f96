/*
 * Reads address templates and builds the partner and area dictionaries from them. All reads except
 * those by id or by enterprise go through working(), which filters on one templateStatus and sorts
 * by templateOrder. Area names come from the addressArea dictionary and fall back to the area
 * code. An enterprise's template is found through the template id stored among its address
 * key-values.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterpriseAddressService;
import com.jx.service.enterprise.contract.ILvEnterpriseAddressTemplateService;
import com.jx.service.enterprise.contract.ILvEnterpriseDicDataService;
import com.jx.service.enterprise.entity.LvEnterpriseAddressTemplateEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Address templates (lv_enterprise_address_templete), reference data that no operation writes.
 * Dictionaries and lists hold the working templates only, in templateOrder.
 */
public class LvEnterpriseAddressTemplateService implements ILvEnterpriseAddressTemplateService {
    /** Dictionary type of the address area names. */
    private static final String DIC_TYPE_ADDRESS_AREA = "addressArea";

    private final EntityDao dao;
    private final ILvEnterpriseAddressService addressService;
    private final ILvEnterpriseDicDataService dicDataService;

    public LvEnterpriseAddressTemplateService(EntityDao dao, ILvEnterpriseAddressService addressService,
            ILvEnterpriseDicDataService dicDataService) {
        this.dao = dao;
        this.addressService = addressService;
        this.dicDataService = dicDataService;
    }

    @Override
    public LvEnterpriseAddressTemplateEntity getEnterpriseAddressTemplateById(long id) throws Exception {
        return dao.get(LvEnterpriseAddressTemplateEntity.class, id);
    }

    @Override
    public Map<String, String> getAddressPartnerDicData() throws Exception {
        Map<String, String> partners = new LinkedHashMap<>();
        // Several templates can share a partner code, and putIfAbsent keeps the partner name from
        // the first one in templateOrder.
        for (LvEnterpriseAddressTemplateEntity template : working(null, null)) {
            partners.putIfAbsent(template.getAddressPartnerCode(), template.getAddressPartner());
        }
        return partners;
    }

    @Override
    public Map<String, String> getAddressAreaDicDataByAddressPartnerCode(String partnerCode) throws Exception {
        Map<String, String> areas = new LinkedHashMap<>();
        for (LvEnterpriseAddressTemplateEntity template : working("addressPartnerCode", partnerCode)) {
            String area = template.getAddressArea();
            // An area with no dictionary entry is shown under its own code. For repeated areas,
            // the first template in templateOrder decides the name.
            String name = dicDataService.getDicDataValueByTypeKeyAndDataKey(DIC_TYPE_ADDRESS_AREA, area);
            areas.putIfAbsent(area, name == null ? area : name);
        }
        return areas;
    }

    @Override
    public LvEnterpriseAddressTemplateEntity getEnterpriseAddressTemplateByEnterpriseId(String enterpriseId)
            throws Exception {
        // Null when the enterprise's address values hold no template id; a non-numeric id makes
        // Long.parseLong throw NumberFormatException.
        String templateId = addressService.getEnterpriseAddressDataMapByEnterpriseId(enterpriseId)
                .get(ILvEnterpriseAddressService.COLUMN_ADDRESS_TEMPLATE_ID);
        return templateId == null ? null : getEnterpriseAddressTemplateById(Long.parseLong(templateId));
    }

    @Override
    public List<LvEnterpriseAddressTemplateEntity> getEnterpriseAddressTemplateListByAddressArea(String partnerCode)
            throws Exception {
        // Matches partnerCode against the addressArea column.
        return working("addressArea", partnerCode);
    }

    /** Working templates, where column equals value when a column is given. */
    private List<LvEnterpriseAddressTemplateEntity> working(String column, String value) throws Exception {
        // The templateStatus condition is on every call, so templates in any other status never
        // appear in these results.
        Where where = new Where().and("templateStatus = ?", Template_status_work);
        // column goes into the SQL text as given; the callers here pass only addressPartnerCode or
        // addressArea, and null adds no second condition.
        if (column != null) {
            where.and(column + " = ?", value);
        }
        return dao.list(LvEnterpriseAddressTemplateEntity.class, where.sql(), "templateOrder", where.params());
    }
}
