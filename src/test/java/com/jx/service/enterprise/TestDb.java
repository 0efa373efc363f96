package com.jx.service.enterprise;

import com.bj58.sfft.utility.dao.EntityDao;

import java.util.Map;

/** A fresh in-memory database with the schema, and the services joined on it as the program joins them. */
public class TestDb {
    private static int count;

    public final EntityDao dao;
    public final Map<Class<?>, Object> services;

    public TestDb() throws Exception {
        dao = EnterpriseServer.database("jdbc:h2:mem:test" + count++, "sa", "");
        services = EnterpriseServer.services(dao);
    }

    public <T> T service(Class<T> contract) {
        return contract.cast(services.get(contract));
    }
}
