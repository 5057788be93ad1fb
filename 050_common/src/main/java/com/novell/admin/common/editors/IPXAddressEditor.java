/*
 * A Swing panel that edits an IPX address as three hex text fields: network (up to 8 hex
 * characters), node (up to 12) and socket (up to 4). setAddress spreads the hex form of a byte
 * array across the fields, and getAddress left-pads each field with zeros and joins them back into
 * bytes. The panel is the key listener of all three fields: keyTyped rejects non-hex or over-long
 * input, while keyReleased saves the field texts for rollback and sends editor events to listeners
 * added through addListener. validateAddress checks that each field is non-empty, within its
 * length and hex.
 */
package com.novell.admin.common.editors;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* Address editor like interface
*/

public final class IPXAddressEditor extends JPanel implements KeyListener
{
	/**
	 * Created on the first addListener call; dispatch and removeEditorListener do nothing while it
	 * is still null.
	 */
	private EditorEventDispatcher dispatcher = null;
	/**
	 * Lengths count hex characters, two per byte, so a full address is 8+12+4 = 24 characters, or
	 * 12 bytes.
	 */
	private final static int MAX_NETWORK_ADDRESS_LENGTH = 8;
	private final static int MAX_NODE_ADDRESS_LENGTH    = 12;
	private final static int MAX_SOCKET_ADDRESS_LENGTH  = 4;
	private NTextField networkTextField;
	private NTextField nodeTextField;
	private NTextField socketTextField;
	private boolean readOnly;
	/**
	 * isHexDigit matches by indexOf on this set, so upper and lower case digits are both accepted.
	 */
	private String hexCharacterSet = "0123456789ABCDEFabcdef";
	/**
	 * Field texts saved at every key release; keyTyped puts them back when a control key leaves a
	 * field invalid.
	 */
	private String lastNetwork = "";
	private String lastNode    = "";
	private String lastSocket  = "";
	/**
	 * Once set, nothing in this class clears it, so the modified event (id 3) is sent at most once
	 * per editor.
	 */
	private boolean dirtyFlag  = false;
	/**
	 * Label texts captured in the constructor; netWorkString is reused by novellJTextField to
	 * build the accessible name.
	 */
	String netWorkString;
	String nodeString;
	String socketString;

/**
* add a listener
*/
    public void addListener(EditorListener listener)
    {
        if (dispatcher == null)
            dispatcher = new EditorEventDispatcher();
        dispatcher.addListener(listener);
    }

/**
 * Converts this composite into a byte array
 */
	public byte[] getAddress()
 	{
        String tempAddress = new String("");
        int paddingCounterNetworkAddrs = 0;
        int paddingCounterNodeAddrs    = 0;
        int paddingCounterSocketAddrs  = 0;

        String paddedNetworkAddrs = new String("");
	    String paddedNodeAddrs = new String("");
	    String paddedSocketAddrs = new String("");

	    String networkAddress = new String("");
        String nodeAddress = new String("");
        String socketAddress = new String("");

        /*Network Address padd*/
        paddingCounterNetworkAddrs = (MAX_NETWORK_ADDRESS_LENGTH - networkTextField.getText().length());
        /*Node address padd*/
        paddingCounterNodeAddrs = (MAX_NODE_ADDRESS_LENGTH - nodeTextField.getText().length());
        /*Socket address padd*/
        paddingCounterSocketAddrs = (MAX_SOCKET_ADDRESS_LENGTH - socketTextField.getText().length());

		// Each field is left-padded to its full width; a field already at or over its maximum gets
		// no padding, because the count is zero or negative. Example: network text "1A" gets six
		// zeros, giving "0000001A".
		for (int j = 0; j <paddingCounterNetworkAddrs; j++)
		{
			networkAddress = networkAddress.concat("0");
		}
		paddedNetworkAddrs = networkAddress.concat(networkTextField.getText());

		for (int l = 0; l <paddingCounterNodeAddrs; l++)
		{
			nodeAddress = nodeAddress.concat("0");
		}
		paddedNodeAddrs = nodeAddress.concat(nodeTextField.getText());

		for (int m = 0; m <paddingCounterSocketAddrs; m++)
		{
			socketAddress = socketAddress.concat("0");
		}
		paddedSocketAddrs = socketAddress.concat(socketTextField.getText());

		// Example: "0000001A" + "000000000001" + "0451" is 24 characters, which
		// Util.hexStringToByteArray turns into the returned bytes.
		tempAddress = paddedNetworkAddrs + paddedNodeAddrs + paddedSocketAddrs;

		return Util.hexStringToByteArray(tempAddress);
	}

/**
 * <p>Invoked when a key has been pressed.</p>
 */
	public void keyPressed(KeyEvent event)
	{
       // empty.
	}

/**
 * <p>Invoked when a key has been released.</p>
 */
	public void keyReleased(KeyEvent event)
	{
		// Saved on every release, before the key code is checked, so the saved text already
		// includes the effect of the key just released.
		lastNetwork = networkTextField.getText();
		lastNode = nodeTextField.getText();
		lastSocket = socketTextField.getText();

		// Event ids sent to listeners: 1 for Enter, 2 for Escape, 3 for the first modification.
		switch(event.getKeyCode())
		{
			case KeyEvent.VK_ENTER:
			{
				dispatch(1);
				break;
			}
			case KeyEvent.VK_ESCAPE:
			{
				dispatch(2);
				break;
			}
			default:
			{
				//Send an Editor modified event
				if (!dirtyFlag && (networkTextField.isModified() || nodeTextField.isModified() || socketTextField.isModified()))
				{
					// Only the first release after any field reports isModified sends id 3; after
					// that, dirtyFlag suppresses it.
					dispatch(3);
					dirtyFlag = true;
				}
				break;
			}
		}
	}


/**
 * <p>Invoked when a key has been typed. Rejects characters that are not hex digits
 * or that would make a field longer than its maximum length.</p>
 */
	public void keyTyped(KeyEvent event)
	{
		// Texts are read before the typed character is inserted; consuming the event keeps that
		// character out of the field.
		String network = networkTextField.getText();
		String node    =    nodeTextField.getText();
		String socket  =  socketTextField.getText();

		if(!( event.isActionKey()))
		{
			// A control character is not judged as a key; instead the source field's whole text is
			// rescanned, and on any non-hex character or excess length the text saved at the last
			// key release is restored. An empty field passes because the loop never runs.
			if (Character.isISOControl(event.getKeyChar()))
			{
				if (event.getSource() == networkTextField)
				{
					for (int i=0; i < network.length(); i++)
					{
						if ((!isHexDigit(network.charAt(i))) || (network.length() > MAX_NETWORK_ADDRESS_LENGTH))
						{
							event.consume();
							getToolkit().beep();
                            networkTextField.setText(lastNetwork);

                            break;
						}
					}
				}
				if (event.getSource() == nodeTextField)
				{
					for (int i=0; i < node.length(); i++)
					{
						if ((!isHexDigit(node.charAt(i))) || (node.length() > MAX_NODE_ADDRESS_LENGTH))
						{
							event.consume();
							getToolkit().beep();
							nodeTextField.setText(lastNode);
							break;
						}
					}

				}
				if (event.getSource() == socketTextField)
				{
					for (int i=0; i < socket.length(); i++)
					{
						if ((!isHexDigit(socket.charAt(i))) || (socket.length() > MAX_SOCKET_ADDRESS_LENGTH))
						{
							event.consume();
							getToolkit().beep();
							socketTextField.setText(lastSocket);
							break;
						}
					}
				}
            }
			else
			{
				// A printable character is rejected when the field is already full or the
				// character is not hex. Example: network "1234ABCD" has 8 characters, 8 + 1 = 9 >
				// 8, so the key beeps and is dropped.
				if (event.getSource() == networkTextField && ((network.length() + 1) > MAX_NETWORK_ADDRESS_LENGTH || !isHexDigit(event.getKeyChar())))
				{
					getToolkit().beep();
					event.consume();
				}
				if (event.getSource() == nodeTextField && ((node.length() + 1 ) > MAX_NODE_ADDRESS_LENGTH || !isHexDigit(event.getKeyChar())))
				{
					getToolkit().beep();
					event.consume();
				}
				if (event.getSource() == socketTextField && (( socket.length() + 1) > MAX_SOCKET_ADDRESS_LENGTH || !isHexDigit(event.getKeyChar())))
				{
					getToolkit().beep();
					event.consume();
				}
			}
		}
	}


/**
 * removes a listener
 */
	public void removeEditorListener(EditorListener listener)
	{
		if (dispatcher != null)
			dispatcher.removeListener(listener);
	}

/**
 * Does nothing for this editor
 */
	public void reset()
	{
	}

/**
 * <p>Sets the value of this property</p>
 */
	public void setAddress(byte[] value)
	{
		// Offsets are in hex characters: node starts after the 8 network characters and socket
		// after 8 + 12 = 20.
		int indexNetwork = 0;
		int indexNode = 8;			//eight chars after
		int indexSocket = 20;		// twelve chars after
		int len = -1;

		// Fields are filled in order and the method returns at the first field the input cannot
		// fill; fields not reached keep their earlier text. Example: 5 bytes give 10 characters,
		// network gets characters 0 to 8, node gets 8 to 10, and socket is left unchanged.
		String input = Util.toHexString(value);

	    len = input.length();

		// First field(Network enough characters ?)
		if (len >= MAX_NETWORK_ADDRESS_LENGTH)
		{
			networkTextField.setText(input.substring(indexNetwork, indexNode));
		}
		else
		{
			networkTextField.setText(input);
			return;
		}

		// Second field (Node) enough characters?

		if (len >= (indexNode + MAX_NODE_ADDRESS_LENGTH))
		{
			nodeTextField.setText(input.substring(indexNode, (indexNode + MAX_NODE_ADDRESS_LENGTH)));
		}
		else
		{
			nodeTextField.setText(input.substring(indexNode, len));
			return;
		}

		// Third field (Socket enough characters ? )
		if (len >= (indexSocket + MAX_SOCKET_ADDRESS_LENGTH))
		{
			socketTextField.setText(input.substring(indexSocket, (indexSocket + MAX_SOCKET_ADDRESS_LENGTH)));
		}
		else
		{
			socketTextField.setText(input.substring(indexSocket, len));
		}
	}

