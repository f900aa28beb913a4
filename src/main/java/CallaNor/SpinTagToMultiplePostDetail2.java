/*
 * Starts one thread per post detail of the "callanor" JdbcGobal, each running spinTagToPostDetail
 * with numTag 5 on its post. The thread count equals the number of post details and has no cap.
 */
package CallaNor;

import Database.JdbcGobal;

import Entities.PostDetail;

import java.sql.SQLException;

public class SpinTagToMultiplePostDetail2 extends Thread {

	public static void main(String[] args) throws Exception {
		JdbcGobal jdbcGobal = new JdbcGobal("callanor");
		int numTag = 5;
		for (PostDetail postDetail : jdbcGobal.getListPostDetail()) {
			new SpinTagToMultiplePostDetail2(postDetail, jdbcGobal, numTag).start();
		}
	}

	public PostDetail postDetail;
	public JdbcGobal jdbcGobal;
	public int numTag;
	public SpinTagToMultiplePostDetail2(PostDetail postDetail, JdbcGobal jdbcGobal, int numTag) {
		this.postDetail = postDetail;
		this.jdbcGobal = jdbcGobal;
		this.numTag = numTag;
	}
	@Override
	public void run() {
		try {
			SpinTagToOnePostDetail spinTagToOnePostDetail = new SpinTagToOnePostDetail();
			spinTagToOnePostDetail.spinTagToPostDetail(postDetail, jdbcGobal, numTag);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
