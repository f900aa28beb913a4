/*
 * Reads base URLs line by line from a file and, for each, starts one thread per page 1 to 112,
 * each passing "base/page" and the output path to the shared GetFullPostUrl.getOnePageUrl. main
 * throttles with a tracked list: once it holds numThread (112) started threads, main polls every
 * 100 ms, drops terminated ones, and starts more only after at least one has ended. Static fields
 * are shared by all instances. userAgent is set in main before any thread starts.
 */
package Xnxx;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

public class  GetMultiplePostUrl extends Thread {
	/*
	 * giai quyet cho 1 Thread
	 */
	public String keyword = "";
	/**
	 * Output path handed unchanged to getOnePageUrl.
	 */
	public String folderSave = "";
	/**
	 * One static instance is shared by every thread.
	 */
	public static GetFullPostUrl getFullPostUrl = new GetFullPostUrl();
	public static String userAgent = "";
	public static int success = 0;
	public static int failed = 0;

	@Override
	public void run() {
		getFullPostUrl.getOnePageUrl(keyword, folderSave);
	}

	public static void main(String[] args) {
		// paramater
		String folderKeyword = "/home/user/xnxx/link_main.txt";
		String folderSave = "/home/user/xnxx/link_url.txt";
		int numThread = 112;
		userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 "
				+ "(KHTML, like Gecko) Chrome/100.0.4896.127 Safari/537.36 Edg/99.0.1110.26";
		List<GetMultiplePostUrl> finishedCrawlerList = new ArrayList<GetMultiplePostUrl>();
		List<GetMultiplePostUrl> crawlerList = new ArrayList<GetMultiplePostUrl>();
		try {
			FileInputStream fis = new FileInputStream(folderKeyword);
			Scanner sc = new Scanner(fis);
			String keyword;
			int i = 0;
			while (sc.hasNextLine()) {
				i++;
				keyword = sc.nextLine();
				System.out.println("------------line: " + i + " ---- " + keyword);
				// The page bound 112 is a literal of its own, separate from numThread; a base "k"
				// yields "k/1" through "k/112".
				for(int pageOrder =1; pageOrder <=112; pageOrder ++) {
					String url = keyword +"/"+ pageOrder;
					GetMultiplePostUrl newCrawler = new GetMultiplePostUrl(url, folderSave);
					crawlerList.add(newCrawler);
					newCrawler.start();
					// Only reached when the tracked list is full, so fewer than 112 live threads
					// never block main.
					if (crawlerList.size() == numThread) {
						boolean haveThreadTerminal = false;
						while (haveThreadTerminal == false) {// cho đến khi có thread nào đó dead đi thì mới thôi
							// The pause keeps the wait from spinning; each check of the list
							// happens at least 100 ms after the last.
							TimeUnit.MILLISECONDS.sleep(100);
							for (GetMultiplePostUrl crawler : crawlerList) {
								if (crawler.getState() == State.TERMINATED) {
									finishedCrawlerList.add(crawler);
									haveThreadTerminal = true;

								}
							}
							// Terminated threads are collected first and removed after the
							// for-each, since removing inside it would throw
							// ConcurrentModificationException.
							crawlerList.removeAll(finishedCrawlerList);
							finishedCrawlerList.clear();
						}

					}
				}

			}
			sc.close();
		} catch (Exception e) {
			// Any exception, including a missing input file, ends reading with this fixed message;
			// threads already started keep running, and the JVM waits for them because they are
			// not daemon threads.
			System.out.println("Lỗi ở phần CrawlByThreadBinggg");
		}

	}

	/**
	 * @return the keyword
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * @param keyword the keyword to set
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * @return the folderSave
	 */
	public String getFolderSave() {
		return folderSave;
	}

	/**
	 * @param folderSave the folderSave to set
	 */
	public void setFolderSave(String folderSave) {
		this.folderSave = folderSave;
	}



	/**
	 * @param keyword
	 * @param folderSave
	 */
	public GetMultiplePostUrl(String keyword, String folderSave) {
		this.keyword = keyword;
		this.folderSave = folderSave;
	}


}
