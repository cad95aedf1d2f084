/*
 * Builds HTML inputs by passing the parent, role, params and resource unchanged to the HtmlInput
 * constructor.
 */
package com.garmedor.html.internal;

import com.garmedor.ICompositeInput;
import com.garmedor.IInput;
import com.garmedor.IOParams;
import com.garmedor.InputFactory;
import com.garmedor.Role;
import com.garmedor.resources.IResource;

/**
 * Creates Html inputs.
 */
public class HtmlInputFactory extends InputFactory{
	/* (non-Javadoc)
	 * @see com.garmedor.html.internal.HtmlInputFactory#createInput(com.garmedor.ICompositeInput, com.garmedor.Role, com.garmedor.IOParams, com.garmedor.resources.IResource)
	 */
	@Override
	public IInput createInput(ICompositeInput parent, Role role,
	                                      IOParams ioParams, IResource resource) {
		// Each call returns a new input; its document comes from the text input at the same role
		// index in triad 0 of its owner, so that one must exist.
		return new HtmlInput(parent, role, ioParams, resource);
	}
}
