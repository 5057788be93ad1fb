package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

// This class contains all of the Traditional Chinese (Taiwan) strings for the Common snapins package.
public class CommonSnapinsResourceBundle_zh_TW extends ListResourceBundle {
    /**
     * Each row is a key and its localized value. ListResourceBundle looks values up by key, so
     * keys must match the ones requested exactly and stay unique. A key missing here falls back to
     * the parent bundle for a more general locale.
     */
    private static final Object[][] contents = {
        {"ERROR", "錯誤"},
        {"INFORMATION", "資訊"},
        {"PROPERTIES", "內容"},
        {"MULTI_PROPERTIES_MNEMONIC", "M"}, //LOCALIZE PROMPT
        {"MULTI_PROPERTIES", "多個物件的內容"}, //LOCALIZE PROMPT
        {"MOD_MESSAGE", "由於選定的物件或修改的屬性太多，此作業可能需要較長的時間。\n\n您是否希望繼續？"},
        {"NO_MEMBERS_FOUND_TITLE", "找不到成員"},
        {"NO_MEMBERS_OF_TEMPLATE", "選定的樣板必須具有成員，才可以取得多個物件的內容。"},   
        {"NO_GROUP_MEMBERS_FOUND_TITLE", "找不到群組成員"}, //LOCALIZE PROMPT
        {"NO_GROUP_MEMBERS", "所選的群組不"}, //LOCALIZE PROMPT
        {"NO_OBJECTS_FOUND_TITLE", "找不到物件"},
        {"MUST_HAVE_CHILDREN", "選定的容器必須具有子代，才可以取得多個物件的內容。"},
        {"UNABLE_TO_SHOW_DETAILS", "無法顯示選定物件的細節。"},
        
        {"OBJECTS_TO_MODIFY", "要修改的物件"}, //LOCALIZE PROMPT
        {"OBJECTS_TO_MODIFY_NAME", "MOD 物件選擇器"}, //LOCALIZE PROMPT
        {"OBJECTS_TO_MODIFY_DESCRIPTION", "允許從物件清單中新增與刪除以套用變更至 MOD"}, //LOCALIZE PROMPT
        
        {"Snapin-Collection-Name", "NDS 管理"}, //LOCALIZE PROMPT
        {"Snapin-Collection-Description", "用於管理 NDS 的嵌入程式"}, //LOCALIZE PROMPT
        {"Snapin-Collection-Copyright", "版權 (c) 1997-1999 Example Vendor Ltd. 版權所有。"}, //LOCALIZE PROMPT
        {"Snapin-Collection-Vendor-Name", "Example Vendor Ltd."},
        {"Snapin-Collection-Vendor-Address", "100 Example Road, Springfield ST  00000-0000"},
        {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/consoles/"}, //LOCALIZE PROMPT
        {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}, //LOCALIZE PROMPT
    };
   
    /**
     * Returns the shared array itself rather than a copy. ListResourceBundle reads it once to
     * build its lookup table, so changing it later has no effect on lookups.
     */
    public Object [][] getContents()
    {
        return contents;
    }
}
