/*
 * Deletes the post details reached through the JdbcGobal opened with "aldatro" whose content has
 * fewer than minWord (300) words. main loads every post detail, JdbcGobal.splitList divides them
 * into groups for numThread (10), and each group gets its own thread. Each thread's run counts the
 * words of each post in its group, prints the id of each short one and asks the shared JdbcGobal
 * to delete it.
 */
package AldaTro;

import Database.JdbcGobal;

import Entities.PostDetail;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DeleteThinContent_2 extends Thread {

	public static void main(String[] args) throws Exception {
		JdbcGobal jdbcGobal = new JdbcGobal("aldatro");
		int numThread = 10;
		int minWord = 300;
		for (List<PostDetail> postDetailList : JdbcGobal.splitList(jdbcGobal.getListPostDetail(), numThread)) {
			new DeleteThinContent_2(postDetailList, jdbcGobal, minWord).start();
		}
	}

	List<PostDetail> postDetailList = new ArrayList<PostDetail>();
	public JdbcGobal jdbcGobal;
	public int minWord;

	@Override
	public void run() {
		for(PostDetail postDetail: postDetailList) {
			String content = postDetail.getContent();
			// A null or blank content has no words.
			int numWord = content == null || content.isBlank() ? 0 : content.trim().split("\\s+").length;
			// The comparison is strict, so a post of exactly 300 words is kept and one of 299 is
			// deleted.
			if (numWord < minWord) {
				System.out.println(postDetail.getId());
				try {
					jdbcGobal.deletePostDetail(postDetail.getId());
				} catch (SQLException e) {
					System.out.println(e);
				}
			}
		}
	}


	public DeleteThinContent_2(List<PostDetail> postDetailList, JdbcGobal jdbcGobal, int minWord) {
		// The group's elements are copied into this thread's own list, so later changes to the
		// caller's list don't reach run.
		this.postDetailList.addAll(postDetailList);
		this.jdbcGobal = jdbcGobal;
		this.minWord = minWord;
	}
}
