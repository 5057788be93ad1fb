/*
 * Parses an SLP filter string made of INCLUDE or EXCLUDE followed by an expression, and keeps the
 * directive and the plain terms it finds. The constructor matches a directive, then scanExpression
 * walks the rest recursively, adding one SLPFilterOperation per plain term to operations in the
 * order met. A bad directive, an unbalanced parenthesis or leftover text throws SLPSyntaxError.
 */
package com.novell.admin.snapins.slp;

import java.util.Vector;

public class SLPFilterExpression {

  public SLPFilterExpression(String expr) throws SLPSyntaxError {
    int len = 0;
    for (int ii = 0; ii < legalDirectives.length; ii++) {
      // scanString skips leading whitespace, so the returned length includes it; for "  EXCLUDE"
      // the result is 2 + 7 = 9.
      len = scanString(expr, 0, legalDirectives[ii]);
      if (len > 0) {
        directive = legalDirectives[ii];
        break;
      }
    }
    if (len == 0) { // "neither EXCLUDE nor INCLUDE"
      throw new SLPSyntaxError(SLP.getString("BAD_DIRECTIVE"), expr, 0, len);
    }

    // For "INCLUDE (x=1)" the directive gives 7 and the expression gives 6 (2 for " (", 3 for x=1,
    // 1 for ")"). The total, 13, equals the string length, so parsing succeeds.
    len += scanExpression(expr, len);
    if (expr.length() != len) {
      throw new SLPSyntaxError(SLP.getString("UNEXPECTED_CHARACTER"), expr, 0, len);
    }
  }

  public String getDirective() {
    return directive;
  }

  public Vector getOperations() {
    return operations;
  }

  public String getToken(String str, int offset, int length) {
    return str.substring(offset, offset + length);
  }

  private int scanExpression(String str, int offset) throws SLPSyntaxError {
    int len = 0;
    System.out.println("scanExpression: "+str.substring(offset));

    // look for simple (e.g. "aaa = bbb")
    int llen = scanString(str, offset, "(");
    // A plain term ends at the nearer of the next ')' or '(', or at the end of the string.
    if (llen == 0) { // no paren
      len = scanUntil(str, offset, ")");
      len = Math.min(len, scanUntil(str, offset, "("));
      operations.addElement(new SLPFilterOperation(getToken(str, offset, len)));
      llen = scanString(str, offset + len, "(");
    }

    while (llen > 0) {
      // e.g. "(And (aaa = bbb) (|...))"
      len += llen + scanExpression(str, offset + len + llen);
      llen = scanString(str, offset + len, ")");
      if (llen == 0) {
        throw new SLPSyntaxError(SLP.getString("MISSING_RIGHT_PAREN"),
                                 str, offset + len, 1);
      }
      len += llen;

      llen = scanString(str, offset + len, "(");
    }

    System.out.println("scanExpression returns "+len);
    return len;
  }

  private int scanString(String expr, int offset, String token) {
    int start = offset;
    offset = stripWhiteSpace(expr, offset);
    int len;
    if (expr.startsWith(token, offset)) {
      len = (offset - start) + token.length();
    } else {
      len = 0;
    }
    return len;
  }

  private int scanUntil(String expr, int offset, String delimiter) {
    int indx = expr.indexOf(delimiter, offset);
    // skip escaped occurrences
    while (indx >= 0 && expr.charAt(indx - 1) == '\\') {
      indx = expr.indexOf(delimiter, (indx + 1));
    }
    if (indx < 0) indx = expr.length();
    return (indx - offset);
  }

  private int stripWhiteSpace(String expr, int offset) {
    while (offset < expr.length() && expr.charAt(offset) <= ' ') {
      offset++;
    }
    return offset;
  }

  private String directive;
  private Vector operations = new Vector(4);

  static final String[] legalDirectives = {"INCLUDE", "EXCLUDE"};
}
