package com.deltopia.jface.util;

import org.eclipse.swt.widgets.Control;

/**
 * Stands in for the host's view holder: holds several views, one of which is active.
 */
public interface IViewHolder {
	/**
	 * @return The control of the active view
	 */
	Control activeView();

	void addActiveViewListener(IActiveViewListener listener);

	void removeActiveViewListener(IActiveViewListener listener);
}
