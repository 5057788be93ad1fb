package com.novell.managewise.utility.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Hashtable;

/**
 * This Writer will output data in pages. For each chunk of data the lines per page
 * encountered between the start of the chunk and current position is counted.  If this
 * number of lines is equal to the lines per page then it prompt the user with a message.
 * After the input prompt, this Writer will reset the line count and continue until reachc
 * the Writer's close() method.
 * <p>
 * Patterns where this Writer will work
 *<pre>
 *    PrintWriter writer = new PrintWriter(new InteractivePaginatingWriter(new OutputStreamWriter(System.out));
 *    writer.print("Something");
 *    writer.flush();
 * </pre>
 * <p>
 *<pre>
 *    PrintWriter writer = new PrintWriter(new BufferedWriter(new InteractivePaginatingWriter(new OutputStreamWriter(System.out)));
 *    writer.print("Something");
 *    writer.flush();
 * </pre>
 * <p>
 * NOTE: This class is not effective at line counting for the follow usage pattern. Because
 * this Write does not buffer data, it will not know when there is a line separator until lines
 * are flushed in written seperately from the formatting of the line. The only exception
 * to this rule is when using a PrintWriter, because it does buffer the lines. See below
 * for details.</p>
 *<pre>
 *    PrintWriter writer = new PrintWriter(new OutputStreamWriter(System.out);
 *    writer.print("Something");
 *    writer.flush();
 * </pre>
 * <p>
 * This Writer is not very smart in discerning platform line separators from '\n' and '\r'
 * line endings from files.  The only cases this Writer will work are when an Writer is
 * used to format a single line at a time. These cases are explained above.</p>
 *
 */
public class InteractivePaginatingWriter extends Writer {
   /**
    * Compared char by char against output. Under main, the value is read once per instance, when
    * the writer is created.
    */
   private char[] lineSeparator = System.getProperty("line.separator").toCharArray();
   /**
    * Holds a line-separator prefix that was cut off at the end of one write call, so the match can
    * finish in the next call.
    */
   private char[] outputBuffer = new char[lineSeparator.length];
   /**
    * This many chars of outputBuffer are pending. It is always less than lineSeparator.length
    * between calls.
    */
   private int outputBufferContentLength;
   private int linesPerPage;
   private int lineCount;
   private Writer out;
   private BufferedReader in;
   /**
    * A page holds linesPerPage - 1 output lines and then the prompt line.
    */
   private static final int DEFAULT_LINES_PER_PAGE = 24;

   public InteractivePaginatingWriter(Writer out) {
      this(out, DEFAULT_LINES_PER_PAGE);
   }

   public InteractivePaginatingWriter(Writer out, int linesPerPage) {
      this(out, new InputStreamReader(System.in), linesPerPage);
   }

   public InteractivePaginatingWriter(Writer out, Reader in) {
      this(out, in, DEFAULT_LINES_PER_PAGE);
   }

   public InteractivePaginatingWriter(Writer out, Reader in, int linesPerPage) {
      this.out = out;
      this.in = new BufferedReader(in);
      this.linesPerPage = linesPerPage;
   }

   /**
    * Search for the end in the passed in char[], offset and length
    */
   private int locateEndOfLine(char[] cbuf, int offset, int len) throws IOException {
      int lineSeparatorLength = lineSeparator.length;

      // If some of the buffer is filled then try to drain it first
      while (outputBufferContentLength > 0 && len > 0) {
         // Take only as many chars as the separator still needs. For example, with "\r\n" and one
         // char pending, at most 1 char is taken.
         int len2Drain = Math.min(len, lineSeparatorLength - outputBufferContentLength);
         System.arraycopy(cbuf, offset, outputBuffer, outputBufferContentLength, len2Drain);
         offset += len2Drain;
         len -= len2Drain;
         outputBufferContentLength += len2Drain;

         // If filled up line separator caculate the match
         if (outputBufferContentLength == lineSeparatorLength) {
            outputBufferContentLength = 0;
            // The recursion scans the finished buffer by itself. Any match comes back as
            // lineSeparatorLength, and -1 means the pending prefix was a false start.
            if (locateEndOfLine(outputBuffer, 0, lineSeparatorLength) != -1) {
               // The offset now points past the separator chars consumed from cbuf, so the caller
               // writes them as part of the line.
               return offset;
            }
         }
      }

      // Begin the long running search
      int limit = offset + len;
      char firstCharInLineSeparator = lineSeparator[0];
      for (int index = offset; index < limit; index++) {
         if (cbuf[index] == firstCharInLineSeparator) {
            // Generate the limit before searching, so as to never search past this boundary
            int searchLimit = Math.min(index + lineSeparatorLength, limit) - index;
            int lineSeparatorIndex;
            for (lineSeparatorIndex = 1; lineSeparatorIndex < searchLimit; lineSeparatorIndex++) {
               if (cbuf[index + lineSeparatorIndex] != lineSeparator[lineSeparatorIndex]) {
                  break;
               }
            }
            // We found the match now increment by the length value that matched us
            if (lineSeparatorIndex == lineSeparatorLength) {
               return index + lineSeparatorIndex;
            } else if (index == limit - 1) {
               // This is always 1, because index == limit - 1.
               outputBufferContentLength = limit - index;
               System.arraycopy(cbuf, index, outputBuffer, 0, outputBufferContentLength);
               return -1;
            }
         }
      }
      return -1;
   }

   /**
    * The prompt goes to the same output as the data. Its reply is read as a whole line from the
    * input, so Enter ends the wait.
    */
   private void promptForInput() throws IOException {
      out.write("Press <Enter> to continue...");
      out.flush();
      in.readLine();
      // The separator is echoed after the reply so the next page starts on a fresh line.
      out.write(lineSeparator);
   }

   public void write(char[] cbuf, int offset, int len) throws IOException {
      // Prompt after page is filled
      while (len > 0) {
         // The prompt fires before the write that would have started line linesPerPage. For
         // example, with 24 lines per page, 23 lines appear per screen.
         if (lineCount == linesPerPage-1) {
            promptForInput();
            lineCount = 0;
         }

         // Only count lines while buffers come in...don't rely on charArray to buffer data
         int index = locateEndOfLine(cbuf, offset, len);
         int length = -1;
         if (index == -1) {
            // When no separator is found, the rest of the chunk goes out in one write and the loop
            // ends.
            length = len;
         } else {
            lineCount++;
            length = index - offset;
         }

         out.write(cbuf, offset, length);
         len -= length;
         offset += length;
      }
   }

   public void flush() throws IOException {
      out.flush();
   }

   public void close() throws IOException {
      out.close();
   }

   public static void test() throws IOException {
      PrintWriter writer = new PrintWriter(new InteractivePaginatingWriter(new PrintWriter(System.out),2));
      writer.print("ABCDEFG");
      writer.print("HIJKLMNOP");
      writer.println("QRSTUVWQYZ");
      writer.println("One");
      writer.print("\rTwo");
      writer.print("\r\r");
      writer.println("Three");
      writer.print("Four");
      writer.println();
      writer.print("Five\r\nSix\r\nSeven\r");
      writer.print("\nEight\r\n");
      writer.print("Nine\r");
      writer.flush();
      writer.print("\nTen\r\n");
      writer.flush();
   }

   public static void main(String[] args) throws IOException {
      // Change the line separator
      Hashtable props = System.getProperties();
      props.put("line.separator","\r\n");
      test();

      props.put("line.separator","\n");
      test();
   }
}
