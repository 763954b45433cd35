// Stand-in for the Yunphone server, which cannot be had here: a small HTTPS server on
// localhost:8181 answering the app's /index.php/yunphone/ requests from a JSON data file that is
// re-read on every request. SMS is not rebuilt: captchas are printed to System.out.
package yunphone.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class YunphoneServer {
	private static final Path HOME = Paths.get("target", "stub-server");
	private static final String PREFIX = "/index.php/yunphone/";
	private final Path dataFile;
	private final Map<String, String> captchas = new ConcurrentHashMap<>();
	private final SecureRandom random = new SecureRandom();
	private HttpsServer server;
	private ExecutorService executor;

	private YunphoneServer(Path dataFile) {
		this.dataFile = dataFile;
	}

	// Starts on localhost:8181 and makes this JVM trust the server's self-signed certificate.
	public static YunphoneServer start(Path dataFile) {
		try {
			Path store = HOME.resolve("localhost.p12");
			if (!Files.exists(store)) {
				Files.createDirectories(HOME);
				Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
						"-alias", "localhost", "-keyalg", "RSA", "-validity", "3650", "-ext", "SAN=dns:localhost",
						"-dname", "CN=localhost", "-storetype", "PKCS12", "-keystore", store.toString(),
						"-storepass", "changeit").inheritIO().start();
				if (keytool.waitFor() != 0) throw new IOException("keytool failed");
			}
			char[] pass = "changeit".toCharArray();
			KeyStore keys = KeyStore.getInstance("PKCS12");
			try (InputStream in = Files.newInputStream(store)) {
				keys.load(in, pass);
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(keys, pass);
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(keys);
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
			HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());

			YunphoneServer s = new YunphoneServer(dataFile);
			s.server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8181), 0);
			s.server.setHttpsConfigurator(new HttpsConfigurator(ssl));
			s.server.createContext("/", s::handle);
			s.executor = Executors.newFixedThreadPool(4);
			s.server.setExecutor(s.executor);
			s.server.start();
			return s;
		} catch (Exception e) {
			throw new IllegalStateException("stub server did not start", e);
		}
	}

	public void stop() {
		server.stop(0);
		executor.shutdown();
	}

	// The last captcha made for a phone, or null.
	public String captcha(String phone) {
		return captchas.get(phone);
	}

	public Path uploads() {
		return HOME.resolve("uploads");
	}

	private void handle(HttpExchange ex) throws IOException {
		try (ex) {
			String path = ex.getRequestURI().getPath();
			String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
			byte[] body = ex.getRequestBody().readAllBytes();
			if (name.equals("uploadlog")) {
				upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
				send(ex, 200, "ok");
				return;
			}
			Map<String, String> form = form(new String(body, UTF_8));
			JsonObject data = JsonParser.parseString(Files.readString(dataFile, UTF_8)).getAsJsonObject();
			String phone = form.get("phone");
			JsonObject account = phone == null ? null : data.getAsJsonObject("accounts").getAsJsonObject(phone);
			switch (name) {
				case "sendmsg":
					if (account == null) {
						send(ex, 200, "");
					} else {
						String code = String.format("%06d", random.nextInt(1000000));
						captchas.put(phone, code);
						System.out.println("captcha for " + phone + ": " + code);
						send(ex, 200, "{\"result\":\"ok\"}");
					}
					break;
				case "mobile":
					boolean right = account != null && form.get("captcha") != null && form.get("captcha").equals(captchas.get(phone));
					send(ex, 200, right ? account.get("login").toString() : "{\"result\":\"captcha error\"}");
					break;
				case "config":
					send(ex, 200, account == null ? "" : account.get("login").toString());
					break;
				case "organization":
					send(ex, 200, account == null ? "" : data.getAsJsonObject("companies").get(account.get("company").getAsString()).toString());
					break;
				case "version":
					send(ex, 200, data.get("version").toString());
					break;
				default:
					send(ex, 404, "");
			}
		}
	}

	private static void send(HttpExchange ex, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(UTF_8);
		ex.getResponseHeaders().set("Content-Type", text.startsWith("{") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) ex.getResponseBody().write(bytes);
	}

	private static Map<String, String> form(String body) {
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			if (pair.isEmpty()) continue;
			String[] kv = pair.split("=", 2);
			form.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
		}
		return form;
	}

	// Parts are split on "--boundary" as bytes; the part with a filename is the log file, the
	// part named content its comment.
	private void upload(String type, byte[] body) throws IOException {
		byte[] delim = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(ISO_8859_1);
		String file = null, content = null;
		byte[] bytes = null;
		int at = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
		while (at >= 0) {
			int start = at + delim.length - 2;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
			int head = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), start);
			int next = head < 0 ? -1 : indexOf(body, delim, head + 4);
			if (next < 0) break;
			String headers = new String(body, start, head - start, UTF_8);
			byte[] part = Arrays.copyOfRange(body, head + 4, next);
			int f = headers.indexOf("filename=\"");
			if (f >= 0) {
				file = headers.substring(f + 10, headers.indexOf('"', f + 10));
				bytes = part;
			} else if (headers.contains("name=content") || headers.contains("name=\"content\"")) {
				content = new String(part, UTF_8);
			}
			at = next + 2;
		}
		Files.createDirectories(uploads());
		Files.write(uploads().resolve(file), bytes);
		Files.writeString(uploads().resolve(file + ".content"), content == null ? "" : content, UTF_8);
	}

	private static int indexOf(byte[] data, byte[] find, int from) {
		outer:
		for (int i = from; i <= data.length - find.length; i++) {
			for (int j = 0; j < find.length; j++) if (data[i + j] != find[j]) continue outer;
			return i;
		}
		return -1;
	}

	public static void main(String[] args) throws InterruptedException {
		Path data = Paths.get(args.length > 0 ? args[0] : "stubs/server/data.json");
		start(data);
		System.out.println("Yunphone stub server on https://localhost:8181" + PREFIX + " with " + data);
		Thread.currentThread().join();
	}
}
