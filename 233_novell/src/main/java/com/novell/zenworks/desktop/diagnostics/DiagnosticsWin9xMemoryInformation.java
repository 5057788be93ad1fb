package com.novell.zenworks.desktop.diagnostics;

/**
 * Plain holder for one memory snapshot; values are stored as given and no field is derived from
 * another.
 */
public class DiagnosticsWin9xMemoryInformation
{
    /**
     * Held as a short, while the size fields are int, so the setter takes a short.
     */
    private short         memoryUsage;
    private int           memoryInUse;
    private int           totalPhysicalMemory;
    private int           freePhysicalMemory;
    private int           totalPageFileSize;
    private int           freePageFileSize;
    private int           totalVirtualMem;
    private int           freeVirtualMem;

    /**
     * Set the percent of memory in use
     */
    public void setMemoryUsage(short newMemoryUsage){
                memoryUsage = newMemoryUsage;
    }

    /**
     * Set the Memory In Use
     */
    public void setMemoryInUse(int newMemoryInUse){
            memoryInUse = newMemoryInUse;
    }

    /**
     * Set the total Physical Memory
     */
    public void setTotalPhysicalMemory(int newTotalPhysicalMemory){
                totalPhysicalMemory = newTotalPhysicalMemory;
    }

    /**
     * Set the free Physical Memory
     */
    public void setFreePhysicalMemory(int newFreePhysicalMemory){
                freePhysicalMemory = newFreePhysicalMemory;
    }

    /**
     * Set the total Paging File Size
     */
    public void setTotalPagingFileSize(int newTotalPagingFileSize){
                totalPageFileSize = newTotalPagingFileSize;
    }

    /**
     * Set the free Space in Paging File
     */
    public void setFreeSpaceInPagingFile(int newFreeSpaceInPagingFile){
                freePageFileSize = newFreeSpaceInPagingFile;
    }

    /**
     * Set the total Address Space
     */
    public void setTotalAddressSpace(int newTotalAddressSpace){
                // Both names refer to the same value: totalVirtualMem stores what the address
                // space setter passes in.
                totalVirtualMem = newTotalAddressSpace;
    }

    /**
     * Set the Free User Bytes
     */
    public void setFreeUserBytes(int newFreeUserBytes){
                // freeVirtualMem is set and read as "free user bytes" through the public methods.
                freeVirtualMem = newFreeUserBytes;
    }

    /**
     * Get the percent of memory in use
     */
    public short getMemoryUsage(){        
            return memoryUsage;
    }

    /**
     * Get the Memory In Use
     */
    public int getMemoryInUse(){        
            return memoryInUse;
    }

    /**
     * Get the total Physical Memory
     */
    public int getTotalPhysicalMemory(){        
            return totalPhysicalMemory;
    }

    /**
     * Get the free Physical Memory
     */
    public int getFreePhysicalMemory(){        
            return freePhysicalMemory;
    }

    /**
     * Get the total Paging File Size
     */
    public int getTotalPagingFileSize(){        
            return totalPageFileSize;
    }

    /**
     * Get the Free Space in Paging File
     */
    public int getFreeSpaceInPagingFile(){        
            return freePageFileSize;
    }

    /**
     * Get the total Address Space
     */
    public int getTotalAddressSpace(){        
            return totalVirtualMem;
    }

    /**
     * Get the Free User Bytes
     */
    public int getFreeUserBytes(){        
            return freeVirtualMem;
    }
    
}
