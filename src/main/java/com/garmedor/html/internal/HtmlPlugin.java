package com.garmedor.html.internal;

/**
 * The HTML comparison plug-in.
 */
public final class HtmlPlugin {
	/**
	 * The id under which the host knows this plug-in
	 */
	private static final String PLUGIN_ID = "com.garmedor.html";

	/**
	 * @return The id of this plug-in
	 */
	public static String getPluginId() { return PLUGIN_ID; }

	/**
	 * Holds static members only and is never instantiated.
	 */
	private HtmlPlugin() { }
}
