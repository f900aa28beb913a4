package CallaNor;

import Database.JdbcGobal;

import Entities.PostDetail;

import java.sql.SQLException;

/**
 * Handles a single post per thread, unlike the list-based variant.
 */
public class SpinTagToMultiplePostDetail2 extends Thread {

	public static void main(String[] args) throws Exception {
		JdbcGobal jdbcGobal = new JdbcGobal("callanor");
		// numPost: the number of tags each post gets
		int numPost = 5;
		for (PostDetail postDetail : jdbcGobal.getListPostDetail()) {
			new SpinTagToMultiplePostDetail2(postDetail, jdbcGobal, numPost).start();
		}
	}

	public PostDetail postDetail;
	public JdbcGobal jdbcGobal;
	public int numPost;
	public SpinTagToMultiplePostDetail2(PostDetail postDetail, JdbcGobal jdbcGobal, int numPost) {
		this.postDetail = postDetail;
		this.jdbcGobal = jdbcGobal;
		this.numPost = numPost;
	}
	@Override
	public void run() {
		try {
			SpinTagToOnePostDetail spinTagToOnePostDetail = new SpinTagToOnePostDetail();
			spinTagToOnePostDetail.spinTagToPostDetail(postDetail, jdbcGobal, numPost);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
