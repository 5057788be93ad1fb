package com.novell.emframe.base;

import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

/**
 * Class/Display Information
 */
public class ModifyPlugin_Information extends DirPropertyBookPage
{


	/**
	 * Adds the object's class name to the result strings
	 */
	@Override
	public void show( TaskContext context, Properties resultStrings ) throws PageException
	{
		super.show(context,resultStrings);
		
		// The type name is read after super.show, which sets m_nsobj up for this page.
		String strType = m_nsobj.getObjectEntry().getObjectType().getName();
		
		// pluginType is left unset when the class has no name.
		if(strType != null)
			resultStrings.put("pluginType",strType);
		
		
	} // show method



} // ModifyPlugin_Information class
