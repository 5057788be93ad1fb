package com.novell.admin.rwiz;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 *  Contains run-time (not persistent) information of general use involved in page request processing.
 */
public class RWizPanelInfo
{
  /**
   *  Internal type for capturing requests to set fields in the request.
   */
  private class RequestItem
  {
    /**
     * Field name to set in the request properties; addRequest only queues items whose tag is
     * non-empty.
     */
    public String m_tag;
    /**
     * Never null when queued, so flushRequests can put it into Properties, which would throw
     * NullPointerException on a null value.
     */
    public String m_value;
    public RequestItem( String tag, String value )
    {
      m_tag = tag;
      m_value = value;
    }
  }  // end of class RequestItem


  public AuthenticationBroker m_authBroker;
  public BaseGadgetInstance m_baseGadgetInstance;
  public boolean m_isConnected;
  public HttpServletRequest m_httpRequest;
  public NDSNamespace m_ndsNS;
  public NSObject m_serverNSO;
  public ObjectEntry m_rootOE;
  public ObjectEntry m_serverOE;
  public ObjectEntry m_treeOE;
  public ObjectEntry m_userOE;
  public Properties m_providerProperties;
  public Properties m_requestProperties;
  public String m_serverName;
  public String m_treeDN;
  public TaskContext m_taskContext;

  /**
   * Pending RequestItems in the order they were queued; written and emptied by flushRequests, so a
   * later item with the same tag overwrites an earlier one.
   */
  public Vector m_requestItems;


  /**
   *  Constructor.
   */
  public RWizPanelInfo( BaseGadgetInstance baseGadgetInstance, HttpServletRequest httpRequest, TaskContext taskContext, Properties requestProperties, Properties providerProperties, boolean canReadDS ) throws SPIException
  {
    initializeDataMembers( baseGadgetInstance, httpRequest, taskContext, requestProperties, providerProperties, canReadDS );

  }  // end of RWizPanelInfo()

  /**
   *  Adds a target to the task's history list.
   *  @param oe The target.
   */
  public void addHistory( ObjectEntry oe )
  {
    if ( null != m_taskContext )
    {
      m_taskContext.addToHistory( oe );
    }
  }

  /**
   *  Adds a target to the task's history list.
   *  @param oType String name of the target object type
   *  @param oName String name of the target
   */
  public void addHistory( String oType, String oName )
  {
    if ( null != m_taskContext )
    {
      m_taskContext.addToHistory( oType, oName );
    }
  }

  /**
   *  Queues up a string/string pair to be written to the current simple request for the page.
   *  @param tag Name of the field to be set
   *  @param value Value of the field to be set
   */
  public void addRequest( String tag, String value )
  {
    // Empty tags and null values are dropped silently, which is why getRequest can queue a missing
    // parameter without a check.
    if ( RWizUtil.hasString( tag ) && null != value )
    {
      m_requestItems.addElement( new RequestItem( tag, value ) );
    }
  }  // end of addRequest()

  /**
   *  Given a page-level request, builds a RWizPanelInfo object with the given parameters, plus a Novell network connection if
   *  the panel allows for them and said connection is available.
   */
  static public RWizPanelInfo buildPanelInfo( BaseGadgetInstance baseGadgetInstance, TaskContext taskContext, Properties requestProperties ) throws SPIException
  {
    return buildPanelInfo( baseGadgetInstance, taskContext, requestProperties, true );
  }

