package com.velrotor.reader.base.model.json.modules;

import java.io.Serializable;
import java.util.Map;

/** One module of a kiosk page: its type, and its own settings under "extra". */
public class ModuleItemConfiguration implements Serializable {
    public String type;
    public Map<String, Object> extra;
}
