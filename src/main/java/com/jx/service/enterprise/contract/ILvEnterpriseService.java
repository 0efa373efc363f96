package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterpriseEntity;
import com.jx.service.enterprise.entity.LvEnterpriseExtEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;
import java.util.Map;

/**
 * Remote contract for enterprise data, which is split into one main row (LvEnterpriseEntity) and
 * key-value extension rows (LvEnterpriseExtEntity). getEnterpriseById and delEnterpriseEntity take
 * enterpriseId as a long, and the two create methods return it as a long. Every other lookup takes
 * it as a String, so callers convert between the two forms of the same id. MAIN_KEY_ENTERPRISEID
 * names the main-table field for the id and equals the enterpriseId column of LvEnterpriseEntity,
 * so the two must change together. The status constants give serviceStatus and
 * enterpriseInfoStatus the values 1 to 3 each. Neither set defines 0, which is what an unset int
 * field holds. All fields here are compile-time constants, which Java inlines into client code, so
 * changing a value means rebuilding the callers as well as the service.
 */
@ServiceContract
public interface ILvEnterpriseService {
    /**
     * 企业信息-企业经营状态-联合系统默认业务KEY：锁定企业业务状态
     */
    public static final String EXT_KEY_LOCKBUSINESSKEY="lockBusinessKey";
    /**
     * 企业信息-营业执照副本号码
     */
    public static final String EXT_KEY_BUSINESSLICENSE1="businessLicense2";
    /**
     * 企业信息-主数据表中和企业ID对应的字段名：企业ID
     */
    public static final String MAIN_KEY_ENTERPRISEID="enterpriseId";
    /**
     * 企业信息主数据和扩展字段对于地址详细（段）的值：地址详细（段）
     */
    public static final String EXT_KEY_ADDRESSTYPE="addressType";

    /**
     * 企业信息主数据和扩展字段对于地址详细（段）的值：地址详细（段）,值:1
     */
    public static final String MAIN_KEY_ADDRESSTYPE_ONE="1";

    /**
     * 企业信息主数据和扩展字段对于地址详细（段）的值：地址详细（段）,值:2
     */
    public static final String MAIN_KEY_ADDRESSTYPE_TWO="2";
    /**
     * 服务状态:1 待服务
     */
    public static final int SERVICE_STATUS_UNWORK = 1;
    /**
     * 服务状态:2 服务中
     */
    public static final int SERVICE_STATUS_WORKING = 2;
    /**
     * 服务状态:3 已服务
     */
    public static final int SERVICE_STATUS_WORKED = 3;
	/**
	 * 企业信息数据状态:1 草稿
	 */
	public static final int INFO_STATUS_DRAFT = 1;
	/**
	 * 企业信息数据状态:2 业务流程中
	 */
	public static final int INFO_STATUS_WORK = 2;
	/**
	 * 企业信息数据状态:3 删除
	 */
	public static final int INFO_STATUS_DELETE = 3;
    /**
     * 通过enterpriseId获取对应的企业主信息表实体Entity
     * @param enterpriseId
     * @return
     * @throws Exception
     */
	@OperationContract
    LvEnterpriseEntity getEnterpriseById(long enterpriseId) throws Exception;
    /**
     * 通过enterpriseId获取对应的企业扩展表list集合
     * @param enterpriseId
     * @return
     * @throws Exception
     */
	@OperationContract
    List<LvEnterpriseExtEntity> getExtListByEnterpriseId(String enterpriseId) throws Exception;
    /**
     * 通过企业enterpriseId获取主数据及扩展数据，并用map://DataKey:DataValue的组织结构返回
     * @param enterpriseId
     * @return
     * @throws Exception
     */
	@OperationContract
    Map<String, String> getAllValueByEnterpriseId(String enterpriseId) throws Exception;
    /**
     * 通过enterpriseId获取对应的企业主信息数据MAP返回
     * @param enterpriseId
     * @return
     * @throws Exception
     */
	@OperationContract
    Map<String, String> getMainValueByEnterpriseId(String enterpriseId) throws Exception;
    /**
     * 通过enterpriseId获取对应的扩展信息数据集合MAP{EXT_KEY:EXT_VALUE}
     * @param enterpriseId
     * @return
     * @throws Exception
     */
	@OperationContract
    Map<String, String> getExtValueByEnterpriseId(String enterpriseId) throws Exception;
    /**
     * 通过enterpriseId和DataKey获取主数据的对应字段属性
     * @param enterpriseId
     * @param dataKey
     * @return
     * @throws Exception
     */
	@OperationContract
    String getMainValueByEnterpriseIdAndKey(String enterpriseId,String dataKey) throws Exception;
    /**
     * 通过enterpriseId和DataKey获取扩展数据的对应字段属性
     * @param enterpriseId
     * @param dataKey
     * @return
     * @throws Exception
     */
	@OperationContract
    String getExtValueByEnterpriseIdAndKey(String enterpriseId,String dataKey) throws Exception;
    /**
     * 通过enterpriseId和DataKey获取对应的属性
     * @param enterpriseId
     * @param dataKey
     * @return
     * @throws Exception
     */
	@OperationContract
    String getValueByEnterpriseIdAndKey(String enterpriseId,String dataKey) throws Exception;
    /**
     * 创建企业：保存主数据和扩展数据的实体集合-主数据实体和扩展数据实体集合
     * @param mainValues
     * @param extValues
     * @return
     * @throws Exception
     */
	@OperationContract
    long saveEnterpriseAllEntity(Map<String, String> mainValues, Map<String, String> extValues) throws Exception;
    /**
     * 删除企业对应的企业信息【主数据、扩展数据、业务域数据】
     * @param enterpriseId
     * @throws Exception
     */
	@OperationContract
    void delEnterpriseEntity(long enterpriseId) throws Exception;
    /**
     * 根据角色对应的框架类别和区域id查出对应区域的企业信息集合
     * @param roleType
     * @param rolePath
     * @return
     * @throws Exception
     */
	@OperationContract
    List<LvEnterpriseEntity> getEnterpriseListByRoleTypeAndRoleIdWork(String roleType, String rolePath) throws Exception;
    /**
     * 更改企业及其对应的扩展数据
     * @param entity
     * @param extValues  null或者isEmpty都表示不更新扩展数据；
     * @throws Exception
     */
	@OperationContract
    void updateEnterpriseEntity(LvEnterpriseEntity entity, Map<String, String> extValues) throws Exception;
    /**
     * 增加企业【企业主数据实体、扩展数据】
     * @param entity
     * @param extValues  null或者isEmpty不处理；至少包含一个扩展字段{businessLicense:A}
     * @throws Exception
     */
	@OperationContract
    long addEnterpriseEntity(LvEnterpriseEntity entity, Map<String, String> extValues) throws Exception;
    /**
     * 根据条件查询相关的字符串数据
     * @param dataKey
     * @param dataValue_like
     * @return
     * @throws Exception
     */
	@OperationContract
    List<String> getMainValueListByLikeName(String dataKey,  String dataValue_like) throws Exception;
    /**
     * 分页查询企业列表
     * @throws Exception
     */
    @OperationContract
    List<LvEnterpriseEntity> getPageListByDataKeyAndDateValue(String dataKey,String dataValue,int pageIndex,int pageSize,String sortField) throws Exception;
    /**
     * 查询企业数量
     * @throws Exception
     */
    @OperationContract
    long getCountByDataKeyAndDateValue(String dataKey,String dataValue) throws Exception;


}
