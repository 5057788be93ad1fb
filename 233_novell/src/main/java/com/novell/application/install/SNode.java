package com.novell.application.install;

import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** The SNode Class is a node container for a list of SNodeItems. SNodeItem
  * elements are each a different script.<br><br>There are five execution
  * phases for script running: NODE_VALIDATE, NODE_ADD, APPLY_SETTINGS,
  * NODE_REMOVE, NODE_COMPLETE. The node calls the processByPhase() method
  * during its member functions (e.g. nodeValidate(), ipApplySettings(), ...),
  * passing in an int specifying the phase. The processByPhase() method then
  * looks through the list of SNodeItems, and runs the ones that have been
  * marked to be run in that phase.
  * @see SNodeItem
  * @see LinkArray
  */

public class SNode extends InstallContainer implements Cloneable, Serializable
{
	static final long serialVersionUID = 404991915237506094L;

	/**
	 * Attribute metadata is built once, on first use, and shared by every SNode. This class adds
	 * one entry, scriptItems, whose element type is SNodeItem.
	 */
	private static ClassInfo attributeList[] = null;
	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		if (attributeList != null)
			return;
		// This entry describes the element class of the LinkArray and is passed as the last
		// argument of the scriptItems entry.
		ClassInfo self = new ClassInfo(null, Class.forName("com.novell.application.install.SNodeItem"), null, null);
		attributeList = new ClassInfo[1];
		attributeList[0] = new ClassInfo("scriptItems", Class.forName("com.novell.application.install.LinkArray"), null, null, self);
	}
	public int getAttrCount() throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		return attributeList.length + super.getAttrCount();
	}
	public ClassInfoProxy getAttrItem(int iIndex) throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		// Superclass attributes take the low indexes and this class's entries follow. With four
		// superclass attributes, index 4 is scriptItems and index 5 returns null.
		int iAttrCount = super.getAttrCount();
		if (iIndex < iAttrCount)
			return super.getAttrItem(iIndex);
		else if (iIndex < iAttrCount+attributeList.length)
			return attributeList[iIndex - iAttrCount];
		else
			return null;
	}

	/**
	 * Names not matched here fall through to the superclass. The value must be a LinkArray or the
	 * cast throws.
	 */
	public void setAttribute(String attrib, Object val)
	{
		if (attrib.equals("scriptItems"))
			scriptItems = (LinkArray)val;
		else
			super.setAttribute(attrib, val);
	}

	public Object getAttribute(String attrib)
	{
		if (attrib.equals("scriptItems"))
			return scriptItems;
		else
			return super.getAttribute(attrib);
	}


 	public static final int VALIDATED_OK = 0;

    private LinkArray scriptItems;

    /**
     * Each script item is cloned on its own and appended to the copy in the same order.
     */
    public Object clone() throws CloneNotSupportedException {
    	SNode rval;

        rval = (SNode)super.clone();

        int scriptItemsCount = getScriptItemsCount();
        for (int x = 0; x < scriptItemsCount; x++)
            rval.addScriptItem((SNodeItem)getScriptItem(x).clone());

        return rval;
    }

	public void postRead() {
		super.postRead();
	}

    public void preWrite() {
        super.preWrite();
    }


    /** Delegates validation to the superclass */
    public boolean dbValidate(InstallLog driverLog) {
        boolean knoBadObjectsFound = true;

        knoBadObjectsFound = super.dbValidate(driverLog);

        return (knoBadObjectsFound);
    }

	/** Returns the number of SNodeItem objects that are contained in the scripts
	  * LinkArray
	  */
    public int getScriptItemsCount() {

        // A missing list counts as empty, so processByPhase and clone run no iterations.
        if (scriptItems != null)
			return scriptItems.size();
        else
            return 0;
    }

	/** Returns the SNodeItem at a particular position in the scripts LinkArray
	  */
    private SNodeItem getScriptItem(int idx) {
        SNodeItem item = null;
        // Returns null when no list exists. An out-of-range index is rethrown unchanged.
        if (scriptItems == null)
            return null;

        try {
            item = (SNodeItem)scriptItems.get(idx);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw(e);
        }

        return item;
    }

	/** Adds the given script to the list of Scripts that the SNode contains */
    private void addScriptItem(SNodeItem item) {
		// The list is created lazily on the first add.
		if (scriptItems == null)
			scriptItems = new LinkArray();
        scriptItems.add(item);
    }

	/** Removes the given script from the list of Scripts that the SNode contains */
    private void removeScriptItem(int idx) {
        scriptItems.remove(idx);
    }

	/** nodeValidate(InstallLocationProxy) executes all SNodeItem objects which are marked to
	  * execute in the NODE_VALIDATE phase (which the method processByPhase
	  * (NODE_VALIDATE, server) does for it) after the superclass validation.
	  */
	public void nodeValidate(InstallLocationProxy serverLoc) throws ProfileException, InstallException
	{
		// Superclass validation runs first. If it throws, no NODE_VALIDATE scripts run.
		super.nodeValidate(serverLoc);

		String server = null;
		// With no location the server stays null, and scripts receive null.
		if (serverLoc != null)
			server = serverLoc.getServerName();
		processByPhase(SNodeItem.NODE_VALIDATE, server);
	}

	/** nodeAdd() executes all SNodeItem objects which are marked to execute in
	  * the NODE_ADD phase (which the method processByPhase(NODE_ADD, server)
	  * does for it) as long as the superclass returned VALIDATED_OK.
	  */
 	public int nodeAdd(byte pass, InstallLocationProxy serverLoc, InstallNodeProxy appNode, InstallNodeProxy objNode, InstallNodeProxy[] foundLinks) throws ProfileException, InstallException
	{
		int rval;

		rval = super.nodeAdd(pass, serverLoc, appNode, objNode, foundLinks);
		// Scripts run only when the superclass returns VALIDATED_OK (0). Any other code is
		// returned unchanged and no scripts run.
		if (rval == VALIDATED_OK)
		{
			String server = null;
			if (serverLoc != null)
				server = serverLoc.getServerName();
			processByPhase(SNodeItem.NODE_ADD, server);
		}
		return rval;
	}

	/** ipApplySettings() executes all SNodeItem objects which are marked to
	  * execute in the APPLY_SETTINGS phase (which the method processByPhase
	  * (APPLY_SETTINGS, server) does for it).
	  */
	public void ipApplySettings(InstallNodeProxy appNode)
	{
		super.ipApplySettings(appNode);

		String server = null;
		// The server comes from the first destination location. If appNode is null or the lookup
		// throws InstallException, the server is null but the scripts still run.
		InstallLocationProxy dest = null;
		try
		{
			if (appNode != null)
				dest = appNode.getDestinationLocation(0);
		} catch (InstallException e) { dest = null; }
		if (dest != null)
			server = dest.getServerName();
		processByPhase(SNodeItem.APPLY_SETTINGS, server);
	}

	/** nodeRemove() executes all SNodeItem objects which are marked to execute
	  * in the NODE_REMOVE phase (which the method processByPhase(NODE_REMOVE,
	  * server) does for it) as long as the superclass returned VALIDATED_OK.
	  */
	public int nodeRemove(byte pass, InstallLocationProxy serverLoc) throws InstallException
	{
		int rval;

		rval = super.nodeRemove(pass, serverLoc);
		if (rval == VALIDATED_OK)
		{
			String server = null;
			if (serverLoc != null)
				server = serverLoc.getServerName();
			processByPhase(SNodeItem.NODE_REMOVE, server);
		}
		return rval;
	}

	/** installComplete() executes all SNodeItem objects which are marked to
	  * execute in the NODE_COMPLETE phase (which the method processByPhase
	  * (NODE_COMPLETE, server) does for it).
	  */
	public void installComplete(InstallLocationProxy serverLoc)
	{
		// The scripts run whatever the superclass did, since no return code is checked here.
		super.installComplete(serverLoc);
		String server = null;
		if (serverLoc != null)
			server = serverLoc.getServerName();
		processByPhase(SNodeItem.NODE_COMPLETE, server);
	}

    /**
     * This method iterates through all of the scripts in the order that they
     * are stored, and performs each of the scripts as necessary
     */
    private void processByPhase(int phase, String server) {
        boolean runScript;

        int scriptCount = getScriptItemsCount();

        for (int i = 0; i < scriptCount; i++) {
            SNodeItem item = getScriptItem(i);
			runScript = runInThisPhase(phase, item);

            if (runScript) {
                // A fresh engine instance is created for each item each time it runs. A null
                // instance has already been logged and the item is skipped.
                Processable proc = createProcessableInstance(item);
                if (proc != null) {
                    int returnCode = 0;

                    // returnCode stays 0 when validation is not requested, so execution goes
                    // ahead. A nonzero validation result skips execution of this item only.
                    if (item.getScriptEngineToBeValidated())
                        if ((returnCode = proc.validateEngine(item)) != 0) {
                            // Do Error Reporting/Logging of Validation error
                            doLog(item,"SNode.ValidateFailed", null);
                        }

                    if (returnCode == 0) {
						// Each item chooses between synchronous and asynchronous execution. Either
						// call returning nonzero is logged.
						if (item.getSynchronousExecution())
                            returnCode = proc.executeSynchronously(item, server);
                        else
                            returnCode = proc.executeAsynchronously(item, server);
						if (returnCode != 0) {
							doLog(item, "SNode.ExecutionFailed", null);
						}
                    }
                }
            }
        }
    }

	/** runInThisPhase returns a boolean value for a particular script to
	  * determine if it should run in a phase
	  * @param phase use either NODE_VALIDATE, NODE_ADD, APPLY_SETTINGS, NODE_REMOVE, NODE_COMPLETE
	  */
	private boolean runInThisPhase(int phase, SNodeItem item)
	{
		boolean runScript = false;

        // An unrecognised phase leaves runScript false, so nothing runs.
        switch (phase) {
            case SNodeItem.NODE_VALIDATE:
                runScript = item.getNodeValidatePhase();
                break;

            case SNodeItem.NODE_ADD:
                runScript = item.getNodeAddPhase();
                break;

            case SNodeItem.APPLY_SETTINGS:
                runScript = item.getApplySettingsPhase();
                break;

            case SNodeItem.NODE_REMOVE:
                runScript = item.getNodeRemovePhase();
                break;

            case SNodeItem.NODE_COMPLETE:
                runScript = item.getNodeCompletePhase();
                break;
        }

		return runScript;
	}

	/** createProcessableInstance instantiates a Processable instance given an
	  * SNodeItem script, and returns that processable instance
	  * @see Processable
	  */
	private Processable createProcessableInstance(SNodeItem item)
	{
		Processable proc = null;
		Class procClass = null;

		try {
			// The engine is loaded by name and built with its no-argument constructor. A null
			// name, a class that is not Processable, or any other failure is logged, and null is
			// returned.
			procClass = Class.forName(item.getEngineClassName());
			proc = (Processable)procClass.newInstance();
		} catch (ClassNotFoundException e) {
			proc = null;

			doLog(item, "SNode.ClassNotFound", null);
		} catch (InstantiationException e) {
			proc = null;

			doLog(item, "SNode.InstantiationFailed", null);
		} catch (IllegalAccessException e) {
			proc = null;

			doLog(item, "SNode.IllegalAccessError", null);
		} catch (Exception e) {
			proc = null;

			doLog(item, "SNode.OtherClassError", e);
		}

		return proc;
	}

    /**
     * Message arguments are the item id, the item class, the engine class and the exception, which
     * is null when none is given. The message is written to the Driver log.
     */
    private void doLog(SNodeItem item, String msgCode, Exception e) {
		PropertiesMsgFile msgFile = new PropertiesMsgFile();
        Object[] args = new Object[4];

        args[0] = item.getIDName();
        args[1] = item.getClass().getName();
        args[2] = item.getEngineClassName();
        if (e != null)
            args[3] = e;

        String msg;
        msg = msgFile.getMessage(msgCode, args);

		Driver.getInstance().getLogFile().writeLogFile(this, 1, 4, 3, msg);
    }

    /**
     * The log argument is not used.
     */
    public SNode(InstallLog driverLog) {
    }

    public SNode() {
	    /* By default, this object uses the Driver log */
    }

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, ProfileException {
		// postRead must follow the default read so the superclass hook sees the restored fields.
		in.defaultReadObject();

		postRead();
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// preWrite runs before the default write so derived fields are current when written.
		preWrite();

		out.defaultWriteObject();
	}

}
