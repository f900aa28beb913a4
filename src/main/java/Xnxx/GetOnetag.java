package Xnxx;

public class GetOnetag {

	/**
	 * The crawled site's address; the system property xnxx.host points it elsewhere, for example
	 * -Dxnxx.host=http://localhost:8000 for the stand-in site in stubs/site.
	 */
	public static final String HOST = "https://www.xnxx.com";

	/**
	 * Appends each related tag shown on the page of tag keyword to folderSave, one a line.
	 */
	public void getMultipleFromOneTag(String keyword, String folderSave) {
		GetFullPostUrl.crawl(System.getProperty("xnxx.host", HOST) + "/search/" + keyword, GetMultipletagXnxx.userAgent, "div.tags a", "", folderSave);
	}
}
