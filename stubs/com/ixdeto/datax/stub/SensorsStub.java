/*
 * Serves JSON groups from a file on a free localhost port: /v2/user_groups lists all,
 * /v2/user_groups/{id} gives that group's users or an empty array.
 */
package com.ixdeto.datax.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Stand-in for the Sensors Analytics API, which can't be had here: serves its two GETs on localhost.
 */
public class SensorsStub {

    private final HttpServer server;

    public SensorsStub(String groupsFile) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode groups = mapper.readTree(new File(groupsFile));
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/v2/user_groups", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            JsonNode body = path.length > 3 ? mapper.createArrayNode() : groups;
            for (JsonNode group : groups) {
                if (path.length > 3 && group.get("id").asText().equals(path[3])) {
                    body = group.withArrayProperty("users");
                }
            }
            byte[] bytes = mapper.writeValueAsBytes(body);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

}
