/*
 * One tab bar entry from configuration.json. The type string names the default title and icon
 * resources, and DefaultTabBarUtil fills tabbarTitle and tabbarIcon in place when they are empty.
 */
package com.velrotor.reader.base.model.json.configuration;

import java.io.Serializable;
import java.util.List;

public class TabbarItemConfiguration implements Serializable {
    public Integer tabbarId;
    public String type;
    public String tabbarTitle;
    public String tabbarIcon;
    public InfoButtonConfiguration infoButton;
    public List<PagesItemConfiguration> pages;
    public List<RegionItemConfiguration> region;
    public java.util.Map<String, Object> extra;
}
