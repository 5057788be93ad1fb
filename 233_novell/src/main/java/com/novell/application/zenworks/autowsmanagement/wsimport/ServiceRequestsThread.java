/*
 * Single consumer of the request queue. It waits for workstation requests, finds the workstation
 * import policy that applies to this server, and logs in to the directory as that policy. It then
 * answers each request and closes its socket. A request beginning with <TOKEN_OBJECT_SEARCH> is
 * answered by looking up a workstation object, and any other request goes to the import routine.
 * Per-request state lives in fields, so each cycle must call popRequestSocket, then
 * serviceRequest, then sendReply, in that order. The policy lookup and login happen once per
 * batch, after the first request arrives, and every request already queued is then served under
 * that same login.
 */
package com.novell.application.zenworks.autowsmanagement.wsimport;

import com.novell.application.zenworks.autowsmanagement.AutoWSRes;
import com.novell.application.zenworks.autowsmanagement.importpolicy.WorkstationImportPolicy;
import com.novell.application.zenworks.autowsmanagement.util.EventLog;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.policies.NDSPolicy;
import com.novell.application.zenworks.services.policies.NDSPolicyLocator;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.LogoutException;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * this thread performs importation requests and disconnects the socket when
 * the request is serviced
 */
public class ServiceRequestsThread extends Thread
{
    /**
     * Directory session handle, created at the start of run; authenticateAsObject relies on it
     * being set.
     */
    private zenWS zenws;
    private String treeName = "";
    private String serverDN = "";
    /**
     * null means no failure so far. run clears it before each cycle and before each request, and a
     * non-null value after the policy step causes failure replies to be sent.
     */
    private String failureMessage = "";
    /**
     * Current request and its socket, copied from the queue by popRequestSocket and read by
     * serviceRequest and sendReply.
     */
    private Socket socket;
    private String request = "";
    /**
     * Policy built after the last successful login. It is kept across batches and passed to every
     * import.
     */
    private WorkstationImportPolicy importPolicy;
    /**
     * Text that sendReply writes. The setReply helpers overwrite it before each send.
     */
    private String reply = "";
    private RequestSocketQueue requestSocketQueue;

    public ServiceRequestsThread (String inTreeName, String inServerDN, RequestSocketQueue inRequestSocketQueue)
    {
        treeName = inTreeName;
        serverDN = inServerDN;
        requestSocketQueue = inRequestSocketQueue;
    }

    public void setFailureMessage(String message)
    {
        failureMessage = message;
    }

    public void setReply(String inReply)
    {
        reply = inReply;
    }

    //---- find the workstation import policy for this server ----

    private NDSPolicy findImportPolicy()
    {
        // Returns null when the platform is unknown, when no policy applies or when the lookup
        // fails. run then sets NO_IMPORT_POLICY, which replaces any message set here.
        long serverPlatformID = 0;

        String osName = System.getProperty("os.name");

        if (osName == null)
        {
            setFailureMessage(AutoWSRes.getString("COULD_NOT_FIND_PLATFORM"));
            return null;
        }

        osName = osName.toLowerCase();

        if (osName.indexOf("netware") != -1)
        {
            // Platform ID chosen when the system name contains netware; the Windows NT branch
            // chooses its own. The chosen value feeds both platform arguments of the lookup below.
            serverPlatformID = 536870912L;
        }

        else if (osName.indexOf("windows nt") != -1)
        {
            serverPlatformID = 268435456L;
        }

        else
        {
            setFailureMessage(AutoWSRes.getString("NOT_NT_OR_NETWARE"));
            return null;
        }

        try
        {
            // The first platform argument is the ID with bit 0x40000000 set, and the second is the
            // plain ID. Only the first policy in the returned Vector is used.
            Vector effectiveImportPolicies =
                NDSPolicyLocator.getSpecificEffectivePolicies(
                    treeName,
                    serverDN,
                    serverPlatformID | 0x40000000L,
                    serverPlatformID,
                    "zenpolServerType",
                    "zenwmWorkstationImport");

            if (effectiveImportPolicies == null || effectiveImportPolicies.size() == 0)
            {
                return null;
            }

            return (NDSPolicy) effectiveImportPolicies.elementAt(0);
        }

        catch (NamingException ne)
        {
            // Lookup errors are logged at level 1 and reach run as if no policy had been found.
            EventLog.log(ne.toString(),1);
            return null;
        }
    }

