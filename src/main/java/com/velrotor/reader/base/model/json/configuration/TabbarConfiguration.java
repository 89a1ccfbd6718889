/*
 * Root of the tab bar configuration that AppConfig parses with Moshi.
 */
package com.velrotor.reader.base.model.json.configuration;

import java.io.Serializable;
import java.util.List;

public class TabbarConfiguration implements Serializable {
    public List<TabbarItemConfiguration> tabbarItems;
}
