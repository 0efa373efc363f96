package com.jx.service.enterprise.contract;

import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

/**
 * 获取企业字段原始服务类
 *
 */
@ServiceContract
public interface ILvEnterpriseFieldsService {
}
