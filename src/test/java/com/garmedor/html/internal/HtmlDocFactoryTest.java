/*
 * Checks that comparing two HTML files through the host yields a text comparison whose second
 * triad holds, for each side, an HTML document of type HTML built over that side's text document
 * from triad 0, so it carries the file's text as read.
 */
package com.garmedor.html.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garmedor.DocType;
import com.garmedor.interfaces.IDiffDoc;
import com.garmedor.interfaces.IDoc;
import com.garmedor.script.Role;
import com.garmedor.text.TextDiffDoc;
import com.garmedor.ui.HostWindow;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HtmlDocFactoryTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void givesEachSideAnHtmlDocOnItsTextDocument() throws Exception {
		File left = folder.newFile("left.html"), right = folder.newFile("right.html");
		Files.writeString(left.toPath(), "<p>left</p>");
		Files.writeString(right.toPath(), "<p>right</p>");
		IDiffDoc diffDoc = HostWindow.compare(left.getPath(), right.getPath());
		assertTrue(diffDoc instanceof TextDiffDoc);
		for (Role role : Role.values()) {
			IDoc doc = diffDoc.triad(1).get(role);
			assertTrue(doc instanceof HtmlDoc);
			assertEquals(DocType.HTML, doc.docType());
			// assertSame, not assertEquals: the HTML document must hold the very same IDocument as
			// the text document, so whatever triad 0 reads is seen here too.
			assertSame(diffDoc.triad(0).get(role).document(), doc.document());
		}
		assertEquals("<p>left</p>", diffDoc.triad(1).get(Role.LEFT).document().get());
		assertEquals("<p>right</p>", diffDoc.triad(1).get(Role.RIGHT).document().get());
	}
}
