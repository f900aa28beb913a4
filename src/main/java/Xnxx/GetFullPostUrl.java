package Xnxx;

import FileProcess.FileProcess_2;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class GetFullPostUrl {

	/**
	 * Appends the absolute address of each post linked on the listing page at url to folderSave,
	 * one a line.
	 */
	public void getOnePageUrl(String url, String folderSave) {
		crawl(url, GetMultiplePostUrl.userAgent, "div.thumb a[href]", "abs:href", folderSave);
	}

	/**
	 * Fetches the page at url and appends to folderSave, one a line, the attribute (the text where
	 * attribute is empty) of each element that matches query. A page that can't be fetched or
	 * parsed has its address and the error printed, and nothing is written.
	 */
	static void crawl(String url, String userAgent, String query, String attribute, String folderSave) {
		try {
			Document document = Jsoup.connect(url).userAgent(userAgent).get();
			StringBuilder found = new StringBuilder();
			for (Element element : document.select(query)) {
				found.append(attribute.isEmpty() ? element.text() : element.attr(attribute)).append("\n");
			}
			FileProcess_2.appendFile(folderSave, found.toString());
		} catch (Exception e) {
			System.out.println(url + " " + e);
		}
	}
}
