package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.D;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.ResultModifierSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.ResultModifierSnapinContext;

import java.awt.Component;
import java.awt.Window;

/**
 * This class represents the default search/found objects filter/sort
 * implementation.
 *<p>
 *@see	Shell
 *@see	ResultModifierSnapin
 *@see	ResultModifier
 *@see	SimpleResultModifierPanel
 */
public class DefaultResultModifierSnapin implements ResultModifierSnapin {

    /**
    * The user-friendly name for this class.
    * Used to identify the class in the log.
    */
	private final static String SNAPIN_NAME = 
	  ConsoleResources.getString("DefaultResultModifierNameKey");
	/**
    * The user-friendly description for this class.
    */		
	private final static String SNAPIN_DESCRIPTION = 
	  ConsoleResources.getString("DefaultResultModifierDescriptionKey");
	/**
	 * The default name for this class.
	 * Default is "Default".
	 */
	private static final String DEFAULT_NAME = "Default";
	/**
	 * The name of the help set.
	 * Default is "novellconsoleone.hs".
	 */
	private static final String HELPSET_NAME = "novellconsoleone.hs";
	/**
	 * The help context id for the name tab of the find dialog.
	 * Default is "findname".
	 */
	private static final String FINDNAMEID = "findname";
	/**
	 * The help context id for the sort tab of the find dialog.
	 * Default is "findsort".
	 */
	private static final String FINDSORTID = "findsort";
	/**
	 * The help context id for the name tab of the search dialog.
	 * Default is "filtername".
	 */
	private static final String FILTERNAMEID = "filtername";
	/**
	 * The help context id for the sort tab of the search dialog.
	 * Default is "filtersort".
	 */
	private static final String FILTERSORTID = "filtersort";

	/**
	 * The current Shell.
	 */
    private Shell m_theShell;
    /**
     * The current InitSnapinInfo interface.
     */
    private InitSnapinInfo m_info;
    /**
     * The top-lebel GUI component this class will use for the get UI 
     * mehtod.
     */
    private SimpleResultModifierPanel m_theUIComponent;
    /**
     * This object is passed in to the snapin via the ResultModifierSnapinContext
     * interface passed in to the initSnapin method.
     */
    private Object m_userObject;
	/**
	 * This hold the current Namespace the snapin will use in the event that the context ObjectEntry
	 * is null.
	 */
	private String m_theNamespace;
	/**
	 * This hold the resultModifier that represents the parameter passed in to
	 * the getUIComponent method. 
	 */ 
	private ResultModifier m_resultModifier;
	/**
	 * The default ResultModifier object that represents the current state of the
	 * snapin object.
	 */
	private ResultModifier m_defaultResultModifier;
	/**
	 * This is the objectEntry passed in to the getUIComponent method.
	 */
	private ObjectEntry m_oeContext;

	/*
	 * this is the GUI type intended for this interface instance: SEARCH, FIND
	 */
	private int m_guiType;

	/*
	 * The curent frame from the shell the user interaction is taking place in,
	 * used for centering GUI windows
	 */
	private Window m_parentWindow;

	 /**
	  * Called to initialize the snapin.
	  * 
	  * @param info The shell information object.
	  * @return Return true if it succeeds.
	  * @see InitSnapinInfo
	  */
	public boolean initSnapin(InitSnapinInfo info) 
	{
		//success flag
		boolean result = true;
		
		//grab snapin context object
	    ResultModifierSnapinContext rmsContext = (ResultModifierSnapinContext)info.getSnapinContext();
		
		//store away reference to info
		m_info = info;
		
		// showHelp treats 1 as SEARCH and any other value as FIND.
		m_guiType = rmsContext.getGuiType();	//find or search
		
		//grab user object
		m_userObject = rmsContext.getUserObject();
				
		//grab parent frame
		m_parentWindow = rmsContext.getParentWindow();
		
		//cache away state
		m_theShell = info.getShell();
		
		//create a stand-in for actual defaults ResultModifier
		m_defaultResultModifier = new ResultModifier(DEFAULT_NAME);
		
		//set to null
		m_resultModifier = null;
		
		//set the UI component to null
		m_theUIComponent = null;

		//default context to current tree selection
		m_oeContext = m_theShell.getTreeSelection();
		m_theNamespace = m_oeContext.getNamespaceUniqueID();

		return result;
	}

	/**
	 * Called to close the snapin.
	 */
	public void shutdownSnapin() {
	}

	/**
	 * Gets the user-friendly name for this snapin.
	 * 
	 * @return Returns the name.
	 */
	public String getSnapinName() {
		return SNAPIN_NAME;
	}

	/**
	 * Gets the user-friendly description for this snapin.
	 * 
	 * @return Returns the description.
	 */
	public String getSnapinDescription() {
		return SNAPIN_DESCRIPTION;
	}

