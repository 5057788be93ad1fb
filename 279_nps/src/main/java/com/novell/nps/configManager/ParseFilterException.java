/*
 * An IOException that keeps its message string and an integer in public fields, both set by its
 * only constructor.
 */
package com.novell.nps.configManager;

import java.io.IOException;
import java.io.Serializable;

public class ParseFilterException extends IOException implements Serializable {

  public String m_par1 = null;
  public int m_par2 = 0;

  public ParseFilterException(String par1, int par2) {
    super(par1);
    m_par1 = par1;
    m_par2 = par2;
  }
}
