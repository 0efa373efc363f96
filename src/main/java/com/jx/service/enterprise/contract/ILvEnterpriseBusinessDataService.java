package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterpriseBusinessDataEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;
import java.util.Map;

/**
 * Every method here takes the enterprise id as a String, even though other services take it as a
 * long.
 */
@ServiceContract
public interface ILvEnterpriseBusinessDataService {

	/**
	 * 根据enterpriseId 查找所有业务数据
	 * @param enterpriseId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	Map<String, String> getBusinessDataMapByEnterpriseId(String enterpriseId) throws Exception;

	/**
	 * 根据enterpriseId 和 businessKey查找所有该项目下的业务数据
	 * @param enterpriseId
	 * @param businessKey
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	Map<String, String> getBusinessDataMapByEnterpriseIdAndBusinessKey(String enterpriseId, String businessKey)
			throws Exception;

	/**
	 * The narrowest lookup: enterprise, business key and data key together give one entity, while
	 * the Map methods above return every key. The second parameter is the business key, even
	 * though the method name says BusinessId.
	 */
	@OperationContract
	LvEnterpriseBusinessDataEntity getBusinessDataEntityByEnterpriseIdAndBusinessIdAndDataKey(String enterpriseId,String businessKey, String dataKey)
			throws Exception;

	/**
	 * enterpriseIds is a single String despite its plural name. Paging uses page, rows and a sort
	 * string, in the same shape as getEnterpriseBusinessFieldsList; the filter is dataKey together
	 * with dataValue.
	 */
	@OperationContract
	List<LvEnterpriseBusinessDataEntity> getPageListByBusinessIdAndDataKeyAndDateValue(String enterpriseIds,String dataKey,String dataValue,int page,int rows,String sort) throws Exception;
	
	
	/**
	 * 根据enterpriseId 和 dataKey 查找业务数据
	 * @param enterpriseId
	 * @param dataKey
	 * @return
	 */
	@OperationContract
	LvEnterpriseBusinessDataEntity getBusinessDataEntityByEnterpriseIdAndDataKey(String enterpriseId, String dataKey)throws Exception;

	/**
	 * 提交业务数据
	 * 
	 * @param enterpriseId
	 * @param businessKey
	 * @param enterpriseBusinessDataMap
	 * @throws Exception
	 */
	@OperationContract
	void submitEnterpriseBusinessData(String enterpriseId, String businessKey,
			Map<String, String> enterpriseBusinessDataMap) throws Exception;

	/**
	 * 保存业务数据
	 * 
	 * @param enterpriseId
	 * @param businessKey
	 * @param enterpriseBusinessDataMap
	 * @param extDataMap
	 * @throws Exception
	 */
	@OperationContract
	void saveEnterpriseBusinessData(String enterpriseId, String businessKey,
			Map<String, String> enterpriseBusinessDataMap,Map<String,String> extDataMap) throws Exception;





}
