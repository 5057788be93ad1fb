/*
 * Swing panel showing a tree of hosts, each holding as leaves the objects its naming service
 * lookup returned, and reporting a chosen leaf to action listeners. UpdateHost adds, refreshes or
 * removes a host node, and the custom renderer draws each row. The selection listener passes a
 * leaf pick to fireNewChannel, which sends an ActionEvent whose source is the host's InetAddress
 * and whose command is the leaf's text.
 */
package com.novell.application.zenworks.services.console.remotemonitor;

import com.novell.orb.service.naming.NamingService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.omg.CORBA.ORB;

public class ChannelChooser extends JPanel
{
	private JTree m_tree;
	private DefaultMutableTreeNode m_root;
	private DefaultTreeModel m_model;
	
	public ChannelChooser()
	{
		super(new BorderLayout());
		
		// The hidden root only groups hosts; its user object is a String, which lets the selection
		// listener ignore host nodes.
		m_root = new DefaultMutableTreeNode("Root Node");
		m_model = new DefaultTreeModel(m_root);
		m_tree = new JTree(m_model);
		m_tree.setEditable(false);
		m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		m_tree.setShowsRootHandles(false);
		m_tree.setRootVisible(false);
		m_tree.setCellRenderer(new ChannelChooserTreeCellRenderer(this));
		m_tree.addTreeSelectionListener(new ChannelChooserTreeSelectionListener());	
		
		add(m_tree, BorderLayout.CENTER);
	}
	
	public void UpdateHost(ORB orb, InetAddress address)
	{
		Object[] objs = null;
		DefaultMutableTreeNode hostNode = null;
		boolean bFoundHost = false;
		
		// Finds an existing host node by equals on its InetAddress; the loop stops on a match,
		// leaving hostNode pointing at it.
		for(int iHostIndex = 0; (iHostIndex < m_root.getChildCount()) && (bFoundHost == false); iHostIndex++)
		{
			hostNode = (DefaultMutableTreeNode)m_root.getChildAt(iHostIndex);
			if(hostNode.getUserObject().equals(address) == true)
				bFoundHost = true;
		}
		
		try
		{
			NamingService ns = new NamingService(orb, address);
			// A failed lookup is only printed to stderr and leaves objs null, which below removes
			// the host if it was listed and changes nothing otherwise.
			objs = ns.find("");
		}
		catch(Exception e)
		{
			System.err.println(e.toString());
		}
		
		if(objs != null)
		{
			// New hosts are appended and expanded; for a known host the old children are dropped
			// and reload is called because removeAllChildren edits the node without notifying the
			// model.
			if(bFoundHost == false)
			{
				hostNode = new DefaultMutableTreeNode(address);

				m_model.insertNodeInto(hostNode, m_root, m_root.getChildCount());
				m_tree.expandPath(new TreePath(hostNode.getPath()));
			}
			else
			{
				hostNode.removeAllChildren();
				
				m_model.reload();
			}
			
			// Each returned object becomes a leaf under the host, in array order, scrolled into
			// view.
			for(int iObjIndex = 0; iObjIndex < objs.length; iObjIndex++)
			{
				DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(objs[iObjIndex]);
				
				m_model.insertNodeInto(childNode, hostNode, hostNode.getChildCount());
				m_tree.scrollPathToVisible(new TreePath(childNode.getPath()));
			}
		}
		else if((objs == null) && (bFoundHost == true))
		{
			// The lookup on a known host returned nothing.
			
			m_model.removeNodeFromParent(hostNode); // Remove the host from the tree
		}
	}
	
	/**
	 * One component is reused for every row, so getTreeCellRendererComponent must run before paint
	 * or getPreferredSize to set the text, colours and font of the row being drawn.
	 */
	public static class ChannelChooserTreeCellRenderer extends JComponent implements TreeCellRenderer
	{
		private ChannelChooser channelChooser;
		private String text;
		private Color foreground, background;
		
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
		{
			text = tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
			
			if(selected == true)
			{
				background = Color.yellow;
				foreground = Color.black;
			}
			else
			{
				background = tree.getBackground();
				foreground = tree.getForeground();
			}
			
			setFont(tree.getFont());
			
			return this;
		}
		
		public void paint(Graphics g)
		{
			g.setColor(background);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(foreground);
			g.setFont(getFont());
			FontMetrics fm = getFontMetrics(getFont());
			// The baseline sits at the font height, matching the height reported by
			// getPreferredSize.
			g.drawString(text, 0, fm.getHeight());
		}
		
		public Dimension getPreferredSize()
		{
			FontMetrics fm = getFontMetrics(getFont());
			// Minimum and maximum return this same text-fitted size, so rows are never stretched.
			return new Dimension(fm.stringWidth(text), fm.getHeight());
		}
		
		public Dimension getMinimumSize()
		{
			return getPreferredSize();
		}
		
		public Dimension getMaximumSize()
		{
			return getPreferredSize();
		}
		
		public ChannelChooserTreeCellRenderer(ChannelChooser channelChooser)
		{
			super();
			
			this.channelChooser = channelChooser;
		}
	}
	
	public class ChannelChooserTreeSelectionListener implements TreeSelectionListener
	{
		public void valueChanged(TreeSelectionEvent e)
		{
			// Only a leaf whose parent holds an InetAddress fires; a host with no children is also
			// a leaf, but its parent is the root with a String user object, so selecting it fires
			// nothing.
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.getPath().getLastPathComponent();
			
			if(node != null)
			{
				if(node.isLeaf() == true)
				{
					DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)node.getParent();
					
					if(parentNode != null)
					{
						Object parentObject = parentNode.getUserObject();
						
						if(parentObject instanceof InetAddress)
						{
							fireNewChannel((InetAddress)parentObject, node.toString());
						}
					}
				}
			}
		}
	}
	
	//
	// Action listeners are kept in the inherited listenerList.
	//
	static Class actionListenerClass;
	public void addActionListener(ActionListener l)
	{
		// The ActionListener class is looked up once, cached in actionListenerClass and used as
		// the key for each registration.
		listenerList.add((actionListenerClass != null) ? actionListenerClass : (actionListenerClass = classForName("java.awt.event.ActionListener")),l);
	}
	public void removeActionListener(ActionListener l)
	{
		listenerList.remove((actionListenerClass != null) ? actionListenerClass : (actionListenerClass = classForName("java.awt.event.ActionListener")),l);
	}
	protected void fireNewChannel(InetAddress address, String channelName)
	{
		Object[] listeners = listenerList.getListenerList();
		
		// listenerList stores alternating class and listener entries, so the walk steps back two
		// at a time, notifying the last registered listener first and only those under the
		// ActionListener key.
		for(int i = (listeners.length - 2); i >= 0; i-=2)
		{
      if(listeners[i] == ((actionListenerClass != null) ? actionListenerClass : (actionListenerClass = classForName("java.awt.event.ActionListener"))))
			{
				((ActionListener)listeners[i+1]).actionPerformed(new ActionEvent(address, 0, channelName));
			}
		}
	}
	static Class classForName(String className)
	{
		try
		{
			return(Class.forName(className));
		}
		catch(ClassNotFoundException forName)
		{
			// A missing class becomes NoClassDefFoundError, an unchecked error, so callers need no
			// catch.
			throw new NoClassDefFoundError(forName.getMessage());
		}
	}
}
