/*
 * Holds a product-options record (version, install date and flag bytes) and converts it to and
 * from a byte layout kept in encodedOptions. Both constructors encode at once. writePO stores
 * those bytes as the only octet-string value of the sasNMASProductOptions attribute on a directory
 * entry. readPO fetches that attribute and decodes its first value back into the fields. Namespace
 * failures come back as false rather than as exceptions.
 */
package com.novell.service.security.nmas;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;

public class NMASPO
{
   private int version;
   private int installDate;
   private int flagsLength;
   private byte[] flags;
   private byte[] encodedOptions;

   public NMASPO()
   {
      // 65536 is 0x00010000, so the version bytes are encoded as 00 00 01 00.
      this.version = 65536;
      this.installDate = 0;
      this.flagsLength = 0;
      this.flags = null;

      encodeProductOptions();
   }
   public NMASPO(int version, int installDate, byte[] flags)
   {
      this.version = version;
      this.installDate = installDate;
      // flags must not be null; its length sets the encoded size, for example 3 flag bytes give a
      // 15-byte encoding.
      this.flagsLength = flags.length;
      this.flags = flags;

      encodeProductOptions();
   }
   public int getVersion()
   {
      return this.version;
   }

   public int getDate()
   {
      return this.installDate;
   }

   public byte[] getFlags()
   {
      // Returns the held array itself. Because encodeProductOptions copies the bytes, changing
      // this array does not change what writePO stores.
      return this.flags;
   }
   private void encodeProductOptions()
   {
      // Layout is version in bytes 0–3, installDate in 4–7, flagsLength in 8–11, then the flag
      // bytes. Each int is stored least significant byte first.
      encodedOptions = new byte[12 + this.flagsLength];

      // encode version
      encodedOptions[0] = (byte)(version & 0xff);
      encodedOptions[1] = (byte)((version & 0xff00) >> 8);
      encodedOptions[2] = (byte)((version & 0xff0000) >> 16);
      // The byte cast keeps only the low 8 bits, so the sign extension from >> on a negative int
      // does not matter.
      encodedOptions[3] = (byte)((version & 0xff000000) >> 24);

      // encode installDate
      encodedOptions[4] = (byte)(installDate & 0xff);
      encodedOptions[5] = (byte)((installDate & 0xff00) >> 8);
      encodedOptions[6] = (byte)((installDate & 0xff0000) >> 16);
      encodedOptions[7] = (byte)((installDate & 0xff000000) >> 24);

      // encode flags length
      encodedOptions[8] = (byte)(flagsLength & 0xff);
      encodedOptions[9] = (byte)((flagsLength & 0xff00) >> 8);
      encodedOptions[10] = (byte)((flagsLength & 0xff0000) >> 16);
      encodedOptions[11] = (byte)((flagsLength & 0xff000000) >> 24);

      // encode flags
      for (int ii = 0; ii < flagsLength; ii++)
         encodedOptions[12 + ii] = flags[ii];
   }
   /**
    * Reverses encodeProductOptions. flagsLength is read from the header, so a value shorter than
    * 12 plus that length makes the copy loop index past the array.
    */
   private void decodeProductOptions()
   {
      // decode version
      version = NmasUtil.UnsignedByteValue(encodedOptions[0]) + (NmasUtil.UnsignedByteValue(encodedOptions[1]) << 8) + (NmasUtil.UnsignedByteValue(encodedOptions[2]) << 16) + (NmasUtil.UnsignedByteValue(encodedOptions[3]) << 24);

      // decode installDate
      installDate = NmasUtil.UnsignedByteValue(encodedOptions[4]) + (NmasUtil.UnsignedByteValue(encodedOptions[5]) << 8) + (NmasUtil.UnsignedByteValue(encodedOptions[6]) << 16) + (NmasUtil.UnsignedByteValue(encodedOptions[7]) << 24);

      // decode flags length
      flagsLength = NmasUtil.UnsignedByteValue(encodedOptions[8]) + (NmasUtil.UnsignedByteValue(encodedOptions[9]) << 8) + (NmasUtil.UnsignedByteValue(encodedOptions[10]) << 16) + (NmasUtil.UnsignedByteValue(encodedOptions[11]) << 24);

      // decode flags
      flags = new byte[flagsLength];
      for (int ii = 0; ii < flagsLength; ii++)
         flags[ii] = encodedOptions[12 + ii];
   }
   public boolean writePO(NDSNamespace ns, ObjectEntry entry)
   {
      boolean bStatus = false;
      NSObject nsobj = null;

      try
      {
         nsobj = ns.getDetails(entry);
      }
      catch (SPIException e)
      {
         return false;
      }

      // A null result means the entry has no such attribute yet, so one is built from the schema
      // definition.
      ObjectAttribute attr = (NDSObjectAttribute)nsobj.getAttribute(NMASSchema.LOGIN_POLICY_NMAS_OPTIONS);
      if (attr == null)
      {
         try
         {
            NDSAttributeDefinition attrdef = (NDSAttributeDefinition)ns.getAttributeDefinition(entry, NMASSchema.LOGIN_POLICY_NMAS_OPTIONS);
            attr = new NDSObjectAttribute(attrdef);
         }
         catch (NamespaceException e)
         {
            return false;
         }
         catch (SPIException se)
         {
            return false;
         }
      }
      else
         attr.removeAllComponents();

      try
      {
         // Writes the bytes from the constructor, or from the last successful readPO.
         attr.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(encodedOptions));
         ns.setAttribute(entry, attr);
         // This is reached only if setAttribute did not throw, so true means the write went
         // through.
         bStatus = true;
      }
      catch (NamespaceException e)
      {
         bStatus = false;
      }
      catch (SPIException spie)
      {
         bStatus = false;
      }
      catch (ComponentCreationException e)
      {
         bStatus = false;
      }
      return bStatus;
   }
   public boolean readPO(NDSNamespace ns, ObjectEntry entry)
   {
      NSObject nsobj = null;
      try
      {
         nsobj = ns.getDetails(entry);
      }
      catch (SPIException e)
      {
         return false;
      }

      NDSObjectAttribute attr = (NDSObjectAttribute)nsobj.getAttribute(NMASSchema.LOGIN_POLICY_NMAS_OPTIONS);
      if (attr == null)
         return false;

      NDSObjectAttribute objattr  = attr;
      // If the attribute exists but has no values, the loop is skipped. The method still returns
      // true and the fields keep their earlier contents.
      Enumeration values = objattr.getValueComponents();
      // only the first value is used
      while (values.hasMoreElements())
      {
         HexValue hexValue = (HexValue)values.nextElement();
         encodedOptions = hexValue.getValue();
         decodeProductOptions();
         break;
      }
      return true;
   }
}
