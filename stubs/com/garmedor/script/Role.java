package com.garmedor.script;

/**
 * Stands in for the host's roles: the sides of a comparison.
 */
public enum Role {
	LEFT, RIGHT
}
