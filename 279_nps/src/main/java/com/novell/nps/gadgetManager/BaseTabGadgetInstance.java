/*
 * Renders a gadget as a set of selectable tabs and hands each tab's content and actions, by
 * reflection, to methods a subclass supplies. processRequest reads WIDTH, HEIGHT and the selected
 * tab index from the request, runs the process<Action>TabAction handler named by TABACTION, then
 * calls formPostProcessing. getData writes the tab bar and page metadata, calls
 * get<function><state>DataXML for the selected tab, and closes the wrapping elements. The
 * selection index, the size strings and the per-tab state map are instance state kept between
 * these calls. Every index lookup goes through getTabList, which subclasses override to define the
 * tabs.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.debug.Debug;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

/**
 * BaseTab can be used to make a Nevis gadget that has different "tabs", and
 * therefore different views. This class should be used by subclassing it and
 * specifying what the different tabs are.
 * 
 */
public abstract class BaseTabGadgetInstance extends BaseSSGadgetInstance
{
	/**
	 * The XML tags to use when printing out the tab data
	 */

	private static final String BASE_TAG = "com.novell.nps.gadgetManager.BaseTabGadgetInstance.BaseItem";
	/**
	 * Element that wraps the selected tab's own XML. printTabStartXML opens it as its last step
	 * and printTabEndXML closes it first, so whatever the data method writes between them lands
	 * inside it.
	 */
	private static final String CONTENT_TAG = "com.novell.nps.gadgetManager.BaseTabGadgetInstance.Content";
	/**
	 * The header and footer elements are only written when the selected tab uses them and its tabs
	 * are displayed.
	 */
	private static final String FOOTER_TAG = "com.novell.nps.gadgetManager.BaseTabGadgetInstance.FOOTER";
	private static final String HEADER_TAG = "com.novell.nps.gadgetManager.BaseTabGadgetInstance.HEADER";

	/*
	 * The current selected tab.
	 */
	private int currentSelection = 0;

	/**
	 * These are kept between requests: processRequest overwrites them only when the request
	 * carries WIDTH or HEIGHT, and until then empty strings are written as the HEIGHT and WIDTH
	 * elements.
	 */
	private String width = "";
	private String height = "";

	/*
	 * The current state of each tab
	 */
	private Hashtable m_htTabState = new Hashtable();

	/**
	 * Registers this instance as listener for the DOTAB action; onDOTABAction below simply
	 * forwards to processRequest.
	 */
	public BaseTabGadgetInstance()
	{
		addActionListener(this, "DOTAB");
	}

	public synchronized void init(String[] args)
	{
		super.init(args);
	}

	/**
	 * The three calls must stay in this order: the start writer leaves BASE_TAG and CONTENT_TAG
	 * open, the tab's data is written inside them, and the end writer closes both.
	 */
	public void getTabData(HttpServletRequest req, BufferedWriter out, Document domTree) throws GadgetInstanceException
	{
		printTabStartXML(req, out, domTree);
		getCurrentData(req, out, domTree);
		printTabEndXML(req, out, domTree);
	}

	public void getData(HttpServletRequest req, BufferedWriter out, Document domTree) throws GadgetInstanceException
	{
		getTabData(req, out, domTree);
	}

	public void processRequest(HttpServletRequest req) throws GadgetInstanceException
	{
		// Any failure in the steps below reaches the caller as a GadgetInstanceException with the
		// message I/O Error. This includes a non-numeric TabGadgetState, which makes setCurrentTab
		// throw NumberFormatException, and a runtime exception from formPostProcessing.
		try
		{

			if (null != req.getParameter("WIDTH"))
			{
				width = req.getParameter("WIDTH");
			}
			if (null != req.getParameter("HEIGHT"))
			{
				height = req.getParameter("HEIGHT");
			}

			// The tab is selected before the action runs, so a TABACTION handler that calls
			// getCurrentTab sees the newly chosen index. invokeMethod swallows handler failures,
			// so a missing process method does not stop formPostProcessing.
			setCurrentTab(req);
			processCurrentTabAction(req);
			formPostProcessing(req);
		}
		catch (Exception e)
		{
			throw new GadgetInstanceException("I/O Error");
		}
	}

