/*
 * Declares operations on banner-file resources held by a ResourceManager: adding one by name,
 * deleting one described by a ResourceInfo, and getting one under a file name.
 */
package com.novell.service.ndps;

public interface BannerFile extends ResourceType
{
    public abstract void add(ResourceManager resmgr, String bannerfile) throws NDPSException;
    public abstract void delete(ResourceManager resmgr, ResourceInfo bannerfile) throws NDPSException;
    public abstract void get(ResourceManager resmgr, ResourceInfo bannerfile, String bannerfileName) throws NDPSException;

}
