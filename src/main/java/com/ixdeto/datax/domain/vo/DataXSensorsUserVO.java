/*
 * One group member read from a group's users endpoint; JSON properties other than distinctId are
 * skipped by the service's mapper.
 */
package com.ixdeto.datax.domain.vo;

import java.io.Serializable;

public class DataXSensorsUserVO implements Serializable {

    // 用户ID
    private String distinctId;

    public String getDistinctId() {
        return distinctId;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }

}
