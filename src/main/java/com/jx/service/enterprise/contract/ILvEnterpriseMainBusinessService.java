/*
 * Declares the remote contract for main business entries, each found by a code and grouped under a
 * parent unite code, passed as firstIndustry. An entry is created from separate fields and returns
 * a long. It can then be loaded or deleted by code, or updated as a whole entity. Lists come from
 * the parent code with a search key or scope filter, from relation text, or as a default list. One
 * more call stores an industry relation entity.
 */
package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterpriseIndustryRelationEntity;
import com.jx.service.enterprise.entity.LvEnterpriseMainBusinessEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

/**
 * 企业营业执照经营范围服务接口
 */
@ServiceContract
public interface ILvEnterpriseMainBusinessService {
	/**
     * 根据行业代码，操作码，名称、经营范围来新增一个主营业务
	 * @param pUniteCode
	 * @param code
	 * @param name
	 * @param scope
	 * @param remark
	 * @return
	 * @throws Exception
	 */
	@OperationContract
    long saveMainBusiness(String pUniteCode, String code, String name, String scope, String remark) throws Exception;

    /**
     * 根据主体的code 删除基础主体
     * @param code
     * @throws Exception
     */
    @OperationContract
    void delMainBusinessByCode(String code) throws Exception;

    /**
	 * 根据主营业务对象的 code 获取主营业务的实体
	 * @param code
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	LvEnterpriseMainBusinessEntity loadByCode(String code) throws Exception;



	/**
	 * Takes the whole entity, unlike saveMainBusiness, which builds an entry from separate
	 * strings.
	 */
	@OperationContract
	void updateMainBusiness(LvEnterpriseMainBusinessEntity mainBusiness) throws Exception;




	/**
	 * 根据第一行业代码获取所有的模板数据集合
	 *
	 * @param firstIndustry
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterpriseMainBusinessEntity> getMainBusinessListByPUniteCode(String firstIndustry) throws Exception;

	/**
	 * Narrows the firstIndustry list by searchKey. The next variant adds a scope filter, and the
	 * one after returns only scope strings.
	 */
	@OperationContract
	List<LvEnterpriseMainBusinessEntity> getMainBusinessListByPUniteCodeAndSearchKey(String firstIndustry,String searchKey) throws Exception;

	@OperationContract
	List<LvEnterpriseMainBusinessEntity> getMainBusinessListByPUniteCodeAndLikeCodeNameAndLikeScope(String firstIndustry,String searchKey,String scope) throws Exception;

	@OperationContract
	List<String> getScopeListByPUniteCodeAndSearchKey(String firstIndustry,String searchKey) throws Exception;

	/**
	 * Searches by relation text. This and getDefaultMainBusinessList both take an int defaultSize.
	 */
	@OperationContract
	List<LvEnterpriseMainBusinessEntity> getMainBusinessListByRelationText(String relationText,int defaultSize) throws Exception;

	@OperationContract
	List<LvEnterpriseMainBusinessEntity> getDefaultMainBusinessList(int defaultSize) throws Exception;





	/**
	 * Stores an industry relation entity and returns a long.
	 */
	@OperationContract
	public long saveIndustryRelationEntity(LvEnterpriseIndustryRelationEntity lvEnterpriseIndustryRelationEntity)throws Exception;



}
