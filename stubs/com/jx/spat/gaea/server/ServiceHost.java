// Stand-in for the RPC server that hosts @ServiceContract services, which no registry serves:
// plain HTTP + JSON. POST /<contract simple name>/<method> with a JSON array of the arguments.
package com.jx.spat.gaea.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jx.spat.gaea.server.contract.annotation.OperationContract;
import com.jx.spat.gaea.server.contract.annotation.ServiceContract;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers 200 with the JSON of the result (null for void), 404 for an unknown contract or
 * operation, and 500 with "ExceptionClass: message" when the call throws. The operation is chosen
 * by name and argument count; where several fit, the first whose arguments convert.
 */
public class ServiceHost {
    private final ObjectMapper json = new ObjectMapper();
    private final Map<String, Class<?>> contracts = new HashMap<>();
    private final Map<String, Object> services = new HashMap<>();
    private final HttpServer server;

    public ServiceHost(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
    }

    public void register(Class<?> contract, Object impl) {
        if (!contract.isAnnotationPresent(ServiceContract.class)) {
            throw new IllegalArgumentException(contract.getName() + " is no @ServiceContract");
        }
        contracts.put(contract.getSimpleName(), contract);
        services.put(contract.getSimpleName(), impl);
    }

    public void start() {
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] answer;
        try {
            String[] path = exchange.getRequestURI().getPath().split("/");
            byte[] body = exchange.getRequestBody().readAllBytes();
            JsonNode args = body.length == 0 ? json.createArrayNode() : json.readTree(body);
            Class<?> contract = path.length == 3 ? contracts.get(path[1]) : null;
            answer = null;
            Exception unfit = null;
            for (Method method : contract == null ? new Method[0] : contract.getMethods()) {
                Type[] types = method.getGenericParameterTypes();
                if (!method.getName().equals(path[2]) || types.length != args.size()
                        || !method.isAnnotationPresent(OperationContract.class)) {
                    continue;
                }
                Object[] values = new Object[types.length];
                try {
                    for (int i = 0; i < types.length; i++) {
                        values[i] = json.convertValue(args.get(i), json.constructType(types[i]));
                    }
                } catch (IllegalArgumentException e) {
                    unfit = e;
                    continue;
                }
                answer = json.writeValueAsBytes(invoke(method, services.get(path[1]), values));
                break;
            }
            if (answer == null && unfit != null) {
                throw unfit;
            } else if (answer == null) {
                status = 404;
                answer = "no such operation".getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            answer = e.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type",
                (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    private static Object invoke(Method method, Object service, Object[] values) throws Exception {
        try {
            return method.invoke(service, values);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }
}
