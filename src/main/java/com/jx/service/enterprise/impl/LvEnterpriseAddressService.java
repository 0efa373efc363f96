/*
 * Stores and reads an enterprise's address as key-value rows. Saving upserts the address pairs
 * keyed by enterpriseId, then hands ext data to the enterprise service. Reads turn the rows into a
 * map, and the single-key lookup reads from that map.
 */
package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvEnterpriseAddressService;
import com.jx.service.enterprise.entity.LvEnterpriseAddressEntity;

import java.util.List;
import java.util.Map;

/**
 * Key-value address rows of an enterprise (lv_enterprise_address).
 */
public class LvEnterpriseAddressService implements ILvEnterpriseAddressService {
    private final EntityDao dao;
    private final LvEnterpriseService enterpriseService;

    public LvEnterpriseAddressService(EntityDao dao, LvEnterpriseService enterpriseService) {
        this.dao = dao;
        this.enterpriseService = enterpriseService;
    }

    @Override
    public void saveEnterpriseAddressData(String enterpriseId, Map<String, String> addressData,
            Map<String, String> extData) throws Exception {
        // Parsing then turning back into a string normalises the key ("007" becomes "7"), and
        // non-numeric input throws NumberFormatException before any write.
        long id = Long.parseLong(enterpriseId);
        KeyValueRows.upsert(dao, LvEnterpriseAddressEntity.class, Map.of("enterpriseId", String.valueOf(id)),
                addressData);
        enterpriseService.saveExtValues(id, extData);
    }

    @Override
    public List<LvEnterpriseAddressEntity> getEnterpriseAddressListByEnterpriseId(String enterpriseId)
            throws Exception {
        return dao.list(LvEnterpriseAddressEntity.class, "enterpriseId = ?", null, Long.parseLong(enterpriseId));
    }

    @Override
    public Map<String, String> getEnterpriseAddressDataMapByEnterpriseId(String enterpriseId) throws Exception {
        return KeyValueRows.values(dao, getEnterpriseAddressListByEnterpriseId(enterpriseId));
    }

    @Override
    public String getEnterpriseAddressDataMapByEnterpriseIdAndDataKey(long enterpriseId, String dataKey)
            throws Exception {
        // Null when the enterprise has no address value under dataKey.
        return getEnterpriseAddressDataMapByEnterpriseId(String.valueOf(enterpriseId)).get(dataKey);
    }
}
