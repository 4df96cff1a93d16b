/*
 * Turns Sensors user groups into numbered sync tasks held in memory. Group lookups and member
 * lists are fetched as JSON arrays over HTTP from the configured base URL. Each task takes the
 * next batch ID, and the member list read for it is stored under that ID. listSensorsUsers pages
 * through that list, and findTask searches the stored tasks. A task must be started before its
 * users can be listed, and all state lives in the two maps of this instance.
 */
package com.ixdeto.datax.service.impl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixdeto.datax.domain.enums.DataXSensorsUserGroupEnum;
import com.ixdeto.datax.domain.enums.DataXTaskStatusEnum;
import com.ixdeto.datax.domain.query.DataXDataQuery;
import com.ixdeto.datax.domain.response.DataXPage;
import com.ixdeto.datax.domain.response.DataXRes;
import com.ixdeto.datax.domain.vo.DataXSensorsUserGroupVO;
import com.ixdeto.datax.domain.vo.DataXSensorsUserVO;
import com.ixdeto.datax.domain.vo.DataXTaskVO;
import com.ixdeto.datax.service.DataXService;

import java.io.IOException;
import java.net.URL;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataXServiceImpl implements DataXService {

    /**
     * Unknown JSON properties are ignored, so fields that the VO classes lack do not abort
     * parsing.
     */
    private final ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    // 神策接口地址
    private final String sensorsUrl;
    // 任务，按批次ID
    private final Map<Long, DataXTaskVO> tasks = new LinkedHashMap<>();
    // 批次用户，按批次ID
    private final Map<Long, List<DataXSensorsUserVO>> batchUsers = new LinkedHashMap<>();

    public DataXServiceImpl(String sensorsUrl) {
        this.sensorsUrl = sensorsUrl;
    }

    @Override
    public DataXRes<DataXSensorsUserGroupVO> findSensorsUserGroupByName(String name) {
        // Fetches every group on each call and takes the first one whose name is exactly equal.
        var groups = listGroups();
        return !groups.isSuccess() ? DataXRes.fail(groups.getMessage()) : groups.getData().stream()
                .filter(group -> group.getName().equals(name)).findFirst()
                .map(DataXRes::data).orElse(DataXRes.fail("未找到神策用户群组：" + name));
    }

    @Override
    public DataXRes<DataXTaskVO> startTask(String taskName) {
        var group = findSensorsUserGroupByName(taskName);
        // A started task is returned as a success even if its status ends as FAIL, so callers must
        // also check the status.
        return group.isSuccess() ? DataXRes.data(runTask(group.getData())) : DataXRes.fail(group.getMessage());
    }

    @Override
    public DataXRes<List<DataXTaskVO>> startRoutineTasksToday() {
        var groups = listGroups();
        // Runs one task per group, in the order the endpoint lists them; on a fresh service, three
        // groups get batches 1, 2 and 3.
        return groups.isSuccess() ? DataXRes.data(groups.getData().stream().map(this::runTask).toList())
                : DataXRes.fail(groups.getMessage());
    }

    @Override
    public DataXRes<DataXTaskVO> getTaskByBatchId(Long batchId) {
        DataXTaskVO task = tasks.get(batchId);
        return task == null ? DataXRes.fail("未找到批次：" + batchId) : DataXRes.data(task);
    }

    @Override
    public DataXRes<DataXPage<DataXSensorsUserVO>> listSensorsUsers(DataXDataQuery dataQuery) {
        List<DataXSensorsUserVO> users = batchUsers.get(dataQuery.getBatchId());
        // A failed fetch (null) and an empty group are reported the same way.
        if (users == null || users.isEmpty()) {
            return DataXRes.fail("批次没有用户：" + dataQuery.getBatchId());
        }
        return DataXRes.data(new DataXPage<>(dataQuery.getPageNum(), dataQuery.getPageSize(), users.size(), users.stream()
                .skip((long) (dataQuery.getPageNum() - 1) * dataQuery.getPageSize()).limit(dataQuery.getPageSize()).toList()));
    }

    @Override
    public DataXRes<DataXTaskVO> findTask(String taskName, Date batchDate) {
        // Dates are compared as %tF strings (year-month-day in the JVM's default time zone), so
        // any time on the same day matches. The reduce keeps the last match in insertion order,
        // which is the highest batch ID.
        return tasks.values().stream().filter(task -> task.getTaskName().equals(taskName)
                        && String.format("%tF", task.getBatchDate()).equals(String.format("%tF", batchDate)))
                .reduce((older, newer) -> newer).map(DataXRes::data).orElse(DataXRes.fail("未找到任务：" + taskName));
    }

    private DataXTaskVO runTask(DataXSensorsUserGroupVO group) {
        DataXTaskVO task = new DataXTaskVO();
        // The ID is one more than the number of tasks so far; after two tasks it is 3.
        task.setBatchId(tasks.size() + 1L);
        task.setTaskName(group.getName());
        task.setBatchDate(new Date());
        task.setStatus(DataXTaskStatusEnum.SYNCHRONIZING.getCode());
        // The task is registered before the fetch, so it carries a batch ID even if reading its
        // users fails.
        tasks.put(task.getBatchId(), task);
        var users = group.getStatus() == DataXSensorsUserGroupEnum.SUCCEED
                ? read("/v2/user_groups/" + group.getId() + "/users", DataXSensorsUserVO.class) : null;
        batchUsers.put(task.getBatchId(), users);
        // A successful fetch that returns an empty list still counts as SUCCESS, but
        // listSensorsUsers then reports no users.
        task.setStatus((users == null ? DataXTaskStatusEnum.FAIL : DataXTaskStatusEnum.SUCCESS).getCode());
        return task;
    }

    private DataXRes<List<DataXSensorsUserGroupVO>> listGroups() {
        var groups = read("/v2/user_groups", DataXSensorsUserGroupVO.class);
        return groups == null ? DataXRes.fail("读取神策用户群组失败") : DataXRes.data(groups);
    }

    private <T> List<T> read(String path, Class<T> type) {
        try {
            // Any IOException, including connection errors and JSON that Jackson cannot map to a
            // list of the type, becomes null, which callers treat as failure.
            return mapper.readValue(new URL(sensorsUrl + path), mapper.getTypeFactory().constructCollectionType(List.class, type));
        } catch (IOException e) {
            return null;
        }
    }

}
