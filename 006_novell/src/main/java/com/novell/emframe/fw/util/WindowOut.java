/*
 * Opens a Swing trace frame and redirects System.out and System.err into its scrolling text area,
 * so console output shows in a window where it can be searched, saved, cleared or printed. init
 * builds the frame once and installs a WindowPrintStream over a WindowOutputStream, and both route
 * text to the static write methods of WindowOutTraceWindow. The text area is a static field, so
 * those writes need no frame reference and every frame instance shows the same area. The static
 * window field holds the current frame; init, destroy, the Close button and the window-close event
 * set or clear it.
 */
package com.novell.emframe.fw.util;

import com.novell.emframe.dev.D;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class WindowOut
{
    /**
     * Current trace frame, or null before init and after destroy or a close; init builds a new
     * frame only while this is null.
     */
    static WindowOutTraceWindow window;

    public static void init()
    {
        if( window == null ){
            window = new WindowOutTraceWindow();
            window.setVisible(true);
            // Every println and every print variant except print(long) is overridden to append
            // straight to the text area; other output reaches the area as bytes through the
            // wrapped WindowOutputStream.
            WindowPrintStream stream = new WindowPrintStream( new WindowOutputStream());
            System.setOut(stream);
            System.setErr(stream);
        }
    }
    /**
     * Disposes the frame and clears the reference; the streams installed by init remain System.out
     * and System.err and keep appending to the static text area.
     */
    public static void destroy()
    {
        if( window != null ){
            window.dispose();
            window = null;
        }
    }
    /**
     * write is static on WindowOutTraceWindow, so calling it through the window field does not
     * dereference the field and still works while window is null, appending s and a newline to the
     * shared text area.
     */
    public static void write( String s )
    {
        window.write(s);
    }
    /**
     * Same as write but without the trailing newline, and it also works while window is null for
     * the same reason.
     */
    public static void writeNoReturn( String s )
    {
        window.writeNoReturn(s);
    }
    /**
     * Trace frame with the text area in the centre and a bar below it holding find, save, clear,
     * print and close controls.
     */
    static class WindowOutTraceWindow extends JFrame {
        private static final long serialVersionUID = 1L;
        /**
         * Static, so it outlives any one frame: a frame built by a later init reuses this area and
         * shows the earlier output unless Clear was pressed.
         */
        private static JTextArea text = new JTextArea( 10, 10 );
        private int windowPosX = -1;
        private int windowPosY = -1;

        public WindowOutTraceWindow(){
            super( "Output" );

            JButton printButton = new JButton( "Print..."  );
            JButton saveButton = new JButton( "Save"  );
            JButton clearButton = new JButton( "Clear"  );
            JButton findButton = new JButton( "Find"  );
            final JTextField findText = new JTextField( 10 );
            JButton closeButton = new JButton( "Close"  );
            JLabel findLabel = new JLabel( "Find:" );
            JPanel buttonPanel = new JPanel();

            buttonPanel.setBackground(SystemColor.control);
            buttonPanel.add( findLabel );
            buttonPanel.add( findText );
            buttonPanel.add( findButton );
            buttonPanel.add( saveButton );
            buttonPanel.add( clearButton );
            buttonPanel.add( printButton );
            buttonPanel.add( closeButton );

            getContentPane().setLayout(new BorderLayout());
            getContentPane().add( "Center", new JScrollPane( text ));

            getContentPane().add( "South", buttonPanel );

            setSize( 500, 300 );
            setFont( new Font( "Dialog", Font.PLAIN, 12 ));
            // Needed so that processEvent below receives window events such as the close request.
            enableEvents( AWTEvent.WINDOW_EVENT_MASK );
            findButton.addActionListener(
                new ActionListener(){
                    public void actionPerformed( ActionEvent e ){
                        String toFind = findText.getText();
                        if(( toFind != null ) && ( toFind.length() > 0 )){
                            String t = text.getText();
                            // Searching starts at the caret, and select leaves the caret at the
                            // end of the match, so repeated clicks step forward. In "ab ab",
                            // looking for "ab" selects 0 to 2 and then 3 to 5; after the last
                            // match nothing changes and the search does not wrap to the start.
                            int pos = text.getCaretPosition();
                            int index = t.indexOf( toFind, pos );
                            if( index != -1 )
                                text.select( index, index + toFind.length() );
                        }
                    }
                }
            );
            clearButton.addActionListener(
                new ActionListener(){
                    public void actionPerformed( ActionEvent e ){
                        text.setText("");
                    }
                }
            );
            saveButton.addActionListener(
                new ActionListener(){
                    public void actionPerformed( ActionEvent e ){
                        // The chooser opens at the file system root; the whole text of the area is
                        // written to the chosen file, and a write failure is only logged.
                        String startDir = "/";
                        JFileChooser fileChooser = new JFileChooser( startDir );
                        int retVal = fileChooser.showSaveDialog(WindowOutTraceWindow.this);
                        if( retVal == JFileChooser.APPROVE_OPTION ){
                            File file = fileChooser.getSelectedFile();
                            if( file == null ){
                                D.log( "File returned is null" );
                            }else{
                                try{
                                    FileWriter out = new FileWriter( file );
                                    out.write( text.getText() );
                                    out.close();
                                }catch( IOException ex ){
                                    D.log( "Could not write file "+ file.getName());
                                }
                            }
                        }
                    }
                }
            );

            closeButton.addActionListener(
                new ActionListener(){
                    public void actionPerformed( ActionEvent e ){
                        // Clearing the shared field lets a later init build a fresh frame.
                        WindowOutTraceWindow.this.dispose();
                        window = null;
                    }
                }
            );

            printButton.addActionListener(
                new ActionListener(){
                    public void actionPerformed( ActionEvent e ){
                        // Prints the text area one newline-terminated piece per line, with a
                        // footer rule and a page number on each page; a null job means nothing is
                        // printed.
                        PrintJob pjob = getToolkit().getPrintJob(WindowOutTraceWindow.this, "Debug", (Properties)null);
                        // The user cancelled the print dialog
                        if( pjob == null )
                            return;
                        Dimension pageSize = pjob.getPageDimension();
                        Graphics pg = pjob.getGraphics();
                        String buffer = text.getText();
                        int begLineIndex = 0;
                        int endLineIndex = 0;
                        int y = 0;
                        int pageNo = 1;
                        int topMargin = 100;
                        int margin = 25;
                        int lineThickness = 5;
                        String line = "";

                        Font font = new Font( "Dialog", Font.PLAIN, 18 );
                        Font numFont = new Font( "Dialog", Font.BOLD, 18 );
                        FontMetrics metrics = getFontMetrics(font);
                        int maxDescent = metrics.getMaxDescent();
                        int lineHeight = metrics.getHeight();
                        // The usable height leaves room within the page for topMargin, the footer's
                        // two line heights and a bottom margin; the footer is drawn below it.
                        pageSize.height -= topMargin + lineHeight*2 + margin;

                        if( pg != null ){
                            pg.setFont(font);
                            // Each pass takes the text up to the next newline, and the loop ends
                            // when no newline follows begLineIndex; write adds a newline after
                            // every line it appends.
                            for( endLineIndex = buffer.indexOf( "\n", begLineIndex ); endLineIndex != -1; endLineIndex = buffer.indexOf( "\n", begLineIndex )){
                                y += lineHeight;
                                // y is the bottom of the current line, measured from the top
                                // margin. With 627 usable points (792 - (100 + 40 + 25) for
                                // lineHeight 20), y runs 20, 40 … 600 on the first page; at y =
                                // 620 the test 640 > 627 draws the footer, fetches a new page
                                // Graphics and restarts y at 0.
                                if( y + lineHeight > pageSize.height ){
                                    pg.setFont( numFont );	
                                    pg.drawLine( margin, pageSize.height + lineHeight + topMargin - lineThickness, pageSize.width - margin, pageSize.height + lineHeight + topMargin);
                                    pg.drawString("Page: " + pageNo, margin, pageSize.height + lineHeight*2 + topMargin );
                                    pg.setFont(font);
                                    pg.dispose();
                                    pg = pjob.getGraphics();
                                    pg.setFont(font);
                                    y = 0;
                                    pageNo++;
                                }
                                line = buffer.substring( begLineIndex, endLineIndex );
                                begLineIndex = endLineIndex + 1;
                                // Tabs and carriage returns are drawn as spaces.
                                line = line.replace( '\t', ' ' );
                                line = line.replace( '\r', ' ' );
                                line = line.replace( '\n', ' ' );
                                // The baseline sits maxDescent above the line's bottom y, shifted
                                // down by topMargin; the x position 25 equals margin.
                                pg.drawString( line, 25, y - maxDescent + topMargin );
                            }
                            // Footer for the last page, then the job is ended so the pages are
                            // sent.
                            pg.setFont( numFont );	
                            pg.drawLine( margin, pageSize.height + lineHeight + topMargin - lineThickness, pageSize.width - margin, pageSize.height + lineHeight + topMargin);
                            pg.drawString("Page: " + pageNo, margin, pageSize.height + lineHeight*2 + topMargin );
                            pg.dispose();
                            pjob.end();
                        }
                    }
                }
            );
        }
        /**
         * Scrolling to a one-pixel-wide rectangle at the bottom edge of the area keeps the newest
         * output in view.
         */
        public static void write( String outString )
        {
            text.append( outString + "\n" );
            text.scrollRectToVisible( new Rectangle(0, text.getHeight()-1,1,text.getHeight()) );
        }
        public static void writeNoReturn( String outString )
        {
            text.append( outString );
            text.scrollRectToVisible( new Rectangle(0, text.getHeight()-1,1,text.getHeight()) );
        }

        protected void processEvent( AWTEvent event )
        {
            {
                // Event.WINDOW_DESTROY has the same id as a window-closing event, so closing from
                // the title bar disposes the frame and clears the field just as the Close button
                // does.
                if( event.getID() == Event.WINDOW_DESTROY ){
                    dispose();
                    window = null;
                }
            }
            super.processEvent( event );
        }

        public void setVisible( boolean visibility )
        {
            super.setVisible( visibility );
            // The frame is moved to 20,20 on every visibility change, after it is shown or hidden.
            setLocation(20,20);
        }
    }

    /**
     * Redirection stream: w appends text without a newline, and wr appends it with one.
     */
    static class WindowPrintStream extends PrintStream{
        public WindowPrintStream( OutputStream out ){
            super( out );
        }
        public void w( String s ){
            WindowOutTraceWindow.writeNoReturn( s );
        }
        public void wr( String s ){
            WindowOutTraceWindow.write( s );
        }
        /**
         * Each byte becomes its own one-character String in the platform default charset.
         */
        public void write( int b ){
            byte c = (byte) b;
            byte [] cs = new byte[1];
            cs[0] = c;
            w( new String( cs ));
        }
        public void write( byte buf[] ){
            w( new String( buf ));
        }
        public void print(boolean b) {
            w( String.valueOf( b ));
        }
        public void print(char c) {
            w( String.valueOf( c ));
        }
        public void print(int i) {
            w( String.valueOf( i ));
        }
        public void print(float f) {
            w( String.valueOf( f ));
        }
        public void print(double d) {
            w( String.valueOf( d ));
        }
        public void print(char s[]) {
            w( String.valueOf( s ));
        }
        public void print(String s) {
            w( String.valueOf(s));
        }
        public void print(Object obj) {
            w( String.valueOf( obj ));
        }
        /**
         * An empty println still appends a newline through wr.
         */
        public void println() {
            wr( "");
        }
        public void println(boolean x) {
            wr( String.valueOf( x ));
        }
        public void println(char x) {
            wr( String.valueOf( x ));
        }
        public void println(int x) {
            wr( String.valueOf( x ));
        }
        public void println(long x) {
            wr( String.valueOf( x ));
        }
        public void println(float x) {
            wr( String.valueOf( x ));
        }
        public void println(double x) {
            wr( String.valueOf( x ));
        }
        public void println(char x[]) {
            wr( String.valueOf( x ));
        }
        public void println(String x) {
            wr( String.valueOf( x ));
        }
        public void println(Object x) {
            wr( String.valueOf( x ));
        }
    }
    /**
     * Sink beneath WindowPrintStream that takes output its overrides do not handle, such as
     * print(long), which PrintStream passes on as bytes.
     */
    static class WindowOutputStream extends OutputStream{
        public void write( int b ){
            byte c = (byte) b;
            byte [] cs = new byte[1];
            cs[0] = c;
            WindowOutTraceWindow.writeNoReturn( new String( cs ));
        }
        public void write( byte [] bytes ){
            WindowOutTraceWindow.writeNoReturn( new String( bytes ));
        }
    }

}
