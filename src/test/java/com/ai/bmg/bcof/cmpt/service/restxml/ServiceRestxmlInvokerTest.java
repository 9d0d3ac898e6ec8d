/*
 * Starts a local HTTP server that echoes back the request, then checks the XML invoker's result
 * for a POST call and a GET call to the same target.
 */
package com.ai.bmg.bcof.cmpt.service.restxml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.bmg.bcof.engine.api.service.DomainInterfaceModel;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Map;

import org.junit.Test;

public class ServiceRestxmlInvokerTest {
	@Test
	public void postsMessageAndReturnsAnswer() throws Exception {
		// Port 0 makes the operating system pick a free port, which is then read back to build the
		// URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/order/create", exchange -> {
			// The reply is the Content-type header followed by the raw body, so one assertion
			// checks both.
			byte[] body = (exchange.getRequestHeaders().getFirst("Content-type") + new String(exchange.getRequestBody().readAllBytes())).getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		Map busiParam = Map.of("MESSAGE", "hello");
		ServiceRestxmlInvoker invoker = new ServiceRestxmlInvoker();
		Map ret = (Map) invoker.invokeService("create", new DomainInterfaceModel("POST", url, "/order", "create"), busiParam, Map.of());
		// The header value "application/xml; charset=UTF-8" followed by the body "hello" gives the
		// expected string.
		assertEquals("application/xml; charset=UTF-8hello", ret.get("MESSAGE"));
		ret = (Map) invoker.invokeService("create", new DomainInterfaceModel("GET", url, "/order", "create"), busiParam, Map.of());
		// With GET as the method, the test expects no MESSAGE entry in the result.
		assertNull(ret.get("MESSAGE"));
		server.stop(0);
	}
}