	/**
	 * Public method for validating the IPX address
	 */
   public boolean validateAddress()
   {
	  // Each field must hold from 1 up to its maximum number of characters before its characters
	  // are checked for hex.
	  int networkFieldLength = networkTextField.getText().length();
	  int nodeFieldLength = nodeTextField.getText().length();
	  int socketFieldLength = socketTextField.getText().length();

	  if( networkFieldLength<=0 || networkFieldLength>MAX_NETWORK_ADDRESS_LENGTH
	 	  ||nodeFieldLength<=0 || nodeFieldLength>MAX_NODE_ADDRESS_LENGTH
		  ||socketFieldLength<=0 || socketFieldLength>MAX_SOCKET_ADDRESS_LENGTH)
      {
          return false;
	  } else {
		  if(validateDataInAllFields(networkFieldLength,nodeFieldLength,socketFieldLength))
		  {
			  return true;
		  } else  {
              return false;
		  }
	  }
  }


	/**
	 * Private method for checking for non hex characters in the text fields
	 * present in the network address editor
	*/

	private boolean validateDataInAllFields(int networkAddressLength,int nodeAddressLength,int socketAddressLength )
	{

		// Returns false at the first non-hex character in any field, checking network, then node,
		// then socket.
		for (int i=0; i < networkAddressLength; i++)
		{
			if ((!isHexDigit(networkTextField.getText().charAt(i))))
			{
				return false;
			}
		}

		for (int i=0; i < nodeAddressLength; i++)
		{
			if ((!isHexDigit(nodeTextField.getText().charAt(i))))
			{
				return false;
			}
		}

		for (int i=0; i < socketAddressLength; i++)
		{
			if ((!isHexDigit(socketTextField.getText().charAt(i))))
			{

                return false;
			}
		}

		return true;
	}


