package com.garmedor.ui;

import com.garmedor.Delta;
import com.garmedor.interfaces.IDiffDoc;
import com.garmedor.interfaces.IDoc;
import com.garmedor.script.Role;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Stands in for the host's diff view: shows the sides of a comparison side by side, one content
 * area a side.
 */
public abstract class DiffView extends Composite {
	private final Map<Role, ContentArea> contentAreas = new EnumMap<>(Role.class);
	private IDiffDoc diffDoc;
	/**
	 * Hands the host's property changes to {@link #propertyChange(PropertyChangeEvent)}
	 */
	public final IPropertyChangeListener propertyLnr = event -> propertyChange(event);

	/**
	 * @param style The SWT style of the component
	 * @param viewStyle The style that the view factory was given
	 */
	public DiffView(Composite parent, int style, int viewStyle) {
		super(parent, style);
		setLayout(new FillLayout());
		createController().join(this);
		createBirdsEye(this);
		for (Role role : roles()) {
			contentAreas.put(role, createContentArea(this, role));
			contentAreas.get(role).scrollable();
		}
	}

	/**
	 * @return The content area of the given side
	 */
	public ContentArea contentArea(Role role) { return contentAreas.get(role); }

	protected abstract void createBirdsEye(Composite parent);

	protected abstract ContentArea createContentArea(Composite parent, Role role);

	protected abstract DiffController createController();

	/**
	 * @return The document of the given side in this view's triad, null before a comparison is set
	 */
	public IDoc doc(Role role) { return diffDoc == null ? null : diffDoc.triad(triadIndex()).get(role); }

	public abstract boolean getUseCommonScrollBar();

	public abstract boolean hasDeltas(Set<Delta> deltas);

	/**
	 * @return Whether the change was handled; the base handles none
	 */
	protected boolean propertyChange(PropertyChangeEvent event) { return false; }

	/**
	 * @return The sides of the comparison
	 */
	public Set<Role> roles() { return EnumSet.allOf(Role.class); }

	/**
	 * Shows the given comparison.
	 */
	public void setDiffDoc(IDiffDoc diffDoc) {
		this.diffDoc = diffDoc;
		updateContent();
	}

	/**
	 * @return The index of the triad that this view shows
	 */
	public abstract int triadIndex();

	public abstract void updateCommonScrollBar();

	/**
	 * Updates the content of this view.
	 */
	protected void updateContent() {
		if (getUseCommonScrollBar())
			updateCommonScrollBar();
	}
}
