/*
 * Region of a tab bar item; UserConfig matches id against the saved region and reads listOfTitles
 * for catalog queries.
 */
package com.velrotor.reader.base.model.json.configuration;

import java.io.Serializable;
import java.util.List;

public class RegionItemConfiguration implements Serializable {
    public String id;
    public String name;
    public List<String> listOfTitles;
    public ExposeExternalBuyConfiguration exposeExternalBuy;
}
