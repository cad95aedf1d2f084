/*
 * Supplies HtmlMergeViewer instances through the ViewerFactory contract.
 */
package com.garmedor.html.internal.ui;

import com.garmedor.ui.ViewerFactory;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;

/**
 * Factory that creates {@link HtmlMergeViewer} instances.
 */
public class HtmlMergeViewerFactory extends ViewerFactory {
	public Viewer createViewer(Composite parent) {
		// Each call creates a new viewer under the given parent.
		return new HtmlMergeViewer(parent);
	}
}
