/*
 * Declares three remote Gaea operations, each throwing Exception: one takes a map of strings and
 * returns a long, and two take an orgCode string and return either a list of
 * LvGovAppointInfoEntity or a single LvGovOrgInfoEntity.
 */
package com.jx.service.enterprise.contract;

import com.jx.service.enterprise.entity.LvGovAppointInfoEntity;
import com.jx.service.enterprise.entity.LvGovOrgInfoEntity;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;
import java.util.Map;

@ServiceContract
public interface ILvGovService {

    @OperationContract
    long saveGovOrgInfo(Map<String, String> map) throws  Exception;

    @OperationContract
    List<LvGovAppointInfoEntity> getGovAppointEntityListByOrgCode(String orgCode) throws Exception;

    @OperationContract
    LvGovOrgInfoEntity loadGovOrgEntityByOrgCode(String orgCode) throws Exception;
}
