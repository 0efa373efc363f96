/*
 * Starts the enterprise server once on an in-memory H2 database and checks, over plain HTTP POSTs,
 * that a JSON array in the body becomes the arguments of the named service method and that the
 * reply is the JSON result or an error status. The host is shared by all tests and stopped after
 * them.
 */
package com.jx.service.enterprise;

import com.jx.spat.gaea.server.ServiceHost;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.jupiter.api.Assertions.assertEquals;

class EnterpriseServerTest {
    private static ServiceHost host;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("jdbc.url", "jdbc:h2:mem:server");
        // Port 0 is set before start, and requests go to host.port(), so no fixed port is needed.
        System.setProperty("server.port", "0");
        host = EnterpriseServer.start(EnterpriseServer.settings());
    }

    @AfterAll
    static void stop() {
        host.stop();
    }

    private static HttpResponse<String> post(String path, String body) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + host.port() + path))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void createsAnEnterpriseAndReadsItBackOverHttp() throws Exception {
        // Main values in the first map, ext values in the second; the returned body is the new id,
        // reused below to read one of each through the merged lookup.
        String id = post("/ILvEnterpriseService/saveEnterpriseAllEntity",
                "[{\"name\":\"Acme\",\"cityId\":\"1\"},{\"businessLicense2\":\"B-1\"}]").body();
        assertEquals("\"B-1\"", post("/ILvEnterpriseService/getValueByEnterpriseIdAndKey", "[\"" + id + "\",\"businessLicense2\"]").body());
        assertEquals("\"Acme\"", post("/ILvEnterpriseService/getValueByEnterpriseIdAndKey", "[\"" + id + "\",\"name\"]").body());
    }

    @Test
    void choosesTheOverloadWhoseArgumentsConvert() throws Exception {
        // A list of ids picks the list overload and saves roles 7 and 8, a single number picks the
        // long overload and saves 9, so enterprise 5 ends with three director relations.
        assertEquals(200, post("/ILvEnterpriseRoleRelationService/saveRoleRelationEntity", "[5,\"director\",[7,8],{},{}]").statusCode());
        assertEquals(200, post("/ILvEnterpriseRoleRelationService/saveRoleRelationEntity", "[5,\"director\",9,{},{}]").statusCode());
        assertEquals("3", post("/ILvEnterpriseRoleRelationService/getRoleRelationCountByEnterpriseIdAndRoleType", "[5,\"director\"]").body());
    }

    @Test
    void answers404ForAnUnknownOperationAnd500WhenTheCallThrows() throws Exception {
        assertEquals(404, post("/ILvEnterpriseService/noSuchMethod", "[]").statusCode());
        assertEquals(404, post("/NoSuchService/getEnterpriseById", "[1]").statusCode());
        // "x" fails Long.parseLong inside the service, and the exception text becomes the 500
        // body.
        HttpResponse<String> bad = post("/ILvEnterpriseService/getMainValueByEnterpriseId", "[\"x\"]");
        assertEquals(500, bad.statusCode());
        assertEquals("java.lang.NumberFormatException: For input string: \"x\"", bad.body());
    }
}
