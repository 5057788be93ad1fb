/*
 * Drives a multi-panel web wizard that configures RBS. It checks and extends the directory schema,
 * then lets the user create a collection, update collections they own, or migrate role
 * associations between collections. Modules are then installed or upgraded on a background thread.
 * Each request enters through execute, which reads the hidden panel ID and navigation button and
 * dispatches to a handlePanel_* or handleBack_* method; that method fills request properties and
 * returns the name of the next panel template. State lives in instance fields across requests,
 * chiefly the collection list m_vCollections and its cursor m_collectionIndex, while the module
 * snapshot is cached as the "configWizardInfo" auth attribute. kickOffUpdate starts
 * ProgressThread, which runs doUpdate and shares m_opActive, m_progressInfo, m_threadFatalError
 * and m_vModulesWithErrors with the Progress-panel requests that follow.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.eMFrameComponentInstall;
import com.novell.emframe.fw.util.iManagerJDOMFactory;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSModule;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSSchemaVerifier;

import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * The fields below keep the wizard's state between calls to execute, so each handler reads values
 * that earlier panels left behind.
 */
public class ConfigWizardTask extends Task
{
	private static final long serialVersionUID = 1L;
	  
	//----------------------------------------------- 
	//  Private Members
	//-----------------------------------------------
	private boolean	m_opActive    	   = false;		// flag indicating whether an operation is in progress
	private Vector		m_progressInfo	   = new Vector();	// vector of info about the operation in progress
	private String	m_threadFatalError = null;		// fatal error from operation processing
	/**
	 * Display names of modules whose install or upgrade failed in doUpdate. The Progress panel
	 * lists them once the operation has ended, then empties the vector.
	 */
	private Vector		m_vModulesWithErrors = new Vector();

  /**
   * Set by handlePanel_Empty when the schema check fails, telling handlePanel_Schema to extend the
   * schema before the wizard moves on.
   */
  private boolean m_needsExtendSchema = false;
  /**
   * True when doUpdate must create a new collection before installing. Set by the
   * create-collection branches and cleared when going back to the Options panel.
   */
  private boolean m_needsCreateCollection = false;

   private  Vector m_vCollections = new Vector();            // list of all collections in the System Container     
   private  int            m_collectionIndex = 0;                  // index of the current collection being processed
   private  ConfigWizardInfo m_cfgWizInfo = null;                  // wizard information cached in the task context
   /**
    * Value of the RBSAdmin_TaskDelegate parameter from the first request. "taskDelegate" jumps
    * straight to collection creation, and "taskDelegateMigrate" jumps straight to migrating into
    * an existing collection.
    */
   private  String    m_taskDelegate;

   /**
    * Set for the create-and-migrate option; doUpdate then migrates associations from collection
    * one into the newly created collection.
    */
   private  boolean m_needToMigrateRoleAssociations = false;
   /**
    * Set for the migrate-to-existing option or the migrate delegate; doUpdate then only migrates
    * associations and installs nothing.
    */
   private  boolean m_onlyMigrateRoleAssociations = false;
   
   private  boolean m_showDebug = true;
   private  boolean m_rbsInstalledCheckedForRefresh = false;
   /**
    * Makes the delegate parameters at the start of execute get read on the first request only.
    */
   private  boolean m_firstTime = true;
   /**
    * When non-null, names the option used in place of the posted OptionSelected value, so the
    * Options panel is passed over. Once a request sets it, it stays set.
    */
   private  String  m_skipToOption = null;

   /**
    * Set by doUpdate after the collection object is created; the Progress panel then marks RBS as
    * installed for the tree.
    */
   private  boolean m_collectionCreated = false;
   /**
    * Filled by MigrateRoleAssociations with the pages and tasks that doUpdate lists as missing in
    * the progress messages.
    */
   private MigrateRoleReport m_migrateRoleReport  = new MigrateRoleReport();
   /**
    * Source collection name given with the migrate delegate, handed to the Migrate to Existing
    * Collection panel as its preset first collection.
    */
   private String m_collectionOneName;

	/**
	 *	This method will do the necessary RBS configuration wizard steps depending
	 *           on what the user has entered in panels and kick off configuration of modules as needed
	 *
	 *  @param    taskContext        TaskContext for this HttpServletRequest
	 *  @param    requestProperties Properties for the Panel representing this HttpServletRequest
	 */
	@Override
	public boolean execute( TaskContext taskContext, Properties requestProperties )
  { 
    // Delegate parameters are read once; later requests of the same wizard keep the values cached
    // in the fields.
    if (m_firstTime)
    {
       m_taskDelegate = taskContext.getRequest().getParameter("RBSAdmin_TaskDelegate");
       if (m_taskDelegate != null)
       {
          if (m_taskDelegate.equals("taskDelegateMigrate"))
          {
             m_collectionOneName  = taskContext.getRequest().getParameter("RBSCollectionOneName");
          }        
       }
       m_firstTime = false;
    }
	  
    if (!m_rbsInstalledCheckedForRefresh)
    {
       // Call setAuthAttribute to refresh the taskContext perspective.  This will 
       // guarantee correct navigation from the left nav bar .jsp file.
       
	     m_rbsInstalledCheckedForRefresh = false;
	     
	     // The refresh attribute is "true" while RBS is not yet enabled and "false" once it is,
	     // for the navigation page to act on.
	     if (FwUtils.isRBSEnabled(taskContext) == false)
	     {
		     taskContext.setAuthAttribute("fw.ConfigWizard.refresh", "true");
	     }
	     else
	     {
		     taskContext.setAuthAttribute("fw.ConfigWizard.refresh", "false");
	     }
    }
		
		String		mergeFile = null;			// default merge jsp filename
 		String		mergeTag  = "merge"; 	// default servlet request attribute tag

		// Hidden_PanelID names the panel that posted this request; panelNameToID maps it to one of
		// the PanelID constants used by the switches below.
		String		panelName = taskContext.getRequest().getParameter("Hidden_PanelID");
		boolean		havePanelName = CfgWizUtil.hasString( panelName );
		
		CfgWizPanelInfo	pi = null;
		// If the panel info cannot be built, a general error is written into requestProperties and
		// false is returned without choosing any template.
		try { pi = CfgWizPanelInfo.buildPanelInfo( taskContext, requestProperties ); }
		catch ( SPIException e )
		{
			D.log( e );
			CfgWizPanelInfo.setGenErrException( requestProperties, e, taskContext );
			return false;
		}
	    
		// Errors are cleared per request, so a message set by a handler shows only on the panel
		// that handler returns.
		pi.clearError();

		// Hidden_PBNavigation carries the wizard button pressed. WizPB_Back and WizPB_Close are
		// matched case-insensitively; any other value or none falls through to panel processing.
		String		navButton = pi.m_httpRequest.getParameter( "Hidden_PBNavigation" );
		boolean		haveNavButton = CfgWizUtil.hasString( navButton );

		// get current panel ID
		int panelID = CfgWizConstants.panelNameToID( panelName );

                // check for skipToPage override
                String skipToPage = pi.m_httpRequest.getParameter("skipToOption");
                // A skip option persists in the field for the rest of the wizard; a later request
                // without the parameter does not clear it.
                if (skipToPage != null)
                   m_skipToOption = skipToPage;


		// process nav button operations
		if ( haveNavButton && navButton.equalsIgnoreCase( "WizPB_Back" ) )
		{
			// Back is dispatched by the panel being left, not the one being returned to. Each
			// handleBack_* picks the earlier panel and restores the values it needs.
			switch ( panelID )
			{
				// handle back operation from Progress panel
				case CfgWizConstants.PanelID.PANEL_ID_PROGRESS:
					mergeFile = handleBack_Progress( pi );
					break;

				// handle back operation from Collection panel
				case CfgWizConstants.PanelID.PANEL_ID_COLLECTION:
					// Leaving the Collection panel backwards returns to Options, or to this same
					// panel when a skip option is in force.
					mergeFile = handleBack_Options( pi, panelName );
					break;

				// handle back operation from Collections To Update panel
				case CfgWizConstants.PanelID.PANEL_ID_COLLECTIONSTOUPDATE:
				case CfgWizConstants.PanelID.PANEL_ID_MIGRATETONEWCOLLECTION:
  		  case CfgWizConstants.PanelID.PANEL_ID_MIGRATETOEXISTINGCOLLECTION:
				  mergeFile = handleBack_Options(pi, panelName);
					break;

				// handle back operation from Modules panel
				case CfgWizConstants.PanelID.PANEL_ID_MODULES:
					mergeFile = handleBack_Modules( pi );
					break;

				// handle back operation from WizClose.jsp
				case 8:
					mergeFile = "fw.WizClose";	// kickup empty pane to close wiz window
					break;
				
				// Back from any other panel leaves mergeFile null, which is resolved after the
				// switches.
				default:
			}
		}

		// process nav button operations
		else if ( haveNavButton && navButton.equalsIgnoreCase( "WizPB_Close" ) )
		{
			mergeFile = "fw.WizClose";	// kickup empty pane to close wiz window
		}

		// handle panel operations not resulting from nav button operations
		else
		{
			// Without a navigation button, the posted panel's own handler validates its input and
			// returns either the same template with an error or the next template.
			switch ( panelID )
			{
				// handle no panel processing
                                case CfgWizConstants.PanelID.PANEL_ID_EMPTY:
					mergeFile = handlePanel_Empty( pi );
					break;

				// handle Schema panel processing
				case CfgWizConstants.PanelID.PANEL_ID_SCHEMA:
					mergeFile = handlePanel_Schema( pi );
					break;

				// handle Options panel processing
				case CfgWizConstants.PanelID.PANEL_ID_OPTIONS:
					mergeFile = handlePanel_Options( pi );
					break;

				// handle Migrate to Existing Collections panel processing
				case CfgWizConstants.PanelID.PANEL_ID_MIGRATETOEXISTINGCOLLECTION:
					mergeFile = handlePanel_MigrateToExistingCollection( pi );
					break;

				// handle Migrate to New Collection panel processing
				case CfgWizConstants.PanelID.PANEL_ID_MIGRATETONEWCOLLECTION:
					mergeFile = handlePanel_MigrateToNewCollection( pi );
					break;

				// handle Collection panel processing
				case CfgWizConstants.PanelID.PANEL_ID_COLLECTION:
					mergeFile = handlePanel_Collection( pi );
					break;

				// handle Collections To Update panel processing
				case CfgWizConstants.PanelID.PANEL_ID_COLLECTIONSTOUPDATE:
					mergeFile = handlePanel_Collections_To_Update( pi );
					break;

				// handle Modules panel processing
				case CfgWizConstants.PanelID.PANEL_ID_MODULES:
					mergeFile = handlePanel_Modules( pi );
					break;

				// handle Progress panel processing
				case CfgWizConstants.PanelID.PANEL_ID_PROGRESS:
					// Serves the repeated refreshes of the Progress panel while ProgressThread
					// runs, passing the current active flag.
					mergeFile = handlePanel_Progress( pi, m_opActive );
					break;
				
				default:
					// if no panel name, just kickup an empty pane
					if ( ! havePanelName )
					{
						// With no panel name at all, the empty pane is published under the
						// Wiz.MergeFile tag instead of the default merge tag.
						mergeTag = "Wiz.MergeFile";
						mergeFile = "fw.WizEmpty";
					}
					break;
			}
		}

		// verify merge file parameter was set
		if ( null == mergeFile )
		{
			// if a panel operation set the merge filename tag, use it
			mergeFile = pi.m_httpRequest.getParameter( mergeTag );

			// else kickup the collection pane and display an error message requesting the user to report the error
			if ( null == mergeFile )
			{
				// Reached when no handler chose a template and the request carried none under the
				// merge tag; the user then sees the Collection panel with an error.
				pi.setError( "CfgWiz.ErrMsg.MissingMergeFile" );
				mergeFile = setTemplateToCollection(pi);
			}
		}

		// clear out the task context and delete this task if requested
		if ( pi.isTaskClosing( mergeTag, mergeFile, this ) )
		{
			// Used when isTaskClosing reports that the chosen tag and template end the task, as
			// with fw.WizClose.
			pi.closeTask( this );
		}

		// else, finalize servlet request attributes for the panel
		else
		{
			// Otherwise the chosen template is published under mergeTag together with the
			// collected request properties.
			pi.writeServletRequest( mergeTag, mergeFile );
		}

		// true is returned whether the panel showed an error or advanced; false comes only from
		// failing to build the panel info.
		return true;
	}

