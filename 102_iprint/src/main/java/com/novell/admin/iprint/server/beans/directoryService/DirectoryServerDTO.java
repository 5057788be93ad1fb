/*
 * Serializable description of one directory server connection: id, url, type, href, the attributes
 * used for the username and GUID, an attribute map, bind username and password, lists of user and
 * group search contexts, and an alias for the URL. The copy constructor duplicates another
 * instance field by field. toString renders the fields as one line of text.
 */
package com.novell.admin.iprint.server.beans.directoryService;

import java.io.Serializable;
import java.util.List;

public class DirectoryServerDTO implements Serializable {

    private static final long serialVersionUID = 3927845585908028201L;

    private String id;
    private String url;
    private String type;
    private String href;
    private String username_attribute;
    private String guid_attribute;
    /**
     * Each of the three list fields is stored and returned by reference, and they are null until
     * set.
     */
    private List<DirectoryAttributeMap> attribute_map;
    private String username;
    private String password;
    private List<DirectoryUserContext> user_contexts;
    private List<DirectoryGroupContext> group_contexts;
    /**
     * Filled only by setAliasNameForUrl.
     */
    private String aliasNameForUrl;

    public DirectoryServerDTO() {
    }

    /**
     * Reads each assigned field through the source's getters. The lists are assigned by reference,
     * so the copy and the source share them, and an add or remove on one is seen by the other. A
     * null argument throws NullPointerException at the first getter call.
     */
    public DirectoryServerDTO(DirectoryServerDTO directoryServerDTO) {
        this.id = directoryServerDTO.getId();
        this.url = directoryServerDTO.getUrl();
        this.type = directoryServerDTO.getType();
        this.href = directoryServerDTO.getHref();
        this.username_attribute = directoryServerDTO.getUsername_attribute();
        this.guid_attribute = directoryServerDTO.getGuid_attribute();
        this.attribute_map = directoryServerDTO.getAttribute_map();
        this.username = directoryServerDTO.getUsername();
        this.password = directoryServerDTO.getPassword();
        this.user_contexts = directoryServerDTO.getUser_contexts();
        this.group_contexts = directoryServerDTO.getGroup_contexts();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getUsername_attribute() {
        return username_attribute;
    }

    public void setUsername_attribute(String username_attribute) {
        this.username_attribute = username_attribute;
    }

    public String getGuid_attribute() {
        return guid_attribute;
    }

    public void setGuid_attribute(String guid_attribute) {
        this.guid_attribute = guid_attribute;
    }

    public List<DirectoryAttributeMap> getAttribute_map() {
        return attribute_map;
    }

    public void setAttribute_map(List<DirectoryAttributeMap> attribute_map) {
        this.attribute_map = attribute_map;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<DirectoryUserContext> getUser_contexts() {
        return user_contexts;
    }

    public void setUser_contexts(List<DirectoryUserContext> user_contexts) {
        this.user_contexts = user_contexts;
    }

    public List<DirectoryGroupContext> getGroup_contexts() {
        return group_contexts;
    }

    public void setGroup_contexts(List<DirectoryGroupContext> group_contexts) {
        this.group_contexts = group_contexts;
    }

    public String getAliasNameForUrl() {
        return aliasNameForUrl;
    }

    public void setAliasNameForUrl(String aliasNameForUrl) {
        this.aliasNameForUrl = aliasNameForUrl;
    }

    @Override
    public String toString() {
        // Builds one line of text. String fields appear in single quotes, lists appear through
        // their own toString, and nulls appear as null.
        return "DirectoryServerDTO{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", type='" + type + '\'' +
                ", href='" + href + '\'' +
                ", username_attribute='" + username_attribute + '\'' +
                ", guid_attribute='" + guid_attribute + '\'' +
                ", attribute_map=" + attribute_map +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", user_contexts=" + user_contexts +
                ", group_contexts=" + group_contexts +
                ", aliasNameForUrl='" + aliasNameForUrl + '\'' +
                '}';
    }
}
