package com.deltopia.jface.util;

/**
 * Stands in for the host's listener to a change of the active view of a view holder.
 */
public interface IActiveViewListener {
	/**
	 * @param holder The view holder whose active view changed
	 * @param oldIndex The index of the view that was active, -1 where none was
	 * @param newIndex The index of the view that is active
	 */
	void activeViewerChanged(IViewHolder holder, int oldIndex, int newIndex);
}
