/*
 * ResourceInfo for a banner file that only carries its name; the package-private constructor
 * limits creation to this package.
 */
package com.novell.service.ndps;

public class BannerFileInfoImpl implements ResourceInfo
{

    BannerFileInfoImpl(String bannerFileName)
    {
        this.bannerFileName = bannerFileName;
    }

    public String getName() throws NDPSException
    {
        return bannerFileName;
    }

    String bannerFileName;
}
