package com.garmedor.text;

import com.garmedor.interfaces.IDoc;

/**
 * Stands in for the host's text document: one side's file read as text.
 */
public interface ITextDoc extends IDoc {
}
