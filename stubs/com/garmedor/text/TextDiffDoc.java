package com.garmedor.text;

import com.garmedor.DiffDoc;

/**
 * Stands in for the host's text comparison: triad 0 holds each side's text document, triad 1
 * the documents that the builder's factory makes.
 */
public class TextDiffDoc extends DiffDoc {
	public TextDiffDoc(DiffDoc.Builder builder) {
		addTriad(role -> new TextDoc(this, role, builder.resource(role), builder.contentType()));
		addTriad(role -> builder.factory().createDoc(this, role, builder.resource(role), builder.contentType()));
	}
}
