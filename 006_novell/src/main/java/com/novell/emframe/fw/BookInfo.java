/*
 * Holds the editable state of one property book as a serializable bean. Names and descriptive text
 * are plain strings, while the assigned and available object types, pages and roles live in six
 * Vectors. Setters replace a Vector's contents from an array, and getters hand back a fresh array
 * copy, or null when the Vector is empty. getParameters joins the MOO flag with the iManager
 * version into one parameter string.
 */
package com.novell.emframe.fw;

import com.novell.application.console.snapin.ObjectEntry;

import java.io.Serializable;
import java.util.Vector;

/**
 * A container for all properties that are in a book page.
 */

public class BookInfo implements Serializable {



    // Versioning Data
    static private final long serialVersionUID = 1L;

    // Constants
    private static final String INITIAL_STRING="";
    /**
     * Only the constructor assigns bookEntryPoint, always from this constant, so every instance
     * reports this class name as its entry point.
     */
    private static final String BOOK_ENTRY_POINT =
            "com.novell.emframe.dev.DirPropertyBook";

    // Instance Data
    private String      name                = INITIAL_STRING;
    /**
     * name, context and description start as the empty string, so their getters return "" rather
     * than null until set; bookType has no such default and stays null.
     */
    private String      context             = INITIAL_STRING;
    private String      description         = INITIAL_STRING;
    /**
     * Each list pair keeps assigned and available entries apart; the object type and page lists
     * hold Strings and the role lists hold BookRoleInfo objects.
     */
    private Vector      assignedObjectTypesV;
    private Vector      availableObjectTypesV;
    private Vector      assignedPagesV;
    private Vector      availablePagesV;
    private Vector      assignedRolesV;
    private Vector      availableRolesV;
    /**
     * Only a flag for callers: starts false and changes only through setNeedToReadRole.
     */
    private boolean     needToReadRoles;
    private ObjectEntry contextOE;
    private String 	bookEntryPoint;
    private String      bookType = null;
    /**
     * Kept as a string, defaulting to "true", because getParameters writes it verbatim into the
     * parameter text.
     */
    private String      mooEnabled;
    private String      taskDelegate;
    /**
     * The setter stores the caller's array reference as is, so later edits to that array show
     * through getModuleList.
     */
    private String[]    moduleList;
    private String      pageOrders;

    /**
     * Not checked against moduleList, so it can point past its end or be set while moduleList is
     * null.
     */
    private int         moduleSelectedIndex;


