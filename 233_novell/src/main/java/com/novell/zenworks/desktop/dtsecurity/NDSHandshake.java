/*
 * Runs one handshake between the console and a workstation over a Communication object. initialize
 * opens the link once and deinitialize closes it only after bStopHandshake is set, so the two
 * flags together decide when the link is really closed. startVerify asks the workstation to
 * confirm the user. startHandshake writes a session ID into the workstation's directory attribute,
 * establishes a session, optionally runs a remote program, then clears the attribute and tears
 * everything down. run performs only the verification and reports the outcome to the owning
 * DTSecurity under threadID.
 */
package com.novell.zenworks.desktop.dtsecurity;

import com.novell.service.session.xplat.Address;
import com.novell.zenworks.desktop.communication.Communication;
import com.novell.zenworks.desktop.communication.CommunicationEvent;
import com.novell.zenworks.desktop.communication.CommunicationException;
import com.novell.zenworks.desktop.communication.CommunicationListener;
import com.novell.zenworks.desktop.communication.VerifyReply;
import com.novell.zenworks.desktop.nds.NDSAccess;
import com.novell.zenworks.desktop.nds.NDSAccessException;

class NDSHandshake implements Runnable, CommunicationListener
{
	private Communication commnObj;
    private String workstationAddress;
    private int protocol;
    private int threadID;
    /**
     * Raised by stopHandshake and at the end of startHandshake; every private step returns early
     * while it is true, and deinitialize acts only when it is true.
     */
    private boolean bStopHandshake = false;
    public VerifyReply verifyReply; // set by verifyExistence
    private DTSecurity secObj;
    /**
     * One directory accessor shared by all instances, fetched when the class loads.
     */
    private static NDSAccess ndsObj = NDSAccess.getNDSAccess();

    private boolean bCommInitialized = false;
    /**
     * Tells terminateSession whether a terminate request must be sent.
     */
    private boolean bSession = false;
    /**
     * Connection handle returned when the session ID is written, and passed back to clearAttribute
     * to remove it.
     */
    private int conn;

    /**
     * Rejects a null address or a null DTSecurity; threadID is used only when run reports its
     * result.
     */
    NDSHandshake(String workstationAddress, int protocol,int threadID,DTSecurity obj) throws DTSecurityException
    {
        if( workstationAddress == null)
            throw DTSecurityException.setErrID("NULL_ADDRESS");
        this.workstationAddress = new String(workstationAddress);
        this.protocol = protocol;
        if(obj != null)
            this.secObj = obj;
        else
            throw DTSecurityException.setErrID("NULL_SECURITY_OBJECT");
        this.threadID = threadID;
    }

    /**
     * Leaves threadID at 0, so run reports success under ID 0.
     */
    NDSHandshake(String workstationAddress, int protocol, DTSecurity obj) throws DTSecurityException
    {
        if( workstationAddress == null)
            throw DTSecurityException.setErrID("NULL_ADDRESS");
        this.workstationAddress = new String(workstationAddress);
        this.protocol = protocol;
        if(obj != null)
            this.secObj = obj;
        else
            throw DTSecurityException.setErrID("NULL_SECURITY_OBJECT");
    }
    /**
     * Idempotent: a second call returns at once. If the factory or initializeCommunication fails,
     * the flag stays false and the next call tries again.
     */
    public synchronized void initialize() throws DTSecurityException
    {
        try
        {
            if(bCommInitialized)
                return;
            else
            {
                commnObj = Communication.getCommunicationObject(workstationAddress,protocol);
                commnObj.initializeCommunication();
                bCommInitialized = true;
            }
        }
        catch (CommunicationException e)
        {
            throw DTSecurityException.setErrStr(e.getMessage());
        }
    }
    public synchronized void deinitialize() throws DTSecurityException
    {
        try
        {
            // Needs both flags, so a handshake still in progress (bStopHandshake false) keeps its
            // link open; clearing bCommInitialized lets initialize reopen it later.
            if(bCommInitialized && bStopHandshake)
            {
                commnObj.deinitializeCommunication();
                bCommInitialized = false;
            }
        }
        catch (CommunicationException e)
        {
            throw DTSecurityException.setErrStr(e.getMessage());
        }

    }
    /**
     * commnObj must already exist, so initialize has to run first; the reply is kept in the public
     * verifyReply field.
     */
    private synchronized void verifyExistence() throws DTSecurityException
    {
        if(bStopHandshake)
            return;
        try
        {
            commnObj.setConsoleDN(secObj.consoleDN);
            verifyReply = commnObj.verifyUserExistance(4);
        }
        catch (CommunicationException e)
        {
            throw DTSecurityException.setErrID("VERIFY_FAILED", " communication error: " + e.getMessage());
        }
    }
    
