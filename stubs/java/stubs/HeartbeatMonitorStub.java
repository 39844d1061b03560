package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the monitoring slave that takes adapter status at
 * http://127.0.0.1:9998/sendHeartbeat. Keeps the last instruction and parameter each target sent
 * and answers with what it kept.
 */
public class HeartbeatMonitorStub {

	private final HttpServer server;
	private final Map<String, String> statuses = new ConcurrentHashMap<String, String>();

	public HeartbeatMonitorStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/sendHeartbeat", exchange -> {
			Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
			String target = query.get("target");
			String status = "instruction=" + query.get("instruction") + ", parameter=" + query.get("parameter");
			statuses.put(target, status);
			byte[] body = ("target=" + target + ", " + status).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	private static Map<String, String> parse(String rawQuery) throws UnsupportedEncodingException {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				query.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return query;
	}

	/**
	 * The last status the target sent, or null.
	 */
	public String getStatus(String target) {
		return statuses.get(target);
	}

	public void stop() {
		server.stop(0);
	}
}