	@Override
	public void getStylesheetAndResourceSets(HttpServletRequest req, StylesheetSetMap ssMap, ResourceSetMap rsMap)
	{
		// Adds this class's two tab stylesheets after the parent's sets, keyed by the locator of a
		// set named after this class.
		super.getStylesheetAndResourceSets(req, ssMap, rsMap);

		StylesheetSet stylesheetSet = new StylesheetSet("com.novell.nps.gadgetManager.BaseTabGadgetInstance");
		stylesheetSet.add("tabGadget.xsl");
		stylesheetSet.add("tabGadget_lang.xsl");

		ssMap.put(stylesheetSet.getLocator(), stylesheetSet);
	}

	/**
	 * Will take the request and call process request.
	 * 
	 * @param req
	 */
	public void onDOTABAction(HttpServletRequest req) throws GadgetInstanceException
	{
		processRequest(req);
	}

	/**
	 * Prints out the XML for the start of the tab. This will just print out the
	 * start tag and the start of the current tab.
	 * 
	 */
	public void printTabStartXML(HttpServletRequest req, BufferedWriter out, Document domTree) throws GadgetInstanceException
	{
		try
		{
			// Throws ArrayIndexOutOfBoundsException before anything is written if currentSelection
			// is outside the tab list; only IOException is caught below.
			GadgetTabInfo currentTab = getTabInfo(getCurrentTab());

			// ITEMNAME tag is used for the title of the window
			XmlUtil.writeTag("ITEMNAME", getItemName(req), out);

			XmlUtil.writeStartTag(BASE_TAG, out);
			String gid = getGadgetInstanceID();
			// Uses the last eight characters of the instance ID, so the ID must be at least eight
			// characters long. A shorter one throws StringIndexOutOfBoundsException, which this
			// method does not catch.
			XmlUtil.writeTag("FORMID", "formItem" + gid.substring(gid.length() - 8), out);
			XmlUtil.writeTag("HEIGHT", height, out);
			XmlUtil.writeTag("WIDTH", width, out);

			// The selected tab's showTabs flag controls both the tab bar and whether a header or
			// footer may appear below. CURRENTPAGE is written either way.
			boolean bDisplayTabs = displayTabs(req);

			if (bDisplayTabs)
			{
				writeTabs(out);
				XmlUtil.writeTag("SHOWTABS", "true", out);
			}

			XmlUtil.writeStartTag("CURRENTPAGE", out);
			// The position passed equals currentSelection, so this tag always carries SELECTED and
			// ACTION.
			writeTabTag(getTabInfo(getCurrentTab()), getCurrentTab(), out, false);
			XmlUtil.writeEndTag("CURRENTPAGE", out);
			XmlUtil.writeTag("FULLPAGE", new Boolean(isFullPage()).toString(), out);

			if ((currentTab.usesHeader) && (bDisplayTabs == true))
			{
				// A null header, which the default getHeaderXML returns for an empty item name,
				// leaves the header element out; the footer has no such check.
				String sHeader = getHeaderXML(req);
				if (sHeader != null)
				{
					XmlUtil.writeTag(HEADER_TAG, sHeader, out);
				}
			}

			if ((currentTab.usesFooter) && (bDisplayTabs == true))
			{
				XmlUtil.writeTag(FOOTER_TAG, getFooterXML(req), out);
			}

			// Left open here; printTabEndXML closes it and then BASE_TAG.
			XmlUtil.writeStartTag(CONTENT_TAG, out);
		}
		catch (IOException io)
		{
			throw new GadgetInstanceException("I/O Error");
		}
	}

	public void getCurrentData(HttpServletRequest req, BufferedWriter out, Document domTree) throws GadgetInstanceException
	{
		GadgetTabInfo currentTab = getTabInfo(getCurrentTab());

		// State is keyed by functionName, not viewName, so setTabState must be given the
		// functionName to change which method is called.
		String tabState = getTabState(currentTab.functionName);

		// For example, functionName General with no stored state gives getGeneralDataXML, and with
		// state Edit gives getGeneralEditDataXML. The method must be public and take exactly
		// (HttpServletRequest, BufferedWriter, Document).
		String function = "get" + currentTab.functionName + tabState + "DataXML";

		GadgetParamInfo params[] = new GadgetParamInfo[3];
		params[0] = new GadgetParamInfo("javax.servlet.http.HttpServletRequest", req);
		params[1] = new GadgetParamInfo("java.io.BufferedWriter", out);
		params[2] = new GadgetParamInfo("org.w3c.dom.Document", domTree);

		// On any failure invokeMethod only logs and returns null, so a missing or throwing data
		// method leaves the content element empty instead of raising an error.
		invokeMethod(this, function, params);
	}

