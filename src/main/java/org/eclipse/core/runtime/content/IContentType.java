package org.eclipse.core.runtime.content;

/**
 * A content type: its name, its file specs and whether it is a kind of another type.
 */
public interface IContentType {

	boolean isKindOf(IContentType other);

	String getName();

	String[] getFileSpecs(int type);

}