	/**
	 * This asks the resultModifier snapin to go from retrieving filter criteria from the snapin
	 * GUI to creating a ResultModifier object that represents the current GUI state..
	 * 
	 * @return This returns the a resultModifier object the represents the current state for the
	 * filtering options in the snapin GUI.
	 */
	public ResultModifier buildResultModifier() 
	{
		//default return value 
		ResultModifier resModifier = null;

		//if the ui component is null, then no UI was opened, return current default
		if(m_theUIComponent == null)
			resModifier = m_defaultResultModifier;
		else
		{
			//create a new result modifier, named after the current namespace
			m_resultModifier = new ResultModifier("Default:"+m_theNamespace);
                     
			//local reference to the UI component
			SimpleResultModifierPanel components = m_theUIComponent;
			
			// Associate the sort by key and the sort order key with the
			// new ResultModifier object.
			m_resultModifier.setSortByKey(components.getSortBySelection());
			m_resultModifier.setSortOrderKey(components.getSortOrderSelection());
			
			// Build a filter entry from the name filter and the selected object types.
			ResultModifierFilterEntry entry = new ResultModifierFilterEntry(components.getNameFilter(), components.getTypeFilterSelections());
			m_resultModifier.addFilter(entry);
                  
		    //return this new resultModifier
			resModifier = m_resultModifier;
		}
		
		//return results
		return resModifier;
	}

	/**
	 * This asks the resultModifier snapin to create its ui component. Depening on
	 * what resModifier refers to, its an OE referencing a namespace, it will
	 * it will create the panel with appropriate filter/sort values. If resModifier
	 * is null, then we just use all default values.
	 * 
	 * @param oe The Entry for whom we are generating an object set.
	 * @param resModifier This is an exsisting ResultModifier object that has associated
	 * filter and sort options. If this object is not null, the Snapin will use this ResultModifier
	 * to set the GUI state. If null, we use the "DEFAULT" state.
	 * @return This returns a GUI compenent that represents this dialog.
	 */
	public Component getUIComponent(ObjectEntry oe, ResultModifier resModifier)
	{
		//grab namespace info: if OE is null use the tree selection,
		//otherwise use the OE
		if(oe == null)
		{
			//get namespace info from tree OE instead
			m_oeContext = m_theShell.getTreeSelection();
			m_theNamespace = m_oeContext.getNamespaceUniqueID();
		}
		else
		{
			//user OE as context
			m_oeContext = oe;
			m_theNamespace = oe.getNamespace().getUniqueID();
		}
	    
		//store a ref to the ResultModifier
		m_resultModifier = resModifier;  //may be null
	    if (m_resultModifier != null)
	    {
			//if we don't get an OE, then set to null
		    m_theUIComponent = new SimpleResultModifierPanel(m_theShell, oe, m_resultModifier);
	    }
	    else
	    {
	    	// just use the default values.
	    	m_theUIComponent = new SimpleResultModifierPanel(m_theShell, oe, m_defaultResultModifier);
	    }

   		//return the UI component
		return m_theUIComponent;
	}

	/**
	 * Returns the current OE for this snapin instance.
	 * 
	 * @return This returns the current OE for this snapin instance.
	 */
	public ObjectEntry getCurrentContext() {
		//if m_oeContext is null, default it to current OE
		if(m_oeContext == null)
			m_oeContext = m_theShell.getTreeSelection();

		//return current context for this panel
		return m_oeContext;
	}

	/**
	 * returns true if default implementation has context sensitive help.
	 */
	public boolean hasHelp()
	{
		return true;
	}

	/**
	 * Gets the help for the object that represents this snapin.
	 * 
	 * This is a non-modal operation intended to cause help to be displayed
	 * based on the current user selection.
	 */
	public void showHelp()
	{
		//get the help for the appropriate tab
		int activeTabIndex = m_theUIComponent.getSelectedTab();
		if( m_guiType == 1 ) //SEARCH
		{
           // Only tabs 0 (name) and 1 (sort) have help; any other index is just logged.
           switch (activeTabIndex)
           {
               case 0: m_theShell.launchHelp(HELPSET_NAME, FILTERNAMEID, m_parentWindow);
                       break;
               case 1: m_theShell.launchHelp(HELPSET_NAME, FILTERSORTID, m_parentWindow);
                       break;
               default:D.out("DefaultResultModifierSnapin: Search dlg active tab = " 
				             + activeTabIndex);
                       break;
           }
		}
		else //FIND
		{
           switch (activeTabIndex)
           {
               case 0: m_theShell.launchHelp(HELPSET_NAME, FINDNAMEID, m_parentWindow);
                       break;
               case 1: m_theShell.launchHelp(HELPSET_NAME, FINDSORTID, m_parentWindow);
                       break;
               default:D.out("DefaultResultModifierSnapin: Find dlg active tab = " 
				             + activeTabIndex);
                       break;
           }
		}
	}


} //end of class
