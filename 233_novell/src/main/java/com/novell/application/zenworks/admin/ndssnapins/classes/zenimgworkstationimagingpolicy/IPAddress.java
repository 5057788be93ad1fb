package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

// IPAddress class. This class is used to abstract out the handling of the IP address.

public class IPAddress 
{
  /**
   * Always four octets; set stores each as 0-255, so a signed byte -1 becomes 255.
   */
  private int[] m_address = new int[4];
  
  // Default Constructor
  public IPAddress()
  {
    for(int i = 0; i < 4; i++)
	{
	  m_address[i] = 0;
	}
  }
  
  // Constructor taking int array as an argument.
  public IPAddress(int[] address)
  {
	set(address);
  }
  
  // Copy ctor
  public IPAddress(IPAddress ip)
  {
	set(ip.m_address);
  }
  
  // int array getter.
  public int[] get()
  {
	// Returns a copy, so callers cannot change this address through the returned array.
	int[] address = new int[4];
    System.arraycopy(m_address, 0, address, 0, 4);
	return address;	
  }

  // Byte array getter.
  public byte[] getBytes()
  {
	byte[] address = new byte[4];
	for(int i = 0; i < 4; i++)
	{
	  // Casting back to byte wraps values above 127, e.g. 200 becomes -56; readers undo this by
	  // adding 256.
	  address[i] = (byte)m_address[i];	
	}
	return address;	
  }

  // Setter. Negative values (signed bytes) are mapped into 0-255.
  public void set(int[] address)
  {
	for(int i = 0; i < 4; i++)
	{
	  m_address[i] = address[i];
	  // Values from signed bytes arrive as -128..-1; adding 256 maps e.g. -56 back to 200. The
	  // array must hold at least four entries.
	  if(m_address[i] < 0)
	    m_address[i] += 256;
	}
  }

  // Returns true if the supplied ip is equal to current ip.
  public boolean isEqual(IPAddress ip)
  {
    int i = 0;
	// Stops at the first differing octet, or at the last octet if the first three match; the final
	// test then decides on that octet alone.
	while(m_address[i] == ip.m_address[i] && i < 3) 
	{
	  i++;
    }
	return m_address[i] == ip.m_address[i];
  }
  
  // Returns true if the current ip is greater than or equal to the supplied ip.
  public boolean isGreaterOrEqualTo(IPAddress ip)
  {
    int i = 0;
	while(m_address[i] == ip.m_address[i] && i < 3) 
	{
	  i++;
    }
	return m_address[i] >= ip.m_address[i];
  }

  // Returns true if the current ip is less than or equal to the supplied ip.
  public boolean isLessOrEqualTo(IPAddress ip)
  {
    int i = 0;
	while(m_address[i] == ip.m_address[i] && i < 3) 
	{
	  i++;
    }
	return m_address[i] <= ip.m_address[i];
  }

  // Returns true if the current ip is greater than the supplied ip.
  public boolean isGreaterThan(IPAddress ip)
  {
    int i = 0;
	while(m_address[i] == ip.m_address[i] && i < 3) 
	{
	  i++;
    }
	return m_address[i] > ip.m_address[i];
  }

  // Returns true if the current ip is less than the supplied ip.
  public boolean isLessThan(IPAddress ip)
  {
    int i = 0;
	while(m_address[i] == ip.m_address[i] && i < 3) 
	{
	  i++;
    }
	return m_address[i] < ip.m_address[i];
  }
  
  // Returns true if the supplied ip is adjacent to the current address
  // (i.e if the first three octets match and the last differs by one).
  public boolean isAdjacentTo(IPAddress ip)
  {
    return (m_address[0] == ip.m_address[0]) && (m_address[1] == ip.m_address[1]) &&
	(m_address[2] == ip.m_address[2]) &&
	((m_address[3] - ip.m_address[3] == 1) || (m_address[3] - ip.m_address[3] == -1));
  }

  // toString override
  public String toString()
  {
    String buffer = (new Integer(m_address[0]).toString()) + "."; 
	buffer += new Integer(m_address[1]).toString() + "."; 
	buffer += new Integer(m_address[2]).toString() + "."; 
	buffer += new Integer(m_address[3]).toString(); 
	return buffer;
  }
}
