package com.novell.application.install;

import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;

/** SNodeItem contains all of the fields that define a script
  */
public class SNodeItem extends InstallObject implements Cloneable, Serializable
{
	static final long serialVersionUID = 290202409199886482L;

	/**
	 * Each BitSet entry lists names in bit order. SPAWN is bit 0, NETBASIC 1 and CUSTOM 2, and the
	 * phases run 0 through 4 in the same order as the constants below. Reordering either the list
	 * or the constants breaks the mapping.
	 */
	private static ClassInfo attributeList[] = null;
	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		if (attributeList != null)
			return;
		attributeList = new ClassInfo[6];
		attributeList[0] = new ClassInfo("sEngineClassName", Class.forName("java.lang.String"), null, null);
		attributeList[1] = new ClassInfo("sCommandLine", Class.forName("java.lang.String"), null, null);
		attributeList[2] = new ClassInfo("bsType", Class.forName("java.util.BitSet"), "SPAWN,NETBASIC,CUSTOM", null);
		attributeList[3] = new ClassInfo("bScriptEngineToBeValidated", Class.forName("java.lang.Boolean"), null, null);
		attributeList[4] = new ClassInfo("bSynchronousExecution", Class.forName("java.lang.Boolean"), null, null);
		attributeList[5] = new ClassInfo("bsExecutionPhase", Class.forName("java.util.BitSet"), "NODE_VALIDATE,NODE_ADD,APPLY_SETTINGS,NODE_REMOVE,NODE_COMPLETE", null);
	}
	public int getAttrCount() throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		return attributeList.length + super.getAttrCount();
	}
	public ClassInfoProxy getAttrItem(int iIndex) throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		int iAttrCount = super.getAttrCount();
		if (iIndex < iAttrCount)
			return super.getAttrItem(iIndex);
		else if (iIndex < iAttrCount+attributeList.length)
			return attributeList[iIndex - iAttrCount];
		else
			return null;
	}

	/**
	 * The Boolean attributes are unboxed, so a null value for them throws. Unmatched names go to
	 * the superclass.
	 */
	public void setAttribute(String attrib, Object val)
	{
		if (attrib.equals("sEngineClassName"))
			sEngineClassName = (String)val;
		else if (attrib.equals("sCommandLine"))
			sCommandLine = (String)val;
		else if (attrib.equals("bsType"))
			bsType = (BitSet)val;
		else if (attrib.equals("bScriptEngineToBeValidated"))
			bScriptEngineToBeValidated = ((Boolean)val).booleanValue();
		else if (attrib.equals("bSynchronousExecution"))
			bSynchronousExecution = ((Boolean)val).booleanValue();
		else if (attrib.equals("bsExecutionPhase"))
			bsExecutionPhase = (BitSet)val;
		else
			super.setAttribute(attrib, val);
	}

	/**
	 * Boolean fields are returned as new Boolean objects, while the BitSets are returned as the
	 * live fields.
	 */
	public Object getAttribute(String attrib)
	{
		if (attrib.equals("sEngineClassName"))
			return sEngineClassName;
		else if (attrib.equals("sCommandLine"))
			return sCommandLine;
		else if (attrib.equals("bsType"))
			return bsType;
		else if (attrib.equals("bScriptEngineToBeValidated"))
			return new Boolean(bScriptEngineToBeValidated);
		else if (attrib.equals("bSynchronousExecution"))
			return new Boolean(bSynchronousExecution);
		else if (attrib.equals("bsExecutionPhase"))
			return bsExecutionPhase;
		else
			return super.getAttribute(attrib);
	}

	/**
	 * Bit positions in bsType. They must match the "SPAWN,NETBASIC,CUSTOM" list above.
	 */
	private static int SPAWN = 0;
	private static int NETBASIC = 1;
	private static int CUSTOM = 2;

	/**
	 * Bit positions in bsExecutionPhase. SNode passes these as the phase argument.
	 */
	public static final int NODE_VALIDATE = 0;
	public static final int NODE_ADD = 1;
	public static final int APPLY_SETTINGS = 2;
	public static final int NODE_REMOVE = 3;
	public static final int NODE_COMPLETE = 4;

    private String sEngineClassName;
	private String sCommandLine;

	/**
	 * The long fields are the serialized form of the transient BitSets. preWrite fills them and
	 * postRead turns them back into BitSets.
	 */
	private long lType;
	private transient BitSet bsType = new BitSet();

	private boolean bScriptEngineToBeValidated;
	private boolean bSynchronousExecution;

	private long lExecutionPhase;
	private transient BitSet bsExecutionPhase = new BitSet();

    public Object clone() throws CloneNotSupportedException {
    	SNodeItem rval;

        rval = (SNodeItem)super.clone();
		rval.setEngineClassName(getEngineClassName());
		rval.setCommandLine(getCommandLine());
		rval.setType((BitSet)getType().clone());
		if (getScriptEngineToBeValidated())
			rval.setScriptEngineToBeValidated();
		else
			rval.unSetScriptEngineToBeValidated();
		if (getSynchronousExecution())
			rval.setSynchronousExecution();
		else
			rval.unSetSynchronousExecution();
		rval.setExecutionPhase((BitSet)getExecutionPhase().clone());

		return rval;
    }

    public String getEngineClassName() {
		return sEngineClassName;
    }

    public void setEngineClassName(String sEngineClassName) {
		this.sEngineClassName = sEngineClassName;
    }

    public String getCommandLine() {
		return sCommandLine;
    }

    public void setCommandLine(String sCommandLine) {
		this.sCommandLine = sCommandLine;
    }

    /**
     * This returns the live BitSet, so changes made through it change this item.
     */
    public BitSet getType() {
		return bsType;
    }

    /**
     * The reference is stored as given. A null here makes the type getters and setters throw.
     */
    public void setType(BitSet bsType) {
		this.bsType = bsType;
    }

	/** setSpawnType - sets a script to run in the "Spawn" environment.
	  */
    public void setSpawnType() {
		bsType.set(SPAWN);
    }

    public void unSetSpawnType() {
		bsType.clear(SPAWN);
    }

    public boolean getSpawnType() {
		return (bsType.get(SPAWN));
    }

	/** setNetBasicType - sets a script to run in the "NetBasic" environment
	  */
    public void setNetBasicType() {
		bsType.set(NETBASIC);
    }

    public void unSetNetBasicType() {
		bsType.clear(NETBASIC);
    }

   public boolean getNetBasicType() {
		return (bsType.get(NETBASIC));
    }

    public void setCustomType() {
		bsType.set(CUSTOM);
    }

    public void unSetCustomType() {
		bsType.clear(CUSTOM);
    }

    public boolean getCustomType() {
		return (bsType.get(CUSTOM));
    }

    public void setSynchronousExecution() {
		bSynchronousExecution = true;
    }

    public void unSetSynchronousExecution() {
		bSynchronousExecution = false;
    }

    public boolean getSynchronousExecution() {
		return (bSynchronousExecution);
    }

	/** setScriptEngineToBeValidated will set a script to be validated before
	  * it is to be executed.
	  */
    public void setScriptEngineToBeValidated() {
		bScriptEngineToBeValidated = true;
	}

	/** unSetScriptEngineToBeValidated will unset the flag that validates a
	  * script before it runs
	  */
    public void unSetScriptEngineToBeValidated() {
		bScriptEngineToBeValidated = false;
	}

	public boolean getScriptEngineToBeValidated() {
		return(bScriptEngineToBeValidated);
	}

    public BitSet getExecutionPhase() {
		return bsExecutionPhase;
    }

    /**
     * The reference is stored as given. A null here makes every phase getter and setter throw.
     */
    public void setExecutionPhase(BitSet bsExecutionPhase) {
		this.bsExecutionPhase = bsExecutionPhase;
    }

    /** setNodeValidatePhase - sets a flag for the script to run in the
	  * NODE_VALIDATE phase.
	  */
    public void setNodeValidatePhase() {
		bsExecutionPhase.set(NODE_VALIDATE);
    }

    /** unSetNodeValidatePhase - unsets the flag that says to run the
	  * script in the NODE_VALIDATE phase
	  */
    public void unSetNodeValidatePhase() {
		bsExecutionPhase.clear(NODE_VALIDATE);
    }

    /** getNodeValidatePhase - returns a flag that says the script
	  * will be run in the NODE_VALIDATE phase
	  */
    public boolean getNodeValidatePhase() {
		return (bsExecutionPhase.get(NODE_VALIDATE));
	}

   /** setNodeAddPhase - sets a flag for the script to run in the
	  * NODE_ADD phase.
	  */
    public void setNodeAddPhase() {
		bsExecutionPhase.set(NODE_ADD);
    }

    /** unSetNodeAddPhase - unsets the flag that says to run the
	  * script in the NODE_ADD phase
	  */
    public void unSetNodeAddPhase() {
		bsExecutionPhase.clear(NODE_ADD);
    }

    /** getNodeAddPhase - returns a flag that says the script
	  * will be run in the NODE_ADD phase
	  */
    public boolean getNodeAddPhase() {
		return(bsExecutionPhase.get(NODE_ADD));
	}

    /** setApplySettingsPhase - sets a flag for the script to run
	  * in the APPLY_SETTINGS phase.
	  */
    public void setApplySettingsPhase() {
		bsExecutionPhase.set(APPLY_SETTINGS);
    }

    /** unSetApplySettingsPhase - unsets the flag that says to run
	  * the script in the APPLY_SETTINGS phase
	  */
    public void unSetApplySettingsPhase() {
		bsExecutionPhase.clear(APPLY_SETTINGS);
    }

    /** getApplySettingsPhase - returns a flag that says the script
  	  * will be run in the APPLY_SETTINGS phase
      */
    public boolean getApplySettingsPhase() {
		return (bsExecutionPhase.get(APPLY_SETTINGS));
	}

    /** setNodeRemovePhase - sets a flag for the script to run
	  * in the NODE_REMOVE phase.
	  */
    public void setNodeRemovePhase() {
		bsExecutionPhase.set(NODE_REMOVE);
    }

    /** unSetNodeRemovePhase - unsets the flag that says to run
	  * the script in the NODE_REMOVE phase
	  */
    public void unSetNodeRemovePhase() {
		bsExecutionPhase.clear(NODE_REMOVE);
    }

    /** getNodeRemovePhase - returns a flag that says the script
  	  * will be run in the NODE_REMOVE phase
      */
    public boolean getNodeRemovePhase() {
		return (bsExecutionPhase.get(NODE_REMOVE));
	}

    /** setNodeCompletePhase - sets a flag for the script to run
	  * in the NODE_COMPLETE phase.
	  */
    public void setNodeCompletePhase() {
		bsExecutionPhase.set(NODE_COMPLETE);
    }

    /** unSetNodeCompletePhase - unsets the flag that says to run
	  * the script in the NODE_COMPLETE phase
	  */
    public void unSetNodeCompletePhase() {
		bsExecutionPhase.clear(NODE_COMPLETE);
    }

    /** getNodeCompletePhase - returns a flag that says the script
  	  * will be run in the NODE_COMPLETE phase
      */
    public boolean getNodeCompletePhase() {
		return (bsExecutionPhase.get(NODE_COMPLETE));
	}

	/**
	 * Transient fields are left null by default deserialization because field initializers do not
	 * run. This rebuild must happen before any type or phase query.
	 */
	public void postRead() {
		super.postRead();

		bsType = ClassInfo.convertLongToBitSet(lType);
		bsExecutionPhase = ClassInfo.convertLongToBitSet(lExecutionPhase);
	}

    /**
     * Runs just before writing, so bit changes made since the last write reach the stream.
     */
    public void preWrite() {
        super.preWrite();

		lType = ClassInfo.convertBitSetToLong(bsType);
		lExecutionPhase = ClassInfo.convertBitSetToLong(bsExecutionPhase);
	}

	/** Assigns default values to some of the fields: bsType and bsExecutionPhase.
	  * Also, it makes Synchronous execution the default, and unSets the
	  * validation flag of the Script engine.
	  */
	public SNodeItem() {
		super();

		bsType = new BitSet();
		bsExecutionPhase = new BitSet();
		unSetScriptEngineToBeValidated();
		setSynchronousExecution();
	}


    /**
     * Writes to the log passed in, not to the Driver log. The arguments are the item id and the
     * class name.
     */
    private void doLog(InstallLog driverLog, String msgCode) {
		PropertiesMsgFile msgFile = new PropertiesMsgFile();
        Object[] args = new Object[2];

        args[0] = getIDName();
        args[1] = getClass().getName();

        String msg;
        msg = msgFile.getMessage(msgCode, args);
        driverLog.writeLogFile(this, 1, 4, 3, msg);
    }

	/** Validates the engine class name, command line, script type and execution phase */
	public boolean dbValidate(InstallLog driverLog) {
        boolean knoBadObjectsFound = true;

		knoBadObjectsFound = super.dbValidate(driverLog);


		if ((getEngineClassName() == null) || (getEngineClassName().equals(""))) {
			doLog(driverLog, "SNodeItem.NoEngineName");
			knoBadObjectsFound = false;
		}

		if ((getCommandLine() == null) || (getCommandLine().equals(""))) {
			doLog(driverLog, "SNodeItem.NoCommandLine");
			knoBadObjectsFound = false;
		}

		// At least one script type bit must be set.
		if (!getSpawnType() && !getNetBasicType() && !getCustomType()) {
			doLog(driverLog, "SNodeItem.NoScriptType");
			knoBadObjectsFound = false;
		}

		// At least one phase bit must be set, or the item never runs.
		if (!getNodeValidatePhase() && !getNodeAddPhase() && !getApplySettingsPhase() &&
			!getNodeRemovePhase() && !getNodeCompletePhase()) {
			doLog(driverLog, "SNodeItem.NoPhase");
			knoBadObjectsFound = false;
		}

        return (knoBadObjectsFound);
    }


	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, ProfileException {
		in.defaultReadObject();

		postRead();
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		preWrite();

		out.defaultWriteObject();
	}
}
