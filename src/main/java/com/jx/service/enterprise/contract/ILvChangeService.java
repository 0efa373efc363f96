package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvChangeMainEntity;
import com.jx.service.enterprise.entity.LvEnterprisePersonEntity;
import com.jx.service.enterprise.entity.LvEnterpriseRoleRelationEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;
import java.util.Map;

/**
 * 企业变更服务接口
 */
@ServiceContract
public interface ILvChangeService {

	/**
	 * 根据企业变更流程实例id 获取变更主表信息
	 * 
	 * @param procInstId
	 *            企业变更流程实例id
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	public List<LvChangeMainEntity> getChangeMainListByProcInstId(long procInstId) throws Exception;

	/**
	 * 保存 变更过程中的流程实例数据
	 * 
	 * @param procInstId
	 * @param changeItem
	 * @param fieldName
	 * @param changeValue
	 * @param extData
	 * @throws Exception
	 */
	@OperationContract
	void saveChangeMain(String procInstId, String changeItem, String fieldName, String changeValue,Map<String, String>  extData) throws Exception;

	/**
	 * 根据变更的流程编号，找到变更了那些字段
	 * 
	 * @param procInstId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<String> getChangeMainFieldListByProcInstId(long procInstId) throws Exception;

	/**
	 * 
	 * @param procInstId
	 * @param changeItem
	 * @param fieldName
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	LvChangeMainEntity getChangedByProcInstIdAndChangeItemAndFieldName(String procInstId, String changeItem, String fieldName) throws Exception;

	/**
	 * baseMain 保存企业数据 如果存在之间更新，如果没有存在，新增
	 * 
	 * @param procInstId
	 * @param changeItem
	 * @throws Exception
	 */
	@OperationContract
	public void writeBackMain(String procInstId, String changeItem) throws Exception;

	/**
	 * 获取变更中的字段信息
	 * @param procInstId
	 * @param changeItem
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	public List<LvChangeMainEntity> getCurrentChanges(long procInstId,String changeItem) throws Exception;


	/**
	 * 获取变更流程中 对应authCode 的变更数据Map
	 * @param procInstId
	 * @param enterpriseId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	public Map<String,String> getChangedEnterpriseAddressDataMapByProcInstId(long procInstId,long enterpriseId) throws Exception;


	/**
	 * 根据企业ID 以及当前流程的proceID,获取当前变更的数据
	 * @param procInstId
	 * @param enterpriseId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	Map<String, String> getChangedMainValueByProcInstId(long procInstId,long enterpriseId) throws Exception;

	/**
	 * 根据企业ID 以及当前流程的proceID,获取当前变更的数据
	 * @param procInstId
	 * @param enterpriseId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	Map<String, String> getChangedExtValueByProcInstId(long procInstId,long enterpriseId) throws Exception;

	/**
	 * 根据企业ID 以及当前流程的proceID,获取当前变更的数据
	 * @param procInstId
	 * @param enterpriseId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	public Map<String, String> getChangedAllValueByEnterpriseId(long procInstId,long enterpriseId) throws Exception ;

	/**
	 * 获取当前流程变更过的角色信息
	 * @param procInstId
	 * @param enterpriseId
	 * @param roleType
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	public List<LvEnterpriseRoleRelationEntity> getChangedRoleRelationListByProcInstIdAndRoleType(long procInstId,long enterpriseId,String roleType) throws Exception;

	/**
	 * 获取当前流程变更过的信息
	 * @param procInstId
	 * @param roleId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	public LvEnterprisePersonEntity getChangedEnterprisePersonById(long procInstId,long roleId) throws Exception;



	/**
	 * 获取当前流程删除的Roles
	 * @param procInstId
	 * @param roleType
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	public List<LvEnterpriseRoleRelationEntity> getDeletedRoleRelationListByProcInstIdAndRoleType(long procInstId,String roleType) throws Exception ;

	/**
	 * 获取authCode 对应的所有的变更集合
	 * @param procInstId
	 * @param authCode
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	public List<LvChangeMainEntity> getChangedByProcInstIdAndItmeId(String procInstId,String authCode) throws Exception ;



	/**
	 * Takes the same two long ids as getChangedEnterpriseAddressDataMapByProcInstId and also
	 * returns a String map, so callers choose between them by name alone. The process instance id
	 * is a long here but a String in saveChangeMain,
	 * getChangedByProcInstIdAndChangeItemAndFieldName and writeBackMain, so callers must convert
	 * between the two forms.
	 */
	@OperationContract
	public Map<String,String> getChangedEnterpriseAddressn(long procInstId,long enterpriseId) throws Exception ;

	/**
     * 变更删除的各个角色的信息
     * @param procInstId
     * @param dataMap
     * @return
     * @throws Exception
     */
    @OperationContract
    public long changeDelRoleRelationEntity(long procInstId,Map<String,String> dataMap) throws Exception;



	/**
     * 变更回写到基础数据
     * @param procInstId
     * @param dataMap
     * @return
     * @throws Exception
     */
    @OperationContract
    public long changeWriteBackRoleRelationEntity(long procInstId,Map<String,String> dataMap) throws Exception;





	/**
	 * Keyed only by enterprise id, with no process instance id, so the result cannot be narrowed
	 * to one change process.
	 */
	@OperationContract
	public List<LvEnterpriseRoleRelationEntity> getAddedRoleRelationListByEnterpriseId(long enterpriseId) throws Exception;

	/**
	 * Unlike getDeletedRoleRelationListByProcInstIdAndRoleType, this takes neither a process id
	 * nor a role type; it covers the whole enterprise.
	 */
	@OperationContract
	public List<LvEnterpriseRoleRelationEntity> getDeletedRoleRelationListByEnterpriseId(long enterpriseId) throws Exception;





	
		/**
     * 变更删除恢复的各个角色的信息
     * @param procInstId
     * @param dataMap
     * @return
     * @throws Exception
     */
    @OperationContract
    public long changeResumeRoleRelationEntity(long procInstId,Map<String,String> dataMap) throws Exception;



	/**
	 * Unlike the delete, write-back and resume calls, which carry everything in one dataMap, this
	 * takes the role type, the person id and an int index as separate arguments. The data is split
	 * into main and ext maps, as in saveRoleRelationEntity.
	 */
	@OperationContract
	public long changeAddRoleRelationEntity(long procInstId,String roleType,long rolePerson, int index,Map<String,String> mainDataMap,Map<String,String> extDataMap) throws Exception;
}
