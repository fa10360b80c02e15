package org.eclipse.core.runtime.content;

import java.io.InputStream;

/**
 * Tells which content type an id or a file name stands for.
 */
public interface IContentTypeManager {

	IContentType getContentType(String typeId);

	IContentType[] getAllContentTypes();

	IContentType findContentTypeFor(InputStream stream, String name);

	IContentType[] findContentTypesFor(InputStream stream, String name);

}
