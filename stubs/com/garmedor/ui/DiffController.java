package com.garmedor.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.services.IServiceLocator;

/**
 * Stands in for the host's diff controller: joins a diff view in a host window, and makes the
 * view's summary group on that window's status line.
 */
public abstract class DiffController {
	private DiffView view;
	private IActionBars actionBars;

	/**
	 * Joins the given view, and makes its summary group.
	 */
	void join(DiffView view) {
		this.view = view;
		actionBars = new WindowActionBars(window().getStatusLineManager());
		createSummaryPanels();
	}

	/**
	 * @return A new summary group on the status line of the host window
	 */
	protected abstract SummaryStatusLineGroup createSummaryPanels();

	/**
	 * @return The host window of the view
	 */
	public HostWindow window() { return (HostWindow)view.getShell().getData(); }

	/**
	 * @return The action bars of the host window
	 */
	public IActionBars getActionBars() { return actionBars; }

	/**
	 * The action bars of a host window: its status line alone.
	 */
	private static class WindowActionBars implements IActionBars {
		private final IStatusLineManager statusLine;

		WindowActionBars(IStatusLineManager statusLine) {
			this.statusLine = statusLine;
		}

		@Override
		public IStatusLineManager getStatusLineManager() { return statusLine; }

		@Override
		public void clearGlobalActionHandlers() { }

		@Override
		public IAction getGlobalActionHandler(String actionId) { return null; }

		@Override
		public IMenuManager getMenuManager() { return null; }

		@Override
		public IServiceLocator getServiceLocator() { return null; }

		@Override
		public IToolBarManager getToolBarManager() { return null; }

		@Override
		public void setGlobalActionHandler(String actionId, IAction handler) { }

		@Override
		public void updateActionBars() { }
	}
}
