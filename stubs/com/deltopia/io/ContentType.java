package com.deltopia.io;

/**
 * Stands in for the host's content type: the kind of content of the compared files.
 */
public final class ContentType {
	private final String name;

	/**
	 * @param name The name of the content type, for instance text/html
	 */
	public ContentType(String name) {
		this.name = name;
	}

	@Override
	public String toString() { return name; }
}