    /*
     * Establish DT Session
     */
    private synchronized void establishSession(String adminName, boolean bFirstTime, Address[] addresses) throws DTSecurityException
    {
        if(bStopHandshake)
            return;
        try
        {
            commnObj.establishSession(secObj.promptString,secObj.operation, 
                    adminName, bFirstTime, addresses);
        }
        catch (CommunicationException e)
        {
            // Only error code 256 is passed on as a code, which lets startHandshake recognise it
            // and retry; every other failure keeps just its message.
            if(e.getErrorCode() == 256)
            {
                throw DTSecurityException.setErrorCode(e.getErrorCode());
            }
            else
                throw DTSecurityException.setErrStr(e.getMessage());
        }
        finally
        {
            // Set even when the request throws, so the later terminateSession still sends a
            // terminate for a half-made session.
            bSession = true;
        }
    }
    /*
     * Responsible for remote execution of programs after establishment
     */
    private synchronized void remoteExecuteProgram(String rPogramName, String rParameters) throws DTSecurityException
    {
        if(bStopHandshake)
        {
            return;
        }
        try {
            commnObj.remoteExecuteProgram(false, rPogramName, rParameters);
        } catch (CommunicationException e) 
        {
            // The communication message is dropped; callers get only the error ID.
            throw DTSecurityException.setErrID("UNABLE_EXEC_PROGRAM");
        }
    }
 