	public void processCurrentTabAction(HttpServletRequest req) throws GadgetInstanceException
	{
		String action = req.getParameter("TABACTION");

		if (action != null)
		{
			// For example, TABACTION=Save calls processSaveTabAction(HttpServletRequest); with no
			// TABACTION nothing is invoked.
			String function = "process" + action + "TabAction";

			GadgetParamInfo params[] = new GadgetParamInfo[1];
			params[0] = new GadgetParamInfo("javax.servlet.http.HttpServletRequest", req);

			invokeMethod(this, function, params);
		}
	}

	/**
	 * Prints out the XML for the end of the tab. This will just print the end
	 * tag, and gracefully leave.
	 */
	public void printTabEndXML(HttpServletRequest req, BufferedWriter out, Document domTree) throws GadgetInstanceException
	{
		try
		{
			XmlUtil.writeEndTag(CONTENT_TAG, out);
			XmlUtil.writeEndTag(BASE_TAG, out);
		}
		catch (IOException io)
		{
			throw new GadgetInstanceException("I/O Error");
		}
	}

	/**
	 * Used to call a function on Base Tab Gadget from a subclass. The string
	 * functionName will be used to call a function in the BaseTabGadgetInstance
	 * subclass that the caller is in. This is currently used to call
	 * get[ViewName][TabState]DataXML. If the function call is not successful
	 * then null will be returned.
	 * 
	 * @param gInst
	 *            GadgetInstance The object that will have the method called
	 * 
	 * @param functionName
	 *            String The name of the function to call. It is the caller's
	 *            responsibility to make sure that the method exists.
	 * 
	 * @param params
	 *            GadgetParamInfo[] An array of GadgetParamInfo objects that will
	 *            be used to pass parameters to the method that is being called.
	 * 
	 * @return Object The result of the call, or null if it failed
	 */
	protected static Object invokeMethod(GadgetInstance gInst, String functionName, GadgetParamInfo[] params)
	{
		Method method = null;

		// Build the types of the parameters
		Class args[] = new Class[params.length];

		try
		{
			for (int i = 0; i < params.length; i++)
			{
				// Parameter types are resolved from the class names stored in each GadgetParamInfo
				// and matched exactly by getMethod. The target must therefore be public and
				// declare those exact types; inherited public methods are found too.
				args[i] = Class.forName(params[i].paramName);
			}

			method = gInst.getClass().getMethod(functionName, args);

			Object objects[] = new Object[params.length];
			for (int i = 0; i < params.length; i++)
			{
				objects[i] = params[i].param;
			}

			// Exceptions thrown by the target arrive wrapped in InvocationTargetException and land
			// in the same catch as lookup failures.
			return method.invoke(gInst, objects);
		}
		catch (Exception e)
		{
			// Logged at level 2 with the function name. The caller gets null, which is also what a
			// void method returns on success, so null does not signal failure on its own.
			Debug.log("TabGadget: Couldn't get " + functionName + " for " + gInst.getGadgetAssignment().getAssignmentName()
					+ "because of excecption:" + e.getLocalizedMessage(), 2, e);
			return null;
		}

	}

	/**
	 * Sets the current tab by reading in the value from the request. Like in the
	 * example below the value "newValue" should be set to the value of the
	 * select box: <br>
	 * <select id="TabGadgetState">
	 * <option value="oldValue">Old Value</option>
	 * <option value="newValue">New Value</option>
	 * </select>
	 */
	public void setCurrentTab(HttpServletRequest req)
	{
		// An absent or empty parameter leaves the selection unchanged. The index is not checked
		// against the tab count here, so an out-of-range value fails later in getTabInfo.
		String tabID = req.getParameter("TabGadgetState");
		if ((tabID != null) && (!tabID.equals("")))
			currentSelection = new Integer(tabID).intValue();
	}

