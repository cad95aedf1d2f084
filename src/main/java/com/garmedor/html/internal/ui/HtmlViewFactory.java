package com.garmedor.html.internal.ui;

import com.garmedor.ui.ViewFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * ViewFactory for the HTML diff window
 * 
 */
public class HtmlViewFactory extends ViewFactory {
	/**
	 * {@inheritDoc}
	 */
	@Override
	public HtmlDiffView createDiffView(Composite parent, int style) {
		// The style is passed through, and HtmlDiffView gives its parent SWT.NONE.
		return new HtmlDiffView(parent, style);
	}
}