    /**
     * All six Vectors are created here so the setters and getters never meet a null list.
     */
    public BookInfo(){

        this.assignedObjectTypesV = new Vector();
        this.availableObjectTypesV= new Vector();
        this.assignedPagesV       = new Vector();
        this.availablePagesV      = new Vector();
        this.assignedRolesV       = new Vector();
        this.availableRolesV      = new Vector();
        this.needToReadRoles      = false;
        this.contextOE            = null;
	this.bookEntryPoint = BOOK_ENTRY_POINT;
        this.mooEnabled           = "true";
        this.taskDelegate	  = "";
        this.pageOrders           = "";

        this.moduleSelectedIndex = 0;
    }

    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
    }

    public void setContext(String context){
        this.context = context;
    }
    public String getContext(){
        return this.context;
    }

    public void setContextOE(ObjectEntry contextOE) {
        this.contextOE=contextOE;
    }
    public ObjectEntry getContextOE() {
        return this.contextOE;
    }
    public void setDescription(String description){
        this.description = description;
    }
    public String getDescription(){
        return this.description;
    }

    public void setBookType(String bookType){
        this.bookType = bookType;
    }
    public String getBookType(){
        return this.bookType;
    }

    /**
     * Clears first, so passing null or an empty array leaves the list empty rather than keeping
     * old entries; duplicates and null elements are stored as given.
     */
    public void setAssignedObjectTypes(String types[]){
        assignedObjectTypesV.removeAllElements();
        if (types == null || types.length==0) {
            return;
        } else{
            for (int i=0; i<types.length;i++){
                assignedObjectTypesV.addElement(types[i]);
            }
        }
    }
    /**
     * Returns null, not an empty array, when nothing is assigned; otherwise a new array, e.g. two
     * stored types give a length-2 copy that the caller may change freely.
     */
    public String[] getAssignedObjectTypes(){
        String types[] = null;
        if (assignedObjectTypesV.size()>0){
            types = new String[assignedObjectTypesV.size()];
            assignedObjectTypesV.copyInto(types);
        }
        return types;
    }

    /**
     * Same replace-then-copy rule as setAssignedObjectTypes.
     */
    public void setAvailableObjectTypes(String types[]){
        availableObjectTypesV.removeAllElements();
        if (types == null || types.length==0) {
            return;
        } else{
            for (int i=0; i<types.length;i++){
                availableObjectTypesV.addElement(types[i]);
            }
        }
    }
    /**
     * Null when empty, otherwise a new array copy.
     */
    public String[] getAvailableObjectTypes(){
        String types[] = null;
        if (availableObjectTypesV.size()>0){
            types = new String[availableObjectTypesV.size()];
            availableObjectTypesV.copyInto(types);
        }
        return types;
    }


    /**
     * Null or empty input leaves the available pages empty.
     */
    public void setAvailablePages(String pages[]){
        availablePagesV.removeAllElements();
        if (pages == null || pages.length==0) {
            return;
        } else{
            for (int i=0; i<pages.length;i++){
                availablePagesV.addElement(pages[i]);
            }
        }
    }
    /**
     * Callers must handle null for an empty list.
     */
    public String[] getAvailablePages(){
        String pages[] = null;
        if (availablePagesV.size()>0) {
            pages = new String[availablePagesV.size()];
            availablePagesV.copyInto(pages);
        }
        return pages;
    }

    /**
     * Replaces any earlier assigned pages in the order given.
     */
    public void setAssignedPages(String pages[]){
        assignedPagesV.removeAllElements();
        if (pages == null || pages.length == 0) {
            return;
        } else{
            for (int i=0; i<pages.length;i++){
                assignedPagesV.addElement(pages[i]);
            }
        }
    }
    public String[] getAssignedPages(){
        String pages[] = null;
        if (assignedPagesV.size()>0){
            pages = new String[assignedPagesV.size()];
            assignedPagesV.copyInto(pages);
        }
        return pages;
    }

    /**
     * Stores the BookRoleInfo references themselves, not copies.
     */
    public void setAvailableRoles(BookRoleInfo roles[]){
        availableRolesV.removeAllElements();
        if (roles==null || roles.length==0) {
            return;
        } else{
            for(int i=0; i<roles.length; i++){
                availableRolesV.addElement(roles[i]);
            }
        }
    }
    /**
     * The array is new, but its elements are the same BookRoleInfo objects held in the Vector.
     */
    public BookRoleInfo[] getAvailableRoles(){
        BookRoleInfo roles[] = null;
        if (availableRolesV.size()>0) {
            roles = new BookRoleInfo[availableRolesV.size()];
            availableRolesV.copyInto(roles);
        }
        return roles;
    }

    /**
     * Null or empty input clears the assigned roles.
     */
    public void setAssignedRoles(BookRoleInfo roles[]){
        assignedRolesV.removeAllElements();
        if (roles==null || roles.length==0) {
            return;
        } else{
            for (int i=0; i<roles.length; i++){
                assignedRolesV.addElement(roles[i]);
            }
        }
    }
    public BookRoleInfo[] getAssignedRoles(){
        BookRoleInfo roles[] = null;
        if (assignedRolesV.size()>0){
            roles = new BookRoleInfo[assignedRolesV.size()];
            assignedRolesV.copyInto(roles);
        }
        return roles;
    }



    public void setNeedToReadRole(boolean toRead){
        this.needToReadRoles = toRead;
    }
    public boolean getNeedToReadRole(){
        return this.needToReadRoles;
    }

    public String getBookEntryPoint() {
        return this.bookEntryPoint;
    }

    /**
     * Any string is accepted without checking, and it reaches getParameters unchanged.
     */
    public void setMooEnabled(String s) {
        mooEnabled=s;
    }
    public String getMooEnabled() {
        return mooEnabled;
    }

    public void setTaskDelegate(String s) {
        taskDelegate=s;
    }

    public String getTaskDelegate() {
        return taskDelegate;
    }


    public void setModuleList(String[] moduleList)
    {
        this.moduleList = moduleList;
    }

    public String[] getModuleList()
    {
        return moduleList;
    }

    public void setModuleSelectedIndex(int moduleSelectedIndex)
    {
        this.moduleSelectedIndex = moduleSelectedIndex;
    }

    public int getModuleSelectedIndex()
    {
        return moduleSelectedIndex;
    }

    /**
     * With the default flag this yields "mooEnabled=true;required-version=" followed by whatever
     * iManager.getVersionString returns.
     */
    public String getParameters() {
        return "mooEnabled=" + mooEnabled + ";" +
               "required-version" + "=" + iManager.getVersionString();
    }

    public String getPageOrders() {
        return pageOrders;
    }

    /**
     * Overwrites the whole order string, which starts as "".
     */
    public void setPageOrders(String pageOrder) {
        pageOrders = pageOrder;
    }
}
