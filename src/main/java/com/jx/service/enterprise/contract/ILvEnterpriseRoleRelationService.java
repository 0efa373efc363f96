package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterpriseRoleDataEntity;
import com.jx.service.enterprise.entity.LvEnterpriseRoleRelationEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;
import java.util.Map;

/**
 * 公司相关人员服务管理接口
 *
 */
@ServiceContract
public interface ILvEnterpriseRoleRelationService {
	
	/**
	 * 角色明细字段 指定为<约定俗成>，代码中 也是以此作为关键字条件
	 */
	final static String MAIN_MEMBER_ROLE_TYPES = "legalPerson;directorManager;secondDirectorManager;director;manager;supervisorChairman;supervisor;directorManager-S;manager-S;supervisor-S";
	/**
	 * Shareholder types are not part of MAIN_MEMBER_ROLE_TYPES. These strings serve as roleType
	 * keys, so renaming one stops it matching the values callers pass.
	 */
	final static String ROLETYPE_NATURALPARTNER = "naturalPartner";// 自然人股东
	final static String ROLETYPE_LEGALPARTNER = "legalPartner";// 公司股东
	/**
	 * Every value from legalPerson through supervisor also appears literally in
	 * MAIN_MEMBER_ROLE_TYPES; change both places together.
	 */
	final static String ROLETYPE_LEGALPERSON = "legalPerson";// 法定代表人
	final static String ROLETYPE_DIRECTOR_MANAGER = "directorManager"; // 法定董事兼经理
	final static String ROLETYPE_SECOND_DIRECTOR_MANAGER = "secondDirectorManager"; // 第二备选董事总经理
	final static String ROLETYPE_DIRECTOR = "director";// 董事
	final static String ROLETYPE_MANAGER = "manager";// 经理
	final static String ROLETYPE_SUPERVISOR_CHAIRMAN = "supervisorChairman";// 监事会主席
	final static String ROLETYPE_SUPERVISOR = "supervisor";// 监事
	// 以下为内置角色 为和服务合同之中的 成员姓名一致 所拟定
	final static String ROLETYPE_DIRECTORMANAGER_S = "directorManager-S";
	/**
	 * The -S suffix is part of the value and appears the same way in MAIN_MEMBER_ROLE_TYPES.
	 */
	final static String ROLETYPE_MANAGER_S = "manager-S";
	final static String ROLETYPE_SUPERVISOR_S = "supervisor-S";

	/**
	 * finance and contacts are outside MAIN_MEMBER_ROLE_TYPES.
	 */
	final static String ROLETYPE_FINANCE = "finance";//财务联系人
	final static String ROLETYPE_CONTACTS = "contacts";//联系人

	/**
	 * 默认数字证书--UKEY
	 */
	final static String ROLETYPE_UKEY1 = "ukey1";//正常联系人的数字证书
	final static String ROLETYPE_UKEY2 = "ukey2";//备用联系人的数字证书

