/*
 * Base property-page snapin that loads an object's details from its namespace, hands them to a
 * page, and writes changes back on save. initSnapin must run first: it picks the object collection
 * and chooses between single-object details and a multi-object (MOD) details object, registering
 * for MOD_SNAPIN_EVENT in the MOD case so snapinListener can replace the collection. saveData then
 * either updates the single object or, for MOD, sizes the job, may ask the user, and hands off to
 * the progress dialog. Failures are posted as PageEvents rather than thrown.
 */
package com.novell.admin.common.snapins;

import com.novell.admin.common.events.MODSnapinEvent;
import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.MODProgressDlg;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.MODObject;
import com.novell.admin.ns.MultiObjModificationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Cursor;
import java.util.Enumeration;

public class AdminPageSnapin implements PageSnapin, SnapinListener, AttributeHandler
{
	//tab, menu, snapin naming. -----------------------------------------------
	protected String tabName;
    	protected String menuName;
    	protected String snapin_name;
    	protected String snapin_description;
    	protected InitSnapinInfo info;
    	
    	//console one stuff. ------------------------------------------------------
    	protected PropertyBook propertyBook;
    	protected Shell shell;
    	
    	//pages and other stuff. ---------------------------------------------------
    	protected AdminPage thePanel;
    	protected NSObject nsObj = null;
    	
    	//MOD support stuff. -------------------------------------------------------
    	private boolean isMOD = false;
    	private ObjectEntry oe = null;
    	private ObjectEntryCollection oeCollection = null;
    	private AdminNamespace ns = null;
    	
    	//property page support methods-------------------------------------------
    	public boolean initSnapin(InitSnapinInfo info)
    	{
    		this.info = info;
    		
    		//get info from snapin context.
    		PageSnapinContext context = (PageSnapinContext)info.getSnapinContext();
    		
    		propertyBook = context.getPropertyBook();
    		shell = this.info.getShell();
    		// A collection already supplied through setObjectEntryCollection or a MOD_SNAPIN_EVENT
    		// is kept; the context's collection is used only when none is set.
    		if(oeCollection == null)
    			oeCollection = context.getObjectCollection();
    		// The first entry stands for the whole selection: its object type supplies the
    		// namespace, and in the single-object path its details are the ones loaded.
    		oe = oeCollection.getFirstElement();
    		nsObj = null;
    		
    		
    		//get reference to the namespace
    		ns = (AdminNamespace)oe.getObjectType().getNamespace();
    		
    		//try to get multi mod object if it's supported.
    		if(oeCollection.hasMultipleElements() && (ns instanceof MultiObjModificationNamespace))
    		{
    			// MOD needs both more than one selected entry and a namespace that supports
    			// multi-object modification; otherwise even a multi-selection falls back to
    			// details for the first entry only.
    			nsObj = ((MultiObjModificationNamespace)ns).getMODDetails(oeCollection, propertyBook);
				isMOD = true;
				propertyBook.setTitle(CommonSnapins.getString("MULTI_PROPERTIES"));
    			
    			//Register to listen for any MOD_SNAPIN_EVENTs.
    			shell.addSnapinListener(this, new String[] {
    							MODSnapinEvent.EVENT_NAME});
    						
    		}
    		else
    		{
	    		//multi mod is not supported.  Just get the
    			//regular details.
	    	
		    	try
		    	{
		    		// On SPIException a GET_DETAILS_FAILED event is posted and false is returned,
		    		// leaving nsObj null.
		    		nsObj = ns.getDetails(oe, propertyBook);
		    	}
		    	catch( SPIException e )
		    	{			
		    		//post an event with the exception and return false.
			   		PageEvent event = new PageEvent(propertyBook, PageEvent.GET_DETAILS_FAILED, e);
	    			shell.postSnapinEvent(event);
	    			return false;
		    	}    		    		
    		}
    		
    		//success.
        	return true;
    	}
    	
    	public java.awt.Component getPage()
    	{
    		return thePanel;
    	}
    	
    	public String getTabName()
    	{
    		return tabName;
    	}
    	
    	/**
    	 * The tab name doubles as the tab ID, so changing the label changes the identifier too.
    	 */
    	public String getTabID()
    	{
    		return tabName;
    	}
    	
    	public String getMenuName()
    	{
    		return menuName;
    	}
    	
    	public String getSnapinName()
    	{
    		return snapin_name;
    	}
    	
    	public String getSnapinDescription()
    	{
    		return snapin_description;
    	}
    	
    	public void setActive(boolean active) 
    	{
    		thePanel.setActive(active);
    	}
    	
    	public boolean killActive() 
    	{	
    		return thePanel.killActive();
    	}
    	
    	public void showHelp() 
    	{
    	}
    	
    	public boolean hasHelp()
    	{
    		return true;
    	}
    	
    	public boolean canSave() 
    	{
			return true;
		}
		
