package com.garmedor;

import com.garmedor.resources.IResource;

import java.io.File;

/**
 * Stands in for the host's location of a compared file.
 */
public class UriInfo {
	private final File file;

	/**
	 * @param resource The compared file, or null where there is none
	 */
	public UriInfo(IResource resource) {
		file = resource == null ? null : resource.file();
	}

	/**
	 * @return The unescaped file URI of the file, empty where there is none
	 */
	public String uri() { return isEmpty() ? "" : "file://" + file.getAbsolutePath(); }

	/**
	 * @return Whether the file does not exist
	 */
	public boolean hasError() { return !isEmpty() && !file.exists(); }

	/**
	 * @return Whether there is no file
	 */
	public boolean isEmpty() { return file == null; }
}