      /*****************************************************
       *
       * The next group of functions starting with handlePanel_* are responsible for
       * preparing the request variables for each of the panels and forwarding to a panel template:
       *
       *		Schema Panel
       *           Collection Panel
       *		Collections to Update Panel
       *		Migrate To New Collection panel
       *		Migrate To Existing Collection panel
       *		Progress panel
       *
       * When processing a panel from the Previous button the first function called is handleBack_*()
       * 
       * The primary goal of handleBack_* is to set back any variables that were set on other panels
       * to their previous value when navigating back through the wizard
       *
       * If needed handleBack_* will then call an appropiate handlePanel_*() function
       *
       * For example: Modules panel has a back function handleBack_Modules() which saves the current 
       * state of module installation then calls other handlePanel_*() functions 
       * to prepare the variables for the next back panel in the caching list.
       *
       *****************************************************/

  
      /*
       * The Empty panel is invoked when the RBS configuration is being initiated.
       * The appropiate subtask is then chosen from the task delegate
       */
	private	String	handlePanel_Empty(CfgWizPanelInfo pi)
  {
    // Check Schema here to determine the next appropiate panel

       boolean isSchemaValid  = isSchemaValid(pi);
       // The Options panel is the default next step once the schema check passes.
       String  merge = "fw.CfgWizOptions";   // schema is valid
       
       if (!isSchemaValid)
       {
          m_needsExtendSchema = true;
          merge = "fw.CfgWizSchema";    // the schema needs extending
       }
       else
       {
       
         // The owned-collection flags must be set before Options is shown, because they decide
         // which option buttons are enabled. Radio button 0 is preselected.
         setOwnedCollectionTypes(pi);
         pi.m_requestProperties.put("Hidden_RadioButtonNumber", "0");
         
       }      
       
       if (m_taskDelegate != null)
       {
       
         // With the plain delegate the wizard skips Options and goes to collection creation, or
         // first to the Schema panel if the schema needs extending.
         if (m_taskDelegate.equals("taskDelegate"))
         {
            pi.m_requestProperties.put("Hidden_RBSAdmin_TaskDelegate", m_taskDelegate);
          
            if (!isSchemaValid)
               return merge;
            else
               return setTemplateToCollection(pi);
         }
         else if (m_taskDelegate.equals("taskDelegateMigrate"))
         {
            // The migrate delegate goes straight to the Migrate to Existing Collection panel, with
            // collection one prefilled from the first request.
            m_onlyMigrateRoleAssociations = true;
          
            pi.m_requestProperties.put("Hidden_CollectionOne_Name", m_collectionOneName);
            pi.m_requestProperties.put("Hidden_RBSAdmin_TaskDelegate", m_taskDelegate);
            return "fw.CfgWizMigrateToExistingCollection";
         }
       }
      
       // A skip option chooses the Options branch directly once the schema is valid, so the
       // Options panel itself is not shown.
       if (m_skipToOption == null || !isSchemaValid)
         return merge;
       else
         return handlePanel_Options(pi);
  }
  
  /**
   * Enables option buttons 2, 3 and 4 of the Options panel. They depend on whether
   * getOwnedCollections returned a value, whether getAllOwnedCollections2 did, or whether both
   * did. An exception leaves false every flag not already set when it was thrown.
   */
  private void setOwnedCollectionTypes (CfgWizPanelInfo pi)
  {       
       // Mark which option radio buttons can be selected depending on the collections the user owns
       
       boolean oneCollOwner  = false;  // result of getOwnedCollections is not null
       boolean twoCollOwner  = false;  // result of getAllOwnedCollections2 is not null
       
       try
       {
          RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject( pi.m_userOE );
          if (rbsAssociatedObject.getOwnedCollections() != null)
          {
             oneCollOwner = true;
          }
          if (rbsAssociatedObject.getAllOwnedCollections2() != null)
          {
             twoCollOwner = true;
          }
       }
       catch (Exception ex)
       {
          D.log(ex);
          showDebugInfo("rbsAssociatedObject.getOwnedCollections returns error (" + ex.toString()+")");
       }
       
       Boolean oneCollOwnerB = new Boolean(oneCollOwner);
       Boolean twoCollOwnerB = new Boolean(twoCollOwner);
       
       Boolean bothCollOwnerB = null;
       if (oneCollOwner && twoCollOwner)
       {
          bothCollOwnerB = new Boolean(true);
       }
       else
       {
          bothCollOwnerB = new Boolean(false);
       }
       
       // Selection.3 is true only when both lookups returned a value. For example, one=true and
       // two=false give Selection.2 "true", Selection.3 "false" and Selection.4 "false".
       pi.m_requestProperties.put("CfgWiz.Option.Selection.2", oneCollOwnerB.toString());
       pi.m_requestProperties.put("CfgWiz.Option.Selection.3", bothCollOwnerB.toString());
       pi.m_requestProperties.put("CfgWiz.Option.Selection.4", twoCollOwnerB.toString());
  }
  
	/**
	 *  Handle the Schema Panel's logic
	 */
	private	String	handlePanel_Schema(CfgWizPanelInfo pi)
  { 
    // The schema is extended only when handlePanel_Empty found it invalid. On failure the Schema
    // panel is shown again with the exception text.
    if (m_needsExtendSchema)
    {
      showDebugInfo("Calling rbsVerifier.extendSchema()");
      try
      {
          RBSSchemaVerifier rbsVerifier = new RBSSchemaVerifier(pi.m_treeOE);
          rbsVerifier.extendSchema();
          // the login's attribute list is read again, so that its pages write the attributes just added
          pi.m_taskContext.getDirUtils().reinitialize();
      }
      catch (Exception exc)
      {
        D.log(exc);
        showDebugInfo("rbsVerifier.extendSchema() returns error (" + exc.toString()+")");
        pi.setErrorMsg(exc.toString());
        return "fw.CfgWizSchema";
      }
      showDebugInfo("Returned from rbsVerifier.extendSchema() OK");
   }

   // After a successful extension the Options panel needs its owned-collection flags, just as
   // handlePanel_Empty sets them for a valid schema.
   setOwnedCollectionTypes(pi);
   pi.m_requestProperties.put("Hidden_RadioButtonNumber", "0");

   if (m_taskDelegate != null)
   {
       // The plain delegate continues to collection creation instead of to Options.
       if (m_taskDelegate.equals("taskDelegate"))
       {
          return setTemplateToCollection(pi);
       }
   }

   return "fw.CfgWizOptions";
  }
  
	/**
	 *  Handle the Options Selection Panel's logic
	 */
	private	String	handlePanel_Options(CfgWizPanelInfo pi)
	{	 
            String optionSelected = null;
            // The three operation flags are reset first so that only the chosen option's flags end
            // up set. For example, coming back after option two and then choosing four leaves only
            // the update path active.
            m_needToMigrateRoleAssociations = false;
            m_onlyMigrateRoleAssociations = false;
            m_needsCreateCollection = false;
            
            // A skip option overrides the radio button value posted by the panel.
            if (m_skipToOption != null)
               optionSelected = m_skipToOption;
            else
               optionSelected = pi.m_httpRequest.getParameter( "OptionSelected" );
			
            // selectionFour updates the user's existing collections. The modules to install or
            // upgrade per owned collection are gathered and cached, and the collection list is
            // then built from that cache.
            if (optionSelected.equalsIgnoreCase("selectionFour"))
            {
               ConfigWizardInfo configWizardInfo;

               try
               {
                  configWizardInfo = getAllOwnedCollectionInformation(pi);
               }
               catch (Exception ex)
               {
                  D.log(ex);
                  pi.setErrorMsg(ex.toString());
                  return "fw.CfgWizErr";
               }
   
               // The list is cleared before getSessionCacheVars, which appends one entry per
               // cached CollectionInfo, so the list matches the new cache exactly.
               m_vCollections.clear();
   
               pi.m_taskContext.setAuthAttribute( "configWizardInfo", configWizardInfo );
   
               getSessionCacheVars(pi);
               // passCollectionInfo reads m_vCollections, which is why it follows
               // getSessionCacheVars.
               passCollectionInfo( pi );
               
               pi.m_requestProperties.put("Hidden_RadioButtonNumber", "3");

               CollectionInfo[] ci = configWizardInfo.getAllCollectionInfo();
               // When no owned collection needs work, for example every module is already current,
               // the Nothing To Do panel is shown instead of the collection list.
               if (ci == null || ci.length == 0 )
               {
                  return "fw.CfgWizNothingToDo";
               }
               else
               {
                  return "fw.CfgWizCollectionsToUpdate";
               }
            }
            
            else if (optionSelected.equalsIgnoreCase("selectionThree"))
            {
               // selectionThree only migrates role associations between two existing collections;
               // no modules are installed.
               m_onlyMigrateRoleAssociations = true;
               pi.m_requestProperties.put("Hidden_RadioButtonNumber", "2");
               
               return "fw.CfgWizMigrateToExistingCollection";
            }
	    
            else
            {
               ConfigWizardInfo configWizardInfo;

               try
               {
                  // Every remaining option creates a new collection, offering every available
                  // plugin as a fresh install.
                  configWizardInfo = getAllAvailableModulesForNewCollection( pi.m_taskContext, pi.m_ndsNS );
               }
               catch (Exception ex)
               {
                  D.log(ex);
                  pi.setErrorMsg(ex.toString());
                  return "fw.CfgWizErr";
               }

              pi.m_taskContext.setAuthAttribute( "configWizardInfo", configWizardInfo );
              m_needsCreateCollection = true;

              // selectionTwo also migrates role associations from an existing collection into the
              // new one, so its panel asks for the source collection as well.
              if (optionSelected.equalsIgnoreCase("selectionTwo"))
              {
                  m_needToMigrateRoleAssociations = true;
        	  pi.m_requestProperties.put("Hidden_RadioButtonNumber", "1");
        	  return "fw.CfgWizMigrateToNewCollection";
              }
              else
              {
                 // Any other value, selectionOne included, creates a collection without migration.
                 pi.m_requestProperties.put("Hidden_RadioButtonNumber", "0");
              }

           return setTemplateToCollection(pi);
        }
	}
	
