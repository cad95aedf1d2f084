/*
 * Plugs HTML into the generic document framework. Each per-side document is built as an HtmlDoc,
 * while the diff document is a plain TextDiffDoc, so comparison works on text.
 */
package com.garmedor.html.internal;

import com.garmedor.DiffDoc;
import com.garmedor.DocFactory;
import com.garmedor.interfaces.IDiffDoc;
import com.garmedor.interfaces.IDoc;
import com.garmedor.resources.IResource;
import com.garmedor.script.Role;
import com.garmedor.text.TextDiffDoc;
import com.deltopia.io.ContentType;

///////////////////////////////////////////////////////////////////////////////
//
// HTML DOC FACTORY
//
//	public             Creates HTML document instances
//
public class HtmlDocFactory extends DocFactory {
	@Override
	public IDoc createDoc(IDiffDoc deltaDoc, Role role, IResource resource, ContentType type) {
		// Arguments pass through unchanged; HtmlDoc later reads its text through deltaDoc for the
		// given role.
		return new HtmlDoc(deltaDoc, role, resource, type);
	}
	@Override
	public String id() { return "com.garmedor.html.htmlDocFactory"; }
	@Override
	public TextDiffDoc createDiffDoc(DiffDoc.Builder builder) {
		return new TextDiffDoc(builder);
	}
}
