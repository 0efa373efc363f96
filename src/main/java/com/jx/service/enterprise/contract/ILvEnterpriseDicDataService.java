/*
 * Declares the remote contract for dictionary data grouped under a type key. Reads find an entry
 * by type key with a data key, a data value or a row id, or count the entries of one type. Writes
 * insert or update both data entries and type records.
 */
package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterpriseDicDataEntity;
import com.jx.service.enterprise.entity.LvEnterpriseDicTypeEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

/**
 * 企业字典数据维护服务
 */
@ServiceContract
public interface ILvEnterpriseDicDataService {

	/**
	 * 根据类型编号获取字典数据明细
	 * @param enterpriseDicTypeKey 类型编号
	 * @return
	 * @throws Exception
	 */
	@OperationContract
	List<LvEnterpriseDicDataEntity> getDicDataListByType(String enterpriseDicTypeKey) throws Exception;
	
	/**
	 * 根据字典类型 和字典数据 获取字典的数据value
	 * @param enterpriseDicTypeKey 字典类型key
	 * @param enterpriseDicDataKey 字典数据key
	 * @return 字典数据value
	 * @throws Exception
	 */
	@OperationContract
	String getDicDataValueByTypeKeyAndDataKey(String enterpriseDicTypeKey,String enterpriseDicDataKey) throws Exception;
	
	/**
	 * Returns the whole entity, where getDicDataValueByTypeKeyAndDataKey returns only its value.
	 */
	@OperationContract
	LvEnterpriseDicDataEntity getDicDataEntityByTypeKeyAndDataKey(String enterpriseDicTypeKey,String enterpriseDicDataKey) throws Exception;
	
	/**
	 * Reverse lookup: finds the entry within a type from its value instead of its key.
	 */
	@OperationContract
	LvEnterpriseDicDataEntity getDicDataEntityByTypeKeyAndDataValue(String enterpriseDicTypeKey,String enterpriseDicDataValue) throws Exception;
	
	/**
	 * Counts entries for one type key and returns a long, not a list.
	 */
	@OperationContract
	long getDicDataCountByTypeKey(String enterpriseDicTypeKey) throws Exception;
	
	@OperationContract
	LvEnterpriseDicDataEntity loadDicDataById(long id) throws Exception;

	/**
	 * Inserts return a long, while the matching updates return nothing.
	 */
	@OperationContract
	public long insertDicData(LvEnterpriseDicDataEntity dataEntity) throws Exception;

	@OperationContract
	public long insertDicType(LvEnterpriseDicTypeEntity typeEntity) throws Exception;

	@OperationContract
	public void updateDicData(LvEnterpriseDicDataEntity dataEntity) throws Exception;

	@OperationContract
	public void updateDicType(LvEnterpriseDicTypeEntity typeEntity) throws Exception;
}
