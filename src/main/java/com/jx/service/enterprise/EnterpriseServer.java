/*
 * Boots the enterprise service in a fixed order. settings() merges enterprise.properties with
 * system properties. start() uses the result to open the database through database(), which also
 * runs schema.sql, then builds the services with services() and registers each on a ServiceHost
 * before starting the host. One EntityDao is created per start and shared by every service in the
 * map. main just chains settings() and start() and prints the listening address.
 */
package com.jx.service.enterprise;

import com.bj58.sfft.utility.dao.EntityDao;
import com.jx.service.enterprise.contract.ILvChangeService;
import com.jx.service.enterprise.contract.ILvEnterpriseAddressService;
import com.jx.service.enterprise.contract.ILvEnterpriseAddressTemplateService;
import com.jx.service.enterprise.contract.ILvEnterpriseBusinessDataService;
import com.jx.service.enterprise.contract.ILvEnterpriseBusinessFieldsService;
import com.jx.service.enterprise.contract.ILvEnterpriseBusinessService;
import com.jx.service.enterprise.contract.ILvEnterpriseDicDataService;
import com.jx.service.enterprise.contract.ILvEnterpriseMainBusinessService;
import com.jx.service.enterprise.contract.ILvEnterpriseOperatingRangeService;
import com.jx.service.enterprise.contract.ILvEnterprisePartnerPayService;
import com.jx.service.enterprise.contract.ILvEnterprisePersonService;
import com.jx.service.enterprise.contract.ILvEnterpriseRoleRelationService;
import com.jx.service.enterprise.contract.ILvEnterpriseService;
import com.jx.service.enterprise.contract.ILvGovService;
import com.jx.service.enterprise.impl.LvChangeService;
import com.jx.service.enterprise.impl.LvEnterpriseAddressService;
import com.jx.service.enterprise.impl.LvEnterpriseAddressTemplateService;
import com.jx.service.enterprise.impl.LvEnterpriseBusinessDataService;
import com.jx.service.enterprise.impl.LvEnterpriseBusinessFieldsService;
import com.jx.service.enterprise.impl.LvEnterpriseBusinessService;
import com.jx.service.enterprise.impl.LvEnterpriseDicDataService;
import com.jx.service.enterprise.impl.LvEnterpriseMainBusinessService;
import com.jx.service.enterprise.impl.LvEnterpriseOperatingRangeService;
import com.jx.service.enterprise.impl.LvEnterprisePartnerPayService;
import com.jx.service.enterprise.impl.LvEnterprisePersonService;
import com.jx.service.enterprise.impl.LvEnterpriseRoleRelationService;
import com.jx.service.enterprise.impl.LvEnterpriseService;
import com.jx.service.enterprise.impl.LvGovService;
import com.jx.spat.gaea.server.ServiceHost;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Starts the enterprise service: reads enterprise.properties (each overridden by a system property
 * of the same name), opens the database, runs schema.sql and serves every contract.
 */
public class EnterpriseServer {

    /**
     * Any exception from reading settings, opening the database, running the schema or starting
     * the host is not caught here, so it ends startup.
     */
    public static void main(String[] args) throws Exception {
        Properties settings = settings();
        ServiceHost host = start(settings);
        // The port printed is the one host.port() reports after the host has started, not the raw
        // server.port text.
        System.out.println("Enterprise service listening on http://" + settings.getProperty("server.host") + ":"
                + host.port());
    }

    /** enterprise.properties, each setting overridden by a system property of the same name. */
    public static Properties settings() throws Exception {
        Properties settings = new Properties();
        // getResourceAsStream gives null when enterprise.properties is not on the classpath, and
        // Properties.load then throws NullPointerException, so the file must be present.
        try (InputStream in = EnterpriseServer.class.getResourceAsStream("/enterprise.properties")) {
            settings.load(in);
        }
        // Copied in after the file so that system properties win: starting with -Dserver.port=9000
        // replaces the file's server.port. Every other system property, such as java.version, also
        // ends up in the returned Properties.
        settings.putAll(System.getProperties());
        return settings;
    }

