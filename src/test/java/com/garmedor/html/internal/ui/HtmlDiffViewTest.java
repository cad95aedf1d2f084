/*
 * Drives a real host window on files in a temporary folder and checks the HTML diff view: each
 * browser loads its side's file, a missing file leaves its side blank, host status line items are
 * hidden, help contexts are attached, and a changed file is reloaded only once the HTML tab is
 * active. The window opens without blocking, so tests pump the SWT event loop through waitFor and
 * reach widgets by walking the shell's control tree with find.
 */
package com.garmedor.html.internal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garmedor.script.Role;
import com.garmedor.ui.HostWindow;
import com.deltopia.jface.util.IActiveViewListener;
import com.deltopia.jface.util.IViewHolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HtmlDiffViewTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private HostWindow window;

	@After
	public void close() {
		// Each test sets window through open before this runs.
		window.close();
	}

	@Test
	public void rendersEachSideInItsBrowser() throws Exception {
		open(page("left.html", "Left"), page("my page.html", "Right"));
		waitForTitles("Left", "Right");
		assertTrue(browser(Role.LEFT).getUrl().endsWith("/left.html"));
		// UriInfo.uri gives an unescaped path, yet the browser's URL must carry the space as %20.
		assertTrue(browser(Role.RIGHT).getUrl().endsWith("/my%20page.html"));
	}

	@Test
	public void leavesTheSideOfAMissingFileBlank() throws Exception {
		open(page("left.html", "Left"), new File(folder.getRoot(), "missing.html"));
		assertTrue(view().doc(Role.RIGHT).uriInfo().hasError());
		waitForTitles("Left", "");
		// The missing side loads no file URL, and its title stays empty.
		assertFalse(browser(Role.RIGHT).getUrl().startsWith("file:"));
	}

	@Test
	public void hidesTheHostsStatusLineItems() throws Exception {
		Separator item = new Separator("host");
		open(page("left.html", "Left"), page("right.html", "Right"), item);
		assertFalse(item.isVisible());
	}

	@Test
	public void attachesTheHelpContextToEachBrowser() throws Exception {
		open(page("left.html", "Left"), page("right.html", "Right"));
		for (Role role : Role.values())
			assertEquals("com.garmedor.html.html_comparison_window_context", browser(role).getData("org.eclipse.ui.help"));
	}

	@Test
	public void reloadsAChangedFileOnceTheViewIsActive() throws Exception {
		File right = page("my right.html", "Right");
		open(page("left.html", "Left"), right);
		waitForTitles("Left", "Right");
		browser(Role.RIGHT).execute("window.scrollTo(0, 500);");
		change(right, "Changed");
		selectTab(0);
		// While the text tab is active, the right browser must still show the old title after two
		// seconds, even though the host has read the change.
		assertFalse(waitFor(() -> "Changed".equals(title(browser(Role.RIGHT))), 2000));
		selectTab(1);
		waitForTitles("Left", "Changed");
		// The same page is refreshed in place, where it was scrolled to
		assertTrue(waitFor(() -> ((Number)browser(Role.RIGHT).evaluate("return window.scrollY;")).intValue() == 500, 5000));
		List<IActiveViewListener> listeners = new ArrayList<>();
		// Expects the view to add one listener to a holder newly set under VIEW_HOLDER_KEY, and to
		// remove it when disposed.
		view().setData("VIEW_HOLDER_KEY", new IViewHolder() {
			public Control activeView() { return null; }
			public void addActiveViewListener(IActiveViewListener listener) { listeners.add(listener); }
			public void removeActiveViewListener(IActiveViewListener listener) { listeners.remove(listener); }
		});
		assertEquals(1, listeners.size());
		view().dispose();
		assertTrue(listeners.isEmpty());
	}

	/**
	 * Writes the file anew with the given title, and waits until the host's text view shows it.
	 */
	private void change(File file, String title) throws IOException {
		long modified = file.lastModified();
		page(file.getName(), title);
		// TextDoc.reload only rereads a file whose modification time differs from the last one
		// read; a rewrite within the file system's timestamp resolution could keep the same time,
		// so it is pushed two seconds on.
		file.setLastModified(modified + 2000);
		// Index 1 is the second Text found depth-first, which the host creates for the right side.
		assertTrue(waitFor(() -> find(window.getShell(), Text.class).get(1).getText().contains(title), 30000));
	}

	private File page(String name, String title) throws IOException {
		File file = new File(folder.getRoot(), name);
		// The tall body lets the page scroll to 500, as the reload test needs.
		Files.writeString(file.toPath(), "<html><head><title>" + title + "</title></head><body style='height:5000px'>" + title + "</body></html>");
		return file;
	}

	/**
	 * Opens the host window on the two files, with the given items on its status line.
	 */
	private void open(File left, File right, IContributionItem... statusItems) {
		window = new HostWindow(HostWindow.compare(left.getPath(), right.getPath()));
		for (IContributionItem item : statusItems)
			window.getStatusLineManager().add(item);
		window.setBlockOnOpen(false);
		window.open();
	}

	private HtmlDiffView view() { return find(window.getShell(), HtmlDiffView.class).get(0); }

	private Browser browser(Role role) { return view().contentArea(role).scrollable(); }

	/**
	 * Selects a tab of the host window as a user's click does.
	 */
	private void selectTab(int index) {
		TabFolder tabs = find(window.getShell(), TabFolder.class).get(0);
		tabs.setSelection(index);
		// setSelection alone sends no Selection event, so this one reaches TabViewHolder's
		// listener, which makes that view active.
		tabs.notifyListeners(SWT.Selection, new Event());
	}

	private static String title(Browser browser) { return (String)browser.evaluate("return document.title;"); }

	private void waitForTitles(String left, String right) {
		assertTrue(waitFor(() -> left.equals(title(browser(Role.LEFT))) && right.equals(title(browser(Role.RIGHT))), 30000));
	}

	/**
	 * Runs the event loop until the condition holds or the time is up.
	 * @return Whether the condition holds
	 */
	private static boolean waitFor(BooleanSupplier condition, long millis) {
		Display display = Display.getCurrent();
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				return false;
			// When no event is queued, sleep waits for one; the host's file check timer wakes it
			// every 500 ms, so the deadline is seen only between events.
			if (!display.readAndDispatch())
				display.sleep();
		}
		return true;
	}

	private static <T> List<T> find(Control control, Class<T> type) {
		List<T> found = new ArrayList<>();
		// The walk is depth-first and includes the given control itself.
		if (type.isInstance(control))
			found.add(type.cast(control));
		if (control instanceof Composite) {
			for (Control child : ((Composite)control).getChildren())
				found.addAll(find(child, type));
		}
		return found;
	}
}
