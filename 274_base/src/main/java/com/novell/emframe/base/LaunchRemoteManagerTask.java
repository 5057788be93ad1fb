/*
 * Opens Remote Manager for a chosen NCP server in three states, driven by "nextState". The
 * "initialState" step shows a chooser for NCP servers. The "check" step resolves the server and
 * searches its network addresses for a suitable HTTPS URL, which it saves in fields. The "launch"
 * step puts that URL and the caller's identity into resultStrings. Launch relies on a successful
 * check having run earlier on the same instance, because serverSupportsRM and urlString are
 * instance fields.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Launches the Novell Remote Manager.
 */
public class LaunchRemoteManagerTask extends Task
{
    /**
     * Set by check when a matching address is found; launch refuses to run while it is false.
     */
    boolean serverSupportsRM = false;
    
    HttpServletRequest req;
    TaskContext context;
    Properties resultStrings;
    String strServer;
    String urlString;
        
    public LaunchRemoteManagerTask()
    {
    }
    
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        this.context = context;
        this.resultStrings = resultStrings;
        req = context.getRequest();
        String nextState = req.getParameter("nextState");
        
        // As in the other tasks, a null nextState means the first visit.
        if ((nextState == null) || nextState.equalsIgnoreCase("initialState"))
        {
            return showInitialForm();
        }
        else if (nextState.equalsIgnoreCase("check") )
        {
            // The server name comes from the chooser's "single" parameter and is stored for use in
            // the failure messages.
            strServer = req.getParameter("single");
            return check();
        }
        else if ( nextState.equalsIgnoreCase("launch") )
        {
            return launch();
        }

        // Any other state value is rejected with a runtime error.
        throw new RuntimeException("Task received invalid nextState:" + nextState);
    }

    private boolean showInitialForm()
    {
        // Only NCP Server objects can be picked.
        eMFrameUtils.setupTargetChooser(new String[] {"NCP Server"}, context);
        return true;
    }

    private boolean check()
    {
        AuthenticationBroker broker = context.getAuthenticationBroker();
        // The server is resolved through the broker's NDS namespace object.
        ObjectEntry rootOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
        NDSNamespace ns = (NDSNamespace)rootOE.getNamespace();
        ObjectEntry serverOE = null;
        
        try
        {
            serverOE = ns.getObjectEntry(rootOE, strServer);
        }
        catch (SPIException e)
        {
            eMFrameUtils.setErrorMessage(e,context);
            return false;
        }
        
        // A resolved object that is not an NCP server produces a formatted "not a server" message
        // containing the entered name.
        if(!DirUtils.isOfType(serverOE.getObjectType(), "NCP Server", true ))
        {
            String strFailure = eMFrameUtils.getLocalizedString("BaseResources","RemoteManager.Failure",context);
            String strNotAUser = eMFrameUtils.getLocalizedString("BaseResources","Common.NotAServer",context);
            resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.formatMessage(strNotAUser, new String[] {strServer}));
            resultStrings.put("GeneralMsg.MsgTitle",strFailure);
            return false;
        }
        
        try
        {
            // A server with no "Network Address" attribute goes straight to the "not supported"
            // message below.
            ObjectAttribute networkAddressAttrib = ns.getAttribute(serverOE,"Network Address");
            if( networkAddressAttrib != null )
            {
                Enumeration valueSet = networkAddressAttrib.getValueComponents();
                // urlString is overwritten for every address, so after an unsuccessful scan it
                // holds the last address seen.
                urlString = null;
                while( valueSet.hasMoreElements() ) 
                {
		            NetAddressFacade netAddressFacade = (NetAddressFacade)
		                    ((ValueList)valueSet.nextElement()).createFacade();
                    urlString = netAddressFacade.getAddressString();
                    // Only addresses that start with "https" and end with "portal" qualify; the
                    // server is added to history and the flag is set before the port test.
                    if( urlString != null && urlString.startsWith("https") && urlString.endsWith("portal")) 
                    {
                        context.addToHistory(serverOE);
                        serverSupportsRM = true;
                        // replace the port and path with the login server address
                        int portStart = urlString.lastIndexOf(':');
                        // The colon after "https" is at index 5, so a larger index means an
                        // explicit port; an address without one is skipped and the loop moves to
                        // the next address.
                        if( portStart > 5 )
                        {
                            urlString = urlString.substring(0,portStart) + ":8009/_LOGIN_SERVER_";
                            return true;
                        }
                    }               
                }
            }
        }
        catch (SPIException spie)
        {
            eMFrameUtils.setErrorMessage(spie,context);
            return false;
        }
        // Reached when no address qualified, and reports that Remote Manager is not supported on
        // the named server.
        String strFailure = eMFrameUtils.getLocalizedString("BaseResources","RemoteManager.Failure",context);
        String strNotAUser = eMFrameUtils.getLocalizedString("BaseResources","RemoteManager.NotSupported",context);
        resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.formatMessage(strNotAUser, new String[] {strServer}));
        resultStrings.put("GeneralMsg.MsgTitle",strFailure);
        return false;
    }
    
    private boolean launch()
    {
        // Guards the state order, so calling launch without a successful earlier check throws an
        // exception.
        if( !serverSupportsRM ) 
            throw new RuntimeException("Launch Novell Remote Manager Task in unexpected state.");

        AuthenticationBroker broker = context.getAuthenticationBroker();        
        resultStrings.put("LaunchRemoteManager.Url",urlString);
        // The first and second elements of the broker identity are passed to the page as Val1 and
        // Val2, along with the tree from the "User.tree" auth attribute.
        resultStrings.put("LaunchRemoteManager.Val1",broker.getIdentity()[0]);
        resultStrings.put("LaunchRemoteManager.Val2",broker.getIdentity()[1]);
        resultStrings.put("LaunchRemoteManager.Tree", context.getAuthAttribute("User.tree"));
        return true;
    }
} // end class LaunchRemoteManagerTask
