/*
 * Wraps a ValueList of syntax SYN_VOL_INFORMATION that holds 41 volume statistics, and returns
 * them as typed values. The static createValueList packs the raw numbers into a Vector in a fixed
 * order and hands it to that syntax, which builds the list. The constructor accepts only lists of
 * that syntax, and each getter then casts the element at one fixed index. The derived methods
 * build on those getters: sizeOfSectors turns sector counts into units of 1024, and the has
 * methods test single bits of the status flag. The Vector order, the strategy's element types and
 * the getter indices must stay in step.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.fssnapins.NPackedDateTime;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Date;
import java.util.Vector;

public class VolumeInformationFacade extends ValueListFacade {

    /**
     * Error code passed to AdminError when the syntax refuses to build the list in
     * createValueList.
     */
    private static final int COMP_CREATE = 1;

    // NetWare flags
    private static final int SUB_ALLOC_BIT            = 0x1;
    /**
     * The has methods below test these masks against getStatusFlag; each mask picks a single bit,
     * so several of them can be set in one flag value.
     */
    private static final int COMPRESSION_ENABLED_BIT  = 0x2;  // 0 if disabled
    private static final int MIGRATION_ENABLED_BIT    = 0x4;  // 0 if disabled
    private static final int AUDITING_ENABLED_BIT     = 0x8;  // 0 if disabled
    private static final int READ_ONLY_BIT           = 0x10;  //1 if vol is read only
               
       
    /**
     * Builds a volume-information list from raw values, and the parameter order is the list order.
     * volumeName lands at index 0, the long and boolean values after it take indices 1 to 36,
     * directoryServicesName takes 37, the converted lastModified takes 38 and the two purgeable
     * counts take 39 and 40.
     */
    public static ValueList createValueList(String volumeName, 
        long totalBlocks, 
         long sectorsPerBlock, 
         long availableBlocks, 
         long totalDirectoryEntries, 
         long availableDirectoryEntries, 
         boolean volumeIsRemovable, 
         long volumeType, 
         long statusFlag, 
         long sectorSize, 
         long sectorsPerCluster, 
         long volumeSizeInClusters, 
         long freeClusters, 
         long subAllocationFreeableClusters, 
         long freeableLimboSectors, 
         long nonFreeableLimboSectors, 
         long availableSubAllocationSectors, 
         long nonUsableSubAllocationSectors, 
         long subAllocationClusters, 
         long numberOfDataStreams, 
         long numberOfLimboDataStreams, 
         long oldestDeletedFileAgeInTicks, 
         long numberOfCompressedDataStreams, 
         long numberOfCompressedLimboDataStreams, 
         long numberOfNonCompressableDataStreams, 
         long preCompressedSectors, 
         long compressedSectors, 
         long numberOfMigratedDataStreams, 
         long migratedSectors, 
         long clustersUsedByFAT, 
         long clustersUsedByDirectories, 
         long clustersUsedByExtendedDirectories, 
         long unusedDirectoryEntries, 
         long totalExtendedDirectoryExtants, 
         long unusedExtendedDirectoryExtants, 
         long extendedAttributesDefined, 
         long extendedAttributesExtantsUsed, 
         String directoryServicesName, 
         long  lastModified, 
         long purgeableBlocks, 
         long notYetPurgeableBlocks) {

        try {
            Object args = null;
            // The element order here is the contract. The strategy reads this Vector one element
            // at a time in order, and the getters read the result by index, so inserting, dropping
            // or moving one element shifts every value after it.
            Vector v = new Vector();
            v.addElement(volumeName);       //StringValue             
            // Primitives are boxed because a Vector holds only objects; each element is later
            // handed to the integer, boolean, string or time syntax of its slot.
            v.addElement(new Long(totalBlocks));  
            v.addElement(new Long(sectorsPerBlock));                         
            v.addElement(new Long(availableBlocks));                           
            v.addElement(new Long(totalDirectoryEntries));                           
            v.addElement(new Long(availableDirectoryEntries));                           
            // The only boolean element; getVolumeIsRemovable reads it back at index 6.
            v.addElement(new Boolean(volumeIsRemovable));         
            v.addElement(new Long(volumeType));                            
            v.addElement(new Long(statusFlag));                            
            v.addElement(new Long(sectorSize));                            
            v.addElement(new Long(sectorsPerCluster));                           
            v.addElement(new Long(volumeSizeInClusters));                           
            v.addElement(new Long(freeClusters));                            
            v.addElement(new Long(subAllocationFreeableClusters));                   
            v.addElement(new Long(freeableLimboSectors));                  
            v.addElement(new Long(nonFreeableLimboSectors));                  
            v.addElement(new Long(availableSubAllocationSectors));                   
            v.addElement(new Long(nonUsableSubAllocationSectors));                   
            v.addElement(new Long(subAllocationClusters));                   
            v.addElement(new Long(numberOfDataStreams));                           
            v.addElement(new Long(numberOfLimboDataStreams));                        
            v.addElement(new Long(oldestDeletedFileAgeInTicks));                  
            v.addElement(new Long(numberOfCompressedDataStreams));                   
            v.addElement(new Long(numberOfCompressedLimboDataStreams));              
            v.addElement(new Long(numberOfNonCompressableDataStreams));              
            v.addElement(new Long(preCompressedSectors));                            
            v.addElement(new Long(compressedSectors));                               
            v.addElement(new Long(numberOfMigratedDataStreams));                     
            v.addElement(new Long(migratedSectors));                                 
            v.addElement(new Long(clustersUsedByFAT));                            
            v.addElement(new Long(clustersUsedByDirectories));                    
            v.addElement(new Long(clustersUsedByExtendedDirectories));            
            v.addElement(new Long(unusedDirectoryEntries));                       
            v.addElement(new Long(totalExtendedDirectoryExtants));                
            v.addElement(new Long(unusedExtendedDirectoryExtants));               
            v.addElement(new Long(extendedAttributesDefined));                    
            v.addElement(new Long(extendedAttributesExtantsUsed));             
            v.addElement(directoryServicesName);    
            // lastModified arrives as a packed long. NPackedDateTime converts it, and the object
            // from getDateObject is stored at index 38, where the strategy hands it to the time
            // syntax.
            NPackedDateTime pd = new NPackedDateTime(lastModified);         
            v.addElement(pd.getDateObject());               
            v.addElement(new Long(purgeableBlocks));  
            v.addElement(new Long(notYetPurgeableBlocks));  
            // The SYN_VOL_INFORMATION syntax builds the typed list from the 41-element Vector; the
            // cast assumes it returns a ValueList.
            return (ValueList)NWFSSyntax.SYN_VOL_INFORMATION.
                createValueComponent(v);        


          }
          catch (ComponentCreationException ce) {
              // The checked creation failure is rethrown as AdminError, which needs no throws
              // clause here, so it must be unchecked and callers are not forced to catch it.
              throw new AdminError(COMP_CREATE,
                    "com.novell.admin.ns.fs.VolumeInformationFacade");
          }
    }

    /**
     * Index 0 holds the name as a StringValue. Each getter below casts one fixed slot, so a slot
     * holding another type fails with ClassCastException.
     */
    public String getVolumeName() 
    {
        return((StringValue)valueList.getElementAt(0)).getValue();  
    }
    
    public long getTotalBlocks() 
    {
      return((LongValue)valueList.getElementAt(1)).getValue();  
    }
    
    public long getSectorsPerBlock() 
    {
        return((LongValue)valueList.getElementAt(2)).getValue();  
    }
    
    public long getAvailableBlocks() 
    {
        return((LongValue)valueList.getElementAt(3)).getValue();  
    }
    
    public long getTotalDirectoryEntries() 
    {
        return((LongValue)valueList.getElementAt(4)).getValue();  
    }
    
    public long getAvailableDirectoryEntries() 
    {
        return((LongValue)valueList.getElementAt(5)).getValue();  
    }
    
    /**
     * Index 6 is the only BooleanValue slot in the layout.
     */
    public boolean getVolumeIsRemovable() 
    {
        return ((BooleanValue)valueList.getElementAt(6)).getValue();  
    }
    
    public long getVolumeType() 
    {
        return ((LongValue)valueList.getElementAt(7)).getValue();  
    }
    
    /**
     * Raw bit field at index 8; the has methods below each test one bit of it.
     */
    public long getStatusFlag() 
    {
        return ((LongValue)valueList.getElementAt(8)).getValue();  
    }
    
    public long getSectorSize() 
    {
        return ((LongValue)valueList.getElementAt(9)).getValue();  
    }
    
    /**
     * Index 10. It is also the divisor in getFreeDirSpace, and the sector count in getBlockSize
     * and in the total and free space sums.
     */
    public long getSectorsPerCluster() 
    {
        return ((LongValue)valueList.getElementAt(10)).getValue();  
    }
    
    public long getVolumeSizeInClusters() 
    {
        return ((LongValue)valueList.getElementAt(11)).getValue();  
    }
    
    public long getFreeClusters() 
    {
        return ((LongValue)valueList.getElementAt(12)).getValue();  
    }
   
    public long getSubAllocationFreeableClusters() 
    {
        return ((LongValue)valueList.getElementAt(13)).getValue();  
    }
    
    public long getFreeableLimboSectors() 
    {
        return ((LongValue)valueList.getElementAt(14)).getValue();  
    }

    public long getNonFreeableLimboSectors() 
    {
        return ((LongValue)valueList.getElementAt(15)).getValue();  
    }
    
    public long getAvailableSubAllocationSectors() 
    {
        return ((LongValue)valueList.getElementAt(16)).getValue();  
    }
    
    public long getNonUsableSubAllocationSectors() 
    {
        return ((LongValue)valueList.getElementAt(17)).getValue();  
    }
    
    public long getSubAllocationClusters() 
    {
        return ((LongValue)valueList.getElementAt(18)).getValue();  
    }
    
    public long getNumberOfDataStreams() 
    {
        return ((LongValue)valueList.getElementAt(19)).getValue();  
    }
    
    public long getNumberOfLimboDataStreams() 
    {
        return ((LongValue)valueList.getElementAt(20)).getValue();  
    }
   
    public long getOldestDeletedFileAgeInTicks() 
    {
        return ((LongValue)valueList.getElementAt(21)).getValue();  
    }
   
    public long getNumberOfCompressedDataStreams() 
    {
        return ((LongValue)valueList.getElementAt(22)).getValue();  
    }
   
    public long getNumberOfCompressedLimboDataStreams() 
    {
        return ((LongValue)valueList.getElementAt(23)).getValue();  
    }
   
    public long getNumberOfNonCompressableDataStreams() 
    {
        return ((LongValue)valueList.getElementAt(24)).getValue();  
    }

    public long getPreCompressedSectors() 
    {
        return ((LongValue)valueList.getElementAt(25)).getValue();  
    }

    public long getCompressedSectors() 
    {
        return ((LongValue)valueList.getElementAt(26)).getValue();  
    }

    public long getNumberOfMigratedDataStreams() 
    {
        return ((LongValue)valueList.getElementAt(27)).getValue();  
    }
    
    public long getMigratedSectors() 
    {
        return ((LongValue)valueList.getElementAt(28)).getValue();  
    }
    
    public long getClustersUsedByFAT() 
    {
        return ((LongValue)valueList.getElementAt(29)).getValue();  
    }
    
    public long getClustersUsedByDirectories() 
    {
        return ((LongValue)valueList.getElementAt(30)).getValue();  
    } 

    public long getClustersUsedByExtendedDirectories() 
    {
        return ((LongValue)valueList.getElementAt(31)).getValue();  
    }  
    
    public long getUnusedDirectoryEntries() 
    {
        return ((LongValue)valueList.getElementAt(32)).getValue();  
    } 
   
    public long getTotalExtendedDirectoryExtants() 
    {
        return ((LongValue)valueList.getElementAt(33)).getValue();  
    } 

    public long getUnusedExtendedDirectoryExtants() 
    {
        return ((LongValue)valueList.getElementAt(34)).getValue();  
    } 

    public long getExtendedAttributesDefined() 
    {
        return ((LongValue)valueList.getElementAt(35)).getValue();  
    } 

    public long getExtendedAttributesExtantsUsed() 
    {
        return ((LongValue)valueList.getElementAt(36)).getValue();  
    } 

    /**
     * Index 37, the second StringValue slot.
     */
    public String getDirectoryServicesName() 
    {
        return((StringValue)valueList.getElementAt(37)).getValue();  
    }
    
    /**
     * Index 38 holds a DateValue, built from the object NPackedDateTime produced in
     * createValueList.
     */
    public Date getVolumeLastModifiedDateAndTime() 
    {
        return ((DateValue)valueList.getElementAt(38)).getValue();  
    }
    
    /**
     * The last two slots, 39 and 40, come after the date.
     */
    public long getPurgeableBlocks() 
    {
        return ((LongValue)valueList.getElementAt(39)).getValue();  
    } 

    public long getNotYetPurgeableBlocks()     
    {
        return ((LongValue)valueList.getElementAt(40)).getValue();  
    } 

    /**
     * Multiplies the cluster size from sizeOfSectors by the cluster count. With 8 sectors per
     * cluster of 512 each, sizeOfSectors gives 4, so 1000 clusters give 4000.
     */
    public long getTotalDirSpace() {
        return (sizeOfSectors(getSectorsPerCluster(), getSectorSize()) * getVolumeSizeInClusters());
    }
    
    /**
     * Free space adds free clusters, sub-allocation freeable clusters and freeable limbo sectors
     * converted to whole clusters. With 100 free, 10 freeable and 20 limbo sectors at 8 per
     * cluster, the sum is 100 + 10 + 2 = 112, and 112 times 4 per cluster is 448. Integer division
     * drops the 4 leftover limbo sectors, and a sectors-per-cluster value of zero throws
     * ArithmeticException.
     */
    public long getFreeDirSpace() {
        return (sizeOfSectors(getSectorsPerCluster(), getSectorSize()) * 
                               ( getFreeClusters() + 
                                 getSubAllocationFreeableClusters() + 
                                 (getFreeableLimboSectors() / getSectorsPerCluster()) ));
    }
    
    /**
     * Converts a sector count into units of 1024 of the sector-size unit. It multiplies for sector
     * sizes of 1024 or more and divides otherwise. Examples: 8 sectors of 4096 give 8 * 4 = 32, 8
     * sectors of 512 give 8 / 2 = 4, and 7 sectors of 512 give 3 because the division truncates.
     */
    public long sizeOfSectors( long sectorCount,  long sectorSize ) {
        if ( sectorSize >= 1024 ) {
            return ( sectorCount * ( sectorSize / 1024 ) );
        } else {
            long tmpSectorSize = sectorSize;            
            // A zero sector size would divide by zero below, so it is treated as 512, and every
            // two sectors count as one unit.
            if (0 == tmpSectorSize) {
                tmpSectorSize = 512;
            }
            
            return( sectorCount / ( 1024 / tmpSectorSize ) );
        }
    }
    
    /**
     * The compressed and pre-compressed sizes use the raw sector counts at indices 26 and 25 with
     * the same conversion.
     */
    public long getCompressedSpace() {
        return ( sizeOfSectors( getCompressedSectors(), 
                                          getSectorSize() ) );
    }
    
    public long getUncompressedSpace() {
        return ( sizeOfSectors( getPreCompressedSectors(), 
                                          getSectorSize() ) );    
    }
    
    /**
     * Built from sectors per cluster, so the result is the size of one cluster in sizeOfSectors
     * units.
     */
    public long getBlockSize() {
        return ( sizeOfSectors( getSectorsPerCluster(),
                                          getSectorSize() ) );
    }

    /**
     * The unpurgeable size uses the non-freeable limbo sectors; the purgeable size in the next
     * method uses the freeable ones.
     */
    public long getUnpurgeableFilesSize() { 
        return ( sizeOfSectors( getNonFreeableLimboSectors(), 
                                  getSectorSize() ) );
    }
    
    public long getPurgeableFilesSize() {
        return ( sizeOfSectors( getFreeableLimboSectors(), 
                                getSectorSize() ) );
    } 

    public long getMigratedFilesSize() { 
        return ( sizeOfSectors( getMigratedSectors(), getSectorSize() ) );
    }

    /**
     * True when bit 0x1 of the status flag is set. For example, a flag of 0x12 gives false here
     * but true for hasCompression and hasReadOnly.
     */
    public boolean hasSubAllocation(){
        return ((0 != (getStatusFlag() & SUB_ALLOC_BIT)) ? true : false );
    }

    public boolean hasCompression(){
        return ((0 != (getStatusFlag() & COMPRESSION_ENABLED_BIT)) 
                  ? true : false );
    }
    
    public boolean hasMigration() {
        return ((0 != (getStatusFlag() & MIGRATION_ENABLED_BIT)) 
                 ? true : false );
    }

    public boolean hasAuditing() {
        return ((0 != (getStatusFlag() & AUDITING_ENABLED_BIT)) 
                   ? true : false );
    }

    public boolean hasReadOnly() {
        return ((0 != (getStatusFlag() & READ_ONLY_BIT)) 
                  ? true : false );
    }
   
    /**
     * Rejects any list whose syntax is not the SYN_VOL_INFORMATION object, compared by reference,
     * so the fixed-index getters only read lists tagged with that syntax. The check runs after
     * super(vl), so the superclass constructor receives the list before it is checked.
     */
    public VolumeInformationFacade(ValueList vl) 
    throws IncompatibleComponentException {
        super(vl);
        if( vl.getSyntax() != NWFSSyntax.SYN_VOL_INFORMATION) {
            throw new IncompatibleComponentException();
        }
    }             
}
