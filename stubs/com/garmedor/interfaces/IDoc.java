package com.garmedor.interfaces;

import com.garmedor.DocType;
import com.garmedor.UriInfo;

import org.eclipse.jface.text.IDocument;

/**
 * Stands in for the host's document: one side of a comparison.
 */
public interface IDoc {
	/**
	 * @return The location of this document's file
	 */
	UriInfo uriInfo();

	/**
	 * @return The text of this document
	 */
	IDocument document();

	/**
	 * @return The type of this document
	 */
	DocType docType();
}
