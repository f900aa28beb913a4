/*
 * Runs every post detail of the JdbcGobal opened with "callanor" through spinTagToPostDetail with
 * numTag 5. main splits them with JdbcGobal.splitList for numThread (10) and starts one thread per
 * group. Each thread prints each post's id, then processes it with this package's
 * SpinTagToOnePostDetail, since the name is not imported.
 */
package CallaNor;

import Database.JdbcGobal;

import Entities.PostDetail;

import java.util.ArrayList;
import java.util.List;

public class SpinTagToMultiplePostDetail extends Thread {

	public static void main(String[] args) throws Exception {
		JdbcGobal jdbcGobal = new JdbcGobal("callanor");
		int numThread = 10;
		int numTag = 5;
		for (List<PostDetail> postDetailList : JdbcGobal.splitList(jdbcGobal.getListPostDetail(), numThread)) {
			new SpinTagToMultiplePostDetail(postDetailList, jdbcGobal, numTag).start();
		}
	}

	List<PostDetail> postDetailList = new ArrayList<PostDetail>();
	public JdbcGobal jdbcGobal;
	public int numTag;

	@Override
	public void run() {
		// One instance per thread, reused for each post in the group.
		SpinTagToOnePostDetail spinTagToOnePostDetail = new SpinTagToOnePostDetail();
		for(PostDetail postDetail: postDetailList) {
			System.out.println(postDetail.getId());
			try {
				spinTagToOnePostDetail.spinTagToPostDetail(postDetail, jdbcGobal, numTag);
			} catch (Exception e) {
				System.out.println(e);
			}

		}
	}


	public SpinTagToMultiplePostDetail(List<PostDetail> postDetailList, JdbcGobal jdbcGobal, int numTag) {
		this.postDetailList.addAll(postDetailList);
		this.jdbcGobal = jdbcGobal;
		this.numTag = numTag;
	}
}
