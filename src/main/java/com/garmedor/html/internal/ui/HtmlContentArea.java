package com.garmedor.html.internal.ui;

import com.garmedor.UriInfo;
import com.garmedor.interfaces.IDoc;
import com.garmedor.script.Role;
import com.garmedor.ui.ContentArea;

import org.apache.commons.httpclient.URI;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;

/**
 * Diff content portion for displaying read-only document content
 * 
 */
public class HtmlContentArea extends ContentArea {
	private Browser browser;

	/**
	 * @param style The SWT style of the component
	 * @param view The diff view in which this content area resides
	 * @param role The side of the content being displayed
	 */
	public HtmlContentArea(Composite parent, int style, HtmlDiffView view, Role role) {
		super(parent, style, view, role);
	}

	@Override
	public void dispose() {
		browser = null;
		super.dispose();
	}

	@Override
	protected String getHelpContextId() { return HtmlContextId.HTML_COMPARISON_WINDOW; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Browser scrollable() {
		// The browser is created lazily on first request and then loads the current document for
		// this side.
		if (browser == null) {
			browser = new Browser(this, SWT.NONE);
			postPopulate();
			updateBrowserContent(deltaView().doc(role));
		}
		return browser;
	}

	public void updateBrowserContent(IDoc doc) {
		// Does nothing until the browser exists, because creating the browser in scrollable loads
		// the content itself.
		if (browser != null && doc != null) {
			final UriInfo uriInfo = doc.uriInfo();
			// A URI with an error, or an empty one, leaves the browser on its previous page.
			if (!uriInfo.hasError() && !uriInfo.isEmpty()) {
				// Compare against the escaped form of the URI, as reported by the browser
				String uriString = uriInfo.uri();
				try {
					// Passing false parses the string as unescaped; if parsing fails, the raw
					// string is compared instead.
					URI uri = new URI(uriString, false);
					uriString = uri.getEscapedURI();
				} catch (Throwable t) {
					// keep the unescaped URI
				}
				// Navigation happens only when the page shown differs; the same page is refreshed
				// in place.
				if (!browser.getUrl().endsWith(uriString))
					browser.setUrl(uriInfo.uri());
				else
					browser.refresh();
			}
		}
	}
}
