/*
 * Base of the configurations a VLModule binds; type is the key for VLModuleFactory lookups.
 */
package com.velrotor.reader.base.model.json.modules;

import java.io.Serializable;
import java.util.Map;

public class ModuleItemConfiguration implements Serializable {
    public String type;
    public Map<String, Object> extra;
}