	/**
	 * orderPerson, checkNamePerson and otherRoleType are also outside MAIN_MEMBER_ROLE_TYPES.
	 */
	final static String ROLETYPE_ORDERPERSON = "orderPerson";//下单人
	final static String ROLETYPE_CHECKNAME_PERSON = "checkNamePerson";//验资人
	/**
	 * The value is otherRoleType, not "other".
	 */
	final static String ROLETYPE_OTHER = "otherRoleType";// 其他

	
	/**
	 * 根据角色关联对象 relation  的 id 获取角色关联的实体
	 * @param enterpriseRoleRelationId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	LvEnterpriseRoleRelationEntity loadEnterpriseRoleRelationEntityById(long enterpriseRoleRelationId) throws Exception;
	
	/**
	 * 根据公司编号、角色名单 以及角色类型 获取对应的关联信息实体 
	 * @param enterpriseId 公司编号
	 * @param roleId 角色名单
	 * @param roleType 角色类型
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	LvEnterpriseRoleRelationEntity loadEnterpriseRoleRelationEntityByEnterpriseIdAndRoleIdAndRoleType(long enterpriseId,long roleId,String roleType) throws Exception;
	
	/**
	 * 根据enterpriseIdAndtype 获取所有的role_relation对象
	 * @param enterpriseId
	 * @param type
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterpriseRoleRelationEntity> getRoleRelationListByEnterpriseIdAndRoleType(long enterpriseId,String type) throws Exception;
	
	/**
	 * 根据enterpriseId 以及 roleType 获取当前公司中的担任当前角色的人员数目
	 * @param enterpriseId
	 * @param type
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	long getRoleRelationCountByEnterpriseIdAndRoleType(long enterpriseId, String type)throws Exception;



	/**
	 * Varargs form of the single-type count; calling it with no types passes an empty array.
	 * MAIN_MEMBER_ROLE_TYPES is one semicolon-joined string: passing it as is gives one element,
	 * so split it on ';' first.
	 */
	@OperationContract
	long getRoleRelationCountByEnterpriseIdAndRoleTypes(long enterpriseId,String... types)throws Exception;


	/**
	 * Returns every role relation of the enterprise, with no roleType filter.
	 */
	@OperationContract
	List<LvEnterpriseRoleRelationEntity> getRoleRelationListByEnterpriseId(long enterpriseId) throws Exception;
	
	/**
	 * Returns a list because one roleId can hold several role types in the same enterprise;
	 * loading a single relation needs the roleType as well.
	 */
	@OperationContract
	List<LvEnterpriseRoleRelationEntity> getRoleRelationListByEnterpriseIdAndRoleId(long enterpriseId,long roleId) throws Exception;
	
	/**
	 * 获取角色相关关联数据的所有数据
	 * @param roleRelationId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterpriseRoleDataEntity> getRoleDataListByRoleRelationId(long roleRelationId)throws Exception;
	
	/**
	 * 获取角色关联明细中具体哪一个属性
	 * @param roleRelationId
	 * @param dataKey
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	String getRoleDataValueByRoleRelationIdAndDataKey(long roleRelationId,String dataKey) throws Exception;
	
	/**
	 * 根据公司编号 以及角色类型 获取对应的角色详细信息集合
	 * @param enterpriseId 公司编号
	 * @param roleType 角色类型
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterpriseRoleDataEntity> getRoleDataListByEnterpriseIdAndRoleType(long enterpriseId,String roleType) throws Exception;
	
	/**
	 * 根据公司编号 以角色类型 以及 id 获取对应的角色详情信息
	 * @param enterpriseId
	 * @param roleType
	 * @param id
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	Map<String,String> getRoleDataByEnterpriseIdAndRoleTypeAndRoleId(long enterpriseId,String roleType,long id) throws Exception;
	
	/**
	 * 维护一个公司与角色的对应关系实体
	 * @param enterpriseId
	 * @param roleType
	 * @param roleId
	 * @param mainDataMap
	 * @param extDataMap
	 * @throws Exception
	 */
	@OperationContract
	void saveRoleRelationEntity(long enterpriseId,String roleType,long roleId,Map<String, String> mainDataMap, Map<String, String> extDataMap) throws Exception;

	/**
	 * 维护一个公司与角色的对应关系实体
	 * @param enterpriseId
	 * @param roleType
	 * @param roleIds
	 * @param mainDataMap
	 * @param extDataMap
	 * @throws Exception
	 */
	@OperationContract
	void saveRoleRelationEntity(long enterpriseId,String roleType,List<Long> roleIds,Map<String, String> mainDataMap, Map<String, String> extDataMap) throws Exception;

	/**
	 * 方法描述：根据角色关系ID删除角色关系
	 * @param enterpriseRoleRelationId 角色关系ID
	 * @param extDataMap 扩展字段
	 * @throws Exception
	 */
	@OperationContract
	void delEnterpriseRoleRelationEntityById(long enterpriseRoleRelationId,Map<String, String> extDataMap)throws Exception;

}
