package com.garmedor.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;

/**
 * Stands in for the host's group of summary panels on the status line.
 */
public abstract class SummaryStatusLineGroup {
	private final IActionBars actionBars;

	/**
	 * @param parentShell The shell of the host window
	 * @param actionBars The action bars that hold the status line
	 */
	public SummaryStatusLineGroup(Shell parentShell, IActionBars actionBars) {
		this.actionBars = actionBars;
		addSummaryPanels();
	}

	protected IActionBars actionBars() { return actionBars; }

	/**
	 * Adds this group's panels to the status line.
	 */
	protected abstract void addSummaryPanels();

	/**
	 * Shows the summary of the given provider.
	 */
	public abstract void updateSummary(IDiffSummaryProvider summaryProvider, IAction sender, boolean reveal);
}
