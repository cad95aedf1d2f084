package com.garmedor.text;

import com.garmedor.Doc;
import com.garmedor.DocType;
import com.garmedor.interfaces.IDiffDoc;
import com.garmedor.resources.IResource;
import com.garmedor.script.Role;
import com.deltopia.io.ContentType;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;

/**
 * Stands in for the host's text document: reads its file as text; a missing file reads as empty.
 */
public class TextDoc extends Doc implements ITextDoc {
	private final Document document = new Document();
	/**
	 * The modification time of the file when it was last read
	 */
	private long modified = -1;

	public TextDoc(IDiffDoc deltaDoc, Role role, IResource resource, ContentType type) {
		super(deltaDoc, role, resource, type);
		reload();
	}

	@Override
	public IDocument document() { return document; }

	@Override
	public DocType docType() { return DocType.TEXT; }

	/**
	 * Reads the file again where it changed on disk since it was last read.
	 * @return Whether the file was read again
	 */
	public boolean reload() {
		File file = resource().file();
		long lastModified = file.lastModified();
		if (lastModified == modified)
			return false;
		modified = lastModified;
		try {
			document.set(file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return true;
	}
}
