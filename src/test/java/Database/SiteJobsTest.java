/*
 * Runs the tag-spinning and thin-content jobs of AldaTro and CallaNor by calling their threads'
 * run() directly on the calling thread, against the "test" database. Before each test, the tables
 * are reset to seven tags and four posts. After a job runs, the tests read the tables back and
 * check each post's tag or which posts remain.
 */
package Database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Entities.PostDetail;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs of AldaTro and CallaNor, through their threads' run(), on the test database.
 */
class SiteJobsTest {

	static final List<String> TAGS = Arrays.asList("a", "b", "c", "d", "e", "f", "g");
	static JdbcGobal jdbcGobal;

	@BeforeAll
	static void connect() throws SQLException {
		jdbcGobal = new JdbcGobal("test");
	}

	@BeforeEach
	void fill() throws SQLException {
		// Both tables are emptied before refilling, so every test and every mid-test fill() starts
		// from the same seven tags and four posts.
		jdbcGobal.connection.createStatement().execute("DELETE FROM tag");
		jdbcGobal.connection.createStatement().execute("DELETE FROM post_detail");
		for (String name : TAGS) {
			insert("INSERT INTO tag(name) VALUES (?)", name);
		}
		// The four contents have four words, none (null), none (one space), and five separated by
		// a double space and a newline. A threshold of 5 should therefore keep only the last one.
		for (String content : new String[] {"one two three four", null, " ", "one two  three\nfour five"}) {
			insert("INSERT INTO post_detail(content) VALUES (?)", content);
		}
	}

	void insert(String sql, String value) throws SQLException {
		try (PreparedStatement statement = jdbcGobal.connection.prepareStatement(sql)) {
			statement.setString(1, value);
			statement.executeUpdate();
		}
	}

	/** Each post's tag holds numTag distinct names from tag. */
	void assertSpun(int numTag) throws SQLException {
		// A post whose tag is still NULL makes split throw NullPointerException, so this also
		// fails if any post was left untagged.
		ResultSet resultSet = jdbcGobal.connection.createStatement().executeQuery("SELECT tag FROM post_detail");
		while (resultSet.next()) {
			List<String> names = Arrays.asList(resultSet.getString("tag").split(", "));
			// Comparing the set size against numTag checks both that the right number of names was
			// stored and that none repeats.
			assertEquals(numTag, new HashSet<String>(names).size(), names.toString());
			assertTrue(TAGS.containsAll(names), names.toString());
		}
	}

	@Test
	void spinTagToMultiplePostDetailTagsEveryPost() throws SQLException {
		new AldaTro.SpinTagToMultiplePostDetail(jdbcGobal.getListPostDetail(), jdbcGobal, 5).run();
		assertSpun(5);
		// Restores the tables so the CallaNor run is checked on fresh posts, not on tags left by
		// AldaTro.
		fill();
		// More tags wanted than there are: each post gets all of them.
		new CallaNor.SpinTagToMultiplePostDetail(jdbcGobal.getListPostDetail(), jdbcGobal, 10).run();
		// Only seven tags exist, so LIMIT 10 returns all seven and each post is expected to hold
		// exactly seven.
		assertSpun(TAGS.size());
	}

	@Test
	void spinTagToMultiplePostDetail2TagsItsPost() throws SQLException {
		for (PostDetail postDetail : jdbcGobal.getListPostDetail()) {
			new AldaTro.SpinTagToMultiplePostDetail2(postDetail, jdbcGobal, 3).run();
		}
		assertSpun(3);
		fill();
		for (PostDetail postDetail : jdbcGobal.getListPostDetail()) {
			new CallaNor.SpinTagToMultiplePostDetail2(postDetail, jdbcGobal, 3).run();
		}
		assertSpun(3);
	}

	@Test
	void deleteThinContent2DeletesPostsOfFewerWords() throws SQLException {
		new AldaTro.DeleteThinContent_2(jdbcGobal.getListPostDetail(), jdbcGobal, 5).run();
		// Only the five-word post survives, which means posts with fewer than 5 words, including
		// null and blank content, are deleted.
		assertKept("one two  three\nfour five");
		fill();
		new CallaNor.DeleteThinContent_2(jdbcGobal.getListPostDetail(), jdbcGobal, 5).run();
		assertKept("one two  three\nfour five");
	}

	void assertKept(String content) throws SQLException {
		List<PostDetail> postDetailList = jdbcGobal.getListPostDetail();
		assertEquals(1, postDetailList.size());
		assertEquals(content, postDetailList.get(0).getContent());
	}
}
