package com.novell.nps.gadgetManager;

import com.novell.nps.debug.Debug;
import com.novell.nps.i18n.ResourceFileManager;
import com.novell.nps.i18n.ResourceFileMap;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

/*
 * Used to switch skin dynamically for a user session.
 */
public class SkinSwitcher extends BaseGadgetInstance {

    static public final String	DT = "SkinSwitcher";
    static public final String	PARAM_SKIN_NAME	= "name"; // parameter passed in
    static public final String	ACTION_SET_SKIN	= "setSkin"; //action that sets the skin
    static public final String	STATE_NORMAL = "normal"; //the normal state
    static public final String	SESSION_SKIN_OVERRIDE = "SkinSwitcher.SkinOverride";

    public void init(String[] initArgs) {
        setState(STATE_NORMAL);
        addActionListener(this, ACTION_SET_SKIN);
        
    }
    
    /*
     * We make the default normal state invisible, because this gadget only changes the skin
     */
    public void getNormalData(HttpServletRequest req, BufferedWriter out, Document domDocument) throws GadgetInstanceException{
        // Both the normal and the lower-case variant write only an empty tag carrying the state,
        // so this gadget has no visible body.
        getData( req,  out,  domDocument);

    }

    public void getnormalData(HttpServletRequest req, BufferedWriter out, Document domDocument) throws GadgetInstanceException{
        getData( req,  out,  domDocument);
    }

    public void getData(HttpServletRequest req, BufferedWriter out, Document domDocument) throws GadgetInstanceException{
        try {
            writeGadgetXMLStartTagWithState(out);
            writeGadgetXMLEndTag(out);
        } catch (IOException ioe) {
            throw new GadgetInstanceException(ioe.getLocalizedMessage());  
        }
    }
   
   /*
    * Writes the opening gadget tag including the current state.
    */     
   public void writeGadgetXMLStartTagWithState(BufferedWriter out) throws IOException {
       StringBuffer xmlTag = new StringBuffer(60);
       xmlTag.append("<");
       xmlTag.append(getRootNodeName());

       // The state attribute is left out when no state is set, giving just the bare root node
       // name tag.
       String state = getState();
       if (state != null) {
           xmlTag.append(" state=\"");
           xmlTag.append(state);
           xmlTag.append("\"");
       }

       xmlTag.append(">");

       out.write(xmlTag.toString());
   }
   
    //If the skin is set and it is a valid skin in our resource files, set it as the portal skin.
    public void onSetSkin(HttpServletRequest req) throws GadgetInstanceException{

        String skinName = req.getParameter(PARAM_SKIN_NAME);
        // The skin is accepted only if the system resource map lists it; a missing parameter or an
        // unknown name leaves the session skin unchanged.
        if ( skinName != null && isValidSkin(skinName)) {
            //set skin in session. 
           session.setSkin(skinName);
           //Set a session attribute indicating that the user has overridden the skin.
           session.setAttribute(SESSION_SKIN_OVERRIDE, "true");
        } else {
            if ( Debug.isLoggable(1)) {
                Debug.log(DT, "The skin specified (" + skinName + ") is not a valid skin available to the portal.");
            }
        }

    }

    /**
     * Every request sets the skin.
     */
    public void processRequest(HttpServletRequest req) throws GadgetInstanceException {
        // Every request routes to onSetSkin, so a request with no name parameter only logs at
        // debug level 1.
        onSetSkin(req);
    }


    private boolean isValidSkin(String skinName){
        // If the system resource map or its skin list is null, no skin is valid and every switch
        // is refused.
        ResourceFileMap rfm = ResourceFileManager.getSystemResourceFileMap();
        if ( rfm != null) {
            Collection systemSkins = rfm.getAvailableSkins();
            if ( systemSkins != null ) {
                if ( systemSkins.contains(skinName)) {
                    return true;
                }
            }
        }
        return false;
    }

}
