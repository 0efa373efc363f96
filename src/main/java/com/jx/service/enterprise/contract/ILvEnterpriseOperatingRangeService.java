/*
 * Declares the remote contract for operating range entries. One call loads an entry by long id;
 * the others list entries under a pUniteCode, either by parentId or by searchKey.
 */
package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterpriseOperatingRangeEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

/**
 * 企业经营范围服务接口
 */
@ServiceContract
public interface ILvEnterpriseOperatingRangeService {
	
	/**
	 * 根据经营范围对象的 id 获取经营范围的实体
	 * @param enterpriseOperatingRangeId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	LvEnterpriseOperatingRangeEntity getEnterpriseOperatingRangeById(long enterpriseOperatingRangeId) throws Exception;
	
	/**
	 * Filters by pUniteCode and a parentId, both Strings, where the id lookup above takes a long.
	 */
	@OperationContract
	List<LvEnterpriseOperatingRangeEntity> getOperatingRangeListByAddressTypeAndParentId(String pUniteCode,String parentId) throws Exception;
	

	/**
	 * 根据行业代码来查询所有的行业区域业务集合
	 * @param pUniteCode
	 * @param searchKey
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterpriseOperatingRangeEntity> getOperatingRangeListByAddressTypeAndSearchKey(String pUniteCode, String searchKey) throws Exception;

}
