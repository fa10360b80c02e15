import org.eclipse.core.runtime.content.ContentTypeManagerImpl;
import org.eclipse.core.runtime.content.IContentTypeManager;

/**
 * Prints, for each file name given, the name of the content type found for it.
 */
public class FindContentType {

	public static void main(String[] args) {
		IContentTypeManager manager = new ContentTypeManagerImpl();
		for (String name : args)
			System.out.println(manager.findContentTypeFor(null, name).getName());
	}

}
