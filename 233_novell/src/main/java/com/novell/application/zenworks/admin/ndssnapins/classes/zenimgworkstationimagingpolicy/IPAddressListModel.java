package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * List of single addresses and ranges. insert merges entries that overlap, touch or contain each
 * other, so no two stored entries cover the same address.
 */
public class IPAddressListModel
	extends AbstractListModel
{
  /**
   * One list entry: a single address when bRange is false, otherwise the inclusive range
   * address1..address2 with address1 below address2.
   */
  class ListData
  {
    ListData(int[] address)
      {
      	bRange = false;
      	address1 = new IPAddress(address);
      	address2 = null;
      }

    ListData(IPAddress _address1, IPAddress _address2)
      {
        if (_address2 != null)
	      bRange = true;
		else
	      bRange = false;
		
        address1 = new IPAddress(_address1);
        if(_address2 != null)
          address2 = new IPAddress(_address2);
      }

    // Returns true if the current listdata includes the supplied address.
    public boolean includes(IPAddress addr)
	{
      // address1 is matched by isEqual and the rest of the range by isGreaterThan, so a range
      // covers address1..address2 inclusive.
      return(address1.isEqual(addr) ||
		     (bRange && addr.isGreaterThan(address1) && 
		                addr.isLessOrEqualTo(address2)));	
    }

    // Returns true if the current listdata includes the supplied listdata.
    public boolean includes(ListData list)
	{
	  boolean retValue;
		
	  if(bRange)
	  {
	    if(list.bRange)
    	  retValue = (includes(list.address1) && includes(list.address2));
	    else
          retValue = includes(list.address1);
	  }
	  else
	  {
	    // A single address includes only an equal single address, never a range.
	    retValue = ((!list.bRange) && address1.isEqual(list.address1));  	
	  }	
	  return retValue;
    }
    
    // Returns true if the current listdata overlaps with or is adjacent to the supplied listdata.
    public boolean overlaps(ListData list)
    {
      boolean retValue;
        
      if(bRange)
      {
        if(list.bRange)
          retValue = (	includes(list.address1) || 
        			    includes(list.address2) ||
        			    address1.isAdjacentTo(list.address2) ||  
        			    address2.isAdjacentTo(list.address1) );
          else
            retValue = (	includes(list.address1) ||
          			    		address1.isAdjacentTo(list.address1) ||	
          			    		address2.isAdjacentTo(list.address1) );
	    }
	    else
	    {
	      if(list.bRange)
	        retValue = ((list.includes(address1)) ||	
	        			(address1.isAdjacentTo(list.address1)) ||
	        			(address1.isAdjacentTo(list.address2)) );
	      else
            retValue = ((address1.isEqual(list.address1) ||
			             address1.isAdjacentTo(list.address1) ));
	    }
	  return retValue;
    }

    // Combines the current and supplied listdata and returns
    // the result as a new list item.
    
    public ListData combine(ListData list)
      {
        IPAddress min;
        IPAddress max;
        
        // min is the lower of the two start addresses; max starts as the higher start and may be
        // raised to a range end below.
        if(address1.isLessThan(list.address1))
		{
		  min = address1;	
		  max = list.address1;
		}
		else
		{
          min = list.address1;		
		  max = address1;
	    }
        
	    if(bRange || list.bRange)
	    {
	      // If "this" is single...
	      if(!bRange)
	      {
	        if(max.isLessThan(list.address2))
	          max = list.address2;
	      }
		  else
		  // this is range
		  {
	        if(!list.bRange)
	        {
	          if(max.isLessThan(address2))
		        max = address2;
		    }
		    else // both are ranges
			{
	          if(address2.isGreaterThan(list.address2))
                max = address2;
	          else
		        max = list.address2;
	        }
	      }
        }

		// A result whose ends are equal is stored as a single address rather than a one-address
		// range.
		if(max.isEqual(min))
		  max = null;
		 
        return new ListData(min, max);
      }

    public boolean bRange;
    public IPAddress address1;
    public IPAddress address2;
  };
	
  public Object getElementAt(int index)
    {
      String text = new String();
      ListData data = (ListData)listDataVector.elementAt(index);
      text = data.address1.toString();
      
      if(data.bRange)
		text += "  -  " + data.address2.toString();

      return text;
    }

  // return byte array encoding the IP addresses.
  // A single ip is encoded as {0x0, <4 byte ip address>}
  // A range is encoded as {0x1, <4 byte start address>, <4 byte end address> } 
  // Entries follow each other and the array ends with the termination byte 0x2.
  
  public byte[] getAddresses()
  {
    // One byte for the 0x2 terminator; each single adds 5 bytes and each range 9. Example: one
    // single and one range need 1 + 5 + 9 = 15.
    int sizeNeeded = 1;
    
    // First, determine the size needed.
    
    for(int i = 0; i < listDataVector.size(); i++)
	{
	  ListData data = (ListData)listDataVector.elementAt(i);
      if(data.bRange)
        sizeNeeded += 9;
      else	
        sizeNeeded += 5;  
	}

    byte[] octets = new byte[sizeNeeded];
    
    int index = 0;
    int vectorIndex = 0;
    
    while(vectorIndex < listDataVector.size())
    {
      ListData data = (ListData)listDataVector.elementAt(vectorIndex);
      
      // a single address is indicated by 0x0
      octets[index] = 0x0;
      
      // Copy the start address information.
      System.arraycopy(data.address1.getBytes(), 0, octets, index+1, 4);
      
      if(data.bRange)
      {
        // set the range flag.
        octets[index] = 0x1;

        // Copy the end address information.                  
        System.arraycopy(data.address2.getBytes(), 0, octets, index+5, 4);
      }
      
      if(data.bRange)
        index += 9;
      else	
        index += 5;  

      vectorIndex++;
    }
      
    // Put termination byte, 0x2, at the end.
    octets[index] = 0x2;
    
	return octets;
  }	
  
  /**
   * Element 1 is null for a single address. The stored instances are returned, so changing them
   * changes the list.
   */
  public IPAddress[] getAddressAt(int index)
  {
    ListData data = (ListData)listDataVector.elementAt(index);
    IPAddress[] address = new IPAddress[2];
    address[0] = data.address1;
    address[1] = data.address2;
    return address;
  }

  public int getSize()
    {
      return listDataVector.size();
    }

  public void add(IPAddress address)
    {
      add(address, null);
    }

  public void add(IPAddress _address1, IPAddress _address2)
    {
      insert(_address1, _address2, listDataVector.size());
    }

  public void insert(IPAddress address, int index)
    {
      insert(address, null, index);
    }

  public void insert(IPAddress _address1, IPAddress _address2, int index)
    {
      ListData newData = new ListData(_address1, _address2);
      ListData listData;

      // Loop through the vector from the end to check if this item collides with
      // any existing item:
      // 1. If an existing item already includes the new item, nothing is added.
      // 2. If the new item includes an existing item, the existing item is removed.
      // 3. If the items overlap or are adjacent, the existing item is removed and
      //    the new item becomes the combination of the two.

      int i = listDataVector.size() - 1;
      // Scans from the end so removeElementAt(i) does not shift the entries still to be checked.
      while(i >= 0 && newData != null)
      {
        listData = (ListData)listDataVector.elementAt(i);
        
        if(listData.includes(newData))
          newData = null;
        else if(newData.includes(listData))
		  {
            listDataVector.removeElementAt(i);
		    // Keeps the target index aimed at the same neighbour after an earlier entry is
		    // removed.
		    if(index > i)
	          index--;
		  }
        else if(listData.overlaps(newData))
		  {
    	    // The merged entry keeps being compared with the remaining entries, so one insert can
    	    // absorb several of them.
    	    newData = listData.combine(newData);
            listDataVector.removeElementAt(i);
		    if(index > i)
	          index--;
          }

		i--;
	  }	
	
      if(newData != null)
      {
          listDataVector.insertElementAt(newData, index);
          // Reports the whole list as changed, since entries may have been removed and merged.
          fireIntervalAdded(this, 0, listDataVector.size() - 1);
      }
    }

  public void remove(int index)
    {
      listDataVector.removeElementAt(index);
      fireIntervalRemoved(this, index, index);
    }

  public void swap(int index1, int index2)
    {
      ListData data1 = (ListData)listDataVector.elementAt(index1);
      ListData data2 = (ListData)listDataVector.elementAt(index2);

      listDataVector.setElementAt(data2, index1);
      listDataVector.setElementAt(data1, index2);
      fireContentsChanged(this, index1, index2);
    }

  /**
   * Reads the format written by getAddresses. Stops at the 0x2 terminator or any unknown tag. A
   * truncated record makes the index run past the end and throws ArrayIndexOutOfBoundsException.
   */
  public void load(byte[] octetString)
    {
      int index = 0;
      listDataVector.removeAllElements();
      
      while (index < octetString.length)
      {
      	int[] address = new int[4];
      	
        if (octetString[index] == 0)
	    {
      	  index++;
          int i;
      	  for (i = 0; i < 4; i++)
	      {
		    // Bytes arrive signed; IPAddress.set maps negatives back into 0-255.
		    address[i] = octetString[index];
            index++;
          }
          
          // Goes through add, so loaded entries are merged exactly as user entries are.
          add(new IPAddress(address));
      	}
        else if (octetString[index] == 1)
	    {
      	  index++;
          int i;
      	  for (i = 0; i < 4; i++)
	      {
		    address[i] = octetString[index];
            index++;
          }
		  
          int[] address2 = new int[4];
      	  for (i = 0; i < 4; i++)
	      {
		    address2[i] = octetString[index];
            index++;
          }

          add(new IPAddress(address), new IPAddress(address2));
      	}
	    else
		{
		  break;  
		}
      }
    }

  private Vector listDataVector = new Vector();
}
