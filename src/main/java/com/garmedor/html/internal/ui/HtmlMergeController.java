package com.garmedor.html.internal.ui;

import com.garmedor.IMergeTree;
import com.garmedor.MergeException;
import com.garmedor.Role;
import com.garmedor.interfaces.IReplaceable;
import com.garmedor.ui.MergeController;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Controller implementation for Html merge viewer.
 */
public class HtmlMergeController extends MergeController {

	/**
	 * Creates new instance.
	 * @param mergeViewer The merge viewer for which we are constructing the
	 * controller.
	 */
	public HtmlMergeController(HtmlMergeViewer mergeViewer) {
		// Merging and copying are no-ops here, so this controller never changes any input and the
		// HTML view only compares.
		super(mergeViewer);
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeController#mergeNonConflicting(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void mergeNonConflicting(IProgressMonitor monitor)
	                                                   throws MergeException {
		// noop
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeController#createMergeTree()
	 */
	@Override
	public IMergeTree createMergeTree() {
		// No merge tree exists for HTML; callers of createMergeTree receive null.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.garmedor.ui.MergeController#copyFrom(com.garmedor.Role, com.garmedor.Role, boolean, com.garmedor.interfaces.IReplaceable)
	 */
	@Override
	public void copyFrom(Role srcRole, Role dstRole, boolean changeNode,
	                                                     IReplaceable replaceable) {
		//noop
	}
}
