/*
 * One page of results, where total counts every item before paging and list holds only this page's
 * slice.
 */
package com.ixdeto.datax.domain.response;

import java.io.Serializable;
import java.util.List;

public class DataXPage<T> implements Serializable {

    // 页码
    private int pageNum;
    // 每页条数
    private int pageSize;
    // 总条数
    private long total;
    // 当前页数据
    private List<T> list;

    /**
     * For example, 3 users read as page 2 of size 2 give total 3 and a list of one.
     */
    public DataXPage(int pageNum, int pageSize, long total, List<T> list) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.total = total;
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }

}