	/**
	 * Sets the current tab by name. If the tabName cannot be found in the list,
	 * then nothing will happen.
	 * 
	 * @param tabName
	 *            String The name of the tab to select.
	 */
	public void setCurrentTab(String tabName)
	{
		if (tabName == null)
			return;

		Vector tabInfos = getTabList();

		for (int i = 0; i < tabInfos.size(); i++)
		{
			GadgetTabInfo tempTab = (GadgetTabInfo) tabInfos.elementAt(i);

			// Compares against viewName and stops at the first match; an unknown name keeps the
			// old selection.
			if (tempTab.viewName.equals(tabName))
			{
				currentSelection = i;

				break;
			}
		}
	}

	/**
	 * Sets the current tab.
	 * 
	 * @param tab
	 *            int The number of the tab to set.
	 */
	public void setCurrentTab(int tab)
	{
		// No range check is done; callers must pass an index that is valid for getTabList.
		currentSelection = tab;
	}

	/**
	 * Gets the current tab that is selected.
	 * 
	 * @return int The current tab that is selected.
	 */
	public int getCurrentTab()
	{
		return currentSelection;
	}

	/**
	 * Gets the name of the current tab that is selected.
	 * 
	 * @return String The name of the current tab that is selected.
	 */
	public String getCurrentTabName()
	{
		GadgetTabInfo currentTab = getTabInfo(getCurrentTab());
		return currentTab.viewName;
	}

	public void writeTabs(BufferedWriter out) throws GadgetInstanceException
	{
		int i;

		// writeTabTag below is given elements of this same Vector, so the colspan values set here
		// reach the output even if getTabList builds new objects on each call.
		Vector tablist = getTabList();

		int totalTabs = tablist.size();
		int currentSize = totalTabs;

		/*
		 * The following logic works as follows. If currentSize<=5 then it will
		 * just print it out. If more than 5 then the tabs are split into rows
		 * of 5, with the remainder kept together in the last group, which is
		 * printed first. So with 11 items the last 6 of them form one row, and
		 * the next run through prints the remaining 5.
		 * 
		 * The row holding the selected tab is skipped and printed last.
		 */
		int firstSkip = 0;
		int lastSkip = 0;

		// Default all the items to be length 1
		for (i = 0; i < totalTabs; i++)
		{
			((GadgetTabInfo) tablist.elementAt(i)).colspan = 1;
		}

		// Rows are cut from the end of the list. The last row gets totalTabs % 5 tabs, except that
		// a remainder of 0 means a full row of 5 and a remainder of 1 is merged into a row of 6.
		// Trailing tabs of short rows are then widened; for example, 7 tabs give a remainder of 2,
		// so tabs 5 and 6 form the last row with colspans 3 and 5.
		if (totalTabs > 5)
		{
			currentSize = totalTabs % 5;

			if (currentSize == 0)
			{
				currentSize = 5;
			}
			else if (currentSize == 1)
			{
				currentSize = 6;
			}

			// With a remainder of 1, the last tab of each earlier five-tab row gets colspan 3. For
			// example, 16 tabs give a currentSize of 6, and j runs 10 then 5, widening tabs 9 and
			// 4.
			if (currentSize > 5)
			{
				/*
				 * We want to start with the last group of 5 and go down from
				 * there
				 */
				for (int j = totalTabs - currentSize; j > 0; j -= 5)
				{
					((GadgetTabInfo) tablist.elementAt(j - 1)).colspan = 3;
				}
			}
			else if (currentSize == 4)
			{
				((GadgetTabInfo) tablist.elementAt(totalTabs - 1)).colspan = 3;
			}
			else if (currentSize == 3)
			{
				((GadgetTabInfo) tablist.elementAt(totalTabs - 1)).colspan = 3;
				((GadgetTabInfo) tablist.elementAt(totalTabs - 2)).colspan = 3;
			}
			else if (currentSize == 2)
			{
				((GadgetTabInfo) tablist.elementAt(totalTabs - 1)).colspan = 5;
				((GadgetTabInfo) tablist.elementAt(totalTabs - 2)).colspan = 3;
			}
		}

		try
		{
			/*
			 * Instead of the for loop now we have to use the while loop, and get
			 * moved by the row.
			 */
			while (totalTabs > 0)
			{
				// Each pass prints the row ending at totalTabs and steps back by its size, so rows
				// come out last row first. For example, 11 tabs print 5..10, then 0..4.
				int firstTab = totalTabs - currentSize;
				int lastTab = totalTabs;

				// A row holding the selection is set aside and printed after the loop, unless it
				// starts at index 0, which is never deferred. For example, 7 tabs with tab 5
				// selected print 0..4 and then 5..6.
				if (tablist.size() > 5 && firstTab > 0 && currentSelection >= firstTab && currentSelection < lastTab)
				{

					firstSkip = firstTab;
					lastSkip = lastTab;
					totalTabs -= currentSize;
					currentSize = 5;
					continue;
				}

				out.write("<TABROW>");
				for (i = firstTab; i < lastTab; i++)
				{
					if (showTab(i))
					{
						boolean bNewRow = false;

						// With more than five tabs, the first tab of each row printed in this loop
						// gets NEWROW, provided it is visible; the deferred row is written with
						// bNewRow false.
						if (i == firstTab && tablist.size() > 5)
						{
							bNewRow = true;
						}

						writeTabTag((GadgetTabInfo) tablist.elementAt(i), i, out, bNewRow);
					}

				}
				out.write("</TABROW>");
				totalTabs -= currentSize;
				currentSize = 5;
			}

			// firstSkip is non-zero only when a row was deferred, since a deferred row never
			// starts at 0.
			if (firstSkip != 0)
			{
				out.write("<TABROW>");
				for (i = firstSkip; i < lastSkip; i++)
				{
					if (showTab(i))
					{
						writeTabTag((GadgetTabInfo) tablist.elementAt(i), i, out, false);
					}
				}
				out.write("</TABROW>");
			}
		}
		catch (IOException io)
		{
			// Write failures are only logged here; the caller carries on writing.
			Debug.log("BaseTabGadgetInstance", io);
		}
	}

