/*
 * Runs the crawler threads against a local HttpServer that serves stubs/site, so no real site is
 * contacted. Each test saves to save.txt in a fresh temporary folder and compares what was
 * appended.
 */
package Xnxx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The crawlers' threads against the stand-in pages of stubs/site.
 */
class CrawlerTest {

	static HttpServer server;
	static String site;
	@TempDir
	Path folder;

	@BeforeAll
	static void serve() throws IOException {
		// Port 0 lets the system pick a free port, which is read back below to build site.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// A request path such as /best/1 is served from stubs/site/best/1/index.html.
			Path page = Paths.get("stubs/site" + exchange.getRequestURI().getPath(), "index.html");
			byte[] body = Files.isRegularFile(page) ? Files.readAllBytes(page) : new byte[0];
			// A missing or empty page gets a 404 with length -1, meaning no body, so Jsoup throws
			// and crawl writes nothing.
			exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		site = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}

	String crawled() throws IOException {
		return Files.readString(folder.resolve("save.txt"));
	}

	@Test
	void getMultiplePostUrlSavesThePostAddressesOfAListingPage() throws IOException {
		new GetMultiplePostUrl(site + "/best/1", folder.resolve("save.txt").toString()).run();
		// The stub's links are resolved against site by abs:href, so the saved addresses are
		// absolute.
		assertEquals(site + "/video-1/\n" + site + "/video-2/\n", crawled());
	}

	@Test
	void getMultipletagFromPostSavesTheTagsOfAPost() throws IOException {
		new GetMultipletagFromPost(site + "/video-1/", folder.resolve("save.txt").toString()).run();
		assertEquals("cooking\npasta\n", crawled());
	}

	@Test
	void getMultipletagXnxxSavesTheRelatedTagsOfATag() throws IOException {
		// The property points the tag crawler's host at the local server, and it is cleared in
		// finally so later tests see the default again.
		System.setProperty("xnxx.host", site);
		try {
			new GetMultipletagXnxx("baking", folder.resolve("save.txt").toString()).run();
		} finally {
			System.clearProperty("xnxx.host");
		}
		assertEquals("bread\ncake\n", crawled());
	}

	@Test
	void aPageThatIsNotThereWritesNothing() {
		new GetMultiplePostUrl(site + "/best/3", folder.resolve("save.txt").toString()).run();
		// Nothing is appended for a failed page, so save.txt is never created.
		assertFalse(Files.exists(folder.resolve("save.txt")));
	}
}
