/*
 * Declares the remote contract for business definitions and their configuration, found by business
 * key, id, goods ids or type. Lookups return entities, lists or a config map. The other calls
 * create, update and delete business and config records; both inserts return a long.
 */
package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterpriseBusinessConfigEntity;
import com.jx.service.enterprise.entity.LvEnterpriseBusinessEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;
import java.util.Map;

@ServiceContract
public interface ILvEnterpriseBusinessService {

	/**
	 * The two business type values. getBusinessKeyListByType takes a String, so these constants
	 * fit its argument.
	 */
	String BUSINESS_TYPE_ONE = "1";
	String BUSINESS_TYPE_TWO = "2";
	// 根据商品id 列表获取业务KEY
	@OperationContract
	List<LvEnterpriseBusinessEntity> getBusinessKeyListByGoodsIdList(List<String> goodsIds) throws Exception;

	// 获取所有业务KEY
	@Deprecated
	@OperationContract
	List<LvEnterpriseBusinessEntity> getBusinessKeyList() throws Exception;

	// 根据业务类型获取业务KEY
	@OperationContract
	List<LvEnterpriseBusinessEntity> getBusinessKeyListByType(String businessType) throws Exception;

	// 根据业务key 获取业务明细
	@OperationContract
	LvEnterpriseBusinessEntity getBusinessEntityByBusinessKey(String businessKey) throws Exception;

	// 根据业务id 获取业务明细
	@OperationContract
	LvEnterpriseBusinessEntity getBusinessEntityByBusinessId(String businessId) throws Exception;

	// 根据业务key 获取配置明细
	@OperationContract
	Map<String, String> getBusinessConfigByBusinessKey(String businessKey) throws Exception;

	// 根据业务KEY 获取配置
	@OperationContract
	List<LvEnterpriseBusinessConfigEntity> getBusinessConfigListByBusinessKey(String businessKey) throws Exception;

	/**
	 * Returns only a count, as a long, and takes no filter.
	 */
	@OperationContract
	long getCountOfBusiness() throws Exception;

	/**
	 * 获取项目列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterpriseBusinessEntity> getBusinessList() throws Exception;

	/**
	 * The whole config entity is passed in; the name points to matching by key and type.
	 */
	@OperationContract
	void updateBusinessConfigByKeyAndType(LvEnterpriseBusinessConfigEntity businessConfigEntity) throws Exception;

	@OperationContract
	void updateBusinessById(LvEnterpriseBusinessEntity businessEntity) throws Exception;

	/**
	 * Deletes here take a primitive long id, so no null id can be passed.
	 */
	@OperationContract
	void delBusinessById(long businessId) throws Exception;

	@OperationContract
	void delBusinessConfigById(long id) throws Exception;

	/**
	 * Insert returns a long for the new business, while the updates return nothing.
	 */
	@OperationContract
	long insertBusiness(LvEnterpriseBusinessEntity businessEntity) throws Exception;

	@OperationContract
	long insertBusinessConfig(LvEnterpriseBusinessConfigEntity businessConfigEntity) throws Exception;
}
