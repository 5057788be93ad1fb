package com.company.plugins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.Properties;

/**
 * This task is for the Target Chooser Override Example.
 */
public class TargetChooserOverrideExampleTask extends Task
{
	/**
	 * This method is called once for each execution of the task.
	 *
	 * @param context Task execution context, passed to the task
	 * @param resultStrings Set of strings to be used in the results page of the task; receives the "Items" list
	 * @return true if the task is considered to have completed successfully and false otherwise
	 *
	 */
	public boolean execute(TaskContext context, Properties resultStrings)
	{
		AuthenticationBroker authenticationBroker = context.getAuthenticationBroker();

		// The cast assumes the broker returns an ObjectEntry for this key; a failed cast is not an
		// SPIException and is not caught below.
		ObjectEntry treeOE =
				(ObjectEntry)authenticationBroker.getAPIObject("NDSNamespace");

		NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();

		try
		{
			FilterResultModifier.Filter filter = new FilterResultModifier.Filter();
			FilterResultModifier.FilterItemGroup fig = new FilterResultModifier.FilterItemGroup();
			// Only entries whose CN starts with "a" are matched.
			fig.addFilterItem("CN", "=", "a*", null);

			filter.addFilterItemGroupPair(fig, null);

			FilterResultModifier filterResultModifier = new FilterResultModifier("",2,filter,true);


		    ObjectEntryEnumeration children = ns.getChildren(treeOE, filterResultModifier);

		    int counter = 0;

		    ArrayList itemsList = new ArrayList();

		    // At most 10 names are collected, even when the namespace returns more matches.
		    while (children.hasMoreElements() && (counter < 10))
			{
				counter++;

				ObjectEntry childOE = (ObjectEntry)children.nextElement();
				String text = ns.getUnrootedName(childOE);

				itemsList.add(text);
			}

			// The list is stored in the Properties object under "Items" as a list, not as a
			// string, and the template must read it that way.
			resultStrings.put("Items", itemsList);

			setUIPage("sdk/TargetChooserOverrideExampleTemplate.jsp");
			return true;
		}
		catch(SPIException e)
		{
			eMFrameUtils.setErrorMessage(e, context);
			return false;
		}

	}
}
