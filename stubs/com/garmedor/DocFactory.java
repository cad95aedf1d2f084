package com.garmedor;

import com.garmedor.interfaces.IDiffDoc;
import com.garmedor.interfaces.IDoc;
import com.garmedor.resources.IResource;
import com.garmedor.script.Role;
import com.deltopia.io.ContentType;

/**
 * Stands in for the host's document factory, which a plug-in extends to make its documents.
 */
public abstract class DocFactory {
	/**
	 * @return A new document for the given side of the comparison
	 */
	public abstract IDoc createDoc(IDiffDoc deltaDoc, Role role, IResource resource, ContentType type);

	/**
	 * @return The id of this factory
	 */
	public abstract String id();

	/**
	 * @return A new comparison of the builder's files
	 */
	public abstract IDiffDoc createDiffDoc(DiffDoc.Builder builder);
}
