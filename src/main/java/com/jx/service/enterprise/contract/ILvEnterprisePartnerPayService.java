package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvEnterprisePartnerPayEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;
import java.util.Map;

/**
 * 企业股份的服务管理
 *
 */
@ServiceContract
public interface ILvEnterprisePartnerPayService {
    /**
     * 新增一个企业股份的数据
     * @param enterprisePartnerPayEntity
     * @return
     * @throws Exception
     */
    @OperationContract
    public long insertPartnerPayEntity(LvEnterprisePartnerPayEntity enterprisePartnerPayEntity) throws Exception;

    /**
     * 更新一个企业股份的数据
     * @param enterprisePartnerPayEntity
     * @throws Exception
     */
    @OperationContract
    public void updatePartnerPayEntity(LvEnterprisePartnerPayEntity enterprisePartnerPayEntity) throws Exception;

    /**
     * 删除一个股份状态的数据
     * @param enterprisePartnerPayId
     * @throws Exception
     */
    @OperationContract
    public void delPartnerPayEntity(long enterprisePartnerPayId) throws Exception;

    /**
     * 根据股东 的ID获取他的股权比例细节
     * @param partnerId
     * @return
     * @throws Exception
     */
    @OperationContract
    @Deprecated
    public List<LvEnterprisePartnerPayEntity> getPartnerPayEntityListByRoleId(long partnerId) throws Exception;

    /**
     * 根据企业的ID与角色 进行股权的维护
     * @param partnerId
     * @param relationData
     * @param enterprisePartnerPayList
     * @throws Exception
     */
    @OperationContract
    @Deprecated
    public void savePartnerPayList(long partnerId,String relationData,List<Map> enterprisePartnerPayList) throws Exception;


    /**
     * Overload of the deprecated savePartnerPayList with enterpriseId added first. A call with
     * (long, long, String, List) binds here, while (long, String, List) binds to the deprecated
     * method. List<Map> is a raw type, so the entry types are not checked.
     */
    @OperationContract
    void savePartnerPayList(long enterpriseId,long partnerId, String relationData, List<Map> enterprisePartnerPayList) throws Exception;

    /**
     * 根据ID查询对应股东的股权结构列表
     * @param enterpriseId
     * @param partnerId
     * @return
     * @throws Exception
     */
    @OperationContract
    List<LvEnterprisePartnerPayEntity> getPartnerPayEntityListByRoleId( long enterpriseId,long partnerId) throws Exception;
}
