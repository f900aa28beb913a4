package AldaTro;

import Database.JdbcGobal;

import Entities.PostDetail;

import java.sql.SQLException;

public class SpinTagToOnePostDetail {

	/**
	 * Picks numTag tags at random and stores their names, joined with ", ", as the post's tag.
	 */
	public void spinTagToPostDetail(PostDetail postDetail, JdbcGobal jdbcGobal, int numTag) throws SQLException {
		String tag = String.join(", ", jdbcGobal.getRandomTag(numTag));
		jdbcGobal.updateTagPostDetail(postDetail.getId(), tag);
	}
}
