/*
 * Draws each list row as a label that shows a folder or file icon and the file's name. It ignores
 * the list's value and looks the file up by row index in the listing chosen by selectedList.
 * Selected rows get white text on blue, and other rows get black text on white.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 *This class renders the list cells with File name and icons.
 * This class is regsitered with JList
 */
public class FTPListCellRenderer extends JLabel implements ListCellRenderer
{
    /**
     *This variable gives list box number.(Operator station/target station)
     */
    private int   selectedList ;
    private FileIfc fileRef ;
    /**
     * The constructor replaces this two-slot array with the array it is given.
     */
    private FileListing[]  fileListing = new FileListing[2];
    private ImageLocation iLocation ;

    private Font font ;
    /**
     *Creates a renderer for the given file listings and list box number.
     */
    public FTPListCellRenderer(FileListing[] fileListing,int selectedList)
    {
        this.fileListing = fileListing;
        this.selectedList = selectedList ;
        iLocation = new ImageLocation();
        setOpaque(true);
    }

    public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected,boolean cellHasFocus)
    {
        try
        {
            // A new font object is built on every cell paint.
            font = new Font("SansSerif",java.awt.Font.PLAIN,12);
        }
        catch( Exception e ){}
        setFont(font);
        try
        {

            // If getFile or getType throws, the error is only printed. The shared label then keeps
            // the previous row's icon, text and colours.
            fileRef = fileListing[selectedList].getFile(index);
            if( fileRef.getType() == true)
            {
                this.setIcon(ImageLocation.folderIcon);
            }
            else
            {
                this.setIcon(ImageLocation.fileIcon);
            }
            setText(fileRef.getName());
            if ( isSelected )
            {
                setBackground(Color.blue);
                setForeground(Color.white);
            }
            else
            {
                setBackground(Color.white);
                setForeground(Color.black);
            }
        }
        catch(Exception e)
        {
            System.out.println(e);
        }
        invalidate();
        repaint();
        // The same label instance serves every row.
        return this;
    }
}
