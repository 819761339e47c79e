/*
 * A serializable option for one vehicle model, with an id, a name, a listen status and a selection
 * flag, read and written through getters and setters.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class VehicleModelEntity implements Serializable {
    private String baseId;
    private String baseName;
    /**
     * 听单状态
     */
    private Integer listenStatus;
    /**
     * Starts false. isSelect() reads it and setSelect() writes it, so the field keeps its own name
     * without a matching "setIsSelect".
     */
    private boolean isSelect;

    public String getBaseId() {
        return baseId;
    }

    public String getBaseName() {
        return baseName;
    }

    public Integer getListenStatus() {
        return listenStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public void setListenStatus(Integer listenStatus) {
        this.listenStatus = listenStatus;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
