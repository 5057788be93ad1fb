/*
 * Builds a Swing panel for editing one NDS network address as a numeric type code plus raw bytes.
 * A combo box in TypePanel picks the type and drives AddressPanel, a CardLayout that holds one
 * editor per known type and a hex card for OSI, unlisted codes and existing AppleTalk values. The
 * outer editor owns the shared editorDirty flag and a lazily created dispatcher that forwards
 * events to listeners. Event 1 is sent on Enter, 2 on Escape and 3 when content first changes. The
 * hex card can open a modal HexCardDlg, whose OK, Cancel and Help buttons are kept in fields of
 * the outer editor.
 */
package com.novell.admin.ndscommon.editors;

import com.novell.admin.common.editors.AppletalkAddressEditor;
import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorEventDispatcher;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.HexEditor;
import com.novell.admin.common.editors.IPXAddressEditor;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class NetworkAddressEditor extends JPanel
{
   /**
    * Set by the constructor and read by every card and by TypePanel to block input; the type-only
    * constructor always leaves it false.
    */
   protected boolean readOnly;
   /**
    * When false the type combo box is disabled, so only the initial type can be edited.
    */
   protected boolean enableOtherTypes;
   /**
    * True unless the editor was opened on an existing AppleTalk address (type 5); when false no
    * AppleTalk card is built and type 5 is shown on the hex card.
    */
   protected boolean useAppletalkAddressEditor;
   /**
    * Shared by TypePanel and AddressPanel so that only the first change from either of them sends
    * event 3 to listeners; nothing here resets it.
    */
   protected boolean editorDirty;
   protected Dimension boxSize;

   /**
    * Created on the first addListener call; until then dispatch discards events.
    */
   private EditorEventDispatcher dispatcher;
   private TypePanel typePanel;
   private AddressPanel addressPanel;
   private Shell shell = null;
   /**
    * Assigned by each HexCardDlg constructor, so these refer to the buttons of the most recently
    * built dialog, and HexCardDlg matches event sources against them.
    */
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;

   /**
    * Needed only for help: HexCardDlg launches help through this shell and does nothing when it is
    * null.
    */
   public void setShell(Shell Snapin)
   {
      shell = Snapin;
   }

   public void addListener(EditorListener listener)
   {
      if (dispatcher == null)
      {
         dispatcher = new EditorEventDispatcher();
      }
      dispatcher.addListener(listener);
   }

   /**
    * Bytes come from whichever card is showing, so the result follows the type last chosen in the
    * combo box, not the address passed to the constructor.
    */
   public byte [] getSelectedAddress()
   {
      return addressPanel.getAddress();
   }

   /**
    * Decoded from the combo box selection text; an "other" entry yields the code it was built
    * with.
    */
   public long getSelectedAddressType()
   {
      return typePanel.getAddressType();
   }
	 
   public void setEditorFocus()
   {
      typePanel.setEditorFocus();
   }
		  
   /**
    * Converts the current type and bytes into the text form NetAddressFacade produces; a null
    * value list from createValueList is reported as ComponentCreationException.
    */
   public String editorToString() throws  ComponentCreationException
   {
      ValueList values;
      NetAddressFacade addr;

      if((values = NetAddressFacade.createValueList(getSelectedAddressType(), getSelectedAddress())) == null)
      {
         throw new ComponentCreationException();
      }
      addr = (NetAddressFacade)values.createFacade();

      return addr.getAddressString();
   }

   /**
    * Delegates to the visible card's own check, so the rule applied depends on the selected type.
    */
   public boolean validateAddress()
   {
      return addressPanel.validateAddress();
   }

   /**
    * Events raised before any listener has been added are dropped.
    */
   private void dispatch(EditorEvent event)
   {
      if (dispatcher != null)
      {
         dispatcher.dispatch(event);
      }
   }

   /**
    * Adds the type box first and the address box second; the address panel must be created before
    * TypePanel because TypePanel keeps it to switch cards.
    */
   public NetworkAddressEditor(byte [] address, long addressType, boolean readOnly, boolean enableOtherTypes)
   {
      this.readOnly = readOnly;
      this.enableOtherTypes = enableOtherTypes;
      useAppletalkAddressEditor = true;
      dispatcher = null;
      editorDirty = false;
      shell = null;
      setLayout(new NVerticalFlowLayout());

      // an existing AppleTalk address is edited as raw hex
      if (addressType == 5L)
      {
         useAppletalkAddressEditor = false;
      }
      JPanel addressBox = new BorderBox(this, com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS"));
              
      JPanel typeBox = new BorderBox(this,com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_TYPE"));
      // AddressPanel reads useAppletalkAddressEditor while building its cards, so the flag must be
      // settled above before this call.
      addressPanel = new AddressPanel(this,address, addressType);
      typePanel = new TypePanel(this,addressType, addressPanel);
      typeBox.add(typePanel, "Center");
      addressBox.add(addressPanel,"Center");
      add(typeBox, "Left");
      add(addressBox, "Left");
   }

   /**
    * Opens with no initial bytes for the given type and is always editable; unlike the other
    * constructor it keeps the AppleTalk card for type 5.
    */
   public NetworkAddressEditor(long addressType, boolean enableOtherTypes)
   {
      readOnly = false;
      this.enableOtherTypes = enableOtherTypes;
      useAppletalkAddressEditor = true;
      dispatcher = null;
      editorDirty = false;
      shell = null;
      setLayout(new NVerticalFlowLayout());

      JPanel addressBox = new BorderBox(this, com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS"));
      JPanel typeBox = new BorderBox(this,com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_TYPE"));

      // No initCard call follows, so every card keeps its default content.
      addressPanel = new AddressPanel(this,addressType);
      typePanel  = new TypePanel(this,addressType, addressPanel);
      typeBox.add(typePanel, "Center");
      addressBox.add(addressPanel,"Center");
      add(typeBox, "Left");
      add(addressBox, "Left");

   }
		  
   /**
    * Titled frame with BorderLayout so the panel added at Center fills it.
    */
   private static class BorderBox extends JPanel
   {
      private final NetworkAddressEditor owner;

      BorderBox(NetworkAddressEditor creator, String title)
      {
         owner = creator;
         setLayout(new BorderLayout());
         setBorder(new TitledBorder(title));
      }
   }


   /**
    * Maps between combo box text and numeric type codes, switches AddressPanel's card when the
    * selection changes and turns Enter and Escape on the combo box into events 1 and 2.
    */
   private static class TypePanel extends JPanel implements ItemListener, KeyListener
   {
      private JComboBox typeChoice;
      private AddressPanel addressPanel;
      private long newAddressType;
      private long currentAddressType;
      private final NetworkAddressEditor owner;

      /**
       * Each call re-reads the selection and stores it in currentAddressType, so a later event for
       * the same selection re-shows the same card without dispatching again; event 3 goes out only
       * when the type differs and the editor is not yet dirty.
       */
      public void itemStateChanged(ItemEvent event)
      {
            addressPanel.showCard(getAddressType());

            if (getAddressType() != currentAddressType)
            {
               if (owner.editorDirty == false)
               {
                  owner.dispatch(new EditorEvent(3, this));
                  owner.editorDirty = true;
               }
            }
            currentAddressType = getAddressType();
      }

      public void keyTyped(KeyEvent event) {}
      public void keyPressed(KeyEvent event) {}

      public void keyReleased(KeyEvent event)
      {
         switch (event.getKeyCode())
         {
            case KeyEvent.VK_ENTER:
               owner.dispatch(new EditorEvent(1, this));
               break;

            case KeyEvent.VK_ESCAPE:
               owner.dispatch(new EditorEvent(2, this));
               break;
         }
      }
		   
      /**
       * Compares the selected text with the localized labels, giving IPX 0, IP 1, SDLC 2, ET 3,
       * OSI 4, AppleTalk 5, UDP 8 and TCP 9; any other text can only be the "other" entry added in
       * the constructor, so newAddressType is returned.
       */
      long getAddressType()
      {
         String selected = (String)typeChoice.getSelectedItem();

         if (selected.equals(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_IPX")))
         {
            return 0L;
         }
         else if (selected.equals(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_IP")))
         {
            return 1L;
         }
         else if (selected.equals(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_SDLC")))
         {
            return 2L;
         }
         else if (selected.equals(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_ET")))
         {
             return 3L;
         }
         else if (selected.equals(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_OSI")))
         {
             return 4L;
         }
         else if (selected.equals(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_APPLETALK")))
         {
            return 5L;
         }
         else if (selected.equals(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_UDP")))
         {
            return 8L;
         }
         else if (selected.equals(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_TCP")))
         {
            return 9L;
         }
         else
         {		
            return newAddressType;
         }
		      
      }
		  
      void setEditorFocus()
      {
         typeChoice.requestFocus();
      }

      /**
       * Fills the combo box in the same order that getAddressType checks the labels.
       */
      TypePanel(NetworkAddressEditor creator,long type, AddressPanel panel)
      {
         String otherLabel;

         owner = creator;
         addressPanel = panel;
         currentAddressType = type;
         setLayout(new FlowLayout());
         typeChoice = NConeFactory.novellJComboBox(new JComboBox(), Loc.removeHotChar(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_TYPE")),"This is a ComboBox");
         typeChoice.setEditable(false);
         typeChoice.addItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_IPX"));
         typeChoice.addItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_IP"));
         typeChoice.addItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_SDLC"));
         typeChoice.addItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_ET"));
         typeChoice.addItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_OSI"));
         typeChoice.addItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_APPLETALK"));
         typeChoice.addItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_UDP"));
         typeChoice.addItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_TCP"));

         // Known codes select their label; any other code, for example 7, gets a new entry of the
         // NET_ADDRESS_OTHER text followed by 7, which is selected and remembered in
         // newAddressType.
         if (type == 0L)
         {
            typeChoice.setSelectedItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_IPX"));
         }
         else if (type == 1L)
         {
            typeChoice.setSelectedItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_IP"));
         }
         else if (type == 2L)
         {
            typeChoice.setSelectedItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_SDLC"));
         }
         else if (type == 3L)
         {
            typeChoice.setSelectedItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_ET"));
         }
         else if (type == 4L)
         {
            typeChoice.setSelectedItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_OSI"));
         }
         else if (type == 5L)
         {
            typeChoice.setSelectedItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_APPLETALK"));
         }
         else if (type == 8L)
         {
            typeChoice.setSelectedItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_UDP"));
         }
         else if (type == 9L)
         {
            typeChoice.setSelectedItem(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_TCP"));
         }
         else
         {
            otherLabel = new String(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS_OTHER")).concat(String.valueOf(type));
            typeChoice.addItem(otherLabel);
            typeChoice.setSelectedItem(otherLabel);
            newAddressType = type;
         } 
         add(typeChoice);
         // Read-only editors and editors without other types both lock the combo box, so the
         // initial type cannot change.
         if (owner.readOnly || owner.enableOtherTypes == false)
         {
            typeChoice.setEnabled(false);
         }
         typeChoice.setName("NetAddressType");
         // Listeners are registered only after the initial selection, so selecting it above raises
         // no itemStateChanged and no dirty event.
         typeChoice.addItemListener(this);
         typeChoice.addKeyListener(this);
      }
   }
		  
   /**
    * Stacks one card per address type in a CardLayout, tracks the visible one by name in
    * cardShowing and relays the dedicated cards' editor events to the outer editor.
    */
   private static class AddressPanel extends JPanel implements com.novell.admin.common.editors.EditorListener
   {
      private CardLayout cardLayout;
      private com.novell.admin.common.editors.IPXAddressEditor ipxCard;
      private com.novell.admin.common.editors.IPAddressEditor ipCard;
      private com.novell.admin.common.editors.SDLCAddressEditor sdlcCard;
      private com.novell.admin.common.editors.ETAddressEditor etCard;
      private com.novell.admin.common.editors.AppletalkAddressEditor appletalkCard;
      private HEXCard hexCard;
      private com.novell.admin.common.editors.UDPAddressEditor udpCard;
      private com.novell.admin.common.editors.TCPAddressEditor tcpCard;
      /**
       * Set by the showCard call at the end of initPanel, so getAddress and validateAddress can
       * rely on it from then on.
       */
      private String cardShowing;
      private boolean initComplete;
      private final String IPX_CARD = "IPX";
      private final String IP_CARD = "IP";
      private final String SDLC_CARD = "SDLC";
      private final String ET_CARD = "ET";
      private final String HEX_CARD = "HEX";
      private final String APPLETALK_CARD = "APPLETALK";
      private final String UDP_CARD = "UDP";
      private final String TCP_CARD = "TCP";
      private final NetworkAddressEditor owner;

      /**
       * Every event from the dedicated cards arrives here; events other than 3 pass straight
       * through.
       */
      public void processEditorEvent(EditorEvent event)
      {
         boolean dispatchFlag = true;

         // only the first dirty event is passed on
         if (event.getID() == 3)
         {
            if (owner.editorDirty == false)
            {
               owner.editorDirty = true;
            }
            else
            {
               dispatchFlag = false;
            }
         }
         if (dispatchFlag == true)
         {
            owner.dispatch(event);
         }
      }

      /**
       * Any name not matched above means the hex card, which covers OSI, unlisted codes and
       * AppleTalk when its own card is off.
       */
      byte [] getAddress()
      {
	if(cardShowing.equals(IPX_CARD))
	   return ipxCard.getAddress();
	else if(cardShowing.equals(IP_CARD))
	   return ipCard.getAddress();
	else if(cardShowing.equals(SDLC_CARD))
	   return sdlcCard.getAddress();
	else if(cardShowing.equals(ET_CARD))
	   return etCard.getAddress();
        else if (cardShowing.equals(APPLETALK_CARD))
	   return appletalkCard.getAddress();
        else if (cardShowing.equals(UDP_CARD))
           return udpCard.getAddress();
        else if (cardShowing.equals(TCP_CARD))
           return tcpCard.getAddress();
	else
	   return hexCard.getAddress();
      }

      /**
       * Codes 4, 6, 7 and other unlisted values, plus 5 when no AppleTalk card was built, fall
       * through to the hex card, whose type is updated so the OSI length limits apply to code 4.
       */
      void showCard(long id)
      {
         if (id == 0L)
         {
            cardLayout.show(this, IPX_CARD);
            cardShowing = IPX_CARD;
            repaint();
         }
         else if (id == 1L)
         {
            cardLayout.show(this, IP_CARD);
            cardShowing = IP_CARD;
         }
         else if (id == 2L)
         {
            cardLayout.show(this, SDLC_CARD);
            cardShowing = SDLC_CARD;
         }
         else if (id == 3L)
         {
            cardLayout.show(this, ET_CARD);
	    cardShowing = ET_CARD;
         }
         else if (id == 5L && owner.useAppletalkAddressEditor == true)
         {
            cardLayout.show(this, APPLETALK_CARD);
	    cardShowing = APPLETALK_CARD;
         }
         else if (id == 8L)
         {
           cardLayout.show(this, UDP_CARD);
           cardShowing = UDP_CARD;
         }
         else if (id == 9L)
         {
           cardLayout.show(this, TCP_CARD);
           cardShowing = TCP_CARD;
         }
         else
         {
            cardLayout.show(this, HEX_CARD);
            hexCard.setType(id);
            cardShowing = HEX_CARD;
         }
      }

      /**
       * Picks the visible card's own validation; the order of checks does not matter because the
       * card names are distinct.
       */
      boolean validateAddress()
      {
	 if(cardShowing.equals(IPX_CARD))
	   return ipxCard.validateAddress();
	 else if(cardShowing.equals(IP_CARD))
	   return ipCard.validateAddress();
	 else if(cardShowing.equals(SDLC_CARD))
	   return sdlcCard.validateAddress();
	 else if(cardShowing.equals(ET_CARD))
	   return etCard.validateAddress();
         else if(cardShowing.equals(UDP_CARD))
           return udpCard.validateAddress();
         else if(cardShowing.equals(TCP_CARD))
           return tcpCard.validateAddress();
	else if (cardShowing.equals(APPLETALK_CARD))
	   return appletalkCard.validateAddress();
	 else
	   return hexCard.validateAddress();
       }

      /**
       * Loads the initial bytes into the card showCard chose for the same code. Code 5 needs no
       * branch: this runs only from the constructor that takes an address, which turns the
       * AppleTalk card off for code 5, so those bytes go to the hex card, where showCard also put
       * them.
       */
      private void initCard(long addressType, byte [] address)
      {
         if (addressType == 0L)
         {
            ipxCard.setAddress(address);
         }
         else if (addressType == 1L)
         {
            ipCard.setAddress(address);
         }
         else if (addressType == 2L)
         {
            sdlcCard.setAddress(address);
         }
         else if (addressType == 3L)
         {
            etCard.setAddress(address);
         }
         else if (addressType == 8L)
         {
            udpCard.setAddress(address);
         }
         else if (addressType == 9L)
         {
            tcpCard.setAddress(address);
         }
         else
         {
            hexCard.setAddress(address);
         }
      }
		  
      /**
       * Builds every card, wraps each in a padded panel and registers it under its name before
       * showing the card for addressType.
       */
      private void initPanel(long addressType)
      {
         Dimension boxSize;

         cardLayout = new CardLayout();
         setLayout(cardLayout);
         // the tallest editor sets the height the other cards are centred in
         if(owner.useAppletalkAddressEditor == true)
         {
            // This instance is only measured for its preferred size and is never added.
            AppletalkAddressEditor temp = new com.novell.admin.common.editors.AppletalkAddressEditor(owner.readOnly);
            boxSize = temp.getPreferredSize();
         }
         else
         {
            IPXAddressEditor temp = new com.novell.admin.common.editors.IPXAddressEditor(owner.readOnly,true);
            boxSize = temp.getPreferredSize();
         }

         // The panel listens to each dedicated editor so their events reach processEditorEvent.
         ipxCard = new com.novell.admin.common.editors.IPXAddressEditor(owner.readOnly,true);
         ipxCard.addListener(this);
         ipCard = new com.novell.admin.common.editors.IPAddressEditor(owner.readOnly);
         ipCard.addListener(this);
         sdlcCard = new com.novell.admin.common.editors.SDLCAddressEditor(owner.readOnly);
         sdlcCard.addListener(this);
         etCard = new com.novell.admin.common.editors.ETAddressEditor(owner.readOnly);
         etCard.addListener(this);

        // Built only when the flag is set, so the APPLETALK name is registered only then; showCard
        // checks the same flag before asking for it.
        if(owner.useAppletalkAddressEditor == true)
         {
            JPanel topPanel = new JPanel();
            appletalkCard = new AppletalkAddressEditor(owner.readOnly);
            appletalkCard.addListener(this);
            // The top inset is half the height difference, which centres the card vertically: with
            // a box height of 60 and a card height of 20 the inset is 20.
            topPanel.setBorder(BorderFactory.createEmptyBorder(((boxSize.height
                                - appletalkCard.getPreferredSize().height)/2), 0, 0 ,0));
            topPanel.add(appletalkCard);
            add(APPLETALK_CARD, topPanel);
         }
         // HEXCard is given the outer editor rather than this panel; its events go through
         // owner.dispatch directly and use its own dirtyFlag instead of editorDirty.
         hexCard = new HEXCard(owner,owner.readOnly);
         udpCard = new com.novell.admin.common.editors.UDPAddressEditor(owner.readOnly);
         udpCard.addListener(this);
         tcpCard = new com.novell.admin.common.editors.TCPAddressEditor(owner.readOnly);
         tcpCard.addListener(this);

         JPanel ipxPanel = new JPanel();
         JPanel ipPanel = new JPanel();
         JPanel sdlcPanel = new JPanel();
         JPanel etPanel = new JPanel();
         JPanel hexPanel = new JPanel();
         JPanel udpPanel = new JPanel();
         JPanel tcpPanel = new JPanel();

         // Same centring as the AppleTalk card, applied to each remaining card.
         ipxPanel.setBorder(BorderFactory.createEmptyBorder(((boxSize.height
                                                  - ipxCard.getPreferredSize().height)/2), 0, 0 ,0));
         ipxPanel.add(ipxCard);
         add(IPX_CARD, ipxPanel);

         ipPanel.setBorder(BorderFactory.createEmptyBorder(((boxSize.height
                                                  - ipCard.getPreferredSize().height)/2), 0, 0 ,0));
         ipPanel.add(ipCard);
         add(IP_CARD, ipPanel);
		 
         sdlcPanel.setBorder(BorderFactory.createEmptyBorder(((boxSize.height
                                                  - sdlcCard.getPreferredSize().height)/2), 0, 0 ,0));
         sdlcPanel.add(sdlcCard);
         add(SDLC_CARD, sdlcPanel);
		 
         etPanel.setBorder(BorderFactory.createEmptyBorder(((boxSize.height
		      		- etCard.getPreferredSize().height)/2), 0, 0 ,0));
         etPanel.add(etCard);
         add(ET_CARD, etPanel);

         hexPanel.setBorder(BorderFactory.createEmptyBorder(((boxSize.height
                                                  - hexCard.getPreferredSize().height)/2), 0, 0 ,0));
         hexPanel.add(hexCard);
		 
         add(HEX_CARD, hexPanel);

         udpPanel.setBorder(BorderFactory.createEmptyBorder(((boxSize.height
                                                  - udpCard.getPreferredSize().height)/2), 0, 0 ,0));
         udpPanel.add(udpCard);
         add(UDP_CARD, udpPanel);

         tcpPanel.setBorder(BorderFactory.createEmptyBorder(((boxSize.height
                                                  - tcpCard.getPreferredSize().height)/2), 0, 0 ,0));
         tcpPanel.add(tcpCard);
         add(TCP_CARD, tcpPanel);

         // showCard must run after all cards are added, since it sets cardShowing and may call
         // hexCard.setType.
         showCard(addressType);
         initComplete = true;
      }

      /**
       * initPanel runs before initCard so that the card objects exist when the address is loaded.
       */
      AddressPanel(NetworkAddressEditor creator,byte [] address, long addressType)
      {
         owner = creator;
         initComplete = false;

         initPanel(addressType);
         initCard(addressType, address);
      }

      AddressPanel(NetworkAddressEditor creator,long addressType)
      {
         owner = creator;
         initComplete = false;

         initPanel(addressType);
      }
   }

   /**
    * Text field for an address as hex digits, plus a button that opens a larger HexEditor in a
    * modal dialog; it filters keystrokes, raises events 1, 2 and 3 through the owner and limits
    * OSI input to MAX_OSI_ADDRESS_LENGTH bytes.
    */
   private static class HEXCard extends JPanel implements ActionListener, KeyListener
   {
      private NTextField editor;
      private EButton extendedEditorButton;
      private boolean readOnly;
      private long addressType;
      /**
       * Text as of the last key release; keyTyped restores it when a control key leaves non-hex
       * text behind.
       */
      private String lastString;
      /**
       * Set after the first event 3 so this card reports a change only once.
       */
      private boolean dirtyFlag;
      private String hexCharacterSet = "0123456789ABCDEFabcdef";
      /**
       * Byte limit for OSI (type 4); the text limit is twice this, 512 hex digits.
       */
      private final int MAX_OSI_ADDRESS_LENGTH = 256;
      private final NetworkAddressEditor owner;

      /**
       * Opens the dialog only when the current text is all hex digits; for OSI the HexEditor gets
       * true and a 256-byte cap, other types get false and 0.
       */
      public void actionPerformed(ActionEvent event)
      {
	 Object source = event.getSource();
	 int length; 
	 HexEditor hexEditor;
	 HexCardDlg dlg;
	 int answer;

	 length= editor.getText().length();
	 if(source == extendedEditorButton)
	 {
	    if(validateHexData(length))
	    {
	       if(addressType == 4L)
	          hexEditor = new HexEditor(Util.hexStringToByteArray(editor.getText()), readOnly,
		                            true, MAX_OSI_ADDRESS_LENGTH); 
               else
                  hexEditor = new HexEditor(Util.hexStringToByteArray(editor.getText()), readOnly,
		                            false, 0); 
							
	       // launch waits while the modal dialog is open; after it, only an answer of 1 (OK) makes
	       // the dialog's bytes replace the text.
	       dlg =  new HexCardDlg(owner,uicommon.getFrame(this),hexEditor); 
	       answer = dlg.launch();

	       // Focus returns to the text field whether or not the dialog was confirmed.
	       setEditorFocus();

	       if(answer == 1)
	       {
	          setAddress(dlg.getEditorValue());
	       }
	    }
						            
	 }
      }

      public void keyPressed(KeyEvent event) {}

      /**
       * Each release first records the text in lastString. On the text field, Enter sends 1 only
       * when text is present, Escape sends 2, and any other key sends 3 once the field reports a
       * modification.
       */
      public void keyReleased(KeyEvent event)
      {
        int length;

        lastString = editor.getText();
        if(event.getSource() == editor)
        {
          switch(event.getKeyCode())
          {
            case KeyEvent.VK_ENTER:
               if(editor.getText().length() > 0)
               {
                  createAndDispatch(1);
               }
               break;

            case KeyEvent.VK_ESCAPE:
               createAndDispatch(2);
               break;

            default:
            {
               if(dirtyFlag == false && editor.isModified())
               {
                  createAndDispatch(3);
                  dirtyFlag = true;
               }
               break;
            }
          }
	}
        else if(event.getSource() == extendedEditorButton)
	{
          // Enter released on the button opens the same dialog, with the same checks, as clicking
          // it.
          if(event.getKeyCode() == KeyEvent.VK_ENTER)
          {
            length= editor.getText().length();
            if(validateHexData(length))
	    {
	       HexEditor hexEditor;
	       HexCardDlg dlg;
	       int answer;

               if(addressType == 4L)
                  hexEditor = new HexEditor(Util.hexStringToByteArray(editor.getText()), readOnly,
                                            true, MAX_OSI_ADDRESS_LENGTH);
               else
                  hexEditor = new HexEditor(Util.hexStringToByteArray(editor.getText()), readOnly,
                                            false, 0);

               dlg =  new HexCardDlg(owner,uicommon.getFrame(this),hexEditor);
               answer = dlg.launch();

               setEditorFocus();

               if(answer == 1)
               {
                  setAddress(dlg.getEditorValue());
               }
	    }
	  }
  	}
      }

      /**
       * Runs before the key release, so lastString still holds the text from the previous release.
       */
      public void keyTyped(KeyEvent event)
      {
        String address = editor.getText();
        int i;
		  
        // OSI addresses hold at most MAX_OSI_ADDRESS_LENGTH bytes, two hex digits each
        if(event.isActionKey() == false)
	{
	   // A control character inserts no digit itself, so the whole current text is scanned; any
	   // non-hex character, or an OSI text over 512 digits, resets the field to lastString with a
	   // beep.
	   if(Character.isISOControl(event.getKeyChar()) == true)
	   {
	      for(i=0;i<address.length();i++)
	      {
	         if(isHexDigit(address.charAt(i)) == false 
		    || (addressType == 4L 
                        && address.length() > 2*MAX_OSI_ADDRESS_LENGTH))
	         {
	            event.consume();
	            getToolkit().beep();
	            editor.setText(lastString);
	            break;
	         }  
	      }
	   }
	   else
	   {
	      // Printable keys are checked one at a time: a non-hex character, or a digit that would
	      // push an OSI text past 512 digits (511 + 1 passes, 512 + 1 does not), is consumed with
	      // a beep.
	      if(isHexDigit(event.getKeyChar())== false
                 || (addressType == 4L 
                     && address.length()+1 > 2*MAX_OSI_ADDRESS_LENGTH) )
	      {
	         getToolkit().beep();
	         event.consume();
	      }
	   }
        }
      }


      /**
       * Conversion is left to Util.hexStringToByteArray; nothing here checks the text first.
       */
      public byte [] getAddress()
      {
         return Util.hexStringToByteArray(editor.getText());
      }

      /**
       * Writing the text may mark the field modified, which raises event 3 once, as after OK in
       * the hex dialog.
       */
      public void setAddress(byte [] address)
      {
	 editor.setText(Util.toHexString(address));
         if(dirtyFlag == false && editor.isModified())
         {
            createAndDispatch(3);
            dirtyFlag = true;
         }
       }

      protected void setEditorFocus()
      {
         editor.requestFocus();
      }
		   
      long getType()
      {
         return addressType;
      }

      /**
       * Called by showCard so later length checks follow the type being shown.
       */
      void setType(long type)
      {
         addressType = type;
      }

      /**
       * Empty text is invalid; other text must be all hex digits, and an OSI text must also be
       * shorter than 512 digits.
       */
      boolean validateAddress()
      {
         int length;
         
         length = editor.getText().length();
         if(length > 0)
         {
	    if(addressType == 4L)
	    {
	       if(length >= 2*MAX_OSI_ADDRESS_LENGTH || !validateHexData(length)) 
		  return false;
	       else
		  return true;
	    }
            else
            {
	       if(!validateHexData(length)) 
		  return false;
	       else
		  return true;
            }
         }
         else 
            return false;
       }
		   
      /**
       * Checks the first len characters; callers pass the full text length.
       */
      private boolean validateHexData(int len)
      {
         int i;

	 for(i=0;i<len;i++)
         {
	    if(isHexDigit(editor.getText().charAt(i)) == false)
	       return false;
         }
         return true;
      }

      private void createAndDispatch(int type)
      {
         owner.dispatch(new EditorEvent(type, this));
      }
	  
      /**
       * Accepts 0-9 and A-F in either case by lookup in hexCharacterSet.
       */
      private boolean isHexDigit(char c)
      {
         if(hexCharacterSet.indexOf(c) == -1) 
            return false;
         else
            return true;
      }

      /**
       * Button sized to its label text and to the text field's height so the two line up.
       */
      private static class EButton extends JButton
      {
         private final HEXCard owner;

         public Dimension getPreferredSize()
         {
            Dimension str;
            FontMetrics fm;
            int strWidth;
                
            // Uses the button's own font to measure the EXTENDED_CHAR label, which is also its
            // text.
            fm = super.getFontMetrics(super.getFont());

            str = owner.editor.getPreferredSize();
            strWidth = fm.stringWidth(com.novell.admin.common.editors.ResAccess.getString("EXTENDED_CHAR"));
            return new Dimension(strWidth,str.height);
         }

         EButton(HEXCard creator, String label)
         {
            super(label);

            owner = creator;
         }
      }

      /**
       * The field is 12 columns wide; read-only mode blocks typing and uses the shared background
       * colour, while the button stays enabled and passes readOnly on to the HexEditor it opens.
       */
      HEXCard(NetworkAddressEditor creator, boolean readOnly)
      {
         owner = creator;
         this.readOnly = readOnly;
         lastString = "";
         dirtyFlag = false;
         String buttonText = com.novell.admin.common.editors.ResAccess.getString("EXTENDED_CHAR");

         setLayout(new FlowLayout());
         editor = new NTextField(12);
         editor.addKeyListener(this);
         extendedEditorButton = new EButton(this, buttonText);
         extendedEditorButton.addActionListener(this);
         extendedEditorButton.addKeyListener(this);
         add(editor);
         add(extendedEditorButton );
		 
         if (readOnly)
         {
            editor.setEditable(false);
            editor.setBackground(uicommon.bgColor);
         }
         NConeFactory.novellJTextField(editor, Loc.removeHotChar(com.novell.admin.common.editors.ResAccess.getString("NET_ADDRESS")), "");
         editor.setName("HexEditor");
         

      }
   }

   /**
    * Modal dialog around a HexEditor with OK, Cancel and Help; OK starts disabled until the editor
    * reports a change.
    */
   private static class HexCardDlg extends NDialog implements ActionListener,  EditorListener, KeyListener
   {
      private HexEditor editor;
      private final NetworkAddressEditor owner;
		  
      /**
       * NDialog handles the event first; the source is then matched against the buttons stored on
       * the outer editor.
       */
      public void actionPerformed(ActionEvent evt)
      {
	 super.actionPerformed(evt);
	 if(evt.getSource() == owner.okButton)
         {
	    okPressed();
         }
         else if(evt.getSource() == owner.helpButton)
         {
	    helpPressed();
         }
         else if(evt.getSource() == owner.cancelButton)
         {
	    cancelPressed();
         }
      } 
      		   
      public void keyPressed(KeyEvent event) {}

      public void keyTyped(KeyEvent event) {}

      /**
       * Tab released on Help moves focus back into the hex editor.
       */
      public void keyReleased(KeyEvent event)
      {
	 if(event.getSource() == owner.helpButton)
	 {
	    if(event.getKeyCode() == KeyEvent.VK_TAB)
                editor.requestFocus(); 
	 }
      }

      /**
       * Mirrors the text-field events: 3 enables OK, 2 acts as Cancel and 1 acts as OK, even while
       * the OK button is still disabled.
       */
      public void processEditorEvent(EditorEvent event)
      {
         if(event.getID() == 3)
         {
            owner.okButton.setEnabled(true);
         }
         if(event.getID() == 2)
         {
            cancelPressed();
         }
         if(event.getID() == 1)
         {
            okPressed();
         }
      }

      byte [] getEditorValue()
      {
	 return editor.getEditorValue();
      }
		   
      /**
       * Records 2 as the pressed button, stops the editor and closes, so launch returns to HEXCard
       * with an answer other than 1.
       */
      private void cancelPressed()
      {
	 setPressedButton(2);
	 editor.shutDown();
	 dispose();
      }

      /**
       * Records 1; HEXCard then calls getEditorValue after this dispose, so the HexEditor must
       * still yield its bytes after shutDown.
       */
      private void okPressed()
      {
         setPressedButton(1);
	 editor.shutDown();
	 dispose();
      }

      /**
       * Needs a shell from setShell; without one Help does nothing.
       */
      private void helpPressed()
      {
         if(owner.shell != null)
            owner.shell.launchHelp("novellconsoleone","hexeditor",this);
      }
		  
		   
      /**
       * Each new dialog overwrites the outer editor's button fields, and all listeners are
       * attached before pack.
       */
      HexCardDlg(NetworkAddressEditor creator, JFrame parent, HexEditor e)
      {
	 super(parent, true);

         owner = creator;
         editor = e;
	 setTitle(com.novell.admin.common.editors.ResAccess.getString("EX_ED_DLG"));
	 setBackground(uicommon.bgColor);
	 setLayout(new BorderLayout());
	 
         owner.okButton = NConeFactory.novellJButton(new JButton(com.novell.admin.common.editors.ResAccess.getString("OK_BUTTON")), Loc.removeHotChar(com.novell.admin.common.editors.ResAccess.getString("OK_BUTTON")),"This is a Button");
         owner.okButton.setEnabled(false);
         owner.cancelButton = NConeFactory.novellJButton(new JButton(com.novell.admin.common.editors.ResAccess.getString("CANCEL_BUTTON")), Loc.removeHotChar(com.novell.admin.common.editors.ResAccess.getString("CANCEL_BUTTON")),"This is a Button");
         owner.helpButton = NConeFactory.novellJButton(new JButton(com.novell.admin.common.editors.ResAccess.getString("HELP_BUTTON_HEX")), Loc.removeHotChar(com.novell.admin.common.editors.ResAccess.getString("HELP_BUTTON_HEX")),"This is a Button");
         Loc.setText(owner.helpButton, Loc.removeHotChar((com.novell.admin.common.editors.ResAccess.getString("HELP_BUTTON_HEX"))));
         JPanel buttonPanel = new JPanel();
         buttonPanel.setLayout(new NUniformFlowLayout());
         buttonPanel.add(owner.okButton);
         buttonPanel.add(owner.cancelButton);
         buttonPanel.add(owner.helpButton);
         owner.okButton.addActionListener(this);
         owner.cancelButton.addActionListener(this);
         owner.helpButton.addActionListener(this);
         owner.helpButton.addKeyListener(this);

         e.addListener(this);
         setName("CreateNetworkAddressDialog");
         owner.okButton.setName("Ok");
	 owner.cancelButton.setName("Cancel");
		  
	 // The editor fills the centre with the buttons along the bottom, and pack sizes the dialog to
	 // fit them.
	 add("Center",e);
	 add("South", buttonPanel);
	 pack();
      }		   
   }
}
