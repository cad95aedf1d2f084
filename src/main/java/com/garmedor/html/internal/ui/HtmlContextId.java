package com.garmedor.html.internal.ui;

import com.garmedor.html.internal.HtmlPlugin;

////////////////////////////////////////////////////////////////////////////////
//
// CONTEXT IDENTIFIERS
//
//	public    final    All implemented context identifiers
//
public final class HtmlContextId {
	/**
	 * The plugin id prefix makes the id "<plugin id>.html_comparison_window_context".
	 */
	private static final String _PREFIX = HtmlPlugin.getPluginId() + '.';

	/**
	 * Identifies the help context for the HTML comparison window
	 */
	public static final String HTML_COMPARISON_WINDOW = _PREFIX + "html_comparison_window_context";
	/**
	 * Holds constants only and is never instantiated.
	 */
	private HtmlContextId() { }
}