	/**
	 * Writes one tab tag.
	 * 
	 * <TAB> <NAME>[Display Name]</NAME> <STATE>[State of the tab - this will be
	 * passed to the resource bundle]</STATE> <SELECTED>if it's currently
	 * selected</SELECTED> <VISIBLE>true/false</VISIBLE> </TAB>
	 * 
	 */
	public void writeTabTag(GadgetTabInfo currentTab, int position, BufferedWriter out, boolean bNewRow)
	{
		try
		{
			out.write("<TAB>");

			out.write("<NAME>" + currentTab.viewName + "</NAME>");
			// STATE carries the tab's list index, the same kind of integer
			// setCurrentTab(HttpServletRequest) parses. VISIBLE is looked up by position through
			// getTabList rather than taken from currentTab.
			out.write("<STATE>" + position + "</STATE>");
			out.write("<VISIBLE>" + showTab(position) + "</VISIBLE>");
			out.write("<COLS>" + currentTab.colspan + "</COLS>");

			if (bNewRow == true)
				out.write("<NEWROW>y</NEWROW>");

			// Only the selected tab carries SELECTED and ACTION; ACTION is the functionName that
			// getCurrentData uses to build method names.
			if (position == currentSelection)
			{
				out.write("<SELECTED>y</SELECTED>");
				out.write("<ACTION>" + currentTab.functionName + "</ACTION>");
			}

			out.write("</TAB>");
		}
		catch (IOException io)
		{
			Debug.log("BaseTabGadgetInstance", io);
		}
	}

	/**
	 * Gets information about the tab at the given tabID. If tabID doesn't
	 * exist in the tab list there is no guarantee to anything.
	 * 
	 * @param tabID
	 *            int The id of a tab within the list.
	 * 
	 * @return GadgetTabInfo Information about the given tabID.
	 */
	public GadgetTabInfo getTabInfo(int tabID)
	{
		Vector tablist = getTabList();
		// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0..size-1,
		// and each call runs getTabList again.
		return (GadgetTabInfo) tablist.elementAt(tabID);
	}

	/**
	 * Called to get the list of the names of the tabs. This should be
	 * implemented by the user and based on whether isVisibleAsTab is true or
	 * whether autoConfigure is specified, then different tabs will be shown.
	 */
	public Vector getTabList()
	{
		// A fresh Vector is built on every call, and this list backs every index lookup in the
		// class.
		Vector vTabs = new Vector();

		// This is here just so you don't have to implement it because you
		// can't instantiate this single object.
		vTabs.add(new GadgetTabInfo("General", "General"));
		return vTabs;
	}