    /** 
     * logs in to the directory as the import policy 
     * @param policyDN distinguished name of the policy we will login as
     * @return true if we were successfully logged in as policyDN
     */
    private boolean authenticateAsObject(String policyDN)
    {
        // if this property is set, don't log in at all
        if (System.getProperty("noauthenticate") != null)
        {
            // Skips both the identity check and the login, so requests are served under whatever
            // session already exists.
            return true;
        }

        // Only the first identity is compared against the policy name.
        Identity [] ids = Authenticator.getIdentities();

        if (ids == null)
        {
            // A null identity list counts as a failed login. An empty list skips the logout and
            // goes straight to logging in.
            return false;
        }

        if (ids.length > 0)
        {
            // if we are already logged in as this object. do nothing.
            if (ids[0].getName().equalsIgnoreCase(policyDN))
            {
                return true;
            }

            // log off of the server
            try
            {
                // Logs out of the current identity before logging in as the policy.
                zenws.clearIDex();
            }

            catch (LogoutException le)
            {
                String message = le.toString();
                
                // an error containing -601 is ignored; any other error
                // indicates a more severe problem and should be reported

                if (message.indexOf("-601") == -1)
                {
                    // A logout error whose text contains -601 falls through to the login below;
                    // any other logout error stops authentication.
                    EventLog.log(le.toString(),1);
                    return false;
                }
            }
        }

        try
        {
            // Any exception from the login counts as a failure and is logged.
            zenws.getIDex(treeName, policyDN);
            return true;
        }

        catch (Exception e)
        {
            EventLog.log(e.toString(),1);
            return false;
        }
    }

    //---- if more requests are in the queue, pop the next one off ----
    //---- return true if a request was found ----
    private boolean popRequestSocket()
    {
        // pop returns null on an empty queue. In that case request and socket keep the values from
        // the previous request.
        RequestSocket requestSocket = requestSocketQueue.pop();

        if (requestSocket == null)
        {
            return false;
        }

        request = requestSocket.request;
        socket = requestSocket.socket;

        return true;
    }

    private void serviceRequest()
    {
        // <TOKEN_OBJECT_SEARCH> indicates a request to the import agent
        // to search for a workstation object in the directory

        if (request.startsWith("<TOKEN_OBJECT_SEARCH>"))
        {
            // setReplySearchResult() sets the reply to the request
            String searchResult = serviceObjectSearchRequest();
            setReplySearchResult(searchResult);
        }

        else
        {
            StringBuffer newWorkstationDNBuffer = new StringBuffer();
            // A null return from importWorkstation is treated as success, with the new workstation
            // DN written into the buffer. Any other return is the failure text sent back to the
            // workstation.
            failureMessage = AutoImportWorkstationUtil.importWorkstation(treeName, serverDN, request, importPolicy, newWorkstationDNBuffer);

            if (failureMessage == null)
            {
                setReplyImportSuccess(new String(newWorkstationDNBuffer));
            }

            else
            {
                setReplyImportFailure();
            }
        }
    }

    /**
     * searches this directory for the workstation with the workstation 
     * name and context found in the request
     * @return a string that contains either:
     *   the renamed to string or
     *   <TOKEN_OBJECT_FOUND> or
     *   <TOKEN_OBJECT_NOT_FOUND> or
     *   the WRONG_TREE message or
     *   the COULD_NOT_PARSE message
     */
    public String serviceObjectSearchRequest()
    {
        String searchResult = null;

        try
        {
            // Expects the form prefix,tree,DN: for <TOKEN_OBJECT_SEARCH>,T1,WS1.Org, the tree is
            // T1 and the DN is WS1.Org. With fewer than two commas, indexOf returns -1 and
            // substring throws. The catch then returns COULD_NOT_PARSE with the exception text.
            int beginIndex = request.indexOf(',') + 1;
            int endIndex = request.indexOf(',', beginIndex);
            // This local variable hides the field, which is why the comparison below uses
            // this.treeName.
            String treeName = request.substring(beginIndex, endIndex);
            beginIndex = endIndex + 1;
            String wsDN = request.substring(beginIndex, request.length());

            // Tree names match case-insensitively. A request for any other tree gets the
            // WRONG_TREE text.
            if (treeName.equalsIgnoreCase(this.treeName))
            {
                String newWSDN = AutoImportWorkstationUtil.findWorkstationDN(treeName, wsDN);

                if (newWSDN == null)
                {
                    searchResult = "<TOKEN_OBJECT_NOT_FOUND>";
                }

                else if (newWSDN.equalsIgnoreCase(wsDN))
                {
                    // A DN that differs only in letter case still counts as found.
                    searchResult = "<TOKEN_OBJECT_FOUND>";
                }

                else
                {
                    // The leading <TOKEN_BEGIN> and trailing <TOKEN_END> are left off because
                    // setReplySearchResult wraps the result with them. The RDN is the text before
                    // the first dot of the new DN, so WS2.Sales.Org gives WS2. A new DN without a
                    // dot makes substring throw, which produces the COULD_NOT_PARSE reply.
                    searchResult = "<TOKEN_OBJECT_RENAMED>"
                        + "<TOKEN_END>"
                        + "<TOKEN_BEGIN>"
                        + "<TOKEN_TREE_NAME>" + treeName + "<TOKEN_END>"
                        + "<TOKEN_BEGIN>"
                        + "<TOKEN_REGISTERED_IN>"
                        + NDSUtils.getParentDN(newWSDN) + "<TOKEN_END>"
                        + "<TOKEN_BEGIN>"
                        + "<TOKEN_WS_OBJECT_RDN>"
                        + newWSDN.substring(0, newWSDN.indexOf('.'));
                }
            }

            else
            {
                searchResult = AutoWSRes.getString("WRONG_TREE");
            }
        }

        catch (Exception e)
        {
            searchResult = AutoWSRes.getString("COULD_NOT_PARSE") + e.toString();
        }

        return searchResult;
    }

