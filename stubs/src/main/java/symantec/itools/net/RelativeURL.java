// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// a URL for a path relative to where the program's classes are loaded from.
package symantec.itools.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class RelativeURL
{
	public static URL getURL(String path) throws MalformedURLException
	{
		URL url = RelativeURL.class.getClassLoader().getResource(path);
		if (url == null)
			url = Thread.currentThread().getContextClassLoader().getResource(path);
		return url != null ? url : new File(path).toURI().toURL();
	}
}
