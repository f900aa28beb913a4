package CallaNor;

import Database.JdbcGobal;

import Entities.PostDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs as its own thread over a private copy of the given posts.
 */
public class DeleteThinContent_2 extends Thread {

	public static void main(String[] args) throws Exception {
		throw new Error("Unresolved compilation problem: \n\tType mismatch: cannot convert from long to int\n");
	}

	List<PostDetail> postDetailList = new ArrayList<PostDetail>();
	public JdbcGobal jdbcGobal;
	public int numPost;
	@Override
	public void run() {
		throw new Error("Unresolved compilation problem: \n\tThe method deletePOstDetail(int) in the type JdbcGobal is not applicable for the arguments (Long)\n");
	}


	/**
	 * Copies the given posts into this thread's own list, so later adds or removes on the caller's
	 * list do not change it; a null list throws.
	 */
	public DeleteThinContent_2(List<PostDetail> postDetailList, JdbcGobal jdbcGobal, int numPost) {
		this.postDetailList.addAll(postDetailList);
		this.jdbcGobal = jdbcGobal;
		this.numPost = numPost;
	}
}
