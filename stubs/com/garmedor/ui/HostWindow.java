package com.garmedor.ui;

import com.garmedor.DiffDoc;
import com.garmedor.html.internal.HtmlDocFactory;
import com.garmedor.html.internal.ui.HtmlViewFactory;
import com.garmedor.interfaces.IDiffDoc;
import com.garmedor.script.Role;
import com.garmedor.text.TextDoc;
import com.deltopia.io.ContentType;
import com.deltopia.jface.util.TabViewHolder;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Stands in for the host diff tool: a window that compares two HTML files through the plug-in's
 * factories, in a text view and the HTML view, and tells the views when a file changes on disk.
 * Start it with the paths of the left and the right file.
 */
public class HostWindow extends ApplicationWindow {
	/**
	 * How often the files' modification times are checked, in milliseconds
	 */
	private static final int CHECK_INTERVAL = 500;
	private final IDiffDoc diffDoc;
	private final Map<Role, Text> texts = new EnumMap<>(Role.class);
	private DiffView diffView;

	/**
	 * @param diffDoc The comparison to show
	 */
	public HostWindow(IDiffDoc diffDoc) {
		super(null);
		this.diffDoc = diffDoc;
		addStatusLine();
	}

	public static void main(String[] args) {
		HostWindow window = new HostWindow(compare(args[0], args[1]));
		window.setBlockOnOpen(true);
		window.open();
	}

	/**
	 * @return The comparison of the two HTML files
	 */
	public static IDiffDoc compare(String left, String right) {
		HtmlDocFactory factory = new HtmlDocFactory();
		DiffDoc.Builder builder = new DiffDoc.Builder(factory, new ContentType("text/html"))
				.resource(Role.LEFT, () -> new File(left))
				.resource(Role.RIGHT, () -> new File(right));
		return factory.createDiffDoc(builder);
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText("HTML comparison");
	}

	@Override
	protected Control createContents(Composite parent) {
		TabViewHolder holder = new TabViewHolder(parent);
		holder.addView("Text", createTextView(holder.folder()));
		diffView = new HtmlViewFactory().createDiffView(holder.folder(), SWT.NONE);
		holder.addView("HTML", diffView);
		diffView.setData("VIEW_HOLDER_KEY", holder);
		diffView.setDiffDoc(diffDoc);
		holder.select(1);
		parent.getDisplay().timerExec(CHECK_INTERVAL, this::checkFiles);
		return holder.folder();
	}

	/**
	 * @return A read-only text view of the sides' text documents
	 */
	private Control createTextView(Composite parent) {
		Composite view = new Composite(parent, SWT.NONE);
		view.setLayout(new FillLayout());
		for (Role role : Role.values()) {
			texts.put(role, new Text(view, SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL));
			updateText(role);
		}
		return view;
	}

	@Override
	public StatusLineManager getStatusLineManager() { return super.getStatusLineManager(); }

	@Override
	protected Point getInitialSize() { return new Point(1000, 700); }

	/**
	 * Reads again each file that changed on disk, and tells the views; then checks again later.
	 */
	private void checkFiles() {
		if (getShell() == null || getShell().isDisposed())
			return;
		for (Role role : Role.values()) {
			if (((TextDoc)diffDoc.triad(0).get(role)).reload()) {
				updateText(role);
				diffView.propertyLnr.propertyChange(new PropertyChangeEvent(diffDoc, "MODIFIED", null, role));
			}
		}
		getShell().getDisplay().timerExec(CHECK_INTERVAL, this::checkFiles);
	}

	private void updateText(Role role) {
		texts.get(role).setText(diffDoc.triad(0).get(role).document().get());
	}
}
