/*
 * Holds one post_detail row's id and content as getListPostDetail reads them.
 */
package Entities;

public class PostDetail {

	private Long id;
	private String content;

	public PostDetail(Long id, String content) {
		this.id = id;
		this.content = content;
	}

	public Long getId() {
		return id;
	}

	public String getContent() {
		return content;
	}
}
