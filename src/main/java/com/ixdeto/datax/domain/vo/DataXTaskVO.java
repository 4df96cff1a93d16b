/*
 * Record of one task run, kept in memory by DataXServiceImpl and keyed there by batch ID.
 */
package com.ixdeto.datax.domain.vo;

import java.io.Serializable;
import java.util.Date;

public class DataXTaskVO implements Serializable {

    // 批次ID
    private Long batchId;
    // 任务名称（用户群组名称）
    private String taskName;
    // 批次日期
    private Date batchDate;
    // 任务状态
    private Integer status;

    /**
     * Assigned in run order as 1, 2, 3, … by runTask.
     */
    public Long getBatchId() {
        return batchId;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * The moment runTask started; findTask compares only its calendar day.
     */
    public Date getBatchDate() {
        return batchDate;
    }

    /**
     * A DataXTaskStatusEnum code: SYNCHRONIZING while the users are read, then SUCCESS or FAIL.
     */
    public Integer getStatus() {
        return status;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setBatchDate(Date batchDate) {
        this.batchDate = batchDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
