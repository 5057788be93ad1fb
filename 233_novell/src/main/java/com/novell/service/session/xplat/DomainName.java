package com.novell.service.session.xplat;

public class DomainName {

  private static final boolean DEBUG = false;
  public static final int MAX_DOMAIN_NAME_CHARS = 32;

  /**
   * Pads a name up to MAX_DOMAIN_NAME_CHARS with ___
   * and replaces any embedded blanks with _
   */
  public static String pad(String name) {
    StringBuffer paddedName = new StringBuffer(name);
    int length = paddedName.length();
    // Only the original characters are scanned, so the appended padding is never rechecked.
    for( int i = 0; i < length ; i++)
      if( paddedName.charAt(i) == ' ')
        paddedName.setCharAt(i, '_');
    // Names already 32 characters or longer are returned at full length, with only their blanks
    // replaced.
    for( int i = length; i < MAX_DOMAIN_NAME_CHARS; i++)
      paddedName.append("_");
    return paddedName.toString();
  }
  
  /**
   * Strip is used to shorten a name to the maximum length allowed for a domain
   * name.
   * It assumes the name given is already 'padded'
   * A name of MAX length or longer is cut to MAX - 1 chars,
   * then any trailing ___ are stripped
   */
  public static String strip(String name) {

    String strippedName = null;

    if (name != null) {

      StringBuffer nameBuf = new StringBuffer(name);
      if ((nameBuf.length()) >= MAX_DOMAIN_NAME_CHARS) {
        // A name of 32 or more characters keeps only 31, so a fully padded 32-character name still
        // loses its last character before underscores are stripped. For example, "AB" padded to 32
        // characters strips back to "AB".
        nameBuf.setLength(MAX_DOMAIN_NAME_CHARS - 1);
      }
      // Each removal shortens the buffer by one as i counts down, so charAt(i - 1) is always the
      // current last character.
      for (int i = nameBuf.length(); i > 0; i--) {
        if ('_' == nameBuf.charAt(i - 1)) {
          nameBuf.setLength(nameBuf.length() - 1);
        }
        else break;  // if non-underscore char appears at end of name, stop stripping them
      }
      strippedName = nameBuf.toString();
    }

    if (DEBUG) {
      System.out.println("="+strippedName+"=");
    }
    return strippedName;
  }

  /**
   * The stripQualifiers function takes the first token of 
   * a string (delimited by .), skipping leading .s, and strips
   * off any qualifier prefix (CN=)
   */
  public static String stripQualifiers(String name) {

    String strippedName = null;

    if (name != null) {

      int firstToken = 0;

      while (name.charAt(firstToken) == '.') {
        firstToken++;
      }

      int nextDot = name.indexOf('.', firstToken); // find name up to next dot

      String oneToken;
      if (nextDot != -1) {
        oneToken = name.substring(firstToken, nextDot);
      }
      else {
        oneToken = name.substring(firstToken);
      }

      // Only the text after the first '=' of the first token is kept. For example,
      // "CN=Admin.O=Corp" gives "Admin".
      firstToken = 0;
      int equalSign = oneToken.indexOf('=');
      if (equalSign != -1) {
        firstToken = equalSign + 1;
      }
      strippedName = oneToken.substring(firstToken);
    }

    if (DEBUG) {
      System.out.println("="+strippedName+"=");
    }
    return strippedName;
  }

  /**
   * The stripTypes function takes a name string, skips leading .s and
   * returns a string with any type qualifiers (CN=) taken out
   */
  public static String stripTypes(String name) {

    String strippedName = null;

    if (name != null) {

      int firstToken = 0;

      while (name.charAt(firstToken) == '.') {
        firstToken++;
      }

      // Each dot is kept at the end of the segment before it, and an '=' drops everything since the
      // last dot. For example, ".CN=Admin.O=Corp" becomes "Admin.Corp".
      int i = firstToken;
      StringBuffer tBuf = new StringBuffer();
      do {
        if (name.charAt(i) == '.') {
          tBuf.append(name.substring(firstToken, i + 1));
          // the next segment starts after the dot
          firstToken = i + 1;
          i++;
        }
        else {
          if (name.charAt(i) == '=') {
            i++;
            firstToken = i;
          }
          else {
            i++;
          }
        }
      }
      while (i < name.length());
      if (i >= firstToken) {
        tBuf.append(name.substring(firstToken, i));
      }
      strippedName = tBuf.toString();
    }
    if (DEBUG) {
      System.out.println("="+strippedName+"=");
    }
    return strippedName;
  }
}
