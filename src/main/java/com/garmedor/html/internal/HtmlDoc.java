/*
 * Represents the HTML side of a comparison: its text comes from the text document stored for this
 * role in triad 0 of the owning diff document, and its type is always HTML.
 */
package com.garmedor.html.internal;

import com.garmedor.Doc;
import com.garmedor.DocType;
import com.garmedor.interfaces.IDiffDoc;
import com.garmedor.resources.IResource;
import com.garmedor.script.Role;
import com.garmedor.text.ITextDoc;
import com.deltopia.io.ContentType;

import org.eclipse.jface.text.IDocument;

public class HtmlDoc extends Doc {
	public HtmlDoc(IDiffDoc deltaDoc, Role role, IResource resource, ContentType type) {
		super(deltaDoc, role, resource, type);
	}

	@Override
	public IDocument document() {
		return ((ITextDoc)deltaDoc().triad(0).get(role())).document();
	}

	@Override
	public DocType docType() {
		return DocType.HTML;
	}
}