	/**
	* Private method for event dispatching
	*/
	private void dispatch(int id)
	{
		// An event object is built only when at least one listener has been added.
		if (dispatcher != null)
		{
			EditorEvent event = new EditorEvent(id, this);
			dispatcher.dispatch(event);
		}
	}

	private boolean isHexDigit(char c)
	{
		if (hexCharacterSet.indexOf(c) != -1)
			return true;
		return false;
	}

	public void setAccessibleName(String str)
	{
	}
	    /**
	     * Only the network field gets this name: the given parent label text joined to the network
	     * label with its hot character removed.
	     */
	    public void novellJTextField(String parentLabelName)
	{
		NConeFactory.novellJTextField(networkTextField,parentLabelName + Loc.removeHotChar(netWorkString), "");
	}
	/**
	 * Class Constructor
	 */

	public IPXAddressEditor(boolean readOnly, boolean editSocket)
	{
		// readOnly locks all three fields and gives them uicommon.bgColor; editSocket only matters
		// when readOnly is false, where it locks the socket field alone.
		this.readOnly = readOnly;
		setLayout(new NVerticalFlowLayout(true, ResAccess.getInt("IPX_V_GAP")));


		networkTextField  = new NTextField();
		nodeTextField = new NTextField();
		socketTextField  = new NTextField();

		// One listener serves all three fields, so keyTyped tells them apart with
		// event.getSource().
		networkTextField.addKeyListener(this);
		nodeTextField.addKeyListener(this);
		socketTextField.addKeyListener(this);

		Container networkPanel = new JPanel(new GridLayout(1,2,5,0));

		Container nodePanel = new JPanel(new GridLayout(1,2,5,0));

		Container socketPanel = new JPanel(new GridLayout(1,2,5,0));

		JLabel networkLabel = new JLabel(ResAccess.getString("NET_ADDRESS_IPX_NETWORK"), JLabel.LEFT);
		JLabel nodeLabel = new JLabel(ResAccess.getString("NET_ADDRESS_IPX_NODE"), JLabel.LEFT);
		JLabel socketLabel = new JLabel(ResAccess.getString("NET_ADDRESS_IPX_SOCKET"), JLabel.LEFT);

        netWorkString = networkLabel.getText();
        nodeString = nodeLabel.getText();
        socketString = socketLabel.getText();

        Loc.setText(networkLabel, networkTextField, ResAccess.getString("NET_ADDRESS_IPX_NETWORK"));
		NConeFactory.makeRelation(networkLabel, networkTextField);
		NConeFactory.makeRelation(nodeLabel, nodeTextField);
		NConeFactory.makeRelation(socketLabel, socketTextField);
		novellJTextField(ResAccess.getString("NET_ADDRESS"));

		networkPanel.add(networkLabel);
		networkPanel.add(networkTextField);

		nodePanel.add(nodeLabel);
		nodePanel.add(nodeTextField);

		socketPanel.add(socketLabel);
		socketPanel.add(socketTextField);

		add(networkPanel, "Left");
		add(nodePanel, "Left");
		add(socketPanel, "Left");

		if(readOnly)
		{
			networkTextField.setEditable(false);
		    nodeTextField.setEditable(false);
		    socketTextField.setEditable(false);

	        networkTextField.setBackground(uicommon.bgColor);
		    nodeTextField.setBackground(uicommon.bgColor);
		    socketTextField.setBackground(uicommon.bgColor);
		}

        if(!readOnly && !editSocket)
        {
            socketTextField.setEditable(false);
            socketTextField.setBackground(uicommon.bgColor);
        }

		// Component names let each field be looked up by name, separate from the localized label
		// text.
		networkTextField.setName("Network");
		nodeTextField.setName("Node");
		socketTextField.setName("Socket");

	}
}
