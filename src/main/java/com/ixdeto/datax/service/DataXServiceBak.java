/*
 * Declares a service contract for working with user groups, their latest update status, task
 * instances and paged user queries. Task instances can be started for one group, with a delay, or
 * as routine batches for today or a span of past days, then looked up by group and date or by
 * batch ID. Every operation wraps its result in DataXRes, with lists or a DataXPage for multi-item
 * results.
 */
package com.ixdeto.datax.service;

import com.ixdeto.datax.domain.query.DataXDataQuery;
import com.ixdeto.datax.domain.response.DataXPage;
import com.ixdeto.datax.domain.response.DataXRes;
import com.ixdeto.datax.domain.vo.DataXSensorsUserGroupStatusVO;
import com.ixdeto.datax.domain.vo.DataXSensorsUserGroupVO;
import com.ixdeto.datax.domain.vo.DataXSensorsUserVO;
import com.ixdeto.datax.domain.vo.DataXTaskVO;

import java.util.Date;
import java.util.List;

/**
 * Group lookups take an Integer group ID, while task methods take the group ID as a String, so
 * callers must convert between the two forms.
 */
public interface DataXServiceBak {

    /**
     * 神策用户群组列表
     * 说明：获取所有的用户群组
     */
    DataXRes<List<DataXSensorsUserGroupVO>> listSensorsUserGroups();

    /**
     * 已有的神策用户群组详情
     * 说明：获取指定用户群组的信息
     */
    DataXRes<DataXSensorsUserGroupVO> getSensorsUserGroup(Integer groupId);

    /**
     * 查询神策用户群组信息
     * 说明：按群组名称查询群组信息
     */
    DataXRes<DataXSensorsUserGroupVO> findSensorsUserGroupByName(String groupName);

    /**
     * 神策用户群组最近一次更新状态
     * 说明：获取指定用户群组的最新状态
     */
    DataXRes<DataXSensorsUserGroupStatusVO> getLastSensorsUserGroupStatus(Integer groupId);

    /**
     * 启动任务
     * 说明：创建一个任务实例
     */
    DataXRes<DataXTaskVO> startTask(String sensorsUserGroupId);

    /**
     * 启动定期任务实例（过去指定天数）
     */
    DataXRes<List<DataXTaskVO>> startRoutineTasks(Date date, int pastDays);

    /**
     * 启动定期任务实例（今天）
     * 说明：创建定期任务实例
     */
    DataXRes<List<DataXTaskVO>> startRoutineTasksToday();

    /**
     * 定期任务实例详情
     * 说明：查询指定定期任务实例
     */
    DataXRes<DataXTaskVO> findTask(String sensorsUserGroupId, Date date);

    /**
     * 任务实例详情
     * 说明：按群组ID和日期查询任务实例详情
     * @param sensorsUserGroupIds 群组ID
     * @param date 日期
     */
    DataXRes<List<DataXTaskVO>> findTasks(List<String> sensorsUserGroupIds, Date date);

    /**
     * 推迟执行某个任务实例
     */
    DataXRes<DataXTaskVO> startTaskAndDelay(String sensorsUserGroupId, Long delay);

    /**
     * 根据批次ID获取任务实例
     */
    DataXRes<DataXTaskVO> getTaskByBatchId(Long batchId);

    /**
     * 查询用户集
     * 说明：分页查询神策用户
     */
    DataXRes<DataXPage<DataXSensorsUserVO>> listSensorsUsers(DataXDataQuery param);

}
