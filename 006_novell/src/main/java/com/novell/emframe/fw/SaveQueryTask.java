/*
 * Handles a saved-query feature. Queries live in the user's persistent data under group "fwPrefs",
 * key "fw.savedQueries", as one packed string of packed name/query pairs. The request parameter
 * nextState picks the action: "load" lists the pairs, "delete" removes entries by index and "save"
 * adds or overwrites one, while a missing value or "initialState" just shows the save page. Each
 * action unpacks the whole list, changes it in memory and packs it back, so every save or delete
 * rewrites the entire stored value. Load and delete both sort the packed entries first, so the
 * positions the load page shows are the ones delete expects.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class SaveQueryTask extends MTask {
    public void execute(final MContext context) {
        HttpServletRequest req = context.getRequest();
        String nextState = req.getParameter("nextState");
        // Any other nextState value matches none of the branches below, so no UI page is set here.
        if ((nextState != null) && !nextState.equals("initialState")) {
            if (nextState.equals("load")) {
                showLoadQueryDlg(context, req);
            } else if (nextState.equals("delete")) {
                deleteQuery(req, context);
            } else if (nextState.equals("save")) {
                showSaveQueryDlg(req, context);
            }
        }
        else {
            setUIPage("fw/SaveQuery.jsp");
        }
    }
    
    /**
     * Reads query, queryName and overwrite from the request. With overwrite "true" it replaces the
     * query text of the first entry whose name matches. Otherwise it appends a new pair, unless
     * that name already exists, in which case it shows the save page again with nameExists set and
     * the typed values echoed back. On success the list is stored and a success message is shown
     * on the generic confirmation page.
     */
    private void showSaveQueryDlg(final HttpServletRequest req, final MContext context) {
        String query = req.getParameter("query");
        String name = req.getParameter("queryName");
        String overwrite = req.getParameter("overwrite");
                
        // get current list
        String currentListPack =
            context.getPersistentData("fwPrefs", "fw.savedQueries");
        String[] currentList = null;
        // No stored value yet means no saved queries, so an empty array keeps the loops below
        // uniform.
        if (currentListPack == null) {
            currentList = new String[0];
        } else {
            currentList =
                eMFrameUtils.unpack(currentListPack, context);
        }
        
        String[] newList = null;
        if ("true".equals(overwrite)) {
            // overwrite old query
            newList = currentList;
            // newList is the same array as currentList, so the matching entry is replaced in
            // place; if no name matches, the list is written back unchanged.
            for (int i = 0; i < newList.length; i++) {
                String[] unpacked =
                    eMFrameUtils.unpack(newList[i], context);
                // Names compare case-insensitively, so "Users" and "users" count as the same
                // query.
                if (unpacked[0].equalsIgnoreCase(name)) {
                    unpacked[1] = query;
                    newList[i] =
                        eMFrameUtils.pack(unpacked, context);
                    break;
                }
            }
        } else {
            // make new list with enough space for new query
            newList = new String[currentList.length + 1];
            for (int i = 0; i < currentList.length; i++) {
                newList[i] = currentList[i];
            }
        
            // make sure name doesn't already exist
            for (int i = 0; i < currentList.length; i++) {
                String[] unpacked =
                    eMFrameUtils.unpack(currentList[i], context);
                if (unpacked[0].equalsIgnoreCase(name)) {
                    // query name already exists
                    D.log("Query name already exits.");
                    req.setAttribute("nameExists", "true");
                    req.setAttribute("queryName", name);
                    req.setAttribute("query", query);
                    setUIPage("fw/SaveQuery.jsp");
                    return;
                }
            }
        
            // put new name/query to list
            String[] array = { name, query };
            String pack = eMFrameUtils.pack(array, context);
            newList[currentList.length] = pack;
        }
        
        // save new list
        String newPack = eMFrameUtils.pack(newList, context);
        context.setPersistentData("fwPrefs", "fw.savedQueries", newPack);
        
        String savedMsg =
            eMFrameUtils.getLocalizedString("FwResources",
                "TC.SavedQuerySuccessMsg", context);
        String title =
            eMFrameUtils.getLocalizedString("FwResources", "Success", context);
        
        // show msg dialog
        eMFrameUtils.setMessage("success", title, savedMsg, context);
        setUIPage("dev/GenConf.jsp");
    }
    
    /**
     * Builds one QueryItem per stored pair, in the sorted order of the packed strings, and passes
     * the list to the load page as request attribute "queries".
     */
    private void showLoadQueryDlg(final MContext context,
        final HttpServletRequest req) {
        // get current list
        String currentListPack =
            context.getPersistentData("fwPrefs", "fw.savedQueries");
        String[] currentList = null;
        if (currentListPack == null) {
            currentList = new String[0];
        } else {
            currentList =
                eMFrameUtils.unpack(currentListPack, context);
        }
        List queries = new ArrayList();
        // This sort must match the sort in deleteQuery, because the positions shown on the load
        // page are what come back as deleteIndex.
        Arrays.sort(currentList);
        for (int i = 0; i < currentList.length; i++) {
            String pair[] =
                eMFrameUtils.unpack(currentList[i], context);
            queries.add(new QueryItem(pair[0], pair[1]));
        }
        req.setAttribute("queries", queries);
        setUIPage("fw/LoadQuery.jsp");
    }
    
    private void deleteQuery(final HttpServletRequest req,
        final MContext context) {
        // delete selected query
        String strIndexToDelete = req.getParameter("deleteIndex");
        String[] strArIndexToDelete =
            eMFrameUtils.unpack(strIndexToDelete, context);
        int[] indices = new int[strArIndexToDelete.length];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = Integer.parseInt(strArIndexToDelete[i]);
        }

        // get current list
        String currentListPack =
            context.getPersistentData("fwPrefs", "fw.savedQueries");
        D.assrt(currentListPack != null, "Cannot delete items that do not exist.");
        String[] currentList =
            eMFrameUtils.unpack(currentListPack, context);
        Arrays.sort(currentList);
        
        // make new list
        String[] newList = new String[currentList.length - indices.length];
        
        // copy old list, skipping over selected items
        int srcIndex = 0;
        int dstIndex = 0;
        boolean delIndex = false;
        // Each source position is kept unless it equals one of the indices; with sorted entries A
        // to E and indices {1,3}, the entries A, C and E are copied.
        for (srcIndex = 0; srcIndex < currentList.length; srcIndex++) {
            // should I delete current query?
            for (int i = 0; i < indices.length; i++) {
                if (srcIndex == indices[i]) {
                    delIndex = true;
                    break;
                }
                delIndex = false;
            }
            if (!delIndex) {
                // keep this index
                newList[dstIndex++] = currentList[srcIndex];
            }
        }
        
        // save new list
        String pack = eMFrameUtils.pack(newList, context);
        context.setPersistentData("fwPrefs", "fw.savedQueries", pack);

        String deletedMsg =
            eMFrameUtils.getLocalizedString("FwResources",
                "TC.DeletedQuerySuccessMsg", context);
        String title =
            eMFrameUtils.getLocalizedString("FwResources", "Deleted", context);
        
        // show msg dialog
        eMFrameUtils.setMessage("success", title, deletedMsg, context);
        setUIPage("dev/GenConf.jsp");
    }
}
