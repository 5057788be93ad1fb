package com.novell.emframe.fw;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.BaseGadgetInstance;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Example gadget that builds a document with a fixed list of four items for fw/WidgetExample.xsl.
 */
public class WidgetExampleTaskGadget extends BaseGadgetInstance
{
	private static final long serialVersionUID = 1L;

	/**
	 * execute   Builds the example document with its list of items; errors
	 *           are reported through the task context
	 */
	public void execute(HttpServletRequest req)
	{
		// This method is called when the Task is executed as an
		// entry point... the editing begins there

		TaskContext context = eMFrameFactory.createTaskContext(req, this);

		try
		{
			String nextState = null;

			// The request may be null; that is handled as the initial state.
			if (req != null)
			{
				nextState = req.getParameter("nextState");
			}

			// Any state other than the initial one is rejected, and the catch below turns the
			// exception into an error message.
			if (nextState == null || nextState.equals("initialState"))
			{
				setModuleStylesheet("fw/WidgetExample.xsl");

				Document doc = createDocument("fw.WidgetExample");

				Element items = doc.createElement("items");
				helper(doc, items, "item1");
				helper(doc, items, "item2");
				helper(doc, items, "item3");
				helper(doc, items, "item4");

				doc.getDocumentElement().appendChild(items);
			}
			else
			{
				// unknown state
				throw new RuntimeException("Task received invalid nextState:" + nextState);
			}
		}
		catch (Throwable t)
		{
			// Catching Throwable means no error leaves execute; every failure is shown through the
			// task context.
			eMFrameUtils.setErrorMessage(t, context);
		}

	} // public void execute()
	
	/**
	 * Adds an <item> element with the given text under items.
	 */
	private void helper(Document doc, Element items, String text)
	{
		Element item1 = doc.createElement("item");
		item1.appendChild(doc.createTextNode(text));
		items.appendChild(item1);
	}

} // public class WidgetExampleTaskGadget extends BaseGadgetInstance
