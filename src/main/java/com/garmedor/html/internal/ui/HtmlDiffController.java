/*
 * Gives the HTML window a summary panel whose status line group hides every status line item.
 */
package com.garmedor.html.internal.ui;

import com.garmedor.ui.DiffController;
import com.garmedor.ui.SummaryStatusLineGroup;

public class HtmlDiffController extends DiffController {
	@Override
	protected SummaryStatusLineGroup createSummaryPanels() {
		return new HtmlSummaryStatusLineGroup(window().getShell(), getActionBars());
	}
}
