package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterprisePersonEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;
import java.util.Map;

/**
 * 公司相关人员服务管理接口
 *
 */
@ServiceContract
public interface ILvEnterprisePersonService {
	
	/**
	 * 根据公司相关人员的 id 获取公司相关人员的实体
	 * @param enterprisePersonId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	LvEnterprisePersonEntity getEnterprisePersonById(long enterprisePersonId) throws Exception;
	
	/**
	 * 根据enterpriseId 获取对应相关人员的数据列表
	 * @param enterpriseId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterprisePersonEntity> getPersonListByEnterpriseId(String enterpriseId) throws Exception;
	
	/**
	 * 保存一个Enterprise Person的实体
	 * @param enterpriseId
	 * @param enterprisePersonData
	 * @param enterpriseBusinessDataMap
	 * @throws Exception
	 */
	@OperationContract
	long saveEnterprisePersonEntity(String enterpriseId,Map<String,String> enterprisePersonData,Map<String,String> enterpriseBusinessDataMap) throws Exception;
	
	/**
	 * 根据enterpriseId和roleType 获取相关人员的角色
	 * @param enterpriseId
	 * @param roleType
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterprisePersonEntity> getPersonListByEnterpriseIdAndRoleType(Long enterpriseId, String roleType) throws Exception;

    /**
     * Looks up one person by idNum alone, with no enterprise id, unlike
     * getEnterprisePersonByNameAndEnterpriseId.
     */
    @OperationContract
    LvEnterprisePersonEntity getEnterprisePersonByIdNum(String idNum) throws Exception;

    /**
     * Keyed by the person's idNum, passed as a String.
     */
    @OperationContract
    Map<String, String> getAllValueByIdNum(String idNum) throws Exception;

    /**
     * Takes its id as a String, while getMainValueById takes a long.
     */
    @OperationContract
    Map<String, String> getAllValueById(String id) throws Exception;

    /**
     * The main-value lookups mirror the all-value ones: one is keyed by the idNum String, the
     * other by a long id.
     */
    @OperationContract
	Map<String, String> getMainValueByIdNum(String idNum) throws Exception;

    @OperationContract
	Map<String, String> getMainValueById(long id) throws Exception;


    /**
     * 根据名称和企业ID 来检索个人信息
     * @param personName
     * @param enterpriseId
     * @return
     * @throws Exception
     */
    @OperationContract
	LvEnterprisePersonEntity getEnterprisePersonByNameAndEnterpriseId(String personName, Long enterpriseId)throws Exception;
}
