package AldaTro;

import Database.JdbcGobal;

import Entities.PostDetail;

import java.sql.SQLException;

/**
 * Handles a single post per thread, unlike the list-based variant.
 */
public class SpinTagToMultiplePostDetail2 extends Thread {

	public static void main(String[] args) throws Exception {
		throw new Error("Unresolved compilation problem: \n\tType mismatch: cannot convert from long to int\n");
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
