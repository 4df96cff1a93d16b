/*
 * Paging request for a batch's users; pageNum is 1-based, because listSensorsUsers skips (pageNum
 * - 1) * pageSize users. The values are not checked here: a pageNum of 0 gives a negative skip,
 * which Stream.skip rejects with an exception.
 */
package com.ixdeto.datax.domain.query;

import java.io.Serializable;

public class DataXDataQuery implements Serializable {

    // 批次ID
    private Long batchId;
    // 页码
    private int pageNum = 1;
    // 每页条数
    private int pageSize = 10;

    public Long getBatchId() {
        return batchId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
