package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterpriseBusinessFieldsEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

/**
 * 获取业务企业字段相关服务类
 */
@ServiceContract
public interface ILvEnterpriseBusinessFieldsService {
	/**
	 * 根据条件 分页获取业务字段列表
	 * @param titleLike 根据名称模糊查询
	 * @param page
	 * @param rows 查询回来的数据条数
	 * @param sort
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterpriseBusinessFieldsEntity> getEnterpriseBusinessFieldsList(String titleLike,int page,int rows,String sort) throws Exception;
	
	//根据业务KEY 获取到这个业务相关的字段列表
	@OperationContract
	List<LvEnterpriseBusinessFieldsEntity> getEnterpriseBusinessFieldsByBusinessKey(String businessKey) throws Exception;
	
	/**
	 * Returns plain Strings for a business key, while getEnterpriseBusinessFieldsByBusinessKey
	 * above returns full entities for the same key.
	 */
	@OperationContract
	List<String> getBusinessFieldsByBusinessKey(String businessKey) throws Exception;
}
