/*
 * Exercises DataXServiceImpl against a local HTTP server fed from stubs/sensors-groups.json. JUnit
 * builds a new instance for each test, so every test gets its own server and its own service, with
 * batch IDs starting at 1. The server is stopped after each test.
 */
package com.ixdeto.datax.service.impl;

import com.ixdeto.datax.domain.enums.DataXTaskStatusEnum;
import com.ixdeto.datax.domain.query.DataXDataQuery;
import com.ixdeto.datax.domain.response.DataXRes;
import com.ixdeto.datax.stub.SensorsStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DataXServiceImplTest {

    /**
     * The path is resolved against the working directory, so the tests must run from the project
     * root.
     */
    private final SensorsStub stub = new SensorsStub("stubs/sensors-groups.json");
    private final DataXServiceImpl service = new DataXServiceImpl(stub.getUrl());

    DataXServiceImplTest() throws Exception {
    }

    @AfterEach
    void stop() {
        stub.stop();
    }

    @Test
    void findsGroupsAndStartsTasks() {
        assertEquals(1, service.findSensorsUserGroupByName("vip_users").getData().getId());
        // An unknown group name gives a failure, which carries code 400.
        assertEquals(400, service.findSensorsUserGroupByName("nobody").getCode());
        DataXDataQuery query = new DataXDataQuery();
        query.setBatchId(service.startTask("vip_users").getData().getBatchId());
        query.setPageNum(2);
        query.setPageSize(2);
        var page = service.listSensorsUsers(query).getData();
        assertEquals(3, page.getTotal());
        // Page 2 of size 2 over three users skips two and holds only the third.
        assertEquals(List.of("u1003"), page.getList().stream().map(user -> user.getDistinctId()).toList());
        var lost = service.startTask("lost_users").getData();
        // The call itself succeeds, but the task status is 4, the code runTask sets when no user
        // list was read; listing that batch then fails.
        assertEquals(4, lost.getStatus());
        query.setBatchId(lost.getBatchId());
        assertEquals(400, service.listSensorsUsers(query).getCode());
    }

    @Test
    void startsRoutineTasksAndFindsThem() {
        assertEquals(List.of("vip_users3", "new_users3", "lost_users4"),
                service.startRoutineTasksToday().getData().stream().map(task -> task.getTaskName() + task.getStatus()).toList());
        service.startTask("new_users");
        assertEquals("new_users", service.getTaskByBatchId(2L).getData().getTaskName());
        assertEquals(400, service.getTaskByBatchId(9L).getCode());
        // The routine run made batches 1 to 3, and the later startTask made batch 4; both batch 2
        // and batch 4 match today, and the last match wins.
        assertEquals(4L, service.findTask("new_users", new Date()).getData().getBatchId());
        // A date 24 hours earlier formats to a different day, so nothing matches.
        assertEquals(400, service.findTask("new_users", new Date(System.currentTimeMillis() - 86400000L)).getCode());
    }

    @Test
    void domainRules() {
        assertFalse(new DataXRes<>().isSuccess());
        // A code with no matching status gives null rather than throwing.
        assertNull(DataXTaskStatusEnum.findByCode(9));
    }

}