  /**
   *  Given a page-level request, builds a RWizPanelInfo object with the given parameters, plus a Novell network connection if
   *  the panel allows for them and said connection is available.
   *  @param baseGadgetInstance The task instance in request processing
   *  @param taskContext Resource contextual information for pages
   *  @param requestProperties A map of the values exchanged between the task and pages
   *  @param canReadDS Flags if a network connection is needed
   *  @return The info object
   */
  static public RWizPanelInfo buildPanelInfo( BaseGadgetInstance baseGadgetInstance, TaskContext taskContext, Properties requestProperties, boolean canReadDS ) throws SPIException
  {
    RWizPanelInfo reply = null;
    // taskContext must be non-null; both overloads dereference it before any null check.
    HttpServletRequest httpRequest = taskContext.getHttpServletRequest();
    Properties providerProperties = taskContext.geteMFrameConfigProperties();

    reply = new RWizPanelInfo( baseGadgetInstance, httpRequest, taskContext, requestProperties, providerProperties, canReadDS );
    return reply;
  }  // end of buildPanelInfo()

  /**
   *  Puts information into the request properties to flag that there is no error posted.
   */
  public void clearError()
  {
    if ( null != m_requestProperties )
    {
      // errorSet treats only "Error" as an error, so this status reads as clear.
      m_requestProperties.put( "RWiz.Error.Status", "NoError" );
      m_requestProperties.put( "RWiz.Error.ErrorMsgID", "" );
    }
  }  // end of clearError()

  /**
   *  Clears fields of state information that need to be reset from data supplied by the panel.
   */
  public void clearPanelInfo()
  {
    m_serverName = null;
    m_serverOE = null;
    // Rewrites RWiz_ServerName as the empty string, so the next page does not carry the old server
    // forward.
    storePanelInfo();

  }  // end of clearPanelInfo()

  /**
   *  Puts task completion into the request property list.
   *  @param task The current task
   */
  public void closeTask( Task task )
  {
    // Set even when there are no request properties to record the frame level in.
    task.taskCompleteFlag = true;

    if ( null != m_requestProperties )
    {
      m_requestProperties.put( "Task.frameLevel", "1" );
    }
  }

  /**
   *  Checks whether the inputs qualify as an attempt to close the task.
   *  @param tag A key tag to be matched
   *  @param value A value paired with the tag
   *  @param task Current task to check
   *  @return Whether the current request is a close request
   */
  public boolean isTaskClosing( String tag, String value, Task task )
  {
    boolean reply = (null != tag) && (null != value);
    if ( reply )
    {
      // Only the merge tag paired with the "*Dummy*" merge file counts as a close; the comparison
      // ignores case and the task argument is not consulted.
      reply = tag.equalsIgnoreCase( "merge" ) && value.equalsIgnoreCase( "*Dummy*" );
    }
    return reply;
  }

  /**
   *  Checks if an error flag has already been written.
   */
  public boolean errorSet()
  {
    boolean reply;
    if ( null == m_requestProperties )
    {
      reply = false;
    }
    else
    {
      String error = (String)m_requestProperties.get( "RWiz.Error.Status" );

      // Case-insensitive match, so "ERROR" also counts as set; a missing or empty status counts as
      // no error.
      reply = RWizUtil.hasString( error ) && error.equalsIgnoreCase( "Error" );
    }

    return reply;

  }   // end of errorSet()

  /**
   *  Writes any field setting requests queued up for the request.
   */
  public void flushRequests()
  {
    if ( null != m_requestProperties )
    {
      // m_requestItems is created in initializeDataMembers and is never null afterwards.
      int requests = m_requestItems.size();
      for ( int i = 0; i < requests; i++ )
      {
        RequestItem request = (RequestItem)m_requestItems.elementAt( i );

        m_requestProperties.put( request.m_tag, request.m_value );
      }
    }
    // Runs even when there are no request properties, so queued items are discarded rather than
    // kept for later.
    m_requestItems.removeAllElements();

  }  // end of flushRequests()

  /**
   *  Gets a value from the current page request.
   *  @param httpTag A key tag for the value wanted
   *  @param reqTag A key tag under which the value is queued for the request properties
   *  @return The value matched to the tag
   */
  public String getRequest( String httpTag, String reqTag )
  {
    return getRequest( httpTag, reqTag, null );
  }

