package com.garmedor;

/**
 * Stands in for the host's document types.
 */
public enum DocType {
	TEXT, HTML
}
