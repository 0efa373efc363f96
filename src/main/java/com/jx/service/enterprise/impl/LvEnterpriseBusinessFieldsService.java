/*
 * Reads business field definitions: a paged search by title, and the fields of one business key,
 * either as entities or as their fieldKey values.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterpriseBusinessFieldsService;
import com.jx.service.enterprise.entity.LvEnterpriseBusinessFieldsEntity;

import java.util.List;

/**
 * The fields of each business (lv_enterprise_business_fields), reference data that no operation
 * writes.
 */
public class LvEnterpriseBusinessFieldsService implements ILvEnterpriseBusinessFieldsService {
    private final EntityDao dao;

    public LvEnterpriseBusinessFieldsService(EntityDao dao) {
        this.dao = dao;
    }

    @Override
    public List<LvEnterpriseBusinessFieldsEntity> getEnterpriseBusinessFieldsList(String titleLike, int page, int rows,
            String sort) throws Exception {
        // The title condition is built by andLike from titleLike; page, rows and sort go straight
        // to dao.page.
        Where where = new Where().andLike("title", titleLike);
        return dao.page(LvEnterpriseBusinessFieldsEntity.class, where.sql(), sort, page, rows, where.params());
    }

    @Override
    public List<LvEnterpriseBusinessFieldsEntity> getEnterpriseBusinessFieldsByBusinessKey(String businessKey)
            throws Exception {
        return dao.list(LvEnterpriseBusinessFieldsEntity.class, "businessKey = ?", null, businessKey);
    }

    @Override
    public List<String> getBusinessFieldsByBusinessKey(String businessKey) throws Exception {
        // One key per field row, in the order of the entity list.
        return getEnterpriseBusinessFieldsByBusinessKey(businessKey).stream()
                .map(LvEnterpriseBusinessFieldsEntity::getFieldKey).toList();
    }
}