    /** Opens the database, runs schema.sql, and serves every service where the settings say. */
    public static ServiceHost start(Properties settings) throws Exception {
        // The connection and schema come before the host is built, so a bad jdbc.url or a failing
        // script stops startup before any service is registered.
        EntityDao dao = database(settings.getProperty("jdbc.url"), settings.getProperty("jdbc.user"),
                settings.getProperty("jdbc.password"));
        // server.port must parse as an int; if it is missing or not a number, Integer.parseInt
        // throws NumberFormatException.
        ServiceHost host = new ServiceHost(settings.getProperty("server.host"),
                Integer.parseInt(settings.getProperty("server.port")));
        // All contracts are registered, in the map's order, before host.start() is called.
        services(dao).forEach(host::register);
        host.start();
        return host;
    }

    /** Opens the database and runs schema.sql on it. */
    public static EntityDao database(String url, String user, String password) throws Exception {
        EntityDao dao = new EntityDao(url, user, password);
        try (InputStream schema = EnterpriseServer.class.getResourceAsStream("/schema.sql")) {
            // The whole script is decoded as UTF-8 and handed to runScript as one string, each
            // time this method is called.
            dao.runScript(new String(schema.readAllBytes(), StandardCharsets.UTF_8));
        }
        return dao;
    }

    /** Every service, by its contract, joined to its collaborators. */
    public static Map<Class<?>, Object> services(EntityDao dao) {
        // LinkedHashMap keeps the put order, which is the order start() registers in. Keying by
        // contract class allows one implementation per contract, and a second put for the same
        // class would replace the first.
        Map<Class<?>, Object> services = new LinkedHashMap<>();
        // Construction order matters because collaborators are passed into constructors.
        // enterpriseService must exist before the address, business data and change services.
        // addressService and dicDataService must exist before the template service, and
        // businessService before the business data service.
        LvEnterpriseService enterpriseService = new LvEnterpriseService(dao);
        services.put(ILvEnterpriseService.class, enterpriseService);
        LvEnterpriseAddressService addressService = new LvEnterpriseAddressService(dao, enterpriseService);
        services.put(ILvEnterpriseAddressService.class, addressService);
        LvEnterpriseDicDataService dicDataService = new LvEnterpriseDicDataService(dao);
        services.put(ILvEnterpriseDicDataService.class, dicDataService);
        services.put(ILvEnterpriseAddressTemplateService.class,
                new LvEnterpriseAddressTemplateService(dao, addressService, dicDataService));
        LvEnterpriseBusinessService businessService = new LvEnterpriseBusinessService(dao);
        services.put(ILvEnterpriseBusinessService.class, businessService);
        services.put(ILvEnterpriseBusinessDataService.class,
                new LvEnterpriseBusinessDataService(dao, enterpriseService, businessService));
        services.put(ILvEnterpriseBusinessFieldsService.class, new LvEnterpriseBusinessFieldsService(dao));
        services.put(ILvEnterpriseMainBusinessService.class, new LvEnterpriseMainBusinessService(dao));
        services.put(ILvEnterpriseOperatingRangeService.class, new LvEnterpriseOperatingRangeService(dao));
        services.put(ILvGovService.class, new LvGovService(dao));
        LvEnterprisePersonService personService = new LvEnterprisePersonService(dao);
        services.put(ILvEnterprisePersonService.class, personService);
        LvEnterpriseRoleRelationService roleRelationService = new LvEnterpriseRoleRelationService(dao);
        services.put(ILvEnterpriseRoleRelationService.class, roleRelationService);
        services.put(ILvEnterprisePartnerPayService.class, new LvEnterprisePartnerPayService(dao));
        // The change service receives the very instances that are registered under their own
        // contracts, not new ones.
        services.put(ILvChangeService.class,
                new LvChangeService(dao, enterpriseService, addressService, personService, roleRelationService));
        return services;
    }
}
