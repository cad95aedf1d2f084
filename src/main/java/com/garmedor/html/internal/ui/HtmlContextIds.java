package com.garmedor.html.internal.ui;

import com.garmedor.html.internal.HtmlPlugin;

/**
 * IDs for Help contexts.
 */
public final class HtmlContextIds {
	/**
	 * Computed once, when this class is first loaded; the id takes the form
	 * "<pluginId>.html_comparison_window_context".
	 */
	private static final String _PREFIX = HtmlPlugin.getPluginId() + '.';
	
	/**
	 * ID of help context for html comparison window.
	 */
	public static final String HTML_COMPARISON_WINDOW =
	                       _PREFIX + "html_comparison_window_context"; //$NON-NLS-1$
	
	/**
	 * Prevents instantiation of this class.
	 */
	private HtmlContextIds() {}
}
