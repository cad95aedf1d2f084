package com.garmedor;

import com.garmedor.interfaces.IDiffDoc;
import com.garmedor.interfaces.IDoc;
import com.garmedor.resources.IResource;
import com.garmedor.script.Role;
import com.deltopia.io.ContentType;

/**
 * Stands in for the host's base of documents: one side of a comparison.
 */
public abstract class Doc implements IDoc {
	private final IDiffDoc deltaDoc;
	private final Role role;
	private final IResource resource;

	/**
	 * @param deltaDoc The comparison that holds this document
	 * @param role The side of this document
	 * @param resource The compared file
	 * @param type The content type of the compared files
	 */
	public Doc(IDiffDoc deltaDoc, Role role, IResource resource, ContentType type) {
		this.deltaDoc = deltaDoc;
		this.role = role;
		this.resource = resource;
	}

	public IDiffDoc deltaDoc() { return deltaDoc; }

	public Role role() { return role; }

	public IResource resource() { return resource; }

	@Override
	public UriInfo uriInfo() { return new UriInfo(resource); }
}
