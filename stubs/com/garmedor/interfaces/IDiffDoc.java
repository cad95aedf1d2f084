package com.garmedor.interfaces;

import com.garmedor.script.Role;

import java.util.Map;

/**
 * Stands in for the host's comparison: triads of documents, one document a side in each.
 */
public interface IDiffDoc {
	/**
	 * @param index The index of the triad
	 * @return Each role's document in that triad
	 */
	Map<Role, IDoc> triad(int index);
}
