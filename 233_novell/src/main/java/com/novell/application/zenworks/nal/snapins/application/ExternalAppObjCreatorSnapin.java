/*
 * Runs the creation of App:Application directory objects from the console. initSnapin stores the
 * shell and snapin context, and execute then hands the shell and its frame to checkObjects.
 * checkObjects takes the container from the current selection or the tree focus, then checks three
 * things in order: that the user has add rights to it, that the class definition can be found, and
 * that the class may be placed in that container. Only then does it run the creation wizard. Each
 * failed check shows a message box and stops without creating anything.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * <p>This class provides an implementation of the
 * <code>ExternalCreatorSnapin</code> interface.  It allows us to create
 * Application objects in ConsoleOne.</p>
 *
 */

public final class ExternalAppObjCreatorSnapin implements ExternalCreatorSnapin 
{	
	/**
	 * These localized strings are looked up from resource keys once, when the instance is built,
	 * so getSnapinName and getSnapinDescription always return those same values.
	 */
	private final String snapinLabel = application.getString("CRT_SNAPIN_LABEL");
	private final String snapinName = application.getString("CRT_SNAPIN_NAME");
	private final String snapinDescription = application.getString("CRT_SNAPIN_DESC");
	/**
	 * Set only in initSnapin; execute reads it, so initSnapin must run before execute.
	 */
	private Shell m_shell;
	private JFrame parentFrame;
	private SnapinContext m_context;
	
	// The class name of the object to be created.
	private static final String OBJECT_CLASS_NAME = "App:Application";
	
