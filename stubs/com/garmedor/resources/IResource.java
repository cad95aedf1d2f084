package com.garmedor.resources;

import java.io.File;

/**
 * Stands in for the host's resource: a compared file.
 */
public interface IResource {
	/**
	 * @return The file that holds this resource's content
	 */
	File file();
}
