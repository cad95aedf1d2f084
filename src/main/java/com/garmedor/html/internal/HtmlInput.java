package com.garmedor.html.internal;

import com.garmedor.ICompositeInput;
import com.garmedor.IOParams;
import com.garmedor.Input;
import com.garmedor.InputType;
import com.garmedor.Role;
import com.garmedor.resources.IResource;
import com.garmedor.text.ITextInput;

import org.eclipse.jface.text.IDocument;

/**
 * An input for an html file. An Html input needs a text input to be present
 * in the same triad.
 */
public class HtmlInput extends Input {
	/**
	 * Creates a new instance of this class.
	 * 
	 * @param parent The parent of this input.
	 * @param role The role of this input in the triad.
	 * @param ioParams The params with which this input has been created.
	 * @param resource The resource to fetch the contents from.
	 */
	public HtmlInput(ICompositeInput parent, Role role, IOParams ioParams,
	                                                      IResource resource) {
		
		// The document is not read from the resource; getDocument returns the document of the
		// ITextInput at this role's index in triad 0, so that slot must hold a text input or the
		// cast fails.
		super(parent, role, ioParams, resource);
	}
	
	/* (non-Javadoc)
	 * @see com.garmedor.Input#getType()
	 */
	@Override
	public InputType getType() {
		// This type marks the triad that HtmlMergeViewer.getTriadIndex searches for.
		return InputType.HTML;
	}
	
	/* (non-Javadoc)
	 * @see com.garmedor.html.internal.HtmlInput#getDocument()
	 */
	public IDocument getDocument() {
		// we must have a corresponding text input in the same triad
		return ((ITextInput)owner.triad(0)[role.index()]).getDocument();
	}
}
