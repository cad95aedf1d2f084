/*
 * Status line group for the HTML window that shows no summary: adding panels just runs
 * updateSummary, which hides every status line item.
 */
package com.garmedor.html.internal.ui;

import com.garmedor.ui.IDiffSummaryProvider;
import com.garmedor.ui.SummaryStatusLineGroup;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;

public class HtmlSummaryStatusLineGroup extends SummaryStatusLineGroup {
	public HtmlSummaryStatusLineGroup(Shell parentShell, IActionBars actionBars) {
		super(parentShell, actionBars);
	}
	@Override
	protected void addSummaryPanels() {
		// Null provider and sender are harmless here because updateSummary ignores all its
		// arguments.
		updateSummary(null, null, false);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		String name = actionBars().getClass().getSimpleName();
		// Debug text built from this group's hash code, the action bars' class name and their hash
		// code.
		return "HTML (" + hashCode() + ") " + name + " (" + actionBars().hashCode() + ")";
	}
	/**
	 * Hides all status line items.
	 */
	@Override
	public void updateSummary(IDiffSummaryProvider summaryProvider, IAction sender, boolean reveal) {
		IStatusLineManager statusLine = actionBars().getStatusLineManager();
		for (IContributionItem item : statusLine.getItems())
			item.setVisible(false);
		statusLine.update(true);
	}
}