  /**
   *  Gets a value from the current page request.
   *  @param httpTag A key tag for the value wanted
   *  @param reqTag A key tag under which the value is queued for the request properties
   *  @param defReply Return value if httpTag string is invalid
   *  @return The value matched to the tag
   */
  public String getRequest( String httpTag, String reqTag, String defReply )
  {
    String reply;

    if ( RWizUtil.hasString( httpTag ) )
    {
      if ( null != m_httpRequest )
      {
        // A missing parameter gives null here and is not replaced by defReply; the caller sees ""
        // and nothing is queued.
        reply = m_httpRequest.getParameter( httpTag );
      }
      else
      {
        reply = defReply;
      }

      // Queued under reqTag, not httpTag, so the value can be echoed to the next page under
      // another name; a null reqTag or null value queues nothing.
      addRequest( reqTag, reply );
    }
    else
    {
      reply = defReply;
    }

    // Callers always get a non-null string; for example a missing parameter with defReply "x"
    // still returns "" when a request is present.
    return null == reply ? "" : reply;
  }  // end of getRequest()

  /**
   *  Retrieves a cache for session information.
   *  @return The cache in Hashtable format
   */
  public Hashtable getSessionCache()
  {
    return null == m_taskContext ? null : m_taskContext.getSessionCache();
  }

  /**
   *  Copies a value from the current page request into the request properties under the same key.
   *  @param tag A key tag for the value
   */
  public void passAlong( String tag )
  {
    passAlong( tag, tag );
  }

  /**
   *  Gets a value from one key in the current page request and resets it to a new key.
   *  @param httpTag A key tag for the value
   *  @param rpTag A key tag for a value to be added/overwritten to the request
   */
  public void passAlong( String httpTag, String rpTag )
  {
    if ( null != m_httpRequest && null != m_requestProperties )
    {
      String value;

      value = m_httpRequest.getParameter( httpTag );
      // Always writes the key, as "" when the parameter is absent, so any earlier value under
      // rpTag is overwritten.
      m_requestProperties.put( rpTag, null == value ? "" : value );
     }
  }  // end of passAlong()

  /**
   *  Puts information into the request properties to flag an error.
   *  @param errorMsgID The ID of the error message to be posted to the panel.
   */
  public void setError( String errorMsgID )
  {
    setError( errorMsgID, (String[])null );
  }

  /**
   *  Puts information into the request properties to flag an error.
   *  @param errorMsgID The ID of the error message to be posted to the panel.
   *  @param patch The one (optional) insert for a dynamic field in the error message text.
   */
  public void setError( String errorMsgID, String patch )
  {
    setError( errorMsgID, new String[] {patch} );
  }

  /**
   *  Puts information into the request properties to flag an error.
   *  @param errorMsgID The ID of the error message to be posted to the panel.
   *  @param patches The inserts (optional) for dynamic fields in the error message text.
   */
  public void setError( String errorMsgID, String[] patches )
  {
    if ( !RWizUtil.hasString( errorMsgID ) )
    {
      // An empty or null message ID clears the error instead of posting one with no ID.
      clearError();
    }
    else if ( null != m_requestProperties )
    {
      int patchCount = null == patches ? 0 : patches.length;

      m_requestProperties.put( "RWiz.Error.ErrorMsgID", errorMsgID );
      m_requestProperties.put( "RWiz.Error.Status", "Error" );
      // The page reads this count to know how many Patch.N keys to expect; for example two patches
      // give "2" with Patch.0 and Patch.1.
      m_requestProperties.put( "RWiz.Error.Patches", new Integer( patchCount ).toString() );
      for ( int i = 0; i < patchCount; i++ )
      {
        String patch = patches[i];

        if ( null == patch )
        {
          // Properties rejects null values, so a missing insert becomes "".
          patch = "";
        }
        // Keys from an earlier call with more patches are not removed; only the count bounds what
        // is valid.
        m_requestProperties.put( "RWiz.Error.Patch." + new Integer( i ).toString(), patch );
      }
    }
  }  // end of setError()

