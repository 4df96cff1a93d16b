/*
 * Contract for starting and looking up sync tasks and for querying user groups and paged users.
 * Every method wraps its result in DataXRes, so callers read the outcome from its code.
 */
package com.ixdeto.datax.service;

import com.ixdeto.datax.domain.query.DataXDataQuery;
import com.ixdeto.datax.domain.response.DataXPage;
import com.ixdeto.datax.domain.response.DataXRes;
import com.ixdeto.datax.domain.vo.DataXSensorsUserGroupVO;
import com.ixdeto.datax.domain.vo.DataXSensorsUserVO;
import com.ixdeto.datax.domain.vo.DataXTaskVO;

import java.util.Date;
import java.util.List;

public interface DataXService {

    DataXRes<DataXSensorsUserGroupVO> findSensorsUserGroupByName(String name);

    DataXRes<DataXTaskVO> startTask(String taskName);

    DataXRes<List<DataXTaskVO>> startRoutineTasksToday();

    DataXRes<DataXTaskVO> getTaskByBatchId(Long batchId);

    DataXRes<DataXPage<DataXSensorsUserVO>> listSensorsUsers(DataXDataQuery dataQuery);

    /**
     * Finds a task by its name and batch date, whereas getTaskByBatchId finds it by its batch id.
     */
    DataXRes<DataXTaskVO> findTask(String taskName, Date batchDate);

}
