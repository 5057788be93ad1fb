package com.novell.admin.snapins.soe;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueEditorException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.snapins.editors.EditorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.objectspace.jgl.Array;

import java.util.Vector;

/**
 * This is a static class for managing retrieval of ValueEditors
 */
final class EditorRegistry
{
    /**
     * Shared by all callers; holds initialized editor snapins in discovery order, which decides
     * which editor wins.
     */
    private static Array editorSnapins = new Array();
    /**
     * Guards against initializing the snapins twice; it is never reset, even by
     * freeEditorSnapins().
     */
    private static boolean loaded = false;


    /**
     * Must be called before getting ValueEditors loads the list of editors
     * knowns
     */
    static void loadEditorSnapins(Shell shell)
    {
        // Only load once!
        if (!loaded)
        {
            // find and init all editor snapins...
            String typename = "EDITOR_SNAPIN";
            InitSnapinInfo info = new InitSnapinInfo(shell, typename);
            Vector elements;
            GlobalScope scope = new GlobalScope(typename);
            elements = shell.getSnapins(scope);

            int count = elements.size();
            for (int i = 0; i < count; i++)
            {
                EditorSnapin esnapin = (EditorSnapin) elements.elementAt(i);

                // Every snapin is initialized with the same info before being stored.
                esnapin.initSnapin(info);

                editorSnapins.add(esnapin);
            }
            loaded = true;
            return;
        }
    } //end loadEditorSnapins

    /**
     * Shuts down each snapin and drops the list; after this the registry cannot be used again,
     * since the field is null and loaded stays true.
     */
    static void freeEditorSnapins()
    {
        int count = editorSnapins.size();

        for (int i = 0; i < count; i++)
        {
            ((EditorSnapin)editorSnapins.at(i)).shutdownSnapin();
        }

        editorSnapins.clear();
        editorSnapins = null;
    }

    /**
     * Retrieves a ValueEditor for the AttributeDefinition... returns null
     * if not found
     */
    static ValueEditor getAttributeEditor(AttributeDefinition attrDef,
                                                   ObjectEntry topObj)

    {
        // With a null value component getEditorImpl finds no editor, so this always returns null.
        return getEditorImpl(null, attrDef, topObj);

    } //end getAttributeEditor

    /**
     * Retrieves a ValueEditor for the AttributeDefinition and ValueComponent
     * returns null if not found
     */
    static ValueEditor getValueEditor(ValueComponent vComp,
                                               AttributeDefinition attrDef,
                                               ObjectEntry topObj)
    {
        return getEditorImpl(vComp, attrDef, topObj);

    } //end getValueEditor

    //////////////helpers///////////////////////
    private static ValueEditor getEditorImpl(ValueComponent ve,
                                                      AttributeDefinition attrDef,
                                                      ObjectEntry topObj)
    {
        EditorSnapin esnapin;
        ValueEditor geveditor = null;
        ValueEditor dnEditor = null;

        //walk through the editorsnapins
        //get the first editor it finds
        int len = editorSnapins.size();

        // First non-null editor wins; a snapin that throws ValueEditorException is skipped.
        for (int i = 0; i < len; i++)
        {
            esnapin = (EditorSnapin) editorSnapins.at(i);

            try
            {
                //first look for the attr value editor

                if (ve!= null)
                {
                    if (esnapin != null)
                    {
                        // For Distinguished Name syntax the string editor is held back as a
                        // fallback so a more specific editor later in the list can take
                        // precedence.
                        if(ve.getSyntax().toString().equals("Distinguished Name") && esnapin.getSnapinName().equals("StringValueEditorSnapin"))
                           {
                               dnEditor = esnapin.getEditor(ve, attrDef, topObj);
                               continue;
                           }
                        geveditor = esnapin.getEditor(ve, attrDef, topObj);

                        if (geveditor != null)
                        {
                            break;
                        }
                    }
                }
            }
            catch (ValueEditorException vex)
            {
                 //Do nothing, keep looping
            }
        }

        // The fallback is used only when no other snapin returned an editor; null when neither
        // did.
        return (geveditor == null && dnEditor != null)? dnEditor : geveditor;
    } //end getEditorImpl
} //EOF EditorRegistry
