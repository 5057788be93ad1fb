package com.novell.zenworks.desktop.diagnostics;

/**
 * Holds a memory map summary; the setters store each figure as given, and no relation between the
 * totals is checked or enforced.
 */
public class MemoryMap
{
        // number of memory blocks
    private int           numberOfBlocks;
        // total memory
    private int           totalMemory; 
        // total lower memory available
    private int           lowerMemory; 
        // total upper memory available
    private int           upperMemory;
        // name of program occupying upper memory
    private String        nameOfProgram;
        // size of the largest free memory block in upper memory
    private int           largestFreeBlock;
        // amount of upper memory not in use
    private int           totalFreeBlock;

    /**
     * Set the number of memory blocks
     */
    public void setNumberOfBlocks(int newNumberOfBlocks){
        numberOfBlocks = newNumberOfBlocks;
    }

    /**
     * Set the total memory
     */
    public void setTotalMemory(int newTotalMemory){
        totalMemory = newTotalMemory;
    }

    /**
     * Set the lower memory
     */
    public void setLowerMemory(int newLowerMemory){
        lowerMemory = newLowerMemory;
    }

    /**
     * Set the upper memory
     */
    public void setUpperMemory(int newUpperMemory){
        upperMemory = newUpperMemory;
    }

    /**
     * Set the name of the program occupying upper memory
     */
    public void setNameOfProgram(String newNameOfProgram){
        nameOfProgram = newNameOfProgram;
    }

    /**
     * Set the largest block of free memory in upper memory
     */
    public void setLargestFreeBlock(int newLargestFreeBlock){
        largestFreeBlock = newLargestFreeBlock;
    }

    /**
     * Set the amount of unused upper memory
     */
    public void setTotalFreeBlock(int newTotalFreeBlock){
        totalFreeBlock = newTotalFreeBlock;
    }

    /**
     * Get the number of memory blocks
     */
    public int getNumberOfBlocks(){        
        return numberOfBlocks;
    }

    /**
     * Get the total memory
     */
    public int getTotalMemory(){        
        return totalMemory;
    }

    /* Get the lower memory
     */
    public int getLowerMemory(){        
        return lowerMemory;
    }

    /* Get the upper memory
     */    
    public int getUpperMemory(){        
        return upperMemory;
    }

    /**
     * Get the name of the program occupying upper memory
     */
    public String getNameOfProgram(){        
        return nameOfProgram;
    }

    /**
     * Get the largest block of free memory in upper memory
     */
    public int getLargestFreeBlock(){        
        return largestFreeBlock;
    }

    /**
     * Get the amount of unused upper memory
     */
    public int getTotalFreeBlock(){        
        return totalFreeBlock;
    }

}
