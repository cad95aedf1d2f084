package com.garmedor.ui;

import org.eclipse.swt.widgets.Composite;

/**
 * Stands in for the host's view factory, which a plug-in extends to make its diff view.
 */
public abstract class ViewFactory {
	/**
	 * @return A new diff view in the given parent
	 */
	public abstract DiffView createDiffView(Composite parent, int style);
}
