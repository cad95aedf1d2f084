package com.garmedor.ui;

import com.garmedor.script.Role;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Scrollable;

/**
 * Stands in for the host's content area: shows one side of a comparison in a control that fills
 * it.
 */
public abstract class ContentArea extends Composite {
	/**
	 * The side shown
	 */
	protected final Role role;
	private final DiffView view;

	/**
	 * @param style The SWT style of the component
	 * @param view The diff view in which this content area resides
	 * @param role The side of the content being displayed
	 */
	public ContentArea(Composite parent, int style, DiffView view, Role role) {
		super(parent, style);
		this.view = view;
		this.role = role;
		setLayout(new FillLayout());
	}

	/**
	 * @return The diff view in which this content area resides
	 */
	public DiffView deltaView() { return view; }

	/**
	 * @return The control that shows the content
	 */
	public abstract Scrollable scrollable();

	/**
	 * @return The id of the help context of this area
	 */
	protected abstract String getHelpContextId();

	/**
	 * Lays out the control that shows the content, and attaches the help context to it.
	 */
	protected void postPopulate() {
		scrollable().setData("org.eclipse.ui.help", getHelpContextId());
		layout();
	}
}
