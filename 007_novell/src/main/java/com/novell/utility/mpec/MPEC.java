package com.novell.utility.mpec;

import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.D;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.PropertyBookEvent;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.UniqueID;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.testing.ScreenIDHooks;
import com.novell.application.console.widgets.NRowLayout;
import com.novell.application.console.widgets.NTabbedPane;
import com.novell.application.console.widgets.NTabsEvent;
import com.novell.application.console.widgets.NTabsListener;
import com.novell.application.console.widgets.Orientation;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

public class MPEC extends JDialog implements 
		PropertyBook,
		ActionListener, 
		NTabsListener,
	    ScreenIDHooks,
	    KeyListener
{
	public static int OK_BUTTON = 1;
	public static int CANCEL_BUTTON = 2;
	
	protected Shell theShell;
	protected Frame theParent;
	protected Array propertyPages = null;	//of PageSnapin
	protected Array dirtyPages = null;	//of PageSnapin
	protected Array shownPages = null;	// PageSnapin's that have been gained focus.
	protected Array mustCanSave = null;	//of PageSnapin
	protected Dimension preferredSize = new Dimension();
	protected boolean pageOptions = true;
	protected PageSnapinContext aPSC = null;
	private NTabbedPane ntp = null;
	private PageSnapin currentPage = null;
	private String currentPageID = null;
	private Hashtable snapinHash = null;
	private boolean stopInit = false;
	private TimerDelayThread timerDelayThread = null;
	private int pressedButton = MPEC.CANCEL_BUTTON;
	private PageSnapin complainingPage;  
	private boolean m_bWaiting = false;
	private String configurationKey = null;
	private PropertyBookModel thePBModel = null;
	private Hashtable testingFix = null;
	
	/**
	 * Field initializers run before the constructor body, so these labels come from whatever
	 * bundle res holds at construction time.
	 */
	private String labelOption = res.getString("OptionsKey");
	private String labelOK = res.getString("OKKey");
	private String labelCancel = res.getString("CancelKey");
	private String labelApply = res.getString("ApplyKey");
	private String labelHelp = res.getString("HelpKey");
	
	JButton optionsButton = NConeFactory.novellJButton( new JButton( labelOption ), Loc.removeHotChar(labelOption), "");
	JButton okButton = NConeFactory.novellJButton( new JButton( labelOK ), Loc.removeHotChar(labelOK), "");
	JButton cancelButton = NConeFactory.novellJButton( new JButton( labelCancel ), Loc.removeHotChar(labelCancel), "");
	JButton applyButton = NConeFactory.novellJButton( new JButton( labelApply ), Loc.removeHotChar(labelApply), "");
	JButton helpButton = NConeFactory.novellJButton( new JButton( labelHelp ), Loc.removeHotChar(labelHelp), "");
	
	

	/**
	 * Stays null if the bundle cannot be loaded; the label fields and most message boxes read it,
	 * so setBundle must supply one before any MPEC is built.
	 */
	static ResourceBundle res = null;
	static 
	{
		try 
		{
			res = java.util.ResourceBundle.getBundle(getBundleName() );
		} 
		catch(Exception e) 
		{
			res = null;
		}
	}		
	
	public static String getBundleName() 
	{
		return "com.novell.utility.mpec.resources.MPECResourceBundle";
	}		

	/**
	 * Replaces the bundle for every later instance; dialogs already built keep the labels they
	 * read at construction.
	 */
	public static void setBundle(ResourceBundle res)
	{
		MPEC.res = res;
	}

	
    //*************************************************************************
    //
    // subroutine resizeButtons
    //
    // description: make the OK, Cancel, Apply and Help buttons equal size
    // and size the Options button to its label.
    //
    // returns: none
    //
    //*************************************************************************
    private void resizeButtons()
    {
    	//Calculate the button size with the font size to avoid button stretching.
    	int maxX = 0, currentX =0;
    	int maxY = 0, textY = 0;

    	Font currentFont=okButton.getFont();
    	FontMetrics fm = okButton.getFontMetrics(currentFont);
    	textY=fm.getHeight();   		
    	if (textY > maxY) maxY = textY;   		

    	currentX = fm.stringWidth(labelOK);
		if (currentX > maxX) maxX = currentX;

    	currentX = fm.stringWidth(labelCancel);
		if (currentX > maxX) maxX = currentX;

    	currentX = fm.stringWidth(labelApply);
		if (currentX > maxX) maxX = currentX;

    	currentX = fm.stringWidth(labelHelp);
		if (currentX > maxX) maxX = currentX;

		// Every main button gets the widest label's width plus 34 and the font height plus 6; a
		// 50-pixel label in a 16-pixel font gives 84 x 22. Options is sized to its own label plus
		// 30.
		Dimension prefSize=new Dimension(34 + maxX,6 + maxY);
		okButton.setPreferredSize(prefSize);
		cancelButton.setPreferredSize(prefSize);
		applyButton.setPreferredSize(prefSize);
		helpButton.setPreferredSize(prefSize);

    	Font optFont=okButton.getFont();
    	FontMetrics optFm = okButton.getFontMetrics(optFont);
    	int optionWidth = optFm.stringWidth(labelOption);   		
		optionsButton.setPreferredSize(new Dimension(30 + optionWidth, 6 + maxY ) );  

    }        

    //*************************************************************************
    // 
    // method: buildModel
    //
    // description: builds a PropertyBookModel from the enumeration of
    // page snapins.
    //
    //*************************************************************************
    private PropertyBookModel buildModel(Enumeration e)
    {
		PropertyBookModel model = new PropertyBookModel();
		PageSnapin theSnapin=null;
		String tabID=null;
		String tabName=null;
		String pageID=null;
		String menuName=null;
		String sKey=null;		
		String key=null;
		
		while (e.hasMoreElements()) {
			theSnapin = (PageSnapin)e.nextElement();
        	key  = new String(theSnapin.getClass().getName());
        	tabID = theSnapin.getTabID();
        	tabName= theSnapin.getTabName();  
        	menuName = theSnapin.getMenuName();
			if(ConsoleShell.bAutomation)
			{
            	// Automation keys are the class name plus the first free index, e.g. two pages of
            	// class X give "X-1" and then "X-2". testingFix must already exist, which
            	// initPages ensures before calling this.
            	sKey = new String(key + "-1");
				if(testingFix.containsKey(sKey))
				{
					int nIndex=2;
					do
					{
	                    //get the next index for the page
						sKey = new String(key + "-" + nIndex);
						nIndex++;
					} while (testingFix.containsKey(sKey));
				}	
			}
			// Page IDs must be unique within a tab. Without UniqueID the ID is
			// class#tabID#menuName, so two pages of one class need different tab IDs or menu
			// names.
			if(theSnapin instanceof UniqueID)
					pageID=((UniqueID)theSnapin).getUniqueID();
			else
					pageID = key + "#" + theSnapin.getTabID() + "#" + theSnapin.getMenuName();
			PropertyBookTab tab;
			// The tab is created by the first snapin naming this tabID, and its tab name wins.
			if ( (tab=model.getTab(tabID)) == null)
			{
				tab = new PropertyBookTab(tabID , tabName);
				model.addTab(tab);
			}
			PropertyBookPage page = new PropertyBookPage(pageID, menuName);
			page.setPageSnapin(theSnapin);
			try 
			{
				tab.addPage(page);
			}
			catch(IllegalArgumentException ex)
			{
				ex.printStackTrace();
			}			
			if(ConsoleShell.bAutomation)
			{
	            testingFix.put(sKey, pageID);
			}
		}
		return model;
	}
	
	//*************************************************************************
	// 
	// subroutine pack
	//
	// description: Ignore any pack calls so the computed size is kept.
	//
	// returns: none
	//*************************************************************************
	public void pack ()
	{
		this.validate();
		D.out("--- Ignoring pack() on MPEC...");
    }	

    //*************************************************************************
    // 
    // method: initSnapins
    //
    // description: 
	//    
	//    Go through the array of snapins passed in. 
	//    If the snapin return true on its init, then it will be added to the 
	//    array "readyPages" passed in by the caller. 
	//    If the snapin returns false, or throws an exception, then it will
	//    not be added to the array.
    //
    //Returns: 
	//    always true
    //
    //*************************************************************************
	private boolean initSnapins(InitSnapinInfo Info, Enumeration snapins, Array readyPages)
	{ 	
		PageSnapin thisPage = null;
		
		while(snapins.hasMoreElements())
		{
			//Get the current snapin from the list of incoming snapins
			thisPage = (PageSnapin)snapins.nextElement();
			try
			{
			    // A snapin whose init returns false is left out without shutdownSnapin. Only one
			    // that throws is shut down here.
			    if (thisPage.initSnapin(Info) )
				{
				    readyPages.add(thisPage); //snapin initialized ok. 
				}	
			}
			catch (Exception e)
			{
				thisPage.shutdownSnapin();
				e.printStackTrace();
			}
		}
		return true;
	}

    //*************************************************************************
    // 
    // method: initPages <<-- Single oiCollection, Single vector of snapins
    //
    //Returns: 
	//    false <-- no snapins were passed in.
	//    otherwise the result of initPages(Vector, Shell).
    //
    //*************************************************************************
	public boolean initPages(ObjectEntryCollection oiCol,  
							 Array snapins,
							 Shell sh)
	{
		// create sendable structure
		Vector snapinCol = new Vector(); //vector holding one oiCollection + array of snapins associated.
		// Nothing is initialised or built when there are no snapins.
		if (snapins.size()==0){
			return false;
		}
		snapinCol.addElement(new MPECSnapinCollection(oiCol, snapins));
		
		return initPages(snapinCol,sh);
	}
								 
	/** This routine does the following things:
	*   1) Go through the snapins and initialize them, build up a list of 
	*		snapins that have been initialized successfully.
	*   2) Build the property book model from the initialized snapins and
	*		put each enabled and available tab and page into the notebook.
	*		The page component itself is requested from the snapin when the
	*		page gains focus.
	*
	* Returns: 
	    true <-- The property book was set up and at least one page was added.
		false <--Initialization was aborted or no page was available.
	*/
    public boolean initPages(Vector snapinCollections,  //snapins, arranged in specific Oi collections
							 Shell sh)
	{
		Shell myShell = null;
		MPECSnapinCollection snapinCol = null;
				
		theShell = myShell = sh;
		
		// create an empty array for the initPages to append to
		propertyPages = new Array();
	    mustCanSave = new Array();
		//create the context for this notebook.
		Enumeration eCollections = snapinCollections.elements();
		while(eCollections.hasMoreElements())
		{
			//Get the partial set of snapins from this OiCollection
			snapinCol = (MPECSnapinCollection)eCollections.nextElement();

			// Each object collection gets its own context, but only the first one is kept in aPSC
			// and used for the property book events.
			PageSnapinContext psc= new PageSnapinContext(this,
				snapinCol.getOECollection(),
				this);
			
			initSnapins(new InitSnapinInfo(myShell, Shell.SNAPIN_PAGE, psc),
				snapinCol.getPageSnapins().elements(), propertyPages);
			// The configuration key joins every collection's key with " - ", e.g. "A - B". The
			// saved page layout is stored per combination of keys.
			if (configurationKey==null) 
			{
				aPSC= psc;
				configurationKey = new String(snapinCol.getConfigurationKey());
			} 
			else 
			{ 
							// Multiple OiCols configurations
				configurationKey = new String(configurationKey + " - " + snapinCol.getConfigurationKey());
			} 
		}
		// abort() only sets the flag, so every snapin has already been initialised by the time it
		// is honoured here.
		if(stopInit)
		{
			Enumeration readyPages = propertyPages.elements();
			while (readyPages.hasMoreElements())
			{
				try
				{
					((PageSnapin)readyPages.nextElement()).shutdownSnapin();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			shutDownMPEC();
			return false;
		}			
		if(ConsoleShell.bAutomation)
		{
			// Must exist before buildModel, which fills it in automation mode.
			testingFix = new Hashtable();
		}
		
		// Null when no layout was stored under this key, in which case setPBModel adopts the new
		// model whole.
		thePBModel = (PropertyBookModel )theShell.getObject(configurationKey);
		
		setPBModel( buildModel(propertyPages.elements()) );
		
		//snapins have been initialized, and information about the pages they
		//provide has been presented to the caller. Now we can display the
		//dialog and allow the each snapin to place it's own page onto
		//the property book.
		startWaitCursor();
		dirtyPages = new Array();
		shownPages = new Array();
		
		this.setResizable(false);
		preferredSize.width = 678;
		preferredSize.height = 520;
		
		// Extract the snapins of the model into the propertyPages array.
		propertyPages = thePBModel.getSnapinArray();
	
		// Initialize the pages that should be displayed
		// 
		boolean aPageHasBeenAdded = false;
		Snapin sTemp = null;
		try
		{
			Enumeration  t = thePBModel.getTabs();
			while(t.hasMoreElements() ) 
			{
				String tabKey;
				String tabName;
				PropertyBookTab tab = (PropertyBookTab) t.nextElement();
				// Disabled or unavailable tabs and pages get no entry in the notebook or in
				// snapinHash, so they are never activated, saved or shut down by this dialog.
				if (tab.isEnabled()==false || 
					tab.isAvailable()==false )
				{
					continue;
				}
				tabKey = tab.getNodeID();
				tabName = tab.getNodeName();
				ntp.createTab(tabKey, tabName);
				Enumeration  p = tab.getPages();
				while( p.hasMoreElements() ) 
				{
					String pageKey;
					String pageName;
					PropertyBookPage page = (PropertyBookPage)p.nextElement();	    
					if (page.isEnabled()==false || 
						page.isAvailable()==false) 
					{
						continue;
					}
					pageKey = page.getNodeID();
					pageName = page.getNodeName();
					sTemp = page.getPageSnapin();
					// The page is added with no content. gainFocus asks the snapin for its
					// component the first time the page is shown.
					ntp.addPage(tabKey, pageKey, pageName, null);
					snapinHash.put(pageKey, sTemp);
					aPageHasBeenAdded = true;
				}
			}
		}
		catch (Exception e)
		{
			sTemp.shutdownSnapin();
			e.printStackTrace();
		}	
		if (!aPageHasBeenAdded) 
		{
			new NMsgBox(this, 
					"No Property Pages Available", 
					"No Property Pages Available.", 
					1).launch();
			return false;
		}
		
		// Size is set before the first page is shown so its content is laid out at the final
		// dialog size.
		this.setSize( preferredSize );
		currentPageID = ntp.getCurrentPage();
		currentPage = (PageSnapin)snapinHash.get(currentPageID);
		gainFocus(new NTabsEvent(currentPageID));
		//Keep an eye out for when people close windows:
		enableEvents( java.awt.AWTEvent.WINDOW_EVENT_MASK );
        
        endWaitCursor();
        updateButtons();
        //Send an event to notify the snapins that init has complete.
        theShell.postPropertyBookEvent(new PropertyBookEvent(aPSC,1));        
        return true;
    }
    
    /** 
    * Clicks the cancel button
    */
    public void doCancel()
    {
		// doClick runs actionPerformed, so unsaved changes still prompt the user.
		if (cancelButton!=null)
			cancelButton.doClick();
	}
    
    //--------------------------------------------------------
    // NTabsListener interface routines:
	
	//*******************************************************************
	//
	//implement the loseFocus method of the listener.
	//
   	//*******************************************************************
    public boolean loseFocus( NTabsEvent e )
    {   
    		String s = (String)e.getSource();
    		PageSnapin p = (PageSnapin)snapinHash.get(s);
    		boolean canChange = false;
			try 
			{
				// Returning false keeps the current tab selected. A snapin that throws is treated
				// as refusing the change.
				canChange = p.killActive();
			} 
			catch (Exception ex) 
			{ 
				canChange = false;
				ex.printStackTrace();
			}
        	return canChange;
    }

    //*******************************************************************
    //
    // gainFocus requests the page from the snapin the first time
    // the page is shown, then activates and displays it.
    //
   	//*******************************************************************
    public void gainFocus( NTabsEvent e )
    {
		boolean firstTime;
		startWaitCursor();
        String s = (String)e.getSource();
       	PageSnapin p = (PageSnapin)snapinHash.get(s);
       	currentPage = p;
       	currentPageID = s;
        // The snapin's component is requested only once per page; later visits reuse the content
        // already in the notebook.
        if( firstTimeShown(p) )
        {
			Component theComp1 = null;
			firstTime=true;
            
            try {
						theComp1=p.getPage();
						// A null or failing page is replaced by a panel showing the
						// NullPageMessage text, so the tab still shows something.
						if (theComp1==null)
						{
							//don't crash if the snapin returns null.  Place the
							//message defined in the resources bundle instead.
							new Panel().setLayout(new BorderLayout() );
							JPanel p1 = NConeFactory.novellJPanel( new JPanel(), "", "" );
							p1.setLayout( new BorderLayout());
							p1.setBackground(UIManager.getColor("Panel.background"));
							p1.add("Center", new Label(res.getString("NullPageMessage"), Label.CENTER) );
							theComp1 = p1;
						}
					} 
            		catch( Exception ex ) 
            		{	
						new Panel().setLayout(new BorderLayout() );
						JPanel p1 = NConeFactory.novellJPanel( new JPanel(), "", "" );
						p1.setLayout( new BorderLayout());
						p1.setBackground(UIManager.getColor("Panel.background"));
                    	p1.add("Center", new Label(res.getString("NullPageMessage"), Label.CENTER) );
                    	theComp1 = p1;
                    	ex.printStackTrace();
                	}
            Panel panel = new Panel();
            panel.setLayout(new BorderLayout());
            panel.add("Center", theComp1);
            ntp.addContent(s, panel);
        }
        else{
			firstTime=false;
		}

		ntp.clearPage();
        try 
        {
			// firstTime lets the snapin tell its first activation from later ones. addShown runs
			// after this call so the flag is correct.
			p.setActive(firstTime);
		} 
		catch( Exception ex ) 
		{
			ex.printStackTrace();
		}
		
		//show the current page.
		ntp.displayPage(s);
		addShown(p);
		updateButtons();
		//find another button to focus on.
		if (!optionsButton.isEnabled()) {
			optionsButton.requestFocus();
		} else {	
        	if(!helpButton.isEnabled())	helpButton.requestFocus();
		}
		if (!okButton.isEnabled())
			okButton.requestFocus();
		else
			cancelButton.requestFocus();
		// Whatever button got focus above, the tab pane takes it last.
		ntp.setMyFocus();
		endWaitCursor();
    }
	
    //*******************************************************************************
    //
    // Track when setActive is called for the first time on a page.
    //
    //*******************************************************************************
    boolean firstTimeShown(PageSnapin p)
    {
		// Linear search; shownPages holds each snapin at most once.
		return !shownPages.contains(p);
	}
	void addShown(PageSnapin p)
	{
		if (!shownPages.contains(p))
			shownPages.add(p);
	}
	
    //---------------------------------------------------
    // overrides
    public java.awt.Insets getInsets()
    {
		// The 30-pixel top inset leaves room above the content; the other sides get 9.
		return new java.awt.Insets( 30, 9, 9, 9);
	}
	
    //***************************************************************************
    // 
	//	 SAY GOODBYE:
    public void abort()
    {
		//the property book shuts itself down 
		//as soon as all pages have been initialized.
		stopInit = true;
	}
	
	
	//**************************************************************************
	// Public API
	//**************************************************************************
	public void showThisPage(PageSnapin thisPage)
	{
		String thisID = null;
		Snapin p = null ;
		Enumeration pgs = snapinHash.elements();  //page-snapins
		Enumeration pgIDs = snapinHash.keys();      //Page IDs
		// Walks values and keys in step, which relies on both enumerations of an unmodified
		// Hashtable visiting entries in the same order. Matching is by identity, and no match
		// leaves the current page unchanged.
		while(pgs.hasMoreElements())
		{
			p = (Snapin)pgs.nextElement();
			thisID = (String)pgIDs.nextElement();
			if ( p != thisPage) continue;

			if (ntp != null)
			{
				ntp.showThisPage(thisID);
			}    	
			currentPageID = thisID;
			currentPage = (PageSnapin)p;
			break;
		}
	}
	
	public Enumeration getPages()
	{
		//returns all pages, regardless of whether or not they are
		//currently being displayed.
		return propertyPages.elements(); 
	}
    
	//*****************************************************************************
	// set the title of the dialog
	//*****************************************************************************
	public void setTitle(String title)
   	{
		super.setTitle(title);
	}

	//*****************************************************************************
	// Tell someone about whether or not pages are dirty.
	//*****************************************************************************
	//pages registered here are asked canSave() when OK or Apply is pressed.
	public void mandatoryCanSave(PageSnapin p)
	{
		D.assert__3(p!=null, "Page snapin passed null to PropertyBook.mandatoryCanSave() method"); //PageSnapin cannot be null.
		//0 protect against NPE
		if (p == null) return;

		// Duplicates are ignored. These pages are asked canSave on OK or Apply after the dirty
		// pages, even if they are not dirty.
		if (mustCanSave.contains(p)) return;
		mustCanSave.add(p);
		System.out.println( p + " called mandatoryCanSave.");
	}

	public void setModified(boolean isDirty, PageSnapin p)
   	{
		D.assert__3(p!=null, "Page snapin passed null to PropertyBook.setModified() method"); //PageSnapin cannot be null.
		//0 protect against NPE
		if (p == null) return;
		
		if (isDirty) 
		{
			// Marking a page dirty turns a "Close" button back into "OK", so new changes can be
			// saved.
			if (dirtyPages.contains(p) ) return;
			dirtyPages.add(p);
			if (okButton.getText().compareTo(res.getString("CloseKey"))==0)
			{
				okButton.setText(res.getString("OKKey"));
			    NConeFactory.novellJButton( okButton, res.getString("OKKey"), "");
			}
		}
		else 
		{
			if (dirtyPages.contains(p)) 
			{
				dirtyPages.remove(p);
			}
		}
		updateButtons();
	}
    //--------------------------------------------------
    //implement the PropertyBook methods
    public Component getComponent()
   	{
		return this;
	}
   	
	public void updateButtons()
	{
		boolean hasPages = false;
		if(!dirtyPages.isEmpty())
			hasPages = true;
		
		// Enable the optionsButton
		if( pageOptions ) 
			optionsButton.setEnabled(pageOptions);

		// The OK button's text is the only record of mode. "OK" means OK is enabled only when
		// pages are dirty; "Close" means OK is always enabled and Cancel disabled.
		if (okButton.getText().compareTo(res.getString("OKKey"))==0)
		{
		 	okButton.setEnabled(hasPages);
			cancelButton.setEnabled(true);
		} 
		else 
		{	//the "ok" button shows "close"
			okButton.setEnabled(true);
			cancelButton.setEnabled(false);
	    }

		applyButton.setEnabled(hasPages);

		// currentPage must be set whenever the notebook reports a current page.
		if (ntp.getCurrentPage() != null)
			helpButton.setEnabled( currentPage.hasHelp() );	
	}
   	
    //--------------------------------------------------
    // implement the ActionListener methods
    //*********************************************************************
    public void actionPerformed(ActionEvent e)
   	{
    	PageSnapin p=null;
		boolean doSave = true;
	    boolean canSave = true; //assume that canSave will do the right thing.
    	if (e.getSource() == okButton || e.getSource() == applyButton )
    	{ 
			// pressedButton becomes OK for Apply too, and stays OK even if a page later refuses to
			// save.
			pressedButton = OK_BUTTON;
			startWaitCursor();
			//---------------------------------------------
			//If the "Close" button is present, the data has already
			//been applied, so just close this UI.
			if (okButton.getText().compareTo(res.getString("CloseKey"))==0)
			{	
				endWaitCursor();
				shutDownMPEC();
				return;
			} 
	
			//Tell the current page snapin that we are finished.
			try 
			{
				// A refusal from the current page stops everything. An exception is logged and the
				// save continues.
				if (currentPage.killActive() == false)
				{
					//supposed to prevent closing. 
					endWaitCursor();
					return;
				}
			} 
			catch (Exception ex) 
			{
				ex.printStackTrace();
			}
			//---------------------------------------------
			//Check with the pages marked as dirty to verify that they are
			//willing to save.
			int size = dirtyPages.size();
			// Every dirty page is asked before any saves. The last page asked is kept as the
			// complaining page and brought to front on refusal. A canSave that throws counts as
			// willing.
			for (int i=0; i<size; i++)
			{
				p = (PageSnapin)(dirtyPages.at(i));
				setComplainingPage(p);
				try 
				{
					if (p.canSave() == false)
					{
						canSave = false;
						endWaitCursor();
						break;
					}
				} 
				catch (Exception ex) 
				{
					ex.printStackTrace();
				}
			}
			
			if(canSave == false)
			{
				showThisPage(getComplainingPage( ));
				endWaitCursor();
				return;
			}

			//check the pages that are supposed to can save
			size = mustCanSave.size();
			for (int i=0; i<size; i++)
			{
				p = (PageSnapin)(mustCanSave.at(i));
				setComplainingPage(p);
				try 
				{
					if (p.canSave() == false)
					{
						canSave = false;
						endWaitCursor();
						break;
					}
				} 
				catch (Exception ex) 
				{
					ex.printStackTrace();
				}
			}
			if(canSave == false)
			{
				showThisPage(getComplainingPage( ));
				endWaitCursor();
				return;
			}
		
			//---------------------------------------------
			//Have all the dirty pages save their contents.  
			//Note that after the data is saved, if the user chooses "OK" 
			//then we'll close the dialog.  Otherwise the dialog
			//stays open and the user has to manually close it.
			while (dirtyPages.size()>0)
			{
				p = (PageSnapin)dirtyPages.front();
				setComplainingPage(p);
				try 
				{
					if (p.saveData() == true)
					{
						dirtyPages.remove(p);
					}	
					else 
					{
						doSave = false;
					
						endWaitCursor();
						break;
					}	
				} 
				catch (Exception ex) 
				{
					ex.printStackTrace();
					doSave = false;
					endWaitCursor();
					break;
				}
			}
			this.requestFocus();
			if (doSave == false)
			{
				showThisPage(getComplainingPage());
				endWaitCursor();
				return;
			}	
			//---------------------------------------------
			//The snapins saved their data, and are ok with closing, 
			//close the main UI.
			if (e.getSource() == okButton) 
			{
				shutDownMPEC();
			} 
			//---------------------------------------------
			else 
			{
				//apply was pressed, leave the UI up, but change it to
				//a close button.
				okButton.setText(res.getString("CloseKey"));
				NConeFactory.novellJButton(okButton, Loc.removeHotChar(res.getString("CloseKey")), "");
				try 
				{
					// Re-activates the current page as not first time, so it can refresh after its
					// data was applied.
					currentPage.setActive(false);
				} 
				catch (Exception ex) 
				{
					ex.printStackTrace();
				}
				ntp.getContent(currentPageID );

				updateButtons();		
			}
			endWaitCursor();
			//Set focus back on this control.
			if (okButton.isEnabled())
				okButton.requestFocus();
			else
				cancelButton.requestFocus();
    	} 
		else if (e.getSource() == cancelButton) 
		{
			pressedButton = CANCEL_BUTTON;
			int result;
			// With no dirty pages the cancel is confirmed without a prompt, using the same code as
			// a confirmed prompt.
			if (dirtyPages.size() > 0)
			{
				//Notify user about the cancel if there are unsaved changes.
				NMsgBox nmb = new NMsgBox(this,
										res.getString("UnsavedChangeTitle"),
										res.getString("UnsavedChangeKey"), 
										0 );
				result = nmb.launch();
				this.requestFocus();
			} 
			else 
			{
				result = 8;
				this.requestFocus();
			}	
			//8 confirms the cancel
			if (result == 8)	 
			{
				shutDownMPEC();
			}	
		}
		else if (e.getSource() == helpButton)
		{
			try 
			{
				currentPage.showHelp();
			} 
			catch (Exception ex) 
			{
				ex.printStackTrace();
			}
		}
		else if (e.getActionCommand() != null && e.getActionCommand().equals("HELP"))
   		{
    		if (currentPage.hasHelp() )
				currentPage.showHelp();
			else
				new NMsgBox(this,
							res.getString("NoHelpTitle"),
							res.getString("NoHelpMessage"), 
							1).launch();
   		}
   		else if (pageOptions && e.getSource() == optionsButton)
   		{
			PropertyBookModel tempPBModel;
			
			// Options edits a copy of the model. Only result 0 stores it under the configuration
			// key. The open notebook is not rebuilt, so the new layout is seen the next time the
			// book is opened.
			tempPBModel = new PropertyBookModel(thePBModel);

			PageOptions po=new PageOptions(theParent, res.getString("POTitleKey"), tempPBModel);
			centerWindow(po);
			po.show();
			if (po.getResult()==0) 
			{
				System.out.println("Saving changes to Page Model");
				thePBModel=tempPBModel;

				theShell.setObject(configurationKey, thePBModel);
				this.requestFocus();
			} 
			else if (po.getResult()== 1) 
			{
				System.out.println("Dropping changes to Page Model");

				this.requestFocus();
			}
   		}
	}
	
	private void dumpModel(PropertyBookModel model)
	{
		System.out.println("-------------------------" );
		System.out.println("Dumping PropertyBookModel:" );
		if (model == null)
		{
			System.out.println("Empty Model" );
			return;
		}
		else
		{
			Enumeration e =model.getTabs();
			while (e.hasMoreElements())
			{
				PropertyBookTab t = (PropertyBookTab)e.nextElement();
				System.out.println(new StringBuffer("Tab Name: ").append(t.getNodeName()).toString());
				System.out.println(new StringBuffer("Tab ID: ").append(t.getNodeID()).toString());
				Enumeration f = t.getPages();
				while( f.hasMoreElements() )
				{
					PropertyBookPage t2 = (PropertyBookPage)f.nextElement();
					System.out.println(new StringBuffer("   Page Node Name: ").append(t2.getNodeName()).toString());
					System.out.println(new StringBuffer("   Page Node ID: ").append(t2.getNodeID()).toString());
					System.out.println("" );
				}
			
			}
		}
		System.out.println("-------------------------" );
		
	}


	//*********************************************************************
    public int getPressedButton()
   	{ 
    	return pressedButton; 
    }	

    //*********************************************************************
    //
    // subroutine implementation required by KeyListener
    //
    // description: Escape cancels the dialog.
    //
    // returns: none
    //
    //*********************************************************************
    public void keyTyped(KeyEvent e) { /*nop*/ } 
    public void keyPressed(KeyEvent e) { /*nop*/ }
    public void keyReleased(KeyEvent e)
    {
		// Escape follows the same confirm rules as the Cancel button.
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{

    		pressedButton = CANCEL_BUTTON;
			int result;

			if (dirtyPages.size() > 0)
			{
				//Notify user about the cancel if there are unsaved changes.
				NMsgBox nmb = new NMsgBox(this,
										res.getString("UnsavedChangeTitle"),
										res.getString("UnsavedChangeKey"), 
										0 );
				result = nmb.launch();
				this.requestFocus();
			}
			else
			{
				result = 8;
				this.requestFocus();
			}

			//8 confirms the cancel
			if (result == 8)
			{
				shutDownMPEC();
			}
		}
	}
    //*****************************************************************
    public void setComplainingPage(PageSnapin p) 
   	{ 
		complainingPage = p; 
	}
	public Frame getParentFrame()
	{ 
		return theParent; 
	} 
	//**********************
	void shutDownMPEC()
    {
		Enumeration pgs = snapinHash.elements();  //page-snapins
		Snapin p = null;

		//Send an event saying the propertybook is about to close.
		theShell.postPropertyBookEvent(new PropertyBookEvent(aPSC, 2));
		
		// Only snapins placed in the notebook are shut down here. One that throws does not stop
		// the others.
		while(pgs.hasMoreElements())
		{
			p = (Snapin)pgs.nextElement();
			try 
			{
				p.shutdownSnapin();
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		ntp.removeNTabsListener( this );
		this.dispose();
		
		//Everything should be shut down at this point, 
		//Repaint the console.		
		ShellStubs.getConsole().repaint();		
	}

    //**********************************************************************
    //center this window
    //**********************************************************************
    void centerWindow(Window win)
    {
		Dimension d = win.getSize();
		int d_width = d.width;
		int d_height = d.height;
	
		int xTmp = 0;
		int yTmp = 0;
		
		Dimension s = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres on the screen and clamps to the top-left corner when the window is larger. A
		// 678x520 window on a 1024x768 screen lands at (173, 124).
		xTmp = (s.width - d_width)/2;
		yTmp = (s.height - d_height)/2;
	
		if (xTmp < 0)	xTmp = 0;
		if (yTmp < 0)	yTmp = 0;
		
		win.setLocation(xTmp, yTmp);
   	}
   	
	protected void processEvent(AWTEvent e)
	{
		// Closing the window takes the cancel path, so unsaved changes still prompt and a refused
		// cancel keeps the dialog open.
		if (e instanceof WindowEvent && e.getID()==WindowEvent.WINDOW_CLOSING)
		{
			//closing the window is handled like the cancel button
			actionPerformed(new ActionEvent(this.cancelButton,1,null));
		}
		else
			super.processEvent(e);
	}

	private PageSnapin getComplainingPage()
    {
		return complainingPage;
	}
	/*********************************************************************
	 *  Return the ID of the currently selected page.
	 *  This is used by test to see what page is actually being shown.
	 *********************************************************************/ 
	public String getScreenID()
	{ 
		return new String(currentPageID);
	}
	/*********************************************************************
	 *
	 *  getCurrentPage()
	 * Gets the content of the currently displayed page of the
	 * propertybook dialog.
	 *  
	 * Return values
	 * Component which is the current page.
	 *  
	 * Arguments
	 * none
	 *********************************************************************/ 	
	public Component getCurrentPage()
	{
		return ntp.getContent(currentPageID);
	} 

	/*********************************************************************
	 *
	 *  setCurrentPage(String pageKey)
	 * Sets the currently displayed page of the propertybook dialog to be
	 * the page associated with the pageKey parameter, looked up through
	 * the automation translation table.
	 *  
	 * Return values
	 * boolean true if the page was found and shown, false otherwise 
	 *  
	 * Arguments
	 * indentifier to which the current page should be set.
	 *********************************************************************/ 
	public boolean setCurrentPage(String pageKey)
	{
		boolean bResult = false;
		Snapin newPage = null ;		
		// Needs automation mode, where testingFix exists. The key is first translated ("X-1" to a
		// page ID). A key that is already a page ID, found among the table's values, is used as
		// is.
		String sNewKey = (String)testingFix.get(pageKey);
		if(sNewKey == null)
		{
			//don't have a key for that immediately
			//if the key the caller is sending is in the table, just use it.
			if(!testingFix.contains(pageKey))
			{
				D.out(new StringBuffer("Page: ").append(pageKey).append("is missing from the automation translation table.").toString());
				D.out("Dumping automation translation table:");
				Enumeration ek = testingFix.keys();
				while(ek.hasMoreElements())
				{
					String x = (String)ek.nextElement();
					D.out(new StringBuffer("KeyName: ").append(x).append(", Value: ").append((String)testingFix.get(x)).toString());
				}
			}
			else
			{
	    		newPage = (Snapin)snapinHash.get(pageKey) ;
	    	}
		}
		else
		   	newPage = (Snapin)snapinHash.get(sNewKey) ;
	    	
		if (newPage != null)
		{
			bResult = true;
			showThisPage((PageSnapin)newPage);
		}
		return bResult;
	} 
	
	public Array getOwnedComponents()
	{
		Array a=new Array();
		a.add(okButton);  //or close.
		a.add(applyButton);
		a.add(cancelButton);
		a.add(helpButton);
		return a;
	}
	public Hashtable getMPECPageIDs()
	{
		return ntp.getMPECPageIDs();
	}
	
	void startWaitCursor()
	{
		// The flag stops nested starts; one endWaitCursor restores the cursor however many starts
		// came before it. theParent must be non-null.
		if (!m_bWaiting)
		{
			MPEC.this.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR) );
			theParent.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR) );
			m_bWaiting = true;
		}
	}
	void endWaitCursor()
	{
		if (m_bWaiting)
		{
			m_bWaiting = false;
			MPEC.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			theParent.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR) );
		}
	}
	/**
	 * Merges the freshly built model into the saved one, so the saved tab and page order and
	 * enabled flags survive. With no saved model, the new model is used as is. Saved nodes with no
	 * matching snapin are kept but marked unavailable, so they are hidden rather than dropped.
	 */
	private void setPBModel(PropertyBookModel pModel){
		if (thePBModel==null) {
			thePBModel=pModel;
			return;
		}

		PropertyBookTab matchingTab = null;
		PropertyBookPage matchingPage = null;
		Enumeration tabs = thePBModel.getTabs();
		while( tabs.hasMoreElements() )
		{
			PropertyBookTab thisPBTab = (PropertyBookTab)tabs.nextElement();
			matchingTab = pModel.getTab( thisPBTab.getNodeID() );

			if ( matchingTab != null ) 
			{
				thisPBTab.setAvailable( true );
				// Marking the new tab unavailable tells the second pass it already exists in the
				// saved model, so it is not added twice.
				matchingTab.setAvailable( false );

				Enumeration thisPBTabPages = thisPBTab.getPages();
				while( thisPBTabPages.hasMoreElements() )
				{
					PropertyBookPage thisPBPage = (PropertyBookPage) thisPBTabPages.nextElement();
					matchingPage = matchingTab.getPage( thisPBPage.getNodeID() );
				
					if ( matchingPage!= null )
					{
						thisPBPage.setAvailable(true);
						// The saved page keeps its position but must take the live snapin from
						// this session; the saved snapin reference is not one that was initialised
						// here.
						thisPBPage.setPageSnapin(matchingPage.getPageSnapin());
						matchingPage.setAvailable(false);
					}
					else
					{
						thisPBPage.setAvailable(false);
					}
				}
			}
			else
			{
				thisPBTab.setAvailable( false );
			}
		}
		
		// Add the tabs and pages that are still marked available in pModel.
		tabs = pModel.getTabs();
		while( tabs.hasMoreElements() )
		{
			PropertyBookTab thisPBTab = null;
			PropertyBookTab km = (PropertyBookTab)tabs.nextElement();
			
			if ( km.isAvailable() )
			{
				thisPBTab = new PropertyBookTab( km.getNodeID(), km.getNodeName() );
				thePBModel.addTab( thisPBTab );
				km.setAvailable(false);
			}
			else
			{
				// The tab already exists in the model so we can just get it.
				thisPBTab = thePBModel.getTab( km.getNodeID() );
			}
			
			Enumeration ems = km.getPages();
			while( ems.hasMoreElements() )
			{
				PropertyBookPage thisPBPage = (PropertyBookPage)ems.nextElement();
				PropertyBookPage m = null;
				
				if ( thisPBPage.isAvailable() )
				{
					m = new PropertyBookPage( thisPBPage.getNodeID(),thisPBPage.getNodeName() );
					m.setPageSnapin( thisPBPage.getPageSnapin() );
					thisPBTab.addPage( m );
					thisPBPage.setAvailable(false);
				}
			}
		}
	}
	
	public MPEC(  Frame theParent,
				  String title,
				  boolean modal,
				  boolean pageOptions)
	{
		super(theParent, title, modal);
    	
		this.theParent = theParent;
		//the options button is always shown
		this.pageOptions = true;
    	
		getContentPane().setLayout(new BorderLayout(5,5));
    	//
    	ntp = new NTabbedPane();
		ntp.addNTabsListener(this);  //Event sent when a tab changes
		setBackground(UIManager.getColor("Panel.background"));    	
		this.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));		
		getContentPane().add("Center", ntp );
    	//
    	JPanel p = null;
    	p = NConeFactory.novellJPanel( new JPanel(), "", "" );
		p.setBackground(UIManager.getColor("Panel.background")); 
		p.setForeground(UIManager.getColor("Panel.foreground")); 
		p.setLayout( new BorderLayout(5,5) );
        
		JPanel tempOkCancel = null;
		tempOkCancel = NConeFactory.novellJPanel( new JPanel(), "", "" );
		tempOkCancel.setBackground(UIManager.getColor("Panel.background"));
		tempOkCancel.setForeground(UIManager.getColor("Panel.foreground")); 
		tempOkCancel.setLayout( new NRowLayout( Orientation.RIGHT, Orientation.CENTER, 5 ) );
    	
		JPanel tempOptions = null;
		tempOptions = NConeFactory.novellJPanel( new JPanel(), "", "" );
		tempOptions.setBackground(UIManager.getColor("Panel.background"));
		tempOptions.setForeground(UIManager.getColor("Panel.foreground")); 
		tempOptions.setLayout(new NRowLayout( Orientation.LEFT, Orientation.CENTER, 5 ));
    	
	    Loc.setText(helpButton, res.getString("HelpKey"));
		
	    if (this.pageOptions) 
		{
	    	Loc.setText(optionsButton, res.getString("OptionsKey"));
			tempOptions.add(optionsButton);
		}
    	
	    // Runs after the Help and Options labels are set so sizes match the final text.
	    resizeButtons();
	    
	    tempOkCancel.add(okButton);
	    tempOkCancel.add(cancelButton);
	    tempOkCancel.add(applyButton);
	    tempOkCancel.add(helpButton);
		// F1 anywhere in the focused dialog sends the "HELP" action command to actionPerformed.
		tempOkCancel.registerKeyboardAction( this,"HELP",
				KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F1, 0),
				JComponent.WHEN_IN_FOCUSED_WINDOW);
    	
	    if (this.pageOptions) 
		{
			optionsButton.addActionListener( this );
	    }
	    
	    okButton.addActionListener( this );
	    cancelButton.addActionListener( this );
	    applyButton.addActionListener( this );
	    helpButton.addActionListener( this );
    	
	    p.add("East", tempOkCancel);
	    p.add("West", tempOptions);
	    
	    getContentPane().add("South", p);
    	
	    snapinHash = new Hashtable();
        
	    //------------------------------------------------------------
	    //Association of buttons to name
	    optionsButton.setName("Option");
	    okButton.setName("OK");
	    cancelButton.setName("Cancel");
	    applyButton.setName("Apply");
	    helpButton.setName("Help");
	    //------------------------------
		//Register with C1Hooks
		C1Hooks.registerWindow(this );
		this.addKeyListener(this);
	}
}