	/**
	 *  Handle the Collection Panel's logic
	 */
	private	String	handlePanel_Collection(CfgWizPanelInfo pi)
	{
        ConfigWizardInfo configWizardInfo;

        // With the plain delegate the Options panel was skipped, so the create flag is set here
        // instead.
        if (m_taskDelegate != null)
        {
          if (m_taskDelegate.equals("taskDelegate"))
          {
             m_needsCreateCollection = true;
           }
        }

	    String colCxt = pi.m_httpRequest.getParameter( "Hidden_CollectionContext" );
	    String colName = pi.m_httpRequest.getParameter( "Hidden_CollectionName" );
        
        // For an LDAP namespace the name is reformatted before the checks below, so the existence
        // test and the later creation use the same form.
        boolean isLDAP = pi.m_ndsNS.getUniqueID().equalsIgnoreCase("LDAP");

        if (isLDAP)
        {
        	colName = RBSUtil.formatLDAPString(colName);
        }
        
	    // validate collection context
	    if( ! CfgWizUtil.hasString( colCxt ) )
	    {
		    // An empty context keeps the user on the Collection panel with a missing-context
		    // message.
		    pi.setErrorMsg( eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Collection.MissingCxt", pi.m_taskContext) );
		    return setTemplateToCollection(pi);
	    }
	    else
	    {
		    // Resolving the context proves that it exists; the resolved entry is also added to the
		    // user's history.
		    try
		    {
			    // Get the context ObjectEntry
			    ObjectEntry col = pi.m_ndsNS.getObjectEntry( colCxt );

			    // save this ObjectEntry to the user's history
			    pi.m_taskContext.addToHistory( col );
		    }
		    catch( Exception e)
		    {
			    D.log(e);
			    Object[] args = {colCxt};
			    pi.setErrorMsg( MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.ContextInvalid", pi.m_taskContext), args) );
			    return setTemplateToCollection(pi);
		    }
	    }

	    // validate collection name
	    if( ! CfgWizUtil.hasString( colName ) )
	    {
		    pi.setErrorMsg( eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Collection.MissingName", pi.m_taskContext) );
		    return setTemplateToCollection(pi);
	    }
	    else
	    {
		    boolean doesExist = false;
		    try
		    {
			    // concatStr joins name and context into the full name being checked. An existing
			    // object with that name is refused, and a lookup error is reported as an invalid
			    // context.
			    doesExist = pi.m_ndsNS.doesExist( pi.m_treeOE, RBSUtil.concatStr( pi.m_ndsNS, colName, colCxt ) );
		    }
		    catch ( Exception e )
		    {
			    D.log(e);
			    Object[] args = {colCxt};
			    pi.setErrorMsg( MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.ContextInvalid", pi.m_taskContext), args) );
			    return setTemplateToCollection(pi);
		    }
		    if ( doesExist == true )
		    {
			    Object[] args = {RBSUtil.concatStr( pi.m_ndsNS, colName, colCxt )};
			    pi.setErrorMsg( MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.CollectionExist", pi.m_taskContext), args) );
			    return setTemplateToCollection(pi);
		    }
	    }
	    
	    // Called here to load m_cfgWizInfo from the cache; the entries it appends to
	    // m_vCollections are discarded by the clear below.
	    getSessionCacheVars(pi);
            m_collectionIndex = 0;

           // When nothing is cached yet, for example when the plain delegate skipped Options, the
           // plugin list is built now and cached the same way Options does it.
           if ( m_cfgWizInfo == null )
           {
              try
              {
                configWizardInfo = getAllAvailableModulesForNewCollection( pi.m_taskContext, pi.m_ndsNS );
              }
              catch (Exception ex)
              {
                  D.log(ex);
                  pi.setErrorMsg(ex.toString());
                  return "fw.CfgWizErr";
              }
              
              pi.m_taskContext.setAuthAttribute( "configWizardInfo", configWizardInfo );
              
              // m_cfgWizInfo is loaded from the task context just as getSessionCacheVars loads it.
              m_cfgWizInfo = (ConfigWizardInfo)pi.m_taskContext.getAuthAttribute( "configWizardInfo" );
              m_needsCreateCollection = true;                            
           }
	
	   m_vCollections.clear();
	
	   CollectionInfo[] ci = m_cfgWizInfo.getAllCollectionInfo();
	   
	   // The new collection gets the modules of the first cached CollectionInfo. With no plugins
	   // at all it gets empty install and update lists, so the Modules panel has nothing to offer.
	   if ( ci != null && ci.length > 0)
	   {
		   m_vCollections.addElement( new CfgWizCollectionInfo( pi.m_taskContext, RBSUtil.concatStr( pi.m_ndsNS, colName, colCxt ), ci[0].getAllInstallXMLInfoInstalls(), ci[0].getAllInstallXMLInfoUpgrades(), true ) );
	   }
	   else
	   {
		   m_vCollections.addElement( new CfgWizCollectionInfo( pi.m_taskContext, RBSUtil.concatStr( pi.m_ndsNS, colName, colCxt ), null, null, true ) );
	   }
		
           // go to the first collection of selected collections
		
	   try
	   {
		  // m_collectionIndex was reset to 0, which matches the single entry shown here.
		  passModuleInfoForCollection( pi, (CfgWizCollectionInfo)m_vCollections.elementAt( 0 ) );
	   }
	   catch ( Exception e )
	   {
		  D.log( e );
		  pi.setErrorMsg( e.toString() );
		  return setTemplateToCollection(pi);
	   }
	    
	   return "fw.CfgWizModules";
	}

	/**
	 *  Handle the Migrate to Existing Collections Panel's logic
	 */
	private	String	handlePanel_MigrateToExistingCollection(CfgWizPanelInfo pi)
	{
          // Both collection names come from the panel's hidden fields. Collection one is checked
          // first, and each must resolve in the namespace, or the panel is shown again naming the
          // one that failed.
          String colOneName = pi.m_httpRequest.getParameter("Hidden_CollectionOne_Name");
          String colTwoName = pi.m_httpRequest.getParameter("Hidden_CollectionTwo_Name");

          try
          {
             pi.m_ndsNS.getObjectEntry(colOneName);
          }
          catch (Exception e)
          {
             D.log(e);
             Object[] args = {colOneName};
             pi.setErrorMsg(MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.ContextOneInvalid", pi.m_taskContext), args));
             return "fw.CfgWizMigrateToExistingCollection";
          }

          try
          {
             pi.m_ndsNS.getObjectEntry(colTwoName);
          }
          catch (Exception e)
          {
             D.log(e);
             Object[] args = {colTwoName};
             pi.setErrorMsg(MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.ContextTwoInvalid", pi.m_taskContext), args));
             return "fw.CfgWizMigrateToExistingCollection";
          }

	  // m_onlyMigrateRoleAssociations was set on the way here, so the update thread only migrates.
	  // Progress is shown at once with the operation marked active.
	  kickOffUpdate( pi );
	  return handlePanel_Progress( pi, m_opActive );
        }

	/**
	 *  Handle the Migrate to New Collection Panel's logic
	 */
	 private	String	handlePanel_MigrateToNewCollection(CfgWizPanelInfo pi)
	 {
	    // Runs the same checks as handlePanel_Collection plus one for the source collection, in
	    // this order: context present, source resolves, context resolves, name present, target not
	    // yet existing. Any failure returns to this panel.
	    String colOneName = pi.m_httpRequest.getParameter( "Hidden_CollectionOne_Name" );
	    String colCxt = pi.m_httpRequest.getParameter( "Hidden_CollectionContext" );
	    String colName = pi.m_httpRequest.getParameter( "Hidden_CollectionName" );
		
            boolean isLDAP = pi.m_ndsNS.getUniqueID().equalsIgnoreCase("LDAP");

            if (isLDAP)
            {
            	colName = RBSUtil.formatLDAPString(colName);
            }

	    // validate collection context
	    if( ! CfgWizUtil.hasString( colCxt ) )
	    {
		    pi.setErrorMsg( eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Collection.MissingCxt", pi.m_taskContext) );
		    return "fw.CfgWizMigrateToNewCollection";
	    }

            try
            {
                // Validate the source collection
                pi.m_ndsNS.getObjectEntry( colOneName );
            }
            catch (Exception e)
            {
                D.log(e);
                Object[] args = {colOneName};
                pi.setErrorMsg(MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.ContextOneInvalid", pi.m_taskContext), args));
                return "fw.CfgWizMigrateToNewCollection";
            }

	    try
	    {
		    // Get the context ObjectEntry
		    pi.m_ndsNS.getObjectEntry( colCxt );
	    }
	    catch( Exception e)
	    {
		    D.log(e);
		    Object[] args = {colCxt};
		    pi.setErrorMsg( MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.ContextInvalid", pi.m_taskContext), args) );
			return "fw.CfgWizMigrateToNewCollection";
	    }

	    // validate collection name
	    if( ! CfgWizUtil.hasString( colName ) )
	    {
		    pi.setErrorMsg( eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Collection.MissingName", pi.m_taskContext) );
		    return "fw.CfgWizMigrateToNewCollection";
	    }
	    else
	    {
		    boolean doesExist = false;
		    try
		    {
			    doesExist = pi.m_ndsNS.doesExist( pi.m_treeOE, RBSUtil.concatStr( pi.m_ndsNS, colName, colCxt ) );
		    }
		    catch ( Exception e )
		    {
			    D.log(e);
			    Object[] args = {colCxt};
			    pi.setErrorMsg( MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.ContextInvalid", pi.m_taskContext), args) );
			    return "fw.CfgWizMigrateToNewCollection";
		    }
		    if ( doesExist == true )
		    {
			    Object[] args = {RBSUtil.concatStr( pi.m_ndsNS, colName, colCxt )};
			    pi.setErrorMsg( MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Error.CollectionExist", pi.m_taskContext), args) );
			    return "fw.CfgWizMigrateToNewCollection";
		    }
	    }

	    // getSessionCacheVars is called to load m_cfgWizInfo; the list is then rebuilt to hold
	    // only the new collection.
	    getSessionCacheVars(pi);
            m_collectionIndex = 0;
	    // Expects the cache to hold at least one CollectionInfo, as
	    // getAllAvailableModulesForNewCollection builds when plugins exist. Its modules become the
	    // new collection's choices.
	    CollectionInfo ci = m_cfgWizInfo.getAllCollectionInfo()[0];
            m_vCollections.clear();
            m_vCollections.addElement(new CfgWizCollectionInfo( pi.m_taskContext, RBSUtil.concatStr( pi.m_ndsNS, colName, colCxt ), ci.getAllInstallXMLInfoInstalls(), ci.getAllInstallXMLInfoUpgrades(), true));
	
            // go to the first collection of selected collections
            try
            {
                  passModuleInfoForCollection( pi, (CfgWizCollectionInfo)m_vCollections.elementAt( 0 ) );
            }
	    catch ( Exception e )
	    {
	       D.log( e );
	       pi.setErrorMsg( e.toString() );
	       return "fw.CfgWizMigrateToNewCollection";
            }
	
	   return "fw.CfgWizModules";
	}

	/**
	 *  Handle the Modules Panel's logic
	 */
	private	String	handlePanel_Modules(CfgWizPanelInfo pi)
	{
	    CfgWizCollectionInfo	ci = null;

            // The posted settings belong to the collection at m_collectionIndex, the one this
            // panel was last filled for.
            ci = (CfgWizCollectionInfo)m_vCollections.elementAt( m_collectionIndex );

            // saveModuleSettings returns false only when the entered scope cannot be resolved, so
            // the same collection is shown again with the error.
            if ( saveModuleSettings( pi, ci, true ) == false )
            {
	        try
	        {
	    	   passModuleInfoForCollection( pi, ci );
	        }
	        catch ( Exception e )
	        {
		   D.log( e );
		   pi.setErrorMsg( e.toString() );
	        }
	        return "fw.CfgWizModules";
	    }

	    // getNextSelectedCollection also moves m_collectionIndex to the collection it returns, so
	    // the next post of this panel saves into that collection.
	    CfgWizCollectionInfo ciNext = getNextSelectedCollection( m_collectionIndex );
					
	    if ( ciNext != null )
	    {
	        try
	        {
	    	   passModuleInfoForCollection( pi, ciNext );
	        }
	        catch ( Exception e )
	        {
		    D.log( e );
		    pi.setErrorMsg( e.toString() );
	        }
	        return "fw.CfgWizModules";
	    }
	
	    // After the last selected collection, for example the second of two, the update starts and
	    // Progress is shown.
	    kickOffUpdate( pi );
	    return handlePanel_Progress( pi, m_opActive );
	}

      /*****************************************************
       *
       * The next group of functions starting with handleBack_* are responsible for
       * preparing the request variables for each of the panels when navigating
       * using the PREVIOUS button. for each of the panels and forwarding to a
       * an appropiate panel template.  Each of the handleBack_* function sets the
       * current request parameters appropiately then calls a handlePanel_*() function
       *
       *		handleBack_Options
       *		handleBack_Modules
       *           handleBack_Progress
       *
       *
       *****************************************************/
	
   /**
     *  Handle the Back to the Options Panel
     */
    private String handleBack_Options(CfgWizPanelInfo pi, String currentTemplate)
    {
        // Clears the hidden name fields and the operation flags so that a fresh choice on Options
        // starts from nothing, and recomputes which options are enabled.
        pi.m_requestProperties.put("Hidden_CollectionContext", "");
        pi.m_requestProperties.put("Hidden_CollectionName", "");
        pi.m_requestProperties.put("Hidden_CollectionOne_Name", "");
        pi.m_requestProperties.put("Hidden_CollectionTwo_Name", "");

        m_needToMigrateRoleAssociations = false;
        m_onlyMigrateRoleAssociations = false;
        m_needsCreateCollection = false;

        setOwnedCollectionTypes(pi);
               
        // With a skip option the Options panel is not offered, so the panel being left is shown
        // again.
        if (m_skipToOption != null)
           return currentTemplate;
        return "fw.CfgWizOptions";
    }

	/**
	 *  Handle the Back from the Modules Panel
	 */
	private String	handleBack_Modules(CfgWizPanelInfo pi)
	{
	    CfgWizCollectionInfo ci = (CfgWizCollectionInfo)m_vCollections.elementAt( m_collectionIndex );

	    // Settings are kept without resolving the scope, because bGoingForward is false; an
	    // invalid entry therefore never blocks going back.
	    saveModuleSettings( pi, ci, false );

	    // Moves m_collectionIndex to the previous selected collection when there is one.
	    CfgWizCollectionInfo ciPrev = getPreviousSelectedCollection( m_collectionIndex );
	
	    if ( ciPrev != null )
	    {
	    	try
	    	{
	    	   passModuleInfoForCollection( pi, ciPrev );
	    	}
	    	catch ( Exception e )
	    	{
	    	   D.log( e );
	    	   pi.setErrorMsg( e.toString() );
	    	}
	    	return "fw.CfgWizModules";
	    }

	    // From the first collection, the panel that led to Modules is chosen from the operation
	    // flags: migrate to new, migrate to existing, new collection, or otherwise the Collections
	    // To Update list.
	    if (m_needToMigrateRoleAssociations)
	    {
		return "fw.CfgWizMigrateToNewCollection";
	    }
      else if ( m_onlyMigrateRoleAssociations)
      {
         return "fw.CfgWizMigrateToExistingCollection";
      }
      else
      {
         if (m_needsCreateCollection)
            return setTemplateToCollection(pi);
         else
         {
        	 passCollectionInfo( pi );
        	 return "fw.CfgWizCollectionsToUpdate";
         }
      }
	}

    /**
     * Marks each collection selected when its index appears in the packed
     * SelectedCollectionsToUpdate value, and unselected otherwise, then shows Modules for the
     * first selected one. For example, three collections with "0" and "2" posted get flags true,
     * false, true, and collection 0 is shown. An empty parameter leaves the earlier selection as
     * it was.
     */
    private String	handlePanel_Collections_To_Update(CfgWizPanelInfo pi) {
        String packedCollections = pi.m_httpRequest.getParameter("SelectedCollectionsToUpdate");

        if (CfgWizUtil.hasString(packedCollections)) {
            String[] selectedCollectionIndexes = eMFrameUtils.unpack(packedCollections, pi.m_taskContext);

            for (int x = 0; x < m_vCollections.size(); x++) {
                boolean bFoundMatch = false;

                for (int i = 0; i < selectedCollectionIndexes.length; i++) {
                    int index = (new Integer(selectedCollectionIndexes[i])).intValue();

                    if (index == x) {
                        bFoundMatch = true;
                        break;
                    }
                }

                ((CfgWizCollectionInfo) m_vCollections.elementAt(x)).m_collectionSelected = bFoundMatch;
            }
        }

        // Starting from -1 makes the search begin at index 0 and sets m_collectionIndex to the
        // first selected collection. With none selected, ci is null and
        // passModuleInfoForCollection publishes nothing.
        CfgWizCollectionInfo ci = getNextSelectedCollection(-1);

        try {
            passModuleInfoForCollection(pi, ci);
        } catch (Exception e) {
            D.log(e);
            pi.setErrorMsg(e.toString());
            return "fw.CfgWizCollectionsToUpdate";
        }

        return "fw.CfgWizModules";
    }

	/**
	 *  Handle the Back from the Progress Panel
	 */
	private	String	handleBack_Progress(CfgWizPanelInfo pi)
	{
	    // Going back from Progress clears the stored thread error and reshows Modules for the
	    // collection at m_collectionIndex; after an update this is the last collection processed.
	    m_threadFatalError = null; // reset thread fatal error
	
	    try
	    {
	    	CfgWizCollectionInfo ci = (CfgWizCollectionInfo)m_vCollections.elementAt( m_collectionIndex );
	    	passModuleInfoForCollection( pi, ci );
	    }
	    catch ( Exception e )
	    {
	    	D.log( e );
	    	pi.setErrorMsg( e.toString() );
	    	return "fw.WizProgress";
	    }
	    return "fw.CfgWizModules";
	}
	
	/**
	 *  Handle the Progress panel's logic
	 */
	private	String	handlePanel_Progress( CfgWizPanelInfo pi, boolean opActive )
	{
			// If Collection has just been created
			// set the global flag that RBS is installed
   
		if (!m_opActive)
		{ 
			// Only once the operation has ended and a collection was created is RBS flagged as
			// installed for the tree. The tree name is then stored in the configuration and the
			// user is marked as a collection owner before the access mode is refreshed.
			if (m_collectionCreated)
			{
			   RBSUtil.setRBSInstalledGlobalFlag(pi.m_taskContext, pi.m_treeOE.getName());

			   RBSUtil.setTreeNameInConfig(pi.m_taskContext, pi.m_treeOE.getName());

			   DirRoleList roleList = RBSUtil.getDirRoleList(pi.m_taskContext);
			   roleList.setCollectionOwner(true);

	                   FwDirUtils.updateAccessMode(pi.m_taskContext);
			}
		}

	    // fill progress messages

	    int		numMsgs = null == m_progressInfo ? 0 : m_progressInfo.size();
	    // With no messages yet, a single default line is shown: the active text while the thread
	    // runs, otherwise the success text.
	    if ( 0 == numMsgs )
	    {
		    numMsgs = 1;
		    pi.m_requestProperties.put( "CfgWiz.Response.0", eMFrameUtils.getLocalizedString("FwResources", m_opActive ? "CfgWiz.OP_ACTIVE" : "CfgWiz.OP_SUCCESS", pi.m_taskContext) );
	    }
	    else
	    {
		    // Each message becomes CfgWiz.Response.N; for example, three messages give Response.0
		    // to Response.2 and a count of 3.
		    for ( int i = 0; i < numMsgs; i++ )
		    {
			    pi.m_requestProperties.put( "CfgWiz.Response." + (new Integer(i)).toString(), (String)m_progressInfo.elementAt( i ) );
		    }
	    }
	
	    // update thread fatal error (if it happened)

	    if ( m_threadFatalError != null )
	    {
		    // A fatal error recorded by ProgressThread is shown on each refresh until
		    // handleBack_Progress, kickOffUpdate or a new thread run clears it.
		    pi.setErrorMsg( m_threadFatalError );
	    }
	
	    // remember whether the operation is active
	
	    pi.m_requestProperties.put( "Operation.Active", opActive ? "true" : "false" );
	
	    // handle timeout request

	    String	timeout = pi.m_httpRequest.getParameter( "Hidden_UpdateInterval" );
	    // The interval posted by the panel is passed back so that its refreshes keep the same
	    // pace.
	    if ( CfgWizUtil.hasString( timeout ) )
	    {
		    pi.m_requestProperties.put( "CfgWiz.UpdateInterval", timeout );
	    }

	    // notify the user which modules failed the update process

	    if (opActive == false && m_vModulesWithErrors.size() > 0)
	    {
		    // Failed modules are reported only after the thread has finished, each on its own
		    // tab-indented line. The vector is then emptied so they appear once.
		    String errorList = "";
		    for (int i=0; i<m_vModulesWithErrors.size(); i++)
		    {
				errorList += "\n\t";
			    errorList += (String)m_vModulesWithErrors.elementAt(i);
		    }
		    pi.setError("CfgWiz.Error.ModuleUpdateFailedPartialSpecifics", errorList);

		    m_vModulesWithErrors.removeAllElements();
	    }
			
	    pi.m_requestProperties.put( "CfgWiz.Response.Count", (new Integer(numMsgs)).toString() );
	
	    return "fw.WizProgress";		// copy properties to servlet request
            
	}	
	
    /**
     * Counts the entries of m_vCollections whose selected flag is set.
     */
    private int getSelectedCollectionCount() {
        int selectedCount = 0;

        for (int i = 0; i < m_vCollections.size(); i++) {
            CfgWizCollectionInfo ci = (CfgWizCollectionInfo) m_vCollections.elementAt(i);

            if (ci.m_collectionSelected) {
                selectedCount++;
            }
        }

        return selectedCount;
    }

    /**
     * Returns the 1-based position of ci among the selected entries, or -1 if it is not selected.
     * For example, four entries flagged true, false, true, true with ci at index 2 give sel =
     * entries 0, 2, 3 and a result of 2.
     */
    private int getXofTotalSelectedCollection(CfgWizCollectionInfo ci) {
        CfgWizCollectionInfo[] sel = new CfgWizCollectionInfo[getSelectedCollectionCount()];
        int index = 0;

        for (int i = 0; i < m_vCollections.size(); i++) {
            CfgWizCollectionInfo cur = (CfgWizCollectionInfo) m_vCollections.elementAt(i);

            if (cur.m_collectionSelected) {
                sel[index++] = cur;
            }
        }

        for (int i = 0; i < sel.length; i++) {
            if (ci == sel[i]) {
                return (i + 1);
            }
        }

        return -1;
    }

    /**
     * Packs the indexes of selected entries as strings for the Collections To Update panel; for
     * example, flags true, false, true give "0" and "2".
     */
    private String getPackedSelectedCollectionIndexes(CfgWizPanelInfo pi) {
        String[] selIndexes = new String[getSelectedCollectionCount()];
        int index = 0;

        for (int i = 0; i < m_vCollections.size(); i++) {
            CfgWizCollectionInfo ci = (CfgWizCollectionInfo) m_vCollections.elementAt(i);

            if (ci.m_collectionSelected) {
                selIndexes[index++] = (new Integer(i)).toString();
            }
        }

        return eMFrameUtils.pack(selIndexes, pi.m_taskContext);
    }

    /**
     * Returns the first selected entry after curIndex and moves m_collectionIndex to it. When
     * there is none, it returns null and leaves m_collectionIndex unchanged.
     */
    private CfgWizCollectionInfo getNextSelectedCollection(int curIndex) {
        CfgWizCollectionInfo next = null;

        for (int i = curIndex + 1; i < m_vCollections.size(); i++) {
            CfgWizCollectionInfo ci = (CfgWizCollectionInfo) m_vCollections.elementAt(i);

            if (ci.m_collectionSelected) {
                next = ci;
                m_collectionIndex = i;

                break;
            }
        }

        return next;
    }

    /**
     * Mirror of getNextSelectedCollection: searches backwards from curIndex - 1, moving
     * m_collectionIndex only when a selected entry is found.
     */
    private CfgWizCollectionInfo getPreviousSelectedCollection(int curIndex) {
        CfgWizCollectionInfo prev = null;

        for (int i = curIndex - 1; i >= 0; i--) {
            CfgWizCollectionInfo ci = (CfgWizCollectionInfo) m_vCollections.elementAt(i);

            if (ci.m_collectionSelected) {
                prev = ci;
                m_collectionIndex = i;

                break;
            }
        }

        return prev;
    }

    /**
     * Copies the Modules panel's posted values into ci: the assign-rights flag, the selected
     * install indexes, the scope and whether it is inherited. A null ci is accepted and counts as
     * success.
     */
    private boolean saveModuleSettings(CfgWizPanelInfo pi, CfgWizCollectionInfo ci, boolean bGoingForward) {
        boolean retVal = true;

        if (null == ci) {
            return true;
        }

        String assignRights = pi.m_httpRequest.getParameter("DoAssignRights");

        // A missing or empty parameter leaves the stored value, so earlier choices survive a post
        // that did not include them.
        if (CfgWizUtil.hasString(assignRights)) {
            ci.m_assignRights = assignRights.equals("true");
        }

        String packedModules = pi.m_httpRequest.getParameter("SelectedModulesToInstall");

        if (CfgWizUtil.hasString(packedModules)) {
            // The indexes refer to positions in ci.m_xmlInstalls after its sorting, the order in
            // which the panel received the module list.
            String[] moduleIndexesToInstall = eMFrameUtils.unpack(packedModules, pi.m_taskContext);

            // convert into array of ints
            int[] iIndexes = new int[moduleIndexesToInstall.length];

            for (int i = 0; i < moduleIndexesToInstall.length; i++) {
                iIndexes[i] = (new Integer(moduleIndexesToInstall[i])).intValue();
            }

            ci.m_selectedInstallIndexes = iIndexes;
        }

        String scope = pi.m_httpRequest.getParameter("Scope");
        String scopeInherited = pi.m_httpRequest.getParameter("ScopeIsInherited");
        boolean bScopeInherited = false;

        // Only when going forward is the scope resolved, and "[root]" in any case stands for the
        // tree itself. An unresolved scope sets the error and makes the result false, but the
        // value is still stored so the panel can redisplay it.
        if (CfgWizUtil.hasString(scope)) {
            if (bGoingForward) {
                try {
                    if (scope.equalsIgnoreCase("[root]")) {
                        pi.m_ndsNS.getObjectEntry(pi.m_treeOE.getName());
                    } else {
                        ObjectEntry scopeOE = pi.m_ndsNS.getObjectEntry(scope);

                        pi.m_taskContext.addToHistory(scopeOE);
                    }
                } catch (Exception e) {
                    D.log(e);

                    Object[] args = {scope};

                    pi.setErrorMsg(MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources",
                                "CfgWiz.ErrMsg.InvalidScope", pi.m_taskContext), args));
                    retVal = false;
                }
            }

            if (CfgWizUtil.hasString(scopeInherited)) {
                bScopeInherited = scopeInherited.equals("true");
            }

            ci.m_scope = scope;
            ci.m_scopeInherited = bScopeInherited;
        } else {
            // No scope means no role assignment later in doUpdate; inherited returns to its
            // default of true.
            ci.m_scope = null;
            ci.m_scopeInherited = true;
        }

        return retVal;
    }

	/**
	 *  Kick off update process
	 */
	private void	kickOffUpdate( CfgWizPanelInfo pi )
	{
	    m_threadFatalError = null; // reset thread fatal error
	    m_progressInfo.removeAllElements();	// reset progress information
	    // m_opActive is set before the thread starts, so the Progress panel returned right after
	    // this call reports the operation active even if the thread has not begun yet.
	    m_opActive = true;

	    // setup thread to do work

	    ProgressThread progThread = new ProgressThread( pi );

	    progThread.start();
	}

	/**
	 *  Load the cached wizard information and add its collections to the collection list
	 */
	public void	getSessionCacheVars( CfgWizPanelInfo pi )
	{
	    // Appends one selected entry per cached CollectionInfo to m_vCollections without clearing
	    // it, so callers clear the list when it must match the cache. A missing cache leaves
	    // m_cfgWizInfo null and the list unchanged.
	    m_cfgWizInfo = (ConfigWizardInfo)pi.m_taskContext.getAuthAttribute( "configWizardInfo" );

	    Vector vCollections = null;

	    if ( null != m_cfgWizInfo )
	    {
	    	vCollections = m_cfgWizInfo.getAllCollectionInfoVector();

	    	if ( null != vCollections )
	    	{
	    		for ( int i = 0; i < vCollections.size(); i++ )
	    		{
	    			CollectionInfo ci = (CollectionInfo)vCollections.elementAt( i );
	    			m_vCollections.addElement( new CfgWizCollectionInfo( pi.m_taskContext, ci.getCollectionName(), ci.getAllInstallXMLInfoInstalls(), ci.getAllInstallXMLInfoUpgrades(), true ) );
	    		}
	    	}
	    }
	}

	/**
	 *  Pass the collection names and the selected collections to the request properties
	 */
	private void	passCollectionInfo( CfgWizPanelInfo pi )
	{
	    // Publishes each collection name as CfgWiz.Collection.N with the count, plus the packed
	    // selection so the list panel can show earlier choices.
	    for ( int i = 0; i < m_vCollections.size(); i++ )
	    {
	    	CfgWizCollectionInfo ci = (CfgWizCollectionInfo)m_vCollections.elementAt( i );
	    	pi.m_requestProperties.put( "CfgWiz.Collection." + (new Integer(i)).toString(), ci.m_collectionName );
	    }

	    pi.m_requestProperties.put( "CfgWiz.Collection.Count", (new Integer(m_vCollections.size())).toString() );
	    pi.m_requestProperties.put( "CfgWiz.SelectedCollectionsToUpdate", getPackedSelectedCollectionIndexes( pi ) );
	}

	/**
	 *  Pass the module information of a collection to the request properties of the Modules panel
	 */
	private void	passModuleInfoForCollection( CfgWizPanelInfo pi, CfgWizCollectionInfo ci ) throws Exception
	{
	    // A null collection, as when none is selected, publishes nothing.
	    if ( ci == null )
	    {
	    	return;
	    }

	    try
	    {
	    	String msg = eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Modules.CollectionType", pi.m_taskContext);
	    	// The CollectionType message is formatted with the position and total among selected
	    	// collections, for example "2" and "3".
	    	int xOfTotal = getXofTotalSelectedCollection( ci );
	    	int totalSelectedCollections = getSelectedCollectionCount();
	    	Object[] args = { (new Integer(xOfTotal)).toString(), (new Integer(totalSelectedCollections)).toString() };

	    	pi.m_requestProperties.put( "CfgWiz.CollectionXofY", MessageFormat.format( msg, args ) );
	    	pi.m_requestProperties.put( "CfgWiz.CurrentCollection.Name", ci.m_collectionName );

	    	// The LastCollection property is put only for the last selected collection.
	    	if ( xOfTotal == totalSelectedCollections )
	    	{
	    		pi.m_requestProperties.put( "CfgWiz.LastCollection", "true" );
	    	}

	    	// modules to update
	    	InstallXMLInfo[] xmlFilesToUpdateForCollection = ci.m_xmlUpdates;
	    	// Upgrades and installs are listed separately under indexed keys with their counts.
	    	// The packed selection and the scope settings that follow let the panel restore the
	    	// user's choices.
	    	for ( int j = 0; j < xmlFilesToUpdateForCollection.length; j++ )
	    	{
	    		pi.m_requestProperties.put( "CfgWiz.ModulesToUpdate." + (new Integer(j)).toString(), xmlFilesToUpdateForCollection[j].getDisplayName() );
	    	}
	    	pi.m_requestProperties.put( "CfgWiz.ModulesToUpdate.Count", (new Integer(xmlFilesToUpdateForCollection.length)).toString() );

	    	// modules to install
	    	InstallXMLInfo[] xmlFilesToInstallForCollection = ci.m_xmlInstalls;
	    	for ( int j = 0; j < xmlFilesToInstallForCollection.length; j++ )
	    	{
	    		pi.m_requestProperties.put( "CfgWiz.ModulesToInstall." + (new Integer(j)).toString(), xmlFilesToInstallForCollection[j].getDisplayName() );
	    	}
	    	pi.m_requestProperties.put( "CfgWiz.ModulesToInstall.Count", (new Integer(xmlFilesToInstallForCollection.length)).toString() );

	    	pi.m_requestProperties.put( "CfgWiz.SelectedInstallModules", ci.getPackedSelectedInstallFiles( pi.m_taskContext ) );
	    	pi.m_requestProperties.put( "CfgWiz.InstallModulesScope", null == ci.m_scope ? "" : ci.m_scope );
	    	pi.m_requestProperties.put( "CfgWiz.InstallModulesScopeInherited", ci.m_scopeInherited ? "true" : "false" );
	    	pi.m_requestProperties.put( "CfgWiz.InstallModulesAssignRights", ci.m_assignRights ? "true" : "false" );
	    }
	    catch ( Exception e )
	    {
	    	D.log( e );
	    	// Logged here and rethrown so that each caller picks its own panel for the error.
	    	throw e;
	    }
	}

     /**
	 * A class for keeping track of all the information we need about a
	 * collection as it relates to configuration via the wizard.  Contains
	 * such information as:
	 *
	 *  1) Name of the collection
	 *  2) Whether this collection has been selected to be a part of the update
	 *  3) Modules in the collection needing updating or install (only)
	 *  4) The scope which items are to be applied
	 */
	private class CfgWizCollectionInfo
	{
		public String				m_collectionName;
		public boolean				m_collectionSelected;
		public InstallXMLInfo[]		m_xmlInstalls;
		public InstallXMLInfo[]		m_xmlUpdates;
		/**
		 * Positions in m_xmlInstalls chosen for install; at the start every position is included.
		 */
		public int[]				m_selectedInstallIndexes;
		/**
		 * Scope text for role assignment, null when none is given; "[root]" stands for the tree.
		 */
		public String				m_scope;
		public boolean				m_scopeInherited;
		public boolean				m_assignRights;

		/**
		 * Null module arrays become empty ones, so later loops need no null checks. More than one
		 * install is sorted by display name with the locale collator. All installs start selected,
		 * with no scope, inherited scope and rights assignment on; for example, three installs
		 * give selected indexes 0, 1, 2.
		 */
		CfgWizCollectionInfo(TaskContext taskContext, String name, InstallXMLInfo[] installFiles, InstallXMLInfo[] updateFiles, boolean selected )
		{
			m_collectionName = name;
			m_collectionSelected = selected;
			m_xmlInstalls = installFiles == null ? new InstallXMLInfo[0] : installFiles;
			m_xmlUpdates = updateFiles == null ? new InstallXMLInfo[0] : updateFiles;
			if (m_xmlInstalls.length > 1)
			{
				ArrayList al = new ArrayList();
				for (int j=0; j < m_xmlInstalls.length; j++)
					al.add(m_xmlInstalls[j]);
				Collections.sort(al, new InstallXMLInfoSort(taskContext));
				
				m_xmlInstalls = new InstallXMLInfo[al.size()];
				for (int j=0; j < al.size(); j++)
					m_xmlInstalls[j] = (InstallXMLInfo)al.get(j);
			}
			m_selectedInstallIndexes = new int[m_xmlInstalls.length];
			for ( int i = 0; i < m_selectedInstallIndexes.length; i++ )
			{
				m_selectedInstallIndexes[i] = i;
			}
			m_scope = null;
			m_scopeInherited = true;
			m_assignRights = true;
		}

		/**
		 * Packs the selected install indexes as strings for the Modules panel.
		 */
		public String getPackedSelectedInstallFiles(TaskContext context)
		{
			String[] strSelected = new String[m_selectedInstallIndexes.length];
			for (int i=0; i< m_selectedInstallIndexes.length; i++)
			{
				strSelected[i] = (new Integer(m_selectedInstallIndexes[i])).toString();
			}
			return eMFrameUtils.pack(strSelected, context);
		}
	}

	/**
	 * A class for kicking off a thread to update products asynchronously
	 */
	private class ProgressThread extends Thread
	{
		/**
		 * Panel info of the request that started the update; doUpdate reads the hidden collection
		 * fields from it.
		 */
		private CfgWizPanelInfo	pi;

		ProgressThread( CfgWizPanelInfo pi )
		{
			this.pi = pi;
		}

		@Override
		public void run()
		{
			m_threadFatalError = null;  // reset thread fatal error
			// m_opActive is cleared after doUpdate returns or throws, which lets Progress report
			// the end. Any exception becomes the fatal error and the page error.
			try { doUpdate( pi ); }
			catch( Exception e )
			{
				D.log( e );
				m_threadFatalError = e.toString();
				pi.setErrorMsg( e.toString() );
			}
			m_opActive = false;
		}
	}

      /******************************
       *
       * Set up and call the update and record the resulting success or failure.
       *
       * Either only migrates the role associations between two collections, or
       * creates the collection if needed and installs/updates the selected modules
       * of each selected collection.
       *
       * The roles are snapshotted before and after the install so that the
       * newly added roles can be assigned within the selected scope.
       *
       ******************************/
	
	public void doUpdate(CfgWizPanelInfo pi) throws Exception {
        m_threadFatalError = null;

        // Read once and passed to every install, role assignment and migration call below.
        String dynamicGroupSearchType = FwUtils.getDynamicSearchType(pi.m_taskContext);
		
		RBSRole[] beforeRoles = null;
        // Migration-only path: moves associations from collection one to collection two and lists
        // the missing pages and tasks the report gathered. Errors here are only logged, so
        // Progress then shows no fatal error.
        if (m_onlyMigrateRoleAssociations) {
                    String colOneName = pi.m_httpRequest.getParameter("Hidden_CollectionOne_Name");
                    String colTwoName = pi.m_httpRequest.getParameter("Hidden_CollectionTwo_Name");

                    m_progressInfo.addElement(eMFrameUtils.getLocalizedString("FwResources",
                            "CfgWiz.Operation.MigratingRoleAssoications", pi.m_taskContext));

                    showDebugInfo("Calling MigrateRoleAssociations.migrateRoleAssociations)");

                    MigrateRoleAssociations mra = new MigrateRoleAssociations( pi.m_treeOE, pi.m_taskContext, m_migrateRoleReport);
		    try
		    {
		       mra.migrateRoleAssociations(colOneName, colTwoName,  dynamicGroupSearchType);
		       showDebugInfo("Returning from MigrateRoleAssociations.migrateRoleAssociations)");
		
               String pages[] = m_migrateRoleReport.getPages();
               if (pages != null)
               {
                  m_progressInfo.addElement(eMFrameUtils.getLocalizedString("FwResources","CfgWiz.Operation.MigratingMissingPages", pi.m_taskContext));
                  for (int i=0; i < pages.length; i++)
                  {
                     m_progressInfo.addElement("     " +pages[i]);
                     showDebugInfo("Missing page: " + pages[i]);
                  }
               }
               String tasks[] = m_migrateRoleReport.getTasks();
               if (tasks != null)
               {
                  m_progressInfo.addElement(eMFrameUtils.getLocalizedString("FwResources","CfgWiz.Operation.MigratingMissingTasks", pi.m_taskContext));
                  for (int i=0; i < tasks.length; i++)
                  {
                     m_progressInfo.addElement("     " +tasks[i]);
                     showDebugInfo("Missing task: " + tasks[i]);
                  }
               }

		    }
		    catch (Exception ex)
		    {
			D.log( ex );
		    }
            return;
        }

        {
            // Create-and-install path for a new collection or for updating the selected existing
            // collections.
            eMFrameComponentInstall installer = new eMFrameComponentInstall( pi.m_rootOE, pi.m_taskContext );
            String colCxt = pi.m_httpRequest.getParameter( "Hidden_CollectionContext" );
            String colName = pi.m_httpRequest.getParameter( "Hidden_CollectionName" );

            boolean isLDAP = pi.m_ndsNS.getUniqueID().equalsIgnoreCase("LDAP");

            // The name is reformatted for LDAP as on the Collection panels, so it matches the name
            // validated there.
            if (isLDAP)
            {
            	colName = RBSUtil.formatLDAPString(colName);
            }

            if (m_needsCreateCollection)
            {
                // Name and context are checked again because the thread reads them from the
                // request itself.
                if (!CfgWizUtil.hasString(colCxt))
                    throw new Exception(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Collection.MissingCxt",
                            pi.m_taskContext));

                if (!CfgWizUtil.hasString(colName))
                    throw new Exception(eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Collection.MissingName",
                            pi.m_taskContext));

                String msg = eMFrameUtils.getLocalizedString("FwResources", "CfgWiz.Operation.CreatingCollection",
                        pi.m_taskContext);

                Object[] args = { colName };

                m_progressInfo.addElement(MessageFormat.format(msg, args));
                
                // When the precheck refuses, it leaves its message in GeneralMsg.MsgBody, which
                // becomes the fatal error.
                if (RBSUtil.preCheckCreateCollection(pi.m_taskContext, pi.m_requestProperties,
                		pi.m_treeOE, colCxt, colName) == false)
                {
                	String msgBody = pi.m_requestProperties.getProperty("GeneralMsg.MsgBody");
                	throw new Exception(msgBody);
                }
                
                showDebugInfo("Calling eMFrameComponentInstall.createRBSCollection(" + colCxt + colName + ")");

                try {
                    // The collection is stamped with the version string from the version resource
                    // bundle; m_collectionCreated is set only after creation succeeds.
                    installer.createRBSCollection(colCxt, colName,
                        eMFrameUtils.getLocalizedString("com.novell.emframe.version", "version", pi.m_taskContext));
                    m_collectionCreated = true;
                } catch (Exception exc) {
                    D.log(exc);

                    showDebugInfo("eMFrameComponentInstall.createRBSCollection(" + colCxt + colName + ") returns error (" + exc.toString() + ")");

                    // Rethrown, so a failed creation ends the whole update before any module is
                    // touched.
                    throw new Exception(exc);
                }

                showDebugInfo("Returned from eMFrameComponentInstall.createRBSCollection(" + colCxt + colName
                        + ") OK");
            }

            // Starting at -1 makes the loop visit each selected collection in order.
            // getNextSelectedCollection advances m_collectionIndex each time, and the loop ends
            // when it returns null.
            m_collectionIndex = -1;

            for (CfgWizCollectionInfo ci = null; null != (ci = getNextSelectedCollection(m_collectionIndex));) {
                String collectionName = ci.m_collectionName;
                // Roles are snapshotted before the installs so that the roles they add can be
                // found afterwards.
                beforeRoles = takeRolesSnapshot(pi, collectionName);

                // The header line is added only when the collection has upgrades or selected
                // installs.
                if (ci.m_xmlUpdates.length > 0 || ci.m_selectedInstallIndexes.length > 0) {
                    // show progress message that we are updating a collection
                    String collectionProgress = eMFrameUtils.getLocalizedString("FwResources",
                            "CfgWiz.Operation.UpdatingCollection", pi.m_taskContext);

                    Object[] args = { collectionName };

                    m_progressInfo.addElement(MessageFormat.format(collectionProgress, args));
                }

                // iterate through list of XML install files and do updates
                String modProgress = eMFrameUtils.getLocalizedString("FwResources",
                        "CfgWiz.ModUpdate.UpdatingModule", pi.m_taskContext);

                // Upgrades are applied before installs. A failing module is recorded in
                // m_vModulesWithErrors and as a progress line, and the loop moves to the next
                // module, so one failure does not stop the others.
                for (int j = 0; j < ci.m_xmlUpdates.length; j++) {
                    String moduleName = null;

                    try {
                        moduleName = ci.m_xmlUpdates[j].getDisplayName();
                        
                        String[] xmlFiles = ci.m_xmlUpdates[j].getFilePaths();
                        Document doc = ci.m_xmlUpdates[j].getDocument();

                        Object[] args = { moduleName };

                        m_progressInfo.addElement(MessageFormat.format(modProgress, args));

                        showDebugInfo("Calling eMFrameComponentInstall.installPlugin(" + collectionName + ","
                            + moduleName + ") for update");
                        try {
                            // The inner handler logs call details and rethrows to the outer
                            // handler, which records the failure.
                            installer.installPlugin(collectionName, xmlFiles, doc, dynamicGroupSearchType);
                        } catch (Exception exc) {
                            D.log(exc);

                            showDebugInfo("eMFrameComponentInstall.installPlugin(" + collectionName + ","
                                + moduleName + ") for update returns error (" + exc.toString() + ")");

                            throw new Exception(exc);
                        }

                        showDebugInfo("Returning from eMFrameComponentInstall.installPlugin("
                            + collectionName + "," + moduleName + ") for update");
                    } catch (Exception e) {
                        D.log(e);

                        String msg = eMFrameUtils.getLocalizedString("FwResources",
                                "CfgWiz.Error.ModuleUpdateEncountered", pi.m_taskContext);
                        m_vModulesWithErrors.addElement(moduleName);

                        Object[] args = { moduleName, e.toString() };

                        m_progressInfo.addElement(MessageFormat.format(msg, args));
                    }
                }

                InstallXMLInfo[] xmlFilesToInstall = ci.m_xmlInstalls;

                // iterate through list of selected XML install files and do installs
                modProgress = eMFrameUtils.getLocalizedString("FwResources",
                        "CfgWiz.ModUpdate.InstallingModule", pi.m_taskContext);

                // Installs visit only the selected positions of the sorted install list; for
                // example, selection {0, 2} installs the first and third modules.
                for (int j = 0; j < ci.m_selectedInstallIndexes.length; j++) {
                    String moduleName = null;

                    try {
                        moduleName = xmlFilesToInstall[ci.m_selectedInstallIndexes[j]].getDisplayName();
                        String[] xmlFiles = xmlFilesToInstall[ci.m_selectedInstallIndexes[j]].getFilePaths();
                        Document doc = xmlFilesToInstall[ci.m_selectedInstallIndexes[j]].getDocument();

                        Object[] args = { moduleName };

                        m_progressInfo.addElement(MessageFormat.format(modProgress, args));

                        showDebugInfo("Calling eMFrameComponentInstall.installPlugin(" + collectionName + ","
                            + moduleName + ")");
                        try {
                            installer.installPlugin(collectionName, xmlFiles, doc, dynamicGroupSearchType);
                        } catch (Exception exc) {
                            D.log(exc);

                            showDebugInfo("eMFrameComponentInstall.installPlugin(" + collectionName + ","
                                + moduleName + ") returns error (" + exc.toString() + ")");

                            throw new Exception(exc);
                        }

                        showDebugInfo("Returned from eMFrameComponentInstall.installPlugin("
                            + collectionName + "," + moduleName + ") OK");
                    } catch (Exception e) {
                        D.log(e);

                        String msg = eMFrameUtils.getLocalizedString("FwResources",
                                "CfgWiz.Error.ModuleUpdateEncountered", pi.m_taskContext);
                        m_vModulesWithErrors.addElement(moduleName);

                        Object[] args = { moduleName, e.toString() };

                        m_progressInfo.addElement(MessageFormat.format(msg, args));
                    }
                }

                // assign roles for each collection which had modules installed into it

                if (ci.m_selectedInstallIndexes.length > 0) {
                    RBSRole[] afterRoles = takeRolesSnapshot(pi, collectionName);
                    // addedRoles is null when no new role appeared, which leads to the skipping
                    // message below.
                    RBSRole[] addedRoles = compareRolesSnapshots(beforeRoles, afterRoles);
                    boolean bDoRoleAssignments = false;

                    if (null != addedRoles) {
                        boolean bAssociateMember = CfgWizUtil.hasString(ci.m_scope);
                        ObjectEntry scopeOE = null;

                        // Roles are assigned only when a scope was given. An unresolved scope ends
                        // the whole update with an error instead of skipping the assignment.
                        if (bAssociateMember) {
                            bDoRoleAssignments = true;

                            try {
                                if (ci.m_scope.equalsIgnoreCase("[root]")) {
                                    scopeOE = pi.m_ndsNS.getObjectEntry(pi.m_treeOE.getName());
                                } else {
                                    scopeOE = pi.m_ndsNS.getObjectEntry(ci.m_scope);
                                }
                            } catch (Exception e) {
                                D.log(e);

                                Object[] args = { ci.m_scope };

                                throw new Exception(MessageFormat.format(eMFrameUtils.getLocalizedString("FwResources",
                                            "CfgWiz.ErrMsg.InvalidScope", pi.m_taskContext), args));
                            }

                            m_progressInfo.addElement(eMFrameUtils.getLocalizedString("FwResources",
                                    "CfgWiz.Operation.RoleAssignment", pi.m_taskContext));
                            showDebugInfo("Calling eMFrameComponentInstall.associateMemeberWithRoles()");

                            boolean controlPreviouslySet = true;

                            try {
                                // set the alias control for the role assignment and restore it afterwards
                                controlPreviouslySet = RBSUtil.setAliasControl(pi.m_ndsNS);

                                String errEx = installer.associateMemeberWithRoles(pi.m_userOE, addedRoles,
                                                scopeOE, ci.m_scopeInherited, 
                                                ci.m_assignRights, dynamicGroupSearchType);

                                showDebugInfo("Returned from eMFrameComponentInstall.associateMemeberWithRoles()");

                                // associateMemeberWithRoles reports failure through a non-null
                                // message, which is raised as the fatal error.
                                if (errEx != null) {
                                    showDebugInfo("eMFrameComponentInstall.associateMemeberWithRoles() returns error ("
                                        + errEx + ")");

                                    throw new Exception(errEx);
                                }
                            } finally {
                                RBSUtil.clearAliasControl(pi.m_ndsNS, controlPreviouslySet);
                            }
                        }
                    }

                    if (!bDoRoleAssignments) {
                        m_progressInfo.addElement(eMFrameUtils.getLocalizedString("FwResources",
                                "CfgWiz.Operation.SkippingRoleAssignment", pi.m_taskContext));
                    }
                }

                // Migrate role association data if requested.
                if (m_needToMigrateRoleAssociations) {
                    // Migration into the new collection runs inside the loop after the
                    // collection's installs, with the target built from the request's name and
                    // context. As on the migration-only path, its errors are only logged.
                    m_progressInfo.addElement(eMFrameUtils.getLocalizedString("FwResources",
                            "CfgWiz.Operation.MigratingRoleAssoications", pi.m_taskContext));

                    showDebugInfo("Calling MigrateRoleAssociations.migrateRoleAssociations)");

                    String colOneName = pi.m_httpRequest.getParameter("Hidden_CollectionOne_Name");

                    MigrateRoleAssociations mra = new MigrateRoleAssociations(pi.m_treeOE, pi.m_taskContext, m_migrateRoleReport);

                    try {
                        mra.migrateRoleAssociations(colOneName, RBSUtil.concatStr(pi.m_ndsNS, colName, colCxt), dynamicGroupSearchType);
                        showDebugInfo("Returning from MigrateRoleAssociations.migrateRoleAssociations)");

                        String pages[] = m_migrateRoleReport.getPages();
                        if (pages != null)
                        {
                           m_progressInfo.addElement(eMFrameUtils.getLocalizedString("FwResources","CfgWiz.Operation.MigratingMissingPages", pi.m_taskContext));
                           for (int i=0; i < pages.length; i++)
                           {
                              m_progressInfo.addElement("     " +pages[i]);
                              showDebugInfo("Missing page: " + pages[i]);
                           }
                        }
                        String tasks[] = m_migrateRoleReport.getTasks();
                        if (tasks != null)
                        {
                           m_progressInfo.addElement(eMFrameUtils.getLocalizedString("FwResources","CfgWiz.Operation.MigratingMissingTasks", pi.m_taskContext));
                           for (int i=0; i < tasks.length; i++)
                           {
                              m_progressInfo.addElement("     " +tasks[i]);
                              showDebugInfo("Missing task: " + tasks[i]);
                           }
                        }
                    } catch (Exception ex) {
                        D.log(ex);
                    }

                }
            }

        }
	}


    /**
     * Reads role IDs from install XML files. Each file whose root is "install" replaces the result
     * with the trimmed id texts of its role children, so the result holds the roles of the last
     * such file. Files with other roots leave the result as it was, and parse errors are logged
     * and rethrown.
     */
    public String[] getRoleNamesFromXMLFiles(CfgWizPanelInfo pi, String[] xmlFiles) throws Exception {
        String[] roleNames = new String[0];

        try {
            for (int i = 0; i < xmlFiles.length; i++) {
                File file = new File(xmlFiles[i]);

                SAXBuilder saxBuilder = new SAXBuilder(false);
                // turn off entity expansion
                saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities",false);
                saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
                saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl",true);

                saxBuilder.setFactory( iManagerJDOMFactory.getInstance() );

                Document doc = saxBuilder.build(file);
                Element root = doc.getRootElement();

                String strType = root.getName();

                if (strType.equals("install")) {
                    List roles = root.getChildren("role");
                    ListIterator li = roles.listIterator();

                    if (roles != null) {
                        roleNames = new String[roles.size()];

                        int j = 0;

                        while (li.hasNext()) {
                            Element e = (Element) li.next();
                            String theId = e.getChild("id").getTextTrim();

                            if (theId != null) {
                                roleNames[j++] = theId;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            D.log(e);
            throw e;
        }

        return roleNames;
    }

    /**
     * Returns the collection's roles, or null when the lookup fails with SPIException;
     * compareRolesSnapshots then treats every role found afterwards as new.
     */
    private RBSRole[] takeRolesSnapshot(CfgWizPanelInfo pi, String rbsCollectionDN) {
        RBSRole[] rbsRoles = null;

        try {
            ObjectEntry rbsCollectionOE = pi.m_ndsNS.getObjectEntry(pi.m_treeOE, rbsCollectionDN);
            RBSCollection rbsCollection = new RBSCollection(rbsCollectionOE);

            rbsRoles = rbsCollection.getRoles();
        } catch (SPIException e) {
            D.log(e);
        }

        return rbsRoles;
    }

    /**
     * Returns the roles in after whose full name, compared case-insensitively, is not in before,
     * or null when there are none. For example, before {A, B} and after {a, B, C} give just C.
     */
    private RBSRole[] compareRolesSnapshots(RBSRole[] before, RBSRole[] after) {
        RBSRole[] addedRoles = null;
        Vector vAddedRoles = new Vector();

        // A missing before snapshot makes every after role count as added.
        if (before == null) {
            return after;
        }

        if (after == null) {
            return null;
        }

        for (int i = 0; i < after.length; i++) {
            // check to see if we find any role in after set that doesn't appear in before set
            RBSRole afterRole = after[i];
            ObjectEntry afterOE = afterRole.getObjectEntry();

            boolean bFound = false;

            for (int j = 0; j < before.length; j++) {
                RBSRole beforeRole = before[j];
                ObjectEntry beforeOE = beforeRole.getObjectEntry();

                if (afterOE.getFullName().equalsIgnoreCase(beforeOE.getFullName())) {
                    bFound = true;

                    break;
                }
            }

            // if we didn't find the current role within our before array, add it to the
            // added array.

            if (!bFound) {
                vAddedRoles.addElement(afterRole);
            }
        }

        if (vAddedRoles.size() > 0) {
            addedRoles = new RBSRole[vAddedRoles.size()];
            vAddedRoles.copyInto(addedRoles);
        }

        return addedRoles;
    }

  /**
   * Logs s with a class tag and the current time when m_showDebug is set.
   */
  private void showDebugInfo(String s)
  {
    if (m_showDebug == true)
    {
      D.log( "-----ConfigWizardTask----- " + "(" + new Date().toString() + ")" + s );
    }
  }

   /**
                 * Gets a collection of all plugin information for all installed
                 * modules
	 *
                 * @param context The TaskContext
                 * @param ns The AdminNamespace
	 *
                 * @return A collection of all plugin information for all installed
                 *     modules
	 *
                 * @exception SPIException If that is thrown
                 * @exception NamespaceException If that is thrown
	 */
      private  ConfigWizardInfo getAllAvailableModulesForNewCollection(TaskContext context, AdminNamespace ns)
                                                       throws SPIException, NamespaceException
    {
            // Builds one CollectionInfo with an empty name that holds copies of all plugins as
            // installs. With no plugins the result has no CollectionInfo, which the Collection
            // panel treats as nothing to install.
            ConfigWizardInfo configWizardInfo = new ConfigWizardInfo();

            InstallXMLInfo[] installXMLInfo = RBSUtil.getAllPlugins( context, ns );
                
            if (installXMLInfo != null && installXMLInfo.length > 0)
            {
               CollectionInfo collectionInfo = new CollectionInfo();

                collectionInfo.setCollectionName("");

                for (int i=0; i < installXMLInfo.length; i++)
                {
                    InstallXMLInfo installInfo = installXMLInfo[i].copy();
                    // set isupgrade to false so they don't all appear in update page
                    installInfo.setIsUpgrade(false);
                    collectionInfo.addInstallXMLInfo(installInfo);
                }
                configWizardInfo.addCollectionInfo(collectionInfo);
             }
            
            return configWizardInfo;
    }


   /**
    * Gets the modules to install or update for each collection owned
    * by the user
   */
   private  ConfigWizardInfo getAllOwnedCollectionInformation( CfgWizPanelInfo pi)
      throws SPIException, JDOMException, IOException, NamespaceException
   {
      // For each collection the user owns, gathers the plugins that need an upgrade or a first
      // install, and keeps only collections with some work to do.
      ConfigWizardInfo configWizardInfo = new ConfigWizardInfo();

      // Get list of plugins.
      InstallXMLInfo[] installXMLInfo = RBSUtil.getAllPlugins( pi.m_taskContext, pi.m_ndsNS );

      // Get collections owned by the user.
      RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject( pi.m_userOE );
      RBSCollection[] rbsCollection = rbsAssociatedObject.getAllOwnedCollections2();

      if (rbsCollection != null && rbsCollection.length > 0)
      {
         for (int j=0; j < rbsCollection.length; j++)
         {
            CollectionInfo collectionInfo = new CollectionInfo();
            // The collection is keyed by its unrooted name, which later serves as the target name
            // for its installs.
            collectionInfo.setCollectionName(pi.m_ndsNS.getUnrootedName(rbsCollection[j].getObjectEntry()));

            RBSModule[] rbsModules = rbsCollection[j].getAllModules();
            if (rbsModules != null && rbsModules.length > 0)
            {
               if (installXMLInfo != null && installXMLInfo.length > 0)
               {
                  for (int i=0; i < installXMLInfo.length; i++)
                  {
                     String fileVersion = installXMLInfo[i].getVersion();
                     String moduleID = installXMLInfo[i].getModuleName();

                     if (rbsModules != null && rbsModules.length > 0)
                     {
                        boolean found = false;

                        for (int k=0; k < rbsModules.length; k++)
                        {
                           String modName = rbsModules[k].getObjectEntry().getName();

                           // A plugin matches an installed module when the plugin's module name
                           // equals the module object's name, ignoring case.
                           if (moduleID.equalsIgnoreCase(modName))
                           {
                              found = true;

                              String objectVersion = RBSUtil.getVersionFromElement(rbsModules[k].getrbsXMLInfo("version"));
                              if (objectVersion == null)
                              {
                                  D.log("The version element for "
                                                      + pi.m_ndsNS.getUnrootedName(rbsModules[k].getObjectEntry())
                                                      + " has not been set.  Initializing to 0.0.0.");
                                // A module without a version element is compared as version 0.0.0.
                                objectVersion = "0.0.0";
                              }

                              // A matching module becomes an upgrade entry only when
                              // isModuleUpdateNeeded reports so for the installed and file
                              // versions; otherwise it is left out. A plugin with no matching
                              // module becomes an install entry below.
                              if (RBSUtil.isModuleUpdateNeeded(objectVersion, fileVersion))
                              {
                                 InstallXMLInfo installInfo = installXMLInfo[i].copy();
                                 installInfo.setIsUpgrade( true );
                                 collectionInfo.addInstallXMLInfo(installInfo);
                              }
                              break;
                           }
                        }

                        // found tells us whether or not this module has been installed
                        if (!found)
                        {
                           InstallXMLInfo installInfo = installXMLInfo[i].copy();
                           installInfo.setIsUpgrade(false);
                           collectionInfo.addInstallXMLInfo(installInfo);
                        }
                     }
                  }
               }
               // A collection that has modules is listed only when some plugin needs an upgrade or
               // install.
               if (collectionInfo.getinstallXMLInfoSize() > 0)
                      configWizardInfo.addCollectionInfo(collectionInfo);
            }
            else
            {
                  // A collection with no modules at all is offered every plugin as an install.
                  if (installXMLInfo != null && installXMLInfo.length > 0)
            		{
                     for (int i=0; i < installXMLInfo.length; i++)
                     {
                        InstallXMLInfo installInfo = installXMLInfo[i].copy();
                        installInfo.setIsUpgrade(false);
                        collectionInfo.addInstallXMLInfo(installInfo);
                     }
                     configWizardInfo.addCollectionInfo(collectionInfo);
                 }
            }
         }
      }

      return configWizardInfo;
   }
   
   /****************************************************************
    * 
    * The boolean result of this method indicates if the current RBS
    * scheme matches the version of this build.  If it doesn't, then
    * this is how the framework "notices" that the schema needs to
    * be updated
    *
    * We don't use the UI to display runtime errors
    * 
    **/ 
   private boolean isSchemaValid(CfgWizPanelInfo pi) 
   {
   // check to see if schema is valid
      boolean isSchemaValid  = false;   
   
      // Any exception counts as an invalid schema, which sends the user to the Schema panel
      // instead of showing an error.
      try
      {         
         RBSSchemaVerifier rbsVerifier = new RBSSchemaVerifier(pi.m_treeOE);
         isSchemaValid = rbsVerifier.isSchemaValid();
      }
      catch (Exception ex)
      {
         D.log(ex);
         showDebugInfo("rbsVerifier.isSchemaValid returns error (" + ex.toString()+")");
      }
        
      return isSchemaValid;
   }
   
     /****************************************************************
    * An inner class used for sorting the InstallXMLInfo by displayname
    *
    **/   
   public class InstallXMLInfoSort implements Comparator 
   {
      Collator m_collator = null;
      TaskContext m_context = null;

      public InstallXMLInfoSort(TaskContext context)
      {
         m_context = context;
         // The collator of the context's locale orders display names by that language's rules
         // instead of by raw character codes.
         m_collator = Collator.getInstance(m_context.getLocale());
      }
      
      @Override
      public int compare(Object object1, Object object2) 
      {
         String str1 = ((InstallXMLInfo)object1).getDisplayName();
         String str2 = ((InstallXMLInfo)object2).getDisplayName();
         return m_collator.compare(str1, str2);
      }
   } 
   

   private String setTemplateToCollection(CfgWizPanelInfo pi)
   {
            // Publishes the collection containment types for the Collection panel and returns its
            // template. A lookup failure is logged, recorded as the page error, and leaves the
            // types empty.
            String collectionContainmentTypes = "";
            try
            {
                collectionContainmentTypes = RBSUtil.getCollectionContainmentTypes(pi.m_taskContext, pi.m_treeOE);
            }
            catch (Exception exc)
            {
                D.log(exc);
                eMFrameUtils.setErrorMessage(exc, pi.m_taskContext);
            }
	    pi.m_requestProperties.put("CollectionContainmentTypes", collectionContainmentTypes);

            return "fw.CfgWizCollection";
   }
   
	
}
