/*
 * Reads keywords line by line from a file and starts one thread per keyword, each passing the
 * keyword and the output path to the shared GetOnetag.getMultipleFromOneTag. main tracks started
 * threads and, once numThread (50) are tracked, keeps scanning until at least one has terminated,
 * removes the terminated ones, then reads the next line. Static fields are shared by all
 * instances. userAgent is set in main before any thread starts.
 */
package Xnxx;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class GetMultipletagXnxx extends Thread {
	/*
	 * giai quyet cho 1 Thread
	 */
	public String keyword = "";
	/**
	 * Output path passed unchanged to getMultipleFromOneTag.
	 */
	public String folderSave = "";
	/**
	 * One static instance is shared by every thread.
	 */
	public static GetOnetag getOnetag = new GetOnetag();
	public static String userAgent = "";
	public static int success = 0;
	public static int failed = 0;

	@Override
	public void run() {
		getOnetag.getMultipleFromOneTag(keyword, folderSave);
	}

	public static void main(String[] args) {
		// paramater
		String folderKeyword = "/home/user/xnxx/keyword1.txt";
		String folderSave = "/home/user/xnxx/tags.txt";
		int numThread = 50;
		userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 "
				+ "(KHTML, like Gecko) Chrome/100.0.4896.127 Safari/537.36 Edg/99.0.1110.26";
		List<GetMultipletagXnxx> finishedCrawlerList = new ArrayList<GetMultipletagXnxx>();
		List<GetMultipletagXnxx> crawlerList = new ArrayList<GetMultipletagXnxx>();
		try {
			FileInputStream fis = new FileInputStream(folderKeyword);
			Scanner sc = new Scanner(fis);
			String keyword;
			int i = 0;
			while (sc.hasNextLine()) {
				i++;
				keyword = sc.nextLine();
				System.out.println("------------line: " + i + " ---- " + keyword);
				GetMultipletagXnxx newCrawler = new GetMultipletagXnxx(keyword, folderSave);
				crawlerList.add(newCrawler);
				newCrawler.start();
				// Blocks only at exactly 50 tracked threads; removing finished threads brings the
				// count below 50 again, so main resumes.
				if (crawlerList.size() == numThread) {
					boolean haveThreadTerminal = false;
					// The loop has no sleep, so main re-checks thread states without pause while
					// all 50 are alive.
					while (haveThreadTerminal == false) {// cho đến khi có thread nào đó dead đi thì mới thôi
						for (GetMultipletagXnxx crawler : crawlerList) {
							if (crawler.getState() == State.TERMINATED) {
								finishedCrawlerList.add(crawler);
								haveThreadTerminal = true;

							}
						}
						// Finished threads are removed after the scan, because removing inside the
						// for-each would throw ConcurrentModificationException.
						crawlerList.removeAll(finishedCrawlerList);
						finishedCrawlerList.clear();
					}

				}

			}
			sc.close();
		} catch (IOException e) {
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
	public GetMultipletagXnxx(String keyword, String folderSave) {
		this.keyword = keyword;
		this.folderSave = folderSave;
	}


}
