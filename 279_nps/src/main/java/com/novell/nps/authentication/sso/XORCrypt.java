/*
 * Derives a 64-bit key from a string as the square of its hashCode and XORs the credential bytes
 * with bytes taken from that key. One call both encrypts and decrypts, because XOR applied twice
 * restores the data. insertPass chooses where the session key comes from and keeps it in the
 * session, where getPass reads it back.
 */
package com.novell.nps.authentication.sso;

import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.serviceProviders.NPSMacroParser;
import com.novell.nps.sessionManager.PortalSession;

/**

 *  The XORCrypt class is used to encrypt and decrypt the 
 *  credentials in the secret store.   The credential is 
 *  EXORed with hashcode of the key times the hashcode.
 *
 *  <CODE> XOR='(k * k))' </CODE>
 */
public class XORCrypt implements CryptSS
{
   /**
    * For each byte, the position indexParam picks a shift of 8*(indexParam%8)+indexParam/8 and
    * XORs in the low byte of the key shifted right by that amount. Example: position 0 uses bits
    * 0–7, position 1 shifts by 8, position 9 by 9 and position 63 by 63; after 63 the position
    * restarts at 1, so from byte 64 on the pattern repeats every 63 bytes.
    */
   public void XORProtectData( int index, byte[] data, long key )
   {
      int indexParam = index;
      long theParam = key;
      int len = data.length;
      for ( int i = 0; i < len; i++ )
      {
         if ( indexParam > 63 ) // End of chunk
            indexParam = 1;
         int theByte = indexParam / 8;
         int theShift = indexParam % 8;
         long shifter = theShift * 8;
         // The largest shift is 56 + 7 = 63, which stays within a long's width.
         long theValue = theParam >>> ( shifter + theByte );
	 // Only use the bottom byte
	 byte value = (byte)( theValue );
         data[i] ^= value;
         indexParam++;
      }
      return;
   } // end XORProtectData()

   public void encryptCredentials( PortalSession session, byte[] data )
   {
      XORProtectData( 0, data, getPass( session ) );
   }

   public void decryptCredentials( PortalSession session, byte[] data )
   {
      XORProtectData( 0, data, getPass( session ) );
   }
   
    public void encryptCredentials( Object key, byte[] data )
    {
      // The cast to long comes before the multiply, so the square is computed in 64 bits without
      // int overflow; for the key "a" (hashCode 97) the key is 9409.
      Long pass = new Long( (long) key.hashCode() * key.hashCode() );
      XORProtectData( 0, data, pass.longValue() );
    }

    public void decryptCredentials( Object key, byte[] data )
    {
      Long pass = new Long( (long) key.hashCode() * key.hashCode() );
      XORProtectData( 0, data, pass.longValue() );
    }   
   
    public void insertPass( PortalSession session, String key )
    {
        Long pass;
        String sMacroValue;
        
        String sEncryptString = ConfigManager.getPortalSetting( "System.PortalSSEncryptString" );
        // When the global setting exists, the passed password is ignored.
        if ( sEncryptString != null )
        {
            if ( sEncryptString.startsWith( "%" ) )
            {
                // A value starting with "%" is resolved per session by NPSMacroParser, so each
                // session can get a different key.
                sMacroValue = NPSMacroParser.parseMacroString( sEncryptString, session, true );
                pass = new Long( (long ) sMacroValue.hashCode() * sMacroValue.hashCode() );
            }
            else
            {
                pass = new Long( (long ) sEncryptString.hashCode() * sEncryptString.hashCode() );
            }
        }
        else
            pass = new Long( (long ) key.hashCode() * key.hashCode() );
        
        session.setAttribute( sessionTag, pass  );
    }

   private long getPass( PortalSession session )
   {
      Long pass = ( Long ) session.getAttribute( sessionTag );
      if ( pass != null )
      {
         return pass.longValue();
      }
      // When no key has been inserted, -1 is used as the key.
      return -1;
   }
   
   // the session attribute under which the key is stored
   private static final String sessionTag =
      new String("SSKey");
}
