package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

//------------------
// class definition
//------------------

public final class ReplicaPointerFacade extends ValueListFacade {

   // constants
    private static final int COMP_CREATE = 1;

  // component indices associated with this class
    private static final int SERVER_NAME_INDEX    = 0;
    /**
     * The list positions below must match the order ReplicaPointerStrategy builds.
     */
    private static final int REPLICA_TYPE_INDEX   = 1;
    private static final int REPLICA_NUMBER_INDEX = 2;
    private static final int REPLICA_COUNT_INDEX  = 3;
    private static final int HINT_INDEX           = 4; 


    //-------------------
    // static methods
    //-------------------

   /**
    * Static factory method to create a ValueList containing a replica
    * pointer value component.
    *
    * @param  serverName        the server name
    * @param  replicaType       a value indicating the replica type
    * @param  replicaNumber     the replica number
    * @param  replicaCount      the number of replicas on this server
    * @param  hint              the NetAddressFacade object containing the
    *                              network address of the server
    */
    public static ValueList createValueList(String serverName,
                                            int replicaType,
                                            int replicaNumber,
                                            int replicaCount,
                                            NetAddressFacade hint)
    { 
        // Order follows ReplicaPointerStrategy's matching: the String, then three Integers taken
        // as type, number and count, then the address list.
        Vector vValues = new Vector( );

        vValues.addElement(serverName);
        // Boxed as Integer because the strategy counts only Integer elements toward the three
        // replica fields.
        vValues.addElement(new Integer(replicaType));
        vValues.addElement(new Integer(replicaNumber));
        vValues.addElement(new Integer(replicaCount));
        // A null hint throws a NullPointerException here, before any creation is tried.
        vValues.addElement(hint.getValueList());

        try
        { 
            ValueComponent vc = NDSSyntax.SYN_REPLICA_POINTER.createValueComponent(vValues);
            return (ValueList)vc;
        }
        catch (ComponentCreationException e)
        {
            // The checked exception is rethrown as an unchecked AdminError.
            throw new AdminError(COMP_CREATE, "com.novell.admin.ns.nds.ReplicaPointerFacade");
        }
    }  // End createValueList(String, int, int, int, NetAddressFacade)

   //-------------------
   // instance methods
   //-------------------

   // get methods
 
    /**
     * Retrieves the name of the server.
     *
     * @return the name of a server
     */
    public String getServerName ( ) 
    {
        return( ( (StringValue)valueList.getElementAt(SERVER_NAME_INDEX) ).getValue ( ) );
    }  // End getServerName() 

     /**
      *  Retrieves the replica type.
      *
      * @return the representation of the type of replica
      */
    public long getReplicaType ( ) 
    {
        // Stored as integer syntax, so the value is read back as a long even though it was set
        // from an int.
        return( ((LongValue)valueList.getElementAt(REPLICA_TYPE_INDEX) ).getValue ( ) );
    }  // End getReplicaType ( )


     /**
      *  Retrieve the number of the replica.
      *
      * @return the number of the replica
      */
    public long getReplicaNumber ( ) 
    { 
        return( ((LongValue)valueList.getElementAt(REPLICA_NUMBER_INDEX)).getValue ( ) );
    }  // End getReplicaNumber ( ) 

     /**
      *  Retrieve the number of replicas on the same server.
      *
      * @return the number of replicas that share the same server
      */
    public long getReplicaCount ( ) 
    { 
        return( ((LongValue)valueList.getElementAt(REPLICA_COUNT_INDEX)).getValue ( ) );
    }  // End getReplicaCount ( ) 

     /**
      *  Retrieve a hint for finding the server.
      *
      * @return a hint for finding the server
      */
    public NetAddressFacade getNetworkAddressHint ( ) 
    { 
        ValueList vl = (ValueList)valueList.getElementAt(HINT_INDEX);
        // The facade type depends on the net address list's own strategy; the cast assumes it
        // gives a NetAddressFacade.
        return ((NetAddressFacade)vl.createFacade ( ));
    }  // End getNetworkAddressHint ( )

    // set methods

    /**
     *  Sets the name of the server.
     *
     * @param serverName the name of a server
     */
    public void setServerName (String serverName )
    { 
        replaceStringValue(serverName,SERVER_NAME_INDEX);
    }  // End setServerName() 

     /**
     *  Sets the replica type.
     *
     * @param replicaType the replica type
     */
    public void setReplicaType (int replicaType ) 
    { 
        replaceLongValue(replicaType,REPLICA_TYPE_INDEX);
    }  // End setReplicaType ( )


     /**
     *  Set the number of the replica.
     *
     * @param replicaNumber the number of the replica
     */
    public void setReplicaNumber (int replicaNumber ) 
    { 
        replaceLongValue(replicaNumber,REPLICA_NUMBER_INDEX);
    }  // End setReplicaNumber ( ) 

    /**
     *  Sets the number of replicas on the same server.
     *
     * @param replicaCount the number of replicas that share the same server
     */
    public void setReplicaCount (int replicaCount ) 
    { 
        replaceLongValue(replicaCount,REPLICA_COUNT_INDEX);
    }  // End setReplicaCount ( ) 


     /**
     *  Set a hint for finding the server.
     *
     *  @param hint facade holding the network address of the server
     */
    public void setNetworkAddressHint (NetAddressFacade hint ) 
    { 
        // Replaces the whole address list at index 4 with the one the given facade wraps.
        replaceValueList(hint.getValueList(),HINT_INDEX);
    }  // End setNetworkAddressHint ( )

   //----------------
   // constructors
   //----------------

    /**
     * Constructs a facade for the specified ValueList.
     *
     * @param  vlist the ValueList to be accessed by this class
     * @throws IncompatibleComponentException  if the list does not have the
     *                                         replica pointer syntax
     */
    public ReplicaPointerFacade(ValueList vlist)
        throws IncompatibleComponentException
    {
        super(vlist);
        // Rejects any list whose syntax is not the replica pointer syntax.
        if (vlist.getSyntax( )!= NDSSyntax.SYN_REPLICA_POINTER ) 
        {
            throw new IncompatibleComponentException( );
        }
    }  // End constructor ReplicaPointerFacade (ValueList)
}
