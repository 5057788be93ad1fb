package com.novell.zenworks.desktop.diagnostics;

/**
 * Holds one interrupt vector entry; the handler address is kept as text, so it is stored and
 * returned without parsing.
 */
public class InterruptVector
{
        // interrupt vector number
    private int           interruptNumber;
        // memeory address expressed as text
    private String        handlerAddress;
    /**
     * Stored as a raw int; this class gives it no label.
     */
    private int           typeOfVector;
    private String        nameOfInterrupt;
    private String        ownerOfInterrupt;


    /**
     * Set the current interrupt vector number
     */
    public void setInterruptNumber(int newInterruptNumber){
        interruptNumber = newInterruptNumber;
    }

    /**
     * Set the memory address of the interrupt handler function
     */
    public void setHandlerAddress(String newHandlerAddress){
        handlerAddress = newHandlerAddress;
    }

    /**
     * Set the type of vector
     */
    public void setTypeOfVector(int newTypeOfVector){
        typeOfVector = newTypeOfVector;
    }

    /**
     * Set the name of the interrupt
     */
    public void setNameOfInterrupt(String newNameOfInterrupt){
        nameOfInterrupt = newNameOfInterrupt;
    }

    /**
     * Set the name of the owner of the interrupt
     */
    public void setOwnerOfInterrupt(String newOwnerOfInterrupt){
        ownerOfInterrupt = newOwnerOfInterrupt;
    }

    /**
     * Get the current interrupt vector number
     */
    public int getInterruptNumber(){        
        return interruptNumber;
    }

    /**
     * Get the memory address of the interrupt handler function
     */
    public String getHandlerAddress(){        
        return handlerAddress;
    }

    /**
     * Get the type of vector
     */
    public int getTypeOfVector(){        
        return typeOfVector;
    }

    /**
     * Get the name of the interrupt
     */
    public String getNameOfInterrupt(){        
        return nameOfInterrupt;
    }

    /**
     * Get the name of the owner of the interrupt
     */
    public String getOwnerOfInterrupt(){        
        return ownerOfInterrupt;
    }

}
