package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterpriseAddressTemplateEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;
import java.util.Map;

/**
 * 企业地址模版服务接口
 */
@ServiceContract
public interface ILvEnterpriseAddressTemplateService {
	/**
	 * 模版状态 全部（不区分数据状态）
	 */
	int Template_status_all = 0;

	/**
	 * 模版状态 在数据库中的正常状态
	 */
	int Template_status_work = 1;

	/**
	 * 模版状态 在数据库中的不正常状态
	 */
	int Template_status_not_work = 2;

	/**
	 * 根据id 查询出具体的地址模板
	 * 
	 * @param id
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	LvEnterpriseAddressTemplateEntity getEnterpriseAddressTemplateById(long id) throws Exception;

	/**
	 * 获取合作运营件返回前台的字典数据(code,value)
	 * 
	 * @return
	 */
	@OperationContract
	Map<String, String> getAddressPartnerDicData() throws Exception;

	/**
	 * 根据地址模板查询对应的 区字典数据(code,value)
	 * 
	 * @param partnerCode
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	Map<String, String> getAddressAreaDicDataByAddressPartnerCode(String partnerCode) throws Exception;

	/**
	 * 根据 enterpriseId 获取对应的企业地址模板
	 * 
	 * @param enterpriseId
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	LvEnterpriseAddressTemplateEntity getEnterpriseAddressTemplateByEnterpriseId(String enterpriseId) throws Exception;

	/**
	 * 根据区域code 获取当前区域下面的所有地址描述
	 * 
	 * @param partnerCode
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterpriseAddressTemplateEntity> getEnterpriseAddressTemplateListByAddressArea(String partnerCode)
			throws Exception;
}
