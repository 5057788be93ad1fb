/*
 * Maps integer replica state codes to shared objects that pair each code with a display name
 * looked up by key from nds. getNDSReplicaState is the entry point. It turns a raw code into one
 * of the static instances, folding multi-step codes (48–49, 64–66, 80–82) into one object each,
 * and returns UNKNOWN for any code without a case. The instances are built once during class
 * initialization, and callers read them through getState and getStateName.
 */
package com.novell.admin.ns.nds;

/**
* Represents the class to store the status values for enumeration on the stub.
* Extensible class with simple state storage.
*
*/
public class NDSReplicaState
{
	/** Integer Flags replica state
	*/
	public static final int STATE_ON = 0;

	public static final int STATE_NEW=1;

	public static final int STATE_DYING=2;

	public static final int STATE_LOCKED=3;

	public static final int STATE_CRT1=4;

	public static final int STATE_CRT2=5;

	public static final int STATE_TRANS_ON=6;

	public static final int STATE_TRANS_MOVE=7;

	public static final int STATE_TRANS_SPLIT=8;

	//State dead=7, same value as STATE_TRANS_MOVE
	public static final int STATE_DEAD=7;

//	 State begin add=8, same value as STATE_TRANS_SPLIT
	public static final int STATE_BEGIN_ADD=8;

	public static final int STATE_MASTER_START=11;

	public static final int STATE_MASTER_DONE=12;

	public static final int STATE_FEDERATED=13;

	public static final int STATE_SPLIT1=48;

	public static final int STATE_SPLIT2=49;

	public static final int STATE_JOIN1=64;

	public static final int STATE_JOIN2=65;

	public static final int STATE_JOIN3=66;

	public static final int STATE_MOVE1=80;

	public static final int STATE_MOVE2=81;

	public static final int STATE_MOVE3=82;

	/**
	 * COUNT is one above the highest code (82), yet getNDSReplicaState has no case for 83, so
	 * looking up 83 gives UNKNOWN rather than the COUNT object.
	 */
	public static final int STATE_COUNT=83;

	public static final int STATE_UNKNOWN=-1;

	public static final NDSReplicaState ON = new NDSReplicaState( nds.getString("rs4"), STATE_ON );

	public static final NDSReplicaState NEW = new NDSReplicaState( nds.getString("rs5"), STATE_NEW );

	public static final NDSReplicaState DYING = new NDSReplicaState( nds.getString("rs10"), STATE_DYING );

	public static final NDSReplicaState LOCKED = new NDSReplicaState( nds.getString("rs2"), STATE_LOCKED );

	public static final NDSReplicaState TRANS_ON = new NDSReplicaState( nds.getString("rs7"), STATE_TRANS_ON );

	public static final NDSReplicaState DEAD = new NDSReplicaState( nds.getString("rs8"), STATE_DEAD );

	public static final NDSReplicaState BEGIN_ADD = new NDSReplicaState( nds.getString("rs9"), STATE_BEGIN_ADD );

	/**
	 * Holds STATE_SPLIT1, so getState returns 48 even when the object was found with code 49; JOIN
	 * and MOVE likewise report their first step (64 and 80).
	 */
	public static final NDSReplicaState SPLIT = new NDSReplicaState( nds.getString("rs6"), STATE_SPLIT1 );

	public static final NDSReplicaState MASTER_START = new NDSReplicaState( nds.getString("rs14"), STATE_MASTER_START );

	public static final NDSReplicaState MASTER_DONE = new NDSReplicaState( nds.getString("rs15"), STATE_MASTER_DONE );

	public static final NDSReplicaState FEDERATED = new NDSReplicaState( nds.getString("rs16"), STATE_FEDERATED );

	public static final NDSReplicaState JOIN = new NDSReplicaState( nds.getString("rs1"), STATE_JOIN1 );

	public static final NDSReplicaState MOVE = new NDSReplicaState( nds.getString("rs3"), STATE_MOVE1 );

	public static final NDSReplicaState COUNT = new NDSReplicaState( nds.getString("rs12"), STATE_COUNT );

	public static final NDSReplicaState UNKNOWN = new NDSReplicaState( nds.getString("rs13"), STATE_UNKNOWN );

	private String stateN;

	private int stateI;

	public String getStateName()
	{
		return stateN;
	}

	public int getState()
	{
		return stateI;
	}

	/**
    * Returns the <code>NDSReplicaState</code> object for a state value.
	*
    * @param state An integer state value.
	* It corresponds to <code>STATE_</code> in <code>NDSReplicaState</code>.
	* @return An encapsulated <code>NDSReplicaState</code> object
    */
	public static NDSReplicaState getNDSReplicaState(int state)
	{
		// Starting from UNKNOWN means the result is never null: codes with no case, such as 4
		// (STATE_CRT1), 9 or 83, fall through the switch and return UNKNOWN.
		NDSReplicaState ndsReplicaState = NDSReplicaState.UNKNOWN;
		switch (state)
		{
			case STATE_ON:
				ndsReplicaState = NDSReplicaState.ON;
				break;
			case STATE_NEW:
				ndsReplicaState = NDSReplicaState.NEW;
				break;
			case STATE_DYING:
				ndsReplicaState = NDSReplicaState.DYING;
				break;
			case STATE_LOCKED:
				ndsReplicaState = NDSReplicaState.LOCKED;
				break;
			case STATE_TRANS_ON:
				ndsReplicaState = NDSReplicaState.TRANS_ON;
				break;
			// Code 7 is shared with STATE_TRANS_MOVE and 8 with STATE_TRANS_SPLIT; Java forbids
			// duplicate case labels, so these two codes always map to DEAD and BEGIN_ADD.
			case STATE_DEAD:
				ndsReplicaState = NDSReplicaState.DEAD;
				break;
			case STATE_BEGIN_ADD:
				ndsReplicaState = NDSReplicaState.BEGIN_ADD;
				break;
			// Fall-through: both split steps yield the single SPLIT instance, just as the join and
			// move steps below yield JOIN and MOVE.
			case STATE_SPLIT1:
			case STATE_SPLIT2:
				ndsReplicaState = NDSReplicaState.SPLIT;
				break;
			case STATE_MASTER_START:
				ndsReplicaState = NDSReplicaState.MASTER_START;
				break;
			case STATE_MASTER_DONE:
				ndsReplicaState = NDSReplicaState.MASTER_DONE;
				break;
			case STATE_FEDERATED:
				ndsReplicaState = NDSReplicaState.FEDERATED;
				break;
			case STATE_JOIN1:
			case STATE_JOIN2:
			case STATE_JOIN3:
				ndsReplicaState = NDSReplicaState.JOIN;
				break;
			case STATE_MOVE1:
			case STATE_MOVE2:
			case STATE_MOVE3:
				ndsReplicaState = NDSReplicaState.MOVE;
				break;
		}
		return ndsReplicaState;
	}

	/**
	 * Protected, so only subclasses or this package can create further states; nothing in this
	 * class changes the name or code after this constructor sets them.
	 */
	protected NDSReplicaState( String state, int i )
	{
		stateN = state;
		stateI = i;
	}
}
