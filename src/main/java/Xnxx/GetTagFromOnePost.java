package Xnxx;

public class GetTagFromOnePost {

	/**
	 * Appends each tag shown on the post at url to folderSave, one a line.
	 */
	public void CrawlPost(String url, String folderSave) {
		GetFullPostUrl.crawl(url, GetMultipletagFromPost.userAgent, "div.tags a", "", folderSave);
	}
}