    private void sendReply()
    {
        try
        {
            // Auto-flush makes println send the line before the socket is closed.
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            out.println(reply);
            socket.close();
        }

        catch (IOException ioe)
        {
            EventLog.log(ioe.toString(),1);
        }

        // Logged whether or not the write succeeded.
        EventLog.log(AutoWSRes.getString("CONNECTION_CLOSED") + socket.getInetAddress(),2);
    }

    private void setReplyImportSuccess(String newWorkstationDN)
    {
        String registeredIn = null;
        String wsName = null;
        // Splits at the first dot, so WS1.Dept.Org gives the name WS1 and the context Dept.Org.
        // With no dot, or a dot at position 0, both stay null and WSOutputString writes
        // <TOKEN_NONE> for them.
        int dot = newWorkstationDN.indexOf('.');

        if (dot > 0)
        {
            wsName = newWorkstationDN.substring(0,dot);
            registeredIn = newWorkstationDN.substring(dot + 1);
        }

        setReply(WSOutputString.createWSOuputString(treeName, registeredIn, wsName, true, null));
    }

    private void setReplyImportFailure()
    {
        // Tree name, context and RDN are all passed as null, so only failureMessage carries
        // information.
        String reply = WSOutputString.createWSOuputString(null, null, null, false, failureMessage);
        setReply(reply);
    }

    private void setReplySearchResult(String result)
    {
        // Every search reply, including failure text from run, is wrapped in a single token group
        // that starts with <TOKEN_OBJECT_SEARCH_RESULTS>.
        setReply("<TOKEN_BEGIN><TOKEN_OBJECT_SEARCH_RESULTS>" + result
            + "<TOKEN_END>");
    }
    
    public void run()
    {
        // The session handle must exist before authenticateAsObject runs inside the loop below.
        zenws = new zenWS();
        zenWS.getScope();

        // test to see if we should log in at all

        String logintest = System.getProperty("login");

        // When the login property is set, a login under that name is made once and cleared at
        // once, before any request is served.
        if (logintest != null)
        {
            zenws.getID(treeName,logintest);
            zenws.clearID();
        }

        EventLog.log(AutoWSRes.getString("SERVICING_REQUESTS"),3);

        // receive new request
        for (;;)
        {
            // Clears the previous cycle's outcome so the checks below start fresh.
            setFailureMessage(null);

            // keep the thread locked until a request comes in
            synchronized(requestSocketQueue)
            {
                // Loops because the wait can end either by timeout or by a notify. The queue is
                // rechecked each time, and the thread moves on only once a request has been
                // popped.
                while (!popRequestSocket())
                {
                    try
                    {
                        // wait up to 60 seconds for a request to be pushed
                        requestSocketQueue.wait(60000);
                    }

                    catch (InterruptedException ie)
                    {
                        EventLog.log(ie.toString(), 1);
                        // An interrupt while waiting ends the whole process, not just this thread.
                        System.exit(-1);
                    }
                }
            }

            // search for the workstation import policy
            NDSPolicy importPolicyObject = findImportPolicy();

            if (importPolicyObject == null)
            {
                setFailureMessage(AutoWSRes.getString("NO_IMPORT_POLICY"));
            }

            // login as the workstation import policy
            else if (!authenticateAsObject(importPolicyObject.getPolicyName()))
            {
                setFailureMessage(AutoWSRes.getString("COULD_NOT_AUTHENTICATE")
                    + importPolicyObject.getPolicyName());
            }

            // authentication succeeded. go ahead and create the policy
            // object so we can deal with the workstation import policy
            else
            {
                // Built only after a successful login. Otherwise the previous policy object, which
                // may be null, stays in the field.
                importPolicy = new WorkstationImportPolicy(importPolicyObject);
            }

            // we were able to get the import policy and authenticate.
            // service all the requests in the queue
            if (failureMessage == null)
            {
                // The request already popped is served first. The loop then keeps popping until
                // the queue is empty, all under the same policy and login.
                do
                {
                    setFailureMessage(null);
                    serviceRequest();
                    sendReply();
                }

                while (popRequestSocket());
            }

            // either the import policy could not be found or
            // we could not authenticate
            else
            {
                // Only the request popped in this cycle gets a failure reply. Other queued
                // requests wait for the next cycle, which retries the policy lookup and the login.
                EventLog.log(failureMessage,1);

                // Search requests get the failure text inside a search-results group, while import
                // requests get the standard not-created reply.
                if (request.startsWith("<TOKEN_OBJECT_SEARCH>"))
                {
                    setReplySearchResult(failureMessage);
                }

                else
                {
                    setReplyImportFailure();
                }

                sendReply();
            }
        }
    }
}
