package com.novell.application.zenworks.nal.common.lib.iconHandler;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
* ImageChooserDlg - Icon image choose dialog.
* <pre>
* Icon image choose dialog.
* </pre>
*/
public final class ImageChooserDlg extends NDialog
implements ActionListener, KeyListener, ListSelectionListener
{
   private NList list;
   private Image[] images;
   private JButton browseButton;
   private JButton okButton, cancelButton;
   private IconPanel iconPanel;
   private boolean requestedFocus;
   private String currentPath;
   private com.novell.application.console.widgets.NWrapLabel pathLabel;
   private int index;
   private ImageConverter converter;
     
   /**
   * constant ID_OK
   */
   public final static int ID_OK = 0;
    
   /**
   * constant ID_CANCEL
   */  
   public final static int ID_CANCEL = 1;
   private int rval;

   /**
   * ImageChooserDlg Dialog. 
   * <pre>
   * ImageChooserDlg Constructor
   * </pre>
   * Constructs the ImageChooserDlg object
   * @param component - Component
   * @param images - Image array
   * @param currentPath - String
   * @param index - int
   * @param converter - ImageConverter
   */
   public ImageChooserDlg(Component component, Image[] images,String currentPath, int index, ImageConverter converter)
   {
      // Modal dialog, so launch() blocks until it is disposed.
      super(component, NALCommonUI.getString("imageChooserKey"), true);
      this.images = images;
      this.currentPath = currentPath;
      this.index = index;
      this.converter = converter;
      // Defaults to OK, so closing the window any way other than Cancel reports ID_OK.
      rval = ID_OK;
      // Create main panel
      JPanel mainPanel = new JPanel(new BorderLayout(5,5));
      list = new NList();
      JPanel leftside = new JPanel(new BorderLayout(0,10));
      leftside.add(list, "Center");
      leftside.add(new JLabel(""), "North");
      setLayout(new BorderLayout(5,5));
      JPanel right = new JPanel(new BorderLayout(5,4));
      com.novell.application.console.widgets.NTitledPanel details =
      new com.novell.application.console.widgets.NTitledPanel(NALCommonUI.getString("detailsKey"), new GridLayout(1,1));
      right.add(details, "Center");
      if (images!=null)
      {
      // Only the first image is shown at first; an empty but non-null array throws here.
      details.add(iconPanel=new IconPanel(images[0],
      256,
      256));
      }
      else
      {
      details.add(iconPanel=new IconPanel(null,
      256,
      256));
      }
      leftside.setPreferredSize(new Dimension(84, 128));
      pathLabel = new com.novell.application.console.widgets.NWrapLabel(currentPath);
      mainPanel.add(pathLabel, BorderLayout.NORTH);
      mainPanel.add(leftside, BorderLayout.EAST);
      mainPanel.add(right, BorderLayout.CENTER);
      JPanel ps = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      JPanel buttonPanel = new JPanel(new GridLayout(1,3,10,10));
      buttonPanel.add(browseButton = new JButton(NALCommonUI.getString("browseKey")));
      buttonPanel.add(okButton = new JButton(NALCommonUI.getString("okKey")));
      buttonPanel.add(cancelButton = new JButton(NALCommonUI.getString("cancelKey")));
      ps.add(buttonPanel);
      browseButton.addActionListener(this);
      okButton.addActionListener(this);
      cancelButton.addActionListener(this);
      browseButton.addKeyListener(this);
      okButton.addKeyListener(this);
      cancelButton.addKeyListener(this);
      add(mainPanel, BorderLayout.CENTER);
      add(ps, BorderLayout.SOUTH);
      setSize(new Dimension(400, 400));
      // Nodes are added before the selection listener is attached, so the initial selection raises
      // no event.
      if (images!=null) 
      addNodes(images);
   	  list.getList().addListSelectionListener(this);
      list.getList().addKeyListener(this);
   }
    
   /**
   * launch the ImageChooserDlg. 
   * <pre>
   * call to make the dialog appear.
   * </pre>
   * @return - int, either ID_OK if a single image was selected or ID_CANCEL
   */
   public int launch()
   {
      // Returns only after a button or key has disposed the dialog.
      show();
      return rval;
   }
    
   /**
   * getImage for selected nodes. 
   * <pre>
   * get the image selected in the list.
   * </pre>
   * @return - ImageIcon, or null if nothing is selected
   */
   public ImageIcon getImage()
   {
      JLabel nln = list.getSelectedNode();
      if (nln!=null)
      {
        // Assumes the node icon is the ImageIcon that addNodes built.
        return (ImageIcon)nln.getIcon();
      }
      return null;
   }
 
   /**
   * getIndex of selected nodes. 
   * <pre>
   * get the index(s) selected in the list.
   * </pre>
   * @return - int, the list index
   */
   public int getIndex()
   {
      return list.getList().getSelectedIndex();
   }
 
   /**
   * getPath of FileChoose. 
   * <pre>
   * Get the path of the file chooser.
   * </pre>
   * @return - String, the path
   */
   public String getPath()
   {  return currentPath;    }
  
   /**
   * actionPerformed. 
   * <pre>
   * Handles the button clicks.
   * </pre>
   * @param event - ActionEvent
   */
   public void actionPerformed(ActionEvent event)
   {
      handleSource(event.getSource());
   }
 
   private void handleSource(Object source)
   {
      if (source==cancelButton)
      {
        rval = ID_CANCEL;
        dispose();
        return;
      }
      else 
      if (source==okButton)
      {
        rval = ID_OK;
        dispose();
        return;
      }
      else 
      if (source==browseButton)
      {
        NalFileChooser fc = new NalFileChooser(currentPath);
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fc.addChoosableFileFilter(NALFileFilter.EXEDLLICO);
        int ret = fc.showOpenDialog();
        if (ret == JFileChooser.APPROVE_OPTION)
        {
           File f = fc.getSelectedFile();
           // Upper-cased so the extension test ignores case.
           String fn = f.toString().toUpperCase();
           if (f.exists() &&
               (fn.endsWith(".DLL") ||
               fn.endsWith(".EXE") ||
               fn.endsWith(".ICO")))
           {
             Image[] newImages = converter.getImagesFromFile(f.toString());
             // If the new file yields no images the old path, list and images field stay in place.
             if (newImages!=null && newImages.length>0)
             {
             currentPath = f.toString();
             pathLabel.setText(currentPath);
             images = newImages;
             list.removeAllNodes();
             addNodes(images);
             }
           }
        }
      }
   }
 
   /**
   * keyTyped
   * @param event - KeyEvent
   */
   public void keyTyped(KeyEvent event)
   {
   }
 
   /**
   * keyReleased
   * @param event - KeyEvent
   */
   public void keyReleased(KeyEvent event)
   {
      if (event.getSource()==list.getList()) 
      {
      // No index check, so with nothing selected the index is -1 and this throws.
      iconPanel.setImage(images[list.getSelectedIndex()]);
      }
   }
 
   /**
   * keyPressed
   * @param event - KeyEvent
   */
   public void keyPressed(KeyEvent event){
	   Object source = event.getSource();
	   int keyCode = event.getKeyCode();
	   switch (keyCode) 
	   {
       	// Enter and Escape act like a click on the focused control, so on the list they do
       	// nothing.
       	case KeyEvent.VK_ENTER: handleSource(source); break;
       	case KeyEvent.VK_ESCAPE: handleSource(source); break;
       	default:
       		if(event.isControlDown())
       		{
       			switch(keyCode)
       			{
       			}
       		}
	   }
   }  

     
   /**
   * valueChanged
   * @param event - ListSelectionEvent
   */
   public void valueChanged(ListSelectionEvent event)
   {
      // Only updates while the selection is still adjusting; the final event of a change is
      // ignored.
      if (event.getValueIsAdjusting())
      iconPanel.setImage(images[list.getSelectedIndex()]);
   }
 
   /**
   * paint
   * @param g - Graphics
   */
   public void paint(Graphics g)
   {
      // Focus is asked for on the first paint only, once the list is on screen.
      if (!requestedFocus)
      {
        list.getList().requestFocus();
        requestedFocus = true;
      }
      super.paint(g);
   }
 
   /**
   * addNodes
   * @param images - Image array
   */
   private void addNodes(Image[] images)
   {
      Vector v = new Vector(images.length);
      for (int i=0;i<images.length;i++)
      {
         v.addElement(new com.novell.application.console.widgets.NListNode("", new ImageIcon(images[i])));  
      }
      list.addNodes(v);
      // Reselects the caller's index when it fits, otherwise falls back to the first entry.
      if (index < v.size()) 
      {
        list.getList().setSelectedIndex(index);
      }
      else 
      if (v.size()>0) 
      {
        list.getList().setSelectedIndex(0);
      }
      // Shows the image for whatever index ended up selected.
      if (images.length>0)
      iconPanel.setImage(images[list.getSelectedIndex()]);
   }
}
