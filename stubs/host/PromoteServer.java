// Stand-in for the maker's promotion server (a game's server, not rebuilt): serves the games and pictures
// it is given, in the protocol that PromoteLoaderTask reads, on this machine. useAsProxy() points the
// code's promotion hosts at it through the JVM's http proxy settings.
package host;

import com.brivavan.promo.PromoteItem;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PromoteServer {
	private final HttpServer server;
	/** The games it lists; while null it answers the list with 1. */
	public volatile List<PromoteItem> items;
	/** Pictures by file name. */
	public final Map<String, byte[]> pictures = new ConcurrentHashMap<String, byte[]>();
	/** Pictures whose answer it cuts off halfway, as a dropped connection would. */
	public final Set<String> dropped = ConcurrentHashMap.newKeySet();
	public final AtomicInteger requests = new AtomicInteger();

	public PromoteServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				requests.incrementAndGet();
				byte[] answer = answer(new DataInputStream(exchange.getRequestBody()));
				exchange.sendResponseHeaders(200, answer.length);
				exchange.getResponseBody().write(answer);
				exchange.close();
			}
		});
		server.start();
	}

	private byte[] answer(DataInputStream in) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(buffer);
		List<PromoteItem> list = items;
		if (in.readByte() == 2) {
			if (list == null) {
				out.writeInt(1);
			} else {
				out.writeInt(0);
				out.writeByte(list.size());
				for (PromoteItem item : list) {
					item.writePreview(out);
				}
			}
		} else {
			PromoteItem item = new PromoteItem();
			item.readPreview(in);
			String name = in.readInt() == 0 ? item.iconName : item.thumbName;
			byte[] picture = pictures.get(name);
			if (picture == null) {
				out.writeInt(1);
			} else {
				out.writeInt(0);
				out.writeInt(picture.length);
				out.write(picture, 0, dropped.contains(name) ? picture.length / 2 : picture.length);
			}
		}
		return buffer.toByteArray();
	}

	public void useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}
}
