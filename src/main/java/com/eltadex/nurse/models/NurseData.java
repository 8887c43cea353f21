/*
 * Base class for the model records that makes each subclass Serializable; updateData does nothing
 * here.
 */
package com.eltadex.nurse.models;

import java.io.Serializable;

public class NurseData implements Serializable {
    private static final long serialVersionUID = -3495908640434509086L;

    /**
     * 更新自己
     */
    public void updateData() {

    }

}
