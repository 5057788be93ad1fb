package com.novell.zenworks.desktop.diagnostics;

/**
 * Plain holder for one memory snapshot; the setters store values unchecked and the getters return
 * them unchanged.
 */
public class DiagnosticsWin3xMemoryInformation
{
    private int           lockedMemory;
    private int           unLockedMemory;
    private int           freeMemory;
    /**
     * Kept as a short, unlike the int fields around it; its setter and getter take and return a
     * short.
     */
    private short         memoryUsage;
    private int           swapUsage;
    private int           userHeapUsage;
    private int           gdiHeapUsage;


    /**
     * Set the total Locked Memory available on this node
     */
    public void setLockedMemory(int newLockedMemory){
        lockedMemory = newLockedMemory;
    }

    /**
     * Set the total Unlocked Memory available on this node
     */
     public void setUnLockedMemory(int newUnLockedMemory){
        unLockedMemory = newUnLockedMemory;
    }

     /**
     * Set the total Free Memory available on this node
     */
     public void setFreeMemory(int newFreeMemory){
        freeMemory = newFreeMemory;
    }


    /**
     * Set the memory usage percentage
     */
    public void setMemoryUsage(short newMemoryUsage){
        memoryUsage = newMemoryUsage;
    }

    /**
     * Set the Swap Usage
     */
     public void setSwapUsage(int newSwapUsage){
        swapUsage = newSwapUsage;
    }

     /**
     * Set the UserHeapUsage
     */
     public void setUserHeapUsage(int newUserHeapUsage){
        userHeapUsage = newUserHeapUsage;
    }

     /**
     * Set the GDIHeapUsage
     */
     public void setGDIHeapUsage(int newGDIHeapUsage){
        gdiHeapUsage = newGDIHeapUsage;
    }


    /**
     * Get the total Locked Memory
     */
    public int getLockedMemory(){
        return lockedMemory;
    }

    /* Get the total Unlocked Memory
     */
    public int getUnLockedMemory(){        
        return unLockedMemory;
    }

    /* Get the total Free Memory
     */    
    public int getFreeMemory(){        
        return freeMemory;
    }

    /**
     * Get the memory usage percentage
     */
    public short getMemoryUsage(){        
        return memoryUsage;
    }

    /**
     * Get the total Swap Usage
     */
    public int getSwapUsage(){        
        return swapUsage;
    }

    /**
     * Get the total User Heap Usage
     */
    public int getUserHeapUsage(){        
        return userHeapUsage;
    }

    /**
     * Get the total GDI Heap Usage
     */
    public int getGDIHeapUsage(){        
        return gdiHeapUsage;
    }

}
