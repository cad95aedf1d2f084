package com.deltopia.jface.util;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * Stands in for the host's view holder: a tab a view; the selected tab's view is active.
 */
public class TabViewHolder implements IViewHolder {
	private final ListenerList<IActiveViewListener> listeners = new ListenerList<>();
	private final TabFolder folder;
	private int active;

	/**
	 * @param parent The composite that holds the tabs
	 */
	public TabViewHolder(Composite parent) {
		folder = new TabFolder(parent, SWT.NONE);
		folder.addListener(SWT.Selection, event -> select(folder.getSelectionIndex()));
	}

	/**
	 * @return The composite in which the views are created
	 */
	public TabFolder folder() { return folder; }

	/**
	 * Adds a view in a tab of its own.
	 */
	public void addView(String name, Control view) {
		TabItem item = new TabItem(folder, SWT.NONE);
		item.setText(name);
		item.setControl(view);
	}

	/**
	 * Makes the view at the given index the active one, and tells the listeners.
	 */
	public void select(int index) {
		folder.setSelection(index);
		int oldIndex = active;
		active = index;
		if (oldIndex != index) {
			for (IActiveViewListener listener : listeners)
				listener.activeViewerChanged(this, oldIndex, index);
		}
	}

	@Override
	public Control activeView() { return folder.getItem(active).getControl(); }

	@Override
	public void addActiveViewListener(IActiveViewListener listener) { listeners.add(listener); }

	@Override
	public void removeActiveViewListener(IActiveViewListener listener) { listeners.remove(listener); }
}
