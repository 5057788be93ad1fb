package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * Task that shows the raw iman.tld tag library on a reference page.
 */
public class iManTagReference extends Task
{

	private static final long serialVersionUID = 1L;

	/**
	 * execute()   Shows the iman.tld tag library as a reference page
	 */
	public boolean execute(TaskContext context, Properties resultStrings)
	{
		// read from the iman.tld file
		String path = context.getWebappHome().getAbsolutePath() + "/WEB-INF/iman.tld";

		try
		{
			//--
			// read in the file.
			//--
			InputStream i = new BufferedInputStream(new FileInputStream(path));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			FwUtils.copyData(i, out);
			byte[] bytes = out.toByteArray();

			// Bytes are decoded with the platform default charset.
			String xml = new String(bytes);
			
			// strip everything before the <taglib> element, including the DOCTYPE declaration
			if (xml.startsWith("<!DOCTYPE"))
			{
				// Cutting at <taglib> removes the DOCTYPE; this needs the file to contain the
				// exact "<taglib>" text.
				xml = xml.substring(xml.indexOf("<taglib>"));
			}

			context.getRequest().setAttribute("xml", xml);
			setUIPage("fw/iManTagReference.jsp");
		}
		catch (Exception e)
		{
			// On any failure nothing is set and no page is chosen, and the task still returns
			// false.
			D.log(e);
		}

		return false;
	}

} // public class iManTagReference extends Task
