package com.garmedor.html.internal.ui;

import com.garmedor.ICompositeInput;
import com.garmedor.InputType;
import com.garmedor.Role;
import com.garmedor.html.internal.HtmlInput;
import com.garmedor.ui.ContentArea;
import com.garmedor.ui.MergeController;
import com.garmedor.ui.MergeViewer;
import com.deltopia.ui.IActiveViewerChangeListener;
import com.deltopia.ui.IMultiViewer;

import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Scrollable;

/**
 * Merge viewer where Html+rendering diff/merging should be done.
 */
public class HtmlMergeViewer extends MergeViewer {
	
	private IMultiViewer multiViewer;
	
	/**
	 * Kept in a final field so that the instance removed from a multiviewer is the same one that
	 * was added.
	 */
	private final IActiveViewerChangeListener activeViewerChangeListener =
		new IActiveViewerChangeListener() {
			/* (non-Javadoc)
			 * @see com.deltopia.ui.IActiveViewerChangeListener
			 *        #activeViewerChanged(
			 *            com.deltopia.ui.IMultiViewer, int, int)
			 */
			public void activeViewerChanged(
			                IMultiViewer multiViewer, int oldIndex, int newIndex) {
				
				HtmlMergeViewer.this.activeViewerChanged(multiViewer,
			                                             oldIndex, newIndex);
			}
		};
	
	/**
	 * Constructor for html merge viewer.
	 * @param parent Parent composite to which this viewer is to be attached.
	 */
	public HtmlMergeViewer(Composite parent) {
		super(parent, SWT.NONE);
		addPropertyChangeListener(propertyLnr);
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeViewer#createController()
	 */
	@Override
	protected MergeController createController() {
		return new HtmlMergeController(this);
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeViewer#createContentArea(org.eclipse.swt.widgets.Composite, com.garmedor.Role)
	 */
	@Override
	protected ContentArea createContentArea(Composite parent,
	                                                          Role role) {
		return new HtmlContentArea(parent, SWT.NONE, this, role);
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeViewer#createBirdsEye(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void createBirdsEye(Composite parent) {
//		noop
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeViewer#getContentAreaScrollable(com.garmedor.Role)
	 */
	@Override
	protected Scrollable getContentAreaScrollable(Role role) {
		return ((HtmlContentArea) getContentArea(role)).getScrollable();
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeViewer#getUseCommonScrollBar()
	 */
	@Override
	public boolean getUseCommonScrollBar() {
		// Each content area scrolls on its own, which is why updateCommonScrollBar does nothing.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeViewer#handleDispose(org.eclipse.swt.events.DisposeEvent)
	 */
	@Override
	protected void handleDispose(DisposeEvent evt) {
		// The listener is detached before the superclass disposes the viewer, and the finally
		// block runs that disposal even if detaching throws.
		try {
			setMultiViewer(null); // cleanup the multiViewer
		} finally {
			super.handleDispose(evt);
		}
	}

	/**
	 * Updates Html content areas.
	 */
	@Override
	protected void updateContent() {
		super.updateContent();
		
		// The casts require an HtmlContentArea and an HtmlInput for every Role.
		for (Role role : Role.values()) {
			HtmlContentArea contentArea = (HtmlContentArea)getContentArea(role);
			HtmlInput input = (HtmlInput)getInput(role);
			contentArea.setInput(input);
		}
	}
	
	/**
	 * Sets the new multiviewer to listen to.
	 * @param multiViewer The new multiviewer.
	 */
	private void setMultiViewer(IMultiViewer multiViewer) {
		// Setting the same multiviewer again is a no-op, so the listener is never registered
		// twice.
		if (this.multiViewer != multiViewer) {
			if (this.multiViewer != null) {
				// The old multiviewer is released before the new one is attached, so at most one
				// of them notifies this viewer.
				this.multiViewer.removeActiveViewerChangeListener(
					activeViewerChangeListener);
			}
			
			this.multiViewer = multiViewer;
			
			if (this.multiViewer != null) {
				this.multiViewer.addActiveViewerChangeListener(
					activeViewerChangeListener);
			}
		}
	}
	
	/* (non-Javadoc)
	 * The active viewer has changed. Update the content if this viewer has 
	 * become active. 
	 * 
	 * The content of a viewer is updated by the content provider when an
	 * input is set to the provider. If the viewer is not active, then the
	 * update is delayed. This ensures the content is updated, should the
	 * user decide to see it.
	 * 
	 * @see com.deltopia.ui.IActiveViewerChangeListener
	 *        #activeViewerChanged(com.deltopia.ui.IMultiViewer, int, int)
	 */
	private void activeViewerChanged(
	                          IMultiViewer multiViewer, int oldIndex, int newIndex) {
		
		// Only the viewer that has become active refreshes; a hidden viewer stays stale until it
		// is shown.
		if (this == multiViewer.getActiveViewer()) {
			updateContent();
		}
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeViewer#propertyChange(org.eclipse.jface.util.PropertyChangeEvent)
	 */
	@Override
	protected boolean propertyChange(PropertyChangeEvent evt) {
		boolean changed = super.propertyChange(evt);
		
		final String property = evt.getProperty();
		// Handled on top of whatever the superclass did; a null new value detaches from the
		// current multiviewer.
		if ("MULTI_VIEWER_KEY".equals(property)) {
			// notification that multiviewer has been set/unset
			setMultiViewer((IMultiViewer) evt.getNewValue());
			changed = true;
		}
		
		return changed;
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeViewer#updateCommonScrollBar()
	 */
	@Override
	public void updateCommonScrollBar() {
		
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeViewer#hasDiffs(int)
	 */
	@Override
	public boolean hasDiffs(int dirAndType) {
		// No diffs are ever reported, so diff navigation has nothing to step through.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeViewer
	 *      #nextDiff(int, boolean, int)
	 */
	@Override
	protected boolean nextDiff(int dir, boolean check, int dirAndType) {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeViewer#getTriadIndex()
	 */
	@Override
	protected int getTriadIndex() {
		// Stays -1 when no triad has the HTML type; if several do, the first one wins.
		int triad = -1;
		ICompositeInput compositeInput = getCompositeInput();
		int triadCount = compositeInput.triadCount();
		for (int index = 0; index < triadCount; ++index) {
			final InputType type = compositeInput.triadType(index);
			if (InputType.HTML.equals(type)) {
				triad = index;
				break;
			}
		}
		return triad;
	}
}
