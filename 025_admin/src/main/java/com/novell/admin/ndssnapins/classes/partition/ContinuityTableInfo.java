package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.ns.nds.NDSReplicaInfo;

// class is used to store the information relates to the particular cell.
public class ContinuityTableInfo {

    /**
     * Reachability is checked before info: when false, the stored replica info is not shown.
     */
    private boolean connectionState; //reachable or not
    private NDSReplicaInfo info;

    public void setState(boolean connState){
        connectionState = connState;
    }
    public void setInfo(NDSReplicaInfo replica){
        info = replica;
    }

    public boolean getState() {
        return connectionState;
    }
    public NDSReplicaInfo getInfo() {
        return info;
    }

    /**
     * The replica may be null, meaning the server holds no replica of that partition.
     */
    public ContinuityTableInfo(boolean state, NDSReplicaInfo rep) {

        connectionState = state;
        info = rep;
    }

}