	/**
	 * Always reports success; it only keeps the shell and context for later calls.
	 */
	public boolean initSnapin (InitSnapinInfo info)
	{
		m_shell = info.getShell();
		m_context = info.getSnapinContext();
		return true;
	}
	public void shutdownSnapin()
	{
	}
	/**
	 * Static and driven only by its arguments, so it can be called with any shell and owner frame.
	 */
	public static void checkObjects (Shell shell, JFrame parentFrame)
	{
		ApplicationObjectModel rec;
		ObjectEntryCollection tempObjs;
		ObjectEntry tempObjEntry;
		NSPIExceptionMsgBox spiExcepMsg;
		
		/* 
		 * Get the selected objects 
		 */
		tempObjs = shell.getCurrentSelections();		
	    // With no explicit selection, the object that has tree focus is wrapped in a one-element
	    // collection and used instead.
	    if ( tempObjs.hasNoElements() )
	    {
		    //No objects were selected. Get the objectType of the object with focus.
	    	ObjectEntry [] singleObj = new ObjectEntry [] { shell.getTreeSelection() };		    	
		    tempObjs = new DefaultObjectEntryCollection( singleObj );
	    }
		
	    // If the collection is still empty, the method returns without showing anything.
	    if ( !tempObjs.hasNoElements() )
	    {
	    	/* 
	    	 * Get the container to create the object in
	    	 */
	    	tempObjEntry = tempObjs.getFirstElement();
    		// Only the first entry is used as the target container, and its namespace is cast to
    		// NDSNamespace.
    		NDSNamespace ns = (NDSNamespace)tempObjEntry.getObjectType().getNamespace();
    		String containerClass = tempObjEntry.getObjectType().getName();	    		
    		// The single SPIException catch at the end covers the rights lookup; errors from the
    		// class lookup are caught separately inside.
    		try
    		{
    			// Find out if the container has add rights.
	    		NDSObjectRights rights = (NDSObjectRights)ns.getObjectEffectiveRights(
	    			tempObjEntry, ns.getAuthenticatedIdentity(tempObjEntry));
    			// Without add rights the user gets the CRT_SNAPIN_RIGHTS message and nothing else
    			// happens.
    			if (rights.hasAddRights())
    			{
    				ClassDefinition myObjectClass = null;
    				
    				// We have add rights to the container.
    				// Now let's see if we can add an application object to the container.
    				try
                    {
                        // An SPIException here is shown as-is; a NamespaceException is reported as
                        // an invalid object class. Both return before the containment check, which
                        // would otherwise dereference a null class definition.
                        myObjectClass = ns.getClassDefinition(tempObjEntry, OBJECT_CLASS_NAME);
                    }
                    catch (SPIException ex)
                    {
                        spiExcepMsg = new NSPIExceptionMsgBox(shell, ex);
                        spiExcepMsg.setVisible(true);
                        return;
                    }
                    catch (NamespaceException nEx)
                    {
                        NMsgBox msgBox = new NMsgBox(parentFrame,
                                                     application.getString("CRT_APPLICATION_TITLE"),
                                                     application.getString("INVALID_OBJECT_CLASS"), 1);
                        msgBox.setVisible(true);
                        return;
                    }
    					
    				// Containment is tested against the container's class name taken from its
    				// object type.
    				if (myObjectClass.canBeContainedBy(containerClass))
    				{
    					/*
    					 * User can create application.	Invoke the dialog(s) for the application creation wizard.		 	
    					 */					
    					do 
    					{
    						// Each pass creates a fresh record shared by every wizard page, so one
    						// object's answers never leak into the next. The loop repeats while
    						// the finished record asks to create another object.
    						rec = new ApplicationObjectModel();
    						NWizard wiz = new NWizard (shell.getShellFrame(),
    														   application.getString("CRT_APPLICATION_TITLE"),
    														   NALCommonUI.getImage(
    														   		"CreateAppObjWizard.gif"),
    														   true);
    						// The wizard size comes from resource objects that must be Integer
    						// instances, or the cast fails.
    						int width = ((Integer)application.getObject("ID_NWizardWidth")).intValue();
    						int height = ((Integer)application.getObject("ID_NWizardHeight")).intValue();	    						    						
    						Dimension paneDim = new Dimension(width, height);
    						wiz.setWizardPageSize(paneDim);							
    						wiz.addPage(new CreateAppObjPage1(wiz, shell,rec));								
    						wiz.addPage(new CreateAppObjPage2(wiz, shell,rec));
    						wiz.addPage(new CreateAppObjPage3(wiz, shell,rec));
    						wiz.addPage(new CreateAppObjPage4(wiz, shell,rec));
    						wiz.addPage(new CreateAppObjPage6(wiz, shell,rec));
    						wiz.addPage(new CreateAppObjPage7(wiz, shell,rec));
    						wiz.addPage(new CreateAppObjPage8(wiz, shell,rec));															
    						// The code reads the record only after show returns, so it relies on
    						// the pages having filled it in by then.
    						wiz.show();
    						
    						// Cancelling ends the loop at once, even if "create another" was set
    						// earlier.
    						if (!rec.getFinishSuccessful())
    						{
    							// User pressed the CANCEL button
    							break;
    						}
    						else
    						{
    							if (rec.getDisplayDetails())
    							{
    								// Details are opened only for the object just created, wrapped
    								// as a one-element collection.
    								shell.showDetails(new DefaultObjectEntryCollection(rec.getObjectEntry()), false);
    							}
    						}
    					}
    					while (rec.getCreateAnotherObject());
    				}
    				else
    				{
    					// Cancel the whole process if it cannot be contained within the current container.
    					NMsgBox msgBox = new NMsgBox(parentFrame,
                                                     application.getString("CRT_APPLICATION_TITLE"),
                                                     application.getString("INVALID_CONTAINMENT"), 1);
                        msgBox.setVisible(true);
    				}
    			}
    			else
    			{
                    NMsgBox msgBox = new NMsgBox(parentFrame,
                                                 application.getString("CRT_APPLICATION_TITLE"),
                                                 application.getString("CRT_SNAPIN_RIGHTS"), 1);
                    msgBox.setVisible(true);
    			}
    		} 
    		catch (SPIException ex)
    		{
    			spiExcepMsg = new NSPIExceptionMsgBox(shell, ex);
    			spiExcepMsg.setVisible(true);
    		}	   		
	    }
	}
	public void execute()
	{
		// The frame is fetched again on every run, so message boxes use the shell's current frame.
		parentFrame = m_shell.getShellFrame();
		checkObjects(m_shell, parentFrame);
	}
	public String getSnapinName()
	{
		return snapinName;
	}
	public String getSnapinDescription()
	{
		return snapinDescription;
	}
}
