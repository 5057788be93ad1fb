/*
 * Serves a single remote call from a wizard page, keyed by the "RPCAction" request parameter. Only
 * the "copyFilter" action does work: it copies a filter from a source object named in the request
 * onto the primary target of an open property book, then tells that book's filter page. Any
 * failure is turned into one localized message in "RWiz_CopyFilter_Error". The action name is then
 * echoed back into the request properties.
 */
package com.novell.admin.rwiz;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.DirPropertyBook;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.nps.gadgetManager.GadgetManager;

import java.io.IOException;
import java.util.Properties;

/**
 *  Handles the Replica Wizard RPC call.
 */
public class RWizRPC extends Task
{

  /**
   *  Handles Replica Wizard's RPC calls.
   *  @param taskContext The requesting task's handle.
   *  @param requestProperties List of fields for the session, including any fields/tags to be written to.
   *  @return True if the function was successful, false otherwise
   */
  public boolean execute( TaskContext taskContext, Properties requestProperties )
  {
    RWizPanelInfo pi = null;
    String rpcAction = taskContext.getHttpServletRequest().getParameter( "RPCAction" );
    // This one flag decides both whether a directory connection is opened and whether the copy
    // runs; any other or missing action is only echoed back.
    boolean copyFilter = RWizUtil.hasString( rpcAction ) && rpcAction.equalsIgnoreCase( "copyFilter" );

    try
    {
      // Passing copyFilter as canReadDS fills in the namespace, root and user entries only for a
      // copy request, and the copy branch below relies on them.
      pi = RWizPanelInfo.buildPanelInfo( this, taskContext, requestProperties, copyFilter );
    }
    catch ( SPIException e )
    {
      // On this early return no "RPCAction" echo is written.
      RWizPanelInfo.setGenErrException( taskContext, requestProperties, e );
      return false;
    }

    if ( copyFilter )
    {
      String errorKey = null;
      String errorMsg = null;
      String errorPatch = null;

      try
      {
        String srcDN = pi.m_httpRequest.getParameter( "RWiz_CopyFilter_Src" );
        ObjectEntry srcOE = RWizDSUtil.getOEFromDN( pi.m_ndsNS, pi.m_rootOE, srcDN );
        // The property book is found as a live gadget instance from the task ID the page posted
        // plus this task's session, and its primary target is the copy destination.
        DirPropertyBook pBook = (DirPropertyBook)(Object)GadgetManager.getGadgetInstance( pi.m_httpRequest.getParameter( "RWiz_PBook_TaskID" ), getSession() );
        NSObject destNSO = pBook.getPrimaryTarget();
        ObjectEntry destOE = destNSO.getObjectEntry();
        RWizFilterPage filterPage;

        RWizDSUtil.copyFilter( pi, srcOE, destNSO );
        // Example: a destination of type "NCP Server" gets the replica filter page; any other type
        // gets the DirXML filter page.
        if ( destOE.getObjectType().getName().equalsIgnoreCase( "NCP Server" ) )
        {
          filterPage = (RWizFilterPage)(Object)pBook.getPageById( "RWiz.ReplicaFilterPage" );
        }
        else
        {
          filterPage = (RWizFilterPage)(Object)pBook.getPageById( "DirXML.DirXMLFilterPage" );
        }
        filterPage.filterCopied();

        // History is added only after the copy and page notice succeed, since any throw skips this
        // line.
        pi.addHistory( srcOE );
      }
      catch ( Throwable t )
      {
        // Each known exception type maps to a message key, with the exception text as its single
        // patch; an RWizException supplies its own finished message and skips the lookup.
        if ( t instanceof ComponentCreationException )
        {
          errorKey = RWizStrings.COMPONENT_CREATION_EXCEPTION;
          errorPatch = t.toString();
        }
        else if ( t instanceof IOException )
        {
          errorKey = RWizStrings.IO_EXCEPTION;
          errorPatch = t.toString();
        }
        else if ( t instanceof NamespaceException )
        {
          errorKey = RWizStrings.NAMESPACE_EXCEPTION;
          errorPatch = t.toString();
        }
        else if ( t instanceof RWizException )
        {
          errorMsg = ((RWizException)t).getBody();
        }
        else if ( t instanceof SnapinVetoException )
        {
          errorKey = RWizStrings.SNAPIN_VETO_EXCEPTION;
          errorPatch = t.toString();
        }
        else if ( t instanceof SPIException )
        {
          errorKey = RWizStrings.SPI_EXCEPTION;
          errorPatch = t.toString();
        }
        else
        {
          errorKey = RWizStrings.UNHANDLED_EXCEPTION;
          errorPatch = t.toString();
        }
      }

      if ( null != errorKey )
      {
        if ( null == errorPatch )
        {
          errorMsg = RWizStrings.getString( errorKey, pi.m_taskContext );
        }
        else
        {
          errorMsg = RWizStrings.getFormattedString( errorKey, new String[] { errorPatch }, pi.m_taskContext );
        }
      }
      // Always written for a copy request, as an empty string on success.
      pi.m_requestProperties.put( "RWiz_CopyFilter_Error", null == errorMsg ? "" : errorMsg );
    }

    // Echo the requested action back to the page
    pi.m_requestProperties.put( "RPCAction", null == rpcAction ? "" : rpcAction );

    // True is returned even when the copy failed; that failure reaches the page only through
    // "RWiz_CopyFilter_Error".
    return true;

  }  // end of execute()


}  // end of class RWizRPC