  /**
   *  Sets fields in a request properties list to ask for a general bugcheck panel.
   */
  static public void setGenErrException( TaskContext taskContext, Properties requestProperties, Throwable t )
  {
    requestProperties.put( "error", "dev.GenErr" );
    eMFrameUtils.setErrorMessage( t, taskContext );
  }

  /**
   *  Writes information repeated page to page to request properties.
   */
  public void storePanelInfo()
  {
    if ( null != m_requestProperties )
    {
      m_requestProperties.put( "RWiz_ServerName", null == m_serverName ? "" : m_serverName );
    }
  }

  /**
   *  Sets a simple request field, such as the merge field.
   *  @param tag The key for the field
   *  @param value The value of the field
   */
  public void writeServletRequest( String tag, String value )
  {
    if ( null != m_httpRequest )
    {
      ((I18NServletRequest)m_httpRequest).setParameter( tag, value );
    }
  }  // end of writeServletRequest()

  /**
   *  Retrieves the object for a fully typed Distinguished Name string.
   *  @param typedDN A string containing the full DN-with-type portrayal.
   *  @param typeName The object type the entry must be of.
   *  @return The object, if possible and of correct type.
   */
  public ObjectEntry getTypedOEFromDN( String typedDN, String typeName )
  {
    ObjectEntry reply = null;

    try
    {
      ObjectEntry typedOE = null;

      if ( RWizUtil.hasString( typedDN ) )
      {
          // m_ndsNS and m_rootOE are set only when connected; otherwise this throws and the catch
          // below returns null.
          typedOE = m_ndsNS.getObjectEntry( m_rootOE, typedDN );

          // The type check may include subtypes; on any mismatch the entry is discarded and null
          // is returned.
          if ( !DirUtils.isOfType( typedOE.getObjectType(), typeName, true ) )
          {
            typedOE = null;
          }
      }
      reply = typedOE;
    }
    catch (Throwable t)
    {
      // Every lookup or type failure, including a null namespace, is reported only as null.
      reply = null;
    }

    return reply;

  }  // end of getTypedOEFromDN()

  /**
   *  Initializes data members.
   */
  private void initializeDataMembers( BaseGadgetInstance baseGadgetInstance, HttpServletRequest httpRequest, TaskContext taskContext, Properties requestProperties, Properties providerProperties, boolean canReadDS ) throws SPIException
  {
    m_baseGadgetInstance = baseGadgetInstance;
    m_httpRequest = httpRequest;
    m_taskContext = taskContext;
    m_requestProperties = requestProperties;
    m_providerProperties = providerProperties;
    // A disconnected context skips all directory setup, leaving the directory fields null.
    m_isConnected = canReadDS && !taskContext.isDisconnected();
    m_requestItems = new Vector();
    m_authBroker = taskContext.getAuthenticationBroker();

    if ( m_isConnected )
    {
      // Order matters: each of the following fields is derived from the one before it.
      m_treeOE = (ObjectEntry)m_authBroker.getAPIObject( "NDSNamespace" );
      m_treeDN = m_treeOE.getName();
      m_ndsNS = (NDSNamespace)m_treeOE.getNamespace();
      m_userOE = m_ndsNS.getAuthenticatedIdentity( m_treeOE );
      // With no authenticated identity the root stays null, and later DN lookups fail into null.
      m_rootOE = null == m_userOE ? null : m_userOE.getRoot();
      m_serverName = httpRequest.getParameter( "RWiz_ServerName" );
      // Runs after m_ndsNS and m_rootOE are set, since getTypedOEFromDN depends on both.
      m_serverOE = RWizUtil.hasString( m_serverName ) ? getTypedOEFromDN( m_serverName, "NCP Server" ) : null;
    }

  }  // end of initializeDataMembers()


}  // end of class RWizPanelInfo
