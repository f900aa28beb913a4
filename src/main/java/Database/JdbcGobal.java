/*
 * Gives the crawling and tag-spinning code its database access over one JDBC connection, opened in
 * the constructor and used by every query method. getListPostDetail loads every post for callers
 * to split with splitList and hand to threads. Those threads then call getRandomTag with
 * updateTagPostDetail, or deletePostDetail, on the same connection. Each statement is opened and
 * closed within its own method, so no statement or result set outlives a call.
 */
package Database;

import Entities.PostDetail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * One connection to a site's database, shared by all the threads of a program.
 */
public class JdbcGobal {

	public static final String URL = "jdbc:mariadb://localhost:3306/";
	public static final String USER = "root";
	public static final String PASSWORD = "";

	public Connection connection;

	/**
	 * The database name is appended to URL as its path, so new JdbcGobal("test") opens the test
	 * schema that SiteJobsTest uses.
	 */
	public JdbcGobal(String database) throws SQLException {
		connection = DriverManager.getConnection(URL + database, USER, PASSWORD);
	}

	/**
	 * Reads every row with no filter or order, so the list follows whatever order the database
	 * returns; a NULL content comes back as a null String.
	 */
	public List<PostDetail> getListPostDetail() throws SQLException {
		List<PostDetail> postDetailList = new ArrayList<PostDetail>();
		try (PreparedStatement statement = connection.prepareStatement("SELECT id, content FROM post_detail");
				ResultSet resultSet = statement.executeQuery()) {
			while (resultSet.next()) {
				postDetailList.add(new PostDetail(resultSet.getLong("id"), resultSet.getString("content")));
			}
		}
		return postDetailList;
	}

	/**
	 * Returns the names of number tags picked at random (all of them where fewer exist).
	 */
	public List<String> getRandomTag(int number) throws SQLException {
		List<String> tagList = new ArrayList<String>();
		try (PreparedStatement statement = connection.prepareStatement("SELECT name FROM tag ORDER BY RAND() LIMIT ?")) {
			statement.setInt(1, number);
			try (ResultSet resultSet = statement.executeQuery()) {
				while (resultSet.next()) {
					tagList.add(resultSet.getString("name"));
				}
			}
		}
		return tagList;
	}

	/**
	 * An id that matches no row updates nothing and throws nothing.
	 */
	public void updateTagPostDetail(long id, String tag) throws SQLException {
		try (PreparedStatement statement = connection.prepareStatement("UPDATE post_detail SET tag = ? WHERE id = ?")) {
			statement.setString(1, tag);
			statement.setLong(2, id);
			statement.executeUpdate();
		}
	}

	/**
	 * As with updateTagPostDetail, an unknown id deletes no row and raises no error.
	 */
	public void deletePostDetail(long id) throws SQLException {
		try (PreparedStatement statement = connection.prepareStatement("DELETE FROM post_detail WHERE id = ?")) {
			statement.setLong(1, id);
			statement.executeUpdate();
		}
	}

	/**
	 * Splits the posts into at most numPart parts of nearly equal size, one for each thread.
	 */
	public static List<List<PostDetail>> splitList(List<PostDetail> postDetailList, int numPart) {
		List<List<PostDetail>> partList = new ArrayList<List<PostDetail>>();
		// This is the ceiling of size / numPart, so 9 posts in 4 parts gives size 3 and only three
		// parts of 3. A numPart of zero throws ArithmeticException.
		int size = (postDetailList.size() + numPart - 1) / numPart;
		// An empty list never enters the loop and yields no parts; the last part takes the
		// remainder, so 10 posts in 3 parts gives 4, 4 and 2.
		for (int from = 0; from < postDetailList.size(); from += size) {
			partList.add(postDetailList.subList(from, Math.min(from + size, postDetailList.size())));
		}
		return partList;
	}
}