		public boolean saveData()
		{
			Component comp = propertyBook.getComponent();
			
			// The old cursor is restored on the success return and on both caught failures.
			Cursor oldCursor = comp.getCursor();
   		comp.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    		
   		//if page exists, let it inherit the wait cursor as well.
    		if(thePanel != null)
    		{
    			// In AWT a null cursor makes the component use its parent's cursor, so the page
    			// shows the wait cursor set on the book.
    			thePanel.setCursor(null);
    		}
    		
			//update the attributes.
			try
    			{
	    			if(isMOD)
	    			{
	    				//get number of thread intensive operations to be performed.  This would 
	    				//be the number of added, modified, and deleted attributes.
	    				String[] addedAtts = nsObj.getAddedAttributes();
	    				String[] modAtts = nsObj.getModifiedAttributes();
	    				String[] delAtts = nsObj.getDeletedAttributes();
	    				// Each added, modified or deleted attribute counts as one unit of work per
	    				// object.
	    				int currentLoad = 0 + addedAtts.length + modAtts.length + delAtts.length;
	    				
	    				//get count of objects (unthread intensive ops).
	    				long currentObjectCount = 0;
	    				Enumeration e = oeCollection.elements();
	    				while(e.hasMoreElements())
	    				{
	    					e.nextElement();
	    					currentObjectCount++;
	    				}
		    				
	    				//estimator to show if someone should be warned that the operation will 
	    				//definitely take a long time.
	    				if(currentLoad > 0)
	    				{
							// Work is estimated as attribute changes times objects; for example 3
							// changed attributes over 40 objects gives 120, above the threshold of
							// 100, so the user is asked first, while 3 over 30 gives 90 and runs
							// directly. With no changes at all nothing is written and true is
							// returned.
							if((currentLoad * currentObjectCount) > WARNING_THRESHOLD)
	    					{
	    						//if that is the case, then show a confirmation dialog warning that the operation will take longer than expected.
	    						NMsgBox box = new NMsgBox(shell.getShellFrame(), CommonSnapins.getString("INFORMATION"), CommonSnapins.getString("MOD_MESSAGE"), 0);
	    						// Only the launch result 8 leads to the progress dialog; on any
	    						// other result the changes are dropped, and in both cases the
	    						// pending attribute lists are cleared.
	    						if (box.launch() == 8)
	    						{
	    							// The namespace, collection and MOD details are handed to the
	    							// progress dialog's constructor; no other write happens in the
	    							// MOD path.
	    							MODProgressDlg dlg = new MODProgressDlg(shell, (MultiObjModificationNamespace)ns, oeCollection, (MODObject)nsObj);
	    							clearAttributeVectors();
	    						}
	    						else
	    						{
	    							clearAttributeVectors();
	    						}
	    					}
	    					else
	    					{
	    						//go forward with the update.
	    						MODProgressDlg dlg = new MODProgressDlg(shell, (MultiObjModificationNamespace)ns, oeCollection, (MODObject)nsObj);
    							clearAttributeVectors();
	    					}
	    				}
	    			}
	    			else
	    			{
				    	// Single-object path: the namespace writes the details object, and a veto
				    	// or SPI failure becomes an UPDATE_VETOED or UPDATE_FAILED event with
				    	// false returned.
				    	ns.update(nsObj);
	    			}
	    			
	    			comp.setCursor(oldCursor);
	    			
	    			return true;
	   		}
	   		catch(SnapinVetoException e)
    			{
		   		PageEvent event = new PageEvent(propertyBook, PageEvent.UPDATE_VETOED, e);
	    			shell.postSnapinEvent(event);
	    			comp.setCursor(oldCursor);
	    			return false;
	   		}
	   		catch(SPIException e)
    			{
		   		PageEvent event = new PageEvent(propertyBook, PageEvent.UPDATE_FAILED, e);
	    			shell.postSnapinEvent(event);
	    			comp.setCursor(oldCursor);
	    			return false;
	   		}
		}
		
		//requirements for the MOD handling of pages.
		public String[] getHandledAttributeNames()
		{
			return thePanel.getHandledAttributeNames();
		}


		public boolean isMOD()
		{
			return isMOD;
		}

		public void shutdownSnapin() 
    	{
    		// Clearing thePanel after shutdown makes a second call a no-op.
    		if(thePanel != null)
    		{
    			thePanel.shutdownSnapin();
    			thePanel = null;
    		}
    	}

		/**
		 * Registration for MOD_SNAPIN_EVENT happens only in the MOD path; the new collection is
		 * used by the next saveData and kept by any later initSnapin.
		 */
		public void snapinListener(SnapinEvent se)
		{
			if(se instanceof MODSnapinEvent)
			{
				MODSnapinEvent mse = (MODSnapinEvent)se;
				oeCollection = mse.getObjectEntryCollection();
			}
		}
		
		protected void setObjectEntryCollection(ObjectEntryCollection mse)
		{
			oeCollection = mse;
		}
		
		protected ObjectEntryCollection getObjectEntryCollection()
		{
			return oeCollection;
		}

		/**
		 * Names are read first, then cleared one by one from the added, modified and deleted lists
		 * in that order.
		 */
		private void clearAttributeVectors()
		{
			String[] addedAtts = nsObj.getAddedAttributes();
			String[] modAtts = nsObj.getModifiedAttributes();
			String[] delAtts = nsObj.getDeletedAttributes();
			
			for(int i=0; i<addedAtts.length; i++)
			{
				nsObj.clearAddedAttribute(addedAtts[i]);
			}
			for(int i=0; i<modAtts.length; i++)
			{
				nsObj.clearModifiedAttribute(modAtts[i]);
			}
			for(int i=0; i<delAtts.length; i++)
			{
				nsObj.clearDeletedAttribute(delAtts[i]);
			}			
		}
		
		/**
		 * Upper bound on attribute changes times objects before saveData asks the user to confirm.
		 */
		private final int WARNING_THRESHOLD = 100;
}
