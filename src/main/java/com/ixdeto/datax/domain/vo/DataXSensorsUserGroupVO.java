/*
 * A user group as read from the JSON list at /v2/user_groups; the service matches groups by exact
 * name and builds each group's users path from the id.
 */
package com.ixdeto.datax.domain.vo;

import com.ixdeto.datax.domain.enums.DataXSensorsUserGroupEnum;

import java.io.Serializable;

public class DataXSensorsUserGroupVO implements Serializable {

    // 群组ID
    private Integer id;
    // 群组名称
    private String name;
    // 群组状态
    private DataXSensorsUserGroupEnum status;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * runTask fetches members only when this is SUCCEED; any other value leaves the batch without
     * users and marks the task failed.
     */
    public DataXSensorsUserGroupEnum getStatus() {
        return status;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(DataXSensorsUserGroupEnum status) {
        this.status = status;
    }

}
