/*
 * Shows each side of an HTML comparison in its own embedded browser, with no bird's-eye view, no
 * common scroll bar and no delta highlighting. A MODIFIED property change only marks an update as
 * pending. The update runs when the view holder, attached through setData under VIEW_HOLDER_KEY,
 * reports this view as active. It then refreshes the content areas and points each browser at its
 * document's URI. Disposal detaches the active-view listener before the base class disposes.
 */
package com.garmedor.html.internal.ui;

import com.garmedor.Delta;
import com.garmedor.script.Role;
import com.garmedor.ui.ContentArea;
import com.garmedor.ui.DiffController;
import com.garmedor.ui.DiffView;
import com.deltopia.jface.util.IActiveViewListener;
import com.deltopia.jface.util.IViewHolder;

import java.util.Set;

import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class HtmlDiffView extends DiffView {
	/**
	 * Set by a MODIFIED event and cleared once the deferred update has run in the active view.
	 */
	private boolean pendingUpdate;
	private IViewHolder viewHolder;
	private final IActiveViewListener onActiveView = new IActiveViewListener() {
		public void activeViewerChanged(IViewHolder holder, int oldIndex, int newIndex) {
			HtmlDiffView.this.activeViewerChanged(holder, oldIndex, newIndex);
		}
	};
	public HtmlDiffView(Composite parent, int style) {
		super(parent, SWT.NONE, style);
	}
	/**
	 * Applies a pending content update once this view becomes the active one.
	 */
	private void activeViewerChanged(IViewHolder holder, int oldIndex, int newIndex) {
		// The holder reports every active-view change, so act only when this view has become
		// active; views that stay inactive do not reload their browsers.
		if (this == holder.activeView()) {
			if (pendingUpdate) {
				updateContent();
				pendingUpdate = false;
			}
		}
	}

	@Override
	public HtmlContentArea contentArea(Role role) {
		return (HtmlContentArea)super.contentArea(role);
	}

	// No birds-eye view for HTML
	@Override
	protected void createBirdsEye(Composite parent) { }

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ContentArea createContentArea(Composite parent, Role role) {
		return new HtmlContentArea(parent, SWT.NONE, this, role);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected DiffController createController() { return new HtmlDiffController(); }
	@Override
	public void dispose() {
		// The finally block makes base disposal run even if removing the listener throws.
		try { setViewHolder(null); } finally { super.dispose(); }
	}
	@Override
	public boolean getUseCommonScrollBar() { return false; }
	@Override
	public boolean hasDeltas(Set<Delta> deltas) { return false; }
	@Override
	protected boolean propertyChange(PropertyChangeEvent event) {
		boolean handled = super.propertyChange(event);
		// The event counts as handled even if the base class ignored it; no update happens here,
		// because it waits for activation.
		if ("MODIFIED".equals(event.getProperty())) {
			pendingUpdate = true;
			handled = true;
		}
		return handled;
	}
	@Override
	public void setData(String key, Object data) {
		super.setData(key, data);
		if ("VIEW_HOLDER_KEY".equals(key))
			setViewHolder((IViewHolder)data);
	}
	/**
	 * @param viewHolder The holder of views to listen to
	 */
	private void setViewHolder(IViewHolder viewHolder) {
		// The identity check avoids registering the same listener twice, and the old holder is
		// detached first, so the view never listens to two holders.
		if (this.viewHolder != viewHolder) {
			if (this.viewHolder != null) {
				this.viewHolder.removeActiveViewListener(onActiveView);
			}
			this.viewHolder = viewHolder;
			if (this.viewHolder != null) {
				this.viewHolder.addActiveViewListener(onActiveView);
			}
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int triadIndex() { return 1; }
	/**
	 * Update the URL in the embedded browsers
	 */
	private void updateBrowsers() {
		for (Role role : roles()) {
			contentArea(role).updateBrowserContent(doc(role));
		}
	}
	/**
	 * Does nothing; this view has no common scroll bar.
	 */
	@Override
	public void updateCommonScrollBar() { }
	/**
	 * Updates the content areas and the embedded browsers.
	 */
	@Override
	protected void updateContent() {
		super.updateContent();
		updateBrowsers();
	}
}