    /**
     * Sends a terminate only when a session was attempted; the finally clears the flag so a repeat
     * call sends nothing, even if the first one failed.
     */
    private synchronized void terminateSession()  throws DTSecurityException
    {
        try
        {
            if(bSession)
                commnObj.terminateSession();
        }
        catch (CommunicationException e)
        {
            throw DTSecurityException.setErrID("TERMINATE_SESSION_FAILED", " communication error: " + e.getMessage());

        }
        finally
        {
            bSession = false;
        }
    }
    /*
     * verifyExistence wrapper.
     */
    public void startVerify() throws DTSecurityException
    {
        // Clears any earlier stop so verification is not skipped.
        bStopHandshake = false;
        try
        {
            initialize();
            verifyExistence();
        }
        catch (DTSecurityException e)
        {
            throw e;
        }
        finally
        {
            // With bStopHandshake still false this leaves the link open, unless stopHandshake ran
            // during verification.
            deinitialize();
        }
    }
    /*
     * wrapper for establishSession and remote program execution.
     */
    public void startHandshake(boolean bTrustConsole) throws DTSecurityException
    {
        String adminName;
        boolean bFirstTime;
        Address[] addresses = null;
        bStopHandshake = false;

        adminName = secObj.getAdminName();
        // Spaces become underscores, e.g. "Admin One" gives "Admin_One"; this form is always used
        // in the session ID.
        String underscoredName = adminName.replace(' ','_');
        bFirstTime = true;
        String sessionIDstr;
        /*
         * Establish Session with client and update results.
         */
        initialize();

        // A trusted console keeps the original name and tries a repeat session; otherwise the
        // underscored name is used for the permission check and the session.
        if(bTrustConsole)
            bFirstTime = false;
        else
            adminName = underscoredName;
        try
        {
            // With no authentication attribute, nothing is written to the directory and a single
            // first-time session is made.
            if( secObj.authenticationAttribute != null)
            {
                boolean bHasRet = ndsObj.hasWritePermissions(secObj.workstationDN,
                                                                secObj.authenticationAttribute,
                                                                secObj.treeName, adminName);
                if( bHasRet == false)
                    throw DTSecurityException.setErrID("PERMISSION_DENIED");
                
                String hostAddr = commnObj.getLocalAddress();
                short port      = commnObj.getLocalPort();

                // Session ID is the underscored name, local host address and local port, each
                // separated by one space.
                sessionIDstr = underscoredName.concat(" ").concat(hostAddr).concat(" ").concat(String.valueOf(port));


                if(bFirstTime == false)
                {
                    // In the trusted case the write also fills up to three connection addresses;
                    // if it fails, the code falls back to a first-time session with no addresses.
                    addresses = new Address[3];
                    try {
                        conn = ndsObj.modifyCaseIgnoreStringAttributeGetConnAddr(secObj.workstationDN,
                                                                        secObj.authenticationAttribute,
                                                                        secObj.treeName,sessionIDstr,
                                                                        addresses);
                    } catch (NDSAccessException e) 
                    {
                        bFirstTime = true;
                        addresses = null;
                    }
                }
                boolean bFinalTry;
                // Runs at most twice: a second pass happens only when a trusted attempt fails with
                // code 256, and that pass is first-time, so a second 256 is rethrown.
                do
                {
                    bFinalTry = false;
                    if(bFirstTime)
                    {
                       // A first-time attempt writes the session ID again without collecting
                       // addresses.
                       conn = ndsObj.modifyCaseIgnoreStringAttributeGetConnAddr(secObj.workstationDN,
                                                                    secObj.authenticationAttribute,
                                                                    secObj.treeName, sessionIDstr, null);
                    }
                    try
                    {
                        establishSession(adminName,bFirstTime, addresses);
                        
                        if(secObj.rexecProgName != null)
                        {
                            remoteExecuteProgram(secObj.rexecProgName, secObj.rexecParameters);
                        }
                    }
                    catch (DTSecurityException dts)
                    {
                        if( dts.getErrorCode() == 256 &&
                            bFirstTime == false)
                        {
                            bFinalTry = true;
                        }
                        else
                            throw dts;

                    }
                    finally
                    {
                        // The attribute is cleared after every attempt, whether it worked or not,
                        // using the handle from the latest write.
                        ndsObj.clearAttribute(secObj.workstationDN,secObj.authenticationAttribute,
                                            secObj.treeName, conn);
                    }
                    if( bFinalTry)
                    {
                        // retry once as a first-time session without the stored addresses
                        bFirstTime = true;
                        addresses = null;
                    }
                }while(bFinalTry);
            }
            else
            {
                establishSession(adminName,true,null);

                if(secObj.rexecProgName != null)
                {
                    remoteExecuteProgram(secObj.rexecProgName, secObj.rexecParameters);
                }
            }            
        }
        catch (NDSAccessException e)
        {
            // Directory failures from the permission check, the writes or the clear become
            // WRITE_NDS_FAILED carrying the directory error message.
            throw DTSecurityException.setErrID("WRITE_NDS_FAILED", " nds error: " + e.getMessage() );
        }
        catch (DTSecurityException dts)
        {
            throw dts;
        }
        finally
        {
            // Terminate first, then set the stop flag so that deinitialize really closes the link;
            // the flag stays set afterwards.
            terminateSession();
            bStopHandshake = true;
            deinitialize();
        }
    }
    public void stopHandshake() throws DTSecurityException
    {
        try
        {
            // Acts once per run: the flag is set before stopCommunication, so pending steps skip
            // their work even if the stop itself throws.
            if(bCommInitialized  && bStopHandshake == false)
            {
                bStopHandshake = true;
                commnObj.stopCommunication();
            }
        }
        catch (CommunicationException e)
        {
            throw DTSecurityException.setErrID("STOP_FAILED", " communication error: " + e.getMessage());
        }
    }
    String getWorkstationAddress()
    {
        return workstationAddress;
    }
    int getProtocolType()
    {
        return protocol;
    }
    /**
     * commnObj exists only after initialize, so listeners can be registered only after that call.
     */
    void registerCommunicationEvent()
    {
        commnObj.addCommunicationListener(this);
    }
    void unregisterCommunicationEvent()
    {
        commnObj.removeCommunicationListener(this);
    }
    public void communicationStateChanged(CommunicationEvent commStateEvent)
    {
        byte stateId = commStateEvent.getStateID();
        // Only state IDs 2 to 5 are forwarded to DTSecurity; all other states are ignored.
        switch (stateId)
        {
            case 2:
            case 3:
            case 4:
            case 5:
                secObj.notifyStateChanged(stateId);
            break;
        }
    }
    /**
     * Verification failures are swallowed and reported as false; errors from notifySuccess itself
     * are also ignored, so the thread always ends quietly.
     */
    public void run()
    {
        boolean bSuccessful = false;
        try
        {
            startVerify();
            bSuccessful = true;
        }        
        catch (DTSecurityException e)
        {}
        finally
        {
            try
            {
                secObj.notifySuccess(bSuccessful, threadID);
            }
            catch (DTSecurityException e)
            {
                // ignored
            }
        }
    }

}
