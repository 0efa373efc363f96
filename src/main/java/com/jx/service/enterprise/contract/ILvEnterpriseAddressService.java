/*
 * Declares the remote contract for an enterprise's address data. The gaea ServiceContract
 * annotation marks the interface, and each OperationContract method is one service call. Address
 * data is saved as a main map plus an extension map. It is read back as an entity list, a whole
 * map, or one value by key.
 */
package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterpriseAddressEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;
import java.util.Map;

/**
 * 企业地址服务接口
 */
@ServiceContract
public interface ILvEnterpriseAddressService {
	/**
	 * Key name for the address template id, kept as a constant so one spelling is shared.
	 */
	public final static String COLUMN_ADDRESS_TEMPLATE_ID = "addressTemplateId";

	/**
	 * 保存企业地址数据
	 * 
	 * @param enterpriseId
	 * @param addressData
	 * @param extData
	 * @throws Exception
	 */
	@OperationContract
	void saveEnterpriseAddressData(String enterpriseId, Map<String, String> addressData,Map<String,String> extData) throws Exception;



	/**
	 * 根据enterpriseId 获取所有的地址集合
	 * @param enterpriseId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterpriseAddressEntity> getEnterpriseAddressListByEnterpriseId(String enterpriseId) throws Exception;

	/**
	 * 根据企业编号获取企业地址数据
	 * 
	 * @param enterpriseId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	Map<String, String> getEnterpriseAddressDataMapByEnterpriseId(String enterpriseId) throws Exception;

	/**
	 * Unlike the other lookups, this takes enterpriseId as a long and returns one String for one
	 * dataKey rather than the whole map.
	 */
	@OperationContract
	String getEnterpriseAddressDataMapByEnterpriseIdAndDataKey(long enterpriseId,String dataKey) throws Exception;


}
