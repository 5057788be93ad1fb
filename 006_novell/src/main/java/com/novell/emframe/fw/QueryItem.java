package com.novell.emframe.fw;

/**
 * This is a helper class for the the rendering of the list of queries
 */
class QueryItem extends MapHelper {
    private String name=null;
    private String query=null;
    public QueryItem(String name, String query) {
        this.name=name;
        this.query=query;
    }
    @Override
    public Object get(Object obj) {
        if (obj.equals("name")) return name;
        if (obj.equals("query")) return query;
        return null;
    }
}