	/**
	 * Determines whether the tab at the given location should be shown
	 * 
	 * @param tabNumber
	 *            int The number of the tab that needs checking
	 * 
	 * @return boolean True if the tab at the position is to be visible
	 */

	public boolean showTab(int tabNumber)
	{
		GadgetTabInfo currentTab = getTabInfo(tabNumber);

		return currentTab.isVisibleAsTab;
	}

	/**
	 * Gets the XML for the header section of the tab gadget. This must be
	 * surrounded by <HEADER></HEADER> (since it is written out as it is).
	 * returns null if a zero length String is passed as the ItemName.
	 * 
	 * @param req
	 *            The request object for the request being processed
	 * 
	 */
	protected String getHeaderXML(HttpServletRequest req)
	{
		StringBuffer out = new StringBuffer();
		String itemName = getItemName(req);

		// Returns null for a null or empty item name, which makes printTabStartXML leave the
		// header out; otherwise the name goes into a CDATA section.
		if ((itemName == null) || itemName.length() <= 0)
		{
			return null;
		}

		XmlUtil.writeStartTag("com.novell.nps.gadgetManager.BaseTabGadgetInstance.HeaderXML", out);
		XmlUtil.writeCDataTag("ItemName", itemName, out);
		XmlUtil.writeEndTag("com.novell.nps.gadgetManager.BaseTabGadgetInstance.HeaderXML", out);

		return out.toString();
	}

	/**
	 * Gets the XML for the footer section of the tab gadget. This must be
	 * surrounded by <FOOTER></FOOTER> (since it is written out as it is).
	 * 
	 * @param req
	 *            The request object for the request being processed
	 * 
	 */
	protected String getFooterXML(HttpServletRequest req)
	{
		StringBuffer out = new StringBuffer();

		// Always an empty FooterXML element.
		XmlUtil.writeTag("com.novell.nps.gadgetManager.BaseTabGadgetInstance.FooterXML", "", out);

		return out.toString();
	}

	/**
	 * Returns true if this tab gadget should occupy the full page. Intended to
	 * give tabs the option of specifying the width of the gadget and allowing
	 * the main page form to automatically size the width to the full page width.
	 * 
	 */
	public boolean isFullPage()
	{
		// Written as the FULLPAGE element by printTabStartXML.
		return true;
	}

	/**
	 * Performs any neccessary actions just before the Tab gadget is rendered.
	 * 
	 * This should be overridden by any subclasses that need to execute some
	 * logic before the page is rendered.
	 * 
	 * @param req
	 *            The request object for the request being processed.
	 * 
	 */
	protected void formPostProcessing(HttpServletRequest req)
	{}

	/**
	 * Determines whether the tabs should be displayed for the current tab.
	 * 
	 * @param req
	 *            The request object for the request being processed
	 * 
	 * @return boolean True if the tabs should be displayed for the current tab
	 */
	public boolean displayTabs(HttpServletRequest req)
	{
		GadgetTabInfo currentTab = getTabInfo(getCurrentTab());
		return currentTab.showTabs;
	}

	/**
	 * Subclasses should override this to provide the name displayed at the top
	 * of the configuration page for a gadget.
	 * 
	 * @param req
	 *            The request object for the request being processed
	 * 
	 * @return String The name to be displayed as the configuration page title
	 */
	public String getItemName(HttpServletRequest req)
	{
		return "Base Item";
	}

	/**
	 * Set the state of specified tab. Every tab has it's own state.
	 * 
	 */
	public void setTabState(String tabName, String tabState)
	{
		// Hashtable accepts neither null keys nor null values, so null arguments are ignored. The
		// key should be the tab's functionName, since that is what getCurrentData looks up.
		if (tabName != null && tabState != null)
			m_htTabState.put(tabName, tabState);
	}

	public String getTabState(String tabName)
	{
		// A tab with no stored state yields the empty string, so getCurrentData calls the plain
		// get<functionName>DataXML method.
		if (m_htTabState.get(tabName) != null)
		{
			return (String) m_htTabState.get(tabName);
		}
		else
		{
			return "";
		}
	}

}
