package com.novell.admin.rwiz;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

/**
 *  Ties together the Replica Wizard pages, by managing the "Which do you need to do next?" according to what actions are
 *  allowed (which action button is pushed).
 */
public class RWizReplicaWizardObject extends Task
{
  /**
   * Compile-time constant that is false and not read in this class.
   */
  public static final boolean RWIZ_DUMPALL = false;


  /**
   *  Ties together the Replica Wizard pages, by managing the "Which do you need to do next?" according to what actions are
   *  allowed (which action button is pushed).
   *  @param taskContext The requesting task's handle.
   *  @param requestProperties List of fields for the session, including any fields/tags to be written to.
   *  @return True if the function was successful, false otherwise
   */
  public boolean execute( TaskContext taskContext, Properties requestProperties )
  {
    String mergeFile = null;
    String mergeTag = "merge";
    RWizPanelInfo pi;

    try
    {
      pi = RWizPanelInfo.buildPanelInfo( this, taskContext, requestProperties );
    }
    catch ( SPIException e )
    {
      RWizPanelInfo.setGenErrException( taskContext, requestProperties, e );
      return false;
    }

    pi.clearError();

    String navButton = pi.m_httpRequest.getParameter( "RWiz_Hidden_PB_Navigation" );
    boolean haveNavButton = RWizUtil.hasString( navButton );
    String panelName = pi.m_httpRequest.getParameter( "RWiz_Hidden_PanelID" );
    boolean havePanelName = RWizUtil.hasString( panelName );
    // Panel IDs come from RWizConstants; panels 0 and 3 get no merge decision and the request is
    // passed on unchanged.
    int panelID = RWizConstants.panelNameToID( panelName );

    // Panels 0 and 3 get no navigation handling
    if ( 0 != panelID && 3 != panelID )
    {
      // Identify merge file
      if ( haveNavButton && navButton.equalsIgnoreCase( "RWizPB_Back" ) )
      {
        switch (panelID)
        {
          case 1  : mergeFile = "RWiz.RWizard";
                    break;

          case 2  : mergeFile = "RWiz.RWizPartitionScope";
                    break;

          case 4  : mergeFile = "RWiz.RWizFilterSet";
                    break;

          // Backing out of panel 5 selects the close marker, so the task ends instead of moving to
          // another page.
          case 5  : mergeFile = "*Dummy*";
                    break;

          default : break;
        }
      }
      else if ( haveNavButton && navButton.equalsIgnoreCase( "RWizPB_Close" ) )
      {
        mergeFile = "*Dummy*";
      }
      else
      {
        switch (panelID)
        {
          case 1  : mergeFile = handlePanel_FilterSet( pi );
                    break;

          case 4  : mergeFile = handlePanel_PartitionScope( pi );
                    break;

          case 5  : mergeFile = handlePanel_ReplicaWizard( pi );
                    break;

          // With no panel ID in the request this is a first entry, so the wizard start page is set
          // under RWiz.MergeFile instead of merge.
          default : if ( !havePanelName )
                    {
                      mergeTag = "RWiz.MergeFile";
                      mergeFile = "RWiz.RWizard";
                    }
                    break;
        }
      }

      if ( null == mergeFile )
      {
        // Falls back to whatever merge value the page itself posted under the active tag.
        mergeFile = pi.m_httpRequest.getParameter( mergeTag );
        if ( null == mergeFile )
        {
          pi.setError( "RWiz.InternalError.MergeFileMissing" );
          // Recovers to the start page so the user sees the internal error rather than an empty
          // merge.
          mergeFile = "RWiz.RWizard";
        }
      }

      // Written before the close check so the server name reaches the request properties whichever
      // way the request ends.
      pi.storePanelInfo();
      if ( pi.isTaskClosing( mergeTag, mergeFile, this ) )
      {
        pi.closeTask( this );
      }
      else
      {
        pi.writeServletRequest( mergeTag, mergeFile );
      }
    }

    return true;

  }  // end of execute()

  /**
   *  Returns the merge file that follows the filter set panel.
   */
  private String handlePanel_FilterSet( RWizPanelInfo pi )
  {
    return "RWiz.RWizPartitionScope";
  }

  /**
   *  Returns the merge file that follows the partition scope panel.
   */
  private String handlePanel_PartitionScope( RWizPanelInfo pi )
  {
    return "RWiz.RWizFinish";
  }

  /**
   *  Handles data and returns the merge file assigned to the Replica Wizard page.
   */
  private String handlePanel_ReplicaWizard( RWizPanelInfo pi )
  {
    String reply = "RWiz.RWizFilterSet";

    try
    {
      String panelHasError = pi.m_httpRequest.getParameter( "RWiz_Hidden_HasErrorDisplayed" );
      // Old panel state is cleared unless the page is redisplaying an error, when the previous
      // server selection is kept.
      if ( !RWizUtil.hasString( panelHasError ) || !panelHasError.equalsIgnoreCase( "true" ) )
      {
        pi.clearPanelInfo();
      }

      pi.m_serverName = pi.m_httpRequest.getParameter( "ServerName" );
      pi.m_serverOE = pi.getTypedOEFromDN( pi.m_serverName, "NCP Server" );
      // Any lookup failure, including an empty or missing ServerName, yields null and returns the
      // user to the start page with an error.
      if ( null == pi.m_serverOE )
      {
        pi.setError( "RWiz.Error.ServerDoesntExist" );
        reply = "RWiz.RWizard";
      }
      // Called even when the server was not found, passing a null entry to the history.
      pi.addHistory( pi.m_serverOE );
    }
    catch (Throwable e)
    {
    }

    // Queued request fields are written only when the start page is shown again; on success they
    // stay queued.
    if ( null != reply && reply.equalsIgnoreCase( "RWiz.RWizard" ) )
    {
      pi.flushRequests();
    }

    return reply;

  }  // end of handlePanel_ReplicaWizard()


}  // end of class RWizReplicaWizardObject
